/*
 * Backend stand-in: the article host (InformationApi, full URLs "?svc=...&cmd=..."): categories, pages
 * of a category or of the headlines ("hot"), search, hot words, details and related articles. The app
 * repeats query keys (the URL's own id/pageIndex/pageSize, then the call's): the last one counts.
 */
package stubserver;

import stubserver.State.Article;
import stubserver.StubServer.Fail;
import stubserver.StubServer.Req;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.obj;

class ArticleRoutes {

    private static final Comparator<Article> NEWEST = Comparator.comparing((Article a) -> a.time).reversed();

    static void register(StubServer s) {
        State st = s.state;

        // E31
        s.route("svc:post_bar/group_list_from_myt", r -> {
            List<Object> out = new ArrayList<>();
            for (State.Named c : st.articleCategories) out.add(obj("gid", c.id, "gname", c.name));
            return out;
        });

        // E32 {id = "hot", pageIndex, pageSize}: the headlines; E33 {id = category, pageIndex, pageSize}
        StubServer.Handler list = r -> {
            String id = r.get("id") == null ? "hot" : r.get("id").trim();
            List<Article> found = new ArrayList<>();
            for (Article a : st.articles) if ("hot".equals(id) ? a.hot : id.equals(a.categoryId)) found.add(a);
            found.sort(NEWEST);
            return info(st, r, found, true);
        };
        s.route("svc:post_bar/recommend_post", list);
        s.route("svc:post_bar/group_post", list);

        // E35 {id = article (optional), pageIndex, pageSize}: others of its category, then the most read
        s.route("svc:post_bar/related_post", r -> {
            Article of = r.get("id") == null ? null : article(st, r.get("id").trim(), false);
            List<Article> found = new ArrayList<>();
            for (Article a : st.articles) if (of != null && a != of && a.categoryId.equals(of.categoryId)) found.add(a);
            List<Article> rest = new ArrayList<>(st.articles);
            rest.sort(Comparator.comparingInt((Article a) -> a.views).reversed());
            for (Article a : rest) if (a != of && !found.contains(a)) found.add(a);
            return info(st, r, found, false);
        });

        // E36 {kw, pageIndex}: title, summary or text containing the words
        s.route("svc:post_bar/search_post", r -> {
            String kw = r.get("kw") == null ? "" : r.get("kw").trim();
            if (kw.isEmpty()) throw new Fail(400, "请输入搜索关键字");
            if (r.getInt("pageIndex", 1) <= 1) st.searches.add(kw);
            List<Article> found = new ArrayList<>();
            for (Article a : st.articles) {
                if (a.title.contains(kw) || a.profile != null && a.profile.contains(kw) || a.content != null && a.content.contains(kw)) found.add(a);
            }
            found.sort(NEWEST);
            return info(st, r, found, false);
        });

        // E37: the most searched words, then the category names
        s.route("svc:post_bar/hot_word", r -> {
            Map<String, Integer> counts = new LinkedHashMap<>();
            for (String w : st.searches) counts.merge(w, 1, Integer::sum);
            List<String> words = new ArrayList<>(counts.keySet());
            words.sort(Comparator.comparingInt((String w) -> counts.get(w)).reversed());
            for (State.Named c : st.articleCategories) if (!words.contains(c.name)) words.add(c.name);
            return words.subList(0, Math.min(8, words.size()));
        });

        // E34 {id}: counts one more view
        s.route("svc:post_topic/index", r -> {
            Article a = article(st, r.need("id", "文章"), true);
            a.views++;
            State.Named c = st.find(st.articleCategories, a.categoryId);
            List<String> images = new ArrayList<>();
            for (String i : a.images) images.add(r.url(i));
            return obj("pid", a.id, "title", a.title, "profile", a.profile, "content", a.content, "sourcetype", a.type,
                    "view_mode", "0", "data_from", a.author, "tags", c == null ? "" : c.name, "isfirst", a.hot ? 1 : 0,
                    "refer_logo", r.url(images.isEmpty() ? "" : a.images.get(0)), "isbetter", 0, "ishot", a.hot ? 1 : 0,
                    "favors", a.favors, "comments", a.comments, "views", a.views, "url", a.url, "create_time", a.time,
                    "modify_time", 0, "user_id", "1", "nickname", a.author, "avatar", r.url("/img/author.png"),
                    "gid", a.categoryId, "gname", c == null ? "" : c.name, "isfavor", 0, "iscollect", 0, "is_new", 0,
                    "user_name", a.author, "data_url", images, "video_url", a.type == 2 ? r.url(a.videoUrl) : "", "relationship", "0");
        });
    }

    private static Article article(State st, String id, boolean required) {
        for (Article a : st.articles) if (a.id.equals(id)) return a;
        if (required) throw new Fail(404, "文章不存在");
        return null;
    }

    /**
     * InformationInfoBean; recordList holds the page's articles as one inner list where the
     * interface reads InformationInfoBean<List<InformationBean>> (nested), else flat. Empty past the end.
     */
    private static Map<String, Object> info(State st, Req r, List<Article> found, boolean nested) {
        int size = Math.max(1, r.getInt("pageSize", 15));
        int index = Math.max(1, r.getInt("pageIndex", 1));
        int from = Math.min((index - 1) * size, found.size()), to = Math.min(from + size, found.size());
        List<Object> items = new ArrayList<>();
        for (Article a : found.subList(from, to)) items.add(json(st, r, a));
        List<Object> records = nested && !items.isEmpty() ? List.of(items) : items;
        return obj("freshSection", "", "maxId", found.isEmpty() ? "0" : found.get(0).id, "newsNum", String.valueOf(items.size()),
                "totalPages", (found.size() + size - 1) / size, "totalItem", found.size(), "recordList", records);
    }

    /** InformationBean. */
    static Map<String, Object> json(State st, Req r, Article a) {
        State.Named c = st.find(st.articleCategories, a.categoryId);
        List<String> images = new ArrayList<>();
        for (String i : a.images) images.add(r.url(i));
        return obj("pid", a.id, "title", a.title, "profile", a.profile, "comments", a.comments, "sourcetype", a.type,
                "view_mode", 0, "data_from", a.author, "isfirst", a.hot ? 1 : 0, "favors", a.favors, "views", a.views,
                "url", a.url, "create_time", a.time, "user_id", "1", "avatar", r.url("/img/author.png"), "gid", a.categoryId,
                "gname", c == null ? "" : c.name, "isfavor", 0, "user_name", a.author, "relationship", "0",
                "coverMode", images.size(), "images", images, "view_mode_desc", a.type == 2 ? "视频" : "图文");
    }
}

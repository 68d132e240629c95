/*
 * Backend stand-in: members (MemberService, MemberApi, BabyApi, TagService, GroupApi, GuideApi,
 * SalesService): search with filters and A-Z groups, add, delete, portrait upload, import, details and
 * records, babies, tags, groups, guides, follow-up lists per service key, promotions and their members,
 * consumption records, orders and analysis.
 */
package stubserver;

import stubserver.State.Baby;
import stubserver.State.Clerk;
import stubserver.State.Goods;
import stubserver.State.Member;
import stubserver.State.Order;
import stubserver.State.OrderLine;
import stubserver.StubServer.Fail;
import stubserver.StubServer.Req;

import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static stubserver.StubServer.ids;
import static stubserver.StubServer.money;
import static stubserver.StubServer.obj;
import static stubserver.StubServer.page;

/**
 * Registers request handlers on the given server, each closing over the server's shared in-memory
 * state. Handlers read parameters from the request, look up or change the state's lists of
 * members, babies, tags, groups, clerks, deposits and orders, and answer with maps and lists built
 * by obj, with long lists cut into pages by page. Bad or unknown input ends a handler by throwing
 * Fail with a status and a message. The helpers below serve the handlers. Totals such as spend,
 * balance and points are summed again from the stored records on each call rather than kept. The
 * search, promotion and follow-up lists all match members with the same condition rules.
 */
class MemberRoutes {

    /** Conditions understood in member filters (appclient_filter keys) and in promotion options. */
    static final List<String> CONDITIONS = Arrays.asList("gender", "rank", "group_id", "guide_id", "tag_id",
            "has_baby", "birthday", "baby_birthday", "no_order_days", "min_spend", "reg_days", "has_savings");

    /** Follow-up services (StoreFollowupServiceBean keys 1..8; 0 is every member). */
    static final String[][] SERVICES = {{"1", "续购提醒"}, {"2", "续购设置"}, {"3", "首次回访"}, {"4", "定期服务"},
            {"5", "生日关怀"}, {"6", "新客跟进"}, {"7", "再次购买"}, {"8", "流失挽回"}};

    static final String[] SAVINGS_TYPES = {"", "储值", "消费", "退款"};
    static final String[] POINT_TYPES = {"", "赠送积分", "消费积分", "积分调整", "退货扣回", "储值赠送", "积分抵现"};

    static void register(StubServer s) {
        State st = s.state;

        // ---------------------------------------------------------------- lists

        // E61 {page, keyWord, ...filters}: PageBean of A-Z groups, items[i] are the members under indexs[i]
        s.route("client/appsearch", r -> {
            List<Member> list = filtered(st, r, r.get("keyWord"));
            list.sort(State.BY_INDEX);
            Map<String, Object> page = page(list, r.getInt("page", 1), 20);
            Map<String, List<Object>> groups = new LinkedHashMap<>();
            for (Object o : (List<?>) page.get("items")) {
                Member m = (Member) o;
                groups.computeIfAbsent(State.letter(m.name), k -> new ArrayList<>()).add(memberJson(st, r, m));
            }
            page.put("items", new ArrayList<>(groups.values()));
            page.put("indexs", new ArrayList<>(groups.keySet()));
            return page;
        });

        // E62 {module}: one item is picked per group; its key goes back as {group_key: item_key}
        s.route("client/appclient_filter", r -> {
            List<Object> out = new ArrayList<>();
            out.add(filterGroup("gender", "性别", "1", "男", "2", "女"));
            List<String> kv = new ArrayList<>();
            for (String rank : new LinkedHashSet<>(ranks(st))) {
                kv.add(rank);
                kv.add(rank);
            }
            out.add(filterGroup("rank", "会员等级", kv.toArray(new String[0])));
            out.add(filterGroup("group_id", "会员分组", named(st.groups)));
            List<String> guides = new ArrayList<>();
            for (Clerk c : st.clerks) {
                if (c.active) {
                    guides.add(c.id);
                    guides.add(c.realname);
                }
            }
            out.add(filterGroup("guide_id", "导购", guides.toArray(new String[0])));
            List<String> tags = new ArrayList<>();
            for (State.Tag t : st.tags) {
                tags.add(t.id);
                tags.add(t.name);
            }
            out.add(filterGroup("tag_id", "标签", tags.toArray(new String[0])));
            out.add(filterGroup("has_baby", "宝宝", "1", "有宝宝", "0", "无宝宝"));
            out.add(filterGroup("birthday", "生日", "7", "7天内生日", "30", "30天内生日"));
            out.add(filterGroup("no_order_days", "消费", "30", "30天未消费", "90", "90天未消费"));
            return out;
        });

        // E58 {filter_tag = service key, page, keyWord, ...filters}
        s.route("client/appclient_newlist", r -> {
            String key = r.get("filter_tag") == null ? "0" : r.get("filter_tag").trim();
            Set<String> allowed = new LinkedHashSet<>();
            for (Member m : filtered(st, r, r.get("keyWord"))) allowed.add(m.id);
            List<Object> items = new ArrayList<>();
            for (Followup f : followups(st, key)) {
                if (allowed.contains(f.member.id)) items.add(followupJson(st, r, f));
            }
            return page(items, r.getInt("page", 1), 10);
        });

        // E68
        s.route("customer_analyzer/search", r -> {
            List<Object> out = new ArrayList<>();
            for (State.Promotion p : st.promotions) {
                out.add(obj("id", p.id, "enable_cycle", p.cycle, "marketing_type", p.type, "sms_content", p.smsContent,
                        "options", p.options, "rname", p.name, "recordCount", String.valueOf(promotionMembers(st, p.options).size())));
            }
            return out;
        });

        // E67 {options (as the promotion gave them), page}
        s.route("customer_analyzer/search_client", r -> {
            String options = r.need("options", "推广条件");
            List<Object> items = new ArrayList<>();
            for (Member m : promotionMembers(st, options)) {
                Map<String, Object> j = memberJson(st, r, m);
                j.put("allInfo", "储值" + money(balance(m)) + "元 积分" + points(m) + " 优惠券" + couponsAvailable(st, m) + "张");
                j.put("accounts_total", money(spend(st, m)));
                items.add(j);
            }
            return page(items, r.getInt("page", 1), 10);
        });

        // ---------------------------------------------------------------- add, delete, import

        // E64: the next free card number
        s.route("client/newno", r -> nextCardNo(st));

        // E65 {portrait = Base64 image}: keeps the image, answers its URL
        s.route("swfupload/gravatar", r -> {
            String b64 = r.need("portrait", "头像");
            byte[] bytes;
            try {
                bytes = Base64.getMimeDecoder().decode(b64.replace(' ', '+'));
            } catch (IllegalArgumentException e) {
                throw new Fail(400, "头像数据无效");
            }
            if (bytes.length < 8) throw new Fail(400, "头像数据无效");
            boolean png = (bytes[0] & 0xff) == 0x89 && bytes[1] == 'P';
            State.StoredFile f = new State.StoredFile();
            f.bytes = bytes;
            f.contentType = png ? "image/png" : "image/jpeg";
            String path = "/files/portrait/p" + st.newId() + (png ? ".png" : ".jpg");
            st.files.put(path, f);
            StubServer.log("portrait stored at " + path + " (" + bytes.length + " bytes)");
            return r.url(path);
        });

        // E63 {Portrait, uNumber, uName, uPhone, uSex, [babyName, babyBirthday, babyGender]}: the new member's id
        s.route("client/add", r -> {
            String cardNo = r.need("uNumber", "会员卡号");
            String name = r.need("uName", "会员姓名");
            String mobile = r.need("uPhone", "手机号");
            if (!State.isPhone(mobile)) throw new Fail(400, "手机号格式不正确");
            for (Member o : st.members) {
                if (cardNo.equals(o.cardNo)) throw new Fail(400, "会员卡号已存在");
                if (mobile.equals(o.mobile)) throw new Fail(400, "该手机号已是会员");
            }
            Member m = new Member();
            m.id = st.newId();
            m.cardNo = cardNo;
            m.name = name;
            m.mobile = mobile;
            m.gender = r.getInt("uSex", 0);
            m.portrait = localPath(st, r.get("Portrait"));
            m.rank = "普通会员";
            m.guideId = r.clerk.id;
            m.regTime = State.now();
            m.from = "店员录入";
            String babyName = r.get("babyName");
            if (babyName != null && !babyName.trim().isEmpty()) {
                Baby b = new Baby();
                b.id = st.newId();
                b.name = babyName.trim();
                b.birth = date(r.get("babyBirthday"));
                b.gender = r.getInt("babyGender", 0);
                m.babies.add(b);
            }
            st.members.add(m);
            StubServer.log("member added: " + m.id + " " + m.name + " " + m.cardNo);
            return m.id;
        });

        // E66 {userlist}
        s.route("client/deleteuser", r -> {
            List<String> list = ids(r.need("userlist", "会员"));
            int before = st.members.size();
            st.members.removeIf(m -> list.contains(m.id));
            if (st.members.size() == before) throw new Fail(400, "未找到要删除的会员");
            return obj("count", before - st.members.size());
        });

        // E59 {userName, userMobile}: names and numbers joined in the same order
        s.route("client/app_addUserList", r -> {
            String[] names = r.need("userName", "姓名").split(",");
            String[] phones = r.need("userMobile", "手机号").split(",");
            if (names.length != phones.length) throw new Fail(400, "姓名与手机号数量不一致");
            int added = 0, skipped = 0;
            for (int i = 0; i < names.length; i++) {
                String phone = phones[i].replaceAll("\\D", "");
                if (phone.length() == 13 && phone.startsWith("86")) phone = phone.substring(2);
                boolean exists = false;
                for (Member o : st.members) exists |= phone.equals(o.mobile);
                if (exists || !State.isPhone(phone) || names[i].trim().isEmpty()) {
                    skipped++;
                    continue;
                }
                Member m = new Member();
                m.id = st.newId();
                m.cardNo = nextCardNo(st);
                m.name = names[i].trim();
                m.mobile = phone;
                m.rank = "普通会员";
                m.guideId = r.clerk.id;
                m.regTime = State.now();
                m.from = "通讯录导入";
                st.members.add(m);
                added++;
            }
            return obj("userCount", added, "dataString", "成功导入" + added + "位会员" + (skipped > 0 ? "，" + skipped + "位已存在或号码无效" : ""));
        });

        // ---------------------------------------------------------------- details and records

        // E56 {uid}
        s.route("client_detail/app_udetail", r -> {
            Member m = member(st, r);
            Map<String, Object> j = obj("uid", m.id, "realname", m.name, "portrait", r.url(m.portrait), "gender", m.gender,
                    "card_no", m.cardNo, "rank_name", m.rank, "birthday", m.birthday, "qq", m.qq, "wxno", m.wechat,
                    "email", m.email, "due_date", m.dueDate, "mobile", m.mobile, "telphone", m.telephone, "address", m.address,
                    "accounts", money(balance(m)), "integrals", String.valueOf(points(m)),
                    "order_account_total", money(spend(st, m)), "unpaidMoney", money(m.unpaid),
                    "unreceivedQuantity", String.valueOf(undelivered(m)), "storecards", String.valueOf(cardsLeft(m)),
                    "couponAvailable", String.valueOf(couponsAvailable(st, m)), "baby", String.valueOf(m.babies.size()),
                    "serviceCount", String.valueOf(st.servicesOf(m.id).size()), "pay_password", m.payPassword,
                    "group_name", groupName(st, m), "tags", tagNames(st, m), "store_id", st.store.id,
                    "guide_name", guideName(st, m), "reg_time", m.regTime, "interests", m.interests, "remarks", m.remarks);
            j.put("may_buy_goods", recommendations(st, r, m));
            Map<String, Map<String, Object>> cates = new LinkedHashMap<>();
            for (Order o : st.ordersOf(m.id)) {
                for (OrderLine l : o.lines) {
                    Goods g = st.goodsById(l.goodsId);
                    if (g == null || l.returned != 0) continue;
                    Map<String, Object> c = cates.computeIfAbsent(g.categoryId, k -> obj("cate_id", g.categoryId, "cate_name", g.category, "total", 0));
                    c.put("total", (Integer) c.get("total") + l.quantity);
                }
            }
            j.put("buy_cates", new ArrayList<>(cates.values()));
            return j;
        });

        // E46 {uid}
        s.route("client_detail/may_buy_goods", r -> recommendations(st, r, member(st, r)));

        // E51 {uid}: goods bought with a use cycle, and when they run out
        s.route("client/continue_buy_goods", r -> {
            Member m = member(st, r);
            List<Object> out = new ArrayList<>();
            for (Order o : st.ordersOf(m.id)) {
                for (OrderLine l : o.lines) {
                    Goods g = st.goodsById(l.goodsId);
                    if (g == null || l.useDays == null || l.returned != 0) continue;
                    long left = forecast(o, l);
                    out.add(obj("goods_id", g.id, "goods_image", r.url(g.image), "goods_name", g.name, "sale_date", o.time.substring(0, 10),
                            "expire_str", left >= 0 ? left + "天后用完" : "已用完" + (-left) + "天", "quantity", l.quantity));
                }
            }
            return out;
        });

        // E50 {uid} + query page
        s.route("client_detail/app_storemoney", r -> {
            Member m = member(st, r);
            List<State.SavingsRecord> recs = new ArrayList<>(m.savings);
            recs.sort(Comparator.comparing(x -> x.time));
            double bal = 0;
            List<Object> out = new ArrayList<>();
            for (State.SavingsRecord x : recs) {
                bal += x.type == 2 ? -x.amount : x.amount;
                out.add(0, obj("id", x.id, "item_type", x.type, "item_name", SAVINGS_TYPES[x.type], "operate_time", x.time,
                        "recharge_amount", x.type == 2 ? -x.amount : x.amount, "last_amount", money(bal)));
            }
            return page(out, r.getInt("page", 1), 10);
        });

        // E47 {uid} + query page
        s.route("client_detail/app_uintegral", r -> {
            Member m = member(st, r);
            List<State.PointRecord> recs = new ArrayList<>(m.points);
            recs.sort(Comparator.comparing(x -> x.time));
            int total = 0;
            List<Object> out = new ArrayList<>();
            for (State.PointRecord x : recs) {
                total += x.num;
                out.add(0, obj("id", x.id, "item_type", x.type, "item_name", POINT_TYPES[x.type], "operate_time_desc", x.time,
                        "num", x.num, "last_total", String.valueOf(total), "remarks", x.remarks));
            }
            return page(out, r.getInt("page", 1), 10);
        });

        // E52 {uid}
        s.route("client_detail/timecardlist", r -> {
            Member m = member(st, r);
            List<Object> cards = new ArrayList<>();
            for (State.CountingCard c : m.cards) {
                cards.add(obj("id", c.id, "name", c.name, "goods_name", c.goodsName, "remaining_times", String.valueOf(c.total - c.used),
                        "total_times", String.valueOf(c.total), "expire_time", c.expire));
            }
            return obj("count", cards.size(), "isPaid", cards.isEmpty() ? 0 : 1, "data", cards);
        });

        // E53 {uid}: the coupons issued to the member and not used yet
        s.route("client_detail/app_userCoupons", r -> {
            Member m = member(st, r);
            List<Object> items = new ArrayList<>();
            for (State.CouponIssue i : st.couponIssues) {
                State.Coupon c = st.coupon(i.couponId);
                if (i.uid.equals(m.id) && i.useDate == null && c != null) items.add(StoreRoutes.couponJson(st, r, c, true));
            }
            return obj("couponsCount", couponsAvailable(st, m), "couponsItems", items);
        });

        // E54 {uid}
        s.route("client_detail/pregnantsingle", r -> {
            Member m = member(st, r);
            List<Object> babies = new ArrayList<>();
            for (Baby b : m.babies) babies.add(babyJson(b));
            return obj("babyCount", babies.size(), "babyItems", babies);
        });

        // E55 {uid}
        s.route("client_detail/appDeposit_detail", r -> {
            Member m = member(st, r);
            List<Object> out = new ArrayList<>();
            for (State.Deposit d : m.deposits) {
                Goods g = st.goodsById(d.goodsId);
                out.add(obj("goods_id", d.goodsId, "goods_name", g == null ? "" : g.name, "goods_image", g == null ? "" : r.url(g.image),
                        "total", d.total, "take", taken(d), "next_take_time", d.nextTake, "InfoId", d.id, "ListId", d.listId));
            }
            return out;
        });

        // E24 {uid, goods_id}
        s.route("client_detail/appDeposit_log", r -> {
            Member m = member(st, r);
            String goodsId = r.need("goods_id", "商品");
            List<Object> out = new ArrayList<>();
            for (State.Deposit d : m.deposits) {
                if (!d.goodsId.equals(goodsId)) continue;
                Goods g = st.goodsById(d.goodsId);
                int left = d.total;
                for (State.Take t : d.takes) {
                    left -= t.num;
                    out.add(obj("id", t.id, "deposit_id", d.id, "store_id", st.store.id, "listid", d.listId, "PickNumber", t.num,
                            "goodsName", g == null ? "" : g.name, "goodsImage", g == null ? "" : r.url(g.image), "TotalNum", d.total,
                            "LeftNum", left, "operate_time", t.time, "operate_id", "", "operator", t.operator, "Remark", t.remark));
                }
            }
            return out;
        });

        // E25 {uid, goods_id}
        s.route("client_detail/appDeposit_del", r -> {
            Member m = member(st, r);
            String goodsId = r.need("goods_id", "商品");
            if (!m.deposits.removeIf(d -> d.goodsId.equals(goodsId))) throw new Fail(400, "寄存记录不存在");
            return "ok";
        });

        // ---------------------------------------------------------------- babies

        // E10 {Uid, Uname, Uphone, name, birth, gender}
        s.route("client_baby/app_pregnantAdd", r -> {
            Member m = st.member(r.need("Uid", "会员"));
            if (m == null) throw new Fail(404, "会员不存在");
            Baby b = new Baby();
            b.id = st.newId();
            b.name = r.need("name", "宝宝姓名");
            b.birth = needDate(r, "birth", "宝宝生日");
            b.gender = r.getInt("gender", 0);
            m.babies.add(b);
            return b.id;
        });

        // E11 {baby_id, name, birth, gender}
        s.route("client_baby/app_pregnantEdit", r -> {
            Baby b = baby(st, r.need("baby_id", "宝宝"));
            b.name = r.need("name", "宝宝姓名");
            b.birth = needDate(r, "birth", "宝宝生日");
            b.gender = r.getInt("gender", b.gender);
            return "ok";
        });

        // E12 {baby_id}
        s.route("client_baby/app_pregnantDel", r -> {
            String id = r.need("baby_id", "宝宝");
            for (Member m : st.members) if (m.babies.removeIf(b -> b.id.equals(id))) return "ok";
            throw new Fail(404, "宝宝不存在");
        });

        // ---------------------------------------------------------------- tags, groups, guides

        // E79
        s.route("tag/app_tagList", r -> {
            List<Object> out = new ArrayList<>();
            for (State.Tag t : st.tags) out.add(tagJson(t, null));
            return out;
        });

        // E80 {TagName, TagColor}
        s.route("tag/app_addTag", r -> {
            String name = r.need("TagName", "标签名称");
            for (State.Tag t : st.tags) if (t.name.equals(name)) throw new Fail(400, "标签已存在");
            State.Tag t = new State.Tag();
            t.id = st.newId();
            t.name = name;
            t.color = r.get("TagColor") == null ? "rgb(0,0,0)" : r.get("TagColor");
            t.creator = r.clerk.realname;
            t.createTime = State.now();
            st.tags.add(t);
            return tagJson(t, null);
        });

        // E81 {userId = member ids, tagsList = tag ids}: the members' tags become the listed ones
        s.route("tag/app_userTag", r -> {
            List<Member> ms = members(st, r.need("userId", "会员"));
            List<String> tagIds = ids(r.get("tagsList"));
            for (String id : tagIds) if (st.tag(id) == null) throw new Fail(400, "标签不存在: " + id);
            for (Member m : ms) m.tagIds = new ArrayList<>(new LinkedHashSet<>(tagIds));
            return "ok";
        });

        // E57 {uids}
        s.route("client/userlisttag", r -> {
            List<Object> out = new ArrayList<>();
            for (Member m : members(st, r.need("uids", "会员"))) {
                for (String id : m.tagIds) if (st.tag(id) != null) out.add(tagJson(st.tag(id), m.id));
            }
            return out;
        });

        // E26
        s.route("client/app_groupList", r -> {
            List<Object> items = new ArrayList<>();
            for (State.Named g : st.groups) items.add(groupJson(st, g));
            return obj("groupCount", items.size(), "items", items);
        });

        // E27 {group_name}
        s.route("client/app_addGroupList", r -> {
            String name = r.need("group_name", "分组名称");
            for (State.Named g : st.groups) if (g.name.equals(name)) throw new Fail(400, "分组已存在");
            State.Named g = new State.Named(st.newId(), name);
            st.groups.add(g);
            return groupJson(st, g);
        });

        // E28 {groupid, list}
        s.route("client/updategroup", r -> {
            State.Named g = st.find(st.groups, r.need("groupid", "分组"));
            if (g == null) throw new Fail(404, "分组不存在");
            for (Member m : members(st, r.need("list", "会员"))) m.groupId = g.id;
            return "ok";
        });

        // E29: the store's active clerks are its guides
        s.route("client_service/app_guideList", r -> {
            List<Object> items = new ArrayList<>();
            for (Clerk c : st.clerks) {
                if (!c.active) continue;
                int n = 0;
                for (Member m : st.members) if (c.id.equals(m.guideId)) n++;
                items.add(obj("guide_id", c.id, "guide_name", c.realname, "count", n));
            }
            return obj("guideCount", items.size(), "items", items);
        });

        // E30 {guide_id, guide_name, list}
        s.route("client_service/app_updateGuide", r -> {
            Clerk c = st.clerkById(r.need("guide_id", "导购"));
            if (c == null || !c.active) throw new Fail(404, "导购不存在");
            for (Member m : members(st, r.need("list", "会员"))) m.guideId = c.id;
            return "ok";
        });

        // ---------------------------------------------------------------- sales

        // E48 and E70 {uid, keyword, startDate, endDate, page}: goods bought, grouped by day
        s.route("sales/app_userSearch", r -> {
            Member m = member(st, r);
            String kw = r.get("keyword") == null ? "" : r.get("keyword").trim();
            LocalDate from = State.day(r.get("startDate")), to = State.day(r.get("endDate"));
            if (to == null && r.get("endDate") != null && r.get("endDate").matches("\\d{4}-\\d{2}-3[01]")) {
                to = State.day(r.get("endDate").substring(0, 8) + "01").withDayOfMonth(1).plusMonths(1).minusDays(1);
            }
            Map<String, List<Object>> days = new LinkedHashMap<>();
            Map<String, Double> totals = new HashMap<>();
            for (Order o : st.ordersOf(m.id)) {
                LocalDate d = State.day(o.time);
                if (from != null && d.isBefore(from) || to != null && d.isAfter(to)) continue;
                for (OrderLine l : o.lines) {
                    Goods g = st.goodsById(l.goodsId);
                    String name = g == null ? "" : g.name;
                    if (!kw.isEmpty() && !name.contains(kw) && !o.sn.contains(kw)) continue;
                    String day = o.time.substring(0, 10);
                    days.computeIfAbsent(day, k -> new ArrayList<>()).add(obj("order_id", o.id, "order_sn", o.sn, "goods_id", l.goodsId,
                            "goods_name", name, "goods_image", g == null ? "" : r.url(g.image), "price", money(l.price),
                            "real_price", money(l.discountPrice), "quantity", l.quantity, "money", money(l.discountPrice * l.quantity),
                            "real_money", money(l.discountPrice * l.quantity), "order_status", l.returned, "total_amount", money(orderReal(o))));
                    if (l.returned == 0) totals.merge(day, l.discountPrice * l.quantity, Double::sum);
                }
            }
            List<Object> groups = new ArrayList<>();
            for (Map.Entry<String, List<Object>> e : days.entrySet()) {
                groups.add(obj("date", e.getKey(), "money", money(totals.getOrDefault(e.getKey(), 0.0)), "goods", e.getValue()));
            }
            return page(groups, r.getInt("page", 1), 10);
        });

        // E69 {orderId}
        s.route("sales/app_salesdetail", r -> {
            String id = r.need("orderId", "订单");
            Order o = null;
            for (Order x : st.orders) if (x.id.equals(id) || x.sn.equals(id)) o = x;
            if (o == null) throw new Fail(404, "订单不存在");
            Member m = st.member(o.uid);
            Clerk seller = st.clerkById(o.sellerId);
            double goodsAmount = 0, orderAmount = 0;
            List<Object> lines = new ArrayList<>();
            for (OrderLine l : o.lines) {
                Goods g = st.goodsById(l.goodsId);
                goodsAmount += l.price * l.quantity;
                orderAmount += l.discountPrice * l.quantity;
                lines.add(obj("goods_name", g == null ? "" : g.name, "goods_image", g == null ? "" : r.url(g.image),
                        "return_status", l.returned, "price", money(l.price), "discount_price", money(l.discountPrice),
                        "quantity", l.quantity, "real_money", money(l.discountPrice * l.quantity)));
            }
            return obj("order_id", o.id, "order_sn", o.sn, "goods_amount", goodsAmount, "order_amount", orderAmount,
                    "real_money", orderReal(o), "coupon_money", o.couponMoney, "integrals_money", o.pointsMoney,
                    "payment_name", o.payment, "seller_name", seller == null ? "" : seller.realname, "buyer_name", m == null ? "" : m.name,
                    "postscript", o.remarks, "sale_time", o.time, "sales_type", o.salesType, "goods_list", lines);
        });

        // E71 {recid, useday}: how many days one purchase lasts
        s.route("saleslegacy/set_goods_usedate", r -> {
            String recId = r.need("recid", "商品记录");
            int days = r.getInt("useday", -1);
            if (days <= 0) throw new Fail(400, "请输入正确的使用天数");
            for (Order o : st.orders) {
                for (OrderLine l : o.lines) {
                    if (l.recId.equals(recId)) {
                        l.useDays = days;
                        return "ok";
                    }
                }
            }
            throw new Fail(404, "商品记录不存在");
        });

        // E49 {uid}
        s.route("analyse_member/app_memberinfocount", r -> {
            Member m = member(st, r);
            Map<String, double[]> brands = new LinkedHashMap<>(), goods = new LinkedHashMap<>();
            int count = 0, qty = 0;
            String last = null;
            for (Order o : st.ordersOf(m.id)) {
                count++;
                if (last == null) last = o.time.substring(0, 10);
                for (OrderLine l : o.lines) {
                    Goods g = st.goodsById(l.goodsId);
                    if (g == null || l.returned != 0) continue;
                    qty += l.quantity;
                    double amount = l.discountPrice * l.quantity;
                    double[] b = brands.computeIfAbsent(g.brand, k -> new double[2]);
                    b[0] += l.quantity;
                    b[1] += amount;
                    double[] x = goods.computeIfAbsent(g.name, k -> new double[2]);
                    x[0] += l.quantity;
                    x[1] += amount;
                }
            }
            double spend = spend(st, m);
            List<Object> overviews = Arrays.asList(
                    obj("key", "消费总额", "value", money(spend)),
                    obj("key", "消费次数", "value", String.valueOf(count)),
                    obj("key", "客单价", "value", money(count == 0 ? 0 : spend / count)),
                    obj("key", "购买件数", "value", String.valueOf(qty)),
                    obj("key", "最近消费", "value", last == null ? "无" : last),
                    obj("key", "储值余额", "value", money(balance(m))));
            return obj("overviews", overviews, "brands", ranked(brands), "goods", ranked(goods));
        });
    }

    // -------------------------------------------------------------------- JSON of members and friends

    static Map<String, Object> memberJson(State st, Req r, Member m) {
        int toBirthday = State.daysToBirthday(m.birthday);
        int topups = 0;
        for (State.SavingsRecord x : m.savings) if (x.type == 1) topups++;
        return obj("uid", m.id, "portrait", r.url(m.portrait), "realname", m.name, "mobile", m.mobile, "gender", m.gender,
                "card_no", m.cardNo, "uBirthDiffDays", toBirthday < 0 ? "" : String.valueOf(toBirthday),
                "order_account_total", money(spend(st, m)), "uStoreMoney", money(balance(m)), "uStoreTime", String.valueOf(topups),
                "unpaidMoney", money(m.unpaid), "uFrom", m.from, "rank_name", m.rank, "due_date", m.dueDate,
                "integrals", String.valueOf(points(m)), "tags", tagNames(st, m), "accountBalance", money(balance(m)),
                "storecards", String.valueOf(cardsLeft(m)), "couponAvailable", String.valueOf(couponsAvailable(st, m)),
                "baby", String.valueOf(m.babies.size()), "serviceCount", String.valueOf(st.servicesOf(m.id).size()),
                "unreceivedQuantity", String.valueOf(undelivered(m)), "guide_name", guideName(st, m), "reg_time", m.regTime,
                "group_name", groupName(st, m), "module_time", babyAge(m));
    }

    static Map<String, Object> babyJson(Baby b) {
        return obj("baby_id", b.id, "name", b.name, "birth", b.birth, "gender", b.gender, "age", age(b.birth));
    }

    static Map<String, Object> tagJson(State.Tag t, String memberId) {
        return obj("t_id", t.id, "t_tag", t.name, "t_color", t.color, "creator", t.creator, "create_time", t.createTime, "tk_valId", memberId);
    }

    static Map<String, Object> groupJson(State st, State.Named g) {
        int n = 0;
        for (Member m : st.members) if (g.id.equals(m.groupId)) n++;
        return obj("group_id", g.id, "group_name", g.name, "count", n);
    }

    private static Map<String, Object> filterGroup(String key, String name, String... kv) {
        List<Object> items = new ArrayList<>();
        for (int i = 0; i + 1 < kv.length; i += 2) items.add(obj("key", kv[i], "name", kv[i + 1]));
        return obj("group_key", key, "group_name", name, "group_data", items);
    }

    private static String[] named(List<State.Named> list) {
        List<String> kv = new ArrayList<>();
        for (State.Named n : list) {
            kv.add(n.id);
            kv.add(n.name);
        }
        return kv.toArray(new String[0]);
    }

    private static List<String> ranks(State st) {
        List<String> out = new ArrayList<>();
        for (Member m : st.members) if (m.rank != null) out.add(m.rank);
        return out;
    }

    private static List<Object> ranked(Map<String, double[]> sums) {
        List<Map.Entry<String, double[]>> list = new ArrayList<>(sums.entrySet());
        list.sort((a, b) -> Double.compare(b.getValue()[1], a.getValue()[1]));
        List<Object> out = new ArrayList<>();
        for (Map.Entry<String, double[]> e : list) {
            out.add(obj("name", e.getKey(), "quantity", String.valueOf((int) e.getValue()[0]), "total_amount", money(e.getValue()[1])));
        }
        return out;
    }

    // -------------------------------------------------------------------- member rules

    static Member member(State st, Req r) {
        Member m = st.member(r.need("uid", "会员"));
        if (m == null) throw new Fail(404, "会员不存在");
        return m;
    }

    static List<Member> members(State st, String joined) {
        List<Member> out = new ArrayList<>();
        for (String id : ids(joined)) {
            Member m = st.member(id);
            if (m != null) out.add(m);
        }
        if (out.isEmpty()) throw new Fail(400, "请选择会员");
        return out;
    }

    /** Members matching the keyword (name, mobile or card number) and the filter conditions of the request. */
    static List<Member> filtered(State st, Req r, String keyword) {
        Map<String, String> conditions = new LinkedHashMap<>();
        for (String c : CONDITIONS) {
            String v = r.get(c);
            if (v != null && !v.trim().isEmpty()) conditions.put(c, v.trim());
        }
        String kw = keyword == null ? "" : keyword.trim();
        List<Member> out = new ArrayList<>();
        for (Member m : st.members) {
            boolean hit = kw.isEmpty() || contains(m.name, kw) || contains(m.mobile, kw) || contains(m.cardNo, kw);
            if (hit && matches(st, m, conditions)) out.add(m);
        }
        return out;
    }

    /** Members that a promotion targets; options are "condition:value" pairs joined by commas. */
    static List<Member> promotionMembers(State st, String options) {
        Map<String, String> conditions = new LinkedHashMap<>();
        for (String part : options.split(",")) {
            String[] kv = part.split(":", 2);
            if (kv.length == 2) conditions.put(kv[0].trim(), kv[1].trim());
        }
        List<Member> out = new ArrayList<>();
        for (Member m : st.members) if (matches(st, m, conditions)) out.add(m);
        out.sort(State.BY_INDEX);
        return out;
    }

    static boolean matches(State st, Member m, Map<String, String> conditions) {
        for (Map.Entry<String, String> c : conditions.entrySet()) {
            String v = c.getValue();
            int n = parse(v);
            switch (c.getKey()) {
                case "gender": if (m.gender != n) return false; break;
                case "rank": if (!v.equals(m.rank)) return false; break;
                case "group_id": if (!v.equals(m.groupId)) return false; break;
                case "guide_id": if (!v.equals(m.guideId)) return false; break;
                case "tag_id": if (!m.tagIds.contains(v)) return false; break;
                case "has_baby": if (m.babies.isEmpty() == (n == 1)) return false; break;
                case "has_savings": if ((balance(m) > 0) != (n == 1)) return false; break;
                case "birthday": {
                    int d = State.daysToBirthday(m.birthday);
                    if (d < 0 || d > n) return false;
                    break;
                }
                case "baby_birthday": {
                    boolean any = false;
                    for (Baby b : m.babies) {
                        int d = State.daysToBirthday(b.birth);
                        any |= d >= 0 && d <= n;
                    }
                    if (!any) return false;
                    break;
                }
                case "no_order_days": {
                    List<Order> os = st.ordersOf(m.id);
                    String last = os.isEmpty() ? m.regTime : os.get(0).time;
                    if (last != null && -State.daysFromToday(last) < n) return false;
                    break;
                }
                case "min_spend": if (spend(st, m) < n) return false; break;
                case "reg_days": if (-State.daysFromToday(m.regTime) > n) return false; break;
                default: break;
            }
        }
        return true;
    }

    private static int parse(String v) {
        try {
            return Integer.parseInt(v.trim());
        } catch (RuntimeException e) {
            return -1;
        }
    }

    private static boolean contains(String s, String kw) {
        return s != null && s.contains(kw);
    }

    static double orderReal(Order o) {
        double sum = 0;
        for (OrderLine l : o.lines) if (l.returned == 0) sum += l.discountPrice * l.quantity;
        return Math.max(0, sum - o.couponMoney - o.pointsMoney);
    }

    static double spend(State st, Member m) {
        double sum = 0;
        for (Order o : st.ordersOf(m.id)) sum += orderReal(o);
        return sum;
    }

    static double balance(Member m) {
        double b = 0;
        for (State.SavingsRecord x : m.savings) b += x.type == 2 ? -x.amount : x.amount;
        return b;
    }

    static int points(Member m) {
        int p = 0;
        for (State.PointRecord x : m.points) p += x.num;
        return p;
    }

    static int cardsLeft(Member m) {
        int n = 0;
        for (State.CountingCard c : m.cards) if (c.total > c.used && State.daysFromToday(c.expire) >= 0) n++;
        return n;
    }

    static int taken(State.Deposit d) {
        int n = 0;
        for (State.Take t : d.takes) n += t.num;
        return n;
    }

    static int undelivered(Member m) {
        int n = 0;
        for (State.Deposit d : m.deposits) n += d.total - taken(d);
        return n;
    }

    static int couponsAvailable(State st, Member m) {
        int n = 0;
        for (State.CouponIssue i : st.couponIssues) {
            State.Coupon c = st.coupon(i.couponId);
            if (i.uid.equals(m.id) && i.useDate == null && c != null && State.daysFromToday(c.end) >= 0) n++;
        }
        return n;
    }

    static String tagNames(State st, Member m) {
        List<String> names = new ArrayList<>();
        for (String id : m.tagIds) if (st.tag(id) != null) names.add(st.tag(id).name);
        return String.join(",", names);
    }

    static String groupName(State st, Member m) {
        State.Named g = st.find(st.groups, m.groupId);
        return g == null ? "" : g.name;
    }

    static String guideName(State st, Member m) {
        Clerk c = m.guideId == null ? null : st.clerkById(m.guideId);
        return c == null ? "" : c.realname;
    }

    static String nextCardNo(State st) {
        long max = 800000;
        for (Member m : st.members) {
            if (m.cardNo != null && m.cardNo.matches("\\d{1,18}")) max = Math.max(max, Long.parseLong(m.cardNo));
        }
        return String.valueOf(max + 1);
    }

    /** Days until the goods of an order line run out (negative once they have): the sale day plus its use days. */
    static long forecast(Order o, OrderLine l) {
        return State.daysFromToday(o.time) + l.useDays;
    }

    /** Goods due again (bought with a use cycle that ends within a week), then goods of the categories bought and not bought yet. */
    static List<Object> recommendations(State st, Req r, Member m) {
        Set<String> ids = new LinkedHashSet<>(), bought = new LinkedHashSet<>(), cates = new LinkedHashSet<>();
        for (Order o : st.ordersOf(m.id)) {
            for (OrderLine l : o.lines) {
                Goods g = st.goodsById(l.goodsId);
                if (g == null) continue;
                if (l.useDays != null && l.returned == 0 && !bought.contains(g.id) && forecast(o, l) <= 7) ids.add(g.id);
                bought.add(g.id);
                cates.add(g.categoryId);
            }
        }
        for (Goods g : st.goods) if (cates.contains(g.categoryId) && !bought.contains(g.id)) ids.add(g.id);
        List<Object> out = new ArrayList<>();
        for (String id : ids) {
            Goods g = st.goodsById(id);
            out.add(obj("goods_id", g.id, "goods_image", r.url(g.image), "goods_name", g.name, "price", money(g.price)));
        }
        return out;
    }

    static String babyAge(Member m) {
        if (m.babies.isEmpty()) return m.regTime == null ? "" : "注册于" + m.regTime.substring(0, Math.min(10, m.regTime.length()));
        Baby b = m.babies.get(0);
        return "宝宝" + age(b.birth);
    }

    static String age(String birth) {
        LocalDate d = State.day(birth);
        if (d == null) return "";
        LocalDate today = LocalDate.now();
        if (d.isAfter(today)) return "预产期还有" + State.daysFromToday(birth) + "天";
        Period p = Period.between(d, today);
        if (p.getYears() > 0) return p.getYears() + "岁" + (p.getMonths() > 0 ? p.getMonths() + "个月" : "");
        if (p.getMonths() > 0) return p.getMonths() + "个月";
        return p.getDays() + "天";
    }

    static Baby baby(State st, String id) {
        for (Member m : st.members) for (Baby b : m.babies) if (b.id.equals(id)) return b;
        throw new Fail(404, "宝宝不存在");
    }

    /** A date as the pickers give it ("2018-5-3", "2018/05/03", "2018年5月3日"), as yyyy-MM-dd; null when it is none. */
    static String date(String text) {
        if (text == null) return null;
        String[] p = text.trim().split("[-/.年月日\\s]+");
        try {
            return LocalDate.of(Integer.parseInt(p[0]), Integer.parseInt(p[1]), Integer.parseInt(p[2])).toString();
        } catch (RuntimeException e) {
            return null;
        }
    }

    static String needDate(Req r, String key, String what) {
        String d = date(r.need(key, what));
        if (d == null) throw new Fail(400, what + "格式不正确");
        return d;
    }

    /** A portrait URL of this server kept as its path, so it follows the server's address. */
    static String localPath(State st, String url) {
        if (url == null) return null;
        int i = url.indexOf("/files/");
        return i >= 0 && st.files.containsKey(url.substring(i)) ? url.substring(i) : url;
    }

    // -------------------------------------------------------------------- follow-up services

    static class Followup {
        Member member;
        String moduleTime;
        List<Object> tasks = new ArrayList<>(), taskData = new ArrayList<>();
    }

    /** The members on a follow-up service list, in index order. */
    static List<Followup> followups(State st, String key) {
        List<Member> sorted = new ArrayList<>(st.members);
        sorted.sort(State.BY_INDEX);
        List<Followup> out = new ArrayList<>();
        for (Member m : sorted) {
            Followup f = new Followup();
            f.member = m;
            f.moduleTime = babyAge(m);
            List<Order> orders = st.ordersOf(m.id);
            List<State.ServiceRecord> services = st.servicesOf(m.id);
            boolean in;
            switch (key) {
                case "0": in = true; break;
                case "1":
                case "2": {
                    Set<String> later = new LinkedHashSet<>();
                    for (Order o : orders) {
                        for (OrderLine l : o.lines) {
                            Goods g = st.goodsById(l.goodsId);
                            boolean renewed = !later.add(l.goodsId);
                            if (g == null || l.returned != 0 || renewed) continue;
                            boolean due = key.equals("1") ? l.useDays != null && forecast(o, l) <= 7 && forecast(o, l) >= -30
                                    : l.useDays == null && State.daysFromToday(o.time) >= -90;
                            if (!due) continue;
                            f.tasks.add(obj("title", g.name, "image", g.image));
                            f.taskData.add(obj("rec_id", l.recId, "forecast_day", l.useDays == null ? 0 : forecast(o, l), "sale_time", o.time));
                        }
                    }
                    in = !f.tasks.isEmpty();
                    break;
                }
                case "3": {
                    Order first = orders.isEmpty() ? null : orders.get(orders.size() - 1);
                    in = first != null && State.daysFromToday(first.time) >= -7;
                    if (in) {
                        for (State.ServiceRecord sr : services) in &= State.daysFromToday(sr.time) < State.daysFromToday(first.time);
                        f.moduleTime = "首次消费" + first.time.substring(0, 10);
                    }
                    break;
                }
                case "4": {
                    in = !orders.isEmpty();
                    for (State.ServiceRecord sr : services) in &= State.daysFromToday(sr.time) < -30;
                    break;
                }
                case "5": {
                    int d = State.daysToBirthday(m.birthday);
                    in = d >= 0 && d <= 7;
                    if (in) f.moduleTime = d == 0 ? "今天生日" : d + "天后生日";
                    for (Baby b : m.babies) {
                        int bd = State.daysToBirthday(b.birth);
                        if (bd >= 0 && bd <= 7 && !State.day(b.birth).isAfter(LocalDate.now())) {
                            in = true;
                            f.moduleTime = "宝宝" + b.name + (bd == 0 ? "今天生日" : bd + "天后生日");
                        }
                    }
                    break;
                }
                case "6": {
                    long d = -State.daysFromToday(m.regTime);
                    in = d >= 0 && d <= 30;
                    if (in) f.moduleTime = "注册" + d + "天";
                    break;
                }
                case "7": {
                    in = orders.size() == 1 && State.daysFromToday(orders.get(0).time) < -7 && State.daysFromToday(orders.get(0).time) >= -90;
                    if (in) f.moduleTime = "上次消费" + orders.get(0).time.substring(0, 10);
                    break;
                }
                case "8": {
                    String last = orders.isEmpty() ? m.regTime : orders.get(0).time;
                    in = last != null && State.daysFromToday(last) < -90;
                    if (in) f.moduleTime = (orders.isEmpty() ? "注册" : "未消费") + (-State.daysFromToday(last)) + "天";
                    break;
                }
                default: in = false;
            }
            if (in) out.add(f);
        }
        return out;
    }

    static Map<String, Object> followupJson(State st, Req r, Followup f) {
        Member m = f.member;
        int level = "金卡会员".equals(m.rank) ? 3 : "银卡会员".equals(m.rank) ? 2 : 1;
        List<Object> tasks = new ArrayList<>();
        for (Object t : f.tasks) {
            @SuppressWarnings("unchecked") Map<String, Object> task = new LinkedHashMap<>((Map<String, Object>) t);
            task.put("image", r.url((String) task.get("image")));
            tasks.add(task);
        }
        return obj("uid", m.id, "portrait", r.url(m.portrait), "realname", m.name, "rank_name", m.rank, "gender", m.gender,
                "mobile", m.mobile, "module_time", f.moduleTime, "level", level, "tasks", tasks, "task_data", f.taskData);
    }
}

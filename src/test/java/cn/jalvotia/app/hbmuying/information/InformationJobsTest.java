/*
 * Runs the article jobs of the Learn tab on a logged-in app under Robolectric, against the server
 * that `LoggedInApp.start()` returns, and checks both what the screens show and what the server's
 * `state` recorded. Each test opens the main screen on its Learn tab with `openLearnTab()`,
 * reaches a category's list through `page(...)`, taps a row and opens the details screen that
 * `nextStarted(...)` reports. Tests also change `server.state` directly (adding a category,
 * removing an article) before the app reads it. `setUp` clears the static article-selection
 * observers before each test, and `tearDown` closes every screen and stops the server.
 */
package cn.jalvotia.app.hbmuying.information;

import static cn.jalvotia.app.hbmuying.Screens.all;
import static cn.jalvotia.app.hbmuying.Screens.closeAll;
import static cn.jalvotia.app.hbmuying.Screens.nextStarted;
import static cn.jalvotia.app.hbmuying.Screens.open;
import static cn.jalvotia.app.hbmuying.Screens.row;
import static cn.jalvotia.app.hbmuying.Screens.rowIn;
import static cn.jalvotia.app.hbmuying.Screens.rows;
import static cn.jalvotia.app.hbmuying.Screens.texts;
import static cn.jalvotia.app.hbmuying.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Observer;
import android.app.Application;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import cn.jalvotia.app.hbmuying.LoggedInApp;
import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.app.main.MainActivity;
import cn.jalvotia.app.hbmuying.app.main.learn.LearnFragment;
import cn.jalvotia.app.hbmuying.base.view.StatusLayout;
import cn.jalvotia.app.hbmuying.bean.InformationBean;
import cn.jalvotia.app.hbmuying.information.details.InformationDetailsActivity;
import cn.jalvotia.app.hbmuying.information.search.SearchInformationActivity;
import cn.jalvotia.app.hbmuying.information.list.InformationListFragment;
import cn.jalvotia.app.hbmuying.viewmodel.InformationViewModel;
import cn.jzvd.JzvdStd;
import stubserver.State;
import stubserver.StubServer;

/**
 * The Learn tab's articles by category, searching articles, and reading an article or a
 * video with its related articles and the share menu.
 */
@RunWith(RobolectricTestRunner.class)
public class InformationJobsTest {

    private StubServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        // Starts the server and the logged-in app first, so the application object read next
        // already belongs to this test.
        server = LoggedInApp.start();
        app = RuntimeEnvironment.getApplication();
        // Must run before any screen opens, or the observers this test's own screens add would be
        // removed along with the old ones.
        dropObserversOfEarlierTests();
    }

    /**
     * The article selection (InformationViewModel.getSelectedInfo()) is static and outlives a test:
     * screens that earlier test classes left running still observe it and would take this test's taps.
     */
    @SuppressWarnings("unchecked")
    private static void dropObserversOfEarlierTests() throws Exception {
        LiveData<InformationBean> selection = InformationViewModel.getSelectedInfo();
        // LiveData has no public way to list its observers, so its private `mObservers` map is
        // read by reflection.
        Field observers = LiveData.class.getDeclaredField("mObservers");
        observers.setAccessible(true);
        List<Observer<InformationBean>> stale = new ArrayList<>();
        // Collects every key before removing any, so the map is not changed while it is being
        // walked.
        for (Map.Entry<Observer<InformationBean>, ?> e : (Iterable<Map.Entry<Observer<InformationBean>, ?>>) observers.get(selection)) {
            stale.add(e.getKey());
        }
        for (Observer<InformationBean> observer : stale) selection.removeObserver(observer);
    }

    @After
    public void tearDown() {
        // The article selection event is static: screens left running would take the next test's taps.
        closeAll();
        LoggedInApp.stop(server);
    }

    // ------------------------------------------------------------------ articles by category

    @Test
    public void learnTabListsTheArticlesOfEachCategory() {
        // The Learn tab starts on the category with id "21"; tab 0 is the "hot" page, which is why
        // the check below selects tab 0 to reach it.
        FragmentActivity main = openLearnTab();
        TabLayout tabs = main.findViewById(R.id.information_tabs);
        // The server seeds four categories, the first of them the "hot" headlines.
        assertTrue(waitFor(main, () -> tabs.getTabCount() == 4));
        assertEquals(List.of("头条", "孕期知识", "育儿百科", "营养辅食"), tabTitles(tabs));
        // The first category is shown.
        assertTrue(waitFor(main, () -> texts(page(main, "21")).contains("孕期体重管理指南")));
        assertTrue(texts(page(main, "21")).contains("孕晚期如何科学补钙"));
        assertFalse(texts(page(main, "21")).contains("宝宝湿疹的护理要点"));

        // The headlines page mixes articles from several categories but leaves out 孕期体重管理指南, which
        // only the "21" page lists.
        tabs.getTabAt(0).select();
        assertTrue(waitFor(main, () -> texts(page(main, "hot")).contains("奶粉冲调的正确方法")));
        assertTrue(texts(page(main, "hot")).containsAll(List.of("孕晚期如何科学补钙", "宝宝湿疹的护理要点")));
        assertFalse(texts(page(main, "hot")).contains("孕期体重管理指南"));

        rowIn(page(main, "hot"), "宝宝湿疹的护理要点").performClick();
        Intent details = nextStarted(InformationDetailsActivity.class);
        // The article travels to the details screen as a parcelable extra under "informationBean";
        // its id proves the tapped row was used.
        assertEquals("702", ((InformationBean) details.getParcelableExtra("informationBean")).getId());
    }

    @Test
    public void aCategoryWithoutArticlesShowsTheEmptyView() {
        // The new category has no articles on the server, so its page gets an empty answer.
        server.state.articleCategories.add(new State.Named("29", "孕前准备"));
        FragmentActivity main = openLearnTab();
        TabLayout tabs = main.findViewById(R.id.information_tabs);
        // The added category appears as a fifth tab, at index 4.
        assertTrue(waitFor(main, () -> tabs.getTabCount() == 5));
        tabs.getTabAt(4).select();
        // Polls every StatusLayout in that page, since more than one may be present, until any of
        // them shows child index 2.
        assertTrue(waitFor(main, () -> all(page(main, "29"), StatusLayout.class).stream()
                .anyMatch(status -> status.getDisplayedChild() == 2)));
    }

    // ------------------------------------------------------------------ search articles

    @Test
    public void searchFindsTheArticlesWithTheKeyword() {
        Activity search = openSearch();
        EditText input = all(search, EditText.class).get(0);
        input.setText("辅食");
        // Sends the keyword through the keyboard's search action rather than a button.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(waitFor(search, () -> texts(search).contains("6个月宝宝第一口辅食怎么吃")));
        assertFalse(texts(search).contains("孕晚期如何科学补钙"));
        // The server records each keyword it is asked for, so exactly one search with this keyword
        // went out.
        assertEquals(List.of("辅食"), server.state.searches);

        row(search, "6个月宝宝第一口辅食怎么吃").performClick();
        Intent details = nextStarted(InformationDetailsActivity.class);
        assertEquals("703", ((InformationBean) details.getParcelableExtra("informationBean")).getId());
        // One tap must start exactly one screen; a second queued start would show up here.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void anEmptyKeywordSearchesNothing() {
        Activity search = openSearch();
        EditText input = all(search, EditText.class).get(0);
        // A keyword of spaces only.
        input.setText("  ");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The condition never holds, so this waits the full second, giving any request time to
        // reach the server.
        waitFor(search, () -> false, 1000);
        assertTrue(server.state.searches.isEmpty());
        // Neither a search request nor a result list may follow a blank keyword.
        assertTrue(all(search, RecyclerView.class).isEmpty());
    }

    // ------------------------------------------------------------------ reading an article

    @Test
    public void anArticleShowsItsTextAndRelatedArticlesAndTheShareMenu() {
        FragmentActivity main = openLearnTab();
        assertTrue(waitFor(main, () -> texts(page(main, "21")).contains("孕晚期如何科学补钙")));
        rowIn(page(main, "21"), "孕晚期如何科学补钙").performClick();
        Activity article = open(nextStarted(InformationDetailsActivity.class));

        // Waits for the related-articles heading and a related row together, as the two arrive on
        // the screen independently.
        assertTrue(waitFor(article, () -> texts(article).contains("相关资讯")
                && !rows(article, "新生儿游泳的好处与注意事项").isEmpty()));
        assertTrue(texts(article).contains("孕晚期如何科学补钙"));
        WebView web = all(article, WebView.class).get(0);
        // The article body is handed to the WebView as data with a base URL, so the shadow's last
        // `loadDataWithBaseURL` call holds the text.
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("多喝牛奶、吃豆制品"));
        assertEquals(321, article("701").views);

        // Share: the share service stand-in reports that nothing was shared.
        shadowOf(article).clickMenuItem(R.id.share);
        assertTrue(LoggedInApp.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null, 3000));
        // The share result arrives as a toast; the wait above polls for up to three seconds
        // because the toast comes after the share call returns.
        assertEquals("分享失败", ShadowToast.getTextOfLatestToast());

        // A related article, here a video, opens its own details with the player set up.
        row(article, "新生儿游泳的好处与注意事项").performClick();
        Activity video = open(nextStarted(InformationDetailsActivity.class));
        // The player's data source is set after the details load, so the wait requires both the
        // player view and its source.
        assertTrue(waitFor(video, () -> !all(video, JzvdStd.class).isEmpty()
                && all(video, JzvdStd.class).get(0).jzDataSource != null));
        JzvdStd player = all(video, JzvdStd.class).get(0);
        // The server answers a relative media path, and the player gets it joined to the server's
        // base URL: base plus "media/swim.mp4".
        assertEquals(server.baseUrl() + "media/swim.mp4", player.jzDataSource.getCurrentUrl());
        assertEquals("新生儿游泳的好处与注意事项", player.jzDataSource.title);

        // Back leaves the article.
        article.onBackPressed();
        // Finishing may be posted, so the check polls for up to two seconds.
        assertTrue(LoggedInApp.idleUntil(article::isFinishing, 2000));
    }

    @Test
    public void anArticleGoneFromTheServerShowsTheMessageAndHasNothingToShare() {
        FragmentActivity main = openLearnTab();
        assertTrue(waitFor(main, () -> texts(page(main, "21")).contains("孕期体重管理指南")));
        // Removed after the list has loaded, so the row is still on screen while the server no
        // longer has that article.
        server.state.articles.remove(article("706"));
        rowIn(page(main, "21"), "孕期体重管理指南").performClick();
        Activity article = open(nextStarted(InformationDetailsActivity.class));
        assertTrue(waitFor(article, () -> texts(article).contains("文章不存在")));

        shadowOf(article).clickMenuItem(R.id.share);
        // The condition never holds, so this waits 300 ms for the share menu's toast.
        LoggedInApp.idleUntil(() -> false, 300);
        assertEquals("没有可分享的内容", ShadowToast.getTextOfLatestToast());
    }

    // ------------------------------------------------------------------ helpers

    /** The main screen after login, switched to its Learn tab as the clerk taps it. */
    private FragmentActivity openLearnTab() {
        // The main screen is opened directly from its intent.
        FragmentActivity main = (FragmentActivity) open(MainActivity.createIntent(app));
        // Forgets whatever the main screen started on its own, so `nextStarted(...)` in a test
        // only sees starts caused by its taps.
        shadowOf(app).clearNextStartedActivities();
        TabLayout navigators = main.findViewById(R.id.navigators);
        // Tab index 1 of the bottom navigation is the Learn tab.
        navigators.getTabAt(1).select();
        return main;
    }

    /** The search bar at the top of the Learn tab opens the article search. */
    private Activity openSearch() {
        FragmentActivity main = openLearnTab();
        // Reaches the search bar through the layout: the parent of the category tabs, its first
        // child (the toolbar), and that child's first child. Reordering that layout breaks this
        // helper.
        ViewGroup learn = (ViewGroup) main.findViewById(R.id.information_tabs).getParent();
        ViewGroup toolbar = (ViewGroup) learn.getChildAt(0);
        toolbar.getChildAt(0).performClick();
        return open(nextStarted(SearchInformationActivity.class));
    }

    private State.Article article(String id) {
        // Linear scan of the server's articles; null when no article has that id.
        for (State.Article a : server.state.articles) if (a.id.equals(id)) return a;
        return null;
    }

    /** The view of the Learn tab's page for that category ("hot" for the headlines). */
    private static View page(FragmentActivity main, String category) {
        // The category pages are child fragments of LearnFragment, so both fragment managers are
        // searched.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (!(f instanceof LearnFragment)) continue;
            for (Fragment page : f.getChildFragmentManager().getFragments()) {
                if (page instanceof InformationListFragment && page.getView() != null
                        && category.equals(page.getArguments().getString("category"))) {
                    return page.getView();
                }
            }
        }
        // Returns a new empty view rather than null when the page is not created yet, so polling
        // callers keep getting something to read.
        return new View(main);
    }

    private static List<String> tabTitles(TabLayout tabs) {
        List<String> out = new ArrayList<>();
        // `String.valueOf` turns a tab without text into "null" instead of failing.
        for (int i = 0; i < tabs.getTabCount(); i++) out.add(String.valueOf(tabs.getTabAt(i).getText()));
        return out;
    }
}

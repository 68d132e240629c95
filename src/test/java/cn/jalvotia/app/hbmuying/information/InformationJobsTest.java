package cn.jalvotia.app.hbmuying.information;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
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
import stubhost.StartApp;
import stubserver.State;
import stubserver.StubServer;

/**
 * J45–J47: the Learn tab's articles by category, searching articles, and reading an article or a
 * video with its related articles and the share menu.
 */
@RunWith(RobolectricTestRunner.class)
public class InformationJobsTest {

    private StubServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = LoggedInApp.start();
        app = RuntimeEnvironment.getApplication();
        dropObserversOfEarlierTests();
    }

    /**
     * The article selection (InformationViewModel.getSelectedInfo()) is static and outlives a test:
     * screens that earlier test classes left running still observe it and would take this test's taps.
     */
    @SuppressWarnings("unchecked")
    private static void dropObserversOfEarlierTests() throws Exception {
        LiveData<InformationBean> selection = InformationViewModel.getSelectedInfo();
        Field observers = LiveData.class.getDeclaredField("mObservers");
        observers.setAccessible(true);
        List<Observer<InformationBean>> stale = new ArrayList<>();
        for (Map.Entry<Observer<InformationBean>, ?> e : (Iterable<Map.Entry<Observer<InformationBean>, ?>>) observers.get(selection)) {
            stale.add(e.getKey());
        }
        for (Observer<InformationBean> observer : stale) selection.removeObserver(observer);
    }

    @After
    public void tearDown() {
        // The article selection event is static: screens left running would take the next test's taps.
        for (ActivityController<? extends Activity> screen : OPENED) screen.pause().stop().destroy();
        OPENED.clear();
        LoggedInApp.stop(server);
    }

    // ------------------------------------------------------------------ J45

    @Test
    public void learnTabListsTheArticlesOfEachCategory() {
        FragmentActivity main = openLearnTab();
        TabLayout tabs = main.findViewById(R.id.information_tabs);
        assertTrue(waitFor(main, () -> tabs.getTabCount() == 4));
        assertEquals(List.of("头条", "孕期知识", "育儿百科", "营养辅食"), tabTitles(tabs));
        // The first category is shown.
        assertTrue(waitFor(main, () -> texts(page(main, "21")).contains("孕期体重管理指南")));
        assertTrue(texts(page(main, "21")).contains("孕晚期如何科学补钙"));
        assertFalse(texts(page(main, "21")).contains("宝宝湿疹的护理要点"));

        tabs.getTabAt(0).select();
        assertTrue(waitFor(main, () -> texts(page(main, "hot")).contains("奶粉冲调的正确方法")));
        assertTrue(texts(page(main, "hot")).containsAll(List.of("孕晚期如何科学补钙", "宝宝湿疹的护理要点")));
        assertFalse(texts(page(main, "hot")).contains("孕期体重管理指南"));

        rowIn(page(main, "hot"), "宝宝湿疹的护理要点").performClick();
        Intent details = nextStarted(InformationDetailsActivity.class);
        assertEquals("702", ((InformationBean) details.getParcelableExtra("informationBean")).getId());
    }

    @Test
    public void aCategoryWithoutArticlesShowsTheEmptyView() {
        server.state.articleCategories.add(new State.Named("29", "孕前准备"));
        FragmentActivity main = openLearnTab();
        TabLayout tabs = main.findViewById(R.id.information_tabs);
        assertTrue(waitFor(main, () -> tabs.getTabCount() == 5));
        tabs.getTabAt(4).select();
        assertTrue(waitFor(main, () -> find(page(main, "29"), StatusLayout.class).stream()
                .anyMatch(status -> status.getDisplayedChild() == 2)));
    }

    // ------------------------------------------------------------------ J46

    @Test
    public void searchFindsTheArticlesWithTheKeyword() {
        Activity search = openSearch();
        EditText input = find(search, EditText.class).get(0);
        input.setText("辅食");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(waitFor(search, () -> texts(search).contains("6个月宝宝第一口辅食怎么吃")));
        assertFalse(texts(search).contains("孕晚期如何科学补钙"));
        assertEquals(List.of("辅食"), server.state.searches);

        row(search, "6个月宝宝第一口辅食怎么吃").performClick();
        Intent details = nextStarted(InformationDetailsActivity.class);
        assertEquals("703", ((InformationBean) details.getParcelableExtra("informationBean")).getId());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void anEmptyKeywordSearchesNothing() {
        Activity search = openSearch();
        EditText input = find(search, EditText.class).get(0);
        input.setText("  ");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(search, () -> false, 1000);
        assertTrue(server.state.searches.isEmpty());
        assertTrue(find(search, RecyclerView.class).isEmpty());
    }

    // ------------------------------------------------------------------ J47

    @Test
    public void anArticleShowsItsTextAndRelatedArticlesAndTheShareMenu() {
        FragmentActivity main = openLearnTab();
        assertTrue(waitFor(main, () -> texts(page(main, "21")).contains("孕晚期如何科学补钙")));
        rowIn(page(main, "21"), "孕晚期如何科学补钙").performClick();
        Activity article = open(nextStarted(InformationDetailsActivity.class));

        assertTrue(waitFor(article, () -> texts(article).contains("相关资讯")
                && !rows(article, "新生儿游泳的好处与注意事项").isEmpty()));
        assertTrue(texts(article).contains("孕晚期如何科学补钙"));
        WebView web = find(article, WebView.class).get(0);
        assertTrue(shadowOf(web).getLastLoadData().data.contains("多喝牛奶、吃豆制品"));
        assertEquals(321, article("701").views);

        // Share: the share service stand-in reports that nothing was shared.
        shadowOf(article).clickMenuItem(R.id.share);
        assertTrue(LoggedInApp.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null, 3000));
        assertEquals("分享失败", ShadowToast.getTextOfLatestToast());

        // A related article, here a video, opens its own details with the player set up.
        row(article, "新生儿游泳的好处与注意事项").performClick();
        Activity video = open(nextStarted(InformationDetailsActivity.class));
        assertTrue(waitFor(video, () -> !find(video, JzvdStd.class).isEmpty()
                && find(video, JzvdStd.class).get(0).jzDataSource != null));
        JzvdStd player = find(video, JzvdStd.class).get(0);
        assertEquals(server.baseUrl() + "media/swim.mp4", player.jzDataSource.getCurrentUrl());
        assertEquals("新生儿游泳的好处与注意事项", player.jzDataSource.title);

        // Back leaves the article.
        article.onBackPressed();
        assertTrue(LoggedInApp.idleUntil(article::isFinishing, 2000));
    }

    @Test
    public void anArticleGoneFromTheServerShowsTheMessageAndHasNothingToShare() {
        FragmentActivity main = openLearnTab();
        assertTrue(waitFor(main, () -> texts(page(main, "21")).contains("孕期体重管理指南")));
        server.state.articles.remove(article("706"));
        rowIn(page(main, "21"), "孕期体重管理指南").performClick();
        Activity article = open(nextStarted(InformationDetailsActivity.class));
        assertTrue(waitFor(article, () -> texts(article).contains("文章不存在")));

        shadowOf(article).clickMenuItem(R.id.share);
        LoggedInApp.idleUntil(() -> false, 300);
        assertEquals("没有可分享的内容", ShadowToast.getTextOfLatestToast());
    }

    // ------------------------------------------------------------------ helpers

    /** The main screen after login, switched to its Learn tab as the clerk taps it. */
    private FragmentActivity openLearnTab() {
        FragmentActivity main = (FragmentActivity) open(MainActivity.createIntent(app));
        shadowOf(app).clearNextStartedActivities();
        TabLayout navigators = main.findViewById(R.id.navigators);
        navigators.getTabAt(1).select();
        return main;
    }

    /** The search bar at the top of the Learn tab opens the article search. */
    private Activity openSearch() {
        FragmentActivity main = openLearnTab();
        ViewGroup learn = (ViewGroup) main.findViewById(R.id.information_tabs).getParent();
        ViewGroup toolbar = (ViewGroup) learn.getChildAt(0);
        toolbar.getChildAt(0).performClick();
        return open(nextStarted(SearchInformationActivity.class));
    }

    private State.Article article(String id) {
        for (State.Article a : server.state.articles) if (a.id.equals(id)) return a;
        return null;
    }

    /** The view of the Learn tab's page for that category ("hot" for the headlines). */
    private static View page(FragmentActivity main, String category) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (!(f instanceof LearnFragment)) continue;
            for (Fragment page : f.getChildFragmentManager().getFragments()) {
                if (page instanceof InformationListFragment && page.getView() != null
                        && category.equals(page.getArguments().getString("category"))) {
                    return page.getView();
                }
            }
        }
        return new View(main);
    }

    private static List<String> tabTitles(TabLayout tabs) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) out.add(String.valueOf(tabs.getTabAt(i).getText()));
        return out;
    }

    private static final List<ActivityController<? extends Activity>> OPENED = new ArrayList<>();

    private static Activity open(Intent intent) {
        try {
            Class<? extends Activity> type =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> screen = Robolectric.buildActivity(type, intent).setup();
            OPENED.add(screen);
            Activity activity = screen.get();
            waitFor(activity, () -> false, 300);
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static Intent nextStarted(Class<? extends Activity> expected) {
        Intent next;
        try {
            next = StartApp.waitForStart(3000);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        assertNotNull("no activity started", next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    private static boolean waitFor(Activity activity, LoggedInApp.Condition condition) {
        return waitFor(activity, condition, 8000);
    }

    /** Runs the main looper and lays the screen out (as a 1080x1920 display) until the condition holds. */
    private static boolean waitFor(Activity activity, LoggedInApp.Condition condition, long millis) {
        return LoggedInApp.idleUntil(() -> {
            View decor = activity.getWindow().getDecorView();
            decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, 1080, 1920);
            return condition.holds();
        }, millis);
    }

    /** The list row (a RecyclerView's child) that shows the text. */
    private static View row(Activity activity, String text) {
        return rowIn(activity.getWindow().getDecorView(), text);
    }

    private static View rowIn(View root, String text) {
        List<View> found = rows(root, text);
        if (found.isEmpty()) throw new AssertionError("no row " + text + " in " + texts(root));
        return found.get(0);
    }

    private static List<View> rows(Activity activity, String text) {
        return rows(activity.getWindow().getDecorView(), text);
    }

    private static List<View> rows(View root, String text) {
        List<View> out = new ArrayList<>();
        for (RecyclerView list : find(root, RecyclerView.class)) {
            for (int i = 0; i < list.getChildCount(); i++) {
                if (texts(list.getChildAt(i)).contains(text)) out.add(list.getChildAt(i));
            }
        }
        return out;
    }

    private static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    private static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        StartApp.visibleTexts(root, out);
        return out;
    }

    private static <T extends View> List<T> find(Activity activity, Class<T> type) {
        return find(activity.getWindow().getDecorView(), type);
    }

    private static <T extends View> List<T> find(View root, Class<T> type) {
        List<T> out = new ArrayList<>();
        collect(root, type, out);
        return out;
    }

    private static <T extends View> void collect(View view, Class<T> type, List<T> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (type.isInstance(view)) out.add(type.cast(view));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), type, out);
        }
    }
}

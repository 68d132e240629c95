/*
 * Runs the store and member jobs of a logged-in app under Robolectric against the server from
 * `LoggedInApp.start()`, starting each screen from its intent and driving it by finding views
 * through their visible text. Tests prepare cases by changing `server.state` directly (adding
 * members, clearing sessions, removing a mobile number) and check effects both on screen and in
 * that state, which starts with seven members. Started screens are read through `nextStarted(...)`
 * and built with `Robolectric.buildActivity` when the test goes on inside them. Dialogs are found
 * by walking fragment managers, an in-memory `Contacts` provider plays the phone's contact list,
 * and `settle` draws frames so drawer animations finish. `setUp` starts the server and clears the
 * store cache; `tearDown` closes all screens and stops the server.
 */
package cn.jalvotia.app.hbmuying.member;

import static cn.jalvotia.app.hbmuying.Screens.all;
import static cn.jalvotia.app.hbmuying.Screens.closeAll;
import static cn.jalvotia.app.hbmuying.Screens.find;
import static cn.jalvotia.app.hbmuying.Screens.first;
import static cn.jalvotia.app.hbmuying.Screens.nextStarted;
import static cn.jalvotia.app.hbmuying.Screens.open;
import static cn.jalvotia.app.hbmuying.Screens.search;
import static cn.jalvotia.app.hbmuying.Screens.tap;
import static cn.jalvotia.app.hbmuying.Screens.texts;
import static cn.jalvotia.app.hbmuying.Screens.toastShown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.ContactsContract;
import android.support.design.widget.TabLayout;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import cn.jalvotia.app.hbmuying.LoggedInApp;
import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.app.main.MainActivity;
import cn.jalvotia.app.hbmuying.app.main.MineFragment;
import cn.jalvotia.app.hbmuying.app.main.home.HomeFragment;
import cn.jalvotia.app.hbmuying.app.web.WebActivity;
import cn.jalvotia.app.hbmuying.bean.StoreFollowupServiceBean;
import cn.jalvotia.app.hbmuying.dialog.PermissionDialog;
import cn.jalvotia.app.hbmuying.group.SetGroupActivity;
import cn.jalvotia.app.hbmuying.followup.FollowupServiceActivity;
import cn.jalvotia.app.hbmuying.member.add.AddMemberActivity;
import cn.jalvotia.app.hbmuying.member.contacts.ImportContactsActivity;
import cn.jalvotia.app.hbmuying.member.details.MemberDetailsActivity;
import cn.jalvotia.app.hbmuying.member.info.MemberInfoActivity;
import cn.jalvotia.app.hbmuying.member.members.MembersActivity;
import cn.jalvotia.app.hbmuying.member.search.SearchMemberActivity;
import cn.jalvotia.app.hbmuying.repository.login.LoginRepository;
import cn.jalvotia.app.hbmuying.repository.store.CachedStoreRepository;
import cn.jalvotia.app.hbmuying.store.MoreFunctionsActivity;
import cn.jalvotia.app.hbmuying.store.store.StoreInfoActivity;
import stubhost.StartApp;
import stubserver.State;
import stubserver.StubServer;

/**
 * The store dashboard, the sales-performance page, store information, and the
 * member jobs (search, list with filters and paging, details, full information, calling, adding
 * with a portrait, importing from contacts, deleting), each run from the screen that offers it on
 * a logged-in app against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
// Robolectric's own picture decoding plays the device's part for the portrait (the native decoder
// needs java.io opened to it on this JDK: --add-opens java.base/java.io=ALL-UNNAMED).
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class MemberJobsTest {

    private StubServer server;
    private Application app;

    @Before
    public void setUp() {
        // Starts the server and logs in before anything reads the application.
        server = LoggedInApp.start();
        app = RuntimeEnvironment.getApplication();
        // The store info cache is an app-wide singleton; each test starts as a fresh process would.
        CachedStoreRepository.clearInstance();
    }

    @After
    public void tearDown() {
        // Screens are closed before the server stops, so none of them is left waiting on a dead
        // server.
        closeAll();
        LoggedInApp.stop(server);
    }

    // ------------------------------------------------------------------ store dashboard

    @Test
    public void dashboardShowsTheFiguresTheServerCounts() {
        FragmentActivity main = startMain();
        View root = main.getWindow().getDecorView();
        assertTrue(waitFor(root, "会员总数"));
        // The member total shown must equal the server's own member count.
        assertEquals(String.valueOf(server.state.members.size()), valueBelow(root, "会员总数"));
        String overview = ((TextView) main.findViewById(R.id.followup_overview)).getText().toString();
        // The counts themselves may be any numbers; only the sentence around them is fixed.
        assertTrue(overview, overview.matches("累计服务 \\d+ 次，成交 \\d+ 笔"));

        // Pull to refresh reads the server again: a member added meanwhile is counted.
        addMember("赵新", "13800000099");
        homeFragment(main).onRefresh();
        assertTrue(LoggedInApp.idleUntil(() -> String.valueOf(server.state.members.size())
                .equals(valueBelow(root, "会员总数")), 10000));
        // Seven seeded members plus the one added above make 8.
        assertEquals("8", valueBelow(root, "会员总数"));
    }

    @Test
    public void dashboardTilesOpenTheirScreens() throws Exception {
        FragmentActivity main = startMain();
        View root = main.getWindow().getDecorView();
        assertTrue(waitFor(root, "生日关怀"));
        tap(find(root, "生日关怀"));
        Intent followup = nextStarted(FollowupServiceActivity.class);
        StoreFollowupServiceBean service = followup.getParcelableExtra("followup_service_key");
        assertEquals("生日关怀", service.getName());

        // Each pair is a tile label and the class name its tap must start; the label is the
        // assertion message, so a failure names the tile.
        String[][] functions = {{"会员管理", MembersActivity.class.getName()}, {"新增会员", AddMemberActivity.class.getName()},
                {"更多", MoreFunctionsActivity.class.getName()}};
        for (String[] f : functions) {
            tap(find(root, f[0]));
            Intent next = nextStarted();
            assertEquals(f[0], f[1], next.getComponent().getClassName());
        }
    }

    @Test
    public void dashboardShowsTheServerMessageWhenTheSessionIsGone() {
        // With no sessions the server no longer knows the app's login, so every request comes back
        // with the session-expired message.
        server.state.sessions.clear();
        FragmentActivity main = startMain();
        assertTrue(toastShown("登录已失效，请重新登录"));
        // The figures never appear when the dashboard request fails.
        assertNull(find(main.getWindow().getDecorView(), "会员总数"));
    }

    // ------------------------------------------------------------------ sales performance

    @Test
    public void performanceOpensTheReportPageWithTheClerksCredentials() throws Exception {
        FragmentActivity main = startMain();
        View root = main.getWindow().getDecorView();
        assertTrue(waitFor(root, "业绩分析"));
        tap(find(root, "业绩分析"));
        Intent web = nextStarted(WebActivity.class);
        String url = web.getStringExtra("url");
        // The report URL carries the clerk's user name and the password as encoded by
        // `State.encodePassword`, plus a fixed version.
        assertEquals("http://analytics.example/?app=analyse_sale&act=app_yeji&list=1&username=" + LoggedInApp.CLERK
                + "&password=" + State.encodePassword(LoggedInApp.CLERK) + "&version=1", url);

        FragmentActivity page = Robolectric.buildActivity(WebActivity.class, web).setup().get();
        // Polls until the page's WebView exists and has loaded that URL; the timeout result is
        // ignored because the assertion below then fails with both values shown.
        LoggedInApp.idleUntil(() -> webView(page.getWindow().getDecorView()) != null
                && url.equals(shadowOf(webView(page.getWindow().getDecorView())).getLastLoadedUrl()), 5000);
        assertEquals(url, shadowOf(webView(page.getWindow().getDecorView())).getLastLoadedUrl());
    }

    @Test
    public void performanceOpensNothingWithoutStoredCredentials() throws Exception {
        FragmentActivity main = startMain();
        View root = main.getWindow().getDecorView();
        assertTrue(waitFor(root, "业绩分析"));
        // the clerk has logged out meanwhile (the app's own logout)
        LoggedInApp.await(LoginRepository.getInstance(app).logout());
        tap(find(root, "业绩分析"));
        // No screen may start within 1.5 s of the tap.
        assertNull(StartApp.waitForStart(1500));
    }

    // ------------------------------------------------------------------ store information

    @Test
    public void mineTabAndStoreInfoShowTheStore() throws Exception {
        FragmentActivity main = startMain();
        View root = main.getWindow().getDecorView();
        State.Store store = server.state.store;
        TabLayout tabs = main.findViewById(R.id.navigators);
        // Tab index 2 of the bottom navigation is the Mine tab.
        tabs.getTabAt(2).select();
        assertTrue(waitFor(root, "门店编号：" + store.id));
        tap(find(root, store.name));
        Intent next = nextStarted(StoreInfoActivity.class);

        // The store info screen is built from the very intent the tap started, so it reads the
        // same extras.
        FragmentActivity info = Robolectric.buildActivity(StoreInfoActivity.class, next).setup().get();
        View infoRoot = info.getWindow().getDecorView();
        assertTrue(waitFor(infoRoot, store.address));
        assertNotNull(find(infoRoot, store.name));
        assertNotNull(find(infoRoot, store.telephone));
    }

    @Test
    public void mineTabRefreshShowsTheServerMessageWhenTheSessionIsGone() {
        FragmentActivity main = startMain();
        ((TabLayout) main.findViewById(R.id.navigators)).getTabAt(2).select();
        assertTrue(waitFor(main.getWindow().getDecorView(), "门店编号：" + server.state.store.id));
        server.state.sessions.clear();
        // The session is cleared only after the tab has loaded, so just the refresh meets the
        // expired session.
        fragment(main, MineFragment.class).onRefresh();
        assertTrue(toastShown("登录已失效，请重新登录"));
    }

    // ------------------------------------------------------------------ search

    @Test
    public void searchFindsMembersByNameOrMobileAndOpensOne() throws Exception {
        FragmentActivity main = startMain();
        clickSearchButton(main);
        Intent next = nextStarted(SearchMemberActivity.class);
        FragmentActivity search = Robolectric.buildActivity(SearchMemberActivity.class, next).setup().get();
        View root = search.getWindow().getDecorView();

        // This mobile number belongs to one seeded member only.
        search(search, "13800000005");
        assertTrue(waitFor(root, "王敏"));
        assertNull(find(root, "陈静"));

        search(search, "陈");
        assertTrue(waitFor(root, "陈静"));
        assertNull(find(root, "王敏"));
        // Taps the row rather than the name text, as a tap beside the name would land.
        openRow(root, "陈静");
        Intent details = nextStarted(MemberDetailsActivity.class);
        // The details screen gets the member's id as a string extra.
        assertEquals("1", details.getStringExtra("member_id"));

        // a search that finds nobody leaves no letter of the last result in the index
        search(search, "无此会员");
        RecyclerView indexes = root.findViewById(R.id.indexes);
        // The letter index keeps no entry from the previous result once a search finds nobody.
        assertTrue(LoggedInApp.idleUntil(() -> indexes.getAdapter().getItemCount() == 0, 5000));
    }

    @Test
    public void searchWithABlankKeywordSendsNothing() {
        FragmentActivity search = Robolectric.buildActivity(SearchMemberActivity.class,
                SearchMemberActivity.newIntent(app)).setup().get();
        search(search, "   ");
        LoggedInApp.idleUntil(() -> false, 1000);
        // Nothing is placed in the content frame when the keyword is blank.
        assertNull(search.getSupportFragmentManager().findFragmentById(R.id.contentFrame));
    }

    // ------------------------------------------------------------------ members list

    @Test
    public void membersListGroupsPagesAndFilters() {
        // Adds 20 members with consecutive characters after 周 and mobiles 13900000010 to
        // 13900000029, making 27 in all.
        for (int i = 0; i < 20; i++) addMember("周" + (char) ('一' + i), "139000000" + (10 + i));
        FragmentActivity members = Robolectric.buildActivity(MembersActivity.class, MembersActivity.createIntent(app)).setup().get();
        View root = members.getWindow().getDecorView();
        assertTrue(waitFor(root, "共 27 位会员"));
        RecyclerView list = root.findViewById(R.id.members_list);
        // the first page holds 20 of the 27 members, with their letters
        assertTrue(LoggedInApp.idleUntil(() -> memberRows(list) == 20, 10000));
        assertNotNull(find(root.findViewById(R.id.indexes), "C"));

        // load more brings the rest
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) root.findViewById(R.id.refreshLayout)).autoLoadMore();
        assertTrue(LoggedInApp.idleUntil(() -> memberRows(list) == 27, 10000));

        // the index bar scrolls the list to a letter's group
        View indexes = root.findViewById(R.id.indexes);
        assertTrue(waitFor(indexes, "Z"));
        // 张婷 is outside the rows laid out before the index tap.
        assertNull(find(list, "张婷"));
        tap(find(indexes, "Z"));
        // The list scroll needs frames to run before the row is laid out.
        settle(members);
        assertNotNull(find(list, "张婷"));

        // filter: men only
        tap(find(root, "筛选"));
        DrawerLayout drawer = first(root, DrawerLayout.class);
        // The drawer slides in during drawing, so frames are drawn before checking it is open.
        settle(members);
        assertTrue(drawer.isDrawerOpen(Gravity.END));
        View drawerRoot = members.findViewById(R.id.drawerFrame);
        assertTrue(waitFor(drawerRoot, "男"));
        tap(find(drawerRoot, "男"));
        tap(find(drawerRoot, "确定"));
        settle(members);
        // `addMember` stores gender 2, the value the add form stores when 女 is picked (see the
        // portrait test), so none of the 20 added pass; 王敏 is the one man left.
        assertTrue(waitFor(root, "共 1 位会员"));
        assertTrue(LoggedInApp.idleUntil(() -> memberRows(list) == 1 && find(list, "王敏") != null, 10000));
    }

    @Test
    public void batchActionWithoutSelectionOnlyAsks() {
        FragmentActivity members = Robolectric.buildActivity(MembersActivity.class, MembersActivity.createIntent(app)).setup().get();
        assertTrue(waitFor(members.getWindow().getDecorView(), "陈静"));
        shadowOf(members).clickMenuItem(R.id.menu_delete);
        // The condition never holds, so this waits half a second for any dialog or request the
        // menu could start.
        LoggedInApp.idleUntil(() -> false, 500);
        assertEquals(app.getString(R.string.empty_selected_members), ShadowToast.getTextOfLatestToast());
        assertNull(dialog(members));
        // Still the seven seeded members.
        assertEquals(7, server.state.members.size());
    }

    // ------------------------------------------------------------------ details, information, call

    @Test
    public void detailsShowTheMemberAndOpenItsRecords() throws Exception {
        FragmentActivity details = startDetails("1");
        View root = details.getWindow().getDecorView();
        assertTrue(waitFor(root, "电话：13800000001"));
        assertNotNull(find(root, "等级：金卡会员"));
        assertNotNull(find(root, "奶粉"));
        assertNotNull(find(root, "飞鹤星飞帆1段 700g"));
        tap(find(root, "积分记录"));
        Intent next = nextStarted();
        // The records screen is checked by class name only.
        assertEquals("cn.jalvotia.app.hbmuying.member.bonuspoints.BonusPointRecordsActivity", next.getComponent().getClassName());
    }

    @Test
    public void detailsOfAMemberTheServerDoesNotHaveShowItsMessage() {
        // The server has no member with this id.
        startDetails("404");
        assertTrue(toastShown("会员不存在"));
    }

    @Test
    public void memberInfoShowsTheFullRecord() throws Exception {
        FragmentActivity details = startDetails("1");
        assertTrue(waitFor(details.getWindow().getDecorView(), "电话：13800000001"));
        shadowOf(details).clickMenuItem(R.id.menu_info);
        Intent next = nextStarted(MemberInfoActivity.class);
        FragmentActivity info = Robolectric.buildActivity(MemberInfoActivity.class, next).setup().get();
        View root = info.getWindow().getDecorView();
        State.Member m = server.state.member("1");
        assertTrue(waitFor(root, m.cardNo));
        // Besides the member's own fields, the group name and the clerk's name must both appear on
        // the page.
        for (String s : new String[]{m.birthday, m.qq, m.wechat, m.address, m.interests, m.remarks, "老客户", "演示店员"}) {
            assertNotNull(s, find(root, s));
        }
    }

    @Test
    public void callOpensTheDialerWithTheMembersNumber() {
        // Registers an app that answers ACTION_DIAL for this number; without it the dial intent
        // resolves to nothing.
        ResolveInfo dialer = new ResolveInfo();
        dialer.activityInfo = new ActivityInfo();
        dialer.activityInfo.packageName = "com.android.dialer";
        dialer.activityInfo.name = "Dialer";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:13800000001")), dialer);
        FragmentActivity details = startDetails("1");
        View root = details.getWindow().getDecorView();
        assertTrue(waitFor(root, "电话：13800000001"));
        tap(find(root, "拨打电话"));
        Intent call = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:13800000001", call.getDataString());
    }

    @Test
    public void callWithoutANumberOrADialerOnlySaysSo() {
        // The member's number is removed on the server before the details load.
        server.state.member("4").mobile = null;
        FragmentActivity details = startDetails("4");
        View root = details.getWindow().getDecorView();
        assertTrue(waitFor(root, "姓名：刘芳"));
        tap(find(root, "拨打电话"));
        assertEquals(app.getString(R.string.msg_member_has_no_phone), ShadowToast.getTextOfLatestToast());

        // Member 1 has a number, but no dialer is registered in this test, so the call fails with
        // the error toast and nothing starts.
        FragmentActivity other = startDetails("1");
        assertTrue(waitFor(other.getWindow().getDecorView(), "电话：13800000001"));
        tap(find(other.getWindow().getDecorView(), "拨打电话"));
        assertEquals(app.getString(R.string.msg_phone_call_error), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    // ------------------------------------------------------------------ add a member

    @Test
    public void addMemberWithPortraitUploadsItAndStoresTheMember() throws Exception {
        // Registers a gallery for the image pick intent the portrait dialog sends, so that intent
        // resolves.
        ResolveInfo gallery = new ResolveInfo();
        gallery.activityInfo = new ActivityInfo();
        gallery.activityInfo.packageName = "com.android.gallery";
        gallery.activityInfo.name = "Gallery";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI).setType("image/*"), gallery);
        FragmentActivity add = Robolectric.buildActivity(AddMemberActivity.class, AddMemberActivity.createIntent(app)).setup().get();
        View root = add.getWindow().getDecorView();
        // The server hands out this card number to the next new member.
        String cardNo = "800108";
        assertTrue(waitFor(root, cardNo));

        // portrait: the album, as the picker dialog offers it; the gallery answers with a picture
        tap(root.findViewById(R.id.portrait));
        // The condition never holds, so this waits 300 ms for the picker dialog to show.
        LoggedInApp.idleUntil(() -> false, 300);
        // The picker is a dialog fragment of the screen's content fragment, so it is looked up
        // there.
        tap(find(dialog(fragmentOf(add)).getDialog().getWindow().getDecorView(), "从相册选择"));
        Intent pick = nextStarted();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // Answers the pick as the gallery would, with the URI of a freshly written JPEG.
        shadowOf(add).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture())));

        editAfterLabel(root, "会员姓名").setText("孙悦");
        editAfterLabel(root, "手机号码").setText("13800000088");
        tap(root.findViewById(R.id.gender));
        tap(find(dialog(fragmentOf(add)).getDialog().getWindow().getDecorView(), "女"));
        assertEquals("女", ((TextView) root.findViewById(R.id.gender)).getText().toString());
        editAfterLabel(root, "宝宝姓名").setText("小雨");
        tap(find(root, "提交"));
        // The 8th member, at index 7, is the one just added.
        assertTrue(LoggedInApp.idleUntil(() -> server.state.members.size() == 8, 15000));
        State.Member added = server.state.members.get(7);
        assertEquals("孙悦", added.name);
        assertEquals("13800000088", added.mobile);
        assertEquals(cardNo, added.cardNo);
        // Picking 女 stores gender 2.
        assertEquals(2, added.gender);
        assertEquals("小雨", added.babies.get(0).name);
        // The member's portrait is the key of a file the server received.
        assertTrue(added.portrait, server.state.files.containsKey(added.portrait));
        assertTrue(toastShown(app.getString(R.string.success_msg_add_member)));
        // the form is cleared and the next card number fetched
        assertTrue(waitFor(root, "800109"));
    }

    @Test
    public void addMemberWithoutANameSendsNothing() {
        FragmentActivity add = Robolectric.buildActivity(AddMemberActivity.class, AddMemberActivity.createIntent(app)).setup().get();
        View root = add.getWindow().getDecorView();
        assertTrue(waitFor(root, "800108"));
        editAfterLabel(root, "手机号码").setText("13800000088");
        LoggedInApp.idleUntil(() -> false, 500);
        // The submit button stays disabled while the name is empty, so nothing is sent.
        assertFalse(find(root, "提交").isEnabled());
        assertEquals(7, server.state.members.size());
    }

    // ------------------------------------------------------------------ import from contacts

    @Test
    public void importAddsTheCheckedContacts() throws Exception {
        // Serves the contacts authority from the in-memory provider below, so the app's contact
        // queries read its table.
        Contacts phoneContacts = Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        // The number is given with spaces; the member stored below has them removed (13800000201).
        contact("Anna", "138 0000 0201", "A");
        contact("Bob", "13800000202", "B");
        // This number already belongs to seeded member 陈静, so of the two checked contacts only
        // Anna becomes a member and the dialog reports one import.
        contact("陈静", "13800000001", "C");
        FragmentActivity add = Robolectric.buildActivity(AddMemberActivity.class, AddMemberActivity.createIntent(app)).setup().get();
        shadowOf(add).clickMenuItem(R.id.menu_batch_add);
        Intent next = nextStarted(ImportContactsActivity.class);
        FragmentActivity contacts = Robolectric.buildActivity(ImportContactsActivity.class, next).setup().get();
        View root = contacts.getWindow().getDecorView();
        assertTrue(waitFor(root, "Bob"));
        // The name is the row's first line, the number the second.
        View anna = find(root, "Anna");
        // The name view is the first child of its row.
        assertEquals(0, ((ViewGroup) anna.getParent()).indexOfChild(anna));
        tap(find(root, "Anna"));
        tap(find(root, "陈静"));
        shadowOf(contacts).clickMenuItem(R.id.submit);
        assertTrue(LoggedInApp.idleUntil(() -> server.state.members.size() == 8, 10000));
        assertEquals("Anna", server.state.members.get(7).name);
        assertEquals("13800000201", server.state.members.get(7).mobile);
        assertTrue(LoggedInApp.idleUntil(() -> dialog(fragmentOf(contacts)) != null, 5000));
        View dialogView = dialog(fragmentOf(contacts)).getDialog().getWindow().getDecorView();
        assertTrue(texts(dialogView).toString(), texts(dialogView).toString().contains("成功导入1位会员"));
        // Closes the provider's database at the end of the test.
        phoneContacts.shutdown();
    }

    @Test
    public void importWithNothingCheckedOnlyAsks() {
        FragmentActivity contacts = Robolectric.buildActivity(ImportContactsActivity.class,
                new Intent(app, ImportContactsActivity.class)).setup().get();
        // The condition never holds, so this waits a second for the contact list to load.
        LoggedInApp.idleUntil(() -> false, 1000);
        shadowOf(contacts).clickMenuItem(R.id.submit);
        assertEquals(app.getString(R.string.select_contacts_hint), ShadowToast.getTextOfLatestToast());
        assertEquals(7, server.state.members.size());
    }

    @Test
    public void importWithoutThePermissionAsksForIt() {
        // Denies the contacts permission before the screen asks for it.
        shadowOf(app).denyPermissions(android.Manifest.permission.READ_CONTACTS);
        FragmentActivity contacts = Robolectric.buildActivity(ImportContactsActivity.class,
                new Intent(app, ImportContactsActivity.class)).setup().get();
        LoggedInApp.idleUntil(() -> false, 500);
        // the system's permission prompt answers "no"
        int code = shadowOf(contacts).getLastRequestedPermission().requestCode;
        contacts.onRequestPermissionsResult(code, new String[]{android.Manifest.permission.READ_CONTACTS},
                new int[]{android.content.pm.PackageManager.PERMISSION_DENIED});
        // After the denial the screen shows its PermissionDialog.
        assertTrue(LoggedInApp.idleUntil(() -> dialog(contacts) instanceof PermissionDialog, 3000));
    }

    // ------------------------------------------------------------------ delete members

    @Test
    public void deleteRemovesTheCheckedMembersAndReloadsTheList() throws Exception {
        FragmentActivity members = Robolectric.buildActivity(MembersActivity.class, MembersActivity.createIntent(app)).setup().get();
        View root = members.getWindow().getDecorView();
        assertTrue(waitFor(root, "共 7 位会员"));
        assertTrue(waitFor(root, "何丽"));
        tap(find(root, "陈静"));
        tap(find(root, "何丽"));
        shadowOf(members).clickMenuItem(R.id.menu_delete);
        // The confirmation is a dialog fragment of the members screen.
        assertTrue(LoggedInApp.idleUntil(() -> dialog(members) != null, 3000));
        AlertDialog confirm = (AlertDialog) dialog(members).getDialog();
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Two of the seven members are deleted, leaving five.
        assertTrue(LoggedInApp.idleUntil(() -> server.state.members.size() == 5, 10000));
        assertNull(server.state.member("1"));
        assertNull(server.state.member("2"));
        assertTrue(waitFor(root, "共 5 位会员"));
        RecyclerView list = root.findViewById(R.id.members_list);
        // Waits until the reloaded list holds five member rows and no longer 何丽.
        assertTrue(LoggedInApp.idleUntil(() -> memberRows(list) == 5 && find(list, "何丽") == null, 10000));
        assertNothingSelected(members);
    }

    @Test
    public void deleteCancelledKeepsTheMembers() {
        FragmentActivity members = Robolectric.buildActivity(MembersActivity.class, MembersActivity.createIntent(app)).setup().get();
        View root = members.getWindow().getDecorView();
        assertTrue(waitFor(root, "何丽"));
        tap(find(root, "何丽"));
        shadowOf(members).clickMenuItem(R.id.menu_delete);
        assertTrue(LoggedInApp.idleUntil(() -> dialog(members) != null, 3000));
        ((AlertDialog) dialog(members).getDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // The condition never holds, so this waits a second to see that no delete goes out.
        LoggedInApp.idleUntil(() -> false, 1000);
        assertEquals(7, server.state.members.size());
    }

    // ------------------------------------------------------------------ group, from the list

    @Test
    public void groupSetFromTheListLeavesNothingSelected() throws Exception {
        FragmentActivity members = Robolectric.buildActivity(MembersActivity.class, MembersActivity.createIntent(app)).setup().get();
        View root = members.getWindow().getDecorView();
        assertTrue(waitFor(root, "何丽"));
        tap(find(root, "陈静"));
        tap(find(root, "何丽"));
        shadowOf(members).clickMenuItem(R.id.menu_set_group);
        Intent started = nextStarted(SetGroupActivity.class);
        Activity screen = open(started);
        assertTrue(waitFor(screen.getWindow().getDecorView(), "老客户"));
        tap(find(screen.getWindow().getDecorView(), "老客户"));
        assertTrue(LoggedInApp.idleUntil(screen::isFinishing, 10000));
        // Both checked members get the id of the tapped group.
        assertEquals("3", server.state.member("1").groupId);
        assertEquals("3", server.state.member("2").groupId);
        // Hands the group screen's result back to the members screen, as the system would when it
        // closes.
        shadowOf(members).receiveResult(started, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        assertNothingSelected(members);
    }

    // ------------------------------------------------------------------ helpers

    /** No member row shows ticked, and a batch action only asks for a selection. */
    private void assertNothingSelected(FragmentActivity members) throws Exception {
        // The condition never holds, so this gives the list 300 ms to redraw.
        LoggedInApp.idleUntil(() -> false, 300);
        texts(members);
        for (CheckBox box : all(members.findViewById(R.id.members_list), CheckBox.class)) {
            // No member row may remain checked.
            assertFalse(box.isChecked());
        }
        // Clears earlier starts so the check below only sees what this menu tap starts.
        shadowOf(app).clearNextStartedActivities();
        shadowOf(members).clickMenuItem(R.id.menu_set_group);
        // With nothing selected the group action must answer with the empty-selection toast and
        // start no screen.
        assertTrue(toastShown(app.getString(R.string.empty_selected_members)));
        assertNull(StartApp.waitForStart(500));
    }

    /**
     * Lets the screen's animations (the drawer sliding) run to their end, drawing frames as the
     * device would: the drawer moves in its draw pass.
     */
    private static void settle(Activity activity) {
        // Draws into an offscreen bitmap; `Math.max(1, ...)` keeps its size at least 1×1, since
        // `createBitmap` rejects zero sizes before layout.
        View decor = activity.getWindow().getDecorView();
        android.graphics.Canvas canvas = new android.graphics.Canvas(
                Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888));
        // Sixty frames of 20 ms advance the main looper by 1.2 s, drawing after each step.
        for (int frame = 0; frame < 60; frame++) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            decor.draw(canvas);
        }
    }

    private FragmentActivity startMain() {
        // Opens the main screen after login.
        return open(MainActivity.class, MainActivity.createIntent(app));
    }

    private FragmentActivity startDetails(String id) {
        // Opens the member details for that id.
        return open(MemberDetailsActivity.class, MemberDetailsActivity.newIntent(app, id));
    }

    private static HomeFragment homeFragment(FragmentActivity main) {
        return fragment(main, HomeFragment.class);
    }

    private static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        // Fails the test when the screen has no fragment of that type.
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The content fragment of a single-fragment screen. */
    private static Fragment fragmentOf(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.contentFrame);
    }

    private static DialogFragment dialog(FragmentActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // Returns the first fragment that is a dialog and whose dialog exists; null when none
            // shows.
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null) return (DialogFragment) f;
        }
        return null;
    }

    private static DialogFragment dialog(Fragment fragment) {
        for (Fragment f : fragment.getChildFragmentManager().getFragments()) {
            // Skips fragments whose class name contains "Loading", so a progress dialog shown
            // during a request is never returned in place of the dialog a test waits for.
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null
                    && !f.getClass().getSimpleName().contains("Loading")) return (DialogFragment) f;
        }
        return null;
    }

    private void addMember(String name, String mobile) {
        // Changes the server state under its own monitor, so any code synchronized on the same
        // object never sees a half-added member.
        synchronized (server.state) {
            State.Member m = new State.Member();
            m.id = server.state.newId();
            m.name = name;
            m.mobile = mobile;
            // The card number is 900000 plus `nextId` as read after `newId()`: when `nextId` is 12
            // it is "900012".
            m.cardNo = String.valueOf(900000 + server.state.nextId);
            m.rank = "普通会员";
            // Gender 2 is what the add form stores for 女.
            m.gender = 2;
            m.regTime = State.now();
            server.state.members.add(m);
        }
    }

    private static void clickSearchButton(FragmentActivity main) {
        ViewGroup toolbar = main.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            // Finds the image button whose content description names the member search.
            if (child instanceof android.widget.ImageButton && "搜索会员".contentEquals(child.getContentDescription())) {
                child.performClick();
                return;
            }
        }
        // Fails the test when the toolbar has no such button.
        throw new AssertionError("no search button");
    }

    /** Opens a member from a list row: the row itself, as a tap beside the name does. */
    private static void openRow(View root, String name) {
        View v = find(root, name);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        v.performClick();
    }

    private static int memberRows(RecyclerView list) {
        int n = 0;
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Counts only items whose view type is the member row layout, so items of any other
            // view type are left out.
            if (list.getAdapter().getItemViewType(i) == R.layout.member_item) n++;
        }
        return n;
    }

    /** The number shown under a statistic's name (name and value share a parent). */
    private static String valueBelow(View root, String name) {
        View label = find(root, name);
        // Null when the label is not on screen.
        if (label == null) return null;
        ViewGroup parent = (ViewGroup) label.getParent();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View c = parent.getChildAt(i);
            // The first TextView beside the label is taken as its value.
            if (c != label && c instanceof TextView) return ((TextView) c).getText().toString();
        }
        return null;
    }

    private static EditText editAfterLabel(View root, String label) {
        // The field is the first EditText in the label's parent.
        ViewGroup row = (ViewGroup) find(root, label).getParent();
        return first(row, EditText.class);
    }

    private static WebView webView(View root) {
        return first(root, WebView.class);
    }

    private File picture() throws Exception {
        // Writes a 320×240 magenta JPEG into the app's cache, replacing any earlier one.
        Bitmap bitmap = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.MAGENTA);
        File file = new File(app.getCacheDir(), "portrait.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    private void contact(String name, String phone, String label) {
        ContentValues v = new ContentValues();
        v.put(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, name);
        v.put(ContactsContract.CommonDataKinds.Phone.NUMBER, phone);
        // Each key matches a column of the provider's `phone` table; `phonebook_label` gives the
        // letter the contact is listed under.
        v.put("phonebook_label", label);
        v.put(ContactsContract.CommonDataKinds.Phone.HAS_PHONE_NUMBER, 1);
        v.put(ContactsContract.CommonDataKinds.Phone.SORT_KEY_PRIMARY, name);
        app.getContentResolver().insert(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, v);
    }

    private static boolean waitFor(View root, String text) {
        boolean found = LoggedInApp.idleUntil(() -> find(root, text) != null, 10000);
        // On timeout prints the screen's texts and the latest toast to show what was there
        // instead.
        if (!found) System.out.println("not found: " + text + " in " + texts(root) + " toast " + ShadowToast.getTextOfLatestToast());
        return found;
    }

    /** The phone's contacts, as the contacts provider keeps them: one row per number. */
    public static class Contacts extends ContentProvider {
        private SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            // `SQLiteDatabase.create(null)` makes a database that lives only in memory, so each
            // provider starts with no contacts.
            db = SQLiteDatabase.create(null);
            db.execSQL("CREATE TABLE phone (display_name TEXT, data1 TEXT, photo_thumb_uri TEXT,"
                    + " phonebook_label TEXT, has_phone_number INTEGER, sort_key TEXT)");
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Every URI is served from the one `phone` table; the URI only chooses the authority.
            return db.query("phone", projection, selection, args, null, null, order);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Returns the URI with the new row's id appended.
            return ContentUris.withAppendedId(uri, db.insert("phone", null, values));
        }

        @Override
        public void shutdown() {
            // Closes the in-memory database, which drops its rows.
            db.close();
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return db.delete("phone", selection, args);
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return db.update("phone", values, selection, args);
        }
    }

}

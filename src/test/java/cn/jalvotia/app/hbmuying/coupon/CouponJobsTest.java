/*
 * Drives the coupon, SMS and marketing screens under Robolectric against a stub server that setUp
 * starts with a logged-in app and tearDown stops. Tests open screens through the Screens helpers
 * and poll with waitFor or LoggedInApp.idleUntil until asynchronous loads land. They then check
 * both the views and the server's recorded state, such as coupon issue records and sent SMS. Flows
 * that cross screens take the intent a screen started with nextStarted, open it as a second
 * activity, and pass its result back with receiveResult. Several tests change server.state before
 * opening a screen, so the first load already sees the change.
 */
package cn.jalvotia.app.hbmuying.coupon;

import static cn.jalvotia.app.hbmuying.Screens.all;
import static cn.jalvotia.app.hbmuying.Screens.closeAll;
import static cn.jalvotia.app.hbmuying.Screens.controller;
import static cn.jalvotia.app.hbmuying.Screens.nextStarted;
import static cn.jalvotia.app.hbmuying.Screens.open;
import static cn.jalvotia.app.hbmuying.Screens.row;
import static cn.jalvotia.app.hbmuying.Screens.rowIn;
import static cn.jalvotia.app.hbmuying.Screens.rows;
import static cn.jalvotia.app.hbmuying.Screens.texts;
import static cn.jalvotia.app.hbmuying.Screens.toastShown;
import static cn.jalvotia.app.hbmuying.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import cn.jalvotia.app.hbmuying.LoggedInApp;
import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.base.view.StatusLayout;
import cn.jalvotia.app.hbmuying.coupon.details.CouponDetailsActivity;
import cn.jalvotia.app.hbmuying.coupon.issue.IssueCouponsActivity;
import cn.jalvotia.app.hbmuying.coupon.select.SelectCouponActivity;
import cn.jalvotia.app.hbmuying.coupon.store.StoreCouponsActivity;
import cn.jalvotia.app.hbmuying.member.details.MemberDetailsActivity;
import cn.jalvotia.app.hbmuying.member.edit.SelectMembersActivity;
import cn.jalvotia.app.hbmuying.member.members.MembersActivity;
import cn.jalvotia.app.hbmuying.sms.send.SendSmsActivity;
import cn.jalvotia.app.hbmuying.sms.templates.SmsTemplatesActivity;
import cn.jalvotia.app.hbmuying.sms.templatetypes.SmsTemplateTypesActivity;
import cn.jalvotia.app.hbmuying.store.marketing.MarketingActivity;
import cn.jalvotia.app.hbmuying.store.promotion.PromotionDetailsActivity;
import stubserver.State;
import stubserver.StubServer;

/**
 * The store's coupons (tabs and counts, details and issue records with the expiry
 * reminder, issuing from a member list or from the members screen, sharing), sending an SMS from a
 * template, and the marketing promotions with their members.
 */
@RunWith(RobolectricTestRunner.class)
public class CouponJobsTest {

    /**
     * Stub backend for the current test; tests edit its state before opening screens and read its
     * recorded coupon issues and SMS in the assertions.
     */
    private StubServer server;
    private Application app;

    @Before
    public void setUp() {
        // Starts the stub server with a logged-in app before each test; the returned server is
        // kept so tearDown can stop it and tests can reach its state.
        server = LoggedInApp.start();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        // Undoes setUp in reverse: the screens opened by the test are closed first, then the
        // server is stopped.
        closeAll();
        LoggedInApp.stop(server);
    }

    // ------------------------------------------------------------------ coupon tabs

    @Test
    public void couponTabsShowTheCountsAndEachTabItsCoupons() {
        Activity coupons = open(StoreCouponsActivity.newIntent(app));
        TabLayout tabs = all(coupons, TabLayout.class).get(0);
        // The counts in the tab titles arrive asynchronously, so the first title is polled; once
        // it reads 3, the other three counts are asserted at once with one coupon each.
        assertTrue(waitFor(coupons, () -> "全部(3)".equals(tabTitle(tabs, 0))));
        assertEquals("可使用(1)", tabTitle(tabs, 1));
        assertEquals("已领完(1)", tabTitle(tabs, 2));
        assertEquals("已过期(1)", tabTitle(tabs, 3));
        // The page at index 0 lists every coupon, so all three names appear on it.
        assertTrue(waitFor(coupons, () -> texts(page(coupons, 0)).contains("奶粉专享50元券")));
        assertTrue(texts(page(coupons, 0)).containsAll(List.of("满199减20元", "新客专享10元券")));

        // Selecting the tab at index 3 must also move the ViewPager to page 3, and that page lists
        // only the expired coupon, not the usable one.
        tabs.getTabAt(3).select();
        assertTrue(waitFor(coupons, () -> texts(page(coupons, 3)).contains("奶粉专享50元券")));
        assertEquals(3, all(coupons, ViewPager.class).get(0).getCurrentItem());
        assertFalse(texts(page(coupons, 3)).contains("满199减20元"));
    }

    @Test
    public void aStatusWithoutCouponsCountsZeroAndShowsTheEmptyView() {
        // Removing coupon 302 from the server leaves two coupons, so the first tab counts 2 and
        // the tab at index 2 counts 0.
        server.state.coupons.remove(server.state.coupon("302"));
        Activity coupons = open(StoreCouponsActivity.newIntent(app));
        TabLayout tabs = all(coupons, TabLayout.class).get(0);
        assertTrue(waitFor(coupons, () -> "全部(2)".equals(tabTitle(tabs, 0))));
        tabs.getTabAt(2).select();
        assertEquals("已领完(0)", tabTitle(tabs, 2));
        StatusLayout status = all(page(coupons, 2), StatusLayout.class).get(0);
        // The page's StatusLayout must end on child index 2, the view it shows when its list comes
        // back empty.
        assertTrue(waitFor(coupons, () -> status.getDisplayedChild() == 2));
    }

    @Test
    public void tabsCountZeroWhenTheCountsCannotBeLoaded() {
        // Stopping the server before the screen opens makes the count requests fail; the titles
        // still appear, with every count 0.
        server.stop();
        Activity coupons = open(StoreCouponsActivity.newIntent(app));
        TabLayout tabs = all(coupons, TabLayout.class).get(0);
        assertTrue(waitFor(coupons, () -> "全部(0)".equals(tabTitle(tabs, 0))));
        assertEquals("已过期(0)", tabTitle(tabs, 3));
    }

    // ------------------------------------------------------------------ coupon details

    @Test
    public void detailsListTheIssueRecordsAndRemindAnExpiringCoupon() {
        // Coupon 301's end date is set three days ahead, which makes the details show the reminder
        // text for 3 days left and enable the remind button on a record row.
        server.state.coupon("301").end = LocalDate.now().plusDays(3).toString();
        Activity details = openCouponDetails("满199减20元");
        assertTrue(waitFor(details, () -> texts(details).contains("券号：YH3013011")));
        assertTrue(texts(details).containsAll(List.of("¥20.00", "券号：YH3013012", "3天后过期", "王敏")));

        // The remind button sits inside the issue record row; clicking it asks the server to send
        // a reminder SMS to that record's member, uid 1, with the coupon name in the text.
        Button remind = row(details, "券号：YH3013011").findViewById(R.id.issueRecord_action);
        assertTrue(remind.isShown() && remind.isEnabled());
        remind.performClick();
        // The send is asynchronous, so the test idles for up to 5 seconds until the server has
        // recorded an SMS.
        assertTrue(LoggedInApp.idleUntil(() -> !server.state.sentSms.isEmpty(), 5000));
        State.SentSms sms = server.state.sentSms.get(0);
        assertEquals("reminder", sms.kind);
        assertEquals(List.of("1"), sms.uids);
        assertTrue(sms.content.contains("满199减20元"));
        // The button is fetched from the row again after the send, and it must end disabled.
        assertTrue(waitFor(details, () -> !((Button) row(details, "券号：YH3013011")
                .findViewById(R.id.issueRecord_action)).isEnabled()));
    }

    @Test
    public void anExpiredCouponCanBeNeitherIssuedNorShared() {
        // This coupon is the one listed on the expired tab in the first test, so its issue and
        // share buttons are both disabled.
        Activity details = openCouponDetails("奶粉专享50元券");
        assertTrue(waitFor(details, () -> texts(details).contains("券号：YH3033031")));
        assertFalse(button(details, "发券").isEnabled());
        assertFalse(button(details, "分享").isEnabled());
    }

    // ------------------------------------------------------------------ issue from a member list

    @Test
    public void issueTheCouponToMembersChosenFromTheList() {
        FragmentActivity details = (FragmentActivity) openCouponDetails("满199减20元");
        assertTrue(waitFor(details, () -> texts(details).contains("券号：YH3013011")));
        button(details, "发券").performClick();
        // The intent the details screen started for IssueCouponsActivity is kept so the result can
        // later be handed back to the details screen.
        Intent issueIntent = nextStarted(IssueCouponsActivity.class);

        Activity issue = open(issueIntent);
        assertTrue(waitFor(issue, () -> texts(issue).contains("李娜")));
        // Two members are checked in the list; the submit menu item then issues the coupon to them
        // and finishes with RESULT_OK.
        all(row(issue, "李娜"), CheckBox.class).get(0).performClick();
        all(row(issue, "刘芳"), CheckBox.class).get(0).performClick();
        shadowOf(issue).clickMenuItem(R.id.submit);
        assertTrue(LoggedInApp.idleUntil(issue::isFinishing, 5000));
        assertEquals(Activity.RESULT_OK, shadowOf(issue).getResultCode());
        // Coupon 301 already had two issue records (see the no-member test below), so the new
        // receivers sit at indexes 2 and 3 of its list, as uids 3 and 4.
        assertEquals(List.of("3", "4"), receiversOf("301").subList(2, 4));
        // The last issue record on the server holds the serial number of the newest issue, which
        // must then show up in the refreshed details.
        String newSn = server.state.couponIssues.get(server.state.couponIssues.size() - 1).sn;

        // Back on the details, the records are loaded again.
        shadowOf(details).receiveResult(issueIntent, Activity.RESULT_OK, null);
        // The new serial can only appear if the details screen reloads its records when it
        // receives RESULT_OK.
        assertTrue(waitFor(details, () -> texts(details).contains("券号：" + newSn)));
    }

    @Test
    public void issuingWithNoMemberChosenAsksForMembers() {
        // Opened directly with coupon 301's id, without going through the details screen.
        Activity issue = open(IssueCouponsActivity.createIntent(app, "301"));
        assertTrue(waitFor(issue, () -> texts(issue).contains("李娜")));
        shadowOf(issue).clickMenuItem(R.id.submit);
        // Polling a condition that is never true just idles the app for 300 ms, giving the toast
        // time to show.
        LoggedInApp.idleUntil(() -> false, 300);
        assertEquals("请选择会员", ShadowToast.getTextOfLatestToast());
        assertFalse(issue.isFinishing());
        // Coupon 301 still has only its two starting records, so nothing was issued.
        assertEquals(2, receiversOf("301").size());
    }

    // ------------------------------------------------------------------ issue from the members screen

    @Test
    public void issueACouponToMembersSelectedInTheMembersList() {
        FragmentActivity members = (FragmentActivity) open(MembersActivity.createIntent(app));
        assertTrue(waitFor(members, () -> texts(members).contains("何丽")));
        all(row(members, "何丽"), CheckBox.class).get(0).performClick();
        all(row(members, "欧阳雪"), CheckBox.class).get(0).performClick();
        // A short idle between checking the rows and clicking the menu item lets pending work on
        // the screen settle.
        LoggedInApp.idleUntil(() -> false, 200);
        shadowOf(members).clickMenuItem(R.id.menu_issue_coupon);
        // The menu item starts SelectCouponActivity; its intent must carry the checked members,
        // since the coupon later goes to uids 2 and 7.
        Intent selectIntent = nextStarted(SelectCouponActivity.class);

        Activity select = open(selectIntent);
        assertTrue(waitFor(select, () -> !rows(select, "满199减20元").isEmpty()));
        row(select, "满199减20元").performClick();
        LoggedInApp.idleUntil(() -> false, 200);
        shadowOf(select).clickMenuItem(R.id.submit);
        assertTrue(LoggedInApp.idleUntil(select::isFinishing, 5000));
        assertEquals(Activity.RESULT_OK, shadowOf(select).getResultCode());
        List<String> receivers = receiversOf("301");
        // The two starting records plus the two new ones make four receivers for coupon 301.
        assertEquals(4, receivers.size());
        assertTrue(receivers.containsAll(List.of("2", "7")));

        // The members screen clears its selection: issuing again asks for members first.
        shadowOf(members).receiveResult(selectIntent, Activity.RESULT_OK, null);
        LoggedInApp.idleUntil(() -> false, 200);
        shadowOf(members).clickMenuItem(R.id.menu_issue_coupon);
        LoggedInApp.idleUntil(() -> false, 200);
        assertEquals("请先选择会员", ShadowToast.getTextOfLatestToast());
        // The second click only shows the toast and starts no screen.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void anExpiredCouponIsRefusedWithTheServersMessage() {
        // One member id, 2, is wrapped in a LinkedHashSet, the form createIntent takes, so the
        // select screen issues to that member alone.
        ArrayList<String> ids = new ArrayList<>(List.of("2"));
        Activity select = open(SelectCouponActivity.createIntent(app, new java.util.LinkedHashSet<>(ids)));
        assertTrue(waitFor(select, () -> !rows(select, "奶粉专享50元券").isEmpty()));
        row(select, "奶粉专享50元券").performClick();
        LoggedInApp.idleUntil(() -> false, 200);
        shadowOf(select).clickMenuItem(R.id.submit);
        // The server refuses the expired coupon and its message shows as a toast; the screen stays
        // open and coupon 303 keeps its single issue record.
        assertTrue(toastShown("优惠券已过期"));
        assertFalse(select.isFinishing());
        assertEquals(1, receiversOf("303").size());
    }

    // ------------------------------------------------------------------ share

    @Test
    public void sharingACouponSaysHonestlyThatNothingWasShared() {
        Activity details = openCouponDetails("满199减20元");
        assertTrue(waitFor(details, () -> texts(details).contains("券号：YH3013011")));
        button(details, "分享").performClick();
        // Waits up to 5 seconds for any toast to appear, then checks that it is the failure text
        // and that the details stay open.
        assertTrue(LoggedInApp.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null, 5000));
        assertEquals("分享失败", ShadowToast.getTextOfLatestToast());
        assertFalse(details.isFinishing());
    }

    // ------------------------------------------------------------------ SMS from a template

    @Test
    public void sendAnSmsFromATemplateToChosenMembers() {
        // A controller is kept instead of using open, so the same SendSmsActivity instance can
        // later receive the chosen template through newIntent.
        ActivityController<SendSmsActivity> controller = controller(SendSmsActivity.class, SendSmsActivity.newIntent(app, null));
        Activity sms = controller.get();
        // The screen first loads the store name, which the server later puts in brackets in front
        // of the sent text.
        assertTrue(waitFor(sms, () -> texts(sms).contains("贝贝乐")));

        button(sms, "选择会员").performClick();
        Intent pickIntent = nextStarted(SelectMembersActivity.class);
        Activity pick = open(pickIntent);
        assertTrue(waitFor(pick, () -> texts(pick).contains("李娜")));
        all(row(pick, "陈静"), CheckBox.class).get(0).performClick();
        all(row(pick, "李娜"), CheckBox.class).get(0).performClick();
        shadowOf(pick).clickMenuItem(R.id.menu_submit);
        assertTrue(pick.isFinishing());
        // The picker's own result intent, holding the two checked members, is passed back to the
        // SMS screen.
        shadowOf(sms).receiveResult(pickIntent, Activity.RESULT_OK, shadowOf(pick).getResultIntent());
        // Both names must appear within one text, so the chosen members are shown together in a
        // single view.
        assertTrue(waitFor(sms, () -> texts(sms).stream().anyMatch(t -> t.contains("陈静") && t.contains("李娜"))));

        // A template is chosen in two steps: first a type, then a template of that type.
        button(sms, "选择模板").performClick();
        Activity types = open(nextStarted(SmsTemplateTypesActivity.class));
        assertTrue(waitFor(types, () -> texts(types).contains("生日祝福")));
        row(types, "生日祝福").performClick();
        Activity templates = open(nextStarted(SmsTemplatesActivity.class));
        String birthday = "亲爱的会员，祝您生日快乐！本周到店消费可享双倍积分。";
        assertTrue(waitFor(templates, () -> texts(templates).contains(birthday)));
        row(templates, birthday).performClick();
        // Choosing a template starts SendSmsActivity again with FLAG_ACTIVITY_CLEAR_TOP; the test
        // delivers that intent to the existing instance through controller.newIntent.
        Intent back = nextStarted(SendSmsActivity.class);
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        controller.newIntent(back);

        EditText content = all(sms, EditText.class).get(0);
        assertTrue(waitFor(sms, () -> birthday.equals(content.getText().toString())));
        // The text is edited after the template fills the field, and the edited text is what gets
        // sent.
        content.setText(birthday + "回复TD退订");
        button(sms, "发送").performClick();
        assertTrue(LoggedInApp.idleUntil(sms::isFinishing, 5000));
        assertEquals(Activity.RESULT_OK, shadowOf(sms).getResultCode());
        State.SentSms sent = server.state.sentSms.get(0);
        // The sent content is the bracketed store name followed by the edited text; the recipients
        // are the two members' mobiles in that order, with type 3 and belongTo 2.
        assertEquals("【贝贝乐】" + birthday + "回复TD退订", sent.content);
        assertEquals(List.of("13800000001", "13800000003"), sent.mobiles);
        assertEquals(3, sent.type);
        assertEquals(2, sent.belongTo);
    }

    @Test
    public void anSmsWithoutRecipientsOrTemplateIsNotSent() {
        // Opened with a null member map, so the send is refused first for the missing recipients.
        Activity sms = open(SendSmsActivity.newIntent(app, null));
        button(sms, "发送").performClick();
        LoggedInApp.idleUntil(() -> false, 200);
        assertEquals("请选择收信会员", ShadowToast.getTextOfLatestToast());

        // A map from member id to name preselects one member; with text typed but no template
        // chosen, the send is refused for the missing template.
        HashMap<String, String> one = new HashMap<>();
        one.put("1", "陈静");
        Activity withMember = open(SendSmsActivity.newIntent(app, one));
        all(withMember, EditText.class).get(0).setText("周末有活动");
        button(withMember, "发送").performClick();
        LoggedInApp.idleUntil(() -> false, 200);
        assertEquals("请选择短信模板", ShadowToast.getTextOfLatestToast());
        assertFalse(withMember.isFinishing());
        // Neither attempt reached the server.
        assertTrue(server.state.sentSms.isEmpty());
    }

    // ------------------------------------------------------------------ marketing

    @Test
    public void marketingListsThePromotionsAndTheirTargetMembers() {
        // Each promotion row shows its name followed by the number of its target members in
        // brackets.
        Activity marketing = open(MarketingActivity.newIntent(app));
        assertTrue(waitFor(marketing, () -> texts(marketing).contains("宝宝生日关怀(2)")));
        assertTrue(texts(marketing).containsAll(List.of("沉睡会员唤醒(1)", "高消费会员回馈(4)")));
        row(marketing, "宝宝生日关怀(2)").performClick();

        Activity promotion = open(nextStarted(PromotionDetailsActivity.class));
        assertTrue(waitFor(promotion, () -> texts(promotion).contains("李娜")));
        assertTrue(texts(promotion).contains("刘芳"));
        // The promotion lists only its target members, and a member outside it is absent.
        assertFalse(texts(promotion).contains("陈静"));
        row(promotion, "李娜").performClick();
        Intent member = nextStarted(MemberDetailsActivity.class);
        // Tapping a member row opens that member's details, with the member's id, 3, in the
        // member_id extra.
        assertEquals("3", member.getStringExtra("member_id"));
    }

    @Test
    public void aPromotionThatReachesNoMemberShowsTheEmptyView() {
        // A promotion requiring a minimum spend of 1000000 is added before the screen opens; no
        // member reaches it, so its row counts 0.
        State.Promotion nobody = new State.Promotion();
        nobody.id = "409";
        nobody.name = "超级大客户";
        nobody.options = "min_spend:1000000";
        nobody.smsContent = "专属礼遇";
        server.state.promotions.add(nobody);
        Activity marketing = open(MarketingActivity.newIntent(app));
        assertTrue(waitFor(marketing, () -> texts(marketing).contains("超级大客户(0)")));
        row(marketing, "超级大客户(0)").performClick();

        Activity promotion = open(nextStarted(PromotionDetailsActivity.class));
        StatusLayout status = all(promotion, StatusLayout.class).get(0);
        // With no target members, the promotion screen ends on the StatusLayout's child index 2,
        // its empty view.
        assertTrue(waitFor(promotion, () -> status.getDisplayedChild() == 2));
    }

    // ------------------------------------------------------------------ helpers

    /** The store coupons screen's first list, then a tap on the named coupon opens its details. */
    private Activity openCouponDetails(String couponName) {
        // Waits on the page at index 0 for the named coupon, taps its row, and opens the details
        // screen that tap started.
        Activity coupons = open(StoreCouponsActivity.newIntent(app));
        assertTrue(waitFor(coupons, () -> texts(page(coupons, 0)).contains(couponName)));
        // rowIn limits the lookup to that page, since a coupon's name can also appear on another
        // tab's page.
        rowIn(page(coupons, 0), couponName).performClick();
        return open(nextStarted(CouponDetailsActivity.class));
    }

    /**
     * Collects the uid of every issue record for the coupon, in the server's record order and
     * keeping duplicates; an unknown id gives an empty list.
     */
    private List<String> receiversOf(String couponId) {
        List<String> out = new ArrayList<>();
        for (State.CouponIssue issue : server.state.couponIssues) {
            if (issue.couponId.equals(couponId)) out.add(issue.uid);
        }
        return out;
    }

    /** The view of the coupon tab at that position. */
    private static View page(Activity coupons, int position) {
        // The tab fragment sits in the activity's content frame, and the pages are child fragments
        // of that fragment.
        Fragment tabs = ((FragmentActivity) coupons).getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        ViewPager pager = all(coupons, ViewPager.class).get(0);
        Fragment page = tabs.getChildFragmentManager()
                .findFragmentByTag("android:switcher:" + pager.getId() + ":" + position);
        // A page not yet created, or one without a view, yields a new empty View, so callers
        // inside waitFor find no text and keep polling instead of hitting null.
        return page == null || page.getView() == null ? new View(coupons) : page.getView();
    }

    private static String tabTitle(TabLayout tabs, int index) {
        TabLayout.Tab tab = tabs.getTabAt(index);
        // Returns null when the tab or its text is missing, which the equals checks in the tests
        // treat as not yet matching.
        return tab == null || tab.getText() == null ? null : tab.getText().toString();
    }

    private static Button button(Activity activity, String text) {
        // Uses contentEquals because getText returns a CharSequence; the first button with that
        // exact text is returned.
        for (Button b : all(activity, Button.class)) if (text.contentEquals(b.getText())) return b;
        // The failure message lists the activity's texts, showing what was on screen.
        throw new AssertionError("no button " + text + " in " + texts(activity));
    }
}

/*
 * Exercises the follow-up screens under Robolectric on a tall screen: the follow-up and
 * replenishment lists reached from the home screen, the use days of an order line, service records
 * with per-month counts and a date filter, and saving a service record for a member. setUp starts
 * a logged-in app with a stub server, and tearDown closes the screens and stops the server. Each
 * flow takes the intent a screen started with nextStarted, opens it as its own activity, and hands
 * results back with receiveResult. Assertions read the stub server's state, and the helpers scan
 * its lists under its lock.
 */
package cn.jalvotia.app.hbmuying.followup;

import static cn.jalvotia.app.hbmuying.Screens.app;
import static cn.jalvotia.app.hbmuying.Screens.closeAll;
import static cn.jalvotia.app.hbmuying.Screens.editText;
import static cn.jalvotia.app.hbmuying.Screens.nextStarted;
import static cn.jalvotia.app.hbmuying.Screens.open;
import static cn.jalvotia.app.hbmuying.Screens.openMemberDetails;
import static cn.jalvotia.app.hbmuying.Screens.search;
import static cn.jalvotia.app.hbmuying.Screens.shows;
import static cn.jalvotia.app.hbmuying.Screens.tap;
import static cn.jalvotia.app.hbmuying.Screens.text;
import static cn.jalvotia.app.hbmuying.Screens.turnWheels;
import static cn.jalvotia.app.hbmuying.Screens.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import cn.jalvotia.app.hbmuying.LoggedInApp;
import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.app.main.MainActivity;
import cn.jalvotia.app.hbmuying.followup.search.SearchFollowupMembersActivity;
import cn.jalvotia.app.hbmuying.followup.supplementsettings.SupplementSettingsActivity;
import cn.jalvotia.app.hbmuying.member.details.MemberDetailsActivity;
import cn.jalvotia.app.hbmuying.member.recordsfilter.RecordsFilterActivity;
import cn.jalvotia.app.hbmuying.store.service.records.ServiceRecordsActivity;
import cn.jalvotia.app.hbmuying.store.service.save.SaveServiceActivity;
import stubserver.State;
import stubserver.StubServer;

/**
 * The follow-up service lists from the home screen, the replenishment reminder of a
 * purchase, service records with their monthly counts, and recording a service for a member.
 */
@RunWith(RobolectricTestRunner.class)
// A tall phone, so that the lists show all their rows without scrolling.
@Config(qualifiers = "w411dp-h2000dp")
public class FollowupJobsTest {

    /**
     * Stub backend for the current test, read directly by the assertions and helpers.
     */
    private StubServer server;

    @Before
    public void setUp() {
        // Starts the stub server with a logged-in app; the server is kept so tearDown can stop it.
        server = LoggedInApp.start();
    }

    @After
    public void tearDown() {
        // Screens are closed before the server is stopped.
        closeAll();
        LoggedInApp.stop(server);
    }

    // ------------------------------------------------------------------ follow-up lists

    @Test
    public void followupListFromHomeOpensMemberDetails() {
        Activity list = openFromHome("续购设置");
        assertEquals(FollowupServiceActivity.class, list.getClass());
        waitForText(list, "帮宝适一级帮 M码 52片");
        assertTrue(shows(list, "陈静"));
        assertTrue(shows(list, "亨氏婴儿米粉 400g"));
        assertFalse(shows(list, "刘芳"));
        // Tapping a member's row opens that member's details, whose member_id is 7.
        tap(text(list, "欧阳雪"));
        Intent details = nextStarted(MemberDetailsActivity.class);
        assertEquals("7", details.getStringExtra("member_id"));
    }

    @Test
    public void searchNarrowsTheFollowupList() {
        Activity list = openFromHome("续购设置");
        waitForText(list, "陈静");
        // Tapping the search bar opens a separate search screen instead of filtering the list in
        // place.
        tap(list.findViewById(R.id.search_bar));
        Intent intent = nextStarted(SearchFollowupMembersActivity.class);
        Activity search = open(intent);
        // Searching a name prefix leaves only the matching member in the results.
        search(search, "欧阳");
        waitForText(search, "欧阳雪");
        assertFalse(shows(search, "陈静"));
    }

    @Test
    public void taskTapOutsideReplenishmentSettingsOpensTheMember() {
        Activity list = openFromHome("续购提醒");
        waitForText(list, "飞鹤星飞帆1段 700g");
        // On the reminder list, tapping a product opens the member's details, while the same tap
        // on the settings list opens SupplementSettingsActivity.
        tap(text(list, "飞鹤星飞帆1段 700g"));
        Intent next = nextStarted(MemberDetailsActivity.class);
    }

    // ------------------------------------------------------------------ replenishment reminder

    @Test
    public void setUseDaysOfAPurchase() {
        Activity list = openFromHome("续购设置");
        waitForText(list, "帮宝适一级帮 M码 52片");
        tap(text(list, "帮宝适一级帮 M码 52片"));
        Intent intent = nextStarted(SupplementSettingsActivity.class);
        Activity settings = open(intent);
        // The title carries the name of the member the tapped line belongs to.
        waitForText(settings, "续购设置(陈静)");
        editText(settings).setText("25");
        shadowOf(settings).clickMenuItem(R.id.menu_submit);
        // Waits up to 10 seconds for the save request to finish and the screen to close.
        assertTrue(LoggedInApp.idleUntil(settings::isFinishing, 10000));
        assertEquals(Activity.RESULT_OK, shadowOf(settings).getResultCode());
        assertEquals(Integer.valueOf(25), line("7002").useDays);

        // After RESULT_OK is handed back, the list reloads: the product whose use days are now set
        // drops out while the other product stays.
        shadowOf(list).receiveResult(intent, Activity.RESULT_OK, null);
        assertTrue(LoggedInApp.idleUntil(() -> !shows(list, "帮宝适一级帮 M码 52片") && shows(list, "亨氏婴儿米粉 400g"), 10000));
    }

    @Test
    public void emptyUseDaysShowsTheHintAndSendsNothing() {
        Activity list = openFromHome("续购设置");
        waitForText(list, "帮宝适一级帮 M码 52片");
        tap(text(list, "帮宝适一级帮 M码 52片"));
        // nextStarted with no class takes whatever screen the tap started.
        Activity settings = open(nextStarted());
        waitForText(settings, "续购设置(陈静)");
        shadowOf(settings).clickMenuItem(R.id.menu_submit);
        LoggedInApp.idleUntil(() -> false, 500);
        assertEquals(settings.getString(R.string.continue_purchasing_settings_hint), ShadowToast.getTextOfLatestToast());
        assertFalse(settings.isFinishing());
        assertNull(line("7002").useDays);
    }

    // ------------------------------------------------------------------ service records

    @Test
    public void ownServiceRecordsWithMonthlyCounts() {
        Activity records = openFromHome("服务记录");
        assertEquals(ServiceRecordsActivity.class, records.getClass());
        // The expected month headers and counts are computed from visitor 1001's records on the
        // server, so the check follows the stub data instead of fixed dates.
        Map<String, Integer> months = monthsOf(recordsBy("1001", null));
        assertEquals(3, recordsBy("1001", null).size());
        for (Map.Entry<String, Integer> month : months.entrySet()) {
            // Each month key must appear as a header, together with its count in the form the
            // screen shows.
            waitForText(records, month.getKey());
            assertTrue(shows(records, "共 " + month.getValue() + " 次"));
        }
        assertTrue(shows(records, "活动邀约"));
        // A member whose records belong to other visitors is not listed.
        assertFalse(shows(records, "欧阳雪"));
        tap(text(records, "刘芳"));
        Intent details = nextStarted(MemberDetailsActivity.class);
        assertEquals("4", details.getStringExtra("member_id"));
    }

    @Test
    public void memberServiceRecordsFilteredByDate() {
        // The record is added under the same lock the helpers use; it is dated 200 days back, so
        // the 60-day filter below leaves it out.
        synchronized (server.state) {
            State.ServiceRecord old = new State.ServiceRecord();
            old.id = "990";
            old.clientId = "1";
            old.clientName = "陈静";
            old.visitorId = "1002";
            old.visitorName = "李晓云";
            old.type = 1;
            old.content = "育儿咨询";
            old.serviceId = "2";
            old.time = LocalDate.now().minusDays(200).toString();
            server.state.serviceRecords.add(old);
        }
        // Member 1's details lead to that member's records, which include the old record.
        Activity details = openMemberDetails("1");
        tap(text(details, "服务记录"));
        Activity records = open(nextStarted());
        waitForText(records, "活动邀约");
        waitForText(records, "育儿咨询");

        shadowOf(records).clickMenuItem(R.id.date_filter);
        Intent filterIntent = nextStarted(RecordsFilterActivity.class);
        Activity filter = open(filterIntent);
        // Focus goes to the start date field, so turnWheels sets the start of the range to 60 days
        // ago.
        filter.findViewById(R.id.start_date).requestFocus();
        turnWheels(filter, LocalDate.now().minusDays(60));
        shadowOf(filter).clickMenuItem(R.id.menu_submit);
        assertTrue(LoggedInApp.idleUntil(filter::isFinishing, 5000));
        // The filter's own result code and intent carry the chosen range back to the records
        // screen.
        shadowOf(records).receiveResult(filterIntent, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        // Only the old record falls before the start, so it disappears while the recent one stays,
        // counted once for its month.
        assertTrue(LoggedInApp.idleUntil(() -> !shows(records, "育儿咨询") && shows(records, "活动邀约"), 10000));
        assertTrue(shows(records, "共 1 次"));
    }

    @Test
    public void dateRangeWithoutRecordsShowsTheEmptyView() {
        Activity records = openFromHome("服务记录");
        waitForText(records, "活动邀约");
        shadowOf(records).clickMenuItem(R.id.date_filter);
        Intent filterIntent = nextStarted();
        Activity filter = open(filterIntent);
        filter.findViewById(R.id.start_date).requestFocus();
        // A range starting yesterday holds none of the records, so the empty text appears and the
        // earlier record is gone.
        turnWheels(filter, LocalDate.now().minusDays(1));
        shadowOf(filter).clickMenuItem(R.id.menu_submit);
        assertTrue(LoggedInApp.idleUntil(filter::isFinishing, 5000));
        shadowOf(records).receiveResult(filterIntent, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        waitForText(records, "暂无数据");
        assertFalse(shows(records, "活动邀约"));
    }

    // ------------------------------------------------------------------ record a service

    @Test
    public void recordAServiceFromMemberDetails() {
        Activity save = openSaveService("3");
        waitForText(save, "育儿咨询");
        assertTrue(shows(save, "李娜"));
        // Count before saving; the new record is expected at exactly this index.
        int before = server.state.serviceRecords.size();
        tap(text(save, "育儿咨询"));
        tap(text(save, "保存"));
        assertTrue(LoggedInApp.idleUntil(save::isFinishing, 10000));
        assertEquals(Activity.RESULT_OK, shadowOf(save).getResultCode());
        assertEquals(before + 1, server.state.serviceRecords.size());
        State.ServiceRecord saved = server.state.serviceRecords.get(before);
        assertEquals("3", saved.clientId);
        assertEquals("李娜", saved.clientName);
        assertEquals("育儿咨询", saved.content);
        // The visitor is 1001, the same id the own-records test filters on, and the time is
        // today's date as State.today formats it.
        assertEquals("1001", saved.visitorId);
        assertEquals(State.today(), saved.time);
    }

    @Test
    public void serviceMustBeChosenAndOthersNeedsAName() {
        Activity save = openSaveService("3");
        waitForText(save, "其他");
        int before = server.state.serviceRecords.size();
        // Saving with no service chosen gives the empty-content toast; choosing the other option
        // without remarks gives the empty-remarks toast; neither adds a record.
        tap(text(save, "保存"));
        assertEquals(save.getString(R.string.empty_service_content), ShadowToast.getTextOfLatestToast());
        tap(text(save, "其他"));
        tap(text(save, "保存"));
        assertEquals(save.getString(R.string.empty_service_remarks), ShadowToast.getTextOfLatestToast());
        assertEquals(before, server.state.serviceRecords.size());
        assertFalse(save.isFinishing());

        // Once a remark is typed, the save succeeds and the typed remark is stored as the record's
        // content.
        editText(save).setText("满月礼品发放");
        tap(text(save, "保存"));
        assertTrue(LoggedInApp.idleUntil(save::isFinishing, 10000));
        assertEquals("满月礼品发放", server.state.serviceRecords.get(before).content);
    }

    // ------------------------------------------------------------------ helpers

    /** The home screen after login, then the tap on one of its entries; the screen it opens. */
    private static Activity openFromHome(String entry) {
        Activity main = open(MainActivity.createIntent(app()));
        waitForText(main, entry);
        // Idles so the home screen's own start-up launches finish, then clears them, so
        // nextStarted returns only the screen opened by the tap.
        LoggedInApp.idleUntil(() -> false, 300);
        shadowOf(app()).clearNextStartedActivities();
        tap(text(main, entry));
        return open(nextStarted());
    }

    private static Activity openSaveService(String memberId) {
        // Opens the member's details and taps the record-service entry, returning the
        // SaveServiceActivity that tap started.
        Activity details = openMemberDetails(memberId);
        tap(text(details, "记录服务"));
        return open(nextStarted(SaveServiceActivity.class));
    }

    /**
     * Scans every order's lines under the state's lock and returns the first line with that recId;
     * an unknown id fails the test.
     */
    private State.OrderLine line(String recId) {
        synchronized (server.state) {
            for (State.Order o : server.state.orders) for (State.OrderLine l : o.lines) if (l.recId.equals(recId)) return l;
        }
        throw new AssertionError("no order line " + recId);
    }

    /**
     * A null id matches any value, so ("1001", null) gives every record by that visitor, for any
     * member.
     */
    private List<State.ServiceRecord> recordsBy(String visitorId, String clientId) {
        List<State.ServiceRecord> out = new ArrayList<>();
        synchronized (server.state) {
            for (State.ServiceRecord r : server.state.serviceRecords) {
                if ((visitorId == null || visitorId.equals(r.visitorId)) && (clientId == null || clientId.equals(r.clientId))) out.add(r);
            }
        }
        return out;
    }

    private static Map<String, Integer> monthsOf(List<State.ServiceRecord> records) {
        Map<String, Integer> months = new TreeMap<>();
        // Counts records per year-month key, the first seven characters of the ISO time; for
        // example, two records in one month and one in another give counts 2 and 1. The TreeMap
        // keeps the months sorted.
        for (State.ServiceRecord r : records) months.merge(r.time.substring(0, 7), 1, Integer::sum);
        return months;
    }
}

/*
 * Drives the app's screens under Robolectric against a stub server, then checks both what the
 * screens show and what the server's state holds afterward. Each test gets a logged-in app and a
 * fresh server in setUp, and tearDown closes its screens and stops that server. A screen started
 * by another isn't launched on its own: the test takes the intent with nextStarted and opens it.
 * When one screen returns a result to another, the test hands that result over with receiveResult.
 * Tests that change server data mid-test, or read it back, lock server.state, as the member helper
 * does.
 */
package cn.jalvotia.app.hbmuying.member;

import static cn.jalvotia.app.hbmuying.Screens.app;
import static cn.jalvotia.app.hbmuying.Screens.closeAll;
import static cn.jalvotia.app.hbmuying.Screens.controller;
import static cn.jalvotia.app.hbmuying.Screens.first;
import static cn.jalvotia.app.hbmuying.Screens.nextStarted;
import static cn.jalvotia.app.hbmuying.Screens.open;
import static cn.jalvotia.app.hbmuying.Screens.openMemberDetails;
import static cn.jalvotia.app.hbmuying.Screens.search;
import static cn.jalvotia.app.hbmuying.Screens.shows;
import static cn.jalvotia.app.hbmuying.Screens.tap;
import static cn.jalvotia.app.hbmuying.Screens.text;
import static cn.jalvotia.app.hbmuying.Screens.toastShown;
import static cn.jalvotia.app.hbmuying.Screens.turnWheels;
import static cn.jalvotia.app.hbmuying.Screens.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.ImageButton;
import android.widget.TextView;

import com.github.mikephil.charting.charts.RadarChart;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarEntry;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import cn.jalvotia.app.hbmuying.LoggedInApp;
import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.baby.add.AddBabyActivity;
import cn.jalvotia.app.hbmuying.baby.babies.BabiesActivity;
import cn.jalvotia.app.hbmuying.deposit.DepositTakeRecordsActivity;
import cn.jalvotia.app.hbmuying.deposit.DepositsActivity;
import cn.jalvotia.app.hbmuying.group.SetGroupActivity;
import cn.jalvotia.app.hbmuying.guide.SetGuideActivity;
import cn.jalvotia.app.hbmuying.member.analysis.ConsumptionAnalysisActivity;
import cn.jalvotia.app.hbmuying.member.bonuspoints.BonusPointRecordsActivity;
import cn.jalvotia.app.hbmuying.member.consumption.ConsumptionRecordsActivity;
import cn.jalvotia.app.hbmuying.member.countingcards.CountingCardsActivity;
import cn.jalvotia.app.hbmuying.member.coupon.CouponsOfMemberActivity;
import cn.jalvotia.app.hbmuying.member.recommendations.RecommendationsActivity;
import cn.jalvotia.app.hbmuying.member.recordsfilter.RecordsFilterActivity;
import cn.jalvotia.app.hbmuying.member.savings.SavingsRecordsActivity;
import cn.jalvotia.app.hbmuying.member.search.SearchConsumptionRecordsActivity;
import cn.jalvotia.app.hbmuying.order.OrderDetailsActivity;
import cn.jalvotia.app.hbmuying.repository.membertag.CachedMemberTagSource;
import cn.jalvotia.app.hbmuying.tag.add.AddTagActivity;
import cn.jalvotia.app.hbmuying.tag.set.SetMemberTagsActivity;
import stubserver.State;
import stubserver.StubServer;

/**
 * What a clerk does for selected members (group, guide, tags) and on a member's detail
 * screen (records, orders, analysis, cards, coupons, deposits, recommendations, babies).
 */
@RunWith(RobolectricTestRunner.class)
// A tall phone, so that the lists show all their rows without scrolling.
@Config(qualifiers = "w411dp-h2000dp")
public class RecordJobsTest {

    /**
     * Stub backend for the current test only; the tests read and edit its state directly, both to
     * set up a case and to check what the app saved.
     */
    private StubServer server;

    @Before
    public void setUp() {
        // Starts the app already logged in against a new server, so edits made by one test never
        // reach the next.
        server = LoggedInApp.start();
        // The store's tags are cached for the app's life; each test has a fresh server.
        CachedMemberTagSource.clearInstance();
    }

    @After
    public void tearDown() {
        // Closes every screen the test opened, then stops this test's server.
        closeAll();
        LoggedInApp.stop(server);
    }

    // ------------------------------------------------------------------ group

    @Test
    public void setGroupOfSelectedMembers() {
        // Members 2 and 4 are chosen; member 3 is left out so the test can show that only the
        // chosen ids change.
        Activity screen = open(SetGroupActivity.newIntent(app(), new HashSet<>(Arrays.asList("2", "4"))));
        waitForText(screen, "老客户");
        // A tap on a group row saves at once, with no confirm step, and the screen then finishes
        // with RESULT_OK.
        tap(text(screen, "老客户"));
        // Polls for up to 10 seconds while the save round trip runs, because the screen only
        // finishes once the server answers.
        assertTrue(LoggedInApp.idleUntil(screen::isFinishing, 10000));
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("3", member("2").groupId);
        assertEquals("3", member("4").groupId);
        // Member 3 wasn't chosen and keeps group 2.
        assertEquals("2", member("3").groupId);
    }

    @Test
    public void groupGoneMeanwhileShowsTheMessageAndStays() {
        Activity screen = open(SetGroupActivity.newIntent(app(), new HashSet<>(Arrays.asList("2"))));
        waitForText(screen, "老客户");
        // Removes group 3 after the list has loaded, so the row is still shown while the server no
        // longer has it.
        synchronized (server.state) {
            server.state.groups.removeIf(g -> g.id.equals("3"));
        }
        tap(text(screen, "老客户"));
        // The failed save shows the server's message as a toast, the screen stays open, and member
        // 2 keeps group 1.
        assertTrue(toastShown("分组不存在"));
        assertFalse(screen.isFinishing());
        assertEquals("1", member("2").groupId);
    }

    // ------------------------------------------------------------------ guide

    @Test
    public void setGuideOfSelectedMembers() {
        // Members 1 and 3 are chosen; member 5 is left out and keeps clerk 1001.
        Activity screen = open(SetGuideActivity.newIntent(app(), new HashSet<>(Arrays.asList("1", "3"))));
        waitForText(screen, "李晓云");
        tap(text(screen, "李晓云"));
        assertTrue(LoggedInApp.idleUntil(screen::isFinishing, 10000));
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("1002", member("1").guideId);
        assertEquals("1002", member("3").guideId);
        assertEquals("1001", member("5").guideId);
    }

    @Test
    public void guideNoLongerActiveShowsTheMessageAndStays() {
        Activity screen = open(SetGuideActivity.newIntent(app(), new HashSet<>(Arrays.asList("1"))));
        waitForText(screen, "李晓云");
        synchronized (server.state) {
            // Clerk 1002 stays in the data but is flagged inactive, so the refusal has to come
            // from the flag and not from a missing record.
            server.state.clerkById("1002").active = false;
        }
        tap(text(screen, "李晓云"));
        // On refusal the screen stays open and member 1 keeps clerk 1001.
        assertTrue(toastShown("导购不存在"));
        assertFalse(screen.isFinishing());
        assertEquals("1001", member("1").guideId);
    }

    // ------------------------------------------------------------------ tags

    @Test
    public void tagMemberFromDetailsKeepsTheTagsItHas() {
        // The tag screen is opened through the details screen's entry, not through createIntent,
        // so that path's intent is what gets tested.
        Activity details = openMemberDetails("1");
        tap(text(details, "设置标签"));
        // Robolectric records started intents without launching them; nextStarted takes the one
        // for the tag screen, and open starts it.
        Intent intent = nextStarted(SetMemberTagsActivity.class);
        Activity screen = open(intent);
        waitForText(screen, "纸尿裤");
        tap(text(screen, "纸尿裤"));
        shadowOf(screen).clickMenuItem(R.id.menu_confirm);
        assertTrue(LoggedInApp.idleUntil(screen::isFinishing, 10000));
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // Compared as sets, so the order of ids doesn't matter; {1, 2, 3} holds the tags member 1
        // already had plus the tapped one, so nothing was dropped.
        assertEquals(new HashSet<>(Arrays.asList("1", "2", "3")), new HashSet<>(member("1").tagIds));
    }

    @Test
    public void createTagThenTagSelectedMembersWithIt() {
        Activity screen = open(SetMemberTagsActivity.createIntent(app(), new HashSet<>(Arrays.asList("4", "6")), null));
        waitForText(screen, "价格敏感");
        // The add menu item starts the tag form, whose intent is kept so its result can be routed
        // back later.
        shadowOf(screen).clickMenuItem(R.id.menu_add_tag);
        Intent add = nextStarted(AddTagActivity.class);
        Activity addScreen = open(add);
        ((TextView) first(addScreen.getWindow().getDecorView(), android.widget.EditText.class)).setText("二胎家庭");
        shadowOf(addScreen).clickMenuItem(R.id.submit);
        assertTrue(LoggedInApp.idleUntil(addScreen::isFinishing, 10000));
        assertEquals(Activity.RESULT_OK, shadowOf(addScreen).getResultCode());
        // A new tag is appended at the end of the server's list, and its id isn't known in
        // advance, so it is read back from there.
        State.Tag created = server.state.tags.get(server.state.tags.size() - 1);
        assertEquals("二胎家庭", created.name);

        // The form's result isn't routed back automatically; handing it to the tag screen makes
        // that screen reload, and the new tag only shows after that reload.
        shadowOf(screen).receiveResult(add, Activity.RESULT_OK, null);
        waitForText(screen, "二胎家庭");
        tap(text(screen, "二胎家庭"));
        shadowOf(screen).clickMenuItem(R.id.menu_confirm);
        assertTrue(LoggedInApp.idleUntil(screen::isFinishing, 10000));
        // Each member ends with exactly the new tag, so members 4 and 6 had none before and no
        // other tag was added.
        assertEquals(Arrays.asList(created.id), member("4").tagIds);
        assertEquals(Arrays.asList(created.id), member("6").tagIds);
    }

    @Test
    public void tagFormTurnedWithANameTypedStillCreatesTheTag() {
        // The controller is kept so the form's lifecycle can be driven, which a plain open
        // wouldn't allow.
        ActivityController<AddTagActivity> form = controller(AddTagActivity.class, new Intent(app(), AddTagActivity.class));
        ((TextView) first(form.get().getWindow().getDecorView(), android.widget.EditText.class)).setText("二胎家庭");
        // Recreates the form as a configuration change would; the typed name has to survive into
        // the new instance, whose submit is the one clicked.
        form.recreate();
        Activity addScreen = form.get();
        shadowOf(addScreen).clickMenuItem(R.id.submit);
        assertTrue(LoggedInApp.idleUntil(addScreen::isFinishing, 10000));
        assertEquals("二胎家庭", server.state.tags.get(server.state.tags.size() - 1).name);
    }

    @Test
    public void emptyTagNameClosesTheFormAndCreatesNothing() {
        Activity addScreen = open(new Intent(app(), AddTagActivity.class));
        // The count is taken before submit and must be unchanged afterward.
        int before = server.state.tags.size();
        shadowOf(addScreen).clickMenuItem(R.id.submit);
        assertTrue(LoggedInApp.idleUntil(addScreen::isFinishing, 5000));
        // An empty name ends the form with RESULT_CANCELED rather than keeping it open with an
        // error.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(addScreen).getResultCode());
        assertEquals(before, server.state.tags.size());
    }

    @Test
    public void confirmWithNoTagChosenClosesWithoutSaving() {
        Activity screen = open(SetMemberTagsActivity.createIntent(app(), new HashSet<>(Arrays.asList("4")), null));
        waitForText(screen, "价格敏感");
        // Confirms with no tag tapped.
        shadowOf(screen).clickMenuItem(R.id.menu_confirm);
        assertTrue(LoggedInApp.idleUntil(screen::isFinishing, 5000));
        // Closing without a selection reports RESULT_CANCELED and leaves member 4 with no tags.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());
        assertTrue(member("4").tagIds.isEmpty());
    }

    // ------------------------------------------------------------------ consumption records

    @Test
    public void consumptionRecordsFilteredByDate() {
        Activity records = openFromDetails("1", "消费记录");
        assertEquals(ConsumptionRecordsActivity.class, records.getClass());
        waitForText(records, "飞鹤星飞帆1段 700g");
        assertTrue(shows(records, "帮宝适一级帮 M码 52片"));
        assertTrue(shows(records, "贝亲婴儿沐浴露 500ml"));
        // That product isn't among member 1's records at all; the keyword test below searches for
        // part of its name and expects nothing.
        assertFalse(shows(records, "亨氏婴儿米粉 400g"));

        shadowOf(records).clickMenuItem(R.id.menu_filter);
        Intent filterIntent = nextStarted(RecordsFilterActivity.class);
        Activity filter = open(filterIntent);
        // The wheels set whichever date field has focus, so the start date is focused first.
        filter.findViewById(R.id.start_date).requestFocus();
        // A start date 15 days back drops the first record, which is older, and keeps the other
        // two, which are newer.
        turnWheels(filter, LocalDate.now().minusDays(15));
        shadowOf(filter).clickMenuItem(R.id.menu_submit);
        assertTrue(LoggedInApp.idleUntil(filter::isFinishing, 5000));
        // The filter's code and intent are passed to the records screen by hand, as Robolectric
        // doesn't deliver them.
        shadowOf(records).receiveResult(filterIntent, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        // Both conditions are polled together because the list reloads asynchronously; it must
        // have dropped the old row and still show the newer one.
        assertTrue(LoggedInApp.idleUntil(() -> !shows(records, "飞鹤星飞帆1段 700g")
                && shows(records, "帮宝适一级帮 M码 52片"), 10000));
        assertTrue(shows(records, "贝亲婴儿沐浴露 500ml"));
    }

    @Test
    public void consumptionRecordsSearchedByKeyword() {
        Activity records = openFromDetails("1", "消费记录");
        waitForText(records, "飞鹤星飞帆1段 700g");
        shadowOf(records).clickMenuItem(R.id.menu_search);
        Intent intent = nextStarted(SearchConsumptionRecordsActivity.class);
        Activity search = open(intent);
        search(search, "帮宝适");
        waitForText(search, "帮宝适一级帮 M码 52片");
        // The matched line also shows its quantity, ×2, which the order screen shows too.
        assertTrue(shows(search, "×2"));
        assertFalse(shows(search, "飞鹤星飞帆1段 700g"));
        assertFalse(shows(search, "贝亲婴儿沐浴露 500ml"));
    }

    @Test
    public void keywordMatchingNothingShowsNoRecords() {
        Activity records = openFromDetails("1", "消费记录");
        waitForText(records, "飞鹤星飞帆1段 700g");
        shadowOf(records).clickMenuItem(R.id.menu_search);
        // Without a class argument, nextStarted takes whatever screen was started last.
        Activity search = open(nextStarted());
        search(search, "米粉");
        // The empty-list placeholder appears instead of rows.
        waitForText(search, "暂无数据");
        assertFalse(shows(search, "飞鹤星飞帆1段 700g"));
        assertFalse(shows(search, "帮宝适一级帮 M码 52片"));
    }

    // ------------------------------------------------------------------ order details

    @Test
    public void orderDetailsOfAConsumptionRecord() {
        Activity records = openFromDetails("1", "消费记录");
        waitForText(records, "帮宝适一级帮 M码 52片");
        // A tap on a record row opens the order it belongs to.
        tap(text(records, "帮宝适一级帮 M码 52片"));
        Intent intent = nextStarted(OrderDetailsActivity.class);
        Activity order = open(intent);
        waitForText(order, "XS5002");
        // 278.00 less the 20.00 discount gives the 238.00 paid amount, so all three figures must
        // appear.
        assertTrue(shows(order, "¥278.00"));
        assertTrue(shows(order, "-¥20.00"));
        assertTrue(shows(order, "¥238.00"));
        assertTrue(shows(order, "微信支付"));
        assertTrue(shows(order, "李晓云"));
        assertTrue(shows(order, "帮宝适一级帮 M码 52片"));
        assertTrue(shows(order, "×2"));
    }

    // ------------------------------------------------------------------ consumption analysis

    @Test
    public void consumptionAnalysisWithItsChartData() {
        // The analysis screen opens from an entry on the details screen, not from the records
        // list.
        Activity analysis = openFromDetails("1", "查看全部数据");
        assertEquals(ConsumptionAnalysisActivity.class, analysis.getClass());
        waitForText(analysis, "消费总额");
        assertTrue(shows(analysis, "561.00"));
        // 187.00 is exactly a third of 561.00.
        assertTrue(shows(analysis, "187.00"));
        assertTrue(shows(analysis, "帮宝适"));
        RadarChart chart = first(analysis.getWindow().getDecorView(), RadarChart.class);
        assertNotNull(chart);
        RadarData data = chart.getData();
        assertNotNull(data);
        // Labels and values are checked in the same order, so reordering the categories fails the
        // test even if the set of values is unchanged.
        assertEquals(Arrays.asList("洗护", "纸尿裤", "奶粉"), data.getLabels());
        List<Float> values = new ArrayList<>();
        // Only the first data set's entries are read.
        for (RadarEntry e : data.getDataSets().get(0).getEntries()) values.add(e.getValue());
        assertEquals(Arrays.asList(50f, 100f, 50f), values);
    }

    // ------------------------------------------------------------------ member records

    @Test
    public void savingsRecordsPageByPage() {
        // The seed is written under the state's lock, one record at a time, into member 3's
        // savings list.
        synchronized (server.state) {
            for (int i = 1; i <= 12; i++) {
                State.SavingsRecord r = new State.SavingsRecord();
                r.id = "x" + i;
                r.type = 1;
                // Amounts run 100, 200 up to 1200, which add up to 7800.
                r.amount = i * 100;
                // Record i is dated 40 − i days back, so record 12, at 28 days back, is the newest
                // and record 1, at 39 days back, the oldest.
                r.time = LocalDate.now().minusDays(40 - i) + " 10:00:00";
                member("3").savings.add(r);
            }
        }
        Activity savings = openFromDetails("3", "储值记录");
        assertEquals(SavingsRecordsActivity.class, savings.getClass());
        // The first page starts with +1200 and a balance of 7800, the sum of all twelve amounts,
        // and stops before +200, so the last records need a second page.
        waitForText(savings, "+1200.00");
        assertTrue(shows(savings, "余额：7800.00"));
        assertFalse(shows(savings, "+200.00"));
        // Triggers loading of the next page, as a scroll to the bottom would.
        first(savings.getWindow().getDecorView(), SmartRefreshLayout.class).autoLoadMore();
        waitForText(savings, "+200.00");
        // The running balance after the oldest record is just its own 100, so each row shows the
        // total up to that record.
        assertTrue(shows(savings, "余额：100.00"));
    }

    @Test
    public void bonusPointRecords() {
        Activity points = openFromDetails("1", "积分记录");
        assertEquals(BonusPointRecordsActivity.class, points.getClass());
        // The balance and both signed rows must appear together: a spend of 100 and a gain of 268.
        waitForText(points, "积分余额：368");
        assertTrue(shows(points, "-100"));
        assertTrue(shows(points, "+268"));
        assertTrue(shows(points, "赠送积分_开卡赠送"));
    }

    @Test
    public void countingCards() {
        Activity cards = openFromDetails("1", "计次卡");
        assertEquals(CountingCardsActivity.class, cards.getClass());
        waitForText(cards, "宝宝游泳10次卡");
        assertTrue(shows(cards, "婴儿游泳"));
        assertTrue(shows(cards, "6"));
    }

    @Test
    public void couponsOfMember() {
        Activity coupons = openFromDetails("1", "优惠券");
        assertEquals(CouponsOfMemberActivity.class, coupons.getClass());
        waitForText(coupons, "满199减20元");
        // The list must leave that coupon out.
        assertFalse(shows(coupons, "新客专享10元券"));
    }

    @Test
    public void recordsOfAMemberRemovedMeanwhileShowTheServerMessage() {
        // The details screen is opened before the member is removed, so its entries still exist to
        // be tapped.
        Activity details = openMemberDetails("5");
        synchronized (server.state) {
            server.state.members.removeIf(m -> m.id.equals("5"));
        }
        // Each of the six entries opens a different screen, and every one must show the server's
        // message for the missing member.
        for (String entry : new String[]{"储值记录", "积分记录", "计次卡", "优惠券", "寄存", "查看更多推荐"}) {
            tap(text(details, entry));
            // Each screen is opened on top while the details screen stays, so the loop can tap its
            // next entry.
            Activity screen = open(nextStarted());
            waitForText(screen, "会员不存在");
        }
    }

    // ------------------------------------------------------------------ deposits

    @Test
    public void depositTakeRecords() {
        Activity deposits = openFromDetails("1", "寄存");
        assertEquals(DepositsActivity.class, deposits.getClass());
        waitForText(deposits, "飞鹤星飞帆1段 700g");
        // A total of 6 with 3 left matches the take records below: 6 − 2 = 4, then 4 − 1 = 3.
        assertTrue(shows(deposits, "寄存总数：6"));
        assertTrue(shows(deposits, "剩余数量：3"));
        tap(text(deposits, "飞鹤星飞帆1段 700g"));
        Intent intent = nextStarted(DepositTakeRecordsActivity.class);
        Activity takes = open(intent);
        waitForText(takes, "取出 2 件");
        assertTrue(shows(takes, "剩余 4 件"));
        assertTrue(shows(takes, "取出 1 件"));
        assertTrue(shows(takes, "剩余 3 件"));
    }

    @Test
    public void deleteADepositAfterConfirming() {
        Activity deposits = openFromDetails("1", "寄存");
        waitForText(deposits, "飞鹤星飞帆1段 700g");
        // Finds the delete button in that deposit's own row; a tap opens a confirm dialog and
        // doesn't delete yet.
        tap(inRow(text(deposits, "飞鹤星飞帆1段 700g"), ImageButton.class));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Confirming starts the delete.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waits first for the server to drop the deposit, then for the list to reload with a total
        // of 0.
        assertTrue(LoggedInApp.idleUntil(() -> member("1").deposits.isEmpty(), 10000));
        assertTrue(LoggedInApp.idleUntil(() -> !shows(deposits, "飞鹤星飞帆1段 700g") && shows(deposits, "寄存总数：0"), 10000));
    }

    @Test
    public void declinedDeleteKeepsTheDeposit() {
        Activity deposits = openFromDetails("1", "寄存");
        waitForText(deposits, "飞鹤星飞帆1段 700g");
        tap(inRow(text(deposits, "飞鹤星飞帆1段 700g"), ImageButton.class));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The condition never holds, so this just idles for a second to let any pending work run
        // before checking that nothing was deleted; the result is ignored.
        LoggedInApp.idleUntil(() -> false, 1000);
        assertFalse(dialog.isShowing());
        assertEquals(1, member("1").deposits.size());
        assertTrue(shows(deposits, "飞鹤星飞帆1段 700g"));
    }

    // ------------------------------------------------------------------ recommendations

    @Test
    public void recommendedGoods() {
        Activity recommendations = openFromDetails("1", "查看更多推荐");
        assertEquals(RecommendationsActivity.class, recommendations.getClass());
        waitForText(recommendations, "美赞臣蓝臻2段 900g");
        assertTrue(shows(recommendations, "飞鹤星飞帆1段 700g"));
        assertTrue(shows(recommendations, "花王妙而舒 L码 54片"));
        assertTrue(shows(recommendations, "119.00"));
    }

    // ------------------------------------------------------------------ babies

    @Test
    public void babiesOfAMemberThenAddOne() {
        Activity babies = openFromDetails("1", "宝宝");
        assertEquals(BabiesActivity.class, babies.getClass());
        // The birth date is read from the seed rather than fixed, because the age shown depends on
        // today's date.
        String born = member("1").babies.get(0).birth;
        waitForText(babies, "乐乐");
        // A row shows gender, date and age in months, each separated by two spaces.
        assertTrue(shows(babies, "男  " + born + "  8个月"));

        shadowOf(babies).clickMenuItem(R.id.menu_add_baby);
        Intent intent = nextStarted(AddBabyActivity.class);
        Activity add = open(intent);
        // A birth date three months back must be shown as 3 months.
        String birth = LocalDate.now().minusMonths(3).toString();
        ((EditText) add.findViewById(R.id.baby_name_input)).setText("小米");
        ((EditText) add.findViewById(R.id.baby_birthday_input)).setText(birth);
        tap(text(add, "女"));
        // Tapping the female choice unticks the choice that was ticked from the start.
        assertFalse(((RadioButton) text(add, "待产")).isChecked());
        shadowOf(add).clickMenuItem(R.id.menu_submit);
        assertTrue(LoggedInApp.idleUntil(add::isFinishing, 10000));
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        State.Baby added = member("1").babies.get(1);
        assertEquals("小米", added.name);
        assertEquals(birth, added.birth);
        // The tapped choice is saved as gender 2.
        assertEquals(2, added.gender);

        // The add screen's result is handed back by hand, and the list reloads to show the new
        // baby.
        shadowOf(babies).receiveResult(intent, Activity.RESULT_OK, null);
        waitForText(babies, "小米");
        assertTrue(shows(babies, "女  " + birth + "  3个月"));

        // the choice ticked from the start: not known yet
        shadowOf(babies).clickMenuItem(R.id.menu_add_baby);
        Activity another = open(nextStarted(AddBabyActivity.class));
        ((EditText) another.findViewById(R.id.baby_name_input)).setText("豆豆");
        ((EditText) another.findViewById(R.id.baby_birthday_input)).setText(birth);
        shadowOf(another).clickMenuItem(R.id.menu_submit);
        assertTrue(LoggedInApp.idleUntil(another::isFinishing, 10000));
        // The third baby, saved without tapping a choice, has gender 0.
        assertEquals(0, member("1").babies.get(2).gender);
    }

    @Test
    public void babyWithoutANameIsNotAdded() {
        Activity babies = openFromDetails("2", "宝宝");
        // Member 2 starts with exactly one baby.
        waitForText(babies, "糖豆");
        shadowOf(babies).clickMenuItem(R.id.menu_add_baby);
        Activity add = open(nextStarted());
        ((EditText) add.findViewById(R.id.baby_birthday_input)).setText(LocalDate.now().plusDays(30).toString());
        shadowOf(add).clickMenuItem(R.id.menu_submit);
        // The missing name shows a toast, the form stays open, and member 2 still has one baby.
        assertTrue(toastShown("宝宝姓名不能为空"));
        assertFalse(add.isFinishing());
        assertEquals(1, member("2").babies.size());
    }

    // ------------------------------------------------------------------ helpers

    private State.Member member(String id) {
        // Reads under the same lock that the tests' edits take.
        synchronized (server.state) {
            return server.state.member(id);
        }
    }

    /** The member's detail screen, then the tap on one of its entries; the screen it opens. */
    private static Activity openFromDetails(String memberId, String entry) {
        // Opens the details screen, taps the entry with that text, then opens the screen the tap
        // started.
        Activity details = openMemberDetails(memberId);
        tap(text(details, entry));
        return open(nextStarted());
    }

    /** The view of that type in the list row that holds the given view. */
    private static View inRow(View inside, Class<? extends View> type) {
        View row = inside;
        while (!(row.getParent() instanceof android.support.v7.widget.RecyclerView)) row = (View) row.getParent();
        View found = first(row, type);
        // Fails with a message naming the missing type rather than returning null.
        assertNotNull("no " + type.getSimpleName() + " in the row", found);
        return found;
    }
}

/*
 * End-to-end stocktake tests. Each test logs the app in against a stub server through LoggedInApp,
 * opens the inventory screen from the "more functions" list, counts goods by scanning or
 * searching, then submits or saves a draft and checks the records the server holds. Scanning uses
 * a shadowed Camera that remembers the instance it opened: createPreviewSurface fires the surface
 * callbacks so the app opens the camera, and scan hands it one NV21 frame with a Code 128 barcode
 * drawn in. Asynchronous results are awaited with LoggedInApp.idleUntil, which polls a condition
 * up to a timeout, and checks that read several server fields together hold the lock on
 * server.state.
 */
package cn.jalvotia.app.hbmuying.store;

import static cn.jalvotia.app.hbmuying.Screens.app;
import static cn.jalvotia.app.hbmuying.Screens.layout;
import static cn.jalvotia.app.hbmuying.Screens.tap;
import static cn.jalvotia.app.hbmuying.Screens.text;
import static cn.jalvotia.app.hbmuying.Screens.texts;
import static cn.jalvotia.app.hbmuying.Screens.toastShown;
import static cn.jalvotia.app.hbmuying.Screens.waitForDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.hardware.Camera;
import android.media.AudioManager;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.view.SurfaceHolder;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.Code128Writer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import cn.jalvotia.app.hbmuying.LoggedInApp;
import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.databinding.InventoryGoodsDialogBinding;
import cn.jalvotia.app.hbmuying.repository.UserDatabase;
import cn.jalvotia.app.hbmuying.store.inventory.CheckGoodsDialogFragment;
import cn.jalvotia.app.hbmuying.store.inventory.listinfo.InventoryListInfoActivity;
import cn.jalvotia.app.hbmuying.store.inventory.listinfo.ListMakingInfoDialogFragment;
import cn.jalvotia.app.hbmuying.store.inventory.main.InventoryActivity;
import cn.jalvotia.app.hbmuying.store.inventory.main.InventoryConfirmDialog;
import cn.jalvotia.app.hbmuying.store.inventory.main.InventoryFragment;
import cn.jalvotia.app.hbmuying.store.inventory.records.InventoryRecordsActivity;
import cn.jalvotia.app.hbmuying.store.inventory.records.InventoryRecordsFragment;
import cn.jalvotia.app.hbmuying.store.inventory.scanner.ScanResultDialogFragment;
import cn.jalvotia.app.hbmuying.store.inventory.scanner.ScannerActivity;
import cn.jalvotia.app.hbmuying.store.inventory.scanner.ScannerFragment;
import cn.jalvotia.app.hbmuying.store.inventory.search.SearchGoodsActivity;
import stubserver.State;
import stubserver.StubServer;

/**
 * Counting the stock by scanning barcodes or searching goods and submitting the count,
 * saving it as a draft, and the stocktake records with their goods. The camera is Robolectric's:
 * the test creates the preview surface and hands the opened camera a preview frame that shows a
 * printed barcode; the app's own decode thread reads it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = InventoryJobsTest.OpenedCamera.class)
public class InventoryJobsTest {

    /** Robolectric's camera, remembering the one the app opened so that it can be handed frames. */
    @Implements(Camera.class)
    public static class OpenedCamera extends ShadowCamera {
        /**
         * Static because the shadowed open is static; setUp resets it so a test cannot see a
         * camera opened by an earlier test.
         */
        static Camera last;

        @Implementation
        protected static Camera open(int cameraId) {
            // Delegates to Robolectric's own open, so the usual shadow behaviour stays the same
            // and only the result is recorded.
            last = ShadowCamera.open(cameraId);
            return last;
        }
    }

    /**
     * The barcode the stub server matches to goods 201, which the first test counts.
     */
    private static final String MILK_BARCODE = "6901234567001";

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = LoggedInApp.start();
        // Registers camera 0 as back-facing with orientation 90, so the scanner has a back camera
        // to open.
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        back.orientation = 90;
        ShadowCamera.addCameraInfo(0, back);
        OpenedCamera.last = null;
        // The phone is on vibrate: the beep's media player is the device's, not the app's.
        ((AudioManager) app().getSystemService(Context.AUDIO_SERVICE)).setRingerMode(AudioManager.RINGER_MODE_VIBRATE);
        // The counted goods live in the clerk's database for the process; start each test without any.
        Thread clear = new Thread(() -> UserDatabase.getInstance(app()).dataDao().deleteAll());
        clear.start();
        clear.join();
    }

    @After
    public void tearDown() {
        // ShadowCamera keeps camera info statically, so it is cleared here and the next setUp adds
        // camera 0 to an empty list.
        ShadowCamera.clearCameraInfo();
        LoggedInApp.stop(server);
    }

    // ------------------------------------------------------------------ count and submit

    @Test
    public void countByScanningBarcodesThenSubmit() {
        ActivityController<InventoryActivity> inventory = openInventory();
        // The first button starts the scanner for a result; its intent is used both to build the
        // scanner and to hand the result back later.
        fragment(inventory.get()).getBinding().firstButton.performClick();
        Intent toScanner = shadowOf(inventory.get()).getNextStartedActivityForResult().intent;
        ScannerActivity scanner = Robolectric.buildActivity(ScannerActivity.class, toScanner).setup().get();
        ScannerFragment scannerFragment = (ScannerFragment) scanner.getSupportFragmentManager()
                .findFragmentById(R.id.contentFrame);
        // Without a created surface the app never opens the camera, and scan would have no camera
        // to send a frame to.
        createPreviewSurface(scannerFragment);

        scan(MILK_BARCODE);
        Dialog result = waitForDialog(scannerFragment.getChildFragmentManager(), ScanResultDialogFragment.class);
        assertTrue(texts(result.getWindow().getDecorView()).contains("“飞鹤星飞帆1段 700g”扫描完成。继续扫描下一件商品"));
        // Dismissing the dialog resumes scanning, so the second scan of the same code raises the
        // count to 2.
        result.findViewById(R.id.positive).performClick();
        scan(MILK_BARCODE);
        assertTrue(LoggedInApp.idleUntil(() -> texts(scanner).contains("2罐"), 10000));

        scannerFragment.getBinding().primaryButton.performClick();
        assertTrue(scanner.isFinishing());
        // Delivers the scanner's result code to the inventory screen as if the scanner had
        // returned, with no data.
        shadowOf(inventory.get()).receiveResult(toScanner, shadowOf(scanner).getResultCode(), null);
        // Both scans are saved one after the other, so the row may show the first count before the second.
        assertTrue(LoggedInApp.idleUntil(() -> texts(inventory.get()).contains("飞鹤星飞帆1段 700g")
                && texts(inventory.get()).contains("-22"), 10000));

        // The confirmation expects seven goods in all with six not counted, the counted one being
        // the seventh.
        submitAll(inventory.get(), "总共盘点7件商品,剩余6件未盘点");
        synchronized (server.state) {
            // Submitting sets the stock to the counted 2; the record keeps the booked 24, which is
            // why the row showed -22 (2 - 24).
            assertEquals(2, server.state.goodsById("201").stock);
            State.InventoryRecord record = last(server.state.inventoryRecords);
            assertFalse(record.draft);
            assertEquals(1, record.lines.size());
            assertEquals(24, record.lines.get(0).original);
            assertEquals(2, record.lines.get(0).counted);
        }
    }

    @Test
    public void countBySearchingGoodsThenSubmit() {
        ActivityController<InventoryActivity> inventory = openInventory();
        // Three decrease taps leave the counted quantity at 17, which the row shows and the submit
        // then writes as the new stock.
        countBySearch(inventory, "米粉", "亨氏婴儿米粉 400g", 3);
        assertTrue(LoggedInApp.idleUntil(() -> texts(inventory.get()).contains("亨氏婴儿米粉 400g"), 10000));
        assertTrue(texts(inventory.get()).contains("17盒"));

        submitAll(inventory.get(), "总共盘点7件商品,剩余6件未盘点");
        synchronized (server.state) {
            assertEquals(17, server.state.goodsById("205").stock);
            assertEquals(1, last(server.state.inventoryRecords).lines.size());
        }
    }

    @Test
    public void unknownBarcodeCountsNothingAndAnEmptyCountIsNotSent() {
        ActivityController<InventoryActivity> inventory = openInventory();
        fragment(inventory.get()).getBinding().firstButton.performClick();
        Intent toScanner = shadowOf(inventory.get()).getNextStartedActivityForResult().intent;
        ScannerActivity scanner = Robolectric.buildActivity(ScannerActivity.class, toScanner).setup().get();
        ScannerFragment scannerFragment = (ScannerFragment) scanner.getSupportFragmentManager()
                .findFragmentById(R.id.contentFrame);
        createPreviewSurface(scannerFragment);

        // A barcode the stub server has no goods for.
        scan("6909999999999");
        Dialog result = waitForDialog(scannerFragment.getChildFragmentManager(), ScanResultDialogFragment.class);
        assertTrue(texts(result.getWindow().getDecorView())
                .contains("未查找到条码“6909999999999”对应的商品。请在扫描时对准条形码"));
        result.findViewById(R.id.positive).performClick();
        // After the dialog the scanner is back at its prompt, with nothing counted.
        assertTrue(texts(scanner).contains("请扫描商品条码"));
        scannerFragment.getBinding().primaryButton.performClick();
        shadowOf(inventory.get()).receiveResult(toScanner, shadowOf(scanner).getResultCode(), null);

        // Taken before submitting, so the later check shows that no record was added.
        int records = server.state.inventoryRecords.size();
        tap(inventory.get(), "提交盘点");
        assertTrue(toastShown("当前无商品"));
        // The condition is never true, so this just idles for 500 ms, giving any request time to
        // reach the server before the count is compared.
        LoggedInApp.idleUntil(() -> false, 500);
        assertEquals(records, server.state.inventoryRecords.size());
    }

    // ------------------------------------------------------------------ draft

    @Test
    public void saveTheCountAsADraft() {
        ActivityController<InventoryActivity> inventory = openInventory();
        // The search words are a barcode here; two decrease taps take the booked 18 down to 16,
        // which is what the draft is expected to hold.
        countBySearch(inventory, "6901234567006", "贝亲婴儿沐浴露 500ml", 2);
        assertTrue(LoggedInApp.idleUntil(() -> texts(inventory.get()).contains("贝亲婴儿沐浴露 500ml"), 10000));
        int before = server.state.inventoryRecords.size();

        tap(inventory.get(), "保存草稿");
        // Waits until the server holds one more record than it did before.
        assertTrue(LoggedInApp.idleUntil(() -> server.state.inventoryRecords.size() == before + 1, 10000));
        synchronized (server.state) {
            State.InventoryRecord draft = last(server.state.inventoryRecords);
            assertTrue(draft.draft);
            assertEquals("206", draft.lines.get(0).goodsId);
            assertEquals(18, draft.lines.get(0).original);
            assertEquals(16, draft.lines.get(0).counted);
            // A draft leaves the stock as it is.
            assertEquals(18, server.state.goodsById("206").stock);
        }
    }

    @Test
    public void draftWithNothingCountedIsNotSent() {
        ActivityController<InventoryActivity> inventory = openInventory();
        int before = server.state.inventoryRecords.size();
        tap(inventory.get(), "保存草稿");
        // With nothing counted, the draft is refused with a toast before any request is made.
        assertEquals("当前无商品", ShadowToast.getTextOfLatestToast());
        LoggedInApp.idleUntil(() -> false, 500);
        assertEquals(before, server.state.inventoryRecords.size());
    }

    // ------------------------------------------------------------------ records

    @Test
    public void stocktakeRecordsAndTheGoodsOfOne() {
        ActivityController<InventoryActivity> inventory = openInventory();
        // The records menu item starts its activity without a result, so getNextStartedActivity is
        // used instead of the for-result variant.
        shadowOf(inventory.get()).clickMenuItem(R.id.records);
        Intent toRecords = shadowOf(inventory.get()).getNextStartedActivity();
        InventoryRecordsActivity records = Robolectric.buildActivity(InventoryRecordsActivity.class, toRecords).setup().get();
        // PD601 is a record the stub server already holds, shown once the list has loaded.
        assertTrue(LoggedInApp.idleUntil(() -> texts(records).contains("PD601"), 10000));
        // The tab and the record's tag.
        assertEquals(2, Collections.frequency(texts(records), "有差异"));

        tap(records, "PD601");
        Intent toGoods = shadowOf(records).getNextStartedActivity();
        InventoryListInfoActivity goods = Robolectric.buildActivity(InventoryListInfoActivity.class, toGoods).setup().get();
        assertTrue(LoggedInApp.idleUntil(() -> texts(goods).contains("飞鹤星飞帆1段 700g"), 10000));
        assertTrue(texts(goods).contains("帮宝适一级帮 M码 52片"));
        assertTrue(texts(goods).contains("-268.00"));
        // A goods counted as booked has no difference to recover its price from.
        assertFalse(texts(goods).contains("NaN"));
        // The overview adds up the differences: 24 of 25 and 40 of 40 give -1.
        ViewGroup quantityDiff = (ViewGroup) text(goods, "差异数量").getParent();
        // The value is the first child of the group that holds the "差异数量" label.
        assertEquals("-1", ((TextView) quantityDiff.getChildAt(0)).getText().toString());

        // Who counted and when.
        tap(goods, "查看制单信息");
        // The making-info dialog is shown from the list fragment's child manager, not the
        // activity's.
        Fragment list = goods.getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        Dialog making = waitForDialog(list.getChildFragmentManager(), ListMakingInfoDialogFragment.class);
        String info = texts(making.getWindow().getDecorView()).toString();
        assertTrue(info, info.contains("演示店员"));
        making.findViewById(R.id.positive).performClick();

        // The filter menu: only the goods counted short.
        goods.getBinding().backButton.performClick();
        PopupWindow menu = shadowOf(app()).getLatestPopupWindow();
        menu.getContentView().findViewById(R.id.filter_loss).performClick();
        // After filter_loss the goods counted as booked drop out of the list, while the short one
        // with its -268.00 stays.
        assertTrue(LoggedInApp.idleUntil(() -> !texts(goods).contains("帮宝适一级帮 M码 52片"), 5000));
        assertTrue(texts(goods).contains("飞鹤星飞帆1段 700g"));
        assertTrue(texts(goods).contains("-268.00"));
    }

    @Test
    public void recordTabsSeparateCountsWithAndWithoutDifferences() {
        // Adds PD602, counted 6 of 6 and so without a difference, while holding the lock on server
        // state.
        synchronized (server.state) {
            State.InventoryRecord even = new State.InventoryRecord();
            even.id = "602";
            even.no = "PD602";
            even.time = State.now();
            even.clerk = "演示店员";
            State.InventoryLine line = new State.InventoryLine();
            line.goodsId = "207";
            line.name = "费雪声光安抚海马";
            line.original = 6;
            line.counted = 6;
            even.lines = new ArrayList<>(Arrays.asList(line));
            server.state.inventoryRecords.add(even);
        }
        InventoryRecordsActivity records = Robolectric.buildActivity(InventoryRecordsActivity.class,
                InventoryRecordsActivity.createIntent(app())).setup().get();
        assertTrue(LoggedInApp.idleUntil(() -> texts(records).containsAll(Arrays.asList("PD601", "PD602")), 10000));
        TabLayout tabs = ((InventoryRecordsFragment) records.getSupportFragmentManager()
                .findFragmentById(R.id.contentFrame)).getBinding().tabLayout;
        // Tab 2 is expected to list only records without differences and tab 1 only those with
        // them.
        tabs.getTabAt(2).select();
        assertTrue(LoggedInApp.idleUntil(() -> !texts(records).contains("PD601"), 5000));
        assertTrue(texts(records).contains("PD602"));
        tabs.getTabAt(1).select();
        assertTrue(LoggedInApp.idleUntil(() -> !texts(records).contains("PD602"), 5000));
        assertTrue(texts(records).contains("PD601"));
    }

    // ------------------------------------------------------------------ steps

    /** Home, "more", the inventory entry: the inventory screen as the app starts it. */
    private ActivityController<InventoryActivity> openInventory() {
        MoreFunctionsActivity more = Robolectric.buildActivity(MoreFunctionsActivity.class,
                MoreFunctionsActivity.newIntent(app())).setup().get();
        // Lays out the screen so that the list has children before getChildAt(0) is called.
        layout(more);
        // The first extra function is expected to be the inventory entry, which the next assert
        // checks.
        more.getBinding().extraFunctionsList.getChildAt(0).performClick();
        Intent intent = shadowOf(more).getNextStartedActivity();
        assertEquals(InventoryActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(InventoryActivity.class, intent).setup();
    }

    private static InventoryFragment fragment(InventoryActivity inventory) {
        return (InventoryFragment) inventory.getSupportFragmentManager().findFragmentById(R.id.contentFrame);
    }

    /** "Search goods": finds the goods by the words, opens it and takes {@code fewer} off its stock, then back. */
    private void countBySearch(ActivityController<InventoryActivity> inventory, String words, String name, int fewer) {
        fragment(inventory.get()).getBinding().secondButton.performClick();
        Intent toSearch = shadowOf(inventory.get()).getNextStartedActivityForResult().intent;
        // The inventory screen is paused and stopped as it would be when covered, so
        // restart().resume() at the end follows the path of coming back to it.
        inventory.pause().stop();
        ActivityController<SearchGoodsActivity> searchController = Robolectric.buildActivity(SearchGoodsActivity.class, toSearch).setup();
        SearchGoodsActivity search = searchController.get();
        search.getBinding().searchInput.setText(words);
        // Triggers the search the way the keyboard's search key does.
        search.getBinding().searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(LoggedInApp.idleUntil(() -> texts(search).contains(name), 10000));
        tap(search, name);
        Dialog dialog = waitForDialog(search.getSupportFragmentManager(), CheckGoodsDialogFragment.class);
        // The dialog's binding is taken from the view of the fragment found under the tag
        // "InventorySearchActivity".
        InventoryGoodsDialogBinding binding = DataBindingUtil.getBinding(
                ((DialogFragment) search.getSupportFragmentManager().findFragmentByTag("InventorySearchActivity")).getView());
        for (int i = 0; i < fewer; i++) binding.decreaseButton.performClick();
        binding.confirmButton.performClick();
        // The dialog closing after confirm is taken as the count being saved; the result of
        // idleUntil is not checked.
        LoggedInApp.idleUntil(() -> !dialog.isShowing(), 5000);
        search.onBackPressed();
        // The search screen is torn down fully before the inventory screen comes back to the
        // front.
        searchController.pause().stop().destroy();
        inventory.restart().resume();
    }

    /** "Submit": the short count is confirmed with "继续提交"; waits for the server to hold it. */
    private void submitAll(InventoryActivity inventory, String question) {
        // Counted before tapping, so the wait below knows the record has arrived once there is
        // exactly one more.
        int before = server.state.inventoryRecords.size();
        tap(inventory, "提交盘点");
        Dialog confirm = waitForDialog(fragment(inventory).getChildFragmentManager(), InventoryConfirmDialog.class);
        assertTrue(texts(confirm.getWindow().getDecorView()).contains(question));
        // Confirms the short count with the positive button, which is "继续提交".
        confirm.findViewById(R.id.positive).performClick();
        assertTrue(LoggedInApp.idleUntil(() -> server.state.inventoryRecords.size() == before + 1, 10000));
    }

    /** The preview surface comes up: the app opens the camera and asks for a frame. */
    private static void createPreviewSurface(ScannerFragment scanner) {
        // Robolectric's surface view has a fake holder whose registered callbacks can be called
        // directly.
        ShadowSurfaceView.FakeSurfaceHolder holder = ((ShadowSurfaceView) Shadow.extract(
                scanner.getBinding().previewView)).getFakeSurfaceHolder();
        // Iterates over a copy, because a callback may add or remove callbacks while it runs.
        for (SurfaceHolder.Callback callback : new ArrayList<>(holder.getCallbacks())) {
            callback.surfaceCreated(holder);
        }
        // Non-null only if surfaceCreated made the app open the camera through the shadowed open.
        assertNotNull(OpenedCamera.last);
    }

    /** The camera sees the barcode: one preview frame (NV21) with the code printed across its middle. */
    private static void scan(String code) {
        // Runs pending main-thread work first, so whatever the app queued for the camera has run
        // before the frame arrives.
        shadowOf(Looper.getMainLooper()).idle();
        // Uses the preview size the app set on the camera, so the frame length matches what its
        // decoder expects.
        Camera.Size size = OpenedCamera.last.getParameters().getPreviewSize();
        int width = size.width;
        int height = size.height;
        BitMatrix bars;
        try {
            // The bars span the width minus an 80-pixel margin and a third of the height; for a
            // 640×480 preview they are 560 by 160 pixels.
            bars = new Code128Writer().encode(code, BarcodeFormat.CODE_128, width - 80, height / 3);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        // NV21 holds a full-size luma plane followed by half as many bytes of chroma; 640×480
        // gives 307200 + 153600 = 460800 bytes.
        byte[] frame = new byte[width * height * 3 / 2];
        // 128 is neutral chroma, so the chroma bytes carry no colour; the loop below overwrites
        // only the luma plane.
        Arrays.fill(frame, (byte) 128);
        int top = height / 3;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Dark only inside the bar rectangle (starting at x 40, y one third down) and
                // where the encoded matrix has a bar; with 640×480, x runs 40 to 599 and y 160 to
                // 319.
                boolean dark = y >= top && y < top + bars.getHeight() && x >= 40 && x < 40 + bars.getWidth()
                        && bars.get(x - 40, y - top);
                // 16 and 235 are the video-range black and white luma levels.
                frame[y * width + x] = (byte) (dark ? 16 : 235);
            }
        }
        ((ShadowCamera) Shadow.extract(OpenedCamera.last)).invokePreviewCallback(frame);
    }

    /**
     * The newest entry; throws IndexOutOfBoundsException on an empty list.
     */
    private static <T> T last(List<T> list) {
        return list.get(list.size() - 1);
    }
}

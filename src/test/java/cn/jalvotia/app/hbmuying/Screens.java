package cn.jalvotia.app.hbmuying;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.aigestudio.wheelpicker.widgets.WheelDatePicker;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import cn.jalvotia.app.hbmuying.member.details.MemberDetailsActivity;
import stubhost.StartApp;

/**
 * For job tests: the screen as a clerk sees it. Opens screens (closed again by {@link #closeAll()}
 * in the test's @After), finds views by their text, hint or class, taps and types, and runs the
 * main looper in real time while waiting for what the app does.
 */
public final class Screens {

    /** Screens opened by the running test, closed after it. */
    private static final List<ActivityController<? extends Activity>> OPENED = new ArrayList<>();

    private Screens() {
    }

    /** The application under test. */
    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    // ------------------------------------------------------------------ screens

    /** Builds and sets up the screen the intent names, as Android starts it; closed after the test. */
    public static <T extends Activity> ActivityController<T> controller(Class<T> type, Intent intent) {
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        OPENED.add(screen);
        return screen;
    }

    /** Opens the screen of that type (the intent must name it) and lets it settle for 300 ms. */
    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        assertNotNull("the intent names no screen", intent.getComponent());
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = controller(type, intent).get();
        idleFor(300);
        return activity;
    }

    /** Opens the screen that the intent names and lets it settle for 300 ms. */
    public static Activity open(Intent intent) {
        try {
            return open(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Closes (pause, stop, destroy) the screens the test opened; for @After. */
    public static void closeAll() {
        for (ActivityController<? extends Activity> screen : OPENED) screen.pause().stop().destroy();
        OPENED.clear();
    }

    /** The next activity the app starts, waited for up to 10 s. */
    public static Intent nextStarted() {
        Intent[] next = new Intent[1];
        LoggedInApp.idleUntil(() -> (next[0] = shadowOf(app()).getNextStartedActivity()) != null, 10000);
        assertNotNull("no activity started", next[0]);
        return next[0];
    }

    /** The next activity the app starts, which must be of that type. */
    public static Intent nextStarted(Class<? extends Activity> expected) {
        Intent next = nextStarted();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    /** The member's detail screen, once the member is loaded, with nothing started yet. */
    public static Activity openMemberDetails(String memberId) {
        Activity details = open(MemberDetailsActivity.newIntent(app(), memberId));
        waitForText(details, "服务记录");
        idleFor(300);
        shadowOf(app()).clearNextStartedActivities();
        return details;
    }

    // ------------------------------------------------------------------ waiting

    /** Runs the main looper in real time for that long. */
    public static void idleFor(long millis) {
        LoggedInApp.idleUntil(() -> false, millis);
    }

    /** Runs the main looper and lays the screen out until the condition holds (up to 8 s). */
    public static boolean waitFor(Activity activity, LoggedInApp.Condition condition) {
        return waitFor(activity, condition, 8000);
    }

    /** Runs the main looper and lays the screen out until the condition holds; false when time runs out. */
    public static boolean waitFor(Activity activity, LoggedInApp.Condition condition, long millis) {
        return LoggedInApp.idleUntil(() -> {
            layout(activity);
            return condition.holds();
        }, millis);
    }

    /** Waits up to 10 s for the screen to show the text; fails if it does not. */
    public static void waitForText(Activity screen, String text) {
        assertTrue("not shown: " + text, LoggedInApp.idleUntil(() -> shows(screen, text), 10000));
    }

    /** Whether the latest toast says the text within 10 s. */
    public static boolean toastShown(String text) {
        return LoggedInApp.idleUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()), 10000);
    }

    /** The shown dialog of the dialog fragment of that type, waited for up to 10 s. */
    public static Dialog waitForDialog(FragmentManager manager, Class<? extends DialogFragment> type) {
        Dialog[] found = new Dialog[1];
        assertTrue(type.getSimpleName(), LoggedInApp.idleUntil(() -> {
            for (Fragment fragment : manager.getFragments()) {
                if (type.isInstance(fragment) && ((DialogFragment) fragment).getDialog() != null
                        && ((DialogFragment) fragment).getDialog().isShowing()) {
                    found[0] = ((DialogFragment) fragment).getDialog();
                    return true;
                }
            }
            return false;
        }, 10000));
        return found[0];
    }

    // ------------------------------------------------------------------ what the screen shows

    /** Lays the screen out as a 1080x1920 display does. */
    public static void layout(Activity activity) {
        layout(activity.getWindow().getDecorView());
    }

    /** Lays the view out as a 1080x1920 display does. */
    public static void layout(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    /** The texts the screen shows, laid out first. */
    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** The texts shown in the view, its window laid out first. */
    public static List<String> texts(View view) {
        layout(view.getRootView());
        return shownTexts(view);
    }

    private static List<String> shownTexts(View view) {
        List<String> out = new ArrayList<>();
        StartApp.visibleTexts(view, out);
        return out;
    }

    /** Whether the screen shows a view with exactly that text. */
    public static boolean shows(Activity screen, String text) {
        return find(screen.getWindow().getDecorView(), text) != null;
    }

    /** The shown view whose text is the given one; fails if there is none. */
    public static View text(Activity screen, String text) {
        View found = find(screen.getWindow().getDecorView(), text);
        assertNotNull("not shown: " + text, found);
        return found;
    }

    /** The first visible text view below the root whose text is the given one, or null. */
    public static View find(View root, String text) {
        if (root == null || root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The shown input field with that hint; fails if there is none. */
    public static EditText field(Activity activity, String hint) {
        for (EditText field : all(activity, EditText.class)) {
            if (hint.contentEquals(String.valueOf(field.getHint()))) return field;
        }
        throw new AssertionError("no field " + hint);
    }

    /** The first shown input field; fails if there is none. */
    public static EditText editText(Activity screen) {
        List<EditText> fields = all(screen, EditText.class);
        assertFalse("no input field", fields.isEmpty());
        return fields.get(0);
    }

    /** The first view of that type below the root, shown or not, or null. */
    public static <T extends View> T first(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = first(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The visible views of that type on the screen. */
    public static <T extends View> List<T> all(Activity activity, Class<T> type) {
        return all(activity.getWindow().getDecorView(), type);
    }

    /** The visible views of that type below the root. */
    public static <T extends View> List<T> all(View root, Class<T> type) {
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

    /** The list row (a RecyclerView's child) that shows a text containing the given one; fails if none. */
    public static View row(Activity activity, String text) {
        return rowIn(activity.getWindow().getDecorView(), text);
    }

    /** The list row below the root that shows a text containing the given one; fails if none. */
    public static View rowIn(View root, String text) {
        List<View> found = rows(root, text);
        if (found.isEmpty()) throw new AssertionError("no row " + text + " in " + shownTexts(root));
        return found.get(0);
    }

    /** The list rows on the screen that show a text containing the given one. */
    public static List<View> rows(Activity activity, String text) {
        return rows(activity.getWindow().getDecorView(), text);
    }

    /** The list rows below the root that show a text containing the given one. */
    public static List<View> rows(View root, String text) {
        List<View> out = new ArrayList<>();
        for (RecyclerView list : all(root, RecyclerView.class)) {
            for (int i = 0; i < list.getChildCount(); i++) {
                for (String shown : shownTexts(list.getChildAt(i))) {
                    if (shown.contains(text)) {
                        out.add(list.getChildAt(i));
                        break;
                    }
                }
            }
        }
        return out;
    }

    // ------------------------------------------------------------------ the clerk's hands

    /** Taps the view that shows the text on the screen, as {@link #tap(View, String)} does. */
    public static void tap(Activity activity, String text) {
        tap(activity.getWindow().getDecorView(), text);
    }

    /**
     * Taps the view below the root that shows the text, as a clerk would: after the looper has
     * run and the window is laid out; fails if what takes the tap is disabled.
     */
    public static void tap(View root, String text) {
        LoggedInApp.idleUntil(() -> true, 0);
        layout(root.getRootView());
        View view = find(root, text);
        assertNotNull("not shown: " + text, view);
        View target = tapTarget(view);
        assertTrue(text + " is disabled", target.isEnabled());
        target.performClick();
        idleFor(100);
    }

    /** Clicks the view, or the nearest of its parents that takes taps, then runs the looper for 100 ms. */
    public static void tap(View view) {
        tapTarget(view).performClick();
        idleFor(100);
    }

    private static View tapTarget(View view) {
        View v = view;
        while (!takesTaps(v) && v.getParent() instanceof View) v = (View) v.getParent();
        assertTrue("nothing to tap at " + view, takesTaps(v));
        return v;
    }

    private static boolean takesTaps(View v) {
        return v.isClickable() || v.hasOnClickListeners();
    }

    /** Types the value into the shown field with that hint. */
    public static void type(Activity activity, String hint, String value) {
        field(activity, hint).setText(value);
        idleFor(100);
    }

    /** Types the keyword into the screen's first input field and presses the keyboard's search key. */
    public static void search(Activity screen, String keyword) {
        EditText input = editText(screen);
        input.setText(keyword);
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idleFor(100);
    }

    /** Turns the filter screen's date wheels to the day, as a finger would. */
    public static void turnWheels(Activity filter, LocalDate date) {
        WheelDatePicker picker = first(filter.getWindow().getDecorView(), WheelDatePicker.class);
        ViewGroup row = (ViewGroup) picker.getChildAt(0);
        NumberPicker year = (NumberPicker) row.getChildAt(0), month = (NumberPicker) row.getChildAt(2), day = (NumberPicker) row.getChildAt(4);
        year.setValue(date.getYear());
        shadowOf(year).getOnValueChangeListener().onValueChange(year, 0, date.getYear());
        month.setValue(date.getMonthValue());
        shadowOf(month).getOnValueChangeListener().onValueChange(month, 0, date.getMonthValue());
        day.setValue(date.getDayOfMonth());
        shadowOf(day).getOnValueChangeListener().onValueChange(day, 0, date.getDayOfMonth());
        idleFor(100);
    }
}

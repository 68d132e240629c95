/*
 * The Android host's part for the start command: Robolectric plays the device. It starts the
 * stand-in server, points the app's network calls at it, starts the launcher activity as Android
 * would, follows each activity that the app starts, saves a PNG of each screen under target/screens
 * and prints the texts that the screen shows. Run: mvn -B test -Dtest=StartApp
 */
package stubhost;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    /** Sets the app's network calls to the stand-in server; starts one in-process unless one is named. */
    public static StubServer pointAtServer() {
        String given = System.getProperty("hbmuying.api.base");
        if (given != null && !given.isEmpty()) return null;
        StubServer server = StubServer.start(0);
        System.setProperty("hbmuying.api.base", server.baseUrl());
        return server;
    }

    /** Runs the main looper, in real time, until the app starts another activity or time runs out. */
    public static Intent waitForStart(long millis) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) return next;
            Thread.sleep(50);
        }
        return null;
    }

    @Test
    public void start() throws Exception {
        StubServer server = pointAtServer();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        File dir = new File("target/screens");
        dir.mkdirs();
        // The app is started twice from the launcher: the first start is the first run.
        for (int run = 1; run <= 2; run++) {
            Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            for (int n = 1; intent != null && n <= 10; n++) {
                Activity activity = Robolectric.buildActivity(
                        Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                        .setup().get();
                shadowOf(Looper.getMainLooper()).idle();
                Intent next = waitForStart(3000);
                show(activity, new File(dir, run + "-" + n + "-" + activity.getClass().getSimpleName() + ".png"));
                intent = next;
            }
        }
        if (server != null) server.stop();
    }

    /** Saves what the screen shows and prints its visible texts. */
    public static void show(Activity activity, File png) throws Exception {
        View decor = activity.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        List<String> texts = new ArrayList<>();
        visibleTexts(decor, texts);
        System.out.println("== " + activity.getClass().getName() + " -> " + png);
        for (String text : texts) System.out.println("   " + text);
    }

    public static void visibleTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) texts.add(text.toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) visibleTexts(group.getChildAt(i), texts);
        }
    }
}

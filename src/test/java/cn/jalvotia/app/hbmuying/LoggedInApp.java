package cn.jalvotia.app.hbmuying;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicReference;

import cn.jalvotia.app.hbmuying.config.AppSettings;
import cn.jalvotia.app.hbmuying.repository.AppDatabase;
import cn.jalvotia.app.hbmuying.repository.login.LoginRepository;
import cn.jalvotia.app.hbmuying.utils.ProcessStatusManager;
import cn.jalvotia.app.hbmuying.utils.misc.Base64Utils;
import io.reactivex.Single;
import stubhost.StartApp;
import stubserver.StubServer;

/**
 * For job tests: the stand-in server in-process, the app pointed at it, past the splash screen's
 * checks (permissions granted, not the first run) and logged in as the demo clerk through the
 * app's own login repository, as the login screen does.
 */
public final class LoggedInApp {

    public static final String CLERK = "13000000000";

    private LoggedInApp() {
    }

    public static StubServer start() {
        System.clearProperty("hbmuying.api.base");
        StubServer server = StartApp.pointAtServer();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.READ_CONTACTS);
        ProcessStatusManager.getInstance().setNormalStatus();
        AppSettings.setFirstRunCompleted();
        // The app's database and login repository are statics that outlive each test: no account
        // is remembered at first.
        AppDatabase.getInstance(app).getOpenHelper().getWritableDatabase().execSQL("DELETE FROM tab_user");
        try {
            Field cached = LoginRepository.class.getDeclaredField("needsRefresh");
            cached.setAccessible(true);
            cached.set(LoginRepository.getInstance(app), true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        await(LoginRepository.getInstance(app).login(CLERK, Base64Utils.encodeWithSalt(CLERK)));
        return server;
    }

    public static void stop(StubServer server) {
        server.stop();
        System.clearProperty("hbmuying.api.base");
    }

    /** Runs the main looper until the single has its result (the app delivers many on the main thread). */
    public static <T> T await(Single<T> single) {
        AtomicReference<Object> result = new AtomicReference<>();
        single.subscribe(value -> result.set(value), error -> result.set(error));
        idleUntil(() -> result.get() != null, 10000);
        if (result.get() instanceof Throwable) throw new AssertionError((Throwable) result.get());
        @SuppressWarnings("unchecked") T value = (T) result.get();
        return value;
    }

    public interface Condition {
        boolean holds();
    }

    /** Runs the main looper, in real time, until the condition holds; false when time runs out. */
    public static boolean idleUntil(Condition condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.holds()) return true;
            if (System.currentTimeMillis() > end) return false;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}

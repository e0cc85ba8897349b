package cn.gov.obmelor;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import portal.PortalServer;

/**
 * Starts the stand-in portal server once per JVM and points ApiConstants.BASE_URL at it; starts
 * activities as the system does and destroys them after each test, so the app's singletons can be
 * reused by the next test.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public abstract class AppTestBase {

    protected static PortalServer server;

    static {
        // Port 0 lets the system choose a free port; the URL ends in "/" so relative paths append
        // to it.
        if (server == null) {
            server = PortalServer.start(0);
            System.setProperty("obmelor.base.url", "http://127.0.0.1:" + server.port() + "/");
        }
    }

    /**
     * Controllers of the current test only, torn down in destroyActivities.
     */
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    protected <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    protected <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup() runs create, start, postCreate, resume and makes the activity visible.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.add(controller);
        return controller.get();
    }

    /** Starts the activity that the app asked for last, as the system would. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T startNext(Class<T> type) {
        // This removes the intent from the queue, so a second call returns the next one or null.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no activity was started", intent);
        return start(type, intent);
    }

    /** Runs the main looper until the condition holds, letting network answers arrive. */
    protected static void waitFor(BooleanSupplier condition) {
        // 500 tries with a 20 ms sleep give at least 10 s. The condition is checked after idling,
        // so waitFor(() -> true) idles the main looper exactly once.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                // In PAUSED mode, answers posted from other threads run only on the next idle;
                // sleeping gives them time to arrive.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("condition not met in time");
    }

    /** The text of the last toast; utilcode's ToastUtils shows it in a custom view. */
    protected static String latestToast() {
        Toast toast = ShadowToast.getLatestToast();
        // Null before any toast has been shown.
        return toast == null ? null : ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    @After
    public void destroyActivities() {
        for (ActivityController<?> controller : controllers) {
            // Reverse of setup(), so the activities release what the app's singletons hold.
            controller.pause().stop().destroy();
        }
        // Runs work posted during teardown before the next test starts.
        shadowOf(Looper.getMainLooper()).idle();
    }
}

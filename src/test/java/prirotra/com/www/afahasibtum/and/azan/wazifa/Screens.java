package prirotra.com.www.afahasibtum.and.azan.wazifa;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.core.content.FileProvider;

import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.util.Map;

import prirotra.com.www.afahasibtum.and.azan.wazifa.activity.SplashActivity;

/** Drives the app's screens the way the device does: starts them and follows what they start. */
final class Screens {
    private Screens() {
    }

    /** Starts the app at its launcher and returns the intent of the screen the splash opens. */
    static Intent splashToNext() {
        return nextStarted(Robolectric.buildActivity(SplashActivity.class).setup().get());
    }

    /** Runs the main looper, waiting for background work, until from starts another screen. */
    static Intent nextStarted(Activity from) {
        Intent next = null;
        // At most 400 rounds of 25 ms, so roughly ten seconds plus looper work; if nothing has
        // started by then the result is null.
        for (int i = 0; i < 400 && next == null; i++) {
            // Idling runs whatever background threads have posted to the main looper so far, and
            // the sleep gives them time to post more.
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(from).getNextStartedActivity();
            if (next == null) {
                try {
                    Thread.sleep(25);
                } catch (InterruptedException e) {
                    throw new AssertionError(e);
                }
            }
        }
        return next;
    }

    /** Creates, starts and shows the screen that intent names. */
    static Activity open(Intent intent) {
        try {
            Class<? extends Activity> screen =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup() takes the screen to resumed and visible, and the idle then runs what it
            // posted while starting.
            Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * FileProvider keeps each authority's roots in a static cache, which outlives a test in this
     * JVM while every test gets a new data folder; a share must read the current test's roots.
     */
    static void forgetFileProviderRoots() {
        try {
            Field cache = FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}

/*
 * Tests AppOpenManager.showAdIfAvailable when no ad is loaded. The splash screen must start
 * MainActivity and finish, and an ad load must be in progress until the main looper runs. The test
 * reads the private isLoadingAd field by reflection, so renaming that field breaks it.
 */
package prirotra.com.www.afahasibtum.and.azan.wazifa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

import prirotra.com.www.afahasibtum.and.azan.wazifa.activity.AppOpenManager;
import prirotra.com.www.afahasibtum.and.azan.wazifa.activity.MainActivity;
import prirotra.com.www.afahasibtum.and.azan.wazifa.activity.SplashActivity;

@RunWith(RobolectricTestRunner.class)
public class AppOpenManagerTest {
    @Test
    public void withNoAdLoadedTheSplashMovesOnAndALoadStarts() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).create().get();
        AppOpenManager manager = new AppOpenManager(splash);
        Field loading = AppOpenManager.class.getDeclaredField("isLoadingAd");
        loading.setAccessible(true);

        // The loading flag is checked right after the call, before any queued main-thread work has
        // run.
        manager.showAdIfAvailable(splash);
        assertEquals(MainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertTrue((boolean) loading.get(manager));

        // Idling runs the queued main-thread work. After that the load is no longer marked as in
        // progress. Whether it succeeded is not checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse((boolean) loading.get(manager));
    }
}

/*
 * Tests for the start-up router: with storage mounted it opens PIN registration when no user
 * exists and login when one does, and with storage unmounted it shows an error dialog whose OK
 * closes the app. Only create() runs, because the routing happens in onCreate. There is no
 * @Before, so each test sets the storage state itself.
 */
package br.com.privovex.sembuyikanfotovideo.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Environment;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;

import app.hide.db.UserDao;

@RunWith(RobolectricTestRunner.class)
public class LauncherCheckActivityTest {

    /**
     * Fails with a NullPointerException if the activity started nothing.
     */
    private static String next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void freshInstallOpensPinRegistration() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // With storage mounted and no user row, the router goes to registration and finishes
        // itself so it is not left behind.
        LauncherCheckActivity activity = Robolectric.buildActivity(LauncherCheckActivity.class).create().get();
        assertEquals(RegisterPinActivity.class.getName(), next(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void registeredUserOpensLogin() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Inserting user 0 turns this into the registered case.
        new UserDao(RuntimeEnvironment.getApplication()).insertUser(0, "1234", "q", "a");
        LauncherCheckActivity activity = Robolectric.buildActivity(LauncherCheckActivity.class).create().get();
        assertEquals(LoginActivity.class.getName(), next(activity));
    }

    @Test
    public void unmountedStorageShowsErrorWhoseOkClosesTheApp() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
        LauncherCheckActivity activity = Robolectric.buildActivity(LauncherCheckActivity.class).create().get();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(br.com.privovex.whatsappmediahidder.R.string.error_mount_sd_dialog),
                shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Queued main-thread work runs before the check, so a finish posted by the OK handler is
        // counted.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}

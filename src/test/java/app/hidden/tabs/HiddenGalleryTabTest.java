/*
 * Robolectric tests for the three buttons of HiddenGalleryTab, reached through a MainActivity run
 * to resume after MediaFixture sets up storage. With permission and mounted storage, the image and
 * video buttons start GaleryHiddenGridActivity with "tipoMidia" 1 and 2, and the audio button
 * starts GaleryHiddenAudio. Without permission every tap requests it again. With the permission
 * flag forced on but storage unmounted, every tap shows the mount alert, and no other screen
 * starts.
 */
package app.hidden.tabs;

import static app.hidden.tabs.MainScreenTest.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;

import app.media.MediaFixture;
import br.com.privovex.sembuyikanfotovideo.galery.GaleryHiddenAudio;
import br.com.privovex.sembuyikanfotovideo.galery.GaleryHiddenGridActivity;
import br.com.privovex.sembuyikanfotovideo.main.MainActivity;
import br.com.privovex.whatsappmediahidder.R;

@RunWith(RobolectricTestRunner.class)
public class HiddenGalleryTabTest {

    /**
     * Image, video and audio buttons, looped over in both halves of the failure test.
     */
    private static final int[] BUTTONS = {R.id.imagemButtonTab, R.id.videoButtonTab, R.id.audioButtonTab};

    @Test
    public void buttonsOpenTheHiddenImageAndVideoGridsAndTheAudioList() {
        MediaFixture.mountedWithPermission(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View tab = tab(main, HiddenGalleryTab.class).getView();
        tab.findViewById(R.id.imagemButtonTab).performClick();
        Intent images = shadowOf(main).getNextStartedActivity();
        assertEquals(GaleryHiddenGridActivity.class.getName(), images.getComponent().getClassName());
        // The default of 0 makes a missing extra fail the check.
        assertEquals(1, images.getIntExtra("tipoMidia", 0));
        tab.findViewById(R.id.videoButtonTab).performClick();
        assertEquals(2, shadowOf(main).getNextStartedActivity().getIntExtra("tipoMidia", 0));
        tab.findViewById(R.id.audioButtonTab).performClick();
        assertEquals(GaleryHiddenAudio.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void unmountedStorageOrNoPermissionOpensNothing() {
        MediaFixture.mountedWithPermission(false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View tab = tab(main, HiddenGalleryTab.class).getView();
        for (int button : BUTTONS) {
            // Each request is recorded as a new object, so assertNotSame shows that this tap asked
            // again.
            Object before = shadowOf(main).getLastRequestedPermission();
            tab.findViewById(button).performClick();
            assertNotSame(before, shadowOf(main).getLastRequestedPermission());
        }
        // The flag is static state the tab reads; setting it directly gets past the permission
        // check, so the mount check is reached.
        app.media.PermissionUtils.permissionFlag = true;
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
        for (int button : BUTTONS) {
            // Clearing the dialog list makes the latest alert belong to this tap.
            ShadowAlertDialog.reset();
            tab.findViewById(button).performClick();
            assertEquals(main.getString(R.string.error_mount_sd_dialog),
                    shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        }
        // Drains the queue of started activities: every entry must be a permission request, so no
        // gallery screen opened.
        for (Intent started; (started = shadowOf(main).getNextStartedActivity()) != null; ) {
            assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, started.getAction());
        }
    }
}

/*
 * Robolectric tests of MainActivity as a whole. With permission, both tabs exist, counts load and
 * no permission is requested. Without it, a request with code 0 goes out and the labels stay
 * blank; a later grant passed through onRequestPermissionsResult sets
 * PermissionUtils.permissionFlag and loads the counts. The last test drives the options menu. The
 * static helpers here are also used by the other tab tests.
 */
package app.hidden.tabs;

import static app.media.MediaFixture.await;
import static app.media.MediaFixture.file;
import static app.media.MediaFixture.names;
import static br.com.privovex.sembuyikanfotovideo.config.MediaPaths.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.media.MediaFixture;
import app.media.PermissionUtils;
import br.com.privovex.sembuyikanfotovideo.login.EditPinActivity;
import br.com.privovex.sembuyikanfotovideo.login.EditSecretsActivity;
import br.com.privovex.sembuyikanfotovideo.main.MainActivity;
import br.com.privovex.whatsappmediahidder.R;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /**
     * Finds the first fragment of the given class among those the pager has added; an
     * AssertionError reports a tab that was never created.
     */
    static <T extends Fragment> T tab(MainActivity main, Class<T> type) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * Joins the three count labels with single spaces, so three empty labels read as two spaces.
     */
    static String labels(HideRevealTab tab) {
        return tab.imageCountLabel.getText() + " " + tab.videoCountLabel.getText() + " " + tab.audioCountLabel.getText();
    }

    /**
     * Worked counts for this layout: images 2 shown (a.jpg and b.png, since notes.txt is not an
     * image) and 1 hidden, videos 1 and 0, audios 1 and 1, giving "(2/1) (1/0) (1/1)".
     */
    static void sampleMedia() throws Exception {
        file(whatsappImagesDir, "a.jpg");
        file(whatsappImagesDir, "b.png");
        file(whatsappImagesDir, "notes.txt");
        file(hiddenImagesDir, "c.jpg.hidden");
        file(whatsappVideoDir, "v.mp4");
        file(whatsappAudioDir, "s.mp3");
        file(hiddenAudioDir, "t.ogg.hidden");
    }

    @Test
    public void withPermissionBothTabsShowAndCountsLoad() throws Exception {
        MediaFixture.mountedWithPermission(true);
        sampleMedia();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HideRevealTab tab = tab(main, HideRevealTab.class);
        tab(main, HiddenGalleryTab.class);
        await(() -> labels(tab).equals("(2/1) (1/0) (1/1)"));
        // Creating the activity also leaves a .nomedia file in the hidden video folder.
        assertTrue(new java.io.File(hiddenVideoDir, ".nomedia").exists());
        assertEquals(null, shadowOf(main).getLastRequestedPermission());
    }

    @Test
    public void withoutPermissionItIsRequestedAndGrantingLoadsCounts() throws Exception {
        MediaFixture.mountedWithPermission(false);
        sampleMedia();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HideRevealTab tab = tab(main, HideRevealTab.class);
        assertFalse(PermissionUtils.permissionFlag);
        assertEquals(0, shadowOf(main).getLastRequestedPermission().requestCode);
        assertEquals("  ", labels(tab));

        // The shadow grant comes first, so a later permission check on the application passes.
        // Then onRequestPermissionsResult is called directly with a granted result, as the system
        // would call it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        main.onRequestPermissionsResult(0, new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[] {PackageManager.PERMISSION_GRANTED});
        assertTrue(PermissionUtils.permissionFlag);
        await(() -> labels(tab).equals("(2/1) (1/0) (1/1)"));
    }

    @Test
    public void menuOpensEditScreensAndRevealsEverything() throws Exception {
        MediaFixture.mountedWithPermission(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The files are made after creation, so only the menu action moves them.
        file(hiddenImagesDir, "a.jpg.hidden");
        file(hiddenVideoDir, "v.mp4.hidden");
        file(hiddenAudioDir, "s.mp3.hidden");
        // A suffixed file already in the whatsapp images folder also loses its suffix:
        // old.png.hidden becomes old.png.
        file(whatsappImagesDir, "old.png.hidden");

        shadowOf(main).clickMenuItem(R.id.item_editar_pin);
        assertEquals(EditPinActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        shadowOf(main).clickMenuItem(R.id.item_editar_pergunta);
        assertEquals(EditSecretsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        shadowOf(main).clickMenuItem(R.id.item_revelar_tudo);
        // Waits on the audio folder, then checks the other folders directly.
        await(() -> names(whatsappAudioDir).equals("[s.mp3]"));
        assertEquals("[a.jpg, old.png]", names(whatsappImagesDir));
        assertEquals("[v.mp4]", names(whatsappVideoDir));
        assertEquals("[] [] []", names(hiddenImagesDir) + " " + names(hiddenVideoDir) + " " + names(hiddenAudioDir));
    }
}

/*
 * Robolectric tests for HideRevealTab, the tab with hide and reveal buttons and a count label per
 * media type, run inside MainActivity over folders laid out by MediaFixture. Each action runs as a
 * button tap, a confirmation dialog, background work, then posts on the main looper, so the tests
 * confirm and then await the folder listings or labels. Labels read "(shown/hidden)" per type, in
 * the order images, videos, audios. Further cases cover name clashes, empty folders, refresh
 * icons, unmounted storage and missing permission.
 */
package app.hidden.tabs;

import static app.hidden.tabs.MainScreenTest.labels;
import static app.hidden.tabs.MainScreenTest.sampleMedia;
import static app.hidden.tabs.MainScreenTest.tab;
import static app.media.MediaFixture.await;
import static app.media.MediaFixture.file;
import static app.media.MediaFixture.names;
import static br.com.privovex.sembuyikanfotovideo.config.MediaPaths.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.media.MediaFixture;
import app.media.PermissionUtils;
import br.com.privovex.sembuyikanfotovideo.main.MainActivity;
import br.com.privovex.whatsappmediahidder.R;

import java.nio.file.Files;
import java.nio.file.Paths;

@RunWith(RobolectricTestRunner.class)
public class HideRevealTabTest {

    private MainActivity main;
    private HideRevealTab tab;

    private void open() throws Exception {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tab = tab(main, HideRevealTab.class);
        // Waits until the tab's first load has closed its progress dialog and filled the image
        // label, so each test starts from settled counts.
        await(() -> !tab.pd.isShowing() && tab.imageCountLabel.getText().length() > 0);
    }

    /**
     * The six buttons, in pairs of hide then reveal for images, videos and audios.
     */
    private View[] actionButtons() {
        return new View[] {tab.hideImagesButton, tab.revealImagesButton, tab.hideVideosButton,
                tab.revealVideosButton, tab.hideAudiosButton, tab.revealAudiosButton};
    }

    /** Taps the button and confirms the dialog it opens. */
    private void confirm(View button) {
        button.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs posts already queued on the main thread; work done by a background thread still
        // needs await.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void hideAllMovesEachTypeIntoItsHiddenFolder() throws Exception {
        MediaFixture.mountedWithPermission(true);
        sampleMedia();
        // w.3gp is accepted by both the video and the audio filter; hiding videos first moves it,
        // so the later audio hide finds only s.mp3.
        file(whatsappVideoDir, "w.3gp");
        open();
        confirm(tab.hideImagesButton);
        // notes.txt is not an image and stays; a.jpg and b.png join the already hidden
        // c.jpg.hidden.
        await(() -> names(whatsappImagesDir).equals("[notes.txt]"));
        assertEquals("[a.jpg.hidden, b.png.hidden, c.jpg.hidden]", names(hiddenImagesDir));
        confirm(tab.hideVideosButton);
        await(() -> names(hiddenVideoDir).equals("[v.mp4.hidden, w.3gp.hidden]"));
        confirm(tab.hideAudiosButton);
        await(() -> names(hiddenAudioDir).equals("[s.mp3.hidden, t.ogg.hidden]"));
        assertEquals("[] []", names(whatsappVideoDir) + " " + names(whatsappAudioDir));
        // Worked counts: images 0 shown and 3 hidden, videos 0 and 2 (v, w), audios 0 and 2 (s,
        // t).
        await(() -> labels(tab).equals("(0/3) (0/2) (0/2)"));
    }

    @Test
    public void revealAllMovesEachTypeBackWithItsName() throws Exception {
        MediaFixture.mountedWithPermission(true);
        sampleMedia();
        // x.mp4.hidden adds a second hidden video, which comes back as x.mp4 with the suffix
        // dropped.
        file(hiddenVideoDir, "x.mp4.hidden");
        open();
        confirm(tab.revealImagesButton);
        await(() -> names(hiddenImagesDir).equals("[]"));
        await(() -> names(whatsappImagesDir).equals("[a.jpg, b.png, c.jpg, notes.txt]"));
        confirm(tab.revealVideosButton);
        await(() -> names(whatsappVideoDir).equals("[v.mp4, x.mp4]"));
        confirm(tab.revealAudiosButton);
        await(() -> names(whatsappAudioDir).equals("[s.mp3, t.ogg]"));
        assertEquals("[] []", names(hiddenVideoDir) + " " + names(hiddenAudioDir));
        // Everything is back: images a, b, c give (3/0), videos v and x give (2/0), audios s and t
        // give (2/0).
        await(() -> labels(tab).equals("(3/0) (2/0) (2/0)"));
    }

    /** Taps and confirms the button, then waits until its worker closes the progress dialog. */
    private void run(View button) throws Exception {
        confirm(button);
        // After confirming, the latest dialog is the progress dialog the worker shows, and the
        // wait ends when it closes.
        Dialog progress = ShadowDialog.getLatestDialog();
        await(() -> !progress.isShowing());
    }

    /**
     * MediaFixture.file writes each file's creation name as its content, so the text shows which
     * original file now holds a given name.
     */
    private static String text(String dir, String name) throws Exception {
        return new String(Files.readAllBytes(Paths.get(dir, name)), "UTF-8");
    }

    @Test
    public void hideAndRevealNeverOverwriteAFileOfTheSameName() throws Exception {
        MediaFixture.mountedWithPermission(true);
        file(hiddenImagesDir, "a.jpg.hidden");
        file(whatsappImagesDir, "a.jpg");
        open();
        // a.jpg, renamed a.jpg.hidden, finds that name taken in the hidden folder and stays
        run(tab.hideImagesButton);
        // The content a.jpg.hidden marks the file that was hidden from the start, so it was not
        // overwritten.
        assertEquals("a.jpg.hidden", text(hiddenImagesDir, "a.jpg.hidden"));
        assertEquals("a.jpg", text(whatsappImagesDir, "a.jpg.hidden"));
        // the hidden one waits; the other gets its name back
        run(tab.revealImagesButton);
        assertEquals("[a.jpg]", names(whatsappImagesDir));
        // now the hidden one moves, but a.jpg is taken, so it keeps its suffix
        run(tab.revealImagesButton);
        // Content a.jpg is the file first created under that name; the originally hidden file now
        // sits beside it, still suffixed.
        assertEquals("a.jpg", text(whatsappImagesDir, "a.jpg"));
        assertEquals("a.jpg.hidden", text(whatsappImagesDir, "a.jpg.hidden"));
    }

    @Test
    public void refreshIconsRecountEachType() throws Exception {
        MediaFixture.mountedWithPermission(true);
        open();
        // MediaFixture wiped the folders, so every type counts zero.
        assertEquals("(0/0) (0/0) (0/0)", labels(tab));
        // Files added after the load leave the labels stale until a refresh icon is tapped, and
        // each tap recounts only its own type, as the three waits show.
        sampleMedia();
        tab.getView().findViewById(R.id.refreshCountImagens).performClick();
        await(() -> labels(tab).equals("(2/1) (0/0) (0/0)"));
        tab.getView().findViewById(R.id.refreshCountVideos).performClick();
        await(() -> labels(tab).equals("(2/1) (1/0) (0/0)"));
        tab.getView().findViewById(R.id.refreshCountAudios).performClick();
        await(() -> labels(tab).equals("(2/1) (1/0) (1/1)"));
    }

    @Test
    public void noFilesGivesToastForEveryAction() throws Exception {
        MediaFixture.mountedWithPermission(true);
        open();
        for (View button : actionButtons()) {
            // Reset so that the latest toast comes from this button.
            ShadowToast.reset();
            confirm(button);
            assertEquals(main.getString(R.string.umclique_tab_toast_file_nao_existe), ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void unmountedStorageShowsTheStorageAlertInsteadOfWorking() throws Exception {
        MediaFixture.mountedWithPermission(true);
        sampleMedia();
        open();
        // Unmounting after the tab has loaded makes the checks happen at tap time.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
        String alert = main.getString(R.string.error_mount_sd_dialog);
        for (View button : actionButtons()) {
            confirm(button);
            assertEquals(alert, shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        }
        for (int icon : new int[] {R.id.refreshCountImagens, R.id.refreshCountVideos, R.id.refreshCountAudios}) {
            ShadowAlertDialog.reset();
            tab.getView().findViewById(icon).performClick();
            assertEquals(alert, shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        }
        // The image folder is unchanged, so no hide ran.
        assertEquals("[a.jpg, b.png, notes.txt]", names(whatsappImagesDir));
    }

    @Test
    public void withoutPermissionEveryActionAsksForIt() throws Exception {
        MediaFixture.mountedWithPermission(false);
        sampleMedia();
        // Built without open(), because its wait on the image label would not end while the
        // permission is missing.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tab = tab(main, HideRevealTab.class);
        for (View button : actionButtons()) {
            Object before = shadowOf(main).getLastRequestedPermission();
            ShadowAlertDialog.reset();
            button.performClick();
            // No confirmation dialog opens; the tap only requests the permission, with request
            // code 0.
            assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());
            assertNotSame(before, shadowOf(main).getLastRequestedPermission());
            assertEquals(0, shadowOf(main).getLastRequestedPermission().requestCode);
        }
        assertEquals("[a.jpg, b.png, notes.txt]", names(whatsappImagesDir));
    }
}

/*
 * Robolectric tests for the media viewers: the pager that shows a list of Galery items, the video
 * player it opens, and the hidden-audio list. pager() puts the list, the start position and the
 * media type into the intent, and then runs the activity through setup so its views exist before
 * the test clicks them. Some work moves files in the background. Those tests wait with await()
 * before they read the folders back through names(). Every test starts from the storage state set
 * in storage().
 */
package br.com.privovex.sembuyikanfotovideo.galery;

import static app.media.MediaFixture.await;
import static app.media.MediaFixture.file;
import static app.media.MediaFixture.names;
import static br.com.privovex.sembuyikanfotovideo.config.MediaPaths.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.VideoView;

import com.nostra13.universalimageloader.core.ImageLoader;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.shadows.util.DataSource;

import app.media.MediaFixture;
import br.com.privovex.sembuyikanfotovideo.entity.Galery;
import br.com.privovex.whatsappmediahidder.R;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class MediaViewersTest {

    /**
     * Runs before each test, so every viewer starts with the fixture's storage reported as mounted
     * with permission granted.
     */
    @Before
    public void storage() {
        MediaFixture.mountedWithPermission(true);
    }

    private static ImagePagerActivity pager(int mediaType, int position, String... names) {
        ArrayList<Galery> list = new ArrayList<Galery>();
        for (String name : names) {
            Galery item = new Galery(name, true);
            // The player later receives this same string unchanged as videoLink, so the two must
            // be built the same way.
            item.setPath("file://" + hiddenImagesDir + name);
            list.add(item);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImagePagerActivity.class)
                .putParcelableArrayListExtra("Midias", list).putExtra("PosicaoMidia", position).putExtra("TipoMidia", mediaType);
        return Robolectric.buildActivity(ImagePagerActivity.class, intent).setup().get();
    }

    @Test
    public void pagerShowsPositionAndRevealsTheCurrentItemAfterConfirming() throws Exception {
        file(hiddenImagesDir, "a.jpg");
        file(hiddenImagesDir, "b.jpg");
        // Position 1 opens on b.jpg, the second of the two items, which the count of 2 confirms.
        ImagePagerActivity activity = pager(1, 1, "a.jpg", "b.jpg");
        assertEquals(1, activity.viewPager.getCurrentItem());
        assertEquals(2, activity.viewPager.getAdapter().getCount());

        // Reveal acts on the current page only. After confirming, b.jpg moves to whatsappImagesDir
        // and a.jpg stays hidden.
        shadowOf(activity).clickMenuItem(R.id.item_revelar_midia);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.pager_imagem_revelar_dialog), shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The move finishes the activity when it is done. Polling isFinishing makes the folder
        // checks below see the final state.
        await(activity::isFinishing);
        assertEquals("[b.jpg]", names(whatsappImagesDir));
        assertEquals("[a.jpg]", names(hiddenImagesDir));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The result echoes the media type the pager was opened with (1 here).
        assertEquals(1, shadowOf(activity).getResultIntent().getIntExtra("returnTipoMidia", 0));
    }

    @Test
    public void pagerMenuClearsTheMemoryCache() {
        ImagePagerActivity activity = pager(1, 0, "a.jpg");
        // A 1×1 bitmap under any key makes the cache non-empty, so the empty check afterwards
        // shows the menu item really cleared it.
        ImageLoader.getInstance().getMemoryCache().put("file:///a.jpg_1x1", android.graphics.Bitmap.createBitmap(1, 1, android.graphics.Bitmap.Config.RGB_565));
        shadowOf(activity).clickMenuItem(R.id.item_clear_memory_cache);
        assertTrue(ImageLoader.getInstance().getMemoryCache().keys().isEmpty());
        // Clearing the cache leaves the pager open, unlike reveal.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void tappingAVideoPageOpensThePlayerWhichPlaysIt() {
        ImagePagerActivity activity = pager(2, 0, "v.mp4");
        // getChildAt(0) is the first page's view. On a type-2 page, tapping the image starts the
        // player.
        activity.viewPager.getChildAt(0).findViewById(R.id.image).performClick();
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayVideoActivity.class.getName(), play.getComponent().getClassName());
        String link = "file://" + hiddenImagesDir + "v.mp4";
        assertEquals(link, play.getStringExtra("videoLink"));

        // The player is built from the exact intent the pager started, so the link is checked end
        // to end, through to the VideoView's URI.
        PlayVideoActivity player = Robolectric.buildActivity(PlayVideoActivity.class, play).setup().get();
        ShadowVideoView video = shadowOf((VideoView) player.findViewById(R.id.playVideoView));
        assertEquals(link, video.getVideoURIString());
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());

        // The same tap on a type-1 image page starts no activity.
        ImagePagerActivity images = pager(1, 0, "a.jpg");
        images.viewPager.getChildAt(0).findViewById(R.id.image).performClick();
        assertEquals(null, shadowOf(images).getNextStartedActivity());
    }

    @Test
    public void adShowsOnlyWithANetwork() {
        // With the shadow's default network state, the ad view is visible.
        Intent play = new Intent(RuntimeEnvironment.getApplication(), PlayVideoActivity.class).putExtra("videoLink", "file:///v.mp4");
        PlayVideoActivity online = Robolectric.buildActivity(PlayVideoActivity.class, play).setup().get();
        assertEquals(View.VISIBLE, online.findViewById(R.id.adViewVideoPlayer).getVisibility());
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network means offline. A new activity is built after the change because
        // the existing one was already laid out while online.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        PlayVideoActivity offline = Robolectric.buildActivity(PlayVideoActivity.class, play).setup().get();
        assertEquals(View.GONE, offline.findViewById(R.id.adViewVideoPlayer).getVisibility());
    }

    @Test
    public void hiddenAudioListPlaysInADialogAndRehidesOnClose() throws Exception {
        // The file starts with the .hidden suffix. Opening the list renames it to s.mp3, as the
        // next names() check shows.
        file(hiddenAudioDir, "s.mp3.hidden");
        // Media info is registered for the renamed path (60000 ms long, no preparation delay), so
        // the shadow player can play the unhidden file.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(hiddenAudioDir + "s.mp3"), new ShadowMediaPlayer.MediaInfo(60000, 0));
        ActivityController<GaleryHiddenAudio> controller = Robolectric.buildActivity(GaleryHiddenAudio.class).setup();
        GaleryHiddenAudio activity = controller.get();
        ListView list = activity.findViewById(R.id.listAudio);
        assertEquals("[s.mp3]", names(hiddenAudioDir));
        assertEquals(1, list.getAdapter().getCount());

        // Clicking position 0 with a null view and id 0 fires the list's item handler for the only
        // entry, which starts playback and opens the dialog.
        list.performItemClick(null, 0, 0);
        assertTrue(activity.mediaPlayer.isPlaying());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("s.mp3", ((TextView) dialog.findViewById(R.id.audioTextView)).getText().toString());
        Button play = dialog.findViewById(R.id.audioPlay);
        // The play button toggles: the first press pauses and shows the play label, and the second
        // resumes and shows "||".
        play.performClick();
        assertFalse(activity.mediaPlayer.isPlaying());
        assertEquals("\u25BA", play.getText().toString());
        play.performClick();
        assertTrue(activity.mediaPlayer.isPlaying());
        assertEquals("||", play.getText().toString());
        // Stop both closes the dialog and halts playback.
        dialog.findViewById(R.id.audioStop).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.mediaPlayer.isPlaying());

        // Full teardown releases the player (state END) and renames the file back to .hidden. The
        // rename happens in the background, so it is awaited.
        controller.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(activity.mediaPlayer).getState());
        await(() -> names(hiddenAudioDir).equals("[s.mp3.hidden]"));
    }
}

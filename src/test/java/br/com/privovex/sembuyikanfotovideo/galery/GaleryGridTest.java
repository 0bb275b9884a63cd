/*
 * Robolectric tests of the gallery screens GaleryHiddenGridActivity, GaleryAddGridActivity and
 * GaleryHiddenAudio, each started with a "tipoMidia" extra where, as the tests use it, 1 means
 * images and 2 means videos. They check listing and opening ImagePagerActivity. They also cover
 * revealing or hiding selected items through the grid's contextual action and its confirmation
 * dialog, reloading after the add screen returns, and state after recreation. Background moves are
 * awaited through MediaFixture.
 */
package br.com.privovex.sembuyikanfotovideo.galery;

import static app.media.MediaFixture.await;
import static app.media.MediaFixture.file;
import static app.media.MediaFixture.names;
import static br.com.privovex.sembuyikanfotovideo.config.MediaPaths.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.ActionMode;
import android.widget.AbsListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

import app.media.MediaFixture;
import br.com.privovex.sembuyikanfotovideo.entity.Galery;
import br.com.privovex.whatsappmediahidder.R;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

@RunWith(RobolectricTestRunner.class)
public class GaleryGridTest {

    @Before
    public void storage() {
        MediaFixture.mountedWithPermission(true);
    }

    /**
     * Builds the activity with the type extra and runs it through create, start and resume.
     */
    private static <T extends Activity> ActivityController<T> grid(Class<T> type, int mediaType) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type).putExtra("tipoMidia", mediaType);
        return Robolectric.buildActivity(type, intent).setup();
    }

    /**
     * A TreeSet sorts and merges the names, so the check ignores grid order.
     */
    private static String shown(List<Galery> list) {
        TreeSet<String> names = new TreeSet<String>();
        for (Galery item : list) {
            names.add(item.getName());
        }
        return names.toString();
    }

    /**
     * Tests select by name, since grid positions need not follow name order.
     */
    private static int indexOf(List<Galery> list, String name) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getName().equals(name)) {
                return i;
            }
        }
        throw new AssertionError(name);
    }

    /** Checks an item as a user would in the grid, then confirms the contextual action. */
    private static void selectAndConfirm(Activity activity, int position, int action) {
        AbsListView grid = activity.findViewById(R.id.gridview);
        grid.setItemChecked(position, true);
        // Checking an item in the modal multi-choice grid starts an action mode held in the
        // private field mChoiceActionMode. The activity, as the grid's listener, is then given the
        // menu click directly.
        ActionMode mode = ReflectionHelpers.getField(grid, "mChoiceActionMode");
        ((AbsListView.MultiChoiceModeListener) activity).onActionItemClicked(mode, mode.getMenu().findItem(action));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void hiddenGridListsRevealsSelectedOpensPagerAndRehidesOnClose() throws Exception {
        file(hiddenImagesDir, "a.jpg.hidden");
        file(hiddenImagesDir, "b.png.hidden");
        ActivityController<GaleryHiddenGridActivity> controller = grid(GaleryHiddenGridActivity.class, 1);
        GaleryHiddenGridActivity activity = controller.get();
        // Items are shown without the .hidden suffix.
        assertEquals("[a.jpg, b.png]", shown(activity.mediaList));
        // Opening the grid has renamed the files in the folder without the suffix.
        assertEquals("[a.jpg, b.png]", names(hiddenImagesDir));
        assertEquals(2, ((AbsListView) activity.findViewById(R.id.gridview)).getAdapter().getCount());

        int b = indexOf(activity.mediaList, "b.png");
        ((AbsListView) activity.findViewById(R.id.gridview)).performItemClick(null, b, b);
        Intent pager = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImagePagerActivity.class.getName(), pager.getComponent().getClassName());
        assertEquals(b, pager.getIntExtra("PosicaoMidia", -1));
        assertEquals(1, pager.getIntExtra("TipoMidia", 0));
        ArrayList<Galery> sent = pager.getParcelableArrayListExtra("Midias");
        assertEquals("file://" + hiddenImagesDir + "b.png", sent.get(b).getPath());

        // Keeps the list object the grid drew from before the reveal.
        List<Galery> drawn = activity.mediaList;
        selectAndConfirm(activity, indexOf(activity.mediaList, "a.jpg"), R.id.item_revelar);
        await(() -> names(whatsappImagesDir).equals("[a.jpg]"));
        await(() -> activity.mediaList.size() == 1);
        // the reveal runs off the UI thread, so the list that the grid draws from is not changed there
        assertEquals(2, drawn.size());
        // b.png stays unsuffixed while the screen lives.
        assertEquals("[b.png]", names(hiddenImagesDir));

        controller.pause().stop().destroy();
        // Destroying the screen puts the suffix back on the files that are left.
        await(() -> names(hiddenImagesDir).equals("[b.png.hidden]"));
    }

    @Test
    public void recreatedGridKeepsItsSavedStateButNoSelectionItsItemsLack() throws Exception {
        file(hiddenImagesDir, "a.jpg.hidden");
        ActivityController<GaleryHiddenGridActivity> controller = grid(GaleryHiddenGridActivity.class, 1);
        ((AbsListView) controller.get().findViewById(R.id.gridview)).setItemChecked(0, true);
        Bundle state = new Bundle();
        controller.saveInstanceState(state);
        // The view hierarchy is saved, yet after recreate no item is checked.
        assertTrue(state.containsKey("android:viewHierarchyState"));
        controller.recreate();
        assertEquals(0, ((AbsListView) controller.get().findViewById(R.id.gridview)).getCheckedItemCount());
    }

    @Test
    public void hiddenGridAddMenuOpensAddScreenAndReloadsOnResult() throws Exception {
        file(hiddenVideoDir, "v.mp4.hidden");
        GaleryHiddenGridActivity activity = grid(GaleryHiddenGridActivity.class, 2).get();
        assertEquals("[v.mp4]", shown(activity.mediaList));
        assertTrue(activity.mediaList.get(0).getPath().startsWith("content://"));

        shadowOf(activity).clickMenuItem(R.id.item_add_midia);
        Intent add = shadowOf(activity).getNextStartedActivity();
        assertEquals(GaleryAddGridActivity.class.getName(), add.getComponent().getClassName());
        assertEquals(2, add.getIntExtra("tipoMidia", 0));

        // n.gif is placed without a suffix so that the reload after the result can be seen.
        file(hiddenImagesDir, "n.gif");
        // A result with returnTipoMidia 1 switches the screen to images and reloads it, so the
        // video is no longer listed.
        shadowOf(activity).receiveResult(add, Activity.RESULT_OK, new Intent().putExtra("returnTipoMidia", 1));
        assertEquals("[n.gif]", shown(activity.mediaList));
        assertEquals(1, ((AbsListView) activity.findViewById(R.id.gridview)).getAdapter().getCount());
    }

    @Test
    public void screensOfAMissingFolderOpenEmpty() {
        // Types 1 and 2, on folders that @Before removed.
        for (int mediaType = 1; mediaType <= 2; mediaType++) {
            assertEquals(0, grid(GaleryHiddenGridActivity.class, mediaType).get().mediaList.size());
            assertEquals(0, grid(GaleryAddGridActivity.class, mediaType).get().galleryItems.size());
        }
        // The audio screen is built without any extra.
        GaleryHiddenAudio audio = Robolectric.buildActivity(GaleryHiddenAudio.class).setup().get();
        assertEquals(0, audio.galleryItems.size());
    }

    @Test
    public void addGridHidesSelectedAndReturnsTheType() throws Exception {
        file(whatsappImagesDir, "a.jpg");
        file(whatsappImagesDir, "b.jpg");
        // c.txt is not an image and is not listed.
        file(whatsappImagesDir, "c.txt");
        GaleryAddGridActivity activity = grid(GaleryAddGridActivity.class, 1).get();
        assertEquals("[a.jpg, b.jpg]", shown(activity.galleryItems));

        selectAndConfirm(activity, indexOf(activity.galleryItems, "b.jpg"), R.id.item_esconder);
        // The screen finishes on its own after hiding.
        await(activity::isFinishing);
        // b.jpg arrives in the hidden folder without a suffix.
        assertEquals("[b.jpg]", names(hiddenImagesDir));
        assertEquals("[a.jpg, c.txt]", names(whatsappImagesDir));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The result carries the media type, the same extra the hidden grid reads to reload.
        assertEquals(1, shadowOf(activity).getResultIntent().getIntExtra("returnTipoMidia", 0));
    }
}

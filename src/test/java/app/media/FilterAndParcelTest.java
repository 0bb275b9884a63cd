/*
 * Robolectric tests that the media name filters match an extension anywhere in a name, so a
 * .hidden suffix does not stop a match. A second test checks that a Galery item keeps its name,
 * path and selection through a Parcel.
 */
package app.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.filter.HiddenFileFilter;
import app.filter.AudioFileFilter;
import app.filter.ImageFileFilter;
import app.filter.VideoFileFilter;
import br.com.privovex.sembuyikanfotovideo.entity.Galery;

@RunWith(RobolectricTestRunner.class)
public class FilterAndParcelTest {

    @Test
    public void filtersMatchTheirExtensionsAnywhereInTheName() {
        ImageFileFilter images = new ImageFileFilter();
        VideoFileFilter videos = new VideoFileFilter();
        AudioFileFilter audios = new AudioFileFilter();
        assertTrue(images.accept(null, "a.jpg.hidden") && images.accept(null, "b.bmp"));
        // A video extension and the .nomedia marker are both rejected by the image filter.
        assertFalse(images.accept(null, "c.mp4") || images.accept(null, ".nomedia"));
        assertTrue(videos.accept(null, "v.mp4") && videos.accept(null, "w.3gp"));
        assertFalse(videos.accept(null, "s.mp3"));
        // 3gp is accepted by the audio filter as well as by the video filter.
        assertTrue(audios.accept(null, "s.ogg.hidden") && audios.accept(null, "w.3gp"));
        assertFalse(audios.accept(null, "a.jpg"));
        // .hidden in the middle of a name is enough for a match.
        assertTrue(new HiddenFileFilter().accept(null, "x.hidden.txt"));
        assertFalse(new HiddenFileFilter().accept(null, "a.jpg"));
    }

    @Test
    public void galeryKeepsPathNameAndSelectionThroughAParcel() {
        Galery item = new Galery("a.jpg", true);
        item.setPath("file:///x/a.jpg");
        item.setSelected(true);
        Parcel parcel = Parcel.obtain();
        item.writeToParcel(parcel, 0);
        // Rewinds the parcel so that reading starts at the first written value.
        parcel.setDataPosition(0);
        Galery copy = Galery.CREATOR.createFromParcel(parcel);
        assertEquals("a.jpg", copy.getName());
        assertEquals("file:///x/a.jpg", copy.getPath());
        assertTrue(copy.isSelected());
        assertEquals(3, Galery.CREATOR.newArray(3).length);
    }
}

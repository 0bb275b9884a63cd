/*
 * Robolectric tests of UILApplication as the test application. Starting it initializes the
 * ImageLoader and creates .nomedia in the cache folder, and getTracker returns one tracker per
 * type.
 */
package br.com.privovex.sembuyikanfotovideo.config;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.nostra13.universalimageloader.core.ImageLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class UILApplicationTest {

    @Test
    public void startSetsUpTheImageLoaderWithAHiddenCacheFolder() {
        UILApplication application = (UILApplication) RuntimeEnvironment.getApplication();
        // Both checks rest only on application startup, since nothing else is called first.
        assertTrue(ImageLoader.getInstance().isInited());
        assertTrue(new File(application.getCacheDir(), ".nomedia").exists());
    }

    @Test
    public void getTrackerKeepsOneTrackerPerType() {
        UILApplication application = (UILApplication) RuntimeEnvironment.getApplication();
        // Repeated calls with one type return the same object; different types give different
        // objects, for example APP_TRACKER and GLOBAL_TRACKER.
        Object app = application.getTracker(UILApplication.TrackerType.APP_TRACKER);
        assertSame(app, application.getTracker(UILApplication.TrackerType.APP_TRACKER));
        Object global = application.getTracker(UILApplication.TrackerType.GLOBAL_TRACKER);
        Object ecommerce = application.getTracker(UILApplication.TrackerType.ECOMMERCE_TRACKER);
        assertNotSame(app, global);
        assertNotSame(global, ecommerce);
        assertSame(ecommerce, application.getTracker(UILApplication.TrackerType.ECOMMERCE_TRACKER));
    }
}

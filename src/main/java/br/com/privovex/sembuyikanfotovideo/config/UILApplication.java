/*
 * Application subclass that sets up the Universal Image Loader singleton once when the process
 * starts and hands out Google Analytics trackers. Each tracker is created on its first request and
 * reused afterwards. Activities reach getTracker by casting getApplication().
 */
package br.com.privovex.sembuyikanfotovideo.config;

import android.app.Application;
import android.content.Context;

import app.media.FileUtils;

import br.com.privovex.whatsappmediahidder.R;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.utils.StorageUtils;

import java.util.HashMap;

public class UILApplication extends Application {
    HashMap<TrackerType, Tracker> trackers = new HashMap<TrackerType, Tracker>();
    public enum TrackerType {
		APP_TRACKER,
		GLOBAL_TRACKER,
		ECOMMERCE_TRACKER,
	}

	/**
	 * Synchronized so two threads asking for the same type at once cannot each build a tracker;
	 * the map keeps at most one tracker per TrackerType.
	 */
	public synchronized Tracker getTracker(TrackerType trackerId) {
		if (!trackers.containsKey(trackerId)) {
            GoogleAnalytics analytics = GoogleAnalytics.getInstance(this);
            Tracker tracker;
			if (trackerId == TrackerType.APP_TRACKER) {
				tracker = analytics.newTracker(R.xml.app_tracker);
			} else if (trackerId == TrackerType.GLOBAL_TRACKER) {
				tracker = analytics.newTracker("YOUR_TRACK_ID");
			} else {
				tracker = analytics.newTracker(R.xml.ecommerce_tracker);
			}
			trackers.put(trackerId, tracker);

		}
		return trackers.get(trackerId);
	}

	@Override
	public void onCreate() {

		super.onCreate();

        // Runs before any activity is created, so ImageLoader.getInstance() is already initialised
        // when a grid calls displayImage.
        initImageLoader(getApplicationContext());
	}

    public static void initImageLoader(Context context) {
        String folderName = StorageUtils.getCacheDirectory(context, false).getAbsolutePath();
        ImageLoaderConfiguration.Builder config = new ImageLoaderConfiguration.Builder(context);
        config.threadPriority(3);
        config.denyCacheImageMultipleSizesInMemory();
        config.diskCacheFileNameGenerator(new Md5FileNameGenerator());
        // LIFO loads the most recently requested image first, so cells scrolled into view load
        // before ones already scrolled past.
        config.tasksProcessingOrder(QueueProcessingType.LIFO);

        ImageLoader.getInstance().init(config.build());
        FileUtils.createNoMediaFile(folderName+"/");
    }
}

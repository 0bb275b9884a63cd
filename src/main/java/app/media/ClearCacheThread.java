/*
 * Empties the disk and memory caches of Universal Image Loader's shared instance. It must be
 * started with start(); calling run() directly would clear the caches on the caller's thread.
 */
package app.media;

import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * Runs the calls below on a separate thread so they don't block the caller.
 */
final class ClearCacheThread extends Thread {

    @Override
    public void run(){
        // getInstance returns the shared loader, so every user of that loader loses its cache.
        ImageLoader imageLoader = ImageLoader.getInstance();
        imageLoader.clearDiskCache();
        imageLoader.clearMemoryCache();
    }
}

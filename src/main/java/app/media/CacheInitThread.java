package app.media;

import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * Runs the calls below on a separate thread so they don't block the caller.
 */
final class CacheInitThread extends Thread {

    @Override
    public void run(){
        ImageLoader sdcs = ImageLoader.getInstance();
        sdcs.clearDiskCache();
        sdcs.clearMemoryCache();
    }
}

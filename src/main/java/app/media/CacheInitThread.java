package app.media;

import c.b.a.b.e_2;

/**
 * Runs the calls below on a separate thread so they don't block the caller.
 */
final class CacheInitThread extends Thread {

    @Override
    public void run(){
        e_2 sdcs = e_2.c();
        sdcs.a();
        sdcs.b();
    }
}

/*
 * Every test calls mountedWithPermission first to reset storage and permission and to wipe the
 * media trees. It then builds folders with file, compares them through names, and waits on
 * background work with await, which pumps the main looper between polls.
 */
package app.media;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Environment;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import br.com.privovex.sembuyikanfotovideo.config.MediaPaths;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.concurrent.Callable;

/**
 * Test helper: media files in the folders of MediaPaths, storage state, permission, waiting for
 * the app's background threads.
 */
public final class MediaFixture {

    public static void mountedWithPermission(boolean granted) {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Passing false grants nothing; no earlier grant is revoked here.
        if (granted) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        // Removes the parent of secureMediaDir and the grandparent of whatsappImagesDir, so each
        // test starts without app folders or media.
        deleteTree(new File(MediaPaths.secureMediaDir).getParentFile());
        deleteTree(new File(MediaPaths.whatsappImagesDir).getParentFile().getParentFile());
    }

    public static File file(String dir, String name) throws IOException {
        new File(dir).mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The content equals the name, so tests can tell which original file later holds a
            // given name.
            out.write(name.getBytes("UTF-8"));
        }
        return file;
    }

    /** Names in dir, sorted, without ".nomedia"; empty when dir is missing. */
    public static String names(String dir) {
        // File.list returns null for a missing folder, which gives "[]"; sorting makes the result
        // independent of listing order.
        String[] names = new File(dir).list((d, n) -> !n.equals(".nomedia"));
        if (names == null) {
            return "[]";
        }
        Arrays.sort(names);
        return Arrays.toString(names);
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    public static void await(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached");
            }
            // Idling runs posts from background threads on the main thread, and the sleep gives
            // those threads time to work.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // One more idle flushes any posts queued once the condition became true.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first, children first, since a folder is deleted only once it is empty; listFiles
     * gives null for a plain file or a missing path, which ends the recursion.
     */
    private static void deleteTree(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteTree(child);
            }
        }
        file.delete();
    }
}

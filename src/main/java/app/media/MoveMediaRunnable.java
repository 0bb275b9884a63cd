/*
 * Worker that restores hidden media. It moves each given image, video and audio file from its
 * hidden folder to the matching visible folder. It then strips .hidden from names there and asks
 * the media scanner to index each renamed path. Finally it starts cache clearing and dismisses the
 * progress dialog that FileUtils.moveAllWithProgress opened.
 */
package app.media;

import android.app.ProgressDialog;
import android.content.Context;
import android.media.MediaScannerConnection;

import app.filter.AudioFileFilter;
import app.filter.ImageFileFilter;
import app.filter.VideoFileFilter;
import br.com.privovex.sembuyikanfotovideo.config.MediaPaths;

import java.io.File;

final class MoveMediaRunnable implements Runnable {

    /**
     * The file arrays are listed by the caller before this runs. They must be non-null, which
     * FileUtils.listFiles with a filter guarantees.
     */
    final File[] images;

    final File[] videos;

    final File[] audios;

    final Context context;

    /**
     * Shown by the caller. This runnable dismisses it as its last step.
     */
    final ProgressDialog progressDialog;

    MoveMediaRunnable(File[] images, File[] videos, File[] audios,
                      Context context, ProgressDialog progressDialog) {
        this.images = images;
        this.videos = videos;
        this.audios = audios;
        this.context = context;
        this.progressDialog = progressDialog;
    }

    @Override
    public void run() {

        for (File file : images) {
            // Only the file name is passed, so the file's own parent is ignored and
            // hiddenImagesDir is used as the source.
            FileUtils.moveFile(MediaPaths.hiddenImagesDir, file.getName(), MediaPaths.whatsappImagesDir);

        }
        for (File file : videos) {
            FileUtils.moveFile(MediaPaths.hiddenVideoDir, file.getName(), MediaPaths.whatsappVideoDir);

        }
        for (File file : audios) {
            FileUtils.moveFile(MediaPaths.hiddenAudioDir, file.getName(), MediaPaths.whatsappAudioDir);

        }
        // The visible folders are listed again after the moves, so both the moved files and any
        // .hidden files already there are renamed.
        File[] whatsappImagesFiles = FileUtils.listFiles(MediaPaths.whatsappImagesDir, new ImageFileFilter());
        File[] whatsappVideoFiles = FileUtils.listFiles(MediaPaths.whatsappVideoDir, new VideoFileFilter());
        File[] whatsappAudioFiles = FileUtils.listFiles(MediaPaths.whatsappAudioDir, new AudioFileFilter());
        for (File file : whatsappImagesFiles) {
            if (file.getName().contains(".hidden")) {
                // Option 2 returns the absolute path that scanFile needs. For example,
                // "/v/a.jpg.hidden" becomes "/v/a.jpg". replace removes every ".hidden", not just
                // the suffix.
                String filename = FileUtils.renameFile(MediaPaths.whatsappImagesDir, file.getName(), file.getName().replace(".hidden", ""), 2);
                MediaScannerConnection.scanFile(context, new String[]{filename}, null, null);
            }
        }
        for (File file : whatsappVideoFiles) {
            if (file.getName().contains(".hidden")) {
                String filename = FileUtils.renameFile(MediaPaths.whatsappVideoDir, file.getName(), file.getName().replace(".hidden", ""), 2);
                MediaScannerConnection.scanFile(context, new String[]{filename}, null, null);
            }
        }
        for (File file : whatsappAudioFiles) {
            if (file.getName().contains(".hidden")) {
                String filename = FileUtils.renameFile(MediaPaths.whatsappAudioDir, file.getName(), file.getName().replace(".hidden", ""), 2);
                MediaScannerConnection.scanFile(context, new String[]{filename}, null, null);
            }
        }
        // Cache clearing runs on its own thread and is not waited for before the dialog closes.
        FileUtils.startClearCache();
        progressDialog.dismiss();
    }

}

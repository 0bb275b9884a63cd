/*
 * Runs on a worker thread and drives one ProgressDialog through both passes. Progress reaching max
 * is what starts the move pass and then ends the loop. Afterwards it recounts whatsappImagesDir
 * and hiddenImagesDir with the owner's filters, posts the "(visible/hidden)" label to the UI
 * thread and starts a cache clear.
 */
package app.hidden.tabs;

import android.app.ProgressDialog;
import android.media.MediaScannerConnection;
import android.util.Log;

import java.io.File;

import app.media.FileUtils;
import br.com.privovex.sembuyikanfotovideo.config.MediaPaths;

/**
 * Hides images in two passes on one dialog. The first pass appends ".hidden" to every name lacking
 * it. The second lists the source folder again and moves every ".hidden" file into the hidden
 * folder.
 */
class HideImagesTask implements Runnable {
    /**
     * The tab whose counters, filters, label and activity this task reads and updates.
     */
    final HideRevealTab owner;
    /**
     * Tracks both passes. It is dismissed on success and on failure.
     */
    final ProgressDialog pd;
    /**
     * Entries of whatsappImagesDir to hide. Only their names are used, joined with that folder.
     */
    final File[] allDir;

    HideImagesTask(HideRevealTab owner, ProgressDialog pd, File[] allDir) {
        this.owner = owner;
        this.pd = pd;
        this.allDir = allDir;
    }

    @Override
    public void run() {
        try {
            boolean done = false;
            boolean initialized = false;
            // initialized keeps the rename pass from running twice. done ends the loop once the move
            // pass fills the bar.
            while (pd.getProgress() <= pd.getMax() && !done) {

                if(!initialized) {
                    for (File file : allDir) {
                        if (!file.getName().contains(".hidden")) {
                            // Only the name changes here. The move to the hidden folder happens in
                            // the second pass, after a fresh listing.
                            FileUtils.renameFile(MediaPaths.whatsappImagesDir, file.getName(), file.getName() + ".hidden", 2);
                            // The old path is scanned after the rename so the media index sees
                            // that the original name is gone.
                            MediaScannerConnection.scanFile(owner.getActivity(), new String[]{file.getAbsolutePath()},
                                    null,
                                    null);
                        }
                        // Progress advances for every listed file, renamed or not. With 10 listed
                        // and 2 already hidden, it still reaches 10.
                        pd.incrementProgressBy(1);
                    }
                }
                if(pd.getProgress()==pd.getMax()) {
                    pd.setProgress(0);
                    // The new listing picks up the renamed files. Progress restarts at 0 with the
                    // new count as max.
                    File[] sourceFiles = FileUtils.listFiles(MediaPaths.whatsappImagesDir);
                    pd.setMax(sourceFiles.length);
                    // Thumbnails are cleared before any file is moved.
                    FileUtils.clearFolder(MediaPaths.thumbnailsDir);
                    for (File file : sourceFiles) {

                        if (file.getName().contains(".hidden")) {

                            // moveFile takes the name and both folders, so the relisted file's
                            // name is all it needs.
                            FileUtils.moveFile(MediaPaths.whatsappImagesDir, file.getName(), MediaPaths.hiddenImagesDir);

                        }
                        pd.incrementProgressBy(1);
                    }
                    // Once every relisted entry has been counted, the dialog closes and done ends
                    // the loop.
                    if(pd.getProgress()==pd.getMax()){
                        pd.dismiss();
                        done = true;
                    }
                    // Marks the rename pass as finished, so a later turn goes straight to the max
                    // check.
                    initialized = true;
                }
            }
            // The counts are recomputed after the moves so the label reflects both folders.
            owner.qtImagensEscondidas =FileUtils.countFiles(MediaPaths.hiddenImagesDir,owner.hiddenFilter);
            owner.qtImagens = FileUtils.countFiles(MediaPaths.whatsappImagesDir,owner.imageFilter);
            // The label is a view, so its text is set on the UI thread.
            owner.getActivity().runOnUiThread(() -> owner.imageCountLabel.setText("("+owner.qtImagens+"/"+owner.qtImagensEscondidas+")"));
            // Runs only when the loop finishes without an exception. The catch path skips it.
            FileUtils.startClearCache();

        } catch (Exception e) {
            // Appending "" makes a null message print as "null", and the dialog is closed so it
            // does not stay up after a failure.
            Log.i("erro", e.getMessage() + "");
            pd.dismiss();
        }

    }
}

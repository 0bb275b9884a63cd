/*
 * Runs on a worker thread with one ProgressDialog tracking both passes. Progress reaching max
 * first starts the rename pass and then ends the loop. After the loop it recounts hiddenImagesDir
 * and whatsappImagesDir with the owner's filters and posts the "(visible/hidden)" label to the UI
 * thread. Unlike HideImagesTask, it clears no thumbnails or cache.
 */
package app.hidden.tabs;

import android.app.ProgressDialog;
import android.media.MediaScannerConnection;
import android.util.Log;

import java.io.File;

import app.media.FileUtils;
import br.com.privovex.sembuyikanfotovideo.config.MediaPaths;

/**
 * Reverse of HideImagesTask. It moves every ".hidden" file from the hidden folder to the source
 * folder, then lists the source folder again, strips ".hidden" from names, and rescans each
 * restored path.
 */
class RevealImagesTask implements Runnable  {
    /**
     * The tab whose counters, filters, label and activity are used.
     */
    final HideRevealTab owner;
    /**
     * Tracks both passes. It is dismissed on success and on failure.
     */
    final ProgressDialog pd;
    /**
     * Entries of hiddenImagesDir to restore. Only their names are used.
     */
    final File[] allDir;

    RevealImagesTask(HideRevealTab owner, ProgressDialog pd, File[] allDir) {
        this.owner = owner;
        this.pd = pd;
        this.allDir = allDir;
    }

    @Override
    public void run() {
        try {
            boolean done = false;
            boolean initialized = false;
            // initialized keeps the move pass from repeating, and done ends the loop once the
            // rename pass fills the bar.
            while (pd.getProgress() <= pd.getMax() && !done) {

                if(!initialized) {
                    for (File file : allDir) {
                        // Files lacking ".hidden" stay in the hidden folder but still advance
                        // progress, so the first pass reaches max.
                        if (file.getName().contains(".hidden")) {
                            FileUtils.moveFile(MediaPaths.hiddenImagesDir, file.getName(), MediaPaths.whatsappImagesDir);
                        }
                        pd.incrementProgressBy(1);

                    }
                }
                // The rename pass starts only once progress equals max.
                if(pd.getProgress()==pd.getMax()) {
                    pd.setProgress(0);
                    // The new listing includes the files just moved back. Progress restarts at 0
                    // with this count as max.
                    File[] sourceFiles = FileUtils.listFiles(MediaPaths.whatsappImagesDir);
                    pd.setMax(sourceFiles.length);
                    for (File file : sourceFiles) {

                        if (file.getName().contains(".hidden")) {
                                // replace removes every occurrence, so "a.hidden.jpg.hidden"
                                // becomes "a.jpg".
                                String path =  FileUtils.renameFile(MediaPaths.whatsappImagesDir, file.getName(), file.getName().replace(".hidden", ""), 2);
                                // The scan uses the path returned by renameFile, so the media
                                // index sees the restored name.
                                MediaScannerConnection.scanFile(owner.getActivity(), new String[]{path},
                                    null,
                                    null);
                            }

                        pd.incrementProgressBy(1);
                    }
                    // Once every relisted entry has been counted, the dialog closes and done ends
                    // the loop.
                    if(pd.getProgress()==pd.getMax()) {

                        pd.dismiss();
                        done = true;
                    }
                    // Marks the move pass as finished, so it is not run again.
                    initialized = true;
                }
            }
            // Counted once after the loop, so the label shows the final state of both folders.
            owner.qtImagensEscondidas =FileUtils.countFiles(MediaPaths.hiddenImagesDir,owner.hiddenFilter);
            owner.qtImagens = FileUtils.countFiles(MediaPaths.whatsappImagesDir,owner.imageFilter);
            // The label is a view, so its text is set on the UI thread.
            owner.getActivity().runOnUiThread(() -> owner.imageCountLabel.setText("("+owner.qtImagens+"/"+owner.qtImagensEscondidas+")"));
        } catch (Exception e) {
            // Appending "" makes a null message print as "null", and closing the dialog keeps it
            // from staying up after a failure.
            Log.i("erro", e.getMessage() + "");
            pd.dismiss();
        }
    }
}

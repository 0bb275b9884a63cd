/*
 * Runs on a worker thread with one ProgressDialog tracking both passes. Progress reaching max
 * first starts the rename pass and then ends the loop. Afterwards the owner's counters and
 * videoCountLabel are updated, the label on the UI thread.
 */
package app.hidden.tabs;

import android.app.ProgressDialog;
import android.media.MediaScannerConnection;
import android.util.Log;

import java.io.File;

import app.media.FileUtils;
import br.com.privovex.sembuyikanfotovideo.config.MediaPaths;

/**
 * Video counterpart of RevealImagesTask. It moves ".hidden" files back to the source folder,
 * then strips the suffix and rescans each restored path.
 */
class RevealVideosTask implements Runnable {
    /**
     * The tab whose counters, filters, label and activity are used.
     */
    final HideRevealTab owner;
    /**
     * Tracks both passes. It is dismissed on success and on failure.
     */
    final ProgressDialog pd;
    /**
     * Entries of hiddenVideoDir to restore. Only their names are used.
     */
    final File[] allDir;

    RevealVideosTask(HideRevealTab owner, ProgressDialog pd, File[] allDir) {
        this.owner = owner;
        this.pd = pd;
        this.allDir = allDir;
    }

    @Override
    public void run() {
        try {
            boolean done = false;
            boolean initialized = false;
            // initialized keeps the move pass from running twice. done ends the loop once the rename
            // pass fills the bar.
            while (pd.getProgress() <= pd.getMax() && !done) {
                if(!initialized) {
                    for (File file : allDir) {
                        // Files lacking ".hidden" stay behind but still advance progress.
                        if (file.getName().contains(".hidden")) {
                            // Each name from allDir is joined with hiddenVideoDir, so the array
                            // must list that folder.
                            FileUtils.moveFile(MediaPaths.hiddenVideoDir, file.getName(), MediaPaths.whatsappVideoDir);
                        }
                        pd.incrementProgressBy(1);
                    }
                }
                // The rename pass begins only once progress equals max.
                if(pd.getProgress()==pd.getMax()) {
                    pd.setProgress(0);
                    // The new listing includes the files just moved back. Progress restarts at 0
                    // with this count as max.
                    File[] sourceFiles = FileUtils.listFiles(MediaPaths.whatsappVideoDir);
                    // A max of 0 with an empty listing lets the loop body skip, and the following
                    // check closes the dialog at once.
                    pd.setMax(sourceFiles.length);
                    for (File file : sourceFiles) {

                        if (file.getName().contains(".hidden")) {
                            // replace removes every occurrence of ".hidden", so
                            // "v.hidden.mp4.hidden" becomes "v.mp4".
                            String path =  FileUtils.renameFile(MediaPaths.whatsappVideoDir, file.getName(), file.getName().replace(".hidden", ""), 2);
                            // The path returned by renameFile is scanned, so the media index sees
                            // the restored name.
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
            // The counts are recomputed after both passes so the label reflects both folders.
            owner.qtVideosEscondidos =FileUtils.countFiles(MediaPaths.hiddenVideoDir,owner.hiddenFilter);
            owner.qtVideos = FileUtils.countFiles(MediaPaths.whatsappVideoDir,owner.videoFilter);
            // The label is a view, so its text is set on the UI thread.
            owner.getActivity().runOnUiThread(() -> owner.videoCountLabel.setText("("+owner.qtVideos +"/"+owner.qtVideosEscondidos +")"));
        } catch (Exception e) {
            // Appending "" makes a null message print as "null", and the dialog is closed after a
            // failure.
            Log.i("erro", e.getMessage() + "");
            pd.dismiss();
        }
    }
}

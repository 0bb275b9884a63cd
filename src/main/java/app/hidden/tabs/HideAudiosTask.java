/*
 * Runs on a worker thread and hides audio in two passes that share one ProgressDialog. The first
 * pass renames each file from files that lacks ".hidden" inside whatsappAudioDir. The second pass
 * lists that folder again and moves every ".hidden" entry to hiddenAudioDir. Progress reaching max
 * starts the second pass and later ends the loop, and both folders are recounted on every loop
 * turn.
 */
package app.hidden.tabs;

import android.app.ProgressDialog;
import android.util.Log;

import java.io.File;

import app.media.FileUtils;
import br.com.privovex.sembuyikanfotovideo.config.MediaPaths;

/**
 * Esconde os audios: renomeia os arquivos com o sufixo oculto e os move para a pasta oculta,
 * avancando o dialogo de progresso e atualizando as contagens exibidas.
 */
class HideAudiosTask implements Runnable {
    /**
     * Fragmento dono da tarefa.
     */
    final HideRevealTab fragment;
    /**
     * Dialogo de progresso que controla a barra de progresso visual enquanto o trabalho acontece.
     */
    final ProgressDialog progressDialog;
    /**
     * Arquivos para processar nesta operacao.
     */
    final File[] files;

    HideAudiosTask(HideRevealTab fragment, ProgressDialog progressDialog, File[] files) {
        this.fragment = fragment;
        this.progressDialog = progressDialog;
        this.files = files;
    }

    @Override
    public void run() {
        try {
            boolean done = false;
            // initialized keeps the rename pass from repeating on a later turn, and done stops the
            // loop once the move pass fills the bar.
            boolean initialized = false;
            while (progressDialog.getProgress() <= progressDialog.getMax() && !done) {
                if (!initialized) {
                    for (File file : files) {
                        if (!file.getName().contains(".hidden")) {
                            // Only the name is taken from each file and joined with
                            // whatsappAudioDir, so files must be entries of that folder.
                            FileUtils.renameFile(MediaPaths.whatsappAudioDir,file.getName(), file.getName() + ".hidden", 2);
                        }
                        // Progress advances for every file, renamed or not, so 8 files with 3
                        // already hidden still add 8.
                        progressDialog.incrementProgressBy(1);
                    }
                }

                if (progressDialog.getProgress() == progressDialog.getMax()) {
                    progressDialog.setProgress(0);

                    // This local array hides the field of the same name, and the new listing
                    // includes the files just renamed.
                    File[] files = FileUtils.listFiles(MediaPaths.whatsappAudioDir);
                    // Progress restarts at 0 with the new count as max, so 8 entries give a max of
                    // 8.
                    progressDialog.setMax(files.length);
                 
                    FileUtils.clearFolder(MediaPaths.thumbnailsDir);

                    for (File file : files) {
                        if (file.getName().contains(".hidden")) {
                        	FileUtils.moveFile(MediaPaths.whatsappAudioDir, file.getName(), MediaPaths.hiddenAudioDir);
                        }
                        progressDialog.incrementProgressBy(1);
                    }

                    // Once every listed entry has been counted, the dialog closes and done ends
                    // the loop.
                    if (progressDialog.getProgress() == progressDialog.getMax()) {
                        progressDialog.dismiss();
                        done = true;
                    }
                    initialized = true;
                }
                // These counts are taken inside the loop, so they are refreshed after every turn,
                // not only at the end.
                fragment.qtAudiosEscondidos = FileUtils.countFiles(MediaPaths.hiddenAudioDir, fragment.hiddenFilter);
                fragment.qtAudios = FileUtils.countFiles(MediaPaths.whatsappAudioDir, fragment.audioFilter);
                // The label is a view, so its text is set on the UI thread.
                fragment.getActivity().runOnUiThread(() -> fragment.audioCountLabel.setText("("+ fragment.qtAudios + "/" + fragment.qtAudiosEscondidos + ")"));
            }
        } catch (Exception ex) {
            // Appending "" makes a null message print as "null". Dismissing the dialog keeps it
            // from staying open after a failure.
            Log.i("erro", ex.getMessage() + "");
            progressDialog.dismiss();
        }
    }
}

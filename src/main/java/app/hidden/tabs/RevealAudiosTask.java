/*
 * Runs on a worker thread and reverses HideAudiosTask in two passes on one ProgressDialog. First,
 * each ".hidden" file from files is moved from hiddenAudioDir to whatsappAudioDir. Then that
 * folder is listed again and ".hidden" is stripped from each name. Progress reaching max starts
 * the second pass and later ends the loop, after which both folders are recounted once.
 */
package app.hidden.tabs;

import android.app.ProgressDialog;
import android.util.Log;

import java.io.File;

import app.media.FileUtils;
import br.com.privovex.sembuyikanfotovideo.config.MediaPaths;

/**
 * Revela os audios: move os arquivos ocultos de volta e remove o sufixo oculto do nome,
 * avancando o dialogo de progresso e atualizando as contagens exibidas.
 */
class RevealAudiosTask implements Runnable {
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

    RevealAudiosTask(HideRevealTab fragment, ProgressDialog progressDialog, File[] files) {
        this.fragment = fragment;
        this.progressDialog = progressDialog;
        this.files = files;
    }

    @Override
    public void run() {
        try {
            boolean done = false;
            // initialized keeps the move pass from repeating, and done ends the loop after the
            // rename pass.
            boolean initialized = false;

            while (progressDialog.getProgress() <= progressDialog.getMax() && !done) {
                if (!initialized) {
                    for (File file : files) {
                    	//se o nome estive em hidden mode
                        if (file.getName().contains(".hidden")) {
							// Only names are taken from files, joined with hiddenAudioDir, so they
							// must be entries of that folder.
							FileUtils.moveFile(MediaPaths.hiddenAudioDir, file.getName(), MediaPaths.whatsappAudioDir);
                        }
                        // Every file advances progress, moved or not, so the first pass can reach
                        // max.
                        progressDialog.incrementProgressBy(1);
                    }
                }

                if (progressDialog.getProgress() == progressDialog.getMax()) {
                    progressDialog.setProgress(0);
                    // This local array hides the field, and the new listing includes the files
                    // just moved back.
                    File[] files = FileUtils.listFiles(MediaPaths.whatsappAudioDir);
                    // Progress restarts at 0 with this count as max.
                    progressDialog.setMax(files.length);

                    for (File file : files) {

                        if (file.getName().contains(".hidden")) {
                        	
                        		// replace removes every occurrence, so "a.hidden.mp3.hidden"
                        		// becomes "a.mp3".
                        		FileUtils.renameFile(MediaPaths.whatsappAudioDir,file.getName(), file.getName().replace(".hidden", ""), 2);
                        }
                        progressDialog.incrementProgressBy(1);
                    }

                    // Once every listed entry has been counted, the dialog closes and the loop
                    // ends.
                    if (progressDialog.getProgress() == progressDialog.getMax()) {
                        progressDialog.dismiss();
                        done = true;
                    }

                    initialized = true;
                }
            }
            // Counted once after the loop, unlike HideAudiosTask, which recounts on every turn.
            fragment.qtAudiosEscondidos = FileUtils.countFiles(MediaPaths.hiddenAudioDir, fragment.hiddenFilter);
            fragment.qtAudios = FileUtils.countFiles(MediaPaths.whatsappAudioDir, fragment.audioFilter);
            // The label is a view, so its text is set on the UI thread.
            fragment.getActivity().runOnUiThread(() -> fragment.audioCountLabel.setText("("+ fragment.qtAudios + "/" + fragment.qtAudiosEscondidos + ")"));
        } catch (Exception ex) {
            // Appending "" makes a null message print as "null", and the dialog is closed on
            // failure.
            Log.i("erro", ex.getMessage() + "");
            progressDialog.dismiss();
        }

    }

}

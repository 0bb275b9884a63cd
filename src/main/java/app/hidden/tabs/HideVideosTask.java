/*
 * Runs on a worker thread and hides videos in two passes that share one ProgressDialog. First,
 * each file that lacks ".hidden" is renamed inside whatsappVideoDir and its old path is rescanned.
 * Then the folder is listed again and every ".hidden" entry is moved to hiddenVideoDir. Progress
 * reaching max starts the second pass and later ends the loop, and both folders are recounted on
 * every turn.
 */
package app.hidden.tabs;

import android.app.ProgressDialog;
import android.media.MediaScannerConnection;
import android.util.Log;

import java.io.File;

import app.media.FileUtils;
import br.com.privovex.sembuyikanfotovideo.config.MediaPaths;

/**
 * Esconde os videos: renomeia os arquivos com o sufixo oculto e os move para a pasta oculta,
 * avancando o dialogo de progresso e atualizando as contagens exibidas.
 */
class HideVideosTask implements Runnable {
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

    HideVideosTask(HideRevealTab fragment, ProgressDialog progressDialog, File[] files) {
        this.fragment = fragment;
        this.progressDialog = progressDialog;
        this.files = files;
    }

    @Override
    public void run() {
        try {
            boolean done = false;
            // initialized keeps the rename pass from repeating, and done stops the loop once the
            // move pass fills the bar.
            boolean initialized = false;
            while (progressDialog.getProgress() <= progressDialog.getMax() && !done) {
                if (!initialized) {
                    for (File file : files) {
                        // Only names are used, joined with whatsappVideoDir, so files must be
                        // entries of that folder.
                        if (!file.getName().contains(".hidden")) {
                        	//Apenas mudar o nome do arquivo
                            FileUtils.renameFile(MediaPaths.whatsappVideoDir,file.getName(), file.getName() + ".hidden", 2);
                        	//Aciona o scan de midia do caminho original
                            MediaScannerConnection.scanFile(
                                    fragment.getActivity(), new String[]{file.getAbsolutePath()}, null, null
                            );
                        }
                        // Progress advances for every file, renamed or not, so 5 files with 2
                        // already hidden still add 5.
                        progressDialog.incrementProgressBy(1);
                    }
                }

                if (progressDialog.getProgress() == progressDialog.getMax()) {
                    progressDialog.setProgress(0);
                    // This local array hides the field of the same name, and the new listing
                    // includes the renamed files.
                    File[] files = FileUtils.listFiles(MediaPaths.whatsappVideoDir);
                    // Progress restarts at 0 with the new count as max.
                    progressDialog.setMax(files.length);
                    
                    //apaga os thumbnails
                    FileUtils.clearFolder(MediaPaths.thumbnailsDir);

                    for (File file : files) {
                    	//se o arquivo esta no modo oculto
                        if (file.getName().contains(".hidden")) {
                        	//move o arquivo para a pasta oculta
                        	FileUtils.moveFile(MediaPaths.whatsappVideoDir, file.getName(), MediaPaths.hiddenVideoDir);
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
                // These counts are taken inside the loop, so they are refreshed after every turn.
                fragment.qtVideosEscondidos = FileUtils.countFiles(MediaPaths.hiddenVideoDir, fragment.hiddenFilter);
                fragment.qtVideos = FileUtils.countFiles(MediaPaths.whatsappVideoDir, fragment.videoFilter);
                // The label is a view, so it is changed on the UI thread.
                fragment.getActivity().runOnUiThread(() -> fragment.videoCountLabel.setText("("+ fragment.qtVideos + "/" + fragment.qtVideosEscondidos + ")"));

            }
        } catch (Exception ex) {
            // Appending "" makes a null message print as "null", and dismissing the dialog keeps
            // it from staying open after a failure.
            Log.i("erro", ex.getMessage() + "");
            progressDialog.dismiss();
        }

    }
}

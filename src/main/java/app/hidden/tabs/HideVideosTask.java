package app.hidden.tabs;

/**
 * Esconde os videos: renomeia os arquivos com o sufixo oculto e os move para a pasta oculta,
 * avancando o dialogo de progresso e atualizando as contagens exibidas.
 */
class HideVideosTask implements java.lang.Runnable {
    /**
     * Fragmento dono da tarefa.
     */
    final HideRevealTab fragment;
    /**
     * Dialogo de progresso que controla a barra de progresso visual enquanto o trabalho acontece.
     */
    final android.app.ProgressDialog progressDialog;
    /**
     * Arquivos para processar nesta operacao.
     */
    final java.io.File[] files;

    HideVideosTask(HideRevealTab fragment, android.app.ProgressDialog progressDialog, java.io.File[] files) {
        this.fragment = fragment;
        this.progressDialog = progressDialog;
        this.files = files;
    }

    @Override
    public void run() {
        try {
            boolean done = false;
            boolean initialized = false;
            while (progressDialog.getProgress() <= progressDialog.getMax() && !done) {
                if (!initialized) {
                    for (java.io.File file : files) {
                        if (!file.getName().contains(".hidden")) {
                        	//Apenas mudar o nome do arquivo
                            app.media.FileUtils.renameFile(br.com.privovex.sembuyikanfotovideo.config.MediaPaths.whatsappVideoDir,file.getName(), file.getName() + ".hidden", 2);
                        	//Aciona o scan de midia do caminho original
                            android.media.MediaScannerConnection.scanFile(
                                    fragment.getActivity(), new String[]{file.getAbsolutePath()}, null, null
                            );
                        }
                        progressDialog.incrementProgressBy(1);
                    }
                }

                if (progressDialog.getProgress() == progressDialog.getMax()) {
                    progressDialog.setProgress(0);
                    java.io.File[] files = app.media.FileUtils.listFiles(br.com.privovex.sembuyikanfotovideo.config.MediaPaths.whatsappVideoDir);
                    progressDialog.setMax(files.length);
                    
                    //apaga os thumbnails
                    app.media.FileUtils.clearFolder(br.com.privovex.sembuyikanfotovideo.config.MediaPaths.thumbnailsDir);

                    for (java.io.File file : files) {
                    	//se o arquivo esta no modo oculto
                        if (file.getName().contains(".hidden")) {
                        	//move o arquivo para a pasta oculta
                        	app.media.FileUtils.moveFile(br.com.privovex.sembuyikanfotovideo.config.MediaPaths.whatsappVideoDir, file.getName(), br.com.privovex.sembuyikanfotovideo.config.MediaPaths.hiddenVideoDir);
                        }
                        progressDialog.incrementProgressBy(1);
                    }
                    if (progressDialog.getProgress() == progressDialog.getMax()) {
                        progressDialog.dismiss();
                        done = true;
                    }

                    initialized = true;
                }
                fragment.qtVideosEscondidos = app.media.FileUtils.countFiles(br.com.privovex.sembuyikanfotovideo.config.MediaPaths.hiddenVideoDir, fragment.hiddenFilter);
                fragment.qtVideos = app.media.FileUtils.countFiles(br.com.privovex.sembuyikanfotovideo.config.MediaPaths.whatsappVideoDir, fragment.videoFilter);
                fragment.getActivity().runOnUiThread(() -> fragment.videoCountLabel.setText("("+ fragment.qtVideos + "/" + fragment.qtVideosEscondidos + ")"));

            }
        } catch (java.lang.Exception ex) {
            android.util.Log.i("erro", ex.getMessage() + "");
            progressDialog.dismiss();
        }

    }
}

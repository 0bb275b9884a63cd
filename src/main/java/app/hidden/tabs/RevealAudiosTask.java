package app.hidden.tabs;

/**
 * Revela os audios: move os arquivos ocultos de volta e remove o sufixo oculto do nome,
 * avancando o dialogo de progresso e atualizando as contagens exibidas.
 */
class RevealAudiosTask implements java.lang.Runnable {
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

    RevealAudiosTask(HideRevealTab fragment, android.app.ProgressDialog progressDialog, java.io.File[] files) {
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
                    	//se o nome estive em hidden mode
                        if (file.getName().contains(".hidden")) {
							app.media.FileUtils.moveFile(br.com.privovex.sembuyikanfotovideo.config.MediaPaths.hiddenAudioDir, file.getName(), br.com.privovex.sembuyikanfotovideo.config.MediaPaths.whatsappAudioDir);
                        }
                        progressDialog.incrementProgressBy(1);
                    }
                }

                if (progressDialog.getProgress() == progressDialog.getMax()) {
                    progressDialog.setProgress(0);
                    java.io.File[] files = app.media.FileUtils.listFiles(br.com.privovex.sembuyikanfotovideo.config.MediaPaths.whatsappAudioDir);
                    progressDialog.setMax(files.length);

                    for (java.io.File file : files) {

                        if (file.getName().contains(".hidden")) {
                        	
                        		app.media.FileUtils.renameFile(br.com.privovex.sembuyikanfotovideo.config.MediaPaths.whatsappAudioDir,file.getName(), file.getName().replace(".hidden", ""), 2);
                        }
                        progressDialog.incrementProgressBy(1);
                    }

                    if (progressDialog.getProgress() == progressDialog.getMax()) {
                        progressDialog.dismiss();
                        done = true;
                    }

                    initialized = true;
                }
            }
            fragment.qtAudiosEscondidos = app.media.FileUtils.countFiles(br.com.privovex.sembuyikanfotovideo.config.MediaPaths.hiddenAudioDir, fragment.hiddenFilter);
            fragment.qtAudios = app.media.FileUtils.countFiles(br.com.privovex.sembuyikanfotovideo.config.MediaPaths.whatsappAudioDir, fragment.audioFilter);
            fragment.getActivity().runOnUiThread(() -> fragment.audioCountLabel.setText("("+ fragment.qtAudios + "/" + fragment.qtAudiosEscondidos + ")"));
        } catch (java.lang.Exception ex) {
            android.util.Log.i("erro", ex.getMessage() + "");
            progressDialog.dismiss();
        }

    }

}

package br.com.privovex.sembuyikanfotovideo.galery;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.util.Log;

import app.media.FileUtils;
import br.com.privovex.sembuyikanfotovideo.entity.Galery;

/**
 * Runnable que aguarda o término da execução do ProgressDialog para iniciar a cópia das
 * imagens do tipo escolhido
 * */
class GaleryAddCopyRunnable implements Runnable {

    final GaleryAddGridActivity activity;
    final ProgressDialog progressDialog;
    final String sourceDir;
    final String targetDir;
    final int mediaType;

    GaleryAddCopyRunnable(GaleryAddGridActivity activity, ProgressDialog progressDialog, String sourceDir, String targetDir, int mediaType) {
        this.activity = activity;
        this.progressDialog = progressDialog;
        this.sourceDir = sourceDir;
        this.targetDir = targetDir;
        this.mediaType = mediaType;
    }

    @Override
    public void run() {
        try {
            boolean isFinished = false;
                // The dialog max must equal the number of selected items, because the loop ends
                // only when progress equals max exactly.
                while (progressDialog.getProgress() <= progressDialog.getMax() && !isFinished) {
                    for (Galery gal : activity.selectedItems) {
                        FileUtils.moveFile(sourceDir, gal.getName(), targetDir);
                            /*
                            * NOTA: Chamada obrigatória para que o arquivo copiado apareça na galeria de vídeos/imagens
                            * O MediaScanner deve ser instanciado corretamente, passando
                            * o arquivo que foi copiado no método moveFile antes de recarregar a galeria
                            * */
                        MediaScannerConnection.scanFile(activity, new String[] {sourceDir + gal.getName()}, null, null);

                        // One step per moved file. For example, 4 selected items with max 4 reach
                        // 4/4 after a single pass.
                        progressDialog.incrementProgressBy(1);
                    }

                    if (progressDialog.getProgress() == progressDialog.getMax()) {
                        progressDialog.dismiss();
                        isFinished = true;
                    }
                }

            // The caller reads the media type back from the "returnTipoMidia" extra.
            Intent in = new Intent();
            in.putExtra("returnTipoMidia", mediaType);
            activity.setResult(Activity.RESULT_OK, in);
            activity.finish();
        } catch (Exception e) {
            // A failure is logged and the dialog closed. The activity then stays open and is not
            // finished.
            Log.i("erro", "" + e.getMessage());
            progressDialog.dismiss();
        }
    }

}

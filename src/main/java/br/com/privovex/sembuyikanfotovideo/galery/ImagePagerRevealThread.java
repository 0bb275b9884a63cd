package br.com.privovex.sembuyikanfotovideo.galery;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.util.Log;

import app.media.FileUtils;
import br.com.privovex.sembuyikanfotovideo.entity.Galery;

/**
 * Thread do revelar mídia da galeria escondida
 */
class ImagePagerRevealThread extends Thread {

    final ImagePagerActivity activity;
    final ProgressDialog progressDialog;

    ImagePagerRevealThread(ImagePagerActivity activity, ProgressDialog progressDialog) {
        this.activity = activity;
        this.progressDialog = progressDialog;
    }

    @Override
    public void run() {
        try {

            // The current page is read when the thread runs, so the revealed item is the one
            // showing at that moment.
            String fileName = activity.mediaList.get(activity.viewPager.getCurrentItem()).getName();

            FileUtils.moveFile(activity.hiddenFolderPath, fileName, activity.revealFolderPath);
            Log.d("REVELAR MIDIA", activity.revealFolderPath + fileName);

                    /*
                     * NOTA: Chamada obrigatória para que o arquivo descongelado apareça na galeria de vídeos/imagens
                     * O MediaScanner deve ser instanciado corretamente, passando
                     * o arquivo que foi copiado no método moveFile antes de recarregar a galeria
                     * */
            MediaScannerConnection.scanFile(activity.getBaseContext(), new String[]{activity.revealFolderPath + fileName}, null, null);

            // Ao terminar o revele, devolve o tipo de mídia como resultado
            Intent in = new Intent();
            final Bundle extras = new Bundle();
            // The caller reads the media type back from the "returnTipoMidia" extra.
            extras.putInt("returnTipoMidia", activity.mediaType);
            in.putExtras(extras);

            activity.setResult(Activity.RESULT_OK, in);
            activity.finish();
        } catch (Exception e) {
            Log.e("tag", "" + e.getMessage());
        }

        // This sits after the try/catch, so the dialog is dismissed on the success path and after
        // a logged error.
        progressDialog.dismiss();
    }
}

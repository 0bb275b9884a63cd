package br.com.privovex.sembuyikanfotovideo.galery;

import android.content.DialogInterface;

/**
 * Listener do Cancelar no diálogo de Confirmação para mostrar uma imagem escondida
 */
class ImagePagerCancelListener implements DialogInterface.OnClickListener {

    final ImagePagerActivity activity;

    ImagePagerCancelListener(ImagePagerActivity activity) {
        this.activity = activity;
    }

    /**
     * Left empty: the dialog dismisses itself, so cancelling leaves the current image hidden.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // FECHAR SOMENTE O DIALOG
    }
}

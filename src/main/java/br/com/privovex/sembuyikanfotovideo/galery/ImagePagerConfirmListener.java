package br.com.privovex.sembuyikanfotovideo.galery;

import android.content.DialogInterface;

/**
 * Listener do OK no diálogo de Confirmação para mostrar uma imagem escondida
 */
class ImagePagerConfirmListener implements DialogInterface.OnClickListener {

    final ImagePagerActivity activity;

    ImagePagerConfirmListener(ImagePagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only the OK button starts the reveal. The move itself runs in startReveal.
        activity.startReveal();
    }
}

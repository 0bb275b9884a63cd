package br.com.privovex.sembuyikanfotovideo.galery;

import android.content.DialogInterface;

/**
 * Listener do botão Cancelar da Action de deletar items selecionados da galeria de imagens/videos
 * */
class GaleryAddCancelListener implements DialogInterface.OnClickListener {

    final GaleryAddGridActivity activity;

    GaleryAddCancelListener(GaleryAddGridActivity activity) {
        this.activity = activity;
    }

    /**
     * Empty on purpose. The dialog closes itself after the button press, so nothing else has to
     * run.
     */
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // NÃO FAZ NADA. APENAS FECHA O DIALOG
    }

}

/*
 * Dialog listener that holds the add-grid activity and the open action mode, both given at
 * construction; its click hides the activity's selected media for the activity's current media
 * type.
 */
package br.com.privovex.sembuyikanfotovideo.galery;

import android.content.DialogInterface;
import android.view.ActionMode;

/**
 * Listener do botão Excluir da Action de deletar items selecionados da galeria
 * (não deleta definitivamente, apenas esconde)
 * */
class GaleryAddHideListener implements DialogInterface.OnClickListener {

    final GaleryAddGridActivity activity;
    final ActionMode actionMode;

    GaleryAddHideListener(GaleryAddGridActivity activity, ActionMode actionMode) {
        this.activity = activity;
        this.actionMode = actionMode;
    }

    /**
     * The button index i is not read, so any button wired to this listener triggers the hide.
     */
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // The selected items are hidden, not deleted. The action mode is finished only after
        // hiding, which closes the contextual bar.
        activity.hideMedia(activity.mediaType);
        actionMode.finish(); // Action picked, so close the CAB
    }

}

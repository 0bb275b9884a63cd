/*
 * Dialog listener that holds the hidden-grid activity and the open action mode, both given at
 * construction; its click reveals the selected items for the activity's current media type.
 */
package br.com.privovex.sembuyikanfotovideo.galery;

import android.content.DialogInterface;
import android.view.ActionMode;

/**
 * Listener do botão de confirmação da Action dos items selecionados da galeria escondida
 * */
class HiddenGridRevealListener implements DialogInterface.OnClickListener {

    final GaleryHiddenGridActivity gridActivity;
    final ActionMode actionMode;

    HiddenGridRevealListener(GaleryHiddenGridActivity gridActivity, ActionMode actionMode) {
        this.gridActivity = gridActivity;
        this.actionMode = actionMode;
    }

    /**
     * The button index i is not read, so any button wired to this listener triggers the reveal.
     */
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Confirming reveals the selected hidden items again. The action mode is closed only after
        // that, which ends the contextual bar.
        gridActivity.revealSelected(gridActivity.mediaType);
        actionMode.finish(); // Action picked, so close the CAB

    }

}

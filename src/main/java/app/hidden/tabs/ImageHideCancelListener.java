/*
 * Negative-button handler for the hide-images confirmation. Clicking it does nothing beyond the
 * dialog closing, which AlertDialog does itself on a button click.
 */
package app.hidden.tabs;

class ImageHideCancelListener implements android.content.DialogInterface.OnClickListener {
    final ImageHideClickListener owner;

    ImageHideCancelListener(ImageHideClickListener owner) {
        this.owner = owner;
    }

    /**
     * Nenhuma acao ao cancelar.
     */
    @Override
    public void onClick(android.content.DialogInterface dialog, int which) {

    }
}

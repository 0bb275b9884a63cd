package app.hidden.tabs;

class HideCancelListener implements android.content.DialogInterface.OnClickListener {
    final HideDialogClickListener owner;

    HideCancelListener(HideDialogClickListener owner) {
        this.owner = owner;
    }

    /**
     * Nenhuma acao ao cancelar.
     */
    @Override
    public void onClick(android.content.DialogInterface dialog, int which) {

    }
}

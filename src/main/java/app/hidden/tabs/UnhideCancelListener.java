package app.hidden.tabs;

class UnhideCancelListener implements android.content.DialogInterface.OnClickListener {
    final ImageRevealClickListener owner;

    UnhideCancelListener(ImageRevealClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(android.content.DialogInterface dialog, int which) {

    }
}

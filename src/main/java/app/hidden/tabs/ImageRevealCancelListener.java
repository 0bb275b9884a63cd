/*
 * No-op negative-button handler for the reveal-images confirmation. The alert closes itself on the
 * click.
 */
package app.hidden.tabs;

class ImageRevealCancelListener implements android.content.DialogInterface.OnClickListener {
    final ImageRevealClickListener owner;

    ImageRevealCancelListener(ImageRevealClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(android.content.DialogInterface dialog, int which) {

    }
}

/*
 * Yes-button handler for the reveal-images confirmation. It reaches the fragment through
 * owner.owner, which is the click listener's own owner field.
 */
package app.hidden.tabs;

class ImageRevealConfirmListener implements android.content.DialogInterface.OnClickListener {
    final ImageRevealClickListener owner;

    ImageRevealConfirmListener(ImageRevealClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(android.content.DialogInterface dialog, int which) {

        if (app.media.FileUtils.isStorageMounted()) {
            // This uses the cached hidden count, not a fresh scan. A count of zero shows the long
            // toast instead of starting a reveal.
            if (owner.owner.qtImagensEscondidas > 0) {
                owner.owner.revealImages();
            } else {
                android.widget.Toast.makeText(owner.owner.getActivity(),
                        owner.owner.getResources().getString(br.com.privovex.whatsappmediahidder.R.string.umclique_tab_toast_file_nao_existe),
                        android.widget.Toast.LENGTH_LONG).show();
            }
        } else {
            // Without mounted storage, no reveal starts and only the shared error alert is shown.
            app.media.DialogHelper.showStorageUnavailableDialog(owner.owner.getActivity());
        }
    }
}

/*
 * Yes-button handler for the hide-images confirmation. With storage mounted and at least one
 * visible image counted, it calls hideImages. With a count of zero it shows a long toast, and with
 * no storage it shows the shared error alert.
 */
package app.hidden.tabs;

class ImageHideConfirmListener implements android.content.DialogInterface.OnClickListener {
    final ImageHideClickListener owner;

    ImageHideConfirmListener(ImageHideClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(android.content.DialogInterface dialog, int which) {
        if (app.media.FileUtils.isStorageMounted()) {
            // qtImagens is the count from the last load or task, not a fresh scan, so a stale zero
            // leads to the toast.
            if (owner.fragment.qtImagens > 0) {
                owner.fragment.hideImages();
            } else {
                android.widget.Toast.makeText(owner.fragment.getActivity(),
                        owner.fragment.getResources().getString(br.com.privovex.whatsappmediahidder.R.string.umclique_tab_toast_file_nao_existe),
                        android.widget.Toast.LENGTH_LONG).show();
            }
        } else {
            app.media.DialogHelper.showStorageUnavailableDialog(owner.fragment.getActivity());
        }
    }
}

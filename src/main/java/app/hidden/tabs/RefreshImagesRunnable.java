/*
 * Reloads only the image counts, posts ImageCountUpdater to the UI thread, then dismisses the
 * fragment's shared pd dialog.
 */
package app.hidden.tabs;

 class RefreshImagesRunnable implements Runnable {
    final RefreshImagesClickListener owner;

    RefreshImagesRunnable(RefreshImagesClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.fragment.loadImageCounts();
        owner.fragment.getActivity().runOnUiThread(new ImageCountUpdater(this));
        owner.fragment.pd.dismiss();
    }
}

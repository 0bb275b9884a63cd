/*
 * Reloads audio counts on the worker thread, posts AudioCountUpdater to the UI thread to show
 * them, then dismisses pd.
 */
package app.hidden.tabs;

class RefreshAudiosRunnable implements Runnable {
    final RefreshAudiosClickListener parent;

    RefreshAudiosRunnable(RefreshAudiosClickListener parent) {
        this.parent = parent;
    }

    public void run() {
        // This must run before the updater is posted, since the updater only reads qtAudios and
        // qtAudiosEscondidos.
        parent.fragment.loadAudioCounts();
        parent.fragment.getActivity().runOnUiThread(new AudioCountUpdater(this));
        parent.fragment.pd.dismiss();
    }
}

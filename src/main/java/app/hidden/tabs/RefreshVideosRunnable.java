/*
 * Runs on the thread started by RefreshVideosClickListener and reaches the fragment through
 * parent.fragment. VideoCountUpdater receives this runnable so it can reach the same fragment.
 */
package app.hidden.tabs;

/**
 * Recarrega as contagens de video, atualiza o rotulo na thread de UI e fecha o dialogo de progresso.
 */
class RefreshVideosRunnable implements Runnable {
    final RefreshVideosClickListener parent;

    RefreshVideosRunnable(RefreshVideosClickListener parent) {
        this.parent = parent;
    }

    public void run() {
        // This must finish before the updater is posted, since the updater only reads qtVideos and
        // qtVideosEscondidos.
        parent.fragment.loadVideoCounts();
        parent.fragment.getActivity().runOnUiThread(new VideoCountUpdater(this));
        parent.fragment.pd.dismiss();
    }
}

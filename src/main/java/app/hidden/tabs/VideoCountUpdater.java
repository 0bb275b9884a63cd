/*
 * Formats qtVideos and qtVideosEscondidos as "(visible/hidden)". It reaches the fragment through
 * RefreshVideosRunnable and its click listener, and shows whatever values loadVideoCounts left.
 */
package app.hidden.tabs;

/**
 * Atualiza o rotulo de contagem de videos na thread de UI.
 */
class VideoCountUpdater implements Runnable {
    final RefreshVideosRunnable parent;

    VideoCountUpdater(RefreshVideosRunnable parent) {
        this.parent = parent;
    }

    public void run() {
        parent.parent.fragment.videoCountLabel.setText("(" + parent.parent.fragment.qtVideos + "/" + parent.parent.fragment.qtVideosEscondidos + ")");
    }
}

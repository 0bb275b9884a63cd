/*
 * Writes the fragment's visible and hidden audio counts into its label as "(visible/hidden)".
 * RefreshAudiosRunnable posts it to the UI thread.
 */
package app.hidden.tabs;

class AudioCountUpdater implements Runnable {
    final RefreshAudiosRunnable parent;

    AudioCountUpdater(RefreshAudiosRunnable parent) {
        this.parent = parent;
    }

    public void run() {
        parent.parent.fragment.audioCountLabel.setText("(" + parent.parent.fragment.qtAudios + "/" + parent.parent.fragment.qtAudiosEscondidos + ")");
    }
}

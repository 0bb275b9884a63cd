/*
 * Posted to the UI thread by RefreshCountsThread, it writes each count pair to its label as
 * "(source/hidden)", so counts 12 and 3 show "(12/3)".
 */
package app.hidden.tabs;

class CountLabelsUpdater implements Runnable {
    final RefreshCountsThread owner;

    CountLabelsUpdater(RefreshCountsThread owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.owner.imageCountLabel.setText("(" + owner.owner.qtImagens + "/" + owner.owner.qtImagensEscondidas + ")");
        owner.owner.videoCountLabel.setText("(" + owner.owner.qtVideos + "/" + owner.owner.qtVideosEscondidos + ")");
        owner.owner.audioCountLabel.setText("("+ owner.owner.qtAudios + "/" + owner.owner.qtAudiosEscondidos + ")");
    }
}

/*
 * Runs on the UI thread after RefreshImagesRunnable reloads images, writing only the image label
 * as "(source/hidden)".
 */
package app.hidden.tabs;

class ImageCountUpdater implements Runnable {
    final RefreshImagesRunnable owner ;

    ImageCountUpdater(RefreshImagesRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.owner.fragment.imageCountLabel.setText("("+ owner.owner.fragment.qtImagens+"/"+owner.owner.fragment.qtImagensEscondidas+")");
    }
}

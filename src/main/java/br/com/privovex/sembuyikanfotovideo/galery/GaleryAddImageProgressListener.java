/*
 * Turns the image loader's byte counts into a 0–100 percentage on the progress bar of an
 * import-grid cell. GaleryAddImageLoadListener shows and hides that same bar.
 */
package br.com.privovex.sembuyikanfotovideo.galery;

import android.view.View;

import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;

/**
 * Listener da progressbar
 * */
class GaleryAddImageProgressListener implements ImageLoadingProgressListener {
    final GaleryAddGridActivity.GalleryGridAdapter adapter;
    final GaleryAddGridActivity.GalleryGridHolder holder;

    GaleryAddImageProgressListener(GaleryAddGridActivity.GalleryGridAdapter adapter, GaleryAddGridActivity.GalleryGridHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }
    @Override
    public void onProgressUpdate(String imageUri, View view, int current, int total) {
        // The multiplication is done in float before dividing, so integer division cannot truncate
        // the result to 0. For example, current 512 of total 2048 gives 51200/2048 = 25.
        int percent = Math.round(100.0f * current / total);
        holder.progress.setProgress(percent);
    }
};

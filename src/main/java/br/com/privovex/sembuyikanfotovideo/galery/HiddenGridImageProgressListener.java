/*
 * Turns the image loader's byte counts into a 0–100 percentage on a hidden-gallery grid cell's
 * progress bar. HiddenGridImageLoadListener controls when that bar is visible.
 */
package br.com.privovex.sembuyikanfotovideo.galery;

import android.view.View;

import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;

/**
 * Listener da progressbar dos carregamentos do Gridview da galeria escondida
 * */
class HiddenGridImageProgressListener implements ImageLoadingProgressListener {

    final GaleryHiddenGridActivity.GaleryGridAdapter adapter;
    final GaleryHiddenGridActivity.GridViewHolder holder;

    HiddenGridImageProgressListener(GaleryHiddenGridActivity.GaleryGridAdapter adapter, GaleryHiddenGridActivity.GridViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onProgressUpdate(String imageUri, View view, int current, int total) {
        // The float factor keeps integer division from rounding to zero. For example, current 300
        // of total 1200 gives 30000/1200 = 25, so the bar shows 25.
        int percent = Math.round(100.0f * current / total);
        holder.progress.setProgress(percent);
    }
}

package br.com.privovex.sembuyikanfotovideo.galery;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

/**
 * Listener do carregamento de cada Imagem/Vídeo do Gridview para a galeria de imagens (importar)
 * */
class GaleryAddImageLoadListener extends SimpleImageLoadingListener {
    final GaleryAddGridActivity.GalleryGridAdapter adapter;
    final GaleryAddGridActivity.GalleryGridHolder holder;

    GaleryAddImageLoadListener(GaleryAddGridActivity.GalleryGridAdapter adapter, GaleryAddGridActivity.GalleryGridHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }
    @Override
    public void onLoadingStarted(String imageUri, View view) {
        // This resets the bar to zero so it starts empty each time a load begins, before any
        // progress updates arrive.
        holder.progress.setProgress(0);
        holder.progress.setVisibility(View.VISIBLE);
    }
    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        // The bar is hidden on failure as well as on success, so it never stays stuck on screen.
        holder.progress.setVisibility(View.GONE);
    }
    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        holder.progress.setVisibility(View.GONE);
    }
};

/*
 * Drives the spinner shown while the image loader loads a full-screen image in the pager. The
 * spinner appears when loading starts and is hidden when loading fails or completes. On failure,
 * the loader's failure type is mapped to a short English message and shown as a toast, using the
 * adapter's activity as the context. No retry is made, and the page is simply left without an
 * image.
 */
package br.com.privovex.sembuyikanfotovideo.galery;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

/**
 * Listener do carregamento de imagens (Exibição full-screen no ImagePagerActivity)
 * */
class ImagePagerImageLoadListener extends SimpleImageLoadingListener {

    final ImagePagerActivity.PagerImageAdapter adapter;
    /**
     * This is a single spinner passed in by the adapter, presumably one per page.
     */
    final ProgressBar progressBar;

    ImagePagerImageLoadListener(ImagePagerActivity.PagerImageAdapter adapter, ProgressBar progressBar) {
        this.adapter = adapter;
        this.progressBar = progressBar;
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        // The message stays null only if the failure type matches none of the cases below.
        String message = null;
        // For example, an image that fails to decode reports DECODING_ERROR and produces the toast
        // text "Image can't be decoded".
        switch (failReason.getType()) {
            case IO_ERROR:
                message = "Input/Output error";
                break;
            case DECODING_ERROR:
                message = "Image can't be decoded";
                break;
            case NETWORK_DENIED:
                message = "Downloads are denied";
                break;
            case OUT_OF_MEMORY:
                message = "Out Of Memory error";
                break;
            case UNKNOWN:
                message = "Unknown error";
                break;
        }
        Toast.makeText(adapter.activity, message, Toast.LENGTH_SHORT).show();

        // The spinner is hidden after the toast is shown, so the failure path also clears the
        // loading state.
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        progressBar.setVisibility(View.GONE);
    }
}

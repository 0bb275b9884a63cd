/*
 * Opens the full-screen video player when a pager page is tapped, but only while the pager is
 * showing videos. It passes the file path of the tapped item to PlayVideoActivity under the
 * "videoLink" extra.
 */
package br.com.privovex.sembuyikanfotovideo.galery;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import br.com.privovex.sembuyikanfotovideo.entity.Galery;

/**
 * Listener do click para carregar o player de video
 */
class ImagePagerVideoClickListener implements View.OnClickListener {

    final ImagePagerActivity.PagerImageAdapter adapter;
    /**
     * This is the page index fixed when the listener was created. It indexes the activity's
     * mediaList.
     */
    final int position;

    ImagePagerVideoClickListener(ImagePagerActivity.PagerImageAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Tipo de mídia 2: vídeo
        if (adapter.activity.mediaType == 2) {
            // Taps on image pages (any other mediaType) fall through and do nothing.
            Intent i = new Intent(adapter.activity.getApplicationContext(), PlayVideoActivity.class);
            final Bundle extras = new Bundle();
            // PlayVideoActivity reads this key and parses the value as a Uri, so the key name must
            // match on both sides.
            extras.putString("videoLink", adapter.activity.mediaList.get(position).getPath());
            i.putExtras(extras);
            adapter.activity.startActivity(i);
        }
    }
}

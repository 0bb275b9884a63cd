package br.com.privovex.sembuyikanfotovideo.galery;

import android.view.View;
import android.widget.AdapterView;

/**
 * Listener do click simples em um item do GridView da galeria escondida
 * */
class HiddenGridItemClickListener implements AdapterView.OnItemClickListener {

    final GaleryHiddenGridActivity gridActivity;

    HiddenGridItemClickListener(GaleryHiddenGridActivity gridActivity) {
        this.gridActivity = gridActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // A plain tap opens the full-screen pager at the tapped position.
        gridActivity.openMediaPager(position);
    }

}

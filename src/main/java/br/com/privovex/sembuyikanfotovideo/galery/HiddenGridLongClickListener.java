/*
 * Starts the activity's action mode on a long press of a hidden-gallery grid item, using the
 * activity's own actionModeCallback.
 */
package br.com.privovex.sembuyikanfotovideo.galery;

import android.view.View;
import android.widget.AdapterView;

/**
 * Listener do Click Longo no GridView da Galeria escondida
 * */
class HiddenGridLongClickListener implements AdapterView.OnItemLongClickListener {

    final GaleryHiddenGridActivity gridActivity;

    HiddenGridLongClickListener(GaleryHiddenGridActivity gridActivity) {
        this.gridActivity = gridActivity;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> adapterView, View view, int position, long id) {
        view.startActionMode(gridActivity.actionModeCallback);
        // Returning true consumes the long press, so the item-click handler that opens the pager
        // does not also run.
        return true;
    }

}

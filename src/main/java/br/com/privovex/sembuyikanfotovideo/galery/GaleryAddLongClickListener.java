package br.com.privovex.sembuyikanfotovideo.galery;

import android.view.View;
import android.widget.AdapterView;

/**
 * Listener de click longo em items da galeria para imagens do aparelho
 * */
class GaleryAddLongClickListener implements AdapterView.OnItemLongClickListener {

    final GaleryAddGridActivity activity;

    GaleryAddLongClickListener(GaleryAddGridActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // Any long-pressed item opens the contextual action bar. Returning true consumes the
        // press.
        view.startActionMode(activity.actionModeCallback);
        return true;
    }

}

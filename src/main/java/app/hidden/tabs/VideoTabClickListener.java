/*
 * Click handler for the video button of HiddenGalleryTab: it opens the same
 * GaleryHiddenGridActivity as the image button but passes "tipoMidia" 2, so the activity receives
 * a different value for this entry point.
 */
package app.hidden.tabs;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageButton;

import app.media.DialogHelper;
import app.media.FileUtils;
import app.media.PermissionUtils;
import br.com.privovex.sembuyikanfotovideo.galery.GaleryHiddenGridActivity;

class VideoTabClickListener implements View.OnClickListener {
    final HiddenGalleryTab tab ;
    final ImageButton button ;
    final Animation scale;

    VideoTabClickListener(HiddenGalleryTab tab, ImageButton button, Animation scale) {
        this.tab = tab;
        this.button = button;
        this.scale = scale;
    }

    @Override
    public void onClick(View v) {
        if(PermissionUtils.permissionFlag){

                // Checks run in order, the static permission flag first and then mounted storage;
                // only when both pass is the button animated and the activity started.
                if (!FileUtils.isStorageMounted()) {
                    DialogHelper.showStorageUnavailableDialog(tab.getActivity());
                } else {

                    button.startAnimation(scale);
                    Intent intent = new Intent(tab.getActivity(),GaleryHiddenGridActivity.class);
                    Bundle b = new Bundle();
                    b.putInt("tipoMidia",2);
                    intent.putExtras(b);
                    tab.startActivity(intent);
                }}
             else{

                PermissionUtils.checkOrRequestPermission(tab.getActivity());
            }
        }
}

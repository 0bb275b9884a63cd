/*
 * Click handler for the image button of HiddenGalleryTab: with permission and mounted storage it
 * animates the button and opens GaleryHiddenGridActivity with the extra "tipoMidia" set to 1. The
 * video button opens the same activity with 2, so this value is what tells the two entry points
 * apart.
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

class ImageTabClickListener implements View.OnClickListener {
    final HiddenGalleryTab tab;
    final ImageButton button;
    final Animation scale;

    ImageTabClickListener(HiddenGalleryTab tab, ImageButton button, Animation scale) {
        this.tab = tab;
        this.button = button;
        this.scale = scale;
    }

    @Override
    public void onClick(View v) {
        // Without the static permission flag the click only requests permission; the gallery is
        // never opened from that same click.
        if(PermissionUtils.permissionFlag){

                if (FileUtils.isStorageMounted()) {
                    button.startAnimation(scale);
                    Intent intent = new Intent(tab.getActivity(),
                        GaleryHiddenGridActivity.class);
                    Bundle b = new Bundle();
                    b.putInt("tipoMidia", 1);
                    intent.putExtras(b);
                    tab.startActivity(intent);
                        } else {
                    DialogHelper.showStorageUnavailableDialog(tab.getActivity());
                }
            }
        else{
            PermissionUtils.checkOrRequestPermission(tab.getActivity());
        }
        }
}

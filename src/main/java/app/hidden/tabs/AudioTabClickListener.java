/*
 * Click handler for the audio button of HiddenGalleryTab: with permission and mounted storage it
 * animates the button and opens GaleryHiddenAudio with no extras, unlike the image and video
 * buttons; otherwise it requests permission or shows the storage dialog.
 */
package app.hidden.tabs;

import android.content.Intent;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageButton;

import app.media.DialogHelper;
import app.media.FileUtils;
import app.media.PermissionUtils;
import br.com.privovex.sembuyikanfotovideo.galery.GaleryHiddenAudio;

class AudioTabClickListener implements View.OnClickListener {
    final HiddenGalleryTab tab;
    final ImageButton button;
    final Animation scale;

    AudioTabClickListener(HiddenGalleryTab tab, ImageButton button, Animation scale) {
        this.tab = tab;
        this.button = button;
        this.scale = scale;
    }

        @Override
        public void onClick(View v) {
        // The flag is static, so a grant recorded elsewhere, such as in
        // HideRevealTab.onRequestPermissionsResult, also unlocks this button.
        if(PermissionUtils.permissionFlag){

                if (!FileUtils.isStorageMounted()) {
                    DialogHelper.showStorageUnavailableDialog(tab.getActivity());
                } else {
                    button.startAnimation(scale);
                    Intent intent = new Intent(tab.getActivity(),GaleryHiddenAudio.class);
                    tab.startActivity(intent); }

        }else{

                PermissionUtils.checkOrRequestPermission(tab.getActivity());
            }
        }

    }

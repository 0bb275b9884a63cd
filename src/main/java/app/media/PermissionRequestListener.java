/*
 * Dialog button listener that asks the system for storage write permission for the activity it was
 * built with. PermissionUtils.showPermissionDialog uses it on its only button.
 */
package app.media;

import android.app.Activity;
import android.content.DialogInterface;

final class PermissionRequestListener implements DialogInterface.OnClickListener {

    final Activity activity;

    PermissionRequestListener(Activity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        PermissionUtils.requestStoragePermission(activity);
    }
}

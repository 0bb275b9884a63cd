/*
 * Storage write permission helpers: check the permission, request it, or first explain it in a
 * dialog. Every request uses request code 0, and the result is delivered to the activity's
 * onRequestPermissionsResult. checkOrRequestPermission picks the dialog or the direct request, and
 * the dialog's button leads back to requestStoragePermission through PermissionRequestListener.
 */
package app.media;

import android.Manifest.permission;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import br.com.privovex.whatsappmediahidder.R;

public class PermissionUtils {

    public static boolean permissionFlag;

    public static boolean hasStoragePermission(Activity activity){
        return ContextCompat.checkSelfPermission(activity, permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Returns at once. The user's answer arrives later through the activity callback with request
     * code 0.
     */
    public static void requestStoragePermission(Activity activity){
        ActivityCompat.requestPermissions(
                activity,
                new String[]{permission.WRITE_EXTERNAL_STORAGE},
                0);
    }

    public static void showPermissionDialog(Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.dialog_permission_write_title)
                .setMessage(R.string.dialog_permission_write_message)
                .setNeutralButton(android.R.string.yes, new PermissionRequestListener(activity)).setIcon(android.R.drawable.ic_dialog_alert).show();
    }

    /**
     * shouldShowRequestPermissionRationale is true after the user has denied the permission once.
     * On a first request it is false, so the system prompt appears directly without the
     * explanation dialog.
     */
    public static void checkOrRequestPermission(Activity activity){
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity,
                permission.WRITE_EXTERNAL_STORAGE)) {
            showPermissionDialog(activity);
        } else {
            requestStoragePermission(activity);
        }
    }
}

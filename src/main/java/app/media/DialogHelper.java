/*
 * Builds and shows the error alert on the given activity, with an icon, title, message and an OK
 * button wired to EmptyClickListener.
 */
package app.media;

import android.app.Activity;
import android.app.AlertDialog;

import br.com.privovex.whatsappmediahidder.R;

/**
 * The storage-not-mounted alert shown where a tab or listener needs the external storage.
 */
public class DialogHelper {

    /**
     * The callers shown here reach this method from click listeners, which run on the UI thread
     * where dialogs can be shown.
     */
    public static void showStorageUnavailableDialog(Activity activity) {
        new AlertDialog.Builder(activity)
                .setIcon(android.R.drawable.stat_notify_error)
                .setTitle(R.string.error)
                .setMessage(R.string.error_mount_sd_dialog)
                .setPositiveButton(R.string.botao_ok, new EmptyClickListener())
                .show();
    }
}

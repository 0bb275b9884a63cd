/*
 * Dialog click listener whose click does nothing.
 */
package app.media;

import android.content.DialogInterface;

final class EmptyClickListener implements DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialog, int which) {
        //do nothing
    }
}

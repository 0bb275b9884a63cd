/*
 * OK handler for the storage error dialog: a click finishes the LauncherCheckActivity that created
 * it.
 */
package br.com.privovex.sembuyikanfotovideo.login;

import android.content.DialogInterface;

class LauncherCheckDialogListener implements DialogInterface.OnClickListener {

	final LauncherCheckActivity activity;
	
	LauncherCheckDialogListener(LauncherCheckActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.finish();
	}
}

/*
 * Positive-button handler for the recovered-PIN dialog; it does nothing of its own, so pressing
 * the button only dismisses the dialog.
 */
package br.com.privovex.sembuyikanfotovideo.login;

import android.content.DialogInterface;

class LoginDialogListener implements DialogInterface.OnClickListener {
	
	final LoginActivity activity;
	
	LoginDialogListener(LoginActivity loginActivity) {
		activity = loginActivity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
	}
	
}

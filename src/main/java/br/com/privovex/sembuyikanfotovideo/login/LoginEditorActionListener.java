/*
 * Handles submission of the login PIN field, on Enter or the keyboard's Done action. A match
 * closes the database and opens MainActivity, and a mismatch clears the field and counts a
 * failure. Every attempt is written to the history log with the typed PIN and a status.
 */
package br.com.privovex.sembuyikanfotovideo.login;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import br.com.privovex.sembuyikanfotovideo.main.MainActivity;
import br.com.privovex.whatsappmediahidder.R;

class LoginEditorActionListener implements TextView.OnEditorActionListener {
	
	final LoginActivity activity;
	
	LoginEditorActionListener(LoginActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER))
				|| (actionId == EditorInfo.IME_ACTION_DONE)) { // detecta o ENTER do teclado
			// "F" is logged unless the match branch changes it to "O".
			String status = "F"; // para log
			String inputPin = activity.pinEditText.getText().toString(); // para log
			
			if (activity.pinMatches()) {
				activity.database.close();
				
				Intent intent = new Intent(activity.getBaseContext(), MainActivity.class);
				activity.startActivity(intent);
				
				status = "O"; // para log
				activity.finish();
			} else {
				activity.failedAttempts++;
				
				// On the fifth failure the field is disabled and the forgot-PIN button is shown;
				// only a successful recovery in LoginActivity.onActivityResult undoes this.
				if (activity.failedAttempts >= 5) {
					activity.statusTextView.setText(R.string.pin_status_passou_tentativas_max);
					activity.pinEditText.setText("");
					activity.pinEditText.setEnabled(false);
					activity.forgotPinButton.setVisibility(View.VISIBLE);
				} else {
					activity.statusTextView.setText(R.string.pin_status_incorreto);
					activity.pinEditText.setText(""); // limpa o campo pin
				}
			}
			activity.loginLog.insertHistory(inputPin, status);
		}
		// Returning false leaves the event unconsumed, so default editor handling still runs.
		return false;
	}
}

/*
 * First registration step. nextRegisterStep checks that both PIN fields are filled, equal and
 * between 4 and 16 characters, and shows the first rule that fails in statusTextView. A valid PIN
 * is not stored here; it goes as the "pin" extra to RegisterSecretActivity, which saves it
 * together with the security question.
 */
package br.com.privovex.sembuyikanfotovideo.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import br.com.privovex.whatsappmediahidder.R;

public class RegisterPinActivity extends AppCompatActivity {
	
	private EditText pinEditText;
	private EditText pinConfirmEditText;
	private TextView statusTextView;
	
	public boolean pinsMatch() {
		return (pinEditText.getText().toString().equals(pinConfirmEditText.getText().toString()));
	}
	public boolean hasConfirmPin() {
		return (pinConfirmEditText.getText().toString().trim().length() == 0) ? false : true;
	}
	public boolean hasPin() {
		return (pinEditText.getText().toString().trim().length() == 0) ? false : true;
	}
	
	/**
	 * The order differs from EditPinActivity: equality is checked before length, so "12" and "13"
	 * report a mismatch rather than a short PIN.
	 */
	public void nextRegisterStep(View addView) {
		if (hasPin() != true) {
			statusTextView.setText(R.string.pin_status_inform_pin_text);
		} else if (hasConfirmPin() != true) {
			statusTextView.setText(R.string.pin_status_inform_confirm_text);
		} else if (pinsMatch() != true) {
			statusTextView.setText(R.string.pin_status_confirm_diferente_pin);
		} else if (isPinMinLength() != true) {
			statusTextView.setText(R.string.pin_status_min_tamanho);
			// Appends the bound to the localized text already set, giving "<text> 4".
			statusTextView.setText(statusTextView.getText() + " 4");
		} else if (isPinMaxLength() != true) {
			statusTextView.setText(R.string.pin_status_max_tamanho);
			statusTextView.setText(statusTextView.getText() + " 16");
		} else {
			Intent registerSecretIntent = new Intent(this, RegisterSecretActivity.class);
			registerSecretIntent.putExtra("pin", pinEditText.getText().toString());
			startActivity(registerSecretIntent);
		}
	}
	
	/**
	 * Checa se o pin está dentro do tamanho máximo
	 */
	public boolean isPinMaxLength() {
		// Unlike EditPinActivity, spaces count here, so "1234 " has length 5.
		return (pinEditText.getText().length() <= 16) ? true : false;
	}
	
	/**
	 * Checa se o pin está dentro do tamanho mínimo
	 */
	public boolean isPinMinLength() {
		return (pinEditText.getText().length() >= 4) ? true : false;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_register_pin);
		Toolbar toolbar = (Toolbar) findViewById(R.id.tool_bar);
		setSupportActionBar(toolbar);
		
		pinEditText = (EditText) findViewById(R.id.pinEditText);
		pinConfirmEditText = (EditText) findViewById(R.id.pinConfirmEditText);
		statusTextView = (TextView) findViewById(R.id.pinStatusTextView);
	}
}

/*
 * Lets the user change the stored PIN. clickButtonEditPin runs the checks in order: blank fields,
 * minimum length, maximum length, then whether both fields match. Only when all of them pass does
 * it write the new PIN through UserDao. Each failed check shows its own message in statusTextView
 * and keeps the screen open. A successful update closes the database, shows a toast and finishes,
 * and leaving both fields blank finishes without changing anything.
 */
package br.com.privovex.sembuyikanfotovideo.login;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import app.hide.db.UserDao;
import app.database.DatabaseHelper;
import br.com.privovex.whatsappmediahidder.R;

public class EditPinActivity extends AppCompatActivity {
	
	private EditText pinEditText;
	private EditText pinConfirmEditText;
	private TextView statusTextView;
	
	private DatabaseHelper database;
	private UserDao pinDao;
	
	/**
	 * Built once in onCreate because the limit numbers are appended to the localized text.
	 */
	private String minLengthMessage;
	private String maxLengthMessage;
	
	public void clickButtonEditPin(View view) {
		if (hasPinInput()) {
			// Reached only when at least one field has non-blank text.
			if (hasPin() == true || hasConfirmPin() == true) {
				// Lengths are counted after trimming: "abc" gives 3 and shows the minimum message,
				// while " 1234 " counts as 4 and passes.
				if (isPinMinLength() != true) {
					statusTextView.setText(minLengthMessage);
				} else if (isPinMaxLength() != true) {
					statusTextView.setText(maxLengthMessage);
				} else if (pinsMatch()) {
					// Row id 0 is the same id RegisterSecretActivity inserts and
					// EditSecretsActivity updates. On failure the screen stays open so the user
					// can retry.
					if (pinDao.updatePin(0, pinEditText.getText().toString())) {
						database.close();
						Toast.makeText(this, getString(R.string.pin_toast_atualizou_ok), Toast.LENGTH_SHORT).show();
						finish();
					} else {
						Toast.makeText(this, getString(R.string.pin_toast_atualizou_fail), Toast.LENGTH_SHORT).show();
					}
				} else {
					statusTextView.setText(R.string.pin_status_edit_confirm_diferente_pin);
				}
			}
		} else {
			finish();
		}
	}
	
	/**
	 * Checa se pin e confirm pin estao em branco
	 * @return true se algum deles foi preenchido
	 */
	public boolean hasPinInput() {
		// A field holding only spaces counts as blank.
		return (pinEditText.getText().toString().trim().length() == 0 && pinConfirmEditText.getText().toString().trim().length() == 0) ? false : true;
	}
	
	/**
	 * Checa se o valor editText pin esta em branco
	 * @return true se pin foi preenchido
	 */
	public boolean hasPin() {
		return (pinEditText.getText().toString().trim().length() == 0) ? false : true;
	}
	/**
	 * Checa se o valor editText confirm pin esta em branco
	 * @return true se confirm pin foi preenchido
	 */
	public boolean hasConfirmPin() {
		return (pinConfirmEditText.getText().toString().trim().length() == 0) ? false : true;
	}
	
	/**
	 * Checa se pin (editText) e confirm pin (editText) estao iguais
	 * @return true se habas forem iguais
	 */
	public boolean pinsMatch() {
		return pinConfirmEditText.getText().toString().equals(pinEditText.getText().toString());
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_edit_pin);
		
		Toolbar toolbar = (Toolbar) findViewById(R.id.tool_bar);
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		
		pinEditText = (EditText) findViewById(R.id.pinEditText);
		pinConfirmEditText = (EditText) findViewById(R.id.pinConfirmEditText);
		statusTextView = (TextView) findViewById(R.id.pinStatusTextView);
		
		database = new DatabaseHelper(this);
		pinDao = new UserDao(this);
		
		// Appends the bounds that isPinMinLength and isPinMaxLength enforce, giving "<text> 4" and
		// "<text> 16".
		minLengthMessage = getString(R.string.pin_status_min_tamanho) + " 4";
		maxLengthMessage = getString(R.string.pin_status_max_tamanho) + " 16";
	}
	
	/**
	 * Checa se o pin está dentro do tamanho máximo
	 */
	public boolean isPinMaxLength() {
		return (pinEditText.getText().toString().trim().length() <= 16) ? true : false;
	}
	
	/**
	 * Checa se o pin está dentro do tamanho mínimo
	 */
	public boolean isPinMinLength() {
		return (pinEditText.getText().toString().trim().length() >= 4) ? true : false;
	}
}

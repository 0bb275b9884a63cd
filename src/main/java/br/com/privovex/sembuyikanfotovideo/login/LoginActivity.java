/*
 * PIN login screen. onCreate wires the PIN field to LoginEditorActionListener, which calls
 * pinMatches and counts failures in failedAttempts. clickEsqueceuPin starts ForgotPinActivity for
 * a result, and on RESULT_OK onActivityResult resets the counter, re-enables the field, fills in
 * the recovered PIN and shows it in a dialog. The view and DAO fields are package-private so the
 * listener in the same package can reach them.
 */
package br.com.privovex.sembuyikanfotovideo.login;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import app.hide.db.HistoryDao;
import app.hide.db.UserDao;
import app.database.DatabaseHelper;
import br.com.privovex.whatsappmediahidder.R;

public class LoginActivity extends Activity {
	
	/**
	 * Request code matched in onActivityResult to recognize the ForgotPinActivity result.
	 */
	private static int requestForgotPin = 1;
	
	EditText pinEditText;
	TextView statusTextView;
	Button forgotPinButton;
	DatabaseHelper database;
	private UserDao pinDao;
	HistoryDao loginLog;
	
	/**
	 * Incremented by LoginEditorActionListener; at 5 the field is disabled until a recovery resets
	 * it.
	 */
	int failedAttempts = 0;
	
	public void clickEsqueceuPin(View v) {
		Intent recuperarPinActivity = new Intent(this, ForgotPinActivity.class);
		startActivityForResult(recuperarPinActivity, requestForgotPin);
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == requestForgotPin) { // identifica qual é o request!
			if (resultCode == Activity.RESULT_OK) {
				// Undoes the lockout applied after 5 failures: the counter goes back to 0, the
				// field is enabled and the forgot button is hidden.
				failedAttempts = 0;
				String returnPin = data.getStringExtra("returnPin");
				
				String dialogMessage = getString(R.string.pin_seu_dialog) + " " + returnPin;
				
				pinEditText.setEnabled(true);
				pinEditText.setText(returnPin);
				statusTextView.setText("");
				forgotPinButton.setVisibility(View.GONE);
				
				new AlertDialog.Builder(this) // cria o dialog
		        .setTitle(R.string.pin_seu_dialog_title)
		        .setMessage(dialogMessage)
		        .setPositiveButton(android.R.string.yes, new LoginDialogListener(this))
		        .setIcon(android.R.drawable.ic_dialog_info).show(); // mostra o dialog
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_login);
		
		pinEditText = (EditText) findViewById(R.id.pinEditText);
		statusTextView = (TextView) findViewById(R.id.pinStatusTextView);
		forgotPinButton = (Button) findViewById(R.id.buttonEsqueceuSenha);
		
		pinEditText.requestFocus();
		
		database = new DatabaseHelper(this);
		pinDao = new UserDao(this);
		loginLog = new HistoryDao(this);
		
		pinEditText.setOnEditorActionListener(new LoginEditorActionListener(this));
	}
	
	@Override
	protected void onResume() {
		super.onResume();
	}
	
	/**
	 * Exact comparison with no trimming, so "1234 " does not match a stored "1234".
	 */
	public boolean pinMatches() {
		return pinEditText.getText().toString().equals(loadPin());
	}
	
	/**
	 * Reads the "pin" column of the first row, or returns an empty string when there is none.
	 */
	public String loadPin() {
		String pin = "";
		Cursor c = pinDao.queryPins();
		if (c.moveToFirst()) {
			pin = c.getString(c.getColumnIndex("pin"));
		}
		c.close();
		return pin;
	}
}

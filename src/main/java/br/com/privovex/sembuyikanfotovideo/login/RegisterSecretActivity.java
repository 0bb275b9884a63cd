/*
 * Second registration step. It receives the PIN chosen in RegisterPinActivity through the "pin"
 * intent extra, and cadastrarPinEmail checks that question and answer are filled before inserting
 * the user row with all three values. After the insert it opens MainActivity in a fresh task. Back
 * navigation, by button or toolbar arrow, only finishes this screen and returns to the PIN step.
 */
package br.com.privovex.sembuyikanfotovideo.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.hide.db.UserDao;
import app.database.DatabaseHelper;
import br.com.privovex.sembuyikanfotovideo.main.MainActivity;
import br.com.privovex.whatsappmediahidder.R;

public class RegisterSecretActivity extends AppCompatActivity {
	
	/**
	 * Set in onCreate from the launching intent, which must carry the "pin" extra.
	 */
	private String pin;
	
	private EditText questionEditText;
	private EditText answerEditText;
	private TextView statusTextView;
	
	private DatabaseHelper database;
	private UserDao pinDao;
	
	public void voltarRegisterPinActivity(View view) {
		finish();
	}
	
	public void cadastrarPinEmail(View view) {
		if (hasQuestionText() != true) {
			statusTextView.setText(R.string.pergunta_status_inform_text);
		} else if (hasAnswerText() != true) {
			statusTextView.setText(R.string.resposta_status_inform_text);
		} else {
			// Precisamos remover todos os espacos, tabs, etc (whitespaces = \\s)
			pinDao.insertUser(0, pin, questionEditText.getText().toString(), answerEditText.getText().toString().replaceAll("\\s", "").trim().toLowerCase());
			// The answer inserted above has whitespace removed and is lowercased, so "Minha Mae"
			// becomes "minhamae", letting ForgotPinActivity compare it with input normalized the
			// same way. Row id 0 is the one EditPinActivity and EditSecretsActivity later update.
			database.close();
			
			Intent mainActivityIntent = new Intent(this, MainActivity.class);
			// NEW_TASK together with CLEAR_TASK removes the registration screens from the back
			// stack, so Back from MainActivity does not return to them.
			mainActivityIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
			startActivity(mainActivityIntent);
			finish();
		}
	}
	/**
	 * Checa se o EditText pergunta está em branco
	 * @return true se nao estiver em branco
	 */
	public boolean hasQuestionText() {
		return (questionEditText.getText().toString().trim().length() == 0) ? false : true;
	}
	/**
	 * Checa se o EditText resposta está em branco
	 * @return true se nao estiver em branco
	 */
	public boolean hasAnswerText() {
		return (answerEditText.getText().toString().trim().length() == 0) ? false : true;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_register_secret);
		
		Toolbar toolbar = (Toolbar) findViewById(R.id.tool_bar);
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		
		questionEditText = (EditText) findViewById(R.id.perguntaEditText);
		answerEditText = (EditText) findViewById(R.id.respostaEditText);
		statusTextView = (TextView) findViewById(R.id.secretStatusTextView);
		Bundle extraInfo = getIntent().getExtras();
		pin = extraInfo.getString("pin");
		
		database = new DatabaseHelper(this);
		pinDao = new UserDao(this);
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch(item.getItemId()) {
		case android.R.id.home:
			finish();
			return true;
		default:
			break;
		}
		return super.onOptionsItemSelected(item);
	}
}

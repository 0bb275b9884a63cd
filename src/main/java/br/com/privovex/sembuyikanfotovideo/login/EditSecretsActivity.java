/*
 * Edits the security question and answer. onCreate prefills the current question from the
 * database, and clickButtonEditSecrets validates both fields before updating row 0 through
 * UserDao. An empty answer changes nothing and just closes the screen. A filled answer with an
 * empty question shows a status message instead.
 */
package br.com.privovex.sembuyikanfotovideo.login;

import android.database.Cursor;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import app.hide.db.UserDao;
import app.database.DatabaseHelper;
import br.com.privovex.whatsappmediahidder.R;

public class EditSecretsActivity extends AppCompatActivity {

	private EditText questionEditText;
	private EditText answerEditText;
	private TextView statusTextView;
	
	private DatabaseHelper database;
	private UserDao pinDao;
	
	public void clickButtonEditSecrets(View view) {
		// Checked before the question, so clearing only the answer always exits without saving.
		if (hasAnswerText() != true) {
			finish();
		} else if (hasQuestionText() != true) {
			statusTextView.setText(R.string.pergunta_status_inform_text);
		} else {
			// Precisamos remover todos os espacos, tabs, etc (whitespaces = \\s)
			if (pinDao.updateUserQuestion(0, questionEditText.getText().toString(), answerEditText.getText().toString().replaceAll("\\s", "").trim().toLowerCase())) {
				// Reached only when updateUserQuestion returned true. The answer saved there has
				// all whitespace removed and is lowercased, so "Rio Claro" becomes "rioclaro", the
				// same form ForgotPinActivity compares against.
				database.close();
				Toast.makeText(this, getString(R.string.secrets_toast_atualizou_ok), Toast.LENGTH_SHORT).show();
				finish();
			} else {
				// The screen stays open on failure so the user can retry.
				Toast.makeText(this, getString(R.string.secrets_toast_atualizou_fail), Toast.LENGTH_SHORT).show();
			}
		}
	}
	
	
	public boolean hasQuestionText() {
		return (questionEditText.getText().toString().trim().length() == 0) ? false : true;
	}
	
	public boolean hasAnswerText() {
		return (answerEditText.getText().toString().trim().length() == 0) ? false : true;
	}
	
	/**
	 * Returns the "pergunta" column of the first row from queryQuestions, or an empty string when
	 * there are no rows; the finally block closes the cursor on both paths.
	 */
	public String loadQuestion() {
		Cursor c = pinDao.queryQuestions();
		try {
			if (c.moveToFirst()) {
				return c.getString(c.getColumnIndex("pergunta"));
			} else {
				return "";
			}
		} finally {
			c.close();
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_secrets);
        
        Toolbar toolbar = (Toolbar) findViewById(R.id.tool_bar);
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		
        questionEditText = (EditText) findViewById(R.id.perguntaEditText);
        answerEditText = (EditText) findViewById(R.id.respostaEditText);
        statusTextView = (TextView) findViewById(R.id.secretsStatusTextView);
        
        database = new DatabaseHelper(this);
        pinDao = new UserDao(this);
        
        // Prefills the current question so the user edits it rather than retyping it.
        questionEditText.setText(loadQuestion());
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch(item.getItemId()) {
		// The toolbar up arrow, enabled in onCreate, closes the screen without saving.
		case android.R.id.home:
			finish();
			return true;
		default:
			break;
		}
		return super.onOptionsItemSelected(item);
	}
}

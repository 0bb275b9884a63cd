/*
 * Recovers a forgotten PIN. onCreate loads the stored question and normalized answer from UserDao
 * and shows the question, then clickRecuperarPin compares the user's answer against the stored
 * one. On a match the stored PIN is read and handed back to the caller as the "returnPin" extra
 * with RESULT_OK, which LoginActivity.onActivityResult consumes. Otherwise a status message is
 * shown and the screen stays open. Activity start and stop are reported to Google Analytics.
 */
package br.com.privovex.sembuyikanfotovideo.login;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.hide.db.UserDao;
import app.database.DatabaseHelper;
import br.com.privovex.sembuyikanfotovideo.config.UILApplication;
import br.com.privovex.whatsappmediahidder.R;

import com.google.android.gms.analytics.GoogleAnalytics;

public class ForgotPinActivity extends AppCompatActivity {
	
	private EditText answerEditText;
	private TextView answerStatusTextView;
	
	private DatabaseHelper database;
	private UserDao pinDao;
	/**
	 * Filled by loadSecurityQuestion; these stay empty when the user table has no row.
	 */
	private String securityQuestion = "";
	private String securityAnswer = "";
	
	public void clickRecuperarPin(View v) {
		if (hasAnswerText()) {
			if (answerMatches()) {
				database.close();
				// The intent carries only the result extra; the calling activity receives it
				// through onActivityResult.
				Intent returnIntent = new Intent();
				returnIntent.putExtra("returnPin", loadPin());
				setResult(Activity.RESULT_OK, returnIntent);
				finish();
			} else {
				// The typed answer is left in place so the user can correct it.
				answerStatusTextView.setText(R.string.resposta_status_incorreto);
			}
		} else { // resposta esta em branco
			answerStatusTextView.setText(R.string.resposta_status_inform_text);
		}
	}
	/**
	 * Checa se o EditText resposta está em branco
	 * @return true se nao estiver em branco
	 */
	public boolean hasAnswerText() {
		return (answerEditText.getText().toString().trim().length() == 0) ? false : true;
	}
	
	/**
	 * Checa se o texto no EditText resposta (formatado) corresponde a resposta salva no 
	 * banco de dados
	 * @return true se corresponder
	 */
	public boolean answerMatches() {
		// Normalizes input the same way RegisterSecretActivity saved it, with all whitespace
		// removed and then lowercased, so " Rio  Claro " becomes "rioclaro" and matches.
		return answerEditText.getText().toString().
				replaceAll("\\s", "").
				trim().
				toLowerCase().
				equals(securityAnswer) ? true : false;
	}
	
	/**
	 * Carrega o pin cadastrado no banco de dados
	 * @return pin salvo no banco de dados
	 */
	public String loadPin() {
		// Returns an empty string when queryPins yields no row.
		String pin = "";
		Cursor c = pinDao.queryPins();
		if (c.moveToFirst()) {
			pin = c.getString(c.getColumnIndex("pin"));
		}
		c.close();
		return pin;
	}
	
	/**
	 * Carrega a pergunta e resposta secreta cadastrada no banco de dados
	 */
	public void loadSecurityQuestion() {
		// Only the first row is read, and its columns are looked up by name.
		Cursor c = pinDao.queryQuestionAnswers();
		if (c.moveToFirst()) {
			securityQuestion = c.getString(c.getColumnIndex("pergunta"));
			securityAnswer = c.getString(c.getColumnIndex("resposta"));
		}
		c.close();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_esqueceu_pin);
        
        Toolbar toolbar = (Toolbar) findViewById(R.id.tool_bar);
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        
		UILApplication application = (UILApplication) getApplication();
        // The tracker is requested for its side effect; the return value is not kept.
        application.getTracker(UILApplication.TrackerType.APP_TRACKER);
		
		// The question field is local because it is written once here and never read back.
		EditText questionEditText = (EditText) findViewById(R.id.perguntaEditText);
		answerEditText = (EditText) findViewById(R.id.respostaEditText);
		answerStatusTextView = (TextView) findViewById(R.id.respostaStatusTextView);
		
		database = new DatabaseHelper(this);
		pinDao = new UserDao(this);
		// Must run before setText below, since it fills securityQuestion.
		loadSecurityQuestion();
		
		questionEditText.setText(securityQuestion);
		database.close();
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
	
	@Override
    protected void onStart() {
        super.onStart();
        // Paired with reportActivityStop in onStop so the reported session spans the time the
        // screen is visible.
        GoogleAnalytics.getInstance(this).reportActivityStart(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        GoogleAnalytics.getInstance(this).reportActivityStop(this);
    }
	
}

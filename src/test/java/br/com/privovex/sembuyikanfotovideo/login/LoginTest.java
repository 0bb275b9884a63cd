/*
 * Tests for the login flow against a stored user with PIN 1234 and answer "azul". Attempts are
 * driven through the EditText's editor action or through a LoginEditorActionListener built
 * directly, so that a KeyEvent can be passed. history() reads back every attempt logged by
 * HistoryDao. Wrong tries are counted in failedAttempts, and the fifth locks the field and shows
 * the forgot-PIN button. ForgotPinActivity returns the PIN as "returnPin", which the login screen
 * then shows and fills in.
 */
package br.com.privovex.sembuyikanfotovideo.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import app.hide.db.HistoryDao;
import app.hide.db.UserDao;
import br.com.privovex.sembuyikanfotovideo.main.MainActivity;
import br.com.privovex.whatsappmediahidder.R;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Before
    public void registerUser() {
        new UserDao(RuntimeEnvironment.getApplication()).insertUser(0, "1234", "Cor favorita?", "azul");
    }

    /**
     * Joins each row as "pin:status " and trims the last space, so one success reads "1234:O" and
     * an empty table gives "".
     */
    private static String history() {
        Cursor c = new HistoryDao(RuntimeEnvironment.getApplication()).queryHistory();
        StringBuilder out = new StringBuilder();
        while (c.moveToNext()) {
            out.append(c.getString(c.getColumnIndex("pin"))).append(':').append(c.getString(c.getColumnIndex("status"))).append(' ');
        }
        return out.toString().trim();
    }

    @Test
    public void rightPinOnDoneOpensMainAndLogsSuccess() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        activity.pinEditText.setText("1234");
        // The Done action submits the PIN. The correct one opens MainActivity, closes login and
        // logs status O.
        activity.pinEditText.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertEquals("1234:O", history());
    }

    @Test
    public void wrongPinsClearTheFieldAndTheFifthLocksIt() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // IME_NULL with an Enter key-down is treated as a submit, the same as Done.
        LoginEditorActionListener listener = new LoginEditorActionListener(activity);
        activity.pinEditText.setText("0000");
        listener.onEditorAction(activity.pinEditText, EditorInfo.IME_NULL, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertEquals(activity.getString(R.string.pin_status_incorreto), activity.statusTextView.getText().toString());
        // A wrong PIN clears the field, shows the incorrect message and logs status F.
        assertEquals("", activity.pinEditText.getText().toString());
        assertEquals("0000:F", history());
        // another key than Enter, with no Done action, is not a try
        listener.onEditorAction(activity.pinEditText, EditorInfo.IME_NULL, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_1));
        assertEquals(1, activity.failedAttempts);

        // Three more wrong tries bring the count to 4: the field stays enabled and the forgot
        // button stays hidden.
        for (int i = 0; i < 3; i++) {
            activity.pinEditText.setText("9");
            activity.pinEditText.onEditorAction(EditorInfo.IME_ACTION_DONE);
        }
        assertTrue(activity.pinEditText.isEnabled());
        assertEquals(View.GONE, activity.forgotPinButton.getVisibility());
        activity.pinEditText.setText("9");
        // The fifth wrong try locks the field, shows the forgot button and the maximum-attempts
        // message, and starts nothing.
        activity.pinEditText.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertFalse(activity.pinEditText.isEnabled());
        assertEquals(View.VISIBLE, activity.forgotPinButton.getVisibility());
        assertEquals(activity.getString(R.string.pin_status_passou_tentativas_max), activity.statusTextView.getText().toString());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void forgotPinChecksTheAnswerAndReturnsThePin() {
        // The screen shows the stored question.
        ForgotPinActivity forgot = Robolectric.buildActivity(ForgotPinActivity.class).setup().get();
        assertEquals("Cor favorita?", ((EditText) forgot.findViewById(R.id.perguntaEditText)).getText().toString());
        EditText answer = forgot.findViewById(R.id.respostaEditText);
        TextView status = forgot.findViewById(R.id.respostaStatusTextView);
        // An empty answer gives the inform message, and "verde" gives the incorrect message.
        forgot.clickRecuperarPin(null);
        assertEquals(forgot.getString(R.string.resposta_status_inform_text), status.getText().toString());
        answer.setText("verde");
        forgot.clickRecuperarPin(null);
        assertEquals(forgot.getString(R.string.resposta_status_incorreto), status.getText().toString());
        // " A z U l " is accepted because spaces are dropped and case is ignored before comparing
        // with "azul". The screen returns RESULT_OK with the PIN and closes.
        answer.setText(" A z U l ");
        forgot.clickRecuperarPin(null);
        assertEquals(Activity.RESULT_OK, shadowOf(forgot).getResultCode());
        assertEquals("1234", shadowOf(forgot).getResultIntent().getStringExtra("returnPin"));
        assertTrue(forgot.isFinishing());
    }

    @Test
    public void loginShowsAndFillsTheRecoveredPin() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The locked state is set directly (count 5, field disabled) instead of making five tries.
        activity.failedAttempts = 5;
        activity.pinEditText.setEnabled(false);
        activity.clickEsqueceuPin(null);
        Intent request = shadowOf(activity).getNextStartedActivity();
        assertEquals(ForgotPinActivity.class.getName(), request.getComponent().getClassName());

        // receiveResult delivers ForgotPin's result to the login screen, which shows the PIN in a
        // dialog, fills it in, re-enables the field and resets the count to 0.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().putExtra("returnPin", "1234"));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.pin_seu_dialog) + " 1234", shadowOf(dialog).getMessage().toString());
        assertEquals("1234", activity.pinEditText.getText().toString());
        assertTrue(activity.pinEditText.isEnabled());
        assertEquals(0, activity.failedAttempts);
    }
}

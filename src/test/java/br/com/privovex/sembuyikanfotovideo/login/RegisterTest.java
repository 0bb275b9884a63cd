/*
 * Tests for the two-step registration. RegisterPinActivity checks the PIN and its confirmation and
 * passes the PIN as the "pin" extra to RegisterSecretActivity. That screen checks the question and
 * answer, stores user 0 through UserDao and opens MainActivity. status() fills both PIN fields,
 * submits them and returns the status text, so one activity can be checked case by case.
 */
package br.com.privovex.sembuyikanfotovideo.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

import app.hide.db.UserDao;
import br.com.privovex.sembuyikanfotovideo.main.MainActivity;
import br.com.privovex.whatsappmediahidder.R;

@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    /**
     * The same activity is reused across calls, so each call's message replaces the one before.
     */
    private static String status(RegisterPinActivity activity, String pin, String confirm) {
        ((EditText) activity.findViewById(R.id.pinEditText)).setText(pin);
        ((EditText) activity.findViewById(R.id.pinConfirmEditText)).setText(confirm);
        activity.nextRegisterStep(null);
        return ((TextView) activity.findViewById(R.id.pinStatusTextView)).getText().toString();
    }

    @Test
    public void pinRulesThenGoodPinOpensSecretScreen() {
        RegisterPinActivity activity = Robolectric.buildActivity(RegisterPinActivity.class).setup().get();
        // The cases in order: a blank PIN asks for the PIN, a missing confirmation asks for it,
        // "1234" against "1235" is a mismatch, "123" is under the minimum of 4, and 17 characters
        // is over the maximum of 16.
        assertEquals(activity.getString(R.string.pin_status_inform_pin_text), status(activity, " ", ""));
        assertEquals(activity.getString(R.string.pin_status_inform_confirm_text), status(activity, "1234", ""));
        assertEquals(activity.getString(R.string.pin_status_confirm_diferente_pin), status(activity, "1234", "1235"));
        assertEquals(activity.getString(R.string.pin_status_min_tamanho) + " 4", status(activity, "123", "123"));
        String seventeen = "12345678901234567";
        assertEquals(activity.getString(R.string.pin_status_max_tamanho) + " 16", status(activity, seventeen, seventeen));
        // None of the rejected cases starts the next screen.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());

        // Exactly 16 characters is accepted, so the maximum is inclusive. The PIN travels on as
        // the "pin" extra.
        status(activity, "1234567890123456", "1234567890123456");
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(RegisterSecretActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1234567890123456", next.getStringExtra("pin"));
    }

    @Test
    public void secretNeedsQuestionAndAnswerThenStoresUserAndOpensMain() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RegisterSecretActivity.class).putExtra("pin", "4321");
        RegisterSecretActivity activity = Robolectric.buildActivity(RegisterSecretActivity.class, intent).setup().get();
        EditText question = activity.findViewById(R.id.perguntaEditText);
        EditText answer = activity.findViewById(R.id.respostaEditText);
        TextView status = activity.findViewById(R.id.secretStatusTextView);

        // An answer without a question gives the question message. A question with a
        // whitespace-only answer gives the answer message.
        answer.setText("azul");
        activity.cadastrarPinEmail(null);
        assertEquals(activity.getString(R.string.pergunta_status_inform_text), status.getText().toString());
        question.setText("Cor favorita?");
        answer.setText("  ");
        activity.cadastrarPinEmail(null);
        assertEquals(activity.getString(R.string.resposta_status_inform_text), status.getText().toString());
        // Failed validation stores no user.
        assertEquals(false, new UserDao(activity).hasUser());

        // " Azul\tClaro " is stored as "azulclaro", with spaces and the tab removed and the text
        // lowercased. The PIN comes from the intent's "4321".
        answer.setText(" Azul\tClaro ");
        activity.cadastrarPinEmail(null);
        Cursor c = new UserDao(activity).queryQuestionAnswers();
        c.moveToFirst();
        assertEquals("Cor favorita?", c.getString(0));
        assertEquals("azulclaro", c.getString(1));
        Cursor pins = new UserDao(activity).queryPins();
        pins.moveToFirst();
        assertEquals("4321", pins.getString(0));
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void secretScreenGoesBackByButtonAndUp() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RegisterSecretActivity.class).putExtra("pin", "4321");
        // The back button finishes the screen.
        RegisterSecretActivity back = Robolectric.buildActivity(RegisterSecretActivity.class, intent).setup().get();
        back.voltarRegisterPinActivity(null);
        assertTrue(back.isFinishing());
        // A second activity is needed because the first is already finishing. The Up item
        // (android.R.id.home) finishes it too.
        RegisterSecretActivity up = Robolectric.buildActivity(RegisterSecretActivity.class, intent).setup().get();
        up.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(up.isFinishing());
    }
}

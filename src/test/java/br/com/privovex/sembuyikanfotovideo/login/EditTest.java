/*
 * Tests for the screens that change the stored PIN and the secret question of user 0. @Before
 * inserts that user with PIN 1234 and answer "azul". Each test types into the fields, calls the
 * click handler directly, and reads the result back from UserDao cursors.
 */
package br.com.privovex.sembuyikanfotovideo.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.hide.db.UserDao;
import br.com.privovex.whatsappmediahidder.R;

@RunWith(RobolectricTestRunner.class)
public class EditTest {

    @Before
    public void registerUser() {
        // User id 0 is the row both edit screens update. Every test begins with PIN "1234" stored.
        new UserDao(RuntimeEnvironment.getApplication()).insertUser(0, "1234", "Cor favorita?", "azul");
    }

    /**
     * Reads column 0 of the first row. This assumes the query returned a row, because getString
     * fails on an empty cursor.
     */
    private static String column(Cursor c) {
        c.moveToFirst();
        return c.getString(0);
    }

    @Test
    public void editPinValidatesThenUpdatesUserZero() {
        EditPinActivity activity = Robolectric.buildActivity(EditPinActivity.class).setup().get();
        EditText pin = activity.findViewById(R.id.pinEditText);
        EditText confirm = activity.findViewById(R.id.pinConfirmEditText);
        TextView status = activity.findViewById(R.id.pinStatusTextView);
        // "12" is shorter than the minimum of 4 and gives the min message with " 4" appended.
        pin.setText("12");
        confirm.setText("12");
        activity.clickButtonEditPin(null);
        assertEquals(activity.getString(R.string.pin_status_min_tamanho) + " 4", status.getText().toString());
        // At this point confirm is still "12", yet the 17-character PIN gives the max (16)
        // message, so length is checked before the match.
        pin.setText("12345678901234567");
        activity.clickButtonEditPin(null);
        assertEquals(activity.getString(R.string.pin_status_max_tamanho) + " 16", status.getText().toString());
        // "5678" now passes length but differs from "12", so the mismatch message shows and
        // nothing is saved.
        pin.setText("5678");
        activity.clickButtonEditPin(null);
        assertEquals(activity.getString(R.string.pin_status_edit_confirm_diferente_pin), status.getText().toString());
        assertFalse(activity.isFinishing());

        // Once both fields match and pass the length rules, the PIN is saved, a toast confirms it
        // and the screen closes.
        confirm.setText("5678");
        activity.clickButtonEditPin(null);
        assertEquals("5678", column(new UserDao(activity).queryPins()));
        assertEquals(activity.getString(R.string.pin_toast_atualizou_ok), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void editPinWithBothFieldsEmptyJustCloses() {
        EditPinActivity activity = Robolectric.buildActivity(EditPinActivity.class).setup().get();
        // With both fields left empty, the screen closes without validating and the stored PIN
        // stays "1234".
        activity.clickButtonEditPin(null);
        assertTrue(activity.isFinishing());
        assertEquals("1234", column(new UserDao(activity).queryPins()));
    }

    @Test
    public void editSecretsShowsQuestionValidatesThenUpdates() {
        EditSecretsActivity activity = Robolectric.buildActivity(EditSecretsActivity.class).setup().get();
        EditText question = activity.findViewById(R.id.perguntaEditText);
        EditText answer = activity.findViewById(R.id.respostaEditText);
        // The question field is prefilled from the stored row.
        assertEquals("Cor favorita?", question.getText().toString());
        // A question of only a space counts as blank, even though an answer is given.
        question.setText(" ");
        answer.setText("Rex");
        activity.clickButtonEditSecrets(null);
        assertEquals(activity.getString(R.string.pergunta_status_inform_text),
                ((TextView) activity.findViewById(R.id.secretsStatusTextView)).getText().toString());
        assertFalse(activity.isFinishing());

        question.setText("Nome do cachorro?");
        // The answer " Rex  Junior " is stored as "rexjunior", with all whitespace removed and
        // lowercased. The question is stored as typed.
        answer.setText(" Rex  Junior ");
        activity.clickButtonEditSecrets(null);
        Cursor c = new UserDao(activity).queryQuestionAnswers();
        c.moveToFirst();
        assertEquals("Nome do cachorro?", c.getString(0));
        assertEquals("rexjunior", c.getString(1));
        assertEquals(activity.getString(R.string.secrets_toast_atualizou_ok), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }
}

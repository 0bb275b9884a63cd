/*
 * Robolectric tests for UserDao and HistoryDao on the application context. Updates report false
 * when no row matches the given id, and history rows carry a pin, a status, a date and a time.
 */
package app.hide.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DaoTest {

    @Test
    public void userDaoStoresAndUpdatesOnlyTheGivenUser() {
        UserDao users = new UserDao(RuntimeEnvironment.getApplication());
        assertFalse(users.hasUser());
        // With no user stored, updating id 0 changes nothing and returns false.
        assertFalse(users.updatePin(0, "9999"));
        users.insertUser(0, "1234", "q", "a");
        assertTrue(users.hasUser());
        // Only id 0 exists, so an update for id 7 returns false.
        assertFalse(users.updateUserQuestion(7, "x", "y"));
        assertTrue(users.updatePin(0, "9999"));
        Cursor pins = users.queryPins();
        pins.moveToFirst();
        assertEquals("9999", pins.getString(0));
        Cursor questions = users.queryQuestions();
        questions.moveToFirst();
        assertEquals("q", questions.getString(0));
    }

    @Test
    public void historyDaoInsertsQueriesAndClears() {
        HistoryDao history = new HistoryDao(RuntimeEnvironment.getApplication());
        history.insertHistory("1111", "F");
        history.insertHistory("1234", "O");
        Cursor c = history.queryHistory();
        assertEquals(2, c.getCount());
        // The last row is the later insert, 1234 with status O.
        c.moveToLast();
        assertEquals("1234", c.getString(c.getColumnIndex("pin")));
        assertEquals("O", c.getString(c.getColumnIndex("status")));
        // data holds digits in the pattern yyyy-mm-dd, and tempo holds digits in the pattern
        // hh:mm:ss.
        assertTrue(c.getString(c.getColumnIndex("data")).matches("\\d{4}-\\d{2}-\\d{2}"));
        assertTrue(c.getString(c.getColumnIndex("tempo")).matches("\\d{2}:\\d{2}:\\d{2}"));
        history.clearHistory();
        assertEquals(0, history.queryHistory().getCount());
    }
}

/*
 * Reads and writes the user table, whose rows hold a pin and a security question with its answer,
 * keyed by iduser: inserting, reading single columns, updating by iduser and checking for any row,
 * all through one writable database opened by the constructor.
 */
package app.hide.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import app.database.DatabaseHelper;

public class UserDao {
	
	private SQLiteDatabase db;
	
	public UserDao(Context context) {
		db = new DatabaseHelper(context).getWritableDatabase();
	}
	
	public long insertUser(int iduser, String pin, String pergunta, String resposta) {
		ContentValues values = new ContentValues();
		
		values.put("iduser", iduser);
		values.put("pin", pin);
		values.put("pergunta", pergunta);
		values.put("resposta", resposta);
		
		return db.insert("user", null, values);
	}
	
	/**
	 * No selection is passed, so this and the two queries below return the column for every row of
	 * user.
	 */
	public Cursor queryQuestions() {
		return db.query("user", new String[]{"pergunta"}, 
				null, null, null, null, null);
	}
	
	public Cursor queryPins() {
		return db.query("user", new String[]{"pin"}, 
				null, null, null, null, null);
	}
	
	public Cursor queryQuestionAnswers() {
		return db.query("user", new String[]{"pergunta", "resposta"}, 
				null, null, null, null, null);
	}
	
	public boolean updateUserQuestion(int iduser, String pergunta, String resposta) {
		ContentValues values = new ContentValues();
		values.put("iduser", iduser);
		values.put("pergunta", pergunta);
		values.put("resposta", resposta);
		
		// True when at least one row with this iduser was changed; with no match nothing is
		// written and false comes back.
		return db.update("user", values, "iduser="+iduser, null) > 0;
	}
	
	public boolean updatePin(int iduser, String pin) {
		ContentValues values = new ContentValues();
		values.put("iduser", iduser);
		values.put("pin", pin);
		
		return db.update("user", values, "iduser="+iduser, null) > 0;
	}
	
	public boolean hasUser(){
		return DatabaseUtils.queryNumEntries(db, "user") > 0;
	}
	
}

/*
 * Stores, lists and clears rows of the historico table; all methods share the one writable
 * database opened by the constructor.
 */
package app.hide.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.database.DatabaseHelper;

public class HistoryDao {
	
	private SQLiteDatabase db;
	
	public HistoryDao(Context context) {
		db = new DatabaseHelper(context).getWritableDatabase();
	}
	
	public long insertHistory(String pin, String status) {
		
		ContentValues values = new ContentValues();
		
		values.put("pin", pin);
		values.put("status", status);
		
		return db.insert("historico", null, values);
	}
	
	public Cursor queryHistory() {
		// Aliasing rowid as _id gives the cursor the _id column that Android cursor adapters
		// require; rows are sorted by data.
		return db.query("historico", 
				new String[] {"rowid _id", "pin", "data", "tempo", "status"}, 
				null, null, null, null,
				"data");
	}
	
	public void clearHistory() {
		db.delete("historico", null, null);
	}
	
}

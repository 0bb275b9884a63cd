/*
 * Creates and upgrades a local SQLite database with two tables: user, holding pin, pergunta and
 * resposta text, and historico, which logs a pin and status per row. SQLite column defaults stamp
 * each historico row with the current date and time.
 */
package app.database;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseHelper extends SQLiteOpenHelper {
	
	/**
	 * Raising this number makes SQLiteOpenHelper call onUpgrade on databases created with a lower
	 * version.
	 */
	private static final int DATABASE_VERSION = 2;
	private static final String DATABASE_NAME = "db_user";

	private String userTableSql = "create table if not exists user("
			+ "iduser integer primary key, " + "pin text not null, "
			+ "pergunta text not null, " + "resposta text not null"+");";
	private String historicoTableSql = "create table if not exists historico("
			+ "idhistorico integer primary key autoincrement, "
			+ "pin text not null,"
			+ "data DATETIME DEFAULT CURRENT_DATE, "
			+ "tempo DATETIME DEFAULT CURRENT_TIME, "
			+ "status text not null);";

	public DatabaseHelper(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		try {
			db.execSQL(userTableSql);
			db.execSQL(historicoTableSql);
		} catch (SQLException err) {
			err.printStackTrace();
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Version 1 databases have no historico table. onCreate then reruns both statements, which
		// is harmless because each one uses create table if not exists.
		if (oldVersion == 1) {
			db.execSQL(historicoTableSql);
		}
		onCreate(db);
	}
}

/*
 * Stores strings in one SQLite table and reads them back ranked. The nested helper creates the
 * table on first use and recreates it on a version change. open() must run before createEntry or
 * getData, since both use the handle it sets, and close() releases the helper.
 */
package com.galberel.dealornot;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

@SuppressLint("Instantiatable")
public class Database {

	public static final String KEY_NAME = "persons_name";
	public static final String KEY_HOTNESS = "persons_hotness";
	public static final String KEY_ROWID = "_id";

	private static final String DATABASE_NAME = "HotOrNotdb";
	private static final String DATABASE_TABLE = "peopleTable";
	private static final int DATABASE_VERSION = 1;

	private DbHelper ourHelper;
	private final Context ourContext;
	private SQLiteDatabase ourDatabase;

	private static class DbHelper extends SQLiteOpenHelper {

		public DbHelper(Context context) {
			super(context, DATABASE_NAME, null, DATABASE_VERSION);

		}

		@Override
		public void onCreate(SQLiteDatabase db) {

			// The declared column type contains INT, so SQLite gives the column integer affinity:
			// numeric strings are stored and ordered as numbers.
			db.execSQL("CREATE TABLE " + DATABASE_TABLE + " (" + KEY_ROWID
					+ " INTEGER PRIMARY KEY AUTOINCREMENT, " + KEY_HOTNESS
					+ " INTERGE" + ");"

			);
		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			// Dropping and recreating discards every stored row on any version change.
			db.execSQL("DROP TABLE IF EXISTS " + DATABASE_TABLE);
			onCreate(db);
		}
	}

	public Database(Context c) {

		ourContext = c;
	}

	public Database open() throws SQLException {

		ourHelper = new DbHelper(ourContext);
		ourDatabase = ourHelper.getWritableDatabase();

		return this;
	}

	public void close() {
		ourHelper.close();
	}

	public long createEntry(String lName) {
		ContentValues cv = new ContentValues();
		// The argument is stored in the hotness column; insert returns the new row id, or -1 on
		// failure.
		cv.put(KEY_HOTNESS, lName);

		return ourDatabase.insert(DATABASE_TABLE, null, cv);
	}

	public String[] getData() {
		String[] columns = new String[] { KEY_HOTNESS };

		Cursor c = ourDatabase.query(DATABASE_TABLE, columns, null, null, null,
				null, KEY_HOTNESS + " DESC");

		int iHotness = c.getColumnIndex(KEY_HOTNESS);
		// A first pass counts rows so the array can be sized. With fewer than three rows the extra
		// slots stay null, so callers always get at least three entries.
		int numRows = 0;
		for (c.moveToFirst(); !c.isAfterLast(); c.moveToNext()) {

			numRows++;
		}
		if (numRows < 3) {
			numRows = 3;
		}

		String[] rankingPrice = new String[numRows];
		int i = 0;
		for (c.moveToFirst(); !c.isAfterLast(); c.moveToNext()) {

			rankingPrice[i] = (c.getString(iHotness));

			i++;
		}
		c.close();

		return rankingPrice;
	}

}

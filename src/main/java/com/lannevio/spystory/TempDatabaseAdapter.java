/*
 * Opens a SQLite file that TempDatabaseHelper prepares, and runs the app's category and favourite
 * queries on it. open() must come first: the helper creates the database, then it is opened
 * read-write at the helper's path. Every query method uses that handle until close(). The caller
 * owns and must close the returned Cursors. The static chk is shared by all instances and is
 * overwritten on each FavAdd.
 */
package com.lannevio.spystory;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import java.io.IOException;

public class TempDatabaseAdapter {
	// 2 when the last FavAdd found the story stored already, 1 when it stored it
	public static int chk;

	private final TempDatabaseHelper helper;
	private SQLiteDatabase db;

	public TempDatabaseAdapter(Context context) {
		helper = new TempDatabaseHelper(context);
	}

	public void open() throws SQLException, IOException {
		helper.createDataBase();
		db = SQLiteDatabase.openDatabase(TempDatabaseHelper.DATABASE_PATH, null,
				SQLiteDatabase.OPEN_READWRITE);
	}

	public void close() {
		// The database handle is closed before the helper. Calling close() before open() throws,
		// because db is still null.
		db.close();
		helper.close();
	}

	// The category names, in the order of StoryType's position table
	public Cursor StoryType() {
		return db.rawQuery("SELECT name FROM category ORDER BY position", null);
	}

	public Cursor FavName() {
		return db.rawQuery("SELECT DISTINCT name FROM fav", null);
	}

	public Cursor FavNameResult(String name) {
		return db.rawQuery("SELECT nid, name, title FROM fav WHERE name = ?", new String[] { name });
	}

	public void FavAdd(String name, String title, String nid) {
		Cursor c = db.rawQuery("SELECT nid FROM fav WHERE nid = ?", new String[] { nid });
		// moveToFirst is true when any row has this nid. The cursor is closed before the insert in
		// either case.
		boolean stored = c.moveToFirst();
		c.close();
		// Duplicates are judged by nid alone, so a second add of the same story inserts nothing,
		// whatever its title.
		if (stored) {
			chk = 2;
		} else {
			db.execSQL("INSERT INTO fav (nid, name, title) VALUES (?, ?, ?)",
					new Object[] { nid, name, title });
			chk = 1;
		}
	}

	public void favdelete(String title) {
		// This matches by title, not nid, so every favourite sharing the title is removed at once.
		db.delete("fav", "title = ?", new String[] { title });
	}
}

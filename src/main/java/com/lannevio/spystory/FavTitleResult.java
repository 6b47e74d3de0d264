/*
 * Lists the saved stories under the favourite name received as TempName and opens FavLastResult
 * for the one that is tapped. onCreate queries FavNameResult once and fills two parallel lists,
 * keeping column 2 as the shown title and column 0 as the node id. The click handler takes the
 * node id from the same position.
 */
package com.lannevio.spystory;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.SQLException;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

import java.io.IOException;
import java.util.ArrayList;

public class FavTitleResult extends Activity {
	private ListView mainListView;

	private ArrayAdapter<String> listAdapter;
	/**
	 * items and nids are filled together row by row, so one list position indexes both.
	 */
	ArrayList<String> items = new ArrayList<String>();
	ArrayList<String> nids = new ArrayList<String>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.fav_title_layout);

		AdView adview = findViewById(R.id.googlefavtitle);
		AdRequest re = new AdRequest();
		adview.loadAd(re);
		findViewById(R.id.favtitlelay).setBackgroundResource(R.drawable.b31);

		mainListView = findViewById(R.id.favtitlelist);

		// database handler
		TempDatabaseAdapter db = new TempDatabaseAdapter(this);
		try {
			db.open();
		} catch (SQLException e) {
			Log.e("TEMP", "PROBLEM WITH OPEN DATABASE", e);
		} catch (IOException e) {
			Log.e("TEMP", "PROBLEM WITH OPEN DATABASE", e);
		}

		// Column 0 is read as the node id and column 2 as the title; if the query's column order
		// changes, both lists change meaning.
		Cursor c = db.FavNameResult(getIntent().getExtras()
				.getString("TempName").toString());

		if (c.moveToFirst()) {
			do {
				items.add(c.getString(2));
				nids.add(c.getString(0));
			} while (c.moveToNext());
		}
		c.close();
		db.close();
		listAdapter = new ArrayAdapter<String>(this, R.layout.simplerow2, items);
		mainListView.setAdapter(listAdapter);

		mainListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			public void onItemClick(AdapterView<?> parent, final View view,
					int position, long id) {

				Intent intent2 = new Intent(getApplicationContext(),
						FavLastResult.class);

				intent2.putExtra("TempName", getIntent().getExtras().getString(
						"TempName"));
				// FavLastResult uses Temptitle for its first text and for deletion, and it uses
				// TempNid to fetch the story body.
				intent2.putExtra("Temptitle", ((TextView) view).getText());
				intent2.putExtra("TempNid", nids.get(position));
				intent2.putExtra("TempS", getIntent().getExtras().getInt(
						"TempS"));

				startActivity(intent2);

			}

		});

	}

	public void onClick7(View v) {
		finish();
	}

}

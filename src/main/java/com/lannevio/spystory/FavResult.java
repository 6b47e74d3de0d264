/*
 * Lists favourite names taken from the first column of TempDatabaseAdapter.FavName and opens
 * FavTitleResult for the one that is tapped. The list is read once in onCreate, and the database
 * is closed before the adapter is built, so the list is a snapshot that does not follow later
 * changes.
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

public class FavResult extends Activity{
	private ListView mainListView ;
	private ArrayAdapter<String> listAdapter ;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fav_layout);
		AdView adview = findViewById(R.id.googlefav);
		AdRequest re = new AdRequest();
		adview.loadAd(re);
		     // Find the ListView resource. 
				 mainListView = findViewById( R.id.favlistview );  
				  
				 
				 
		// database handler
				TempDatabaseAdapter db = new TempDatabaseAdapter(this);
				try {
					db.open();
				} catch (SQLException e) {
					Log.e("TEMP", "PROBLEM WITH OPEN DATABASE", e);
				} catch (IOException e) {
					Log.e("TEMP", "PROBLEM WITH OPEN DATABASE", e);
				}

				// Rows are copied into items before the cursor and the database are closed; an
				// empty cursor fails moveToFirst and gives an empty list.
				Cursor c = db.FavName();
				ArrayList<String> items = new ArrayList<String>();
				if (c.moveToFirst()) {
					do {
						items.add(c.getString(0));
					} while (c.moveToNext());
				}
				c.close();
				db.close();
				listAdapter = new ArrayAdapter<String>(this, R.layout.simplerow, items);
				
				mainListView.setAdapter(listAdapter);
				 
				 
				 mainListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

					 public void onItemClick( AdapterView<?> parent, final  View view,
							 int position, long id){
											

						  Intent intent2 =  new Intent(getApplicationContext(), FavTitleResult.class);

		    			 // The visible text of the tapped row is sent as TempName; FavTitleResult
		    			 // uses it to query the saved stories under that name.
		    			 intent2.putExtra("TempName",  ((TextView)view).getText());
		    			 
		   			  startActivity(intent2);

		               }
					 
					 
					 });
	}
	public void onClick7(View v){
    	finish();
       }
}

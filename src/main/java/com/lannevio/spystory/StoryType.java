/*
 * Lists story categories read from the local database and opens AbedResult for the tapped one.
 * onCreate copies the first column of every row from TempDatabaseAdapter.StoryType() into an
 * adapter, then closes the cursor and database. The click listener maps each list position to a
 * fixed category number passed as TempS, with the row's text as TempName.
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

public class StoryType extends Activity {
	private ListView mainListView;
	 private ArrayAdapter<String> listAdapter;
	
		@Override
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			
			setContentView(R.layout.story_type_layout);
			AdView adView = this.findViewById(R.id.googlestorytype);
			AdRequest re = new AdRequest();
		    adView.loadAd(re);
		    
		   
			mainListView =  findViewById(R.id.storylistview);
			
			
			 // Open failures are only logged; the query below still runs.
			 TempDatabaseAdapter db=new TempDatabaseAdapter(this);
			 try {
		          db.open();
		        } catch (SQLException e) {
		          Log.e("TEMP", "PROBLEM WITH OPEN DATABASE", e );
		        } catch (IOException e) {
		          Log.e("TEMP", "PROBLEM WITH OPEN DATABASE", e );
		        }	
		         
		        // Rows arrive in cursor order, which must match the position table in the
		        // listener.
		        Cursor c=db.StoryType();
			   
		    ArrayList<String> items =new ArrayList<String>();
		    // An empty cursor leaves the list empty, so no clicks are possible.
		    if (c.moveToFirst())
		    {
		    	      do {
		    		  items.add(c.getString(0));
		    	      } while (c.moveToNext());
		    }
		   	 c.close();
		   	 db.close();
		  listAdapter = new ArrayAdapter<String>(this, R.layout.simplerow, items);
		       
		       mainListView.setAdapter( listAdapter); 
		       
			
		       
		       // Maps each list position to its story category number
		       mainListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				
		    	   // Kept on the listener across clicks, so a position above 14 reuses the
		    	   // previous click's number, or 0 before any mapped click. Example: position 2
		    	   // sends 449.
		    	   private int ttNo;

				@Override
					public void onItemClick(AdapterView<?> parent, View view,int position, long id) {
						if(position==0)
							ttNo=450;
				        else if(position==1)
				        	ttNo=452;
				        else if(position==2)
				        	ttNo=449;
				        else if(position==3)
				        	ttNo=699;
				        else if(position==4)
				        	ttNo=451;
				        else if(position==5)
				        	ttNo=456;
				        else if(position==6)
				        	ttNo=495;
				        else if(position==7)
				        	ttNo=494;
				        else if(position==8)
				        	ttNo=448;
				        else if(position==9)
				        	ttNo=447;
				        else if(position==10)
				        	ttNo=453;
				        else if(position==11)
				        	ttNo=457;
				        else if(position==12)
				        	ttNo=454;
				        else if(position==13)
				        	ttNo=455;
				        else if(position==14)
				        	ttNo=601;

					 Intent intent = new Intent(getApplicationContext(), AbedResult.class);
					 intent.putExtra("TempS",ttNo);	
					 // The row view must be a TextView, as inflated from simplerow, for this cast
					 // to hold.
					 intent.putExtra("TempName",((TextView) view).getText());	 
					  startActivity(intent);
					
					
				}
			});
		       
			}
		
		public void Back_Click1(View view)
		{
			finish();
		}
		
	

}

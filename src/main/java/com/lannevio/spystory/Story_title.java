/*
 * Shows one story body fetched as JSON for an id taken from the NidArray extra at position TempS,
 * and lets the user step through neighbouring ids. onCreate, nextClick and preClick share
 * storyIndex and nids: each builds the same feed request from nids.get(storyIndex) and copies the
 * node's Title and Body into the two text views. textSize mirrors the body's pixel size for the
 * plus and minus buttons. Other handlers send the body by SMS or share, or store it as a favourite
 * through TempDatabaseAdapter.
 */
package com.lannevio.spystory;

import android.app.Activity;
import android.content.Intent;
import android.database.SQLException;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Story_title extends Activity {
	 private TextView mainText,headText;
	 private int storyIndex;
	  /**
	   * Pixel size, since getTextSize returns pixels; setTextSize is called with COMPLEX_UNIT_PX
	   * to match.
	   */
	  int textSize;
	  
	  ArrayList<String> nids = new ArrayList<String>();
		@Override
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			
			setContentView(R.layout.story_title_layout);
			AdView adView = this.findViewById(R.id.googleTitleResult);
			AdRequest re = new AdRequest();
		    adView.loadAd(re);
		    
	    	nids = getIntent().getStringArrayListExtra("NidArray");
	    	
	    	storyIndex=getIntent().getExtras().getInt("TempS");
	    	
	    	 mainText = findViewById(R.id.maintextview);
	    	 headText = findViewById(R.id.txtHeader);
	    	 
	    	 // Example: a layout size of 30 px shows the body at 34 px and stores 34.
	    	 textSize = (int) mainText.getTextSize();
	    	 mainText.setTextSize(TypedValue.COMPLEX_UNIT_PX,(textSize + 4));
	    	 textSize = textSize + 4;
		    	
		    	
		    	
		   		JSONObject json = JSONfunctions
		   					.getJSONfromURL("http://content.example/?q=story_Body.xml/"+ nids.get(storyIndex));
		   			
		   	
		   					
		   				
		   		
		   						
		   						
		   					try{
		   						
		   				
		   							JSONArray nodes = json.getJSONArray("nodes");
		   							
		   							 if(nodes.length() > 0){
		   								// Every node is applied in turn, so the last non-empty
		   								// node sets the text.
		   								for (int i = 0; i < nodes.length(); i++) {
		   									
		   									JSONObject c = nodes.getJSONObject(i).getJSONObject("node");
		   									
		   									System.out.println(c);
		   									
		   									
		   									// length() counts keys, so an empty node object is
		   									// skipped.
		   									if (c.length() > 0) {
		   										headText.setText(c.getString("Title"));
		   										mainText.setText(c.getString("Body"));
		   										
		   									} 
									   }		
		   							
		   					}
		   					} catch (JSONException e) {
		   						Log.e("log_tag", "Error parsing data " + e.toString());
		   					}
		   					
	        
	       
		}
		
		public void onClick6(View view)
		{
			finish();
		}
		   
		
		
		public void smsClick(View view)
		   {
		       // smsto: without a number leaves the recipient to the user; the body is the title
		       // line plus the story text.
		       String number = "smsto:";
		       String SmsBody="قصص الجواسيس"+"\n";
		       SmsBody=SmsBody+mainText.getText().toString();
		       Uri uri = Uri.parse(number);
		       Intent it = new Intent(Intent.ACTION_SENDTO, uri);
		      
		       it.putExtra("sms_body", SmsBody);
		       startActivity(it);
		    }
		public void favaddClick(View v)
		  {
			  
		        TempDatabaseAdapter db1=new TempDatabaseAdapter(this);
			   		try {
			   	          db1.open();
			   	        } catch (SQLException e) {
			   	          Log.e("TEMP", "PROBLEM WITH OPEN DATABASE", e );
			   	        } catch (IOException e) {
			   	          Log.e("TEMP", "PROBLEM WITH OPEN DATABASE", e );
			   	        }
					// Stores the category name from TempName, the shown title and the current id.
					db1.FavAdd(getIntent().getExtras().getString("TempName").toString(),headText.getText().toString(),nids.get(storyIndex));
					
					db1.close();
					
					// The static chk, left by FavAdd, picks the message: 2 gives the first toast,
					// any other value the second.
					if(TempDatabaseAdapter.chk==2)
			  		{
						Toast toast = Toast.makeText(this,"تنبيه\n\nتم الاضافة من قبل", Toast.LENGTH_LONG );
						toast.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER, 0, 0);
						toast.show();
						    
					}else															
					 {
						Toast toast = Toast.makeText(this,"تنبيه\n\nتم الاضافة الى المفضلة", Toast.LENGTH_LONG );
						toast.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER, 0, 0);
						toast.show();
						
					  }
				    
		  
	}
		
		public void shareClick1(View v1)
		  {
		  	Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
		  	sharingIntent.setType("text/plain");
		  	sharingIntent.putExtra(android.content.Intent.EXTRA_TITLE, "قصص الجواسيس");
		  	sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT,mainText.getText().toString());
		  	startActivity(Intent.createChooser(sharingIntent, "Share via"));
		  }
		
	   public void favClick(View view)
	    {
	    	Intent intent = new Intent(getApplicationContext(), FavTitleResult.class);
			intent.putExtra("TempName",getIntent().getExtras().getString("TempName").toString());
			startActivity(intent);
	    }
	
		public void minusClick(View view)
	    {
			
			// The new size is applied before the check. At 8 px the text drops to 6 and textSize
			// becomes 6; every later click then shows 4 while textSize stays 6.
			mainText.setTextSize(TypedValue.COMPLEX_UNIT_PX,textSize-2);
			if(textSize>=8)
				textSize=textSize-2;
			
		 }
		
		public void plusClick(View view)
	    {
			
			// Likewise, at 100 the text shows 102 and textSize becomes 102; later clicks show 104
			// with textSize unchanged.
			mainText.setTextSize(TypedValue.COMPLEX_UNIT_PX,textSize+2);
			if(textSize<=100)
				textSize=textSize+2;
			
		 }
		public void nextClick(View view)
	    {
		
			// Example: with five ids at index 4 nothing is fetched and the index stays 4.
			if(storyIndex<nids.size()-1)
			{
		 		// Advanced before the request so the new id is fetched; a parse error steps it
		 		// back so the index and the shown text stay paired.
		 		storyIndex=storyIndex+1;
		 	
		 	JSONObject json = JSONfunctions
					.getJSONfromURL("http://content.example/?q=story_Body.xml/"+ nids.get(storyIndex));
				
		 	
						
						
					try{
						
				
							JSONArray nodes = json.getJSONArray("nodes");
							
							  if (nodes.length() > 0) {
									// Only the first node is used here, unlike onCreate.
									JSONObject c = nodes.getJSONObject(0).getJSONObject("node");
									
									System.out.println(c);
									
									
									if (c.length() > 0) {
										headText.setText(c.getString("Title"));
										mainText.setText(c.getString("Body"));
										
									} 
							
							
					 }
					} catch (JSONException e) {
						Log.e("log_tag", "Error parsing data " + e.toString());
						storyIndex=storyIndex-1;
					}
			}
		 	else
		 		storyIndex=nids.size()-1;
			
		 	
		 }
		public void preClick(View view)
	    {
			// At index 0 the click does nothing.
			if(storyIndex>0)
			{
		 		storyIndex=storyIndex-1;

		 	JSONObject json = JSONfunctions
					.getJSONfromURL("http://content.example/?q=story_Body.xml/"+ nids.get(storyIndex));
				
		 	
						
						
					try{
						
				
							JSONArray nodes = json.getJSONArray("nodes");
							
							  if (nodes.length() > 0) {
									JSONObject c = nodes.getJSONObject(0).getJSONObject("node");
									
									System.out.println(c);
									
									
									if (c.length() > 0) {
										headText.setText(c.getString("Title"));
										mainText.setText(c.getString("Body"));
										
									} 
							
							
					 }
					} catch (JSONException e) {
						Log.e("log_tag", "Error parsing data " + e.toString());
						storyIndex=storyIndex+1;
					} 
			}
		 }
		 

}

/*
 * Shows the main screen, reads settings from a JSON feed and keeps a repeating timer that opens
 * DialogResult. The handler runnable spawns a thread that sleeps two minutes before launching the
 * dialog, then reposts itself. onStop cancels the reposting and onRestart resumes it. When online,
 * the feed fills the static AD_google and AD_HTTP that createNotification uses; when offline, a
 * toast shows and the banner ad loads.
 */
package com.lannevio.spystory;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.widget.Toast;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends Activity {
	 
	 /**
	  * Sent as TempS to AbedResult by nameclick; 451 is also the number StoryType sends for list
	  * position 4.
	  */
	 public static int index=451;
	 public static String text="قصص الجواسيس";
	 /**
	  * These are static and are overwritten in onCreate from each feed node's Link and Title;
	  * createNotification reads them as the tap URI and the notification text.
	  */
	 public static String AD_HTTP="";
	 public static String AD_google="YOUR_AD_PUBLISHER_ID";

	/**
	 * Created with no Looper argument, so it posts to the thread that builds the activity, the
	 * main thread, where postDelayed keeps rescheduling runnable.
	 */
	final Handler handler = new Handler();
	// Every two minutes, starts a thread that opens the result dialog after a further two minutes.
	private Runnable runnable = new Runnable(){       
            @Override
            public void run(){
             Thread timer = new Thread(){
            	    
                public void run(){
                    try{
                        sleep(120000);
                    } catch (InterruptedException e){
                        e.printStackTrace();
                    } finally {
                    	// Runs in finally, so the dialog still opens if sleep is interrupted.
                    	Intent intent = new Intent(getApplicationContext(), DialogResult.class);
        				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        				startActivity(intent);
                    }
                }
            };
            timer.start();
            
            	

                // The first run is immediate, so threads start at 0, 2, 4 minutes and so on, and
                // dialogs open at 2, 4, 6 minutes. removeCallbacks stops only future runs, not a
                // thread already sleeping.
                handler.postDelayed(this, 120000);
            } //delay time in milliseconds
       }; 

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.story_layout_main);
		 
         runOnUiThread(runnable);
		

		 
		 
		 
		 if (CommonUtils.isHttpUrlAvailable()) 
				{
			 	
			 
				
				JSONObject json = JSONfunctions
				.getJSONfromURL("http://content.example/?q=Appsetting.xml&field_appid_value=1");
				
				

				try{
					
			
						JSONArray nodes = json.getJSONArray("nodes");
						
						  if (nodes.length() == 0) {
							
				            
				             setContentView(R.layout.story_layout_main);
				              }
				              
				            

					// Each node overwrites both fields, so with several nodes the last one's Title
					// and Link remain.
					for (int i = 0; i < nodes.length(); i++) {
		

						
						
						JSONObject c = nodes.getJSONObject(i).getJSONObject("node");
						
						System.out.println(c);
						Log.d("node", c.getString("Title"));
						AD_google=c.getString("Title");
						AD_HTTP=c.getString("Link");

						
					}
				} catch (JSONException e) {
					// A missing key ends the loop here, keeping whatever earlier nodes had set.
					Log.e("log_tag", "Error parsing data " + e.toString());
				}
				}
		 else
			{
				setContentView(R.layout.story_layout_main);
				
				
				
				Toast toast = Toast.makeText(this,"تنبيه\n\nلا يوجد أتصال أنترنيت فعال", Toast.LENGTH_LONG );
				toast.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER, 0, 0);
								toast.show();
				
			    // The banner ad is requested only in this offline branch.
			    AdView adView1 = this.findViewById(R.id.googleabedmain);
			    
			    AdRequest re = new AdRequest();
			    adView1.loadAd(re);
			}
		
		
		
		
	}
	
	public void nameclick(View v1) {
		
		
	
		
		if (CommonUtils.isHttpUrlAvailable()) 
		{
		 Intent intent = new Intent(getApplicationContext(), AbedResult.class);
		 
		 intent.putExtra("TempS",index);
		 intent.putExtra("TempName",text);
		 startActivity(intent);
		
		}else
		{
			Toast toast = Toast.makeText(this,"تنبيه\n\nلا يوجد أتصال أنترنيت فعال", Toast.LENGTH_LONG );
			toast.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER, 0, 0);
							toast.show();
		}
		
		 }
	
	public void okhraclick(View v1) {
		
		
	
		
		String url = "https://play.google.com/store/apps/developer?id=Example+Publisher";
		Uri marketUri = Uri.parse(url);
		Intent intent = new Intent(Intent.ACTION_VIEW, marketUri);
		startActivity(intent);
		
		 }
	
	

	// The timer stops while the main screen is hidden or being replaced, and starts again when it comes back.
	@Override
	protected void onStop() {
		handler.removeCallbacks(runnable);
		super.onStop();
	}

	/**
	 * Not called on first launch; onCreate starts the timer there.
	 */
	@Override
	protected void onRestart() {
		super.onRestart();
		runOnUiThread(runnable);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.activity_main, menu);
		return true;
	}
	
	
	@Override
	public boolean onKeyDown(int keycode, KeyEvent e) {
	
	switch(keycode) {
	    case KeyEvent.KEYCODE_BACK:
	    	   Intent intent = new Intent(getApplicationContext(), InterstitialSample.class);
			 	
				startActivity(intent);
				handler.removeCallbacks(runnable);
				finish();
	
	    }
	     
	return super.onKeyDown(keycode, e);
	}

	/**
	 * Uses notification id 0, so each call replaces the previous one. number starts at 0 on the
	 * new object, so it always shows 1, and FLAG_AUTO_CANCEL removes the notification once tapped.
	 */
	public void createNotification(View view) {
		NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
		Notification notification = new Notification(R.drawable.ic_launcher, "قصص الجواسيس",
					System.currentTimeMillis());
		notification.flags |= Notification.FLAG_AUTO_CANCEL;
		Intent intent = new Intent(Intent.ACTION_VIEW,Uri.parse(AD_HTTP));
		PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, 0);
		notification.setLatestEventInfo(this, "قصص الجواسيس", AD_google, pendingIntent);
		notification.number += 1;
		
		notificationManager.notify(0, notification);
}}

/*
 * Start screen that first checks the backend; if the backend does not answer, the activity
 * finishes and the process is killed. Otherwise it loads two banner ads, hides three entry
 * controls, and reads the app-setting feed. Each node in the feed sets the dialog message and the
 * link AD_HTTP, so the last node wins. The dialog appears only when a link was found, and the yes
 * button opens that link and re-inflates the screen.
 */
package com.lannevio.spystory;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.ImageButton;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class InterstitialSample extends Activity {


    /**
     * Link read from the setting feed; it stays empty when no node supplied one, and the dialog
     * then stays hidden.
     */
    String AD_HTTP="";

    
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.story_layout_main);

		AdView adview = findViewById(R.id.googlemain);
		AdRequest re = new AdRequest();
		adview.loadAd(re);
		
		AdView adview2 = findViewById(R.id.googleabedmain);
		AdRequest re2 = new AdRequest();
		adview2.loadAd(re2);
		
		ImageButton EnterButton = findViewById(R.id.name_arab);
		ImageButton OkhraButton = findViewById(R.id.bramej_2o5ra);

		
		EnterButton.setVisibility(Button.GONE);

		OkhraButton.setVisibility(Button.GONE);
		findViewById(R.id.Story_type).setVisibility(Button.GONE);

		
		
		 if(CommonUtils.isHttpUrlAvailable()){
			 AlertDialog.Builder builder = new AlertDialog.Builder(this);

				JSONObject json = JSONfunctions
						.getJSONfromURL("http://backend.example/?q=Appsetting.xml&field_appid_value=1");

				try {
					// we create an array to store contents from the json tree structure
					JSONArray nodes = json.getJSONArray("nodes");
					// An empty feed re-inflates the layout and leaves AD_HTTP empty, so no dialog
					// appears.
					if (nodes.length() == 0) {

						setContentView(R.layout.story_layout_main);
					}

					for (int i = 0; i < nodes.length(); i++) {
						JSONObject node = nodes.getJSONObject(i).getJSONObject("node");
						System.out.println(node);
						Log.d("node", node.getString("Title"));
						AD_HTTP = node.getString("Link");

						builder.setMessage(node.getString("Title"));
					}
				} catch (JSONException e) {
					Log.e("log_tag", "Error parsing data " + e.toString());

				}

				builder.setPositiveButton("نعم", new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						// Hands the link to whatever app handles it, then re-inflates the screen
						// and reloads only the second banner.
						Uri marketUri = Uri.parse(AD_HTTP);
						Intent intent = new Intent(Intent.ACTION_VIEW,
								marketUri);
						startActivity(intent);

						setContentView(R.layout.story_layout_main);
						AdView adview = findViewById(R.id.googleabedmain);
						AdRequest re = new AdRequest();
						adview.loadAd(re);
					}
				});

				builder.setNegativeButton("لا", new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						// only dismisses the dialog

					}
				});

				// The dialog is shown only when at least one node supplied a link.
				if (AD_HTTP.length() > 0) {
					builder.show();
				}
				
					

		 }
		 
			else
			{
				// Killing the process right after finish ends the whole app, not just this screen.
				this.finish();
				android.os.Process.killProcess(android.os.Process.myPid());
			}
		 
	}
	
	

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key kills the whole process instead of only closing this screen.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			android.os.Process.killProcess(android.os.Process.myPid());
		}
		return super.onKeyDown(keyCode, event);
	}
	
}

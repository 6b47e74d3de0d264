/*
 * Shows the custom dialog layout with a banner ad only when the backend answers; otherwise the
 * activity closes at once.
 */
package com.lannevio.spystory;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

public class DialogResult extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		if(CommonUtils.isHttpUrlAvailable())
		{

		this.setContentView(R.layout.custom);
		
		AdView adview = findViewById(R.id.googleDialog);
		AdRequest re = new AdRequest();
		adview.loadAd(re);
		}
		
		else
		{
			finish();
		}
	}
	/**
	 * Bound from the layout; leaves the screen the same way the back key would.
	 */
	public void fin(View v)
	{
		super.onBackPressed();
	}

}

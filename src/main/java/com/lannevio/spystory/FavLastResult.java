/*
 * Shows one saved story. The title passed as Temptitle fills the body view first, and then the
 * body fetched by node id TempNid replaces it while the title fills the header. Buttons change the
 * font size, delete the favourite by title through TempDatabaseAdapter, or send the text by SMS or
 * through a share chooser. textSize holds the current size in pixels for the resize buttons.
 */
package com.lannevio.spystory;

import android.annotation.SuppressLint;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("NewApi")
public class FavLastResult extends Activity {
	private TextView mainText, headText;

	/**
	 * Current body size in pixels, kept in step with mainText so the plus and minus buttons can
	 * step from it.
	 */
	private int textSize;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.last_fav_layout);

		AdView adview = findViewById(R.id.googlelastfav);
		AdRequest re = new AdRequest();
		adview.loadAd(re);


		mainText = findViewById(R.id.maintextview);

		headText = findViewById(R.id.txtHeader);

		// getTextSize returns pixels, which is why COMPLEX_UNIT_PX is used; for example, 30 px
		// becomes 34 px.
		textSize = (int) mainText.getTextSize();
		mainText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize + 4);
		textSize = textSize + 4;

		mainText.setText(getIntent().getExtras().getString("Temptitle")
				.toString());


		JSONObject json = JSONfunctions
				.getJSONfromURL("http://backend.example/?q=story_Body.xml/"
						+ getIntent().getExtras().getString("TempNid")
								.toString());

		try {
			// we create an array to store contents from the json tree structure
			JSONArray nodes = json.getJSONArray("nodes");
			

			if (nodes.length() > 0) {
				int i = 0;
				// If several nodes come back, the last non-empty one sets both the header and the
				// body.
				while (i < nodes.length()) {
					// we get the node at position i
					JSONObject node = nodes.getJSONObject(i).getJSONObject("node");
					System.out.println(node);
					if (node.length() > 0) {
						headText.setText(node.getString("Title"));
						mainText.setText(node.getString("Body"));

					}
					// we increment I by one, to jump to the next object
					i++;
				}
			}

		} catch (JSONException e) {
			Log.e("log_tag", "Error parsing data " + e.toString());
		}

	}

	/**
	 * Shows the text 2 px below the stored size, but the stored size only drops while it is 8 or
	 * more. So 20 shows 18 and stores 18, while 6 shows 4 and stays 6.
	 */
	@SuppressWarnings("deprecation")
	public void minusClick(View v) {
		mainText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize - 2);
		if (textSize >= 8) {
			textSize = textSize - 2;
		}
	}

	/**
	 * Deletes the favourite row matched by the Temptitle extra, closes the database, shows a
	 * centred notice and leaves the screen.
	 */
	public void favremClick(View v) {

		TempDatabaseAdapter db1 = new TempDatabaseAdapter(this);
		try {
			db1.open();
		} catch (SQLException e) {
			Log.e("TEMP", "PROBLEM WITH OPEN DATABASE", e);
		} catch (IOException e) {
			Log.e("TEMP", "PROBLEM WITH OPEN DATABASE", e);
		}
		db1.favdelete(getIntent().getExtras().getString("Temptitle")
				.toString());
		db1.close();
		Toast toast = Toast.makeText(this,
				"تنبيه\n\nتم الحذف من المفضلة", Toast.LENGTH_LONG);
		toast.setGravity(Gravity.CENTER, 0, 0);
		toast.show();
		finish();

	}

	/**
	 * An smsto: URI with no number lets the messaging app ask for the recipient; the body is a
	 * fixed heading line followed by the current text.
	 */
	public void smsClick(View v) {

		String number = "smsto:";

		String SmsBody = "قصص الجواسيس\n" + mainText.getText().toString();

		Uri uri = Uri.parse(number);
		Intent it = new Intent(Intent.ACTION_SENDTO, uri);
		it.putExtra("sms_body", SmsBody);
		startActivity(it);

	}

	/**
	 * Shows the text 2 px above the stored size, and the stored size only grows while it is 100 or
	 * less. So 100 shows 102 and stores 102, while 102 shows 104 and stays 102.
	 */
	public void plusClick(View v) {
		mainText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize + 2);
		if (textSize <= 100) {
			textSize = textSize + 2;

		}
	}

	public void onClick8(View v) {
		finish();
	}

	/**
	 * Offers the current body text as plain text to any app that can receive it.
	 */
	public void shareClick1(View v) {

		Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
		sharingIntent.setType("text/plain");

		sharingIntent.putExtra(android.content.Intent.EXTRA_TITLE, "قصص الجواسيس");

		sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, mainText
				.getText().toString());

		startActivity(Intent.createChooser(sharingIntent, "Share via"));
	}
}

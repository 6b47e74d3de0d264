/*
 * Shows a paged list of story titles for the category id received as the TempS extra. onCreate
 * fetches page 0 from the story-list feed and fills two parallel lists: titles, which the ListView
 * shows, and node ids, which are kept alongside. morebut fetches each later page into the same
 * lists. A tap hands both whole lists and the tapped position to Story_title, so the two lists
 * must stay index-aligned.
 */
package com.lannevio.spystory;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AbedResult extends Activity {
	private ListView mainListView;

	private ArrayAdapter<String> listAdapter;
	/**
	 * Next page for morebut to request; onCreate already loads page 0, so this starts at 1 and
	 * rises by one on every press.
	 */
	int nextPage = 1;

	
	/**
	 * Titles and node ids are appended in pairs, so index i of both lists always describes the
	 * same story.
	 */
	ArrayList<String> items = new ArrayList<String>();
	ArrayList<String> nids = new ArrayList<String>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.abed_main);

		AdView adview = findViewById(R.id.googleStoryTitle);
		AdRequest re = new AdRequest();
		adview.loadAd(re);
		mainListView = findViewById(R.id.Titlelistview);
		

		
		// The category id from TempS is placed straight into the feed path, and page 0 is the
		// first page.
		JSONObject json = JSONfunctions
				.getJSONfromURL("http://backend.example/?q=story_list.xml/"
				+ getIntent().getExtras().getInt("TempS") + "&page=0");

		
		
		try {

			JSONArray nodes = json.getJSONArray("nodes");

			if (nodes.length() > 0) {
				int i = 0;
				while (i < nodes.length()) {


					JSONObject node = nodes.getJSONObject(i).getJSONObject("node");
					System.out.println(node);
					// A node whose object is empty adds to neither list, which keeps the two lists
					// aligned.
					if (node.length() > 0) {
						items.add(node.getString("Title"));
						nids.add(node.getString("Nid"));

					}

					i++;
				}
			}

		} catch (JSONException e) {
			Log.e("log_tag", "Error parsing data " + e.toString());

		}

		listAdapter = new ArrayAdapter<String>(this, R.layout.simplerow, items);

		mainListView.setAdapter(listAdapter);

		mainListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {


			public void onItemClick(AdapterView<?> parent, final View view,
					int position, long id) {

				Intent intent2 = new Intent(getApplicationContext(),
						Story_title.class);
				// The tapped position goes out as TempS, not a node id; it indexes TitleArray and
				// NidArray, which are sent next.
				intent2.putExtra("TempS", position);
				intent2.putExtra("TitleArray", items);
				intent2.putExtra("NidArray", nids);
				intent2.putExtra("TempName", getIntent().getExtras().getString(
						"TempName"));
				startActivity(intent2);
			}
		});

	}

	/**
	 * Appends the next page to the current lists. An empty page hides the more button, and
	 * nextPage still grows; after pages 0 and 1 are loaded, a press requests page 2.
	 */
	public void morebut(View v) {

		JSONObject json = JSONfunctions
				.getJSONfromURL("http://backend.example/?q=story_list.xml/"
						+ getIntent().getExtras().getInt("TempS")
						+ "&page="
						+ nextPage);

		
		try {

			JSONArray nodes = json.getJSONArray("nodes");

			if (nodes.length() == 0) {
				Button moreButton = findViewById(R.id.morebut);
				moreButton.setVisibility(View.GONE);
			}

			else

			{
				int i = 0;
				while (i < nodes.length()) {


					JSONObject node = nodes.getJSONObject(i).getJSONObject("node");
					System.out.println(node);
					if (node.length() > 0) {
						items.add(node.getString("Title"));
						nids.add(node.getString("Nid"));

					}

					i++;
				}
			}

		} catch (JSONException e) {
			Log.e("log_tag", "Error parsing data " + e.toString());

		}
		nextPage++;

		// A new adapter over the same items list redisplays every title loaded so far.
		listAdapter = new ArrayAdapter<String>(this, R.layout.simplerow, items);

		mainListView.setAdapter(listAdapter);

	}

	public void onClick7(View v) {
		finish();
	}

}

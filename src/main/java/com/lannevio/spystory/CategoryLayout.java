/*
 * Presents a gallery of fifteen category pictures and opens AbedResult for the one that is tapped.
 * ImageAdapter builds one ImageView per entry of pics. The click listener maps the gallery
 * position to a numeric category id and a label, and sends them as the TempS and TempName extras.
 * The order of pics must match the order of the position branches, because the listener keys on
 * position alone.
 */
package com.lannevio.spystory;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

public class CategoryLayout extends Activity {
	
	String text;
	/**
	 * Drawables in gallery order; the length of this array sets ImageAdapter.getCount, so
	 * positions run from 0 to 14.
	 */
	Integer[] pics = { R.drawable.l1, R.drawable.l2, R.drawable.l3, R.drawable.l4,
			R.drawable.l5, R.drawable.l6, R.drawable.l7,
			R.drawable.l8,R.drawable.l9,R.drawable.l10,R.drawable.l11,R.drawable.l12,R.drawable.l13,R.drawable.l14
			,R.drawable.l15 };

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		AdView adview = findViewById(R.id.googleGallery);
		AdRequest re = new AdRequest();
		adview.loadAd(re);

		
		Gallery ga = findViewById(R.id.Gallery01);
		ga.setAdapter(new ImageAdapter(this));
		ga.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			// Category id for the tapped slot; AbedResult reads it with getInt and places it in
			// the story-list feed path.
			private int ttNo;

			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {

				// Each branch sets the id and label for one gallery slot; for example, position 0
				// gives id 450.
				if (position == 0) {
					ttNo = 450;
					text="قصص أدبية";
					
				}
				else if (position == 1) {
					ttNo = 452;
					text="قصص إسلامية";
				}

				else if (position == 2) {
					text="قصص الأطفال";
					
					ttNo = 449;
				}

				else if (position == 3) {
					text="قصص الأنبياء";
					ttNo = 699;
				}
				else if (position == 4) {
					text="قصص الجواسيس";
					ttNo = 451;
				}
				
				else if (position == 5) {
					text="قصص الصحابة";
					ttNo = 456;
				}
				
				else if (position == 6) {
					text="قصص الغزوات والمعارك";
					ttNo = 495;
				} 
				

				else if (position == 7) {
					text="قصص تاريخية";
					ttNo = 494;
				}

				else if (position == 8) {
					text="قصص حزينة";
					ttNo = 448;
				} 

				else if (position == 9) {
					text="قصص رومانسية";
					ttNo = 447;
				}
				
				else if (position == 10) {
					text="قصص طريفة";
					ttNo = 453;
				}
				
				else if (position == 11) {
					text="قصص عالمية";
					ttNo = 457;
				}
				
				
				else if (position == 12) {
					text="قصص غريبة";
					ttNo = 454;
				} 

				else if (position == 13) {
					ttNo = 455;
					text="قصص مرعبة";
				}
				
				else if (position == 14) {
					ttNo = 601;
					text="قصص منوعة";
				} 
				

				
				
				
						
				// Both extras must keep their types, because AbedResult reads TempS as an int and
				// passes TempName on as a String.
				Intent intent2 = new Intent(getApplicationContext(),
						AbedResult.class);

				intent2.putExtra("TempS", ttNo);
				intent2.putExtra("TempName", text);

				startActivity(intent2);

			}

		});

	}


	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		getMenuInflater().inflate(R.menu.activity_main, menu);
		return true;
	}

	public class ImageAdapter extends BaseAdapter {
		private Context ctx;
		int imageBackground;

		public ImageAdapter(Context context) {
			ctx = context;

			// Reads the Gallery01 styleable from the activity theme; index 0 supplies the
			// background resource for each picture, with 1 as the fallback when it is unset.
			TypedArray ta = obtainStyledAttributes(R.styleable.Gallery01);
			
			imageBackground = ta.getResourceId(0, 1);
			// A TypedArray must be recycled once its values have been read.
			ta.recycle();
		}

		@Override
		public int getCount() {

			return pics.length;
		}

		@Override
		public Object getItem(int position) {

			return position;
		}

		@Override
		public long getItemId(int position) {

			return position;
		}

		/**
		 * Builds a new view on every call and ignores convertView; each picture is stretched to
		 * fit 250 by 400 pixels.
		 */
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			ImageView iv = new ImageView(ctx);
			iv.setImageResource(pics[position]);
			iv.setScaleType(ImageView.ScaleType.FIT_XY);
			iv.setLayoutParams(new Gallery.LayoutParams(250, 400));
			iv.setBackgroundResource(imageBackground);
			return iv;
		}
	}
}

package com.lannevio.spystory;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.preference.PreferenceManager;
import android.util.Log;
import android.widget.Toast;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class TempDatabaseHelper extends SQLiteOpenHelper {
	//The Android's default system path of your application database.
			public static String DATABASE_PATH;
			
			private static final int DATABASE_VERSION = 1;
 
		    private static final String DB_NAME = "Story.sqlite";
		 
		    private final Context context;
		    
		    
		/**
		 * Constructor
		 * Takes and keeps a reference of the passed context in order to access to the application assets and resources.
		 * @param context
		 */
		public TempDatabaseHelper(Context context) {
			super(context, DB_NAME, null, DATABASE_VERSION);
			// DATABASE_PATH is static and set here, so checkDataBase and copyDataBase need a
			// constructed helper first.
			DATABASE_PATH = context.getDatabasePath(DB_NAME).getPath();
			
			this.context = context;
		}	
		
		 
		/**
		 * Creates a empty database on the system and rewrites it with your own database.
		 * */
		public void createDataBase() throws IOException{
	 
			boolean dbExist = checkDataBase();
	 
			if(!dbExist){
				//By calling this method and empty database will be created into the default system path
		        //of your application
				Toast.makeText(context, "يتم نسخ البيانات",Toast.LENGTH_SHORT).show();
		        // Opening the database first creates the databases folder and an empty file at
		        // DATABASE_PATH, so the FileOutputStream below has somewhere to write; the copy
		        // then overwrites that file.
		        this.getReadableDatabase();
	        	try {
	    			copyDataBase();
	    			// The version flag is written only after the copy succeeds, so a failed copy
	    			// leaves it unset and the next call copies again.
	    			SharedPreferences db_default = PreferenceManager.getDefaultSharedPreferences(context);
	    			SharedPreferences.Editor edit = db_default.edit();
	    			edit.putString("version", "1");
	    			edit.commit();
	        		} catch (IOException e) {
	        			// The IOException is rethrown as an unchecked Error, so callers are not
	        			// forced to catch it.
	        			throw new Error("ERROR COPYING DATABASE: \n" + e);
	        	}
		    	
	 
	        }
	 
		}
	 
		/**
		 * Check if the database already exist to avoid re-copying the file each time you open the application.
		 * @return true if it exists, false if it doesn't
		 */
		private boolean checkDataBase(){
	 
			SQLiteDatabase checkDB = null;
	 
			try{
				String myPath = DATABASE_PATH ;
				checkDB = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READONLY);
	 
			}catch(SQLiteException e){
	 
				//database does't exist yet.
				Log.e("TEMP","NOT ERROR JUST CHECK DATABASE EXIST",e);
	 
			}
	 
			if(checkDB != null){
	 
				checkDB.close();
	 
			}
		    boolean b = (checkDB!=null);
	 
		    if(b){
		    	 SharedPreferences db_default = PreferenceManager.getDefaultSharedPreferences(context);
		    	 // A file that opens is still treated as missing unless the stored version is
		    	 // exactly 1; an unset value reads as "0" and forces a fresh copy.
		    	 int newversion =Integer.parseInt(db_default.getString("version", "0"));
		    	 if (newversion==1){
		    		 b =true;}
		    	 else{b=false;
				  
				  }
		    	 
		    }
		   
			return b ;
		}
		/**
		 * Copies your database from your local assets-folder to the just created empty database in the
		 * system folder, from where it can be accessed and handled.
		 * This is done by transferring byte stream.
		 * */
		private void copyDataBase() throws IOException{
	 
			//Open your local db as the input stream
			InputStream myInput = context.getAssets().open(DB_NAME);
	 
			// Path to the just created empty db
			String outFileName = DATABASE_PATH;
	 
			//Open the empty db as the output stream
			OutputStream myOutput = new FileOutputStream(outFileName);
	 
			//transfer bytes from the inputfile to the outputfile
			byte[] buffer = new byte[1024];
			int length;
			while ((length = myInput.read(buffer))>0){
				myOutput.write(buffer, 0, length);
			}
	 
			//Close the streams
			myOutput.flush();
			myOutput.close();
			myInput.close();
	 
		}
	 
		/**
		 * Left empty because the tables come from the copied asset file.
		 */
		@Override
		public void onCreate(SQLiteDatabase db) {
	 
		}
	 
		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			Toast.makeText(context, "update", Toast.LENGTH_LONG).show();
			}
}

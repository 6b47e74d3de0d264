/*
 * Fetches a URL with HttpURLConnection, reads the whole reply as UTF-8 text and parses it as one
 * JSONObject. A connection or parse failure is only logged, so callers always get an object and
 * never null. Callers cannot tell a failed request from an empty reply.
 */
package com.lannevio.spystory;

import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

public class JSONfunctions {
	// Returns the JSON that the URL answers, or an empty object when the request or the parse fails.
	public static JSONObject getJSONfromURL(String url) {
		HttpURLConnection connection = null;
		try {
			connection = (HttpURLConnection) new URL(url).openConnection();
			BufferedReader reader = new BufferedReader(new InputStreamReader(
					connection.getInputStream(), "UTF-8"));
			StringBuilder sb = new StringBuilder();
			String line;
			while ((line = reader.readLine()) != null) {
				// readLine drops the line ending, so "\n" is added back; the JSON parser ignores
				// it as whitespace.
				sb.append(line).append("\n");
			}
			reader.close();
			return new JSONObject(sb.toString());
		} catch (IOException e) {
			Log.e("log_tag", "Error in http connection " + e.toString());
		} catch (JSONException e) {
			Log.e("log_tag", "Error parsing data " + e.toString());
		} finally {
			// The finally block runs on every path, including the return inside the try, so the
			// connection is always released.
			if (connection != null) {
				connection.disconnect();
			}
		}
		return new JSONObject();
	}
}

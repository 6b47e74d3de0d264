/*
 * Probes the backend with a one-second connect timeout and reports whether it answered at all.
 */
package com.lannevio.spystory;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

class CommonUtils {
	/**
	 * Any IOException, including a timeout, gives false; any HTTP status, even an error code,
	 * gives true.
	 */
	public static boolean isHttpUrlAvailable() {
		boolean exists = true;
		HttpURLConnection connection = null;
		try {
			URL url = new URL("http://backend.example/?q=hekma.xml&page=0");
			connection = (HttpURLConnection) url.openConnection();
			connection.setConnectTimeout(1000);
			connection.connect();
			// any response at all means the server is reachable
			connection.getResponseCode();
		} 
		catch (IOException exception) {
			exists = false;
		}
		finally {
			if (connection != null) {
				connection.disconnect();
			}
		}
		return exists;
	}
}

/*
 * Base for the Robolectric tests. Each test class starts ContentServer once, on the port named by
 * the system property http.proxyPort. offline() moves the proxy port so requests fail, and
 * online() restores it after every test. Helpers read the next activity the app started, and tap
 * or read list rows.
 */
package com.lannevio.spystory;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.AdapterView;
import android.widget.ListView;

import contentserver.ContentServer;

import java.io.IOException;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// The app's tests run against the stub content server, which the app reaches as its HTTP proxy.
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
	/**
	 * The port is read once, when the class loads, so online() can restore it even after offline()
	 * has overwritten the property.
	 */
	static final String PORT = System.getProperty("http.proxyPort");
	static final String SPY = "قصص الجواسيس";

	@BeforeClass
	public static void startServer() throws IOException {
		// parseInt throws if http.proxyPort is not set, so the tests need it supplied to the JVM.
		ContentServer.start(Integer.parseInt(PORT));
	}

	// Points the app at a port where nothing listens, so that the server is unreachable
	static void offline() {
		System.setProperty("http.proxyPort", "1");
	}

	@After
	public void online() {
		System.setProperty("http.proxyPort", PORT);
	}

	static Intent nextStarted() {
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	static void tap(AdapterView<?> list, int position) {
		// A fresh row view is built for the click, and the position is also passed as the row id.
		list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
	}

	static String item(ListView list, int position) {
		// The cast assumes the list's adapter holds plain Strings.
		return (String) list.getAdapter().getItem(position);
	}
}

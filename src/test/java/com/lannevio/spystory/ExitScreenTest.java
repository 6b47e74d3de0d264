/*
 * Tests InterstitialSample, the exit screen, and DialogResult, the promo dialog, under three
 * server states. These are ContentServer with a promo setting, a local server whose reply holds no
 * nodes, and no reachable server. Whether the exit screen kills the process, on back or offline,
 * is read through ShadowProcess.
 */
package com.lannevio.spystory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.view.KeyEvent;
import android.view.View;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowProcess;

// The exit screen and the timed promo dialog
public class ExitScreenTest extends AppTest {
	@Test
	public void exitScreenOffersThePromo() {
		InterstitialSample activity = Robolectric.buildActivity(InterstitialSample.class).setup().get();
		// Both main-screen buttons are hidden on the exit screen.
		assertEquals(View.GONE, activity.findViewById(R.id.name_arab).getVisibility());
		assertEquals(View.GONE, activity.findViewById(R.id.Story_type).getVisibility());
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("جرّب تطبيق القصص الجديد", shadowOf(dialog).getMessage());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Work the click posted to the main looper runs here, before the started intent is read.
		shadowOf(Looper.getMainLooper()).idle();
		Intent intent = nextStarted();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("http://store.example/apps/new-stories", intent.getDataString());
		// Tapping the promo button does not end the process; only the back key below does.
		assertFalse(ShadowProcess.wasKilled(Process.myPid()));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}

	@Test
	public void exitScreenWithoutAPromoShowsNoDialog() throws IOException {
		// A server that holds no promo setting for the app
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			// An empty nodes array is what a request gets when no record matches.
			byte[] body = "{\"nodes\":[]}".getBytes();
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
		// This overrides the proxy for this test only; the @After method online() restores it.
		System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
		Robolectric.buildActivity(InterstitialSample.class).setup();
		// The request happens during setup, so the server can stop before the dialog check.
		server.stop(0);
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void exitScreenOfflineEndsTheApp() {
		offline();
		// With no server, setup itself both finishes the activity and kills the process.
		assertTrue(Robolectric.buildActivity(InterstitialSample.class).setup().get().isFinishing());
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}

	@Test
	public void promoDialogShowsItsBannerAndCloses() {
		DialogResult activity = Robolectric.buildActivity(DialogResult.class).setup().get();
		assertNotNull(activity.findViewById(R.id.googleDialog));
		ArrayList<View> close = new ArrayList<View>();
		// The close button is found by its label text, because the test looks it up by no id.
		activity.getWindow().getDecorView().findViewsWithText(close, "إغلاق", View.FIND_VIEWS_WITH_TEXT);
		// get(0) throws if no view carries that label, failing the test.
		close.get(0).performClick();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void promoDialogOfflineFinishes() {
		offline();
		assertTrue(Robolectric.buildActivity(DialogResult.class).setup().get().isFinishing());
	}
}

/*
 * Drives MainActivity through its start, buttons, menu, back key and visibility changes. Requests
 * go to ContentServer or, after offline(), to a port where nothing listens. At start the promo
 * text and link land in MainActivity's static AD_google and AD_HTTP. The notification test
 * compares against those fields.
 */
package com.lannevio.spystory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowToast;

public class MainActivityTest extends AppTest {
	/**
	 * Toast text is a title, a blank line, then the message.
	 */
	static final String NO_CONNECTION = "تنبيه\n\nلا يوجد أتصال أنترنيت فعال";

	MainActivity start() {
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	@Test
	public void startOnlineLoadsThePromoSetting() {
		// The static fields are cleared first, so the assertions prove that this start loaded them
		// and no earlier one did.
		MainActivity.AD_google = MainActivity.AD_HTTP = "";
		start();
		assertEquals("جرّب تطبيق القصص الجديد", MainActivity.AD_google);
		assertEquals("http://store.example/apps/new-stories", MainActivity.AD_HTTP);
	}

	@Test
	public void startOfflineWarns() {
		offline();
		start();
		assertEquals(NO_CONNECTION, ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void enterOpensTheSpyStories() {
		start().findViewById(R.id.name_arab).performClick();
		Intent intent = nextStarted();
		assertEquals(AbedResult.class.getName(), intent.getComponent().getClassName());
		assertEquals(451, intent.getIntExtra("TempS", 0));
		assertEquals(SPY, intent.getStringExtra("TempName"));
	}

	@Test
	public void enterOfflineWarns() {
		MainActivity activity = start();
		// The connection is cut only after start, so only the click meets the failure.
		offline();
		activity.findViewById(R.id.name_arab).performClick();
		assertEquals(NO_CONNECTION, ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void moreAppsOpensTheStorePage() {
		start().findViewById(R.id.bramej_2o5ra).performClick();
		Intent intent = nextStarted();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("https://play.google.com/store/apps/developer?id=Example+Publisher", intent.getDataString());
	}

	@Test
	public void menuHoldsSettings() {
		MainActivity activity = start();
		RoboMenu menu = new RoboMenu(activity);
		activity.onCreateOptionsMenu(menu);
		assertEquals("الإعدادات", menu.findItem(R.id.menu_settings).getTitle());
	}

	@Test
	public void backOpensTheExitScreen() {
		MainActivity activity = start();
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals(InterstitialSample.class.getName(), nextStarted().getComponent().getClassName());
		// The main screen finishes itself when it opens the exit screen.
		assertTrue(activity.isFinishing());
	}

	@Test
	public void timerStopsWhileTheMainScreenIsHidden() {
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		MainActivity activity = controller.get();
		// While the screen is shown, the handler has pending work. Pause and stop remove it all,
		// and restart posts it again.
		assertTrue(activity.handler.hasMessagesOrCallbacks());
		controller.pause().stop();
		assertFalse(activity.handler.hasMessagesOrCallbacks());
		controller.restart();
		assertTrue(activity.handler.hasMessagesOrCallbacks());
	}

	@Test
	public void notificationShowsThePromo() {
		MainActivity activity = start();
		activity.findViewById(R.id.Story_type).performClick();
		NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
		// The promo notification is read back under id 0.
		Notification notification = shadowOf(manager).getNotification(0);
		assertEquals(SPY, notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
		assertEquals(MainActivity.AD_google, notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
		// The notification's tap intent opens the same link that start loaded into AD_HTTP.
		assertEquals(MainActivity.AD_HTTP, shadowOf(notification.contentIntent).getSavedIntent().getDataString());
	}
}

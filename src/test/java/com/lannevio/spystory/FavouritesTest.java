/*
 * Follows one favourite end to end. The story at position 4 is added from the story screen. Its
 * category then shows in FavResult and its title in FavTitleResult, and it is read in
 * FavLastResult. Its text is resized, it is sent by SMS and share, and it is removed. A fresh
 * FavResult then lists no category. Each screen is built from the intent the previous tap started,
 * so the extras passed between them are checked too.
 */
package com.lannevio.spystory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

// The favourites, and sending a story from a favourite
public class FavouritesTest extends AppTest {
	static ListView list(Activity activity, int id) {
		return activity.findViewById(id);
	}

	@Test
	public void favouriteIsListedReadSentAndRemoved() {
		// The click handlers are called directly with a null view, which they do not read.
		StoriesTest.story(4).favaddClick(null);
		FavResult categories = Robolectric.buildActivity(FavResult.class).setup().get();
		// One row, since FavName selects distinct category names.
		assertEquals(1, list(categories, R.id.favlistview).getAdapter().getCount());
		tap(list(categories, R.id.favlistview), 0);
		Intent titlesIntent = nextStarted();
		assertEquals(SPY, titlesIntent.getStringExtra("TempName"));
		FavTitleResult titles = Robolectric.buildActivity(FavTitleResult.class, titlesIntent).setup().get();
		assertEquals("المهمة الخامسة", item(list(titles, R.id.favtitlelist), 0));
		tap(list(titles, R.id.favtitlelist), 0);
		Intent storyIntent = nextStarted();
		// The story's nid travels as a String extra, not an int.
		assertEquals("1005", storyIntent.getStringExtra("TempNid"));
		FavLastResult story = Robolectric.buildActivity(FavLastResult.class, storyIntent).setup().get();
		TextView body = story.findViewById(R.id.maintextview);
		assertEquals("المهمة الخامسة", ((TextView) story.findViewById(R.id.txtHeader)).getText().toString());
		assertEquals("نص قصة المهمة الخامسة للجاسوس.", body.getText().toString());
		float size = body.getTextSize();
		story.plusClick(null);
		story.minusClick(null);
		story.minusClick(null);
		// One plus and two minus steps of 2 each leave the size 2 below the start: size + 2 - 2 -
		// 2.
		assertEquals(size - 2, body.getTextSize(), 0);
		story.smsClick(null);
		// The SMS body is the category name, a newline, then the story text.
		assertEquals(SPY + "\nنص قصة المهمة الخامسة للجاسوس.", nextStarted().getStringExtra("sms_body"));
		story.shareClick1(null);
		// Sharing starts a chooser, whose EXTRA_INTENT wraps the actual send intent.
		Intent share = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("نص قصة المهمة الخامسة للجاسوس.", share.getStringExtra(Intent.EXTRA_TEXT));
		story.favremClick(null);
		assertEquals("تنبيه\n\nتم الحذف من المفضلة", ShadowToast.getTextOfLatestToast());
		// Removing the favourite also closes the story screen.
		assertTrue(story.isFinishing());
		FavResult after = Robolectric.buildActivity(FavResult.class).setup().get();
		// A new FavResult reads the database again, so an empty list shows that the row is gone.
		assertEquals(0, list(after, R.id.favlistview).getAdapter().getCount());
	}
}

/*
 * Reaches the spy stories' list the way the app does, by starting MainActivity, clicking its enter
 * button and building AbedResult from the started intent. A story is reached the same way by
 * tapping the list. Tests cover paging through the More button, 10 stories a page, and moving
 * between stories, also with a lost connection. They also cover text sizing, sending by SMS and
 * share, and a guard against adding a favourite twice.
 */
package com.lannevio.spystory;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

// The story list, a story, sending it and adding it to the favourites
public class StoriesTest extends AppTest {
	// AbedResult for the spy stories, as the main screen's enter button opens it
	static AbedResult storyList() {
		// MainActivity is built and clicked on every call, so each list goes through the app's own
		// start path and intent.
		Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.name_arab).performClick();
		return Robolectric.buildActivity(AbedResult.class, nextStarted()).setup().get();
	}

	// Story_title for the story at the position of the spy stories' first page
	static Story_title story(int position) {
		tap((ListView) storyList().findViewById(R.id.Titlelistview), position);
		// The intent that the tap just started is replayed to open the story.
		return Robolectric.buildActivity(Story_title.class, nextStarted()).setup().get();
	}

	static String text(Story_title activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	@Test
	public void storyListPagesOnMore() {
		AbedResult activity = storyList();
		ListView list = activity.findViewById(R.id.Titlelistview);
		View more = activity.findViewById(R.id.morebut);
		// The first page holds PAGE_SIZE, 10, stories.
		assertEquals(10, list.getAdapter().getCount());
		assertEquals("المهمة الأولى", item(list, 0));
		more.performClick();
		// The second page adds only 2 rows, so the category holds 12 stories.
		assertEquals(12, list.getAdapter().getCount());
		assertEquals("المهمة الثانية عشرة", item(list, 11));
		// More stays visible after a page shorter than 10.
		assertEquals(View.VISIBLE, more.getVisibility());
		more.performClick();
		// The next page comes back empty: the count stays 12 and More is hidden.
		assertEquals(12, list.getAdapter().getCount());
		assertEquals(View.GONE, more.getVisibility());
		tap(list, 11);
		Intent intent = nextStarted();
		assertEquals(Story_title.class.getName(), intent.getComponent().getClassName());
		// The default of -1 keeps a missing extra apart from position 0.
		assertEquals(11, intent.getIntExtra("TempS", -1));
		assertEquals(SPY, intent.getStringExtra("TempName"));
	}

	@Test
	public void storyReadsMovesAndResizes() {
		Story_title activity = story(3);
		assertEquals("المهمة الرابعة", text(activity, R.id.txtHeader));
		assertEquals("نص قصة المهمة الرابعة للجاسوس.", text(activity, R.id.maintextview));
		// From position 3, next goes to 4, then two previous steps reach 2, the third story.
		activity.nextClick(null);
		assertEquals("المهمة الخامسة", text(activity, R.id.txtHeader));
		activity.preClick(null);
		activity.preClick(null);
		assertEquals("نص قصة المهمة الثالثة للجاسوس.", text(activity, R.id.maintextview));
		offline();
		// With the connection cut, next leaves the third story on screen.
		activity.nextClick(null);
		assertEquals("المهمة الثالثة", text(activity, R.id.txtHeader));
		online();
		// Back online, next moves from position 2 to 3, the fourth story.
		activity.nextClick(null);
		assertEquals("المهمة الرابعة", text(activity, R.id.txtHeader));
		TextView body = activity.findViewById(R.id.maintextview);
		float size = body.getTextSize();
		activity.plusClick(null);
		// Each plus or minus step changes the size by 2.
		assertEquals(size + 2, body.getTextSize(), 0);
		activity.minusClick(null);
		activity.minusClick(null);
		assertEquals(size - 2, body.getTextSize(), 0);
	}

	@Test
	public void storyIsSentBySmsAndShared() {
		Story_title activity = story(0);
		activity.smsClick(null);
		Intent sms = nextStarted();
		// The SMS intent names no recipient, only the smsto: scheme.
		assertEquals("smsto:", sms.getDataString());
		assertEquals(SPY + "\nنص قصة المهمة الأولى للجاسوس.", sms.getStringExtra("sms_body"));
		activity.shareClick1(null);
		Intent share = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("نص قصة المهمة الأولى للجاسوس.", share.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void favouriteIsAddedOnce() {
		Story_title activity = story(1);
		// The first add stores the story; FavAdd sets chk to 1.
		activity.favaddClick(null);
		assertEquals("تنبيه\n\nتم الاضافة الى المفضلة", ShadowToast.getTextOfLatestToast());
		// The second add finds the nid already stored, so chk is 2 and the toast differs.
		activity.favaddClick(null);
		assertEquals("تنبيه\n\nتم الاضافة من قبل", ShadowToast.getTextOfLatestToast());
		activity.favClick(null);
		FavTitleResult titles = Robolectric.buildActivity(FavTitleResult.class, nextStarted()).setup().get();
		ListView list = titles.findViewById(R.id.favtitlelist);
		// A single row shows that the repeated add inserted nothing.
		assertEquals(1, list.getAdapter().getCount());
		assertEquals("المهمة الثانية", item(list, 0));
	}
}

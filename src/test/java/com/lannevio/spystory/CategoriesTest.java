/*
 * Opens both category screens, CategoryLayout's gallery and StoryType's list, taps entries and
 * checks the AbedResult intent each one starts. The category number travels in the TempS extra and
 * its name in TempName. Both screens show the same fifteen categories in the same order.
 */
package com.lannevio.spystory;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.Gallery;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboMenu;

// The category gallery and the category list
public class CategoriesTest extends AppTest {
	static void assertOpens(int number, String name) {
		Intent intent = nextStarted();
		assertEquals(AbedResult.class.getName(), intent.getComponent().getClassName());
		// The default of 0 makes a missing extra fail against every expected number.
		assertEquals(number, intent.getIntExtra("TempS", 0));
		// If TempName is missing, getCharSequenceExtra gives null and toString fails the test with
		// an exception.
		assertEquals(name, intent.getCharSequenceExtra("TempName").toString());
	}

	@Test
	public void galleryOpensTheTappedCategory() {
		CategoryLayout activity = Robolectric.buildActivity(CategoryLayout.class).setup().get();
		Gallery gallery = activity.findViewById(R.id.Gallery01);
		assertEquals(15, gallery.getAdapter().getCount());
		tap(gallery, 6);
		assertOpens(495, "قصص الغزوات والمعارك");
		RoboMenu menu = new RoboMenu(activity);
		// The menu is inflated straight into a RoboMenu, so no options menu has to be opened.
		activity.onCreateOptionsMenu(menu);
		assertEquals("الإعدادات", menu.findItem(R.id.menu_settings).getTitle());
	}

	@Test
	public void listShowsTheCategoriesInOrderAndOpensOne() {
		StoryType activity = Robolectric.buildActivity(StoryType.class).setup().get();
		ListView list = activity.findViewById(R.id.storylistview);
		assertEquals(15, list.getAdapter().getCount());
		assertEquals("قصص أدبية", item(list, 0));
		assertEquals("قصص مرعبة", item(list, 13));
		tap(list, 2);
		assertOpens(449, "قصص الأطفال");
		// Position 14 is the last of the 15 rows, so the end of the list is covered.
		tap(list, 14);
		assertOpens(601, "قصص منوعة");
	}
}

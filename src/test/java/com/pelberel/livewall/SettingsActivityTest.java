/*
 * Robolectric tests of SettingsActivity, each opening it with an explicit intent: they read the
 * list preferences' summaries, each the title, a colon and the chosen entry, before and after
 * setValue calls, inspect the paper background dialog's rows, and check that back closes the
 * screen with no interstitial, after one is dismissed, or after one fails to show.
 */
package com.pelberel.livewall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

	private static SettingsActivity open() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingsActivity.class);
		return Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
	}

	@Test
	public void opensWithTheDefaultChoicesInTheSummaries() {
		SettingsActivity settings = open();
		assertEquals("Number of leaves: Few leaves", settings.leafNumberPref.getSummary());
		assertEquals("Leaf falling speed: Medium", settings.leafSpeedPref.getSummary());
		assertEquals("Leaf moving direction: Downward", settings.leafDirectionPref.getSummary());
		assertEquals("Paper background: Background 1", settings.paperBackgroundPref.getSummary());
		assertEquals("Love colour: Red", settings.loveColorPref.getSummary());
		// Setup places the banner view as the ad container's first child.
		assertTrue(settings.adContainer.getChildAt(0) instanceof x1.g_2);
	}

	@Test
	public void aChangedChoiceUpdatesOnlyItsOwnSummary() {
		SettingsActivity settings = open();
		// setValue takes the stored value, not the entry text: here "00" maps to Fast, and the
		// other summaries must stay as they were.
		settings.leafSpeedPref.setValue("00");
		assertEquals("Leaf falling speed: Fast", settings.leafSpeedPref.getSummary());
		assertEquals("Number of leaves: Few leaves", settings.leafNumberPref.getSummary());

		settings.loveColorPref.setValue("3");
		assertEquals("Love colour: Orange", settings.loveColorPref.getSummary());
		// Going back to "0" checks that the summary is rebuilt on every change, not only the
		// first.
		settings.loveColorPref.setValue("0");
		assertEquals("Love colour: Red", settings.loveColorPref.getSummary());

		settings.paperBackgroundPref.setValue("9");
		assertEquals("Paper background: Background 10", settings.paperBackgroundPref.getSummary());
		settings.leafNumberPref.setValue("0");
		// For this preference "0" gives an empty entry, leaving the title and separator alone.
		assertEquals("Number of leaves: ", settings.leafNumberPref.getSummary());
	}

	@Test
	public void paperBackgroundDialogShowsEachNameWithItsImageAndMarksTheCurrent() {
		SettingsActivity settings = open();
		settings.paperBackgroundPref.setValue("3");
		// Setting "3" first makes the fourth row the checked one; clicking the list item at the
		// preference's order opens its dialog.
		settings.getListView().performItemClick(null, settings.paperBackgroundPref.getOrder(), 0);

		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		ListAdapter rows = dialog.getListView().getAdapter();
		// The rows are inflated from listitem.
		int listitemImageWidth = LayoutInflater.from(settings).inflate(R.layout.listitem, null)
				.findViewById(R.id.image).getLayoutParams().width;
		// Row i reads Background i+1 and shows drawable bg_i+1, so the ten rows match by index.
		assertEquals(10, rows.getCount());
		for (int i = 0; i < 10; i++) {
			View row = rows.getView(i, null, dialog.getListView());
			CheckedTextView text = row.findViewById(R.id.text);
			assertEquals("Background " + (i + 1), text.getText().toString());
			assertEquals(i == 3, text.isChecked());
			int image = settings.getResources().getIdentifier("bg_" + (i + 1), "drawable", settings.getPackageName());
			assertEquals(image, shadowOf(((ImageView) row.findViewById(R.id.image)).getDrawable()).getCreatedFromResId());
			// The image keeps the width declared in listitem, so rows come from that layout
			// unchanged.
			assertEquals(listitemImageWidth, row.findViewById(R.id.image).getLayoutParams().width);
		}
	}

	@Test
	public void backWithNoAdCloses() {
		SettingsActivity settings = open();
		settings.onBackPressed();
		assertTrue(settings.isFinishing());
	}

	@Test
	public void backWithAnAdShowsItAndClosesOnDismissal() {
		i2.a_2.serveNextLoad();
		SettingsActivity settings = open();
		// Setup already loaded the interstitial because serveNextLoad was called before open.
		assertNotNull(settings.interstitialAd);
		settings.onBackPressed();
		// Showing leads to dismissal, which clears the field and finishes the screen.
		assertNull(settings.interstitialAd);
		assertTrue(settings.isFinishing());
	}

	@Test
	public void backWithAnAdThatFailsToShowCloses() {
		i2.a_2.serveNextLoad();
		i2.a_2.failNextShow();
		SettingsActivity settings = open();
		settings.onBackPressed();
		// A failed show clears the field too and still closes.
		assertNull(settings.interstitialAd);
		assertTrue(settings.isFinishing());
	}
}

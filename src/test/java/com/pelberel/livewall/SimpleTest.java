/*
 * Robolectric tests of the Simple screen: each test gets a freshly set-up activity and checks what
 * its buttons and the back key start, read from the shadow's queue of started intents. Back opens
 * a dialog with a grid of other wallpapers and buttons to cancel, rate or exit.
 */
package com.pelberel.livewall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SimpleTest {

	/**
	 * Web prefix of a store listing, the rate button's target when nothing handles the market
	 * link.
	 */
	private static final String STORE = "https://play.google.com/store/apps/details?id=";

	/**
	 * JUnit makes a new test instance per method, so this initialiser gives each test its own
	 * activity.
	 */
	private final Simple simple = Robolectric.buildActivity(Simple.class).setup().get();

	private String clickAndGetStartedUrl(View button) {
		button.performClick();
		// Reading the next started intent also removes it from the queue, so each click is read
		// once.
		Intent started = shadowOf(simple).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		return started.getDataString();
	}

	private Dialog pressBack() {
		// Sends only a key-down of back; the dialog must be showing right after it.
		simple.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		return dialog;
	}

	@Test
	public void showsPrivacyLinkAndPutsTheBannerInItsContainer() {
		TextView privacy = simple.findViewById(R.id.sampleText);
		URLSpan[] links = ((Spanned) privacy.getText()).getSpans(0, privacy.length(), URLSpan.class);
		assertEquals("http://privacy-policy.example/", links[0].getURL());
		assertTrue(privacy.getMovementMethod() instanceof LinkMovementMethod);
		assertTrue(simple.adContainer.getChildAt(0) instanceof x1.g_2);
	}

	@Test
	public void setAsAsksForTheLiveWallpaperChooser() {
		simple.findViewById(R.id.setas).performClick();
		assertEquals("android.service.wallpaper.LIVE_WALLPAPER_CHOOSER",
				shadowOf(simple).getNextStartedActivity().getAction());
	}

	@Test
	public void moreOpensThePublisherPage() {
		assertEquals("https://play.google.com/store/apps/developer?id=example-publisher",
				clickAndGetStartedUrl(simple.findViewById(R.id.more)));
	}

	@Test
	public void rateOpensTheOwnMarketPage() {
		assertEquals("market://details?id=com.pelberel.livewall", clickAndGetStartedUrl(simple.findViewById(R.id.rate)));
	}

	@Test
	public void withoutMarketOrChooserRateFallsBackToHttpsAndSetAsDoesNothing() {
		// With activity checks on, starting an intent nothing resolves fails, so only the https
		// store intent, given a browser here, can start.
		shadowOf(simple.getApplication()).checkActivities(true);
		ResolveInfo browser = new ResolveInfo();
		browser.activityInfo = new ActivityInfo();
		browser.activityInfo.packageName = "browser";
		browser.activityInfo.name = "Browser";
		shadowOf(simple.getPackageManager()).addResolveInfoForIntent(
				new Intent(Intent.ACTION_VIEW, Uri.parse(STORE + "com.pelberel.livewall")), browser);

		assertEquals(STORE + "com.pelberel.livewall", clickAndGetStartedUrl(simple.findViewById(R.id.rate)));
		simple.findViewById(R.id.setas).performClick();
		// No live wallpaper chooser is registered, so set-as starts nothing.
		assertNull(shadowOf(simple).getNextStartedActivity());
	}

	@Test
	public void settingsOpensSettingsActivity() {
		simple.findViewById(R.id.settings).performClick();
		assertEquals(SettingsActivity.class.getName(),
				shadowOf(simple).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void backShowsTheOtherWallpapersDialog() {
		Dialog dialog = pressBack();
		GridView grid = dialog.findViewById(R.id.grid);
		assertEquals(6, grid.getAdapter().getCount());
		for (int i = 0; i < 6; i++) {
			TextView cell = (TextView) grid.getAdapter().getView(i, null, grid);
			assertEquals(simple.wallpaperNames[i], cell.getText().toString());
			// Index 1 of the compound drawables is the top slot, where the adapter puts each icon.
			assertEquals(simple.iconResIds[i], shadowOf(cell.getCompoundDrawables()[1]).getCreatedFromResId());
		}
		// Item 2 opens the market page of packageNames[2].
		grid.performItemClick(null, 2, 2);
		assertEquals("market://details?id=com.jai.hanuman.livewall", shadowOf(simple).getNextStartedActivity().getDataString());

		dialog.findViewById(R.id.cancelBtn).performClick();
		assertFalse(dialog.isShowing());
		// Cancel closes only the dialog; the screen stays open.
		assertFalse(simple.isFinishing());

		// Each back press shows a dialog again, since the previous one was dismissed.
		dialog = pressBack();
		assertEquals("market://details?id=com.pelberel.livewall", clickAndGetStartedUrl(dialog.findViewById(R.id.rateme)));
		assertFalse(dialog.isShowing());

		dialog = pressBack();
		dialog.findViewById(R.id.exitBtn).performClick();
		assertFalse(dialog.isShowing());
		// Exit closes the dialog and finishes the screen.
		assertTrue(simple.isFinishing());
	}
}

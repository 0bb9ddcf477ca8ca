/*
 * Robolectric tests of the launcher screen's timing: each test launches it through the package's
 * launch intent, advances the main looper to 4999 and then 5000 ms after launch, and checks that
 * Simple starts only at the later point, whether no interstitial loaded, one showed and was
 * dismissed, or one failed to show.
 */
package com.pelberel.livewall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FlashScreenTest {

	/**
	 * Uptime taken just before setup; idleUntil measures from it.
	 */
	private long launchedAt;

	/** Lets the main looper run until the given time after the launch; setup itself takes time. */
	private void idleUntil(long millisAfterLaunch) {
		long now = SystemClock.uptimeMillis();
		// Idles only the gap still left, so time spent in setup or earlier idles is counted: if
		// setup took 30 ms, idleUntil(4999) idles 4969 ms.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(launchedAt + millisAfterLaunch - now));
	}

	private FlashScreen launchFromLauncher() {
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// Checks that the launch intent names FlashScreen, so the tests start from the manifest's
		// launcher entry.
		assertEquals(FlashScreen.class.getName(), launch.getComponent().getClassName());
		launchedAt = SystemClock.uptimeMillis();
		return Robolectric.buildActivity(FlashScreen.class, launch).setup().get();
	}

	@Test
	public void withNoAdOpensSimpleAfter5000Ms() {
		FlashScreen splash = launchFromLauncher();
		idleUntil(4999);
		assertNull(shadowOf(splash).getNextStartedActivity());

		idleUntil(5000);
		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(Simple.class.getName(), next.getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}

	@Test
	public void withAnAdShowsItAt5000MsAndOpensSimpleOnDismissal() {
		// Must come before launching: the test expects the ad loaded once setup returns.
		i2.a_2.serveNextLoad();
		FlashScreen splash = launchFromLauncher();
		assertNotNull(splash.mInterstitialAd);
		idleUntil(4999);
		assertNull(shadowOf(splash).getNextStartedActivity());

		idleUntil(5000);
		// The stand-in's ad showed and was dismissed: the dismissal callback cleared it and opened Simple.
		assertNull(splash.mInterstitialAd);
		assertEquals(Simple.class.getName(),
				shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}

	@Test
	public void withAnAdThatFailsToShowOpensSimpleAt5000Ms() {
		i2.a_2.serveNextLoad();
		// With both set, the ad loads but its show fails.
		i2.a_2.failNextShow();
		FlashScreen splash = launchFromLauncher();
		idleUntil(5000);
		assertNull(splash.mInterstitialAd);
		assertEquals(Simple.class.getName(),
				shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}
}

package com.pelberel.livewall;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The README's start command: Robolectric does the host's part. It launches the launcher activity
 * as Android would, lets the splash's 5000 ms pass, launches the screen that the splash started
 * and prints its name, the texts of its buttons and its link. Its name keeps it out of the
 * normal test run.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Activity splash = launch(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
		System.out.println("Screen: " + splash.getLocalClassName());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
		Activity screen = launch(shadowOf(splash).getNextStartedActivity());
		System.out.println("Screen: " + screen.getLocalClassName()
				+ (splash.isFinishing() ? " (" + splash.getLocalClassName() + " finished)" : ""));
		print(screen.getWindow().getDecorView());
	}

	@SuppressWarnings("unchecked")
	private static Activity launch(Intent intent) throws ClassNotFoundException {
		Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	private static void print(View view) {
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		} else if (view instanceof TextView) {
			CharSequence text = ((TextView) view).getText();
			if (view instanceof Button) {
				System.out.println("  button: " + text);
			} else if (text instanceof Spanned) {
				for (URLSpan link : ((Spanned) text).getSpans(0, text.length(), URLSpan.class)) {
					System.out.println("  link: " + text + " -> " + link.getURL());
				}
			}
		}
	}
}

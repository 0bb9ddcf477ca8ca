/* Stand-in for the ad SDK (an ad service, not rebuilt here): it serves no ads. */
package i2;

import android.app.Activity;
import android.content.Context;

import x1.e_2;
import x1.k_2;

/**
 * An interstitial ad. A load fails, since no ad is served, unless a test has called
 * serveNextLoad(); that ad, when shown, reports it showed and was dismissed, or that it failed to
 * show if a test has called failNextShow().
 */
public class a_2 {
	private static boolean serveNextLoad;
	private static boolean failNextShow;
	private k_2 callback;

	/** For tests only: makes the next load succeed. */
	public static void serveNextLoad() {
		serveNextLoad = true;
	}

	/** For tests only: makes the next shown ad fail to show. */
	public static void failNextShow() {
		failNextShow = true;
	}

	public static void b(Context context, String adUnitId, e_2 request, b_2 loadCallback) {
		if (serveNextLoad) {
			serveNextLoad = false;
			loadCallback.l(new a_2());
		} else {
			loadCallback.j(new x1.j_2("No ad to show: this ad SDK stand-in serves none."));
		}
	}

	public void c(k_2 callback) {
		this.callback = callback;
	}

	public void e(Activity activity) {
		if (failNextShow) {
			failNextShow = false;
			callback.d(new x1.a_2());
			return;
		}
		callback.f();
		callback.c();
	}
}

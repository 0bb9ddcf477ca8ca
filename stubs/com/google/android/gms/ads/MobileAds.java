/* Stand-in for the ad SDK (an ad service, not rebuilt here): it serves no ads. */
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
	/** Initialises the SDK; there is nothing to set up, so the listener hears at once. */
	public static void a(Context context, d2.b_2 listener) {
		listener.a();
	}

	/** Sets the request configuration; with no ads served, it changes nothing. */
	public static void b(x1.n_2 configuration) {
	}
}

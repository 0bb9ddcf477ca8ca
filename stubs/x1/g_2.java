/* Stand-in for the ad SDK (an ad service, not rebuilt here): it serves no ads. */
package x1;

import android.content.Context;
import android.view.View;

/** A banner view. It loads nothing and so shows nothing. */
public class g_2 extends View {
	public g_2(Context context) {
		super(context);
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdSize(f_2 adSize) {
	}

	/** Loads a banner: no ad is served. */
	public void b(e_2 request) {
	}

	/** Destroys the banner. */
	public void a() {
	}

	/** Pauses the banner. */
	public void c() {
	}

	/** Resumes the banner. */
	public void d() {
	}
}

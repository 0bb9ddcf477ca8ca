/* Stand-in for the ad SDK (an ad service, not rebuilt here): it serves no ads. */
package x1;

import android.content.Context;

/** An ad size. */
public class f_2 {
	/** The adaptive banner size for a width in dp. */
	public static f_2 a(Context context, int widthDp) {
		return new f_2();
	}
}

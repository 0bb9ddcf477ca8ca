/* Stand-in for the ad SDK (an ad service, not rebuilt here): it serves no ads. */
package x1;

/** An ad load error. */
public class j_2 {
	/** Its message. */
	public final String b;

	public j_2(String message) {
		b = message;
	}
}

/* Stand-in for the ad SDK (an ad service, not rebuilt here): it serves no ads. */
package x1;

/** An ad request, built from its builder a_2. */
public class e_2 {
	public e_2(a_2 builder) {
	}

	/** Builder of an ad request. */
	public static class a_2 {
	}
}

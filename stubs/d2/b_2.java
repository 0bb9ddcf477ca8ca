/* Stand-in for the ad SDK (an ad service, not rebuilt here): it serves no ads. */
package d2;

/** Hears that the SDK finished initialising. */
public interface b_2 {
	void a();
}

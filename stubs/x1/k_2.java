/* Stand-in for the ad SDK (an ad service, not rebuilt here): it serves no ads. */
package x1;

/** Hears what a full-screen ad does. */
public interface k_2 {
	/** The ad was clicked. */
	void a();

	/** The ad showed. */
	void f();

	/** The ad was dismissed. */
	void c();

	/** The ad failed to show. */
	void d(a_2 adError);
}

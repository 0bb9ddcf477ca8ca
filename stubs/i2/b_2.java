/* Stand-in for the ad SDK (an ad service, not rebuilt here): it serves no ads. */
package i2;

/** Hears how an interstitial load ended. */
public interface b_2 {
	/** The load failed. */
	void j(x1.j_2 loadAdError);

	/** The load gave an interstitial, an a_2. */
	void l(Object interstitialAd);
}

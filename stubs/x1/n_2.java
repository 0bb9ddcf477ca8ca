/* Stand-in for the ad SDK (an ad service, not rebuilt here): it serves no ads. */
package x1;

import java.util.List;

/** Request configuration: the ids of test devices. */
public class n_2 {
	public n_2(List<String> testDeviceIds) {
	}
}

/* Stand-in for the ad SDK (an ad service, not rebuilt here): it serves no ads. */
package x1;

/** An ad error. */
public class a_2 {
}

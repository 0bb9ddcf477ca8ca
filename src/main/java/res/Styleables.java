package res;

import com.pelberel.livewall.R;

/**
 * The attribute sets that the project's custom views read.
 */
public final class Styleables {

	/** ImageListPreference's attribute entryImages: a string array of image paths. */
	public static final int[] IMAGE_LIST_PREFERENCE = R.styleable.ImageListPreference;
}

/*
 * Grid adapter whose base ArrayAdapter builds each cell as a one-line text view from names;
 * getView then adds the icon of the same index above the text.
 */
package ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

/**
 * Grid of other wallpapers: cell i shows names[i] with the icon iconResIds[i] above it.
 */
public class WallpaperGridAdapter extends ArrayAdapter<String> {

	public final int[] iconResIds;

	public WallpaperGridAdapter(Context context, String[] names, int[] iconResIds) {
		super(context, android.R.layout.simple_list_item_1, names);
		this.iconResIds = iconResIds;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		TextView cell = (TextView) super.getView(position, convertView, parent);
		// Zeros leave the other three slots empty; iconResIds needs an entry for every name.
		cell.setCompoundDrawablesWithIntrinsicBounds(0, iconResIds[position], 0, 0);
		return cell;
	}
}

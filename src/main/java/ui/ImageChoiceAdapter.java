package ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;
import android.widget.ImageView;

import com.pelberel.livewall.R;

/**
 * Rows of a list preference's dialog: row i shows entries[i] beside the image imageIds[i], and
 * the row at selectedIndex is checked. The row layout holds an ImageView image and a
 * CheckedTextView text.
 */
public class ImageChoiceAdapter extends ArrayAdapter<CharSequence> {

	public final int[] imageIds;
	public final int selectedIndex;

	public ImageChoiceAdapter(Context context, int layoutResId, CharSequence[] entries,
			int[] imageIds, int selectedIndex) {
		super(context, layoutResId, R.id.text, entries);
		this.imageIds = imageIds;
		this.selectedIndex = selectedIndex;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		View row = super.getView(position, convertView, parent);
		((ImageView) row.findViewById(R.id.image)).setImageResource(imageIds[position]);
		((CheckedTextView) row.findViewById(R.id.text)).setChecked(position == selectedIndex);
		return row;
	}
}

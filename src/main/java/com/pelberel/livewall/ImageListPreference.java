/*
 * A list preference whose dialog rows show images. The constructor turns path strings from a
 * string-array resource into drawable ids, and onPrepareDialogBuilder hands those ids, the entries
 * and the stored choice to ImageChoiceAdapter for the dialog list.
 */
package com.pelberel.livewall;

import android.app.AlertDialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.preference.ListPreference;
import android.util.AttributeSet;

import ui.ImageChoiceAdapter;

public class ImageListPreference extends ListPreference {

	public int[] imageIds = null;
	public int[] amountImageIds = null;
		

	
	public ImageListPreference(Context context, AttributeSet attrs) {
		super(context, attrs);
		

		TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ImageListPreference);
	
		
		// Both arrays are read from the same resource id, taken at index getIndexCount()-1, so
		// they always have equal length.
		String[] imageEntries = context.getResources().getStringArray(
				ta.getResourceId(ta.getIndexCount()-1, -1));
		String[] amountImageEntries = context.getResources().getStringArray(
				ta.getResourceId(ta.getIndexCount()-1, -1));
		
		
		imageIds = new int[imageEntries.length];
		amountImageIds = new int[amountImageEntries.length];
		
		for (int i = 0; i < imageEntries.length; i++) {
			// Keeps the text between the first '/' and the last '.'. For example,
			// "res/drawable/leaf1.png" gives "drawable/leaf1", which getIdentifier resolves with a
			// null type. An unknown name yields 0, and an entry with no '.' makes substring throw.
			String imageName = imageEntries[i].substring(imageEntries[i]
					.indexOf('/') + 1, imageEntries[i].lastIndexOf('.'));
			imageIds[i] = context.getResources().getIdentifier(imageName,
					null, context.getPackageName());
		}

		for (int i = 0; i < amountImageEntries.length ; i++) {
			String amountImageName = amountImageEntries[i].substring(amountImageEntries[i]
					.indexOf('/') + 1, amountImageEntries[i].lastIndexOf('.'));
			amountImageIds[i] = context.getResources().getIdentifier(amountImageName,
					null, context.getPackageName());
		}

		ta.recycle();
	}

	@Override
	public final void onPrepareDialogBuilder(AlertDialog.Builder builder) {
		// An unset key falls back to "1", and a value that is not among the entry values gives
		// index -1.
		int selectedIndex = findIndexOfValue(getSharedPreferences().getString(
				this.getKey(), "1"));

		ImageChoiceAdapter adapter = new ImageChoiceAdapter(this.getContext(),
				R.layout.listitem, this.getEntries(), imageIds, selectedIndex);

		builder.setAdapter(adapter, this);
		super.onPrepareDialogBuilder(builder);
	}
}

/*
 * Click handler that dismisses the dialog it was given and does nothing else, leaving the screen
 * open.
 */
package ui;

import android.app.Dialog;
import android.view.View;

/**
 * Closes the dialog only.
 */
public class CancelClickListener implements View.OnClickListener {

	public final Dialog dialog;

	public CancelClickListener(Dialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		dialog.dismiss();
	}
}

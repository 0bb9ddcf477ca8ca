/*
 * Click handler that dismisses its dialog and then finishes the activity beneath it, so a single
 * tap closes both.
 */
package ui;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

/**
 * Closes the dialog and the screen under it.
 */
public class ExitClickListener implements View.OnClickListener {

	public final Activity screen;
	public final Dialog dialog;

	public ExitClickListener(Activity screen, Dialog dialog) {
		this.screen = screen;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		dialog.dismiss();
		screen.finish();
	}
}

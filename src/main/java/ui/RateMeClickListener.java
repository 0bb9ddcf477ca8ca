package ui;

import android.app.Dialog;
import android.view.View;

import com.pelberel.livewall.Simple;

/**
 * Closes the dialog and opens the store page of the app's own package.
 */
public class RateMeClickListener implements View.OnClickListener {

	public final Simple screen;
	public final Dialog dialog;

	public RateMeClickListener(Simple screen, Dialog dialog) {
		this.screen = screen;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		dialog.dismiss();
		screen.openMarketPage(screen.getPackageName());
	}
}

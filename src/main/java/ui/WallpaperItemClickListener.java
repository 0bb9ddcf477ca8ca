package ui;

import android.view.View;
import android.widget.AdapterView;

import com.pelberel.livewall.Simple;

/**
 * Tapping item i of the grid opens the store page of the screen's packageNames[i].
 */
public class WallpaperItemClickListener implements AdapterView.OnItemClickListener {

	public final Simple screen;

	public WallpaperItemClickListener(Simple screen) {
		this.screen = screen;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		screen.openMarketPage(screen.packageNames[position]);
	}
}

/*
 * Shows the wallpaper settings screen and keeps each list preference's summary in step with its
 * stored value. onCreate fills the summaries from stored values or defaults, registers this
 * activity as change listener, starts an interstitial load and posts a runnable that builds
 * adView. onSharedPreferenceChanged routes each changed key to its update method, and onDestroy
 * unregisters the listener. A back press shows a loaded interstitial and the screen finishes from
 * that object's callbacks; otherwise it finishes at once. The lifecycle overrides reach adView
 * only after the posted runnable has created it.
 */
package com.pelberel.livewall;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.widget.FrameLayout;

import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;

import x1.e_2;
import x1.f_2;
import x1.g_2;
import x1.j_2;
import x1.k_2;
import x1.n_2;

@SuppressWarnings("deprecation")
public class SettingsActivity extends PreferenceActivity implements
		SharedPreferences.OnSharedPreferenceChangeListener, Preference.OnPreferenceClickListener {

	/**
	 * Looked up by key in onCreate and read by updateLoveColorSummary and
	 * onSharedPreferenceChanged; null before onCreate runs.
	 */
	public ListPreference loveColorPref;
	
	public ListPreference leafNumberPref, leafSpeedPref, leafDirectionPref,paperBackgroundPref;

    /**
     * Stays null until the runnable posted to adContainer runs, which is why onResume, onPause and
     * onDestroy check it first.
     */
    public g_2 adView;
    public FrameLayout adContainer;
    /**
     * Set only by the load callback that stores the loaded object, and cleared on load failure, on
     * dismissal and on show failure. onBackPressed reads it to choose between showing and
     * finishing.
     */
    public i2.a_2 interstitialAd;
    public final static int ZERO=0;
	
		
		

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.xml.wallpaper_setting);
		setContentView(R.layout.preference_main);
		
		getWindow().setBackgroundDrawableResource(R.drawable.bg_1);

		
		SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
		
		//put a listener on this sharedpreferences to track settings change
		sharedPreferences.registerOnSharedPreferenceChangeListener(this);

			
		// Each cast assumes the key names a ListPreference in wallpaper_setting. A key that is not
		// found leaves its field null, and the summary call for that key would then throw.
		leafNumberPref = (ListPreference) this.findPreference("leaf_number");
		leafSpeedPref = (ListPreference) this.findPreference("leaf_falling_speed");
		leafDirectionPref = (ListPreference) this.findPreference("leaf_moving_direction");
		paperBackgroundPref = (ListPreference) this.findPreference("paper_background");
		loveColorPref = (ListPreference) this.findPreference("love_color");

		
		
		// Each default is what the summary shows before the user ever picks a value. For example,
		// an unset speed reads "15", and updateLeafSpeedSummary turns that into the medium label.
		String oldLeafFallSpeed = sharedPreferences.getString("leaf_falling_speed", "15");
		updateLeafSpeedSummary(oldLeafFallSpeed);
		
		String oldLeafNumber = sharedPreferences.getString("leaf_number", "10");
		updateLeafNumberSummary(oldLeafNumber);
		
		String oldLeafMovingDirection = sharedPreferences.getString("leaf_moving_direction", "0");
		updateLeafDirectionSummary(oldLeafMovingDirection);
		
		String oldPaperBackground = sharedPreferences.getString("paper_background", "0");
		updatePaperBackgroundSummary(oldPaperBackground);
		
		String oldLoveColor = sharedPreferences.getString("love_color", "0");
		updateLoveColorSummary(oldLoveColor);
		
		
		// The load only starts here; its result arrives later through the callback and matters
		// only to onBackPressed.
		loadInterstitialAd();
		MobileAds.a(this, new NoOpAdListener());
	    ArrayList<String> testDeviceIds = new ArrayList<>(Arrays.asList(""));
	    n_2 requestConfiguration = new n_2(testDeviceIds);
	    MobileAds.b(requestConfiguration);
	          
	    adContainer = findViewById(R.id.ad_view_container);
	    // Posting defers the work until after the container has been attached, so getWidth can
	    // usually be read; the fallback below covers a width that is still 0.
	    adContainer.post(
	        new Runnable() {
	          @Override
	          public void run() {
	            adView = new g_2(SettingsActivity.this);
	            String GLOBAL_BANNER_AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
	            adView.setAdUnitId(GLOBAL_BANNER_AD_UNIT_ID);
	            // Empties the container first so that only the new view stays in it, even if the
	            // runnable ran before.
	            adContainer.removeAllViews();
	            adContainer.addView(adView);

	            // Determine the container width (or the screen width) to use for the ad width.
	            Display display = getWindowManager().getDefaultDisplay();
	            DisplayMetrics outMetrics = new DisplayMetrics();
	            display.getMetrics(outMetrics);

	            float widthPixels = outMetrics.widthPixels;
	            float density = outMetrics.density;

	            float adWidthPixels = adContainer.getWidth();
	            // The container may not be laid out yet
	            if (adWidthPixels == 0f) {
	              adWidthPixels = widthPixels;
	            }

	            // Converts pixels to density-independent units, truncating. For example, 1080 px
	            // at density 2.625 gives 411.43, stored as 411.
	            int adWidth = (int) (adWidthPixels / density);

	            // Determine the ad size to load.
	            f_2 adSize =
	                f_2.a(SettingsActivity.this, adWidth);
	            adView.setAdSize(adSize);

	            // Load an ad into the AdView.
	            e_2.a_2 builder = new e_2.a_2();
	            
	              e_2 request = new e_2(builder);
	              adView.b(request);
	              
	          }
	        });
	    
		}
	
/**
 * Maps the stored values "0" to "9" onto the ten paper_bg strings. Any other value leaves the
 * label empty, so the summary shows just the prefix followed by ": ".
 */
public final void updatePaperBackgroundSummary(String newValue) {
	String currentSelected = "";
	if(newValue.equals("0")){
		currentSelected = getString(R.string.paper_bg_1);		
	}else if(newValue.equals("1")){
		currentSelected = getString(R.string.paper_bg_2);
	}else if(newValue.equals("2")){
		currentSelected = getString(R.string.paper_bg_3);
	}else if(newValue.equals("3")){
		currentSelected = getString(R.string.paper_bg_4);
    }else if(newValue.equals("4")){
		currentSelected = getString(R.string.paper_bg_5);
    }else if(newValue.equals("5")){
      currentSelected = getString(R.string.paper_bg_6);
    }else if(newValue.equals("6")){
      currentSelected = getString(R.string.paper_bg_7);
    }else if(newValue.equals("7")){
      currentSelected = getString(R.string.paper_bg_8);
    }else if(newValue.equals("8")){
      currentSelected = getString(R.string.paper_bg_9);
    }else if(newValue.equals("9")){
      currentSelected = getString(R.string.paper_bg_10);
    }
	
	paperBackgroundPref.setSummary(getString(R.string.paper_bg_summary_prefix) + ": " + currentSelected);
}
	
	/**
	 * The value "0" is handled by the separate if before the chain. The chain does not overwrite
	 * it, because "0" matches none of its branches. Values "1" to "4" pick their own strings;
	 * anything else leaves the label empty.
	 */
	public final void updateLoveColorSummary(String newValue){
		String currentSelected = "";
	    if(newValue.equals("0")) currentSelected = getString(R.string.love_bg_0);
		if(newValue.equals("1")){
			currentSelected = getString(R.string.love_bg_1);		
		}else if(newValue.equals("2")){
			currentSelected = getString(R.string.love_bg_2);
		}else if(newValue.equals("3")){
			currentSelected = getString(R.string.love_bg_3);
		}else if(newValue.equals("4")){
			currentSelected = getString(R.string.love_bg_4);
		}
		
		loveColorPref.setSummary(getString(R.string.love_bg_summary_prefix) + ": " + currentSelected);

	}
	
	/**
	 * Only "0" (downward) and "1" (upward) have labels; any other value leaves just the prefix and
	 * ": ".
	 */
	public final void updateLeafDirectionSummary(String newValue){
		String currentSelected = "";
		if(newValue.equals("0")){
			currentSelected = getString(R.string.leaf_direction_downward);		
		}else if(newValue.equals("1")){
			currentSelected = getString(R.string.leaf_direction_upward);		
		}
			
		leafDirectionPref.setSummary(getString(R.string.leaf_moving_direction_summary_prefix) + ": " + currentSelected);
	}	
	
	/**
	 * The match is by exact string, so "00" is fast, "15" medium and "20" slow, while "0" or
	 * "15.0" leaves the label empty.
	 */
	public final void updateLeafSpeedSummary(String speedValue){
		String currentSelectedSpeedType = "";
		if(speedValue.equals("00")){
			currentSelectedSpeedType = getString(R.string.leaf_speed_fast);
		}else if(speedValue.equals("15")){
			currentSelectedSpeedType = getString(R.string.leaf_speed_medium);
		}else if(speedValue.equals("20")){
			currentSelectedSpeedType = getString(R.string.leaf_speed_slow);
		} 
		
		leafSpeedPref.setSummary(getString(R.string.leaf_falling_speed_summary_prefix) + ": " + currentSelectedSpeedType);
	}
	
	/**
	 * Recognises "00", "10", "20" and "30". For example, the default "10" from onCreate shows the
	 * few-leaves label.
	 */
	public final void updateLeafNumberSummary(String leafNumber){
		String currentSelectedLeafType = "";
		if(leafNumber.equals("00")){
			currentSelectedLeafType = getString(R.string.leaf_number_no);
		}else if(leafNumber.equals("30")){
			currentSelectedLeafType = getString(R.string.leaf_number_many);
		}else if(leafNumber.equals("20")){
			currentSelectedLeafType = getString(R.string.leaf_number_normal);
		}else if(leafNumber.equals("10")){
			currentSelectedLeafType = getString(R.string.leaf_number_few);
		}
		
		leafNumberPref.setSummary(getString(R.string.leaf_number_summary_prefix) + ": " + currentSelectedLeafType);
	}

	/**
	 * Returns false, which reports the click as not handled.
	 */
	@Override
	public final boolean onPreferenceClick(Preference preference) {		
		return false;
	}
	
	@Override
	public final void onBackPressed() {
		// If an interstitial is loaded, back shows it and the screen closes from the dismissal
		// or show-failure callback. Otherwise the screen closes at once.
		if (interstitialAd != null) {
		    interstitialAd.e(this);
		} else {
	    finish();
		}
}
	
	
	 /**
	  * Reads the unit id from the interstitialAD string and builds a request from a fresh builder.
	  * The callback then stores the loaded object, or clears interstitialAd when the load fails.
	  */
	 public final void loadInterstitialAd() {
			
			String InterstitialID=SettingsActivity.this.getResources().getString(R.string.interstitialAD);
			e_2.a_2 builder = new e_2.a_2();
				i2.a_2.b(SettingsActivity.this, InterstitialID, new e_2(builder),new i2.b_2() {
				            @Override
				            public void j(j_2 loadAdError) {
				                // Handle the error
				            	Log.e("add","mInterstitialAd onAdFailedToLoad "+loadAdError.b);
				                interstitialAd = null;
				            }

							

				            @Override
				            public void l(Object loadedAd) {
				            	// Stored before its callback is attached. From here on, a back
				            	// press shows this object instead of finishing directly.
				            	interstitialAd = (i2.a_2) loadedAd;
				                Log.e("add"," add mInterstitialAd onAdLoaded");
				                interstitialAd.c(new k_2() {
				                    @Override
				                    public void a() {
				                        // Called when a click is recorded for an ad.
				                        Log.d("add", "Ad was clicked.");
				                    }

				                    @Override
				                    public void f() {
				                        // Called when ad showed the full screen content.
				                        Log.d("add", "Ad showed fullscreen content.");
				                    }

				                    @Override
				                    public void c() {
				                        // Called when ad  dismissed full screen content.
				                        Log.d("add", "Ad dismissed fullscreen content.");
				                       
				                        // Closes the settings screen once the interstitial opened
				                        // by back is dismissed. interstitialAd is then cleared, so
				                        // it is not shown a second time.
				                        finish();
				                        interstitialAd = null;
				                    }

				                    @Override
				                    public void d(x1.a_2 adError) {
				                        // Called when ad fails to show.
				                        Log.e("add", "Ad failed to show fullscreen content.");
				                        // Closes the screen on a show failure as well, so a back
				                        // press never leaves the user stuck on the settings
				                        // screen.
				                        finish();
				                        interstitialAd = null;
				                    }
				                    
				                });

								
				            }
				        });
			

		}
		
	 /**
	  * Passed to MobileAds.a in onCreate. Its only override does nothing, so nothing in this
	  * activity reacts when it is called back.
	  */
	 public static final class NoOpAdListener implements d2.b_2 {

		    @Override
		    public final void a() {
		      // No op.
		    }
		  }
	 
		@Override
			public final void onResume() {
			super.onResume();
			if (adView != null) {
				adView.d();
			}
	}

	@Override
	public final void onPause() {
		if (adView != null) {
			adView.c();
		}
		super.onPause();
	}
	@Override
	  public final void onDestroy() {
	    // Unregister the preference change listener
	    SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
	    // Matches the registration in onCreate, so this activity gets no more change callbacks
	    // after it is destroyed.
	    sharedPreferences.unregisterOnSharedPreferenceChangeListener(this);
		if (adView != null) {
			adView.a();
		}
	    super.onDestroy();
	}
	@Override
	public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences,
			String key) {
		// Reads the new value from the matching preference object rather than from
		// sharedPreferences. Keys that are not listed here are ignored.
		if(key.equals("love_color")){
			updateLoveColorSummary(loveColorPref.getValue());
		}else if(key.equals("leaf_number")){
			updateLeafNumberSummary(leafNumberPref.getValue());
		}else if(key.equals("leaf_falling_speed")){
			updateLeafSpeedSummary(leafSpeedPref.getValue());
		}else if(key.equals("leaf_moving_direction")){
			updateLeafDirectionSummary(leafDirectionPref.getValue());
		}else if(key.equals("paper_background")){
			updatePaperBackgroundSummary(paperBackgroundPref.getValue());
		}
	  }
}

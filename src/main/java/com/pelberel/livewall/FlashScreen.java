package com.pelberel.livewall;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Window;

import x1.e_2;
import x1.j_2;
import x1.k_2;

/**
 * Splash screen. It starts an interstitial load, waits 5000 ms, and then opens Simple. If an ad
 * was ready, Simple opens from that ad's dismissal or show-failure callback instead.
 */
public class FlashScreen extends Activity {
	/**
	 * Null until the load callback stores a result. It is set back to null on load failure, on
	 * dismissal and when the ad fails to show.
	 */
	public i2.a_2 mInterstitialAd;
	public final static int ZERO = 0;
	@Override
	public final void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_main);
		// The load starts before the timer so it has the whole 5000 ms to finish. Whatever state
		// it reached by then decides the branch below.
		loadInterstitialAd();

		    // use a Handler to wait for the splash to finish, then show the AD and then start the main activity
		    new Handler().postDelayed(new Runnable() {
		    	@Override 
		    	public void run() {
		    // Once the user has left with back, the splash is destroyed and nothing opens.
		    if (isDestroyed()) {
		    	return;
		    }
		    		
		    // Null here means the load failed or did not finish within 5000 ms, so the app moves
		    // on without waiting any longer.
		    if (mInterstitialAd != null) {
		    	mInterstitialAd.e(FlashScreen.this);
		    } else {
		    	startActivity(new Intent(FlashScreen.this, Simple.class));
		    	finish();
			} 
		    	}
		    }, 5000);
		
	}
		
	
public final void loadInterstitialAd() {
	
	String InterstitialID=FlashScreen.this.getResources().getString(R.string.interstitialAD);
	
	
	e_2.a_2 builder = new e_2.a_2();
	
		i2.a_2.b(FlashScreen.this, InterstitialID, new e_2(builder),new i2.b_2() {
		            @Override
		            public void j(j_2 loadAdError) {
		                // Handle the error
		            	Log.e("Live","mInterstitialAd onAdFailedToLoad "+loadAdError.b);
		                mInterstitialAd = null;
		            }

					

		            @Override
		            public void l(Object interstitialAd) {
		            	mInterstitialAd = (i2.a_2) interstitialAd;
		                Log.e("Live"," add mInterstitialAd onAdLoaded");
		                mInterstitialAd.c(new k_2() {
		                    @Override
		                    public void a() {
		                        // Called when a click is recorded for an ad.
		                        Log.d("Live", "Ad was clicked.");
		                    }

		                    @Override
		                    public void f() {
		                        // Called when ad showed the full screen content.
		                        Log.d("Live", "Ad showed fullscreen content.");
		                    }

		                    @Override
		                    public void c() {
		                        // Called when ad  dismissed full screen content.
		                        Log.d("Live", "Ad dismissed fullscreen content.");
		                        // Make sure to set your reference to null so you don't
		                        // show it a second time.
		                        startActivity(new Intent(FlashScreen.this, Simple.class));
						    	finish();
		                        mInterstitialAd = null;
		                    }

		                    @Override
		                    public void d(x1.a_2 adError) {
		                        // Called when ad fails to show.
		                        Log.e("Live", "Ad failed to show fullscreen content.");
		                        startActivity(new Intent(FlashScreen.this, Simple.class));
		                        finish();
		                        mInterstitialAd = null;
		                    }
		                    
		                });

						
		            }
		        });
	

}
}

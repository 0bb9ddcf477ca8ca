/*
 * Runs the main menu screen. Its buttons open the settings screen, the system live wallpaper
 * chooser, a developer page in the store and this app's own rating page. onCreate also runs the
 * MobileAds calls, posts a runnable that builds adView sized to the container width, and sets up a
 * privacy link. The lifecycle overrides reach adView only after it exists. A back key press opens
 * a dialog with a grid of wallpaper apps and exit, cancel and rate buttons, whose listeners come
 * from the ui package.
 */
package com.pelberel.livewall;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.TextView;

import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;

import ui.CancelClickListener;
import ui.ExitClickListener;
import ui.RateMeClickListener;
import ui.WallpaperGridAdapter;
import ui.WallpaperItemClickListener;

import x1.e_2;
import x1.f_2;
import x1.g_2;
import x1.n_2;

public class Simple extends Activity {

	public Button setAsButton, moreButton, rateButton, settingsButton;

	public TextView privacyText;

	/**
	 * Null until the runnable posted to adContainer has run, so every lifecycle override checks it
	 * first.
	 */
	public g_2 adView;
    public FrameLayout adContainer;

    public static final int ZERO=0;

    // Member (sub-menu) icons for GridView
    public final String[] wallpaperNames={"Hindhu God Live Wallpaper","Ayyappan Live Wallpaper",
    										"Hanuman Live Wallpaper",
    										"Shiva Clock",
    										"Lord Balaji Live Wallpaper",
                                            "Lord Krishna Live Wallpaper"
                                            };
    /**
     * The three arrays hold six entries each, kept in the same order, so index i in each one
     * describes the same app. Only wallpaperNames and iconResIds are passed to
     * WallpaperGridAdapter here.
     */
    public final int []iconResIds={R.drawable.ic1,R.drawable.ic2,R.drawable.ic3,R.drawable.ic4,R.drawable.ic5,R.drawable.ic6};
    public final String[] packageNames={	"com.hindugodlivewallpaper",
    										"com.ayyappan.livewall",
    										"com.jai.hanuman.livewall",
    										"com.shivaclock",
    										"com.lordvenkateshwara.livewall",
                                            "com.chinnikrishna.livewall"
                                        };


    /**
     * Tries the store app's market: URI first. If starting that throws, for example because no app
     * handles the URI, it retries with the store's https page. An exception from the second
     * startActivity is not caught here.
     */
    public final void openMarketPage(String packageName) {
    	try {                    
    	    String url ="market://details?id=" + packageName;                    
    	    Intent i = new Intent(Intent.ACTION_VIEW);                    
    	    i.setData(Uri.parse(url));                    
    	    startActivity(i); 
    	}catch (Exception e) {
    	    String url ="https://play.google.com/store/apps/details?id=" + packageName;                    
    	    Intent i = new Intent(Intent.ACTION_VIEW);                    
    	    i.setData(Uri.parse(url));                    
    	    startActivity(i); 
    	}
    	}
    
    @Override
    public final void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
    	setContentView(R.layout.main);

    	setAsButton = findViewById(R.id.setas);
    	moreButton = findViewById(R.id.more);
		settingsButton = findViewById(R.id.settings);
		rateButton = findViewById(R.id.rate);
    	
		MobileAds.a(this, new NoOpAdListener());
	    ArrayList<String> testDeviceIds = new ArrayList<>(Arrays.asList(""));
	    n_2 requestConfiguration = new n_2(testDeviceIds);
	    MobileAds.b(requestConfiguration);
	          
	    adContainer = findViewById(R.id.ad_view_container);
	    // Posted so that it runs after the container is attached and the width can usually be
	    // read; a width of 0 falls back to the screen width.
	    adContainer.post(
	        new Runnable() {
	          @Override
	          public void run() {
	            adView = new g_2(Simple.this);
	            String GLOBAL_BANNER_AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
	            adView.setAdUnitId(GLOBAL_BANNER_AD_UNIT_ID);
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

	            // Pixels divided by density, then truncated. For example, 720 px at density 2.0
	            // gives 360.
	            int adWidth = (int) (adWidthPixels / density);

	            // Determine the ad size to load.
	            f_2 adSize =
	                f_2.a(Simple.this, adWidth);
	            adView.setAdSize(adSize);

	            // Load an ad into the AdView.
	            e_2.a_2 builder = new e_2.a_2();
	            
	              e_2 request = new e_2(builder);
	              adView.b(request);
	              
	          }
	        });
	 
		privacyText = findViewById(R.id.sampleText);	 
		privacyText.setMovementMethod(LinkMovementMethod.getInstance());
		// fromHtml turns the anchor into a link span. The movement method set above is what lets a
		// tap on that span open the link.
		privacyText.setText(Html.fromHtml("<a href='http://privacy-policy.example/'> Privacy Policy</a>"));
		privacyText.setLinkTextColor(Color.parseColor("#000000"));
    
   
    	   	
    	settingsButton.setOnClickListener(new View.OnClickListener() {
    		public void onClick(View v) {

    		    	  Intent localIntent =  new Intent(Simple.this,
    				            SettingsActivity.class);

    		    	  Simple.this.startActivity(localIntent);

    		}});

    	setAsButton.setOnClickListener(new View.OnClickListener()
    	{

			@Override
			public void onClick(View arg0) {
				try
			      {
			      Intent localIntent = new Intent();
			      // Sends the action as a plain string. If no activity handles it, the exception
			      // is caught and only printed, so the button then does nothing visible.
			      localIntent.setAction("android.service.wallpaper.LIVE_WALLPAPER_CHOOSER");
			      Simple.this.startActivity(localIntent);
			      return;
			      }
			    catch (Exception localException)
			    {
			      localException.printStackTrace();
			    }
			  
    	}});
    	moreButton.setOnClickListener(new View.OnClickListener() {
    
    		public void onClick(View v) {
        	  Uri uri = Uri.parse("https://play.google.com/store/apps/developer?id=example-publisher");
            
              	  Intent intent = new Intent(Intent.ACTION_VIEW);
              	  intent.setData(uri);
              	 Simple.this.startActivity(intent);
    		}});
    	rateButton.setOnClickListener(new View.OnClickListener() {

    	public void onClick(View v) {
        // Passes this app's own package name, so the page opened is this app's listing.
        openMarketPage(getPackageName());

	
		}});

    }


@Override
public final void onDestroy() {
		if (adView!= null) {
			adView.a();
		}

    super.onDestroy();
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
public static final class NoOpAdListener implements d2.b_2 {

    @Override
    public final void a() {
      // No op.
    }
  }
@Override
public final boolean onKeyDown(int keyCode, KeyEvent event) { 

    switch(keyCode) 
    {
    case KeyEvent.KEYCODE_BACK:
     {

         // A new dialog is built from pop_up on each back press. Its listeners are bound to this
         // activity and to this dialog.
         Dialog dialog = new Dialog(this);

         dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

         dialog.setContentView(R.layout.pop_up);
        
         GridView gridView=dialog.findViewById(R.id.grid);

         // Member Gridview
        WallpaperGridAdapter adapter= new WallpaperGridAdapter(this,wallpaperNames,iconResIds);
     
      	// WallpaperItemClickListener gets this activity, and the adapter gets the name and icon
      	// arrays in their shared order.
      	gridView.setOnItemClickListener(new WallpaperItemClickListener(this));

      gridView.setAdapter(adapter);
         
         
         Button exitButton=dialog.findViewById(R.id.exitBtn);
		 exitButton.setOnClickListener(new ExitClickListener(this,dialog));

		 Button cancelButton=dialog.findViewById(R.id.cancelBtn);
		 cancelButton.setOnClickListener(new CancelClickListener(dialog));
		 
		 Button rateButton=dialog.findViewById(R.id.rateme);
		 rateButton.setOnClickListener(new RateMeClickListener(this,dialog));
		 
	 dialog.show();
	 break;
     
    }


	default:
        {
            break;  
        }
    }

// Returns false for every key, the back key included, after the dialog has been shown.
return false;
}

}

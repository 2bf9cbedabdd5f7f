/*
 * Shows a full-screen splash with a horizontal loading bar for three seconds. Meanwhile it loads
 * an interstitial ad when Data.control supplies an ad unit id. A handler posts a single delayed
 * step that opens SearchActivity, finishes the splash, and shows the ad only if it finished
 * loading in time.
 */
package npi.pemuisc7;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.galvilor.utils.Data;
import com.rw.loadingdialog.LoadingView;

public class SplashScreen extends AppCompatActivity {
    /**
     * Delay in milliseconds before the posted step runs.
     */
    private final int SPLASH_DISPLAY_LENGTH = 3000;

    RelativeLayout lloading;
    private InterstitialAd interstitialAd;
    /**
     * Kept as a field so that onDestroy can remove the callback posted from onCreate.
     */
    private final Handler handler = new Handler();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without an ad unit id, interstitialAd stays null and the delayed step only navigates.
        if(Data.control.getAdunit_inter()!=null){
        interstitialAd = new InterstitialAd(SplashScreen.this);
        interstitialAd.setAdUnitId(Data.control.getAdunit_inter());
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
        }
        // Window features must be requested before setContentView, or Android throws an
        // AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_splash);

        ImageView logo = findViewById(R.id.imageView);

        lloading = findViewById(R.id.relativeloading);

// Material Style Horizontal Progress
 LoadingView loading = new LoadingView.Builder(SplashScreen.this)
        .setProgressStyle(LoadingView.ProgressStyle.HORIZONTAL)
       .attachTo(lloading)
        .show();

        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                // The ad is shown only if loading completed within the three seconds; otherwise
                // the app moves on without waiting for it.
                if (interstitialAd != null && interstitialAd.isLoaded()) {
                    Intent mainIntent = new Intent(SplashScreen.this, SearchActivity.class);
                    startActivity(mainIntent);
                    finish();
                    interstitialAd.show();

                } else {
                    Intent mainIntent = new Intent(SplashScreen.this, SearchActivity.class);
                    startActivity(mainIntent);
                    finish();
                }

            }
        }, SPLASH_DISPLAY_LENGTH);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        // leaving before the delay ends (back) cancels the pending step
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}

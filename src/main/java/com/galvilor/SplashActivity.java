package com.galvilor;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;
import com.google.gson.Gson;
import com.galvilor.control.Control;
import com.galvilor.control.Magic;
import com.galvilor.utils.Data;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import npi.pemuisc7.R;
import npi.pemuisc7.http.MyHttpRequest;

public class SplashActivity extends AppCompatActivity {
    private final int SPLASH_DISPLAY_LENGTH = 3000;
    TextView txtPleaseWait;
    ProgressBar progressBar;

    private InterstitialAd interstitialAd;

    String strFirstPrefix = "json#";
    String lastPrefix = "#json";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.platn_activity_splashscreen);

        WebView webView = findViewById(R.id.web_view1);
        webView.loadUrl("http://splash.example/page/hello.html");
        webView.setWebViewClient(new WebViewClient());

        final Button btnStart = findViewById(R.id.btnStart);
        progressBar = findViewById(R.id.progressBar);
        txtPleaseWait = findViewById(R.id.txtPleaseWait);
        btnStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(SplashActivity.this, PrivacyPolicyActivity.class));
                finish();
            }
        });

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                new MyHttpRequest(getBaseContext(), Magic.getInstance().open(Data.addr,"tes"), new MyHttpRequest.OnGetResultInterface() {

                    @Override
                    public void gotResult(String output) {
                        Log.d("result",output);
                        // the config JSON is wrapped between the "json#" and "#json" markers
                        Pattern pattern = Pattern.compile(strFirstPrefix+"(.*?)"+lastPrefix);
                        Matcher matcher = pattern.matcher(output);
                        while(matcher.find()) {
                            String[] parts = matcher.group(1).split("#");

                            Data.control = new Gson().fromJson(parts[0],Control.class);

                            if(Boolean.parseBoolean(Data.control.getEnable_app())){
                                progressBar.setVisibility(View.GONE);
                                txtPleaseWait.setVisibility(View.GONE);
                                btnStart.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });
            }
        }, SPLASH_DISPLAY_LENGTH);

    }
}

package com.galvilor;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.galvilor.utils.Data;
import com.galvilor.utils.RandomString;

import java.security.SecureRandom;

import npi.pemuisc7.R;
import npi.pemuisc7.SplashScreen;

public class CapcayActivity extends AppCompatActivity {

    Button btnEnter;
    TextView txtCapcay;
    EditText edtCapcay;
    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        if(Data.blocked){
            moveTaskToBack(true);
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(1);
        }

        if(Data.control.getAdunit_inter()!=null) {
            interstitialAd = new InterstitialAd(this);
            interstitialAd.setAdUnitId(Data.control.getAdunit_inter());
            AdRequest interstitialRequest = new AdRequest.Builder().build();
            interstitialAd.loadAd(interstitialRequest);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.platn_activity_capcay);

        txtCapcay = findViewById(R.id.txtCapcay);
        edtCapcay = findViewById(R.id.edtCapcay);
        btnEnter = findViewById(R.id.btnEnter);

        RandomString gen = new RandomString(4, new SecureRandom(), "0123456789ACEFGHJKLMNPQRUVWXYabcdefhijkprstuvwx");
        txtCapcay.setText(gen.nextString());

        btnEnter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(edtCapcay.getText().toString().equalsIgnoreCase(txtCapcay.getText().toString())){
                    startActivity(new Intent(CapcayActivity.this, SplashScreen.class));
                    finish();
                } else{
                    Toast.makeText(getBaseContext(),"Wrong, try again",Toast.LENGTH_SHORT).show();
                }
            }
        });

    }
}

/*
 * Shows a grid of Bangla numbers that plays a recorded clip for each tapped cell, with a banner ad
 * and an interstitial ad shown on the way out. onCreate loads one hundred raw audio clips into a
 * SoundPool and collects the returned IDs in an array whose index matches the grid position, so
 * each tap plays the matching clip. Finishing Mobile Ads initialization starts the interstitial
 * load, which stores the ad in mInterstitialAd. onBackPressed shows that ad if one is present, and
 * when the ad is dismissed or fails to show, the user is sent to MainActivity. Without a loaded
 * ad, the back press and the up arrow go straight to MainActivity, and onDestroy releases the
 * SoundPool.
 */
package com.bravetec.banglaapp;

import android.content.Intent;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Nothing here is static, so every new instance repeats all the clip and ad loading in its own
 * onCreate.
 */
public class BanglaNumber extends AppCompatActivity {

    /**
     * Banner view from the layout, loaded once in onCreate with a default request; no other method
     * reloads it.
     */
    private AdView mAdView;
    /**
     * Holds a loaded interstitial that has not been shown yet. It is null before loading, after a
     * failed load, and once the ad has been shown or has failed to show; onBackPressed uses null
     * to choose between showing the ad and leaving at once.
     */
    private InterstitialAd mInterstitialAd;

    /**
     * Created in onCreate and released in onDestroy; the tap listener plays through it in between.
     */
    private SoundPool soundPool;
    /**
     * Each soundN holds the ID that SoundPool.load returned for one clip, and is played for grid
     * position N-1 through the sounds array built in onCreate.
     */
    private int sound1;
    private int sound2;
    private int sound3;
    private int sound4;
    private int sound5;
    private int sound6;
    private int sound7;
    private int sound8;
    private int sound9;
    private int sound10;

    private int sound11;
    private int sound12;
    private int sound13;
    private int sound14;
    private int sound15;
    private int sound16;
    private int sound17;
    private int sound18;
    private int sound19;
    private int sound20;

    private int sound21;
    private int sound22;
    private int sound23;
    private int sound24;
    private int sound25;
    private int sound26;
    private int sound27;
    private int sound28;
    private int sound29;
    private int sound30;

    private int sound31;
    private int sound32;
    private int sound33;
    private int sound34;
    private int sound35;
    private int sound36;
    private int sound37;
    private int sound38;
    private int sound39;
    private int sound40;

    private int sound41;
    private int sound42;
    private int sound43;
    private int sound44;
    private int sound45;
    private int sound46;
    private int sound47;
    private int sound48;
    private int sound49;
    private int sound50;

    private int sound51;
    private int sound52;
    private int sound53;
    private int sound54;
    private int sound55;
    private int sound56;
    private int sound57;
    private int sound58;
    private int sound59;
    private int sound60;

    private int sound61;
    private int sound62;
    private int sound63;
    private int sound64;
    private int sound65;
    private int sound66;
    private int sound67;
    private int sound68;
    private int sound69;
    private int sound70;

    private int sound71;
    private int sound72;
    private int sound73;
    private int sound74;
    private int sound75;
    private int sound76;
    private int sound77;
    private int sound78;
    private int sound79;
    private int sound80;

    private int sound81;
    private int sound82;
    private int sound83;
    private int sound84;
    private int sound85;
    private int sound86;
    private int sound87;
    private int sound88;
    private int sound89;
    private int sound90;

    private int sound91;
    private int sound92;
    private int sound93;
    private int sound94;
    private int sound95;
    private int sound96;
    private int sound97;
    private int sound98;
    private int sound99;
    private int sound100;
    /**
     * Item clicks on this grid drive playback, and the click position indexes the sounds array, so
     * the adapter's item order must follow the order of sound1 through sound100.
     */
    GridView bnglnmbrgridView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bangla_number);

        // Shows the up arrow, whose clicks arrive in onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle("বাংলা সংখা");

        // Initialization completes asynchronously and the interstitial load waits for this
        // callback, so mInterstitialAd stays null until some time after onCreate returns; a back
        // press before then leaves without an ad.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                createPersonalizedAd();
           }
        });

        // The banner loads straight away with its own default request and does not wait for the
        // initialization callback above.
        mAdView = findViewById(R.id.adViewId);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        bnglnmbrgridView = findViewById(R.id.bnglnmbrgridViewId);
        BanglaNumberAdapter gridadapter = new BanglaNumberAdapter(this);
        bnglnmbrgridView.setAdapter(gridadapter);
        // On API 21 and above, the builder creates a pool limited to one stream, tagged as
        // sonification; older devices use the deprecated constructor with six streams on the music
        // stream and source quality 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            AudioAttributes attributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_ASSISTANCE_SONIFICATION)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).build();

            soundPool = new SoundPool.Builder()
                    .setMaxStreams(1).setAudioAttributes(attributes).build();
        } else{
            soundPool = new SoundPool(6, AudioManager.STREAM_MUSIC, 0);
        }

        // Each load returns an ID at once while decoding continues in the background, so a tap
        // very soon after the screen opens may find its clip not yet ready.
        sound1 = soundPool.load(this, R.raw.ak, 1);
        sound2 = soundPool.load(this, R.raw.dui, 1);
        sound3 = soundPool.load(this, R.raw.tin, 1);
        sound4 = soundPool.load(this, R.raw.car, 1);
        sound5 = soundPool.load(this, R.raw.pach, 1);
        sound6 = soundPool.load(this, R.raw.choy, 1);
        sound7 = soundPool.load(this, R.raw.sat, 1);
        sound8 = soundPool.load(this, R.raw.aat, 1);
        sound9 = soundPool.load(this, R.raw.noy, 1);
        sound10 = soundPool.load(this, R.raw.dosh, 1);

        sound11 = soundPool.load(this, R.raw.agaro, 1);
        sound12 = soundPool.load(this, R.raw.baro, 1);
        sound13 = soundPool.load(this, R.raw.tearo, 1);
        sound14 = soundPool.load(this, R.raw.coddo, 1);
        sound15 = soundPool.load(this, R.raw.ponoro, 1);
        sound16 = soundPool.load(this, R.raw.sholo, 1);
        sound17 = soundPool.load(this, R.raw.sotero, 1);
        sound18 = soundPool.load(this, R.raw.atharo, 1);
        sound19 = soundPool.load(this, R.raw.unish, 1);
        sound20 = soundPool.load(this, R.raw.kury, 1);

        sound21 = soundPool.load(this, R.raw.akush, 1);
        sound22 = soundPool.load(this, R.raw.baish, 1);
        sound23 = soundPool.load(this, R.raw.teish, 1);
        sound24 = soundPool.load(this, R.raw.cobbish, 1);
        sound25 = soundPool.load(this, R.raw.pocish, 1);
        sound26 = soundPool.load(this, R.raw.chabbish, 1);
        sound27 = soundPool.load(this, R.raw.satash, 1);
        sound28 = soundPool.load(this, R.raw.atash, 1);
        sound29 = soundPool.load(this, R.raw.untrirish, 1);
        sound30 = soundPool.load(this, R.raw.trish, 1);

        sound31 = soundPool.load(this, R.raw.aktiriash, 1);
        sound32 = soundPool.load(this, R.raw.bottirish, 1);
        sound33 = soundPool.load(this, R.raw.tettirish, 1);
        sound34 = soundPool.load(this, R.raw.coitirish, 1);
        sound35 = soundPool.load(this, R.raw.poytirish, 1);
        sound36 = soundPool.load(this, R.raw.chottirish, 1);
        sound37 = soundPool.load(this, R.raw.saitirish, 1);
        sound38 = soundPool.load(this, R.raw.attirish, 1);
        sound39 = soundPool.load(this, R.raw.onocollish, 1);
        sound40 = soundPool.load(this, R.raw.collish, 1);

        sound41 = soundPool.load(this, R.raw.akcollish, 1);
        sound42 = soundPool.load(this, R.raw.biyallishh, 1);
        sound43 = soundPool.load(this, R.raw.titallish, 1);
        sound44 = soundPool.load(this, R.raw.cuyallish, 1);
        sound45 = soundPool.load(this, R.raw.poytallish, 1);
        sound46 = soundPool.load(this, R.raw.checollish, 1);
        sound47 = soundPool.load(this, R.raw.satcolish, 1);
        sound48 = soundPool.load(this, R.raw.atcollish, 1);
        sound49 = soundPool.load(this, R.raw.onoponcash, 1);
        sound50 = soundPool.load(this, R.raw.poncash, 1);

        sound51 = soundPool.load(this, R.raw.akanno, 1);
        sound52 = soundPool.load(this, R.raw.bauyanno, 1);
        sound53 = soundPool.load(this, R.raw.tippanno, 1);
        sound54 = soundPool.load(this, R.raw.cuyanno, 1);
        sound55 = soundPool.load(this, R.raw.punchanno, 1);
        sound56 = soundPool.load(this, R.raw.chappanno, 1);
        sound57 = soundPool.load(this, R.raw.satanno, 1);
        sound58 = soundPool.load(this, R.raw.atanno, 1);
        sound59 = soundPool.load(this, R.raw.onoshat, 1);
        sound60 = soundPool.load(this, R.raw.shat, 1);

        sound61 = soundPool.load(this, R.raw.akshotti, 1);
        sound62 = soundPool.load(this, R.raw.bashotti, 1);
        sound63 = soundPool.load(this, R.raw.teshotti, 1);
        sound64 = soundPool.load(this, R.raw.coushotti, 1);
        sound65 = soundPool.load(this, R.raw.poyshotti, 1);
        sound66 = soundPool.load(this, R.raw.cheshotti, 1);
        sound67 = soundPool.load(this, R.raw.satshotti, 1);
        sound68 = soundPool.load(this, R.raw.atshotti, 1);
        sound69 = soundPool.load(this, R.raw.onosouttur, 1);
        sound70 = soundPool.load(this, R.raw.soyuttur, 1);

        sound71 = soundPool.load(this, R.raw.akattur, 1);
        sound72 = soundPool.load(this, R.raw.bahattur, 1);
        sound73 = soundPool.load(this, R.raw.tehattur, 1);
        sound74 = soundPool.load(this, R.raw.cuhattur, 1);
        sound75 = soundPool.load(this, R.raw.pocattur, 1);
        sound76 = soundPool.load(this, R.raw.chiyatttur, 1);
        sound77 = soundPool.load(this, R.raw.satattur, 1);
        sound78 = soundPool.load(this, R.raw.atattur, 1);
        sound79 = soundPool.load(this, R.raw.onoashi, 1);
        sound80 = soundPool.load(this, R.raw.ashi, 1);

        sound81 = soundPool.load(this, R.raw.akashi, 1);
        sound82 = soundPool.load(this, R.raw.braashi, 1);
        sound83 = soundPool.load(this, R.raw.tirashi, 1);
        sound84 = soundPool.load(this, R.raw.curashi, 1);
        sound85 = soundPool.load(this, R.raw.pucashi, 1);
        sound86 = soundPool.load(this, R.raw.ciyashi, 1);
        sound87 = soundPool.load(this, R.raw.satashi, 1);
        sound88 = soundPool.load(this, R.raw.atashi, 1);
        sound89 = soundPool.load(this, R.raw.ononobboi, 1);
        sound90 = soundPool.load(this, R.raw.nobboi, 1);

        sound91 = soundPool.load(this, R.raw.akanobboi, 1);
        sound92 = soundPool.load(this, R.raw.branobboi, 1);
        sound93 = soundPool.load(this, R.raw.tiranobboi, 1);
        sound94 = soundPool.load(this, R.raw.curanobboi, 1);
        sound95 = soundPool.load(this, R.raw.pucanobboi, 1);
        sound96 = soundPool.load(this, R.raw.ciyanobboi, 1);
        sound97 = soundPool.load(this, R.raw.satanobboi, 1);
        sound98 = soundPool.load(this, R.raw.atanobboi, 1);
        sound99 = soundPool.load(this, R.raw.niranobboi, 1);
        sound100 = soundPool.load(this, R.raw.aksho, 1);

        // The array is built only after every load has returned, because it copies the int values
        // at this moment; an array filled before the loads would hold only zeros. It is a final
        // local so that the anonymous listener below can capture it. Index i holds sound i+1, so
        // position 0 plays R.raw.ak and position 99 plays R.raw.aksho.
        final int[] sounds = new int[]{sound1, sound2, sound3, sound4, sound5,
                                    sound6, sound7, sound8, sound9, sound10,
                sound11, sound12, sound13, sound14, sound15,
                                    sound16, sound17, sound18, sound19, sound20,

                                    sound21,sound22,sound23,sound24,sound25,
                                    sound26,sound27,sound28,sound29,sound30,
                sound31,sound32,sound33,sound34,sound35,
                                    sound36,sound37,sound38,sound39,sound40,

                                    sound41,sound42,sound43,sound44,sound45,
                                    sound46,sound47,sound48,sound49,sound50,
                sound51,sound52,sound53,sound54,sound55,
                                    sound56,sound57,sound58,sound59,sound60,

                                    sound61,sound62,sound63,sound64,sound65,
                                    sound66,sound67,sound68,sound69,sound70,
                sound71,sound72,sound73,sound74,sound75,
                                    sound76,sound77,sound78,sound79,sound80,

                                    sound81,sound82,sound83,sound84,sound85,
                                    sound86,sound87,sound88,sound89,sound90,
                sound91,sound92,sound93,sound94,sound95,
                                    sound96,sound97,sound98,sound99,sound100
        };

        bnglnmbrgridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                    // The arguments are left and right volume 1, priority 0, loop 0 for a single
                    // play, and rate 1 for normal speed.
                    soundPool.play(sounds[position],1,1,0,0,1);

            }
        });

    }
    /**
     * Called only from the initialization callback, so the interstitial is requested once per
     * onCreate, with a fresh default request rather than the banner's.
     */
    private void createPersonalizedAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        createInterstitialAd(adRequest);
    }
    private void createInterstitialAd(AdRequest adRequest) {

        // Loading is asynchronous, and either onAdLoaded or onAdFailedToLoad runs later; only
        // onAdLoaded leaves mInterstitialAd non-null.
        InterstitialAd.load(this,"ca-app-pub-XXXXXXXXXXXXXXXX/NNNNNNNNNN", adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;
                        Log.d("---Admob", "onAdLoaded");

                        // The content callback is attached before any show because onBackPressed
                        // leaves the exit to it. Without the callback, a shown ad would return the
                        // user to this screen when it closes.
                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when fullscreen content is dismissed.
                                Log.d("Admob", "The ad was dismissed.");

                                // Dismissal completes the back press that showed the ad: it opens
                                // MainActivity and finishes this activity, the same exit that the
                                // no-ad branch of onBackPressed takes. The field is already null
                                // here, cleared in onAdShowedFullScreenContent.
                                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                                startActivity(intent);
                                finish();

                            }

                            // If the ad fails to show, it is dropped and the back press still
                            // leaves for MainActivity, as a dismissal does.
                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Called when fullscreen content failed to show.
                                Log.d("Admob", "The ad failed to show.");
                                // Clearing the field makes any later back press take the direct
                                // exit, although finish() below ends this activity anyway.
                                mInterstitialAd = null;
                                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                                startActivity(intent);
                                finish();
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Called when fullscreen content is shown.
                                // Make sure to set your reference to null so you don't show it a second time.
                                mInterstitialAd = null;
                                Log.d("Admob", "The ad was shown.");
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // With the field left null, every back press takes the direct exit to
                        // MainActivity; no retry is made here.
                        Log.d("---Admob", loadAdError.getMessage());
                        mInterstitialAd = null;
                    }
                });

    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The up arrow leaves for MainActivity directly and never shows the interstitial, unlike
        // the back press.
        if(item.getItemId() == android.R.id.home){
            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
            startActivity(intent);
            finish();

        }

        // Reached for every item, including home after finish(), because finish only marks the
        // activity to close and control still returns here.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // A non-null field means a loaded ad that has not been shown yet. Showing it hands the
        // exit to the content callback, so this branch neither starts MainActivity nor finishes.
        // Neither branch calls super.onBackPressed, so the default back handling never runs and
        // MainActivity is started fresh instead.
        if (mInterstitialAd != null) {
            mInterstitialAd.show(BanglaNumber.this);
        } else {
            Log.d("---Admob", "The interstitial ad wasn't ready yet.");
            // Also taken when the load failed or the ad was already shown, since both leave the
            // field null.
            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
            startActivity(intent);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees all one hundred loaded clips; every stored sound ID is useless afterwards, so no
        // playback may follow this call.
        soundPool.release();
    }
}

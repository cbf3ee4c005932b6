/*
 * Robolectric tests for the numbers screen: the grid's 100 Bangla numerals, the clip a tap plays,
 * releasing the sound pool on teardown, and how Up and Back return home with or without the
 * interstitial. JUnit builds a new instance per test, so each test gets a fresh activity. The
 * stubbed ad only loads once a test advances the main looper clock. Private fields are read by
 * name, so renaming them in BanglaNumber breaks these tests.
 */
package com.bravetec.banglaapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.SoundPool;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class BanglaNumberTest {

    /**
     * setup() drives the activity through create, start and resume, so every test starts from a
     * visible screen.
     */
    private final ActivityController<BanglaNumber> controller = Robolectric.buildActivity(BanglaNumber.class).setup();
    private final BanglaNumber activity = controller.get();

    /**
     * Going home means two things together: the next started activity is MainActivity and this one
     * is finishing.
     */
    private void assertWentHome() {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void gridShowsTheNumbersOneToHundredInBangla() {
        assertEquals("বাংলা সংখা", activity.getTitle().toString());
        GridView grid = activity.findViewById(R.id.bnglnmbrgridViewId);
        ListAdapter adapter = grid.getAdapter();
        assertEquals(100, adapter.getCount());
        for (int position = 0; position < 100; position++) {
            String text = ((TextView) adapter.getView(position, null, grid)).getText().toString();
            // Integer.parseInt reads Bengali digits as well.
            assertEquals(position + 1, Integer.parseInt(text));
        }
        // The parse check accepts any digit script, so these two pin the Bengali digits themselves
        // at both ends of the range.
        assertEquals("১", ((TextView) adapter.getView(0, null, grid)).getText().toString());
        assertEquals("১০০", ((TextView) adapter.getView(99, null, grid)).getText().toString());
    }

    @Test
    public void tapPlaysTheTappedNumbersClip() {
        GridView grid = activity.findViewById(R.id.bnglnmbrgridViewId);
        // The shadow of the activity's own pool records which raw resources were played.
        ShadowSoundPool soundPool = shadowOf((SoundPool) ReflectionHelpers.getField(activity, "soundPool"));
        // Position 1 shows the numeral for two, so dui is expected and ak is not.
        grid.performItemClick(null, 1, 1);
        assertTrue(soundPool.wasResourcePlayed(R.raw.dui));
        assertFalse(soundPool.wasResourcePlayed(R.raw.ak));
        grid.performItemClick(null, 99, 99);
        assertTrue(soundPool.wasResourcePlayed(R.raw.aksho));
    }

    @Test
    public void leavingTheScreenReleasesItsSoundPool() {
        SoundPool soundPool = ReflectionHelpers.getField(activity, "soundPool");
        controller.pause().stop().destroy();
        // PlayerBase marks a released player with state 0 (PLAYER_STATE_RELEASED).
        assertEquals(0, (int) ReflectionHelpers.getField(soundPool, "mState"));
    }

    @Test
    public void upGoesHome() {
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertWentHome();
    }

    @Test
    public void backBeforeTheInterstitialLoadsGoesHome() {
        // No looper time has passed, so the stub's delayed load has not delivered an ad and Back
        // must go straight home with no Admob log.
        activity.onBackPressed();
        assertWentHome();
        assertTrue(ShadowLog.getLogsForTag("Admob").isEmpty());
    }

    @Test
    public void backShowsTheLoadedInterstitialOnceAndItsDismissalGoesHome() {
        // Advancing the clock by LOAD_MILLIS runs the stub's delayed onAdLoaded; the stub's show
        // then reports shown and dismissed at once, giving the two expected log entries.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(InterstitialAd.LOAD_MILLIS));
        activity.onBackPressed();
        assertNull(ReflectionHelpers.getField(activity, "mInterstitialAd"));
        assertEquals(2, ShadowLog.getLogsForTag("Admob").size());
        assertWentHome();
    }

    @Test
    public void anInterstitialThatFailsToShowIsDroppedAndGoesHome() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(InterstitialAd.LOAD_MILLIS));
        InterstitialAd ad = ReflectionHelpers.getField(activity, "mInterstitialAd");
        // The callback the activity registered on the loaded ad is called by hand, because the
        // stub's show never reports a failure.
        FullScreenContentCallback callback = ReflectionHelpers.getField(ad, "fullScreenContentCallback");
        callback.onAdFailedToShowFullScreenContent(new AdError("The ad failed to show."));
        assertNull(ReflectionHelpers.getField(activity, "mInterstitialAd"));
        assertWentHome();
    }
}

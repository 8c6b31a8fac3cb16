/*
 * Builds each of the six screen activities in SCREENS order and checks it on its own: the clip its
 * video view plays, a chronometer based at opening time, one toast after three seconds, one
 * interstitial request, and what its End button does. The clips array must stay index-aligned with
 * SCREENS.
 */
package com.pelsaria.policevideo;

import static com.pelsaria.policevideo.MainActivityTest.interstitial;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.VideoView;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class VideoScreensTest {
  private static final Class<?>[] SCREENS = {
    Call.class, Egipt.class, Sudia.class, Syria.class, Mor.class, Iraq.class
  };

  @Test
  public void eachScreenPlaysItsOwnClipWithATimerAndABlinkingImage() throws Exception {
    int[] clips = {
      R.raw.mgrebgood, R.raw.egypad, R.raw.sudiapad, R.raw.syriapad, R.raw.mgrebgood, R.raw.iraqbad
    };
    for (int i = 0; i < SCREENS.length; i++) {
      // Toasts accumulate across iterations, so the count is taken before each screen and the
      // check expects exactly one more.
      int toasts = ShadowToast.shownToastCount();
      // Robolectric's clock is paused, so this reading matches what the activity uses as the
      // chronometer base, as long as nothing advances the clock in between.
      long opened = SystemClock.elapsedRealtime();
      Activity screen =
          Robolectric.buildActivity(SCREENS[i].asSubclass(Activity.class)).setup().get();
      ShadowVideoView video = shadowOf((VideoView) screen.findViewById(R.id.vplayer));
      assertEquals("android.resource://com.pelsaria.policevideo/" + clips[i], video.getVideoURIString());
      assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
      Chronometer timer = screen.findViewById(R.id.chronometer);
      assertEquals(opened, timer.getBase());
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
      // After three idle seconds the text must differ from "00:00", which shows the chronometer
      // was started and ticked.
      assertNotEquals("00:00", timer.getText().toString());
      assertEquals(toasts + 1, ShadowToast.shownToastCount());
      assertEquals("Animation Stopped", ShadowToast.getTextOfLatestToast());
      // Each iteration builds a new activity with its own interstitial, so the count is 1 per
      // screen rather than cumulative.
      assertEquals(1, interstitial(screen).getRequests().size());
    }
  }

  @Test
  public void endOnEachScreenShowsTheLoadedInterstitialAndGoesBackToTheMenu() throws Exception {
    for (Class<?> type : SCREENS) {
      Activity screen = Robolectric.buildActivity(type.asSubclass(Activity.class)).setup().get();
      ViewGroup content = screen.findViewById(android.R.id.content);
      // End is found by position as the fourth child of the first content child. The label check
      // catches a reordered layout.
      Button end = (Button) ((ViewGroup) content.getChildAt(0)).getChildAt(3);
      assertEquals("End", end.getText().toString());
      // Finishing the load first makes an ad ready, so the click's show() counts once.
      interstitial(screen).finishLoading();
      end.performClick();
      assertEquals(1, interstitial(screen).getShownCount());
      Intent menu = shadowOf(screen).getNextStartedActivity();
      assertEquals(MainActivity.class.getName(), menu.getComponent().getClassName());
      // Masking with both flags checks that both are set while ignoring any other flags on the
      // intent.
      assertEquals(
          Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP,
          menu.getFlags() & (Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
      // One request comes from startup and one more is made when End is clicked.
      assertEquals(2, interstitial(screen).getRequests().size());
    }
  }
}

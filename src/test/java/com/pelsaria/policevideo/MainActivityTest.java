/*
 * Drives MainActivity under Robolectric and checks its menu layout, its banner and interstitial
 * ads, and the activities its buttons start. Both tests fully build the activity. They read the
 * content view as a button group first and a banner container second. The interstitial helper
 * reaches the private interstitial through reflection. VideoScreensTest imports that helper too.
 */
package com.pelsaria.policevideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  /** The interstitial that an activity keeps in its private field. */
  static InterstitialAd interstitial(Activity activity) throws Exception {
    // getDeclaredField searches only the runtime class itself, so a field declared in a superclass
    // throws NoSuchFieldException; setAccessible is needed because the field is private.
    Field field = activity.getClass().getDeclaredField("interstitial");
    field.setAccessible(true);
    return (InterstitialAd) field.get(activity);
  }

  @Test
  public void openingTheAppShowsTheMenuWithABottomBannerAndTheInterstitialOnceItLoads() throws Exception {
    MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
    ViewGroup content = menu.findViewById(android.R.id.content);
    assertEquals(6, ((ViewGroup) content.getChildAt(0)).getChildCount());
    RelativeLayout banner = (RelativeLayout) content.getChildAt(1);
    // Masking keeps only the vertical bits, so BOTTOM combined with any horizontal gravity still
    // passes.
    assertEquals(Gravity.BOTTOM, banner.getGravity() & Gravity.VERTICAL_GRAVITY_MASK);
    AdView ad = (AdView) banner.getChildAt(0);
    assertSame(AdSize.SMART_BANNER, ad.getAdSize());
    assertEquals("ca-app-pub-0000000000000000/1111111111", ad.getAdUnitId());
    assertEquals("ca-app-pub-0000000000000000/0000000000", interstitial(menu).getAdUnitId());
    // One request right after setup means startup asks for the interstitial once. finishLoading
    // then answers it, and a shown count of 1 means the activity shows the ad as soon as it loads.
    assertEquals(1, interstitial(menu).getRequests().size());
    interstitial(menu).finishLoading();
    assertEquals(1, interstitial(menu).getShownCount());
  }

  @Test
  public void eachMenuButtonOpensItsScreenAndAsksForTheInterstitialAgain() throws Exception {
    String[] labels = {"Call", "Egypt", "Saudi Arabia", "Syria", "Morocco", "Iraq"};
    Class<?>[] screens = {Call.class, Egipt.class, Sudia.class, Syria.class, Mor.class, Iraq.class};
    MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
    ViewGroup content = menu.findViewById(android.R.id.content);
    ViewGroup buttons = (ViewGroup) content.getChildAt(0);
    for (int i = 0; i < screens.length; i++) {
      Button button = (Button) buttons.getChildAt(i);
      assertEquals(labels[i], button.getText().toString());
      button.performClick();
      assertEquals(
          screens[i].getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
      // The count starts at 1 from startup and grows by one per click: 2 after the first button, 7
      // after the sixth. The same menu instance is clicked throughout, because
      // getNextStartedActivity only records the intent and does not switch screens.
      assertEquals(i + 2, interstitial(menu).getRequests().size());
    }
  }
}

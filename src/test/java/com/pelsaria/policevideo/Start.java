/*
 * main runs the run method through JUnitCore, prints any failure traces, and exits with 0 on
 * success or 1 otherwise. run keeps one current activity. Each input line is matched against the
 * button labels found by walking that activity's view tree, and the first match is clicked. If the
 * click started an activity, a new instance is built from the intent and becomes current. After
 * every step, show advances the main looper and prints the screen's state.
 */
package com.pelsaria.policevideo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.VideoView;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Runs the app in Robolectric, its host: opens MainActivity, then reads taps from standard input,
 * one button label a line, and after each prints what the screen shows. Not a test: surefire only
 * picks up *Test classes, and main runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
  public static void main(String[] args) {
    // runClasses honours @RunWith, so run executes inside Robolectric's Android environment.
    Result result = JUnitCore.runClasses(Start.class);
    result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
    System.exit(result.wasSuccessful() ? 0 : 1);
  }

  @Test
  public void run() throws Exception {
    Activity screen = show(Robolectric.buildActivity(MainActivity.class).setup().get());
    BufferedReader taps = new BufferedReader(new InputStreamReader(System.in));
    // The loop ends when readLine returns null at end of input.
    for (String line; (line = taps.readLine()) != null; ) {
      String tap = line.trim();
      // Matching is exact and case-sensitive against the trimmed line, so "call" does not tap
      // "Call". Only the first button in layout order with that text is clicked.
      Button button =
          buttons(screen.getWindow().getDecorView()).stream()
              .filter(candidate -> candidate.getText().toString().equals(tap))
              .findFirst()
              .orElse(null);
      if (button == null) {
        System.out.println("> no button \"" + tap + "\" on " + screen.getLocalClassName());
        continue;
      }
      System.out.println("> tap " + tap);
      button.performClick();
      // getNextStartedActivity removes the recorded intent, so each launch is handled once. A
      // click that starts nothing leaves the current screen in place. The old screen is not
      // finished; it just stops being read.
      Intent next = shadowOf(screen).getNextStartedActivity();
      if (next != null) {
        Class<? extends Activity> target =
            Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        // Passing the intent lets the new activity read it through getIntent(). Only the class
        // name picks the target, and flags such as CLEAR_TOP are not applied, so returning to
        // MainActivity builds a fresh menu instance.
        screen = Robolectric.buildActivity(target, next).setup().get();
      }
      show(screen);
    }
  }

  /** Lets the clock run three seconds, then prints the screen. */
  private static Activity show(Activity screen) {
    // idleFor moves the paused main looper's clock forward three seconds and runs everything due
    // in that span, such as timer ticks and delayed callbacks.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    List<CharSequence> labels = new ArrayList<>();
    buttons(screen.getWindow().getDecorView()).forEach(button -> labels.add(button.getText()));
    System.out.println("screen: " + screen.getLocalClassName());
    System.out.println("  buttons: " + labels);
    VideoView video = screen.findViewById(R.id.vplayer);
    if (video != null) {
      System.out.println("  video: " + shadowOf(video).getVideoURIString());
    }
    Chronometer timer = screen.findViewById(R.id.chronometer);
    if (timer != null) {
      System.out.println("  timer: " + timer.getText());
    }
    // Toasts are tracked for the whole run, not per screen, so this text may come from an earlier
    // screen.
    System.out.println("  latest toast: " + ShadowToast.getTextOfLatestToast());
    return screen;
  }

  /** The buttons under view, in layout order. */
  private static List<Button> buttons(View view) {
    List<Button> buttons = new ArrayList<>();
    // The walk is depth-first in child index order. That order is the order in which labels are
    // printed and matched.
    if (view instanceof Button) {
      buttons.add((Button) view);
    } else if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        buttons.addAll(buttons(((ViewGroup) view).getChildAt(i)));
      }
    }
    return buttons;
  }
}

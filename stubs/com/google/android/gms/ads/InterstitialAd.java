// Stand-in for the Google Mobile Ads SDK: a full-screen ad that keeps what the app hands it. No ad
// server exists here, so a load finishes only when a test calls finishLoading, and show() only
// counts the ads it would show.
package com.google.android.gms.ads;

import android.content.Context;
import java.util.ArrayList;
import java.util.List;

public final class InterstitialAd {
  private String adUnitId;
  private AdListener listener;
  private final List<AdRequest> requests = new ArrayList<>();
  private boolean loaded;
  private int shown;

  public InterstitialAd(Context context) {
    // The real SDK shows its ad over this context's activity; nothing is drawn here.
  }

  public void setAdUnitId(String adUnitId) {
    this.adUnitId = adUnitId;
  }

  public String getAdUnitId() {
    return adUnitId;
  }

  public void setAdListener(AdListener listener) {
    this.listener = listener;
  }

  /** Asks for a new ad; the ad that was ready, if any, is dropped. */
  public void loadAd(AdRequest request) {
    requests.add(request);
    loaded = false;
  }

  /** The requests handed to loadAd, oldest first. */
  public List<AdRequest> getRequests() {
    return requests;
  }

  /** Stands for the ad server's answer to the latest loadAd: the ad is ready, and the listener hears it. */
  public void finishLoading() {
    loaded = true;
    if (listener != null) {
      listener.onAdLoaded();
    }
  }

  /** Shows the ready ad once; with none ready it does nothing. */
  public void show() {
    if (loaded) {
      loaded = false;
      shown++;
    }
  }

  /** How many ads show() has shown. */
  public int getShownCount() {
    return shown;
  }
}

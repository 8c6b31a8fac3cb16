// Stand-in for the Google Mobile Ads SDK: a full-screen ad that keeps what the app hands it. No ad
// server exists here, so no ad ever loads and show() has nothing to show.
package com.google.android.gms.ads;

import android.content.Context;
import java.util.ArrayList;
import java.util.List;

public final class InterstitialAd {
  private String adUnitId;
  private final List<AdRequest> requests = new ArrayList<>();

  public InterstitialAd(Context context) {
    // The real SDK shows its ad over this context's activity; nothing is shown here.
  }

  public void setAdUnitId(String adUnitId) {
    this.adUnitId = adUnitId;
  }

  public String getAdUnitId() {
    return adUnitId;
  }

  public void loadAd(AdRequest request) {
    requests.add(request);
  }

  /** The requests handed to loadAd, oldest first. */
  public List<AdRequest> getRequests() {
    return requests;
  }

  public void show() {
    // Nothing has loaded, so there is nothing to show.
  }
}

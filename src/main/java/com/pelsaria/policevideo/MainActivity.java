/*
 * Runs the menu screen. It lays a bottom banner ad over the layout and sets up one interstitial
 * that shows itself whenever a load finishes. Six click handlers each start one of the video
 * screens, looked up by full class name, and then ask for a fresh interstitial. The interstitial
 * and adReq fields are created in onCreate and reused by every handler, so the handlers rely on
 * onCreate having run first.
 */
package com.pelsaria.policevideo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends Activity {
	/**
	 * The only interstitial on this screen. The listener set in onCreate shows it after each
	 * finished load, so every loadAd in a play handler leads to a show once an ad arrives.
	 */
	private InterstitialAd interstitial;
	/**
	 * Built once in onCreate and passed to every later loadAd call in the play handlers.
	 */
	AdRequest adReq;// --Ads

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_main);
    Window window=getWindow(); //Banner
    // The banner gets its own RelativeLayout with gravity set to bottom, so the ad sits at the
    // lower edge of the screen.
    RelativeLayout relativelayout=new RelativeLayout(MainActivity.this);
    RelativeLayout.LayoutParams param=new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
    RelativeLayout.LayoutParams.MATCH_PARENT);
    AdView adView=new AdView(MainActivity.this);
    relativelayout.setGravity(Gravity.BOTTOM);
    adView.setAdSize(AdSize.SMART_BANNER);
    adView.setAdUnitId("ca-app-pub-0000000000000000/1111111111");//Banner ID
    relativelayout.addView(adView);
    //create adRequest from an AdRequest builder
    AdRequest adRequest=new AdRequest.Builder().build();
    adView.loadAd(adRequest); 
    // addContentView lays the banner layout over the content set by setContentView, which must
    // already have run.
    window.addContentView(relativelayout,param);
   // Intersial
    interstitial = new InterstitialAd(this); 
  interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");		
  // The load is asynchronous, so the ad is shown when it has loaded, here and after each play.
  interstitial.setAdListener(new AdListener() {
    @Override
    public void onAdLoaded() {
      interstitial.show();
    }
  });
   // The request is built after the listener is set, so the listener already catches the load
   // started on the next line.
   adReq = new AdRequest.Builder().build();
   interstitial.loadAd(adReq); 
   interstitial.show();
   
  }
  /**
   * The target screen is found by its full class name at run time. If that class is renamed or
   * moved, Class.forName throws, the catch only prints the trace, and the user stays on the menu.
   */
  public void play1(View v){
      	try{
      	    Class class_frm=Class.forName("com.pelsaria.policevideo.Call");
      	    	
      	    Intent intent_frm=new Intent(MainActivity.this,class_frm);
                         startActivity(intent_frm);
                         interstitial.loadAd(adReq);
                         interstitial.show();
      	    	
      	    } catch (ClassNotFoundException e) {
             e.printStackTrace();
          }
      }
  /**
   * Same as play1, but opens Egipt. The six handlers differ only in the class name they pass.
   */
  public void play2(View v){
      	try{
      	    Class class_frm=Class.forName("com.pelsaria.policevideo.Egipt");
      	    	
      	    Intent intent_frm=new Intent(MainActivity.this,class_frm);
                         startActivity(intent_frm);
                         interstitial.loadAd(adReq);
                         interstitial.show();
      	    	
      	    } catch (ClassNotFoundException e) {
             e.printStackTrace();
          }
      }
  public void play3(View v){
      	try{
      	    Class class_frm=Class.forName("com.pelsaria.policevideo.Sudia");
      	    	
      	    Intent intent_frm=new Intent(MainActivity.this,class_frm);
                         startActivity(intent_frm);
                         interstitial.loadAd(adReq);
                         interstitial.show();
      	    	
      	    } catch (ClassNotFoundException e) {
             e.printStackTrace();
          }
      }
  public void play4(View v){
      	try{
      	    Class class_frm=Class.forName("com.pelsaria.policevideo.Syria");
      	    	
      	    Intent intent_frm=new Intent(MainActivity.this,class_frm);
                         startActivity(intent_frm);
                         interstitial.loadAd(adReq);
                         interstitial.show();
      	    	
      	    } catch (ClassNotFoundException e) {
             e.printStackTrace();
          }
      }
  public void play5(View v){
      	try{
      	    Class class_frm=Class.forName("com.pelsaria.policevideo.Mor");
      	    	
      	    Intent intent_frm=new Intent(MainActivity.this,class_frm);
                         startActivity(intent_frm);
                         interstitial.loadAd(adReq);
                         interstitial.show();
      	    	
      	    } catch (ClassNotFoundException e) {
             e.printStackTrace();
          }
      }
  /**
   * Opens Iraq. Each video screen's end handler comes back to this same menu instance, because its
   * intent uses the clear-top and single-top flags.
   */
  public void play6(View v){
    	try{
    	    Class class_frm=Class.forName("com.pelsaria.policevideo.Iraq");
    	    	
    	    Intent intent_frm=new Intent(MainActivity.this,class_frm);
                       startActivity(intent_frm);
                       interstitial.loadAd(adReq);
                       interstitial.show();
    	    	
    	    } catch (ClassNotFoundException e) {
           e.printStackTrace();
        }
    }

}

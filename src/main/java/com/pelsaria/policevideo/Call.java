package com.pelsaria.policevideo;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.Toast;
import android.widget.VideoView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Plays one bundled video with a running timer and a blinking image. end returns to MainActivity.
 */
public class Call extends Activity implements Animation.AnimationListener {
VideoView vplayer;
Chronometer chronometer;
private InterstitialAd interstitial;
AdRequest adReq;// --Ads
ImageView image;// Imageview for animation
Animation animBlink;// animation class which load the animation

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.call);

    vplayer = findViewById(R.id.vplayer);

    // If no raw resource is named "mgrebgood", getIdentifier returns 0 and the URI below ends in
    // /0.
    int id = getResources().getIdentifier("mgrebgood", "raw", getPackageName());

          String uriPath = "android.resource://" + getPackageName() + "/" + id;

          Uri uri = Uri.parse(uriPath);
          vplayer.setVideoURI(uri);

          vplayer.start();
chronometer = findViewById (R.id.chronometer);
// Setting the base to now makes the counter start at 00:00. elapsedRealtime is not moved by
// wall-clock changes.
chronometer.setBase(SystemClock.elapsedRealtime());
chronometer.start();
//-----------------------//Start The Animation///---------------

// wee initalize the image
 image = findViewById(R.id.image_andrody);
// get object returned by the loadAnimation
// and get meThe animation resources  
 animBlink = AnimationUtils.loadAnimation(getApplicationContext(),
  R.anim.blink2);

 /* set animation listener*/
 animBlink.setAnimationListener(this);

// Now start The animation to make a image blink
 image.setVisibility(View.VISIBLE);

 image.startAnimation(animBlink);
 // the add
 interstitial = new InterstitialAd(this); 
    interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");		
    // Kept in a field so end can load again with the same request.
    adReq = new AdRequest.Builder().build();
    interstitial.loadAd(adReq); 
    
 }
  
  
  //-----------------------//Animation methods///---------------
  @Override
  public void onAnimationEnd(Animation animation) {
   //called when the blink animation end  
   if(animation == animBlink){
    // when Animation end we display the toast message on the screen
    Toast.makeText(getApplicationContext(), "Animation Stopped", 
      Toast.LENGTH_SHORT).show();
   }
  
  }

  @Override
  public void onAnimationRepeat(Animation animation) {
   //We did not used this method but we have to override it
  }

  @Override
  public void onAnimationStart(Animation animation) {
   //We did not used this method but we have to implement it
   
  }
  
  
  /**
   * Public, void and taking one View, as an android:onClick handler must be.
   */
  public void end (View v) {
  	try{
   	    // The target is named as a string, so a renamed class fails only at run time. The catch
   	    // then just logs, and nothing opens.
   	    Class class_frm=Class.forName("com.pelsaria.policevideo.MainActivity");
   	    	
   	    Intent intent_frm=new Intent(Call.this,class_frm);
                      // Back to the menu already under this screen, instead of stacking a new one over it.
                      intent_frm.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                      startActivity(intent_frm);
                      interstitial.show();
                      interstitial.loadAd(adReq);
   	    	
   	    } catch (ClassNotFoundException e) {
          e.printStackTrace();
       }
   }
}

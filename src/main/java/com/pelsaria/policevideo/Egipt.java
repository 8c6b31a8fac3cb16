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
 * Same screen as Call, but plays the "egypad" video and uses the egipt layout.
 */
public class Egipt extends Activity implements Animation.AnimationListener {
VideoView vplayer;
Chronometer chronometer;
private InterstitialAd interstitial;
AdRequest adReq;// --Ads
ImageView image;// Imageview for animation
Animation animBlink;// animation class which load the animation

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.egipt);
    
    vplayer = findViewById(R.id.vplayer);
    
    
    // getIdentifier returns 0 when no raw resource has this name, which gives a URI ending in /0.
    int id = getResources().getIdentifier("egypad", "raw", getPackageName());

          String uriPath = "android.resource://" + getPackageName() + "/" + id;

          Uri uri = Uri.parse(uriPath);
          vplayer.setVideoURI(uri);

          vplayer.start();
chronometer = findViewById (R.id.chronometer);
// The base is now, so the timer shows time since this screen opened, starting at 00:00.
chronometer.setBase(SystemClock.elapsedRealtime());
chronometer.start();
//-----------------------//Start The Animation///---------------

// wee initalize the image
 image = findViewById(R.id.image_andrody);
// get object returned by the loadAnimation
// and get me animation resources  
 animBlink = AnimationUtils.loadAnimation(getApplicationContext(),
  R.anim.blink2);

 /* set animation listener*/
 animBlink.setAnimationListener(this);

// Now start The animation to make a image blink
 image.setVisibility(View.VISIBLE);

 image.startAnimation(animBlink);
 interstitial = new InterstitialAd(this); 
 interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");		
 // Stored so end can reuse it for the next load.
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
 * The signature must stay public void (View) for an android:onClick binding.
 */
public void end (View v) {
	try{
 	    // Looked up by name at run time. If it is not found, only the stack trace is printed and
 	    // no screen starts.
 	    Class class_frm=Class.forName("com.pelsaria.policevideo.MainActivity");
 	    	
 	    Intent intent_frm=new Intent(Egipt.this,class_frm);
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

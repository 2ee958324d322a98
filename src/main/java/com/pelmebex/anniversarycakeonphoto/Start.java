/*
 * Launch screen that shows a banner ad, starts the rating prompt, preloads one interstitial ad
 * and, when settings held by Global allow it, fills an in-page WebView with HTML from those
 * settings. Three buttons lead to MainActivity, About and a privacy-policy web page. All three
 * share one clickcount field that cycles 0, 1, 2, 0. Step 0 shows the interstitial if it is
 * loaded, step 1 may route through Webact, and step 2 navigates directly and reloads the
 * interstitial.
 */
package com.pelmebex.anniversarycakeonphoto;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.example.rate_lib.AppRater;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Start extends Activity {

  AdRequest adRequest;
  /**
   * myaddview, buttonpress and mywebview are read only by onBackPressed, which branches on
   * myaddview being non-zero.
   */
  int myaddview=0;
  WebView  mywebview;
  private AdView mAdView;
  private InterstitialAd mInterstitialAd;
  /**
   * Holds 0, 1 or 2 and is shared by all three buttons, so a press on one advances the cycle for
   * the others: pressing Start and then About gives About the step-1 branch.
   */
  int buttonpress=0;
  int clickcount=0;
  /**
   * Reused by every button path, and by the ad-close callbacks after the press that set them up.
   */
  Intent myIntent;
  Button startButton,aboutButton,privacyButton,skipweb;

  @SuppressLint("SetJavaScriptEnabled")
  @Override
  public void onCreate(Bundle savedInstanceState)  {

    super.onCreate(savedInstanceState);
    setContentView(R.layout.start);

    /*Banner*/
    mAdView = findViewById(R.id.adviewmain);
    // Used only by the banner; each interstitial load below builds a fresh request.
    adRequest = new AdRequest.Builder().build();
    mAdView.loadAd(adRequest);
    // put in your app main activity's onCreate method
    AppRater.app_launched(this,getResources().getDrawable(R.drawable.ic_luncher));

    /*Interstial*/
    mInterstitialAd = new InterstitialAd(this);
    // The ad unit id has to be set before the first loadAd call.
    mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
    mInterstitialAd.loadAd(new AdRequest.Builder().build());


    /*Buttons Defined*/
    startButton = findViewById(R.id.start);
    aboutButton =findViewById(R.id.about);
    privacyButton =findViewById(R.id.privecy);
    skipweb=findViewById(R.id.skipweb);

   /*Webwie Condition*/
    final Global global = (Global) getApplicationContext();
    // These stay final so the click listeners below can capture them; each is a numeric string
    // compared as an integer.
    final String allAdStatus=global.getall_ad_status();
    final String clickswitch=global.getfull_inner_ad_stat();
    final String fullinner=global.getfull_screen_inner();
    final String innerset=global.getin_page_ad_stat();
    final String innerhtml=global.getinpage();

    // All three must be non-null before Integer.valueOf parses them. innerhtml is checked because
    // it is loaded only inside the inner block.
    if (allAdStatus!=null && innerset!=null && innerhtml!=null )
    {
    // Only when both flags parse to 1 is the layout's WebView resized and filled; otherwise it
    // keeps its layout settings.
    if (Integer.valueOf(allAdStatus) ==1 && Integer.valueOf(innerset) ==1 )
    {
        WebView webView = findViewById(R.id.innerweb);
        // Html.fromHtml decodes the markup and String.valueOf keeps only its text, so escaped HTML
        // such as "&lt;b&gt;" reaches the WebView as "<b>" and renders as a tag.
        String summary = String.valueOf(Html.fromHtml(innerhtml));
        webView.loadData(summary, "text/html", "UTF-8");
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        // Fills the parent but stays above the view with id liner, so the button row stays
        // visible.
        layoutParams.addRule(RelativeLayout.ABOVE, R.id.liner);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setLayoutParams(layoutParams);
        webView.requestLayout();
    }
    }
    startButton.setOnClickListener(new View.OnClickListener() {
        @Override

        public void onClick(View v1) {
            // Step 0 shows the interstitial.
            if (clickcount==0)
            {
                clickcount=1;
                // If no ad has finished loading, navigation happens at once and this step passes
                // without an ad.
                if (mInterstitialAd.isLoaded())
                {
                    mInterstitialAd.show();
                    // Navigation waits for onAdClosed. The reload there gives a later step 0 a
                    // fresh ad, because a shown interstitial cannot be shown again.
                    mInterstitialAd.setAdListener(new AdListener(){
                        public void onAdClosed(){
                            myIntent = new Intent(Start.this,MainActivity.class);
                            AppRater.goes();
                            startActivity(myIntent);
                            mInterstitialAd.loadAd(new AdRequest.Builder().build());

                        }
                    });

                }
                else
                {
                    myIntent = new Intent(Start.this,MainActivity.class);
                    AppRater.goes();
                    startActivity(myIntent);
                }
            }
            else if (clickcount==1)
            {
                clickcount=2;
                // fullinner is required here even though only Webact displays it, so Webact is
                // never opened without its page content.
                if (allAdStatus!=null && clickswitch!=null &&  fullinner!=null  ) {
                    // Both flags set to 1 send the press through Webact. The proid "1" tells
                    // Webact to continue to MainActivity.
                    if (Integer.valueOf(allAdStatus) == 1 && Integer.valueOf(clickswitch) == 1 )
                    {
                        myIntent = new Intent(Start.this,Webact.class);
                        myIntent.putExtra("proid","1");
                        AppRater.goes();
                        startActivity(myIntent);
                    }
                    else
                    {
                        myIntent = new Intent(Start.this,MainActivity.class);
                        AppRater.goes();
                        startActivity(myIntent);
                    }
                }
                else
                {
                    myIntent = new Intent(Start.this, MainActivity.class);
                    AppRater.goes();
                    startActivity(myIntent);
                }
            }
            else if (clickcount==2)
            {
                // Step 2 resets the cycle and reloads the interstitial, so the next step 0 can
                // show one.
                clickcount=0;
                myIntent = new Intent(Start.this, MainActivity.class);
                AppRater.goes();
                startActivity(myIntent);
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }
        }
    });

    aboutButton.setOnClickListener(new View.OnClickListener() {

      public void onClick(View v2) {

          // Follows the same three-step cycle as the start button, with About as the destination
          // and proid "2".
          if (clickcount==0)
          {
              clickcount=1;
              if (mInterstitialAd.isLoaded()) {
                  mInterstitialAd.show();
                  mInterstitialAd.setAdListener(new AdListener(){
                      public void onAdClosed(){
                          myIntent = new Intent(Start.this,About.class);
                          AppRater.goes();
                          startActivity(myIntent);
                          mInterstitialAd.loadAd(new AdRequest.Builder().build());

                      }
                  });

              }
              else {
                  myIntent = new Intent(Start.this,About.class);
                  AppRater.goes();
                  startActivity(myIntent);
              }
          }
          else if (clickcount==1)
          {
              clickcount=2;
              if (allAdStatus!=null && clickswitch!=null &&  fullinner!=null )
              {
                  if (Integer.valueOf(allAdStatus) ==1 && Integer.valueOf(clickswitch) ==1)
                  {
                      myIntent = new Intent(Start.this,Webact.class);
                      myIntent.putExtra("proid","2");
                      AppRater.goes();
                      startActivity(myIntent);
                  }
                  else
                  {
                      myIntent = new Intent(Start.this,About.class);
                      AppRater.goes();
                      startActivity(myIntent);
                  }
              }
              else
              {
                  myIntent = new Intent(Start.this, About.class);
                  AppRater.goes();
                  startActivity(myIntent);
              }
          }
          else if (clickcount==2)
          {
              clickcount=0;
              myIntent = new Intent(Start.this, About.class);
              AppRater.goes();
              startActivity(myIntent);
              mInterstitialAd.loadAd(new AdRequest.Builder().build());
          }
      }
    });

    // Follows the same cycle again, but the destination is an ACTION_VIEW intent for the policy
    // URL, handled by whatever app views web links, and Webact gets proid "3".
    privacyButton.setOnClickListener(new View.OnClickListener() {
      public void onClick(View v3) {
          if (clickcount==0)
          {
              clickcount=1;
            if (mInterstitialAd.isLoaded()) {
              mInterstitialAd.show();
              mInterstitialAd.setAdListener(new AdListener() {
                  public void onAdClosed() {
                      // A local intent is used here, so myIntent keeps whatever the last button
                      // path stored.
                      Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("http://privacy.example/2018/07/privacy-policy-for-privacy-policy-for_12.html"));
                      startActivity(i);
                      mInterstitialAd.loadAd(new AdRequest.Builder().build());
                      AppRater.goes();
                  }});
            } else {
              startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://privacy.example/2018/07/privacy-policy-for-privacy-policy-for_12.html")));
                AppRater.goes();
            }
          }
          else if (clickcount==1)
          {
              clickcount=2;
              if (allAdStatus!=null && clickswitch!=null &&  fullinner!=null )
              {
                  if (Integer.valueOf(allAdStatus) ==1 && Integer.valueOf(clickswitch) ==1)
                  {
                      myIntent = new Intent(Start.this,Webact.class);
                      myIntent.putExtra("proid","3");
                      AppRater.goes();
                      startActivity(myIntent);
                  }
                  else
                  {
                      startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://privacy.example/2018/07/privacy-policy-for-privacy-policy-for_12.html")));
                      AppRater.goes();
                  }
              }
              else
              {
                  startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://privacy.example/2018/07/privacy-policy-for-privacy-policy-for_12.html")));
                  AppRater.goes();
              }
          }
          else if (clickcount==2)
          {
              clickcount=0;
              startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://privacy.example/2018/07/privacy-policy-for-privacy-policy-for_12.html")));
              mInterstitialAd.loadAd(new AdRequest.Builder().build());
                AppRater.goes();
          }

      }
    });

  }

  @SuppressLint("SetJavaScriptEnabled")
  @Override
  public void onBackPressed()
  {

    // The non-zero branch re-lays out mywebview, navigates by buttonpress (1 MainActivity, 2
    // About, 3 policy page) and then clears myaddview, so the next back press takes the Exit path.
    if (myaddview !=0) {
      RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
      layoutParams.addRule(RelativeLayout.BELOW, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
      mywebview.setLayoutParams(layoutParams);
      mywebview.requestLayout();
      mywebview.getSettings().setJavaScriptEnabled(true);
      if (buttonpress == 1) {
        Intent intent = new Intent(Start.this, MainActivity.class);
        AppRater.goes();
        startActivity(intent);
      }
      if (buttonpress == 2) {
        Intent intent = new Intent(Start.this, About.class);
        AppRater.goes();
        startActivity(intent);
      }
      if (buttonpress == 3) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://privacy.example/2018/07/privacy-policy-for-privacy-policy-for_12.html")));
        AppRater.goes();
      }
      myaddview = 0;
    }
    else
    {
      // super.onBackPressed() is not called, so Start is not finished here; Exit is pushed on top
      // of it.
      startActivity(new Intent(Start.this, Exit.class));
      AppRater.goes();
    }
  }

}

// Stand-in for the ad service's full-screen ad: show() opens a plain dialog standing for the ad,
// and closing it calls the listener's onAdClosed.
package com.google.android.gms.ads;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class InterstitialAd {

  private final Context context;
  private AdListener listener;
  private boolean loaded;

  public InterstitialAd(Context context) {
    this.context = context;
  }

  public void setAdUnitId(String adUnitId) {
  }

  /**
   * Loaded at once, unlike the real asynchronous load.
   */
  public void loadAd(AdRequest request) {
    loaded = true;
  }

  public boolean isLoaded() {
    return loaded;
  }

  public void setAdListener(AdListener listener) {
    this.listener = listener;
  }

  public void show() {
    loaded = false;
    new AlertDialog.Builder(context)
        .setMessage("Ad")
        .setPositiveButton("Close", null)
        .setOnDismissListener(new DialogInterface.OnDismissListener() {
          public void onDismiss(DialogInterface dialog) {
            // Read here, not at show(): the app sets the listener just after show().
            if (listener != null) {
              listener.onAdClosed();
            }
          }
        })
        .show();
  }
}

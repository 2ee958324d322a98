// Stand-in for the ad service's banner: it shows a plain placeholder once loadAd is called.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {

  public AdView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * The real banner throws without ad size and unit id.
   */
  public void loadAd(AdRequest request) {
    setBackgroundColor(0xFFFFC107);
    setTextColor(0xFF000000);
    setGravity(Gravity.CENTER);
    setText("Ad banner");
  }
}

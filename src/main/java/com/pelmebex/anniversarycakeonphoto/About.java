package com.pelmebex.anniversarycakeonphoto;

import android.app.Activity;
import android.os.Bundle;

/** Short text about the app, reached from Start's about button. */
public class About extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Only inflates the about layout; this screen has no actions of its own.
    setContentView(R.layout.about);
  }
}

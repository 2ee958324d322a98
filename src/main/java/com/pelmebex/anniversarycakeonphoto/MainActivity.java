package com.pelmebex.anniversarycakeonphoto;

import android.app.Activity;
import android.os.Bundle;

/** The app's main screen, reached from Start's start button. */
public class MainActivity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Only inflates the main layout; this screen holds no logic here.
    setContentView(R.layout.main);
  }
}

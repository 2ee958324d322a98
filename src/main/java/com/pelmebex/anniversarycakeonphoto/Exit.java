package com.pelmebex.anniversarycakeonphoto;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

/** Opened by back on Start: Yes leaves the app, No returns to Start. */
public class Exit extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.exit);
    findViewById(R.id.yes).setOnClickListener(new View.OnClickListener() {
      public void onClick(View v) {
        // finishAffinity finishes Exit and every activity below it in the task, Start included.
        finishAffinity();
      }
    });
    findViewById(R.id.no).setOnClickListener(new View.OnClickListener() {
      public void onClick(View v) {
        // Finishing only Exit returns to the Start beneath it.
        finish();
      }
    });
  }
}

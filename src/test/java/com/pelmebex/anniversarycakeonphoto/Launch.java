/*
 * Renders Start's window with Robolectric's native graphics and writes it out as a PNG file. A
 * target directory must exist in the working directory, or FileOutputStream fails.
 */
package com.pelmebex.anniversarycakeonphoto;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Starts the app: builds Start as the launcher does and draws its window into target/start.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

  @Test
  public void start() throws Exception {
    Start start = Robolectric.setupActivity(Start.class);
    View root = start.getWindow().getDecorView();
    // This relies on setupActivity having laid out the window, because a zero width or height
    // makes createBitmap throw.
    Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(bitmap));
    try (FileOutputStream out = new FileOutputStream("target/start.png")) {
      // PNG is lossless, so the quality value of 100 has no effect.
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println("Start is up; its screen is drawn in target/start.png");
  }
}

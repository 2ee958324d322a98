/*
 * Drives AppRater through repeated Start launches under Robolectric, with the preferences carrying
 * over between launches within one test. It expects no dialog after two launches and a showing one
 * on the third, and it expects Start's back press to close it.
 */
package com.example.rate_lib;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import com.pelmebex.anniversarycakeonphoto.Start;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The rate prompt that Start's launches show, and that Start closes when it moves on. */
@RunWith(RobolectricTestRunner.class)
public class AppRaterTest {

  static Start launch() {
    return Robolectric.setupActivity(Start.class);
  }

  @Test
  public void promptsFromThirdLaunchUntilDeclined() {
    launch();
    launch();
    // Null means launches one and two built no dialog at all.
    assertNull(ShadowAlertDialog.getLatestAlertDialog());
    Start start = launch();
    AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
    assertTrue(prompt.isShowing());
    start.onBackPressed();
    assertFalse(prompt.isShowing());

    launch();
    prompt = ShadowAlertDialog.getLatestAlertDialog();
    prompt.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
    // Idling the main looper lets the click's handling run before the next launch.
    shadowOf(Looper.getMainLooper()).idle();
    launch();
    // The same instance is still the latest dialog, which shows that the fifth launch built none
    // after No thanks.
    assertSame(prompt, ShadowAlertDialog.getLatestAlertDialog());
    assertFalse(prompt.isShowing());
  }
}

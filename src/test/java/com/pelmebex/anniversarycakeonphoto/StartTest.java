/*
 * Checks Start under Robolectric: the banner and in-page markup it shows at launch, and a cycle
 * for each button. In that cycle the first press shows an interstitial dialog and opens the target
 * only once the dialog closes, and the second press opens Webact with a proid. It also checks that
 * back opens Exit. Each test sets the start field before calling press or closeAd.
 */
package com.pelmebex.anniversarycakeonphoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Html;
import android.webkit.WebView;
import com.google.android.gms.ads.AdView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** Start's launch, its three buttons' click cycle, and its back press to Exit. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

  /**
   * The expected data of the privacy VIEW intent, which WebactTest reuses for proid 3.
   */
  static final String PRIVACY = "http://privacy.example/2018/07/privacy-policy-for-privacy-policy-for_12.html";

  Start start;

  Intent press(int button) {
    start.findViewById(button).performClick();
    // getNextStartedActivity removes the intent it returns, and returns null if nothing was
    // started, so each call sees only what is new.
    return shadowOf(start).getNextStartedActivity();
  }

  /** Closes the interstitial that the press just showed and returns what opens after it. */
  Intent closeAd() {
    AlertDialog ad = ShadowAlertDialog.getLatestAlertDialog();
    assertTrue(ad.isShowing());
    ad.dismiss();
    // The dismiss listener runs on the main looper, and idling it lets onAdClosed start the next
    // screen before it is read.
    shadowOf(Looper.getMainLooper()).idle();
    return shadowOf(start).getNextStartedActivity();
  }

  static void assertOpens(Class<?> target, Intent intent) {
    // Only the class name is compared, so extras are checked separately.
    assertEquals(target.getName(), intent.getComponent().getClassName());
  }

  static void assertWebact(String proid, Intent intent) {
    assertOpens(Webact.class, intent);
    assertEquals(proid, intent.getStringExtra("proid"));
  }

  @Test
  public void opensWithBannerAndInPageBox() {
    start = Robolectric.setupActivity(Start.class);
    assertTrue(((AdView) start.findViewById(R.id.adviewmain)).getText().length() > 0);
    String inpage = ((Global) start.getApplication()).getinpage();
    // The WebView's loaded data is expected to be the markup passed through Html.fromHtml and
    // turned into a string, not the raw markup.
    assertEquals(String.valueOf(Html.fromHtml(inpage)),
        shadowOf((WebView) start.findViewById(R.id.innerweb)).getLastLoadData().data);
  }

  @Test
  public void startButtonCyclesThroughAdWebactAndMain() {
    start = Robolectric.setupActivity(Start.class);
    // The first press shows the interstitial and starts nothing yet.
    assertNull(press(R.id.start));
    assertOpens(MainActivity.class, closeAd());
    assertWebact("1", press(R.id.start));
    // The third press goes straight to MainActivity, so the expected order is ad, then Webact with
    // proid 1, then direct.
    assertOpens(MainActivity.class, press(R.id.start));
  }

  @Test
  public void aboutButtonOpensAboutThenWebact() {
    start = Robolectric.setupActivity(Start.class);
    assertNull(press(R.id.about));
    assertOpens(About.class, closeAd());
    assertWebact("2", press(R.id.about));
  }

  @Test
  public void privacyButtonOpensPolicyThenWebact() {
    start = Robolectric.setupActivity(Start.class);
    assertNull(press(R.id.privecy));
    Intent view = closeAd();
    assertEquals(Intent.ACTION_VIEW, view.getAction());
    assertEquals(PRIVACY, view.getDataString());
    assertWebact("3", press(R.id.privecy));
  }

  @Test
  public void adsOffSkipsInPageBoxAndWebact() {
    ((Global) RuntimeEnvironment.getApplication()).all_ad_status = "0";
    start = Robolectric.setupActivity(Start.class);
    assertNull(shadowOf((WebView) start.findViewById(R.id.innerweb)).getLastLoadData());
    press(R.id.start);
    closeAd();
    assertOpens(MainActivity.class, press(R.id.start));
  }

  @Test
  public void backOpensExitWhoseYesLeavesAndNoReturns() {
    start = Robolectric.setupActivity(Start.class);
    start.onBackPressed();
    Intent exit = shadowOf(start).getNextStartedActivity();
    assertOpens(Exit.class, exit);
    for (int button : new int[] {R.id.yes, R.id.no}) {
      // A fresh Exit is built from the same intent for each button, because a click finishes its
      // screen.
      Exit screen = Robolectric.buildActivity(Exit.class, exit).setup().get();
      screen.findViewById(button).performClick();
      // Both finishAffinity and finish leave isFinishing true, so this checks only that each
      // button closes the screen.
      assertTrue(screen.isFinishing());
    }
  }
}

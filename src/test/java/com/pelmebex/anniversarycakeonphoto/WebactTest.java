/*
 * Opens Webact with a "proid" extra and checks that it loads the full-screen markup into its
 * WebView. When left by skip or back, it should start the screen for its proid and finish. Proid 2
 * should lead to About and proid 3 to the privacy VIEW intent, matching StartTest's about and
 * privacy buttons.
 */
package com.pelmebex.anniversarycakeonphoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Html;
import android.webkit.WebView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Webact shows the full-screen markup and leaves for the target of its proid. */
@RunWith(RobolectricTestRunner.class)
public class WebactTest {

  Webact open(String proid) {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), Webact.class);
    // setup() runs create, start and resume, so the views exist and clicks are handled.
    return Robolectric.buildActivity(Webact.class, intent.putExtra("proid", proid)).setup().get();
  }

  @Test
  public void skipOpensAboutForProid2() {
    Webact webact = open("2");
    String markup = ((Global) webact.getApplication()).getfull_screen_inner();
    // As in StartTest, the loaded data should be the Html.fromHtml rendering of the markup as a
    // string.
    assertEquals(String.valueOf(Html.fromHtml(markup)),
        shadowOf((WebView) webact.findViewById(R.id.butonfull)).getLastLoadData().data);
    webact.findViewById(R.id.skipweb).performClick();
    StartTest.assertOpens(About.class, shadowOf(webact).getNextStartedActivity());
    assertTrue(webact.isFinishing());
  }

  @Test
  public void backOpensPrivacyPageForProid3() {
    Webact webact = open("3");
    // Back is expected to reach the same target that skip would, which for proid 3 is the privacy
    // page.
    webact.onBackPressed();
    Intent view = shadowOf(webact).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, view.getAction());
    assertEquals(StartTest.PRIVACY, view.getDataString());
    assertTrue(webact.isFinishing());
  }
}

/*
 * Counts launches in the private "apprater" preferences and, from the third counted launch on,
 * shows a rating dialog. Its buttons either stop all later prompts (Rate, which also opens the
 * store page, and No thanks) or reset the count (Later). The dialog is kept in a static field so
 * that goes() can close it later. Once "dontshowagain" is set, app_launched returns before
 * counting.
 */
package com.example.rate_lib;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.net.Uri;

/** Asks the user to rate the app from the third launch on, until they rate it or decline. */
public class AppRater {

  private static final int LAUNCHES_UNTIL_PROMPT = 3;
  /**
   * Shared by app_launched, which sets it whenever it prompts, and goes(), which clears it.
   */
  private static AlertDialog prompt;

  public static void app_launched(final Context context, Drawable icon) {
    final SharedPreferences prefs = context.getSharedPreferences("apprater", Context.MODE_PRIVATE);
    if (prefs.getBoolean("dontshowagain", false)) {
      return;
    }
    // The count is incremented and saved before the threshold check, so launches store 1, 2, 3 and
    // so on.
    int launches = prefs.getInt("launch_count", 0) + 1;
    prefs.edit().putInt("launch_count", launches).apply();
    // With the limit at 3, launches 1 and 2 return here, and launch 3 and each later one prompts
    // until a button stops it.
    if (launches < LAUNCHES_UNTIL_PROMPT) {
      return;
    }
    prompt = new AlertDialog.Builder(context)
        .setIcon(icon)
        .setTitle(context.getApplicationInfo().loadLabel(context.getPackageManager()))
        .setMessage("Enjoying the app? Please take a moment to rate it.")
        .setPositiveButton("Rate", new DialogInterface.OnClickListener() {
          public void onClick(DialogInterface dialog, int which) {
            // The flag is set before the store is opened, so it stays set even if startActivity
            // throws because no app handles the market link.
            prefs.edit().putBoolean("dontshowagain", true).apply();
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + context.getPackageName())));
          }
        })
        .setNeutralButton("Later", new DialogInterface.OnClickListener() {
          public void onClick(DialogInterface dialog, int which) {
            // After a reset to 0, the next two launches count 1 and 2 silently, and the third
            // prompts again.
            prefs.edit().putInt("launch_count", 0).apply();
          }
        })
        .setNegativeButton("No thanks", new DialogInterface.OnClickListener() {
          public void onClick(DialogInterface dialog, int which) {
            prefs.edit().putBoolean("dontshowagain", true).apply();
          }
        })
        .show();
  }

  /** Closes the prompt if it is still showing, as the app moves to another screen. */
  public static void goes() {
    // The isShowing check skips a dialog that is already closed, and clearing the field makes a
    // repeat call do nothing.
    if (prompt != null && prompt.isShowing()) {
      prompt.dismiss();
    }
    prompt = null;
  }
}

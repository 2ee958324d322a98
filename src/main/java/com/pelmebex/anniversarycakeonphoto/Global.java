/*
 * An Application subclass that copies five string resources into fields once the process starts,
 * so activities can read them through the getters by casting getApplication().
 */
package com.pelmebex.anniversarycakeonphoto;

import android.app.Application;

/** Holds the ad switches and markups, read from the string resources of the same names. */
public class Global extends Application {

  /**
   * These fields are package-private, so code in this package can replace a value after onCreate,
   * and the getters return whatever was stored last.
   */
  String all_ad_status, full_inner_ad_stat, full_screen_inner, in_page_ad_stat, inpage;

  @Override
  public void onCreate() {
    super.onCreate();
    all_ad_status = getString(R.string.all_ad_status);
    full_inner_ad_stat = getString(R.string.full_inner_ad_stat);
    full_screen_inner = getString(R.string.full_screen_inner);
    in_page_ad_stat = getString(R.string.in_page_ad_stat);
    inpage = getString(R.string.inpage);
  }

  public String getall_ad_status() { return all_ad_status; }

  public String getfull_inner_ad_stat() { return full_inner_ad_stat; }

  public String getfull_screen_inner() { return full_screen_inner; }

  public String getin_page_ad_stat() { return in_page_ad_stat; }

  public String getinpage() { return inpage; }
}

/*
 * Full-screen web page shown between a button press on Start and its destination. It loads the
 * HTML string from Global into a WebView and waits for the skip button or a back press. The proid
 * extra picks the destination in both handlers: "1" leads to MainActivity, "2" to About, and "3"
 * to the privacy-policy page in a viewing app, after which Webact finishes.
 */
package com.pelmebex.anniversarycakeonphoto;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

public class Webact extends AppCompatActivity
{
    Button skipweb;
    String proid;
    WebView mywebview;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webactivity);

        mywebview = findViewById(R.id.butonfull);
        skipweb=findViewById(R.id.skipweb);

        final Global global = (Global) getApplicationContext();
        final String allAdStatus=global.getall_ad_status();
        final String clickswitch=global.getfull_inner_ad_stat();
        final String fullinner=global.getfull_screen_inner();
        // String.valueOf turns a null setting into the text "null", so Html.fromHtml always gets a
        // string. The result is then flattened to its decoded text, as on Start.
        String summary = String.valueOf(Html.fromHtml(String.valueOf(fullinner)));
        mywebview.loadData(summary, "text/html", "UTF-8");
        mywebview.requestLayout();
        mywebview.getSettings().setJavaScriptEnabled(true);


        // Start sends "1", "2" or "3", depending on which button led here.
        proid=getIntent().getStringExtra("proid");
        skipweb.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The checks are independent ifs. A value matching none leaves the screen open and
                // the button does nothing.
                if (proid.equals("1"))
                {
                    Intent intent = new Intent(Webact.this, MainActivity.class);
                    startActivity(intent);
                    // finish() removes this page, so back from the destination returns to Start
                    // rather than to the ad.
                    finish();
                }
                if (proid.equals("2"))
                {
                    Intent intent = new Intent(Webact.this, About.class);
                    startActivity(intent);
                    finish();
                }
                if (proid.equals("3"))
                {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://privacy.example/2018/07/privacy-policy-for-privacy-policy-for_12.html")));
                    finish();
                }
            }
        });
    }

    /**
     * super.onBackPressed() is never called, so with an unmatched proid the back press does
     * nothing.
     */
    @Override
    public void onBackPressed()
    {
        // Back press follows the same proid mapping as the skip button.
        if (proid.equals("1"))
        {
            startActivity(new Intent(Webact.this, MainActivity.class));
            finish();
        }
        if (proid.equals("2"))
        {
            startActivity(new Intent(Webact.this, About.class));
            finish();
        }
        if (proid.equals("3"))
        {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://privacy.example/2018/07/privacy-policy-for-privacy-policy-for_12.html")));
            finish();
        }
    }
}

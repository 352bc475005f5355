/*
 * Full-screen web view that loads the URL from the launching intent's "Address" extra, with
 * JavaScript enabled, and keeps that URL in the public url field.
 */
package es.garlelor.citylib;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import app.city.LayoutIds;
import app.city.ViewIds;

public class ActivityBrowser extends AppCompatActivity {
    public String url = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().hide();

        // getExtras() is dereferenced directly, so the launching intent must carry extras with the
        // Address key.
        url = getIntent().getExtras().getString("Address");

        setContentView(LayoutIds.activity_browser);

        WebView webView = findViewById(ViewIds.web_browser);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webView.loadUrl(url);
    }
}

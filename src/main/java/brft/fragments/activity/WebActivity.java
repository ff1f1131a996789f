package brft.fragments.activity;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows one of the channel's pages. The "position" extra follows SocialFragment's numbering:
 * facebook, youtube, twitter, website, instagram.
 */
public class WebActivity extends Activity {

    /**
     * The index is the "position" extra, so this order must match SocialFragment's rows.
     */
    static final String[] urls = new String[]{
            "https://www.facebook.com/",
            "https://www.youtube.com/",
            "https://twitter.com/",
            "http://channel-site.example/",
            "https://www.instagram.com/"
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        // Links open here and not in a browser.
        webView.setWebViewClient(new WebViewClient());
        // With no extra, position 0 gives the first page; a position outside 0..4 throws.
        webView.loadUrl(urls[getIntent().getIntExtra("position", 0)]);
    }
}

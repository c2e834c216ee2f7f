// Stand-in for the stark framework's web view helper (stark.common.basic.utils.StkWebViewUtil).
package stark.common.basic.utils;

import android.app.Activity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Enables JavaScript, ignores its last argument, then loads url.
 */
public class StkWebViewUtil {
    public static void configWebViewAndLoadUrl(Activity activity, WebView webView, String url, Object unused) {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(url);
    }
}

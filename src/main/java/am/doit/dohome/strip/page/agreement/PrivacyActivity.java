/*
 * Shows the privacy policy on a full-screen page whose toolbar sits under a transparent status
 * bar. Its WebView loads a remote page with JavaScript enabled, a wide viewport and UTF-8 as the
 * default text encoding.
 */
package am.doit.dohome.strip.page.agreement;

import am.doit.dohome.strip.R;
import am.doit.dohome.strip.databinding.ActivityPrivacyBinding;
import am.doit.dohome.strip.page.base.BaseActivity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.webkit.WebSettings;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;

public class PrivacyActivity extends BaseActivity<ActivityPrivacyBinding> {

    @Override
    protected ActivityPrivacyBinding getViewBinding(LayoutInflater inflater) {
        return ActivityPrivacyBinding.inflate(inflater);
    }

    @Override
    protected void onImmersionBar() {
        // Replaces the base style. titleBar(R.id.toolbar) pads the toolbar below the transparent
        // status bar, and the toolbar is already in place because the base onCreate calls this
        // hook after setting it up.
        ImmersionBar.with(this)
                .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
                .statusBarColor(R.color.transparent)
                .autoDarkModeEnable(false)
                .titleBar(R.id.toolbar)
                .init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the title through the base helper, which does nothing if no toolbar was found.
        setToolbarTitle(R.string.user_privacy);
        WebSettings webSettings = vb.webView.getSettings();
        webSettings.setUseWideViewPort(true);
        webSettings.setJavaScriptEnabled(true);
        vb.webView.getSettings().setDefaultTextEncodingName("utf-8");
        vb.webView.setVerticalScrollBarEnabled(true);
        vb.webView.setBackground(getResources().getDrawable(R.drawable.page_background));
        vb.webView.loadUrl("https://vendor.example/dlxy/privacy.html");
    }
}

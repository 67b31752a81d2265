/*
 * Shows a web page inside a WebView, with a progress bar driven by the page's load events and load
 * progress. Two client objects held in fields handle page events: WebViewClient shows and hides
 * the bar and blocks one exact URL, and WebChromeClient updates the progress and shows JavaScript
 * alerts as native dialogs. initView styles the status bar, exposes this activity to page scripts
 * under the name "android", and sets up caching, storage and viewport. The back key first steps
 * back through the page history, and onDestroy blanks, detaches and destroys the WebView before
 * calling the base class.
 */
package stark.app.base.activity;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import hong.yu.mplay.R;

import app.base.ui.activity.BaseActivity;
import app.databinding.ComputerImportBinding;
import app.permission.ScreenUtil;

/**
 * 电脑导入的详情界面
 */


public class ComputerImportActivity extends BaseActivity<ComputerImportBinding> implements View.OnClickListener{
    private static final String TAG = "WebLog" ;
    /**
     * Set in initView from the binding and set to null in onDestroy once it has been destroyed.
     */
    public WebView webView;

    /**
     * The progress bar appears when a page load starts and is hidden when the load finishes.
     */
    public WebViewClient  webViewClient=new WebViewClient(){
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            binding.progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            binding.progressBar.setVisibility(View.GONE);
        }
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Log.i(TAG,"拦截url:"+url);
            // Only this exact string is blocked, so the same host over https or without the
            // trailing slash still loads; returning true cancels the navigation after the toast.
            if (url.equals("http://www.google.com/")) {
                Toast.makeText(ComputerImportActivity.this,"国内不能访问google,拦截该url",Toast.LENGTH_LONG).show();
                return true;//表示我已经处理过了
            }
            // The base implementation returns false, so the WebView loads every other URL itself.
            return super.shouldOverrideUrlLoading(view, url);
        }
    };

    public WebChromeClient webChromeClient= new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // newProgress runs from 0 to 100, which suits a progress bar with the default maximum.
            binding.progressBar.setProgress(newProgress);
        }
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            Log.e(TAG,"网页标题:"+title);
        }

        // result.confirm() runs right away, not when the button is pressed, so the page's script
        // carries on while the native dialog is still open; returning true tells the WebView the
        // alert has been handled.
        @Override
        public boolean onJsAlert(final WebView view, final String url, final String message, final JsResult result) {
            //用原生对话框显示网页的 alert
            AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
            builder.setMessage(message).setPositiveButton("确定", null);
            builder.setCancelable(false);
            AlertDialog dialog = builder.create();
            dialog.show();
            result.confirm();
            return true;
        }
    };

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        int color = getResources().getColor(R.color.main_color);
        Window window = getWindow();
        View decorView = window.getDecorView();
        //设置透明状态栏,这样才能让 ContentView 向上
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        //设置状态栏
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);

        // When main_color is not white, the content is padded by the status bar height and the bar
        // takes that colour, so the content sits below the bar; with white, the content stays
        // under the transparent bar.
        if (color != Color.WHITE) {
            ViewGroup contentFrameLayout = this.getWindow().getDecorView().findViewById(Window.ID_ANDROID_CONTENT);
            contentFrameLayout.setPadding(0, ScreenUtil.getStatusBarHeight(this), 0, 0);
            this.getWindow().setStatusBarColor(color);
        }

        binding.backButton.setOnClickListener(this);

        webView = binding.webView;
        // 加载html数据
        // 可以直接加载一个网页地址（需要联网）
        webView.loadUrl("https://zhidao.baidu.com/question/680467168059728012.html");
        // Page scripts can call this activity as window.android, but only methods marked
        // @JavascriptInterface, such as getClient, can be reached.
        webView.addJavascriptInterface(this,"android");
        webView.setWebChromeClient(webChromeClient);
        webView.setWebViewClient(webViewClient);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);

        // LOAD_NO_CACHE fetches every resource from the network and never uses the cache.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE); // 不加载缓存内容

        // 设置WebView是否可自己访问内容提供程序，默认true
        settings.setAllowContentAccess(true);

        settings.setDatabaseEnabled(true);
        settings.setDomStorageEnabled(true);

        //设置不保存密码
        settings.setSavePassword(false);

        settings.setSaveFormData(false);

        // A wide viewport together with overview mode zooms the page out so its full width fits
        // the screen.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true); //缩放至屏幕的大小
        //清除历史
        webView.clearHistory();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_computer_import;
    }

    /**
     * Called by page JavaScript on the WebView's own bridge thread rather than the UI thread, so
     * any UI work added here must be posted to the main thread.
     */
    @JavascriptInterface
    public void getClient(String str) {
        Log.e(TAG, "html调用客户端:" + str);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_computer_import_back:
                finish();
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Teardown order: load a blank page, clear the history, detach the view from its parent,
        // then destroy it; the WebView is detached before destroy() is called.
        if (webView!=null){
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.clearHistory();
            ((ViewGroup)webView.getParent()).removeView(webView);
            webView.destroy();
            // Setting it to null makes a repeated call skip the teardown.
            webView=null;
        }
        super.onDestroy();
    }

    // 监听返回键是否有上一个页面
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Log.e(TAG,"是否有上一个页面:"+ binding.webView.canGoBack());
        // The back key steps back through the page history while there is any; other keys, or back
        // with no history, go to the default handling, which closes the activity on back.
        if(webView.canGoBack() && keyCode == KeyEvent.KEYCODE_BACK){
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}

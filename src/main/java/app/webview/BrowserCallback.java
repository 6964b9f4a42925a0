package app.webview;

/**
 * What the web-view session reports to its manager.
 */
public interface BrowserCallback {

    void onAlertMessage(String message);

    void onShowView(WVResult result);

    void onHideView(WVResult result);

    void onDisableView();

    void onExecuteBrowser();

    void onReceivedTerminateCommand();

    void onFinishService();
}

package app.webview;

public interface StopServiceCallback {

    void onStopService();
}

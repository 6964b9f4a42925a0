package app.bridge3;

import app.webview.WVClientManager;

import app.env.util.TaskExecutor;
import app.env.util.TokenStore;

public class WebViewInitThread extends Thread {

    public final WVClientManager manager;

    public WebViewInitThread(WVClientManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        if (TokenStore.hasToken()) {
            WVClientManager.setStarted(manager, true);
        }

        TaskExecutor executor = TaskExecutor.getInstance();
        if (executor != null) {
            executor.ensureExecutor();
        }

        WVClientManager.getHandler(manager).sendEmptyMessage(1000);
    }
}

package app.bridge3;

import pushview.InfoPushView;

import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;

import app.env.util.DebugLog2;

// javascript console message 수신을 위한 WebChromeClient 사용

public class ConsoleLogChromeClient extends WebChromeClient {

    public final InfoPushView view;

    public ConsoleLogChromeClient(InfoPushView view) {
        this.view = view;
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        DebugLog2.logDebug(StringDecoder.decode(""), StringDecoder.decode("")                + consoleMessage.message() + StringDecoder.decode("")
                + consoleMessage.lineNumber() + StringDecoder.decode("") + consoleMessage.sourceId());
        return true;
    }
}

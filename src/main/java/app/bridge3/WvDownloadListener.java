package app.bridge3;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

import app.webview.WVWebChromeClient;

public class WvDownloadListener implements DownloadListener {

    public final WVWebChromeClient client;

    public WvDownloadListener(WVWebChromeClient client) {
        this.client = client;
    }

    @Override
    public void onDownloadStart(String url, String userAgent,
                                String contentDisposition, String mimetype,
                                long contentLength) {

        Intent i = new Intent(StringDecoder.decodeXor(""));
        i.setData(Uri.parse(url));
        WVWebChromeClient.getContext(client).startActivity(i);
    }
}

package app.bridge3;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

import app.caption.WCWebChromeClient;

public class WcDownloadListener implements DownloadListener {

    public final WCWebChromeClient client;

    public WcDownloadListener(WCWebChromeClient client) {
        this.client = client;
    }

    @Override
    public void onDownloadStart(String url, String userAgent,
                                String contentDisposition, String mimetype,
                                long contentLength) {

        Intent i = new Intent(StringDecoder.decodeXor(""));
        i.setData(Uri.parse(url));
        WCWebChromeClient.getContext(client).startActivity(i);
    }
}

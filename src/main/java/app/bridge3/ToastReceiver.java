package app.bridge3;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

/**
 * Tells the user the downloaded file was scanned into the gallery, once.
 */
public class ToastReceiver extends BroadcastReceiver {

    public final FileDownloader downloader;

    public ToastReceiver(FileDownloader downloader) {
        this.downloader = downloader;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Toast.makeText(context, String.valueOf(intent.getData()), Toast.LENGTH_SHORT).show();
        downloader.webView.unregisterReceiver(this);
    }
}

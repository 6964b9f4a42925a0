/*
 * Downloads a file into a fixed folder on external storage and then opens it. startDownload shows
 * the web view's progress bar at zero and runs download on a new single-thread executor, which
 * updates the bar as bytes arrive. On success the main looper runs openFile, which hides the bar,
 * adds files of a matching MIME type to the media store and starts an activity for the file.
 * Download failures are only logged.
 */
package app.bridge3;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.MimeTypeMap;

import app.env.util.DebugLog2;

import com.pririra.service.callquest.visualLink.VLWebView;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FileDownloader {
    public final VLWebView webView;
    private final BroadcastReceiver receiver;

    private FileDownloader(VLWebView webView) {
        this.webView = webView;
        receiver = new ToastReceiver(this);
    }

    public FileDownloader(VLWebView webView, FileDownloaderAccess access) {
        this(webView);
    }

    /**
     * fileInfo[0] is the source URL and fileInfo[1] the name to save under; this runs off the main
     * thread.
     */
    private void download(String[] fileInfo) {
        try {
            URL url = new URL(fileInfo[0]);
            File dir = new File(Environment.getExternalStorageDirectory() + StringDecoder.decodeXor(""));
            if (!dir.exists()) {
                dir.mkdirs();
            }
            File file = new File(dir, fileInfo[1]);
            // Rejects names that leave the folder: the canonical parent must be the folder itself,
            // so "../a.pdf" or "sub/a.pdf" make the method return before any connection is opened.
            File parent = file.getCanonicalFile().getParentFile();
            if (parent == null || !parent.equals(dir.getCanonicalFile())) {
                return;
            }
            HttpURLConnection urlConnection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
            urlConnection.setInstanceFollowRedirects(true);
            urlConnection.setDoOutput(true);
            urlConnection.connect();
            int fLength = urlConnection.getContentLength();
            InputStream in = new BufferedInputStream(FirebasePerfUrlConnection.openStream(url));
            OutputStream out = Files.newOutputStream(file.toPath());
            byte[] buffer = new byte[1024];
            long total = 0L;
            int len = 0;
            while ((len = in.read(buffer)) != -1) {
                total += len;
                // Computed in long so total*100 cannot overflow int; for a 2048-byte body the
                // first 1024-byte read sets progress to 1024*100/2048 = 50.
                VLWebView.getProgressBar(webView).setProgress((int) (total * 100L / fLength));
                out.write(buffer, 0, len);
            }
            urlConnection.disconnect();
            out.flush();
            out.close();
            in.close();
            // openFile touches views and starts an activity, so it is posted to the main looper
            // rather than run on the download thread.
            Handler onComplete = new Handler(Looper.getMainLooper());
            onComplete.post(() -> onDownloaded(file));
            return;
        } catch (Exception e) {
            DebugLog2.logException(e);
        }
    }

    /**
     * Pass the URL, then the target file name; this returns at once while the download runs in the
     * background.
     */
    public void startDownload(String... fileInfo) {
        showProgress();
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> download(fileInfo));
    }

    private void openFile(File file) {
        VLWebView.getProgressBar(webView).setVisibility(View.GONE);
        if (file == null) {
            return;
        }
        String path = file.getAbsolutePath();
        String title = file.getName();
        String desc = StringDecoder.decodeXor("");
        String extension = MimeTypeMap.getFileExtensionFromUrl(title);
        MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();
        String mimeType = mimeTypeMap.getMimeTypeFromExtension(extension.toLowerCase());
        // Only when the MIME type is known and contains the set substring is the file added to the
        // media store and a broadcast sent for its path, with the receiver registered before that
        // broadcast goes out.
        if (mimeType != null && mimeType.contains(StringDecoder.decodeXor(""))) {
            try {
                MediaStore.Images.Media.insertImage(webView.getContentResolver(), path, title, desc);
                IntentFilter filter = new IntentFilter(StringDecoder.decodeXor(""));
                filter.addAction(StringDecoder.decodeXor(""));
                filter.addDataScheme(StringDecoder.decodeXor(""));
                webView.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
                webView.sendBroadcast(new Intent(StringDecoder.decodeXor(""), Uri.parse(StringDecoder.decodeXor("") + file.getAbsolutePath())));
            } catch (FileNotFoundException e) {
                DebugLog2.logException(e);
            }
        }
        // Every downloaded file, matched above or not, is handed to an activity with its file URI
        // and MIME type.
        Intent intent = new Intent(StringDecoder.decodeXor(""));
        intent.setDataAndType(Uri.fromFile(file), mimeType);
        webView.startActivity(intent);
    }

    private void showProgress() {
        VLWebView.getProgressBar(webView).setVisibility(View.VISIBLE);
        VLWebView.getProgressBar(webView).setMax(100);
        VLWebView.getProgressBar(webView).setProgress(0);
    }

    private void onDownloaded(File file) {
        openFile(file);
    }
}

/*
 * Starts a download of the web view's pending URL when any dialog button is clicked, saving it
 * under the last path segment of that URL, so a URL ending in /docs/a.pdf is saved as a.pdf.
 * Nothing happens while no URL is set.
 */
package app.bridge3;

import android.content.DialogInterface;

import com.pririra.service.callquest.visualLink.VLWebView;

import java.io.File;

public class FileOpenDialogListener implements DialogInterface.OnClickListener {

    public final VLWebView webView;

    public FileOpenDialogListener(VLWebView webView) {
        this.webView = webView;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        if (VLWebView.getDownloadUrl(webView) == null) {
            return;
        }
        new FileDownloader(webView, null).startDownload(VLWebView.getDownloadUrl(webView), new File(VLWebView.getDownloadUrl(webView)).getName());
    }
}

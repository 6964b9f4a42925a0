package app.bridge3;

import com.pririra.service.callquest.visualLink.VLWebView;

import java.io.File;

/** VLFileHandler
 * Visual Link 다운로드용 클래스.
 */
public class VLFileHandler {
    public final VLWebView webView;

    public VLFileHandler(VLWebView vlWebView) {
        this.webView = vlWebView;
    }

    // 다운로드 URL 설정 후 파일 다운로드 시작
    public void handleFile(String url) {
        VLWebView.setDownloadUrl(this.webView, url);

        if (VLWebView.getDownloadUrl(this.webView) != null && !VLWebView.getDownloadUrl(this.webView).isEmpty()) {
            FileDownloader downloader = new FileDownloader(this.webView, null);
            downloader.startDownload(VLWebView.getDownloadUrl(this.webView), new File(VLWebView.getDownloadUrl(this.webView)).getName());
        }
    }
}

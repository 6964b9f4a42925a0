/*
 * Background task that resolves a shortened link: it opens a connection to params[0] with
 * redirects off and returns the Location header of that first response instead of following it.
 */
package app.net;

import android.os.AsyncTask;

import com.velbenor.common.util.OShoppingLog;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

// bit.ly 로 압축된 URL 을 원래의 URL 로 변환한다.
public class ExpandBitlyUrlTask extends AsyncTask<String,Void,String> {

    protected String expandUrl(String... params) {
        // Stays empty when the URL is malformed or the connection fails.
        String expandedUrl = "";
        try {
            URL url = new URL(params[0]);
            HttpURLConnection connection = (HttpURLConnection)FirebasePerfUrlConnection.instrument(url.openConnection());
            connection.setInstanceFollowRedirects(false);
            // Reading a header makes the request; with no location header this returns null, so
            // callers can get null as well as an empty string.
            expandedUrl = connection.getHeaderField("location");

            OShoppingLog.DEBUG_LOG("TaskExpandBitlyUrl", expandedUrl);

            connection.disconnect();
        } catch(MalformedURLException e) {
            OShoppingLog.DEBUG_LOG("TaskExpandBitlyUrl", "unavailable url");
        } catch (IOException e) {
            OShoppingLog.DEBUG_LOG("TaskExpandBitlyUrl", "can not connect the url");
        }
        return expandedUrl;
    }

    @Override
    protected String doInBackground(String... params) {

        return expandUrl(params);
    }
}

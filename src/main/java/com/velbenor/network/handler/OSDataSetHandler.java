/*
 * Sends an HTTP request through the HttpManager singleton, keeps the raw response in a field, and
 * then turns that response into an OSDataSet with a caller-supplied OSParser or into plain text.
 * Every request method builds an encoded query string from a parameter map, passes it to
 * HttpManager with a numeric method code, and returns the status code. The reading methods
 * (parseData, getHttpStatusCode, getHttpResponseBody, getHttpResponse) only see the response from
 * the most recent request, so a request must come first or they return null, -1 or an empty
 * string.
 */
package com.velbenor.network.handler;

import android.content.Context;

import com.velbenor.common.util.OShoppingLog;
import com.velbenor.network.HttpManager;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

import org.xmlpull.v1.XmlPullParserException;

/**
 * Network RequestHandler
 * Network 를 request 하고 parsing 처리 하는 class
 * OSParser 를 사용해서 parsing 처리 한다.
 *
 */
public class OSDataSetHandler {
    /**
     * Replaced by every request, even when HttpManager returns null, so an earlier response is
     * never kept after a failed call.
     */
    private HttpManager.SimpleHttpResponse mHttpResponse = null;            // http 통신 결과값
    /**
     * Set only by parseData and cleared just before each parse.
     */
    private OSDataSet mDataSet = null;                                      // parsing 된 데이터

	/**
	 * URLEncoder produces form encoding; the replacements turn it into percent encoding, so "a
	 * b*~" becomes "a%20b%2A~". A null input, or an encoding failure that is only logged, yields
	 * null.
	 */
	private static String urlencode(String original)
    {
        String encoded = null;

        if (original != null)
        {
            try
            {
                encoded = URLEncoder.encode(original, "utf-8")
                        .replace("+", "%20")
                        .replace("*", "%2A")
                        .replace("%7E", "~");
            }
            catch (UnsupportedEncodingException ex)
            {
               OShoppingLog.e("HttpUtility.urlencode", ex.toString());
            }
        }
        return encoded;
    }

	/**
	 * Joins the pairs as key=value separated by "&", in the map's key iteration order, so {q:"a
	 * b"} gives "q=a%20b". A null value gives "key=". An empty map gives an empty string and a
	 * null map gives null, and both are passed on to HttpManager as they are.
	 */
	private String buildQueryString(Map<String, String> parameters)
    {
        if (parameters != null) {
            StringBuilder stringBuilder = new StringBuilder();
            for (String key : parameters.keySet()) {

                // Puts the separator only before the second and later pairs, so there is no
                // leading or trailing "&".
                if (stringBuilder.length() > 0) {
                    stringBuilder.append("&");
                }
                stringBuilder.append(urlencode(key));
                stringBuilder.append("=");
                String val = parameters.get(key);
                if (val != null) {
                    stringBuilder.append(urlencode(val));
                }
            }
            return stringBuilder.toString();
        }
        return null;
    }

    /**
     * <pre>
     * 원하는 조건에 맞는 URL 을 requst 처리한다.
     * 각 인자값은 HttpManager.requestOpenData() 참고
     * </pre>
     *
     * @return the int
     */
    public int request(Context context, int method, String url, Map<String, String> param) {
        return newRequest(context, method, url, param, null);
    }

    public int request(Context context, int method, String url, Map<String, String> param, File file)
    {
        return newRequest(context, method, url, param, file);
    }

    /**
     * Builds the query string, picks the HttpManager overload depending on whether a file is
     * given, stores the response, and returns its status code.
     */
    public int newRequest(Context context, int method, String url, Map<String, String> param, File file)
    {
        StringBuilder sBuilder = new  StringBuilder(url);

		String reqData = buildQueryString(param);

        if(file != null)
            mHttpResponse = HttpManager.getInstance().requestOpenData(context, method, sBuilder.toString(), reqData, file);
        else
            mHttpResponse = HttpManager.getInstance().requestOpenData(context, method, sBuilder.toString(), reqData);

        // Returns 0 when HttpManager gives no response, while getHttpStatusCode reports -1 in that
        // state.
        if(mHttpResponse == null)
            return 0;
        else
            return mHttpResponse.getHttpStatusCode();
    }

    /**
     * <pre>
     * 원하는 조건에 맞는 URL 을 requst 처리한다.
     * 각 인자값은 HttpManager.requestOpenDataSetCookie() 참고
     * </pre>
     *
     * @return the int
     */
    public int newRequestSetCookie(Context context, int method, String url, Map<String, String> param) {
        StringBuilder sBuilder = new  StringBuilder(url);

		String reqData = buildQueryString(param);

        // Works like newRequest but always calls the cookie-setting HttpManager method and has no
        // file variant.
        mHttpResponse = HttpManager.getInstance().requestOpenDataSetCookie(context, method, sBuilder.toString(), reqData);

        if(mHttpResponse == null)
            return 0;
        else
            return mHttpResponse.getHttpStatusCode();
    }

    /**
     * <pre>
     * 원하는 조건에 맞는 URL 을 GET 방식으로 요청한다.
     * 각 인자값은 request
     * </pre>
     *
     * @return the int
     */
    public int requestGet(Context context, String url, Map<String, String> param)
    {
        // Method code 2 is the value used here and by requestSetCookieGet, both documented as GET.
        return request(context, 2, url, param);
    }

    /**
     * <pre>
     * 원하는 조건에 맞는 URL 을 GET 방식으로 요청한다.
     * COOKIE DATA를 SAVE THEM.
     * </pre>
     *
     * @return the int
     */
    public int requestSetCookieGet(Context context, String url, Map<String, String> param)
    {
        return newRequestSetCookie(context, 2, url, param);
    }

    /**
     * Passes method code 1, the same value requestPost uses.
     */
    public int requestSetCookieSplunk(Context context, String url, Map<String, String> param)
    {
        return newRequestSetCookie(context, 1, url, param);
    }

    /**
     * <pre>
     * 원하는 조건에 맞는 URL 을 POST 방식으로 요청한다.
     * 각 인자값은 request()
     * </pre>
     *
     * @return the int
     */
    public int requestPost(Context context, String url, Map<String, String> param)
    {
        return request(context, 1, url, param);
    }

    /**
     * <pre>
     * 응답 결과를 주어진 파서로 파싱하여 데이터셋을 반환한다.
     * </pre>
     *
     * @param dataParser the data parser
     * @return the parsed data set
     */
    public OSDataSet parseData(OSParser dataParser)
    {
        try
        {
            // With no stored response, mDataSet is not reset, so the method returns whatever an
            // earlier parse left, which starts out as null.
            if ( mHttpResponse != null )
            {
                //응답 결과를 파싱한다.
                mDataSet = null;
                // Because mDataSet was cleared just above, an IOException here, as well as an
                // XmlPullParserException, makes the method return null instead of stale data.
                dataParser.parseData(mHttpResponse.getHttpResponseBodyAsInputStream());
                mDataSet = dataParser.getParsedData();
            }
        }
        catch(XmlPullParserException e)
        {
            // A failed parse leaves mDataSet null, so null is what gets returned.
            OShoppingLog.e("CJMALL_V5", "Network Error", e);
        }
        catch(IOException e)
        {
            OShoppingLog.e("CJMALL_V5", "Network Error", e);
        }

        return mDataSet;
    }

    /**
     *  HTTP Status Code 반환
     *
     * @return the http status code
     */
    public int getHttpStatusCode()
    {
        // Returns -1 until a request has stored a response.
        return (mHttpResponse != null) ? mHttpResponse.getHttpStatusCode() : -1;
    }

    /**
     *
     * @return the http response body
     */
    public String getHttpResponseBody() {
        return (mHttpResponse != null ) ? mHttpResponse.getHttpResponseBodyAsString() : null;
    }

    /**
     * Reads the body line by line with the platform default charset and joins the lines with no
     * separator, so "a\nb" comes back as "ab". It returns an empty string when there is no
     * response, and only the text read so far if an IOException stops the loop.
     */
    public String getHttpResponse() {
        String result = "";
        ByteArrayInputStream inputStream = (mHttpResponse != null) ? mHttpResponse.getHttpResponseBodyAsInputStream() : null;
        if(inputStream != null)
        {
            BufferedReader br = null;
            StringBuilder sb = new StringBuilder();
            try
            {
                br = new BufferedReader(new InputStreamReader(inputStream));

                String line = null;
                while ((line = br.readLine()) != null)
                    sb.append(line);
            }
            catch (IOException e)
            {
                e.printStackTrace();
            }
            finally
            {
                if (br != null)
                {
                    try
                    {
                        br.close();
                    }
                    catch (IOException e)
                    {
                        e.printStackTrace();
                    }
                }
            }
            result = sb.toString();
        }
        return result;
    }

    /**
     * Same as the method above but decodes with the named charset. An unknown charset name makes
     * the InputStreamReader constructor throw UnsupportedEncodingException, which is an
     * IOException; it is caught while br is still null, so the result is an empty string.
     */
    public String getHttpResponse(String charset) {
        String result = "";
        ByteArrayInputStream inputStream = (mHttpResponse != null) ? mHttpResponse.getHttpResponseBodyAsInputStream() : null;
        if(inputStream != null)
        {
            BufferedReader br = null;
            StringBuilder sb = new StringBuilder();
            try
            {
                br = new BufferedReader(new InputStreamReader(inputStream, charset));

                String line = null;
                while ((line = br.readLine()) != null)
                    sb.append(line);
            }
            catch (IOException e)
            {
                e.printStackTrace();
            }
            finally
            {
                if (br != null)
                {
                    try
                    {
                        br.close();
                    }
                    catch (IOException e)
                    {
                        e.printStackTrace();
                    }
                }
            }
            result = sb.toString();
        }
        return result;
    }

    // request 인자와 응답 날린 데이터 출력
    private void debugLog(String url, String param) {
        if(url != null){
            OShoppingLog.DEBUG_LOG("Request URL : " + url);
        }
        if(param != null){
            OShoppingLog.d("CJMALL_V5", "Request Params: " + param);
            OShoppingLog.DEBUG_LOG("Request Params: " + param);
        }
    }

    /**
     * Logs the status code and the body decoded as a string, and does nothing for a null response.
     */
    private void debugLog(HttpManager.SimpleHttpResponse httpResponse) {
        if(httpResponse != null){
            OShoppingLog.DEBUG_LOG( "Response Code: " + httpResponse.getHttpStatusCode() );
            OShoppingLog.DEBUG_LOG( "Response Body: " + httpResponse.getHttpResponseBodyAsString());
        }
    }
}

/*
 * Uploads one locally picked image to a server upload API in the background and reports the
 * server's answer to the web page that asked for it. doInBackground builds the URL, resizes the
 * image to a file, posts it as multipart form data through uploadFile, and turns the buffered
 * response into text with processEntity. onPostExecute parses that text as JSON and builds an
 * imgFileSet(...) JavaScript call. It hands that call to CJMallWebViewActivity.setCommentComplete
 * when the context is that activity. ProductCommentManager.clear() runs after every result,
 * whether the parse worked or not.
 */
package com.velbenor.cjmall.comment.task;

import android.content.Context;
import android.os.AsyncTask;

import com.velbenor.cjmall.comment.manager.ProductCommentManager;
import com.velbenor.cjmall.common.activity.CJMallWebViewActivity;
import com.velbenor.cjmall.common.manager.APIResManager;
import com.velbenor.cjmall.login.model.UserData;
import com.velbenor.cjmall.login.sharedPreference.LoginSharedPreference;
import com.velbenor.common.util.OShoppingLog;
import com.velbenor.commons.utils.ImageUtil;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.BufferedHttpEntity;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpConnectionParams;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The Void parameters mean all input comes through the constructor; the String result is the
 * trimmed response body, or null when any step in the background fails.
 */
public class UploadImageApiTask extends AsyncTask<Void, Void, String> {

    public static final String TAG = UploadImageApiTask.class.getSimpleName();

    /** 연결 timeout : 15 seconds */
    public static final int CONNECT_TIMEOUT = 15000;

    /** 읽기 timeout : 15 seconds */
    public static final int READ_TIMEOUT = 15000;

    /**
     * The same context is used for the API URL lookup, the image resize, the login data and, on
     * the UI thread, the instanceof check that decides whether the result is delivered.
     */
    private Context mContext = null;

    private String mImagePath = null;

    /**
     * The image's order number: sent to the server as procNum and echoed as the first argument of
     * the imgFileSet script call.
     */
    private int mSeq = 0;

    public UploadImageApiTask(Context context, String imagePath, int seq) {
        mContext = context;
        mImagePath = imagePath;
        mSeq = seq;

        OShoppingLog.d(TAG, "UploadImageApiTask() image path : " + imagePath);
        OShoppingLog.d(TAG, "UploadImageApiTask() seq : " + seq);
    }

    @Override
    protected String doInBackground(Void... params) {
        // The two numeric arguments select the upload endpoint through APIResManager and are
        // passed on unchanged.
        String url = APIResManager.getApiUrl(mContext, 100028, 0);
        HttpEntity resEntity = null;
        String result = null;

        try {
            // The resized copy, not the file at mImagePath itself, is what gets uploaded.
            File imageFile = ImageUtil.getResizeBitmapFile(mContext, mImagePath);

            // uploadFile returns null for a non-200 status or a caught exception, so result stays
            // null and onPostExecute receives null.
            resEntity = uploadFile(imageFile, url);
            if(resEntity != null) {
                result = processEntity(resEntity);
                OShoppingLog.d(TAG, "doInBackground() : result : " + result);
            }
        } catch(FileNotFoundException e) {
            OShoppingLog.e(TAG, "doInBackground() FileNotFoundException : " + e.getMessage());
        } catch(IOException e) {
            OShoppingLog.e(TAG, "doInBackground() IOException : " + e.getMessage());
        } catch (Exception e) {
            OShoppingLog.e(TAG, "doInBackground() Exception : " + e.getMessage());
        }

        // Each exception is only logged, so callers cannot tell a network failure from an empty
        // body; both arrive as null.
        return result;
    }

    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);

        JSONObject jsonObject = null;

        try {
            jsonObject = new JSONObject(result);

            // optString returns an empty string for a missing key, so absent fields become '' in
            // the script call instead of failing.
            String resultImageUrl = jsonObject.optString("viewImgUrl");
            String message = jsonObject.optString("message");

            // Takes the part after the last slash as the file name, e.g. "a/b/c.jpg" gives
            // "c.jpg"; with no slash, lastIndexOf is -1 and the whole string is kept.
            int slashIndex = resultImageUrl.lastIndexOf("/");
            String imageName = resultImageUrl.substring(slashIndex + 1);
            String realUploadFileName = jsonObject.optString("realUpoadFileName");

            // 웹뷰에 전달할 스크립트 호출문을 만든다.
            StringBuilder sb = new StringBuilder();
            // Produces a call such as imgFileSet('2','c.jpg','a/b/c.jpg','name','msg' ) for seq 2;
            // every value except the number goes through escapeJs because each one sits inside
            // single quotes.
            sb.append("imgFileSet('").append(mSeq).append("'");
            sb.append(",").append("'").append(escapeJs(imageName)).append("'");
            sb.append(",").append("'").append(escapeJs(resultImageUrl)).append("'");
            sb.append(",").append("'").append(escapeJs(realUploadFileName)).append("'");
            sb.append(",").append("'").append(escapeJs(message)).append("' )");

            // 웹뷰 화면에서 호출된 경우에만 결과를 전달한다.
            if (mContext instanceof CJMallWebViewActivity) {
                // The script is only sent when this cast is valid; any other context still gets
                // the clear() in finally but no page update.
                CJMallWebViewActivity activity = (CJMallWebViewActivity)mContext;
                activity.setCommentComplete("javascript:" + sb.toString());
            }
        } catch (JSONException e) {
            OShoppingLog.e(TAG, "onPostExcute() JSONException: " + e.getMessage());
        } catch (Exception e) {
            OShoppingLog.e(TAG, "onPostExcute() Exception: " + e.getMessage());
        } finally {
            // finally에서 clear 처리
            ProductCommentManager.clear();
        }
    }

    /**
     * 작은따옴표 문자열 리터럴 안에 넣을 수 있도록 값을 이스케이프한다.
     */
    private static String escapeJs(String value) {
        // Backslashes must be doubled before quotes are escaped, otherwise the backslash added for
        // each quote would itself be doubled; for example it's becomes it\'s and a\b becomes a\\b.
        return value.replace("\\", "\\\\").replace("'", "\\'");
    }

    /**
     * 이미지 업로드 API 호출
     *
     * @param file  업로드할 파일
     * @param url   업로드할 url
     * @return 성공 시 응답 엔티티, 실패 시 null
     */
    private HttpEntity uploadFile(File file, String url) {
        // A new client is made for each upload and its connection manager is shut down in finally,
        // so nothing is reused between tasks.
        HttpClient httpclient = new DefaultHttpClient();
        HttpConnectionParams.setConnectionTimeout(httpclient.getParams(), CONNECT_TIMEOUT);
        HttpConnectionParams.setSoTimeout(httpclient.getParams(), READ_TIMEOUT);
        try {
            OShoppingLog.d(TAG, "UploadImageApiTask.uploadFile() url : " + url);

            HttpPost httppost = new HttpPost(url);

            // 로그인 정보 얻기
            UserData userData = LoginSharedPreference.getLoginUserData(mContext);
            // Any RuntimeException here, such as from missing login data, is not caught by this
            // method's catch list and reaches the generic catch in doInBackground.
            String custNo = userData.getCustNo();

            OShoppingLog.d(TAG, "UploadImageApiTask.uploadFile() fileData : " + new FileBody(file).getFile());

            MultipartEntity entity = new MultipartEntity();

            // 이미지 업로드
            entity.addPart("fileData", new FileBody(file));

            // 액션
            entity.addPart("crudType", new StringBody("I"));

            // 고객번호
            entity.addPart("custNo", new StringBody(custNo));

            // 대기 시퀀스(이미지 등록 순서)
            entity.addPart("procNum", new StringBody(String.valueOf(mSeq)));

            // The form sends four parts: the image file, crudType "I", the customer number and the
            // sequence as procNum.
            httppost.setEntity(entity);
            HttpResponse httpResponse = httpclient.execute(httppost);

            // Only status 200 counts as success; any other code is logged and gives null.
            if(200 == httpResponse.getStatusLine().getStatusCode()) {
                // The body is copied into memory before finally shuts the connection manager down;
                // an unbuffered entity would no longer be readable after that.
                return new BufferedHttpEntity(httpResponse.getEntity());
            } else {
                OShoppingLog.e(TAG, "Http Error : " + httpResponse.getStatusLine().getStatusCode());
                return null;
            }
        } catch (MalformedURLException e) {
            OShoppingLog.e(TAG, "uplloadFile() MalformedURLException : " + e.getMessage());
        } catch (UnsupportedEncodingException e) {
            OShoppingLog.e(TAG, "uplloadFile() UnsupportedEncodingException : " + e.getMessage());
        } catch (ClientProtocolException e) {
            OShoppingLog.e(TAG, "uplloadFile() ClientProtocolException : " + e.getMessage());
        } catch (IOException e) {
            OShoppingLog.e(TAG, "uplloadFile() IOException : " + e.getMessage());
        } finally {
            // Runs on every path, including the early returns inside try.
            httpclient.getConnectionManager().shutdown();
        }

        return null;
    }

    /**
     * 엔티티를 문자열로 만들어 주는 메소드
     *
     * @param resEntity 응답 엔티티
     * @return 응답 문자열, 내용이 없으면 null
     * @throws IOException
     */
    private String processEntity(HttpEntity resEntity) throws IOException {

        // Wraps the entity once more so its content can be fetched more than once: first for the
        // null check, then for reading.
        BufferedHttpEntity bufHttpEntity = new BufferedHttpEntity(resEntity);

        if (bufHttpEntity != null) {
            if (bufHttpEntity.getContent() != null) {
                // A length of 0, or -1 when the server gives no length, skips reading and returns
                // null even if the body holds bytes.
                if (bufHttpEntity.getContentLength() > 0) {
                    int contentLength = (int) bufHttpEntity.getContentLength();
                    // The array is only a read buffer of the declared size; the loop below
                    // collects every chunk, so a body longer than the declared length is still
                    // read in full.
                    byte[] entityData = new byte[contentLength];
                    int iReadSize = 0;
                    BufferedInputStream bis = new BufferedInputStream(bufHttpEntity.getContent());
                    ByteArrayOutputStream os = new ByteArrayOutputStream();

                    while(true) {
                        iReadSize = bis.read(entityData);

                        // read returns -1 at end of stream, which ends the loop.
                        if (iReadSize <= 0)
                            break;

                        os.write(entityData, 0, iReadSize);
                    }

                    // The bytes are decoded with the platform default charset, and surrounding
                    // whitespace is trimmed before the JSON parse.
                    String result = os.toString().trim();
                    OShoppingLog.e(TAG, "Http Result : " + result);
                    return result;
                }
            }
        }

        OShoppingLog.e(TAG, "Http Error (Entity)");

        return null;
    }
}

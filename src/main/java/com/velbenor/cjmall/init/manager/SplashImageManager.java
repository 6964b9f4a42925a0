/*
 * Decides which splash media to show at app start and keeps one downloaded copy in the app's
 * external pictures folder. checkRecentSplashImage queries the display API on an IO thread and
 * checks the returned item on the main thread. It then compares the item's file URL with the URL
 * stored in SplashSharedPreference. On a match it reports the file already on disk; otherwise
 * downloadFile fetches it with OkHttp, replaces the type folder's contents and records the new
 * URL. Results reach the OnDownloadSplashImage listener on the main thread, and any Trace and
 * start time set beforehand are reported to FirebasePerformanceManager at each request and
 * response step.
 */
package com.velbenor.cjmall.init.manager;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import com.velbenor.cjmall.CJmallApplication;
import com.velbenor.cjmall.common.network.ApiListService;
import com.velbenor.cjmall.common.network.ApiRequestManager;
import com.velbenor.cjmall.common.network.UrlHostConstants;
import com.velbenor.cjmall.common.sharedpreference.SplashSharedPreference;
import com.velbenor.cjmall.common.utils.CommonUtil;
import com.velbenor.cjmall.common.utils.DebugUtil;
import com.velbenor.cjmall.init.model.SplashImageItem;
import com.velbenor.cjmall.performance.FirebasePerformanceManager;
import com.velbenor.common.util.OShoppingLog;
import com.google.firebase.perf.metrics.Trace;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;

import rx.functions.Action0;
import rx.functions.Action1;


import rx.android.schedulers.AndroidSchedulers;

import rx.Completable;
import rx.Subscriber;
import rx.schedulers.Schedulers;

public class SplashImageManager {

    private static final String TAG    = SplashImageManager.class.getSimpleName();

    /**
     * 전단 이미지 폴더명
     */
    public static final String SPLASH_ROOT_DIRECTORY_NAME = "splash";     // root 폴더
    public static final String SPLASH_IMAGE_DIRECTORY_NAME = "image";     // 타입명 폴더
    public static final String SPLASH_VIDEO_DIRECTORY_NAME = "video";     // 타입명 폴더
    public static final String GIF_EXTENSION = "gif";                     // gif 파일 확장자

    /**
     * filePath is the absolute path of the first file in the type folder, and fileName is the last
     * path segment of the splash URL.
     */
    public interface OnDownloadSplashImage {
        void onDownloadError();
        void onSetSplashFile(SplashType splashType, String imageFilePath, String imageFileName);
    }

    /**
     * Image and Gif share the image folder; only Video has a folder of its own.
     */
    public enum SplashType {
        Default, Image, Gif, Video
    }

    private Context mContext;
    private Call mRequest;

    /**
     * Set these before checkRecentSplashImage; they are passed as is, possibly null, to every
     * FirebasePerformanceManager call.
     */
    private Trace mTrace;
    private Long mTraceStartMs;
    public void setTrace(Trace trace) {
        mTrace = trace;
    }
    public void setTraceStartMs(Long traceStartMs) {
        mTraceStartMs = traceStartMs;
    }

    public SplashImageManager() {
        // The application instance is used, so the manager holds no activity.
        mContext = CJmallApplication.getInstance();
    }

    /**
     * 최신 스플래쉬 이미지인지 확인한다.
     * 최신 스플래쉬 이미지가 아니라면 이미지를 다운로드 받는다.
     * @param onDownloadSplashImage
     */
    public void checkRecentSplashImage(final OnDownloadSplashImage onDownloadSplashImage) {

        FirebasePerformanceManager.Companion.updatePerformanceData(mContext, mTrace, mTraceStartMs,
                "1_api_intro_request");

        HashMap<String, Object> params = DebugUtil.setSearchDayParams(mContext);

        // create retrofit api
        ApiListService.api(UrlHostConstants.getDisplayHost()).getDownloadSplashImage(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<retrofit2.Response<SplashImageItem>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // On a request failure, both stored URLs are cleared to empty strings, so a later
                // check no longer finds a matching stored URL for the item it receives.
                OShoppingLog.DEBUG_LOG(TAG, "checkRecentSplashImage api onError() : " + e.getMessage());
                SplashSharedPreference.setDownloadSplashUri(mContext, SplashType.Image, "");
                SplashSharedPreference.setDownloadSplashUri(mContext, SplashType.Video, "");

                if (onDownloadSplashImage != null) {
                    onDownloadSplashImage.onDownloadError();
                }
            }

            @Override
            public void onNext(retrofit2.Response<SplashImageItem> splashImageItemApiResponse) {
                OShoppingLog.DEBUG_LOG(TAG, ">>>>>>>> checkRecentSplashImage() request url > " + splashImageItemApiResponse.raw().request().url());

                FirebasePerformanceManager.Companion.updatePerformanceData(mContext, mTrace, mTraceStartMs,
                        "1_api_intro_response");

                ApiRequestManager requestManager = new ApiRequestManager();
                // Two gates run in order: HTTP-level success, then the success flag in the API
                // body; if either fails, an error is reported and stored state is left untouched.
                if (!requestManager.isRequestSuccess(splashImageItemApiResponse)) {
                    if (onDownloadSplashImage != null) {
                        onDownloadSplashImage.onDownloadError();
                    }
                    return;
                }

                if (!requestManager.isApiRequestSuccess(splashImageItemApiResponse.body())) {
                    if (onDownloadSplashImage != null) {
                        onDownloadSplashImage.onDownloadError();
                    }
                    return;
                }

                SplashImageItem splashImageItem = splashImageItemApiResponse.body();

                // Rejects a missing body or result, an "I" item lacking any of its four URL parts,
                // or a "V" item with no high-quality URL; any other dispGbCd value passes and is
                // handled as an image below.
                if (splashImageItem == null
                        || splashImageItem.result == null
                        || ("I".equalsIgnoreCase(splashImageItem.result.dispGbCd)
                            && (TextUtils.isEmpty(splashImageItem.result.img1Url)
                                || TextUtils.isEmpty(splashImageItem.result.img2Url)
                                || TextUtils.isEmpty(splashImageItem.result.imgPath)
                                || TextUtils.isEmpty(splashImageItem.result.imgDomain)))
                        || ("V".equalsIgnoreCase(splashImageItem.result.dispGbCd)
                            && TextUtils.isEmpty(splashImageItem.result.encVodUrlHigh))) {

                    if (onDownloadSplashImage != null) {
                        onDownloadSplashImage.onDownloadError();
                    }
                    return;
                }

                // 비디오 > high, 이미지 > imgDomain + imgPath + img1Url
                String fileUrl;
                String downloadedFileUrl;
                SplashType splashType;
                // Video uses encVodUrlHigh as is; everything else builds the image URL by joining
                // domain, path and img1Url in that order and passing the result to
                // CommonUtil.appendHttp.
                if ("V".equalsIgnoreCase(splashImageItem.result.dispGbCd)) {
                    downloadedFileUrl = SplashSharedPreference.getDownloadSplashUri(mContext, SplashType.Video);
                    splashType = SplashType.Video;
                    fileUrl = splashImageItem.result.encVodUrlHigh;
                } else {
                    downloadedFileUrl = SplashSharedPreference.getDownloadSplashUri(mContext, SplashType.Image);
                    splashType = SplashType.Image;
                    fileUrl = CommonUtil.appendHttp(splashImageItem.result.imgDomain + splashImageItem.result.imgPath + splashImageItem.result.img1Url);

                    // gif 확장자일 경우 Gif로 Splash Type 변경
                    if (TextUtils.equals(getSplashFileExtension(fileUrl), GIF_EXTENSION)) {
                        splashType = SplashType.Gif;
                    }
                }

                // This is the path of the first file in the type folder, or an empty string when
                // the folder is missing or empty.
                String splashFilePath = getSplashFilePath(splashType);

                //Storage에 존재하고, 기존 데이터와 item이 동일할 경우
                boolean existingFile = downloadedFileUrl != null
                        && (downloadedFileUrl.equalsIgnoreCase(fileUrl)
                        && splashFilePath != null
                        && !splashFilePath.isEmpty());

                OShoppingLog.DEBUG_LOG(TAG, "[Splash] splashType: " + splashType
                        + ", existingFile: " + existingFile
                        + ", file Path : " + fileUrl
                );
                // A stored file is reused only when the stored URL equals the new one, ignoring
                // case, and a file exists on disk; if the URLs match but the folder has been
                // emptied, the path is empty and the file is downloaded again.
                if (!existingFile) { // 최신 이미지가 아닐 때
                    downloadFile(splashType, fileUrl, onDownloadSplashImage);
                } else {
                    if (onDownloadSplashImage != null) {
                        // The name is taken from the stored URL, which equals fileUrl apart from
                        // letter case.
                        onDownloadSplashImage.onSetSplashFile(splashType, getSplashFilePath(splashType), getSplashFileName(downloadedFileUrl));
                    }
                }
            }

            @Override
            public void onStart() {
                OShoppingLog.DEBUG_LOG(TAG, "checkRecentSplashImage api onStart()");
            }
        });
    }

    /**
     * Splash 파일을 다운로드한다.
     * @param splashType - splash type
     * @param fileUrl - file uri
     * @param onDownloadSplashImage - OnDownloadSplashImage
     */
    private void downloadFile(final SplashType splashType, final String fileUrl, final OnDownloadSplashImage onDownloadSplashImage) {

        FirebasePerformanceManager.Companion.updatePerformanceData(mContext, mTrace, mTraceStartMs,
                "2_resource_splash_request");

        // create request
        Call activeCall = new OkHttpClient()
                .newCall(new Request.Builder().url(fileUrl).build());
        // A new OkHttpClient is made for each download, and FirebasePerfOkHttpClient.enqueue runs
        // the call asynchronously on an OkHttp thread; that is why both outcomes go through the
        // helpers that post to the main thread.
        FirebasePerfOkHttpClient.enqueue(mRequest = activeCall, new Callback() {
            @Override
            public void onFailure(Call activeCall, IOException e) {
                OShoppingLog.DEBUG_LOG(TAG, "");
                onDownloadErrorWhenDownloadFile(onDownloadSplashImage);
            }

            @Override
            public void onResponse(Call activeCall, Response response) {

                if (response.isSuccessful()) {
                    try {
                        FirebasePerformanceManager.Companion.updatePerformanceData(mContext, mTrace, mTraceStartMs,
                                "2_resource_splash_response");

                        // The old folder is deleted before writing, so it ends up holding only the
                        // new file, which getSplashFilePath relies on when it takes the first
                        // entry.
                        File splashDir = getSplashDirectory(splashType);

                        //Storage에 파일이 존재할 경우 > 예전 데이터 파일 삭제
                        if (splashDir.exists()) {
                            OShoppingLog.DEBUG_LOG(TAG, "[Splash] delete existing old file");
                            deleteSplashFile(splashType);
                        }

                        // Recreates the folder that may have just been deleted above.
                        splashDir.mkdirs();
                        String filePath = splashDir.getAbsolutePath()
                                + File.separator + getSplashFileName(fileUrl);

                        // 파일 생성
                        FileOutputStream os = new FileOutputStream(filePath, false);
                        try {
                            // The whole body is read into memory and written in one go;
                            // append=false truncates any existing file with the same name.
                            os.write(response.body().bytes());
                        } finally {
                            os.close();
                        }

                        // The URL is recorded only after the write completes, so an exception
                        // while writing skips it and reports an error instead.
                        SplashSharedPreference.setDownloadSplashUri(mContext, splashType, fileUrl);

                        // 다운로드에 성공했을 경우 Splash Image를 등록해준다.
                        onSetSplashImageWhenDownloadFile(splashType, onDownloadSplashImage, getSplashFilePath(splashType), getSplashFileName(fileUrl));

                    } catch (Exception e) {
                        // This catch covers failures in finding the folder, deleting, writing and
                        // recording alike, and each one is reported as a download error.
                        e.printStackTrace();
                        onDownloadErrorWhenDownloadFile(onDownloadSplashImage);
                    }
                } else {
                    // A non-successful response closes its body to release the connection before
                    // the error is reported.
                    response.body().close();
                    onDownloadErrorWhenDownloadFile(onDownloadSplashImage);
                }
            }
        });
    }

    /**
     * 파일을 다운로드받은 후에 에러 발생 시,
     * 메인 스레드에서 에러를 전달한다.
     * @param onDownloadSplashImage OnDownloadSplashImage
     */
    private void onDownloadErrorWhenDownloadFile(final OnDownloadSplashImage onDownloadSplashImage) {
        if (onDownloadSplashImage == null) {
            return;
        }

        // Completable.complete() observed on the main thread serves only to switch threads: its
        // completion action calls the listener there.
        Completable.complete().observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action0() {
                    @Override
                    public void call() {
                        onDownloadSplashImage.onDownloadError();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        onDownloadSplashImage.onDownloadError();
                    }
                });
    }

    /**
     * 파일을 다운로드받은 후에 Splash Image를 설정한다.
     * @param splashType SplashType
     * @param onDownloadSplashImage OnDownloadSplashImage
     */
    private void onSetSplashImageWhenDownloadFile(final SplashType splashType, final OnDownloadSplashImage onDownloadSplashImage, final String filePath, final String fileName) {
        if (onDownloadSplashImage == null) {
            return;
        }

        // Success is posted to the main thread the same way as errors, so the listener never runs
        // on the OkHttp thread.
        Completable.complete().observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action0() {
                    @Override
                    public void call() {
                        onDownloadSplashImage.onSetSplashFile(splashType, filePath, fileName);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        onDownloadSplashImage.onDownloadError();
                    }
                });
    }

    /**
     * Splash 파일과 폴더를 삭제한다.
     */
    private void deleteSplashFile(final SplashType splashType) {
        try {
            File splashDir = getSplashDirectory(splashType);
            // listFiles returns null when the folder does not exist; the loop then throws, and the
            // exception is caught and logged.
            for (File file : splashDir.listFiles()) {
                file.delete();
            }
            // Only direct children are deleted first, because File.delete removes a folder only
            // when it is empty.
            splashDir.delete();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Split type directory
     * @param splashType - SplashType
     * @return directory file
     */
    private File getSplashDirectory(SplashType splashType) {
        // The media lives in app-specific storage: Video resolves to splash/video under the
        // pictures folder, and Image and Gif to splash/image.
        File splashRootDirectory = new File(mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES), SPLASH_ROOT_DIRECTORY_NAME);
        return SplashType.Video == splashType ? new File(splashRootDirectory, SPLASH_VIDEO_DIRECTORY_NAME) : new File(splashRootDirectory, SPLASH_IMAGE_DIRECTORY_NAME);
    }

    /**
     * Splash directory에 있는 첫 번째 파일의 path
     * @param splashType - SplashType
     * @return file path
     */
    private String getSplashFilePath(SplashType splashType) {
        try {
            // A missing folder (null from listFiles) or an empty one (index 0 out of range) both
            // fall into the catch and return an empty string; since listing order is unspecified,
            // this relies on the folder holding a single file.
            return getSplashDirectory(splashType).listFiles()[0].getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Splash 이미지 파일 명
     * @param fileUrl - Splash 이미지 주소
     * @return Splash 파일 이름
     */
    private String getSplashFileName(String fileUrl) {
        try {
            // For a URL whose path ends in /a/intro.mp4 and that has a query, the result is
            // intro.mp4; a URL with an empty path gives null.
            return Uri.parse(fileUrl).getLastPathSegment();
        } catch (Exception e) {
            OShoppingLog.e(TAG, "getSplashImageFileName", e);
            return "";
        }
    }

    /**
     * Splash 이미지 파일 확장자
     * @param fileUrl - Splash 이미지 주소
     * @return Splash 파일 확장자
     */
    private String getSplashFileExtension(String fileUrl) {
        try {
            String fileName = getSplashFileName(fileUrl);
            // Returns the text after the last dot, so intro.gif gives gif; a name with no dot
            // returns the whole name, because lastIndexOf gives -1 and substring starts at 0; a
            // null name throws and yields an empty string.
            return fileName.substring(fileName.lastIndexOf(".") + 1);
        } catch (Exception e) {
            OShoppingLog.e(TAG, "getSplashFileExtension", e);
            return "";
        }
    }

}

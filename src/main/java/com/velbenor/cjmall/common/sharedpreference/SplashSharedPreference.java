/*
 * Saves and reads the downloaded splash media URI in the inherited SharedPreference store,
 * choosing one of two keys by splash type.
 */
package com.velbenor.cjmall.common.sharedpreference;

import android.content.Context;

import com.velbenor.cjmall.init.manager.SplashImageManager;
import com.velbenor.common.sharedpreference.SharedPreference;

/**
 * 스플래시 SharedPreference
 */
public class SplashSharedPreference extends SharedPreference {
    private static final String TAG = SplashSharedPreference.class.getSimpleName();

    public static final String PREF_VALUE_URI_DOWNLOAD_SPLASH_VIDEO = "downloadedSplashVideoUri";        // 다운로드되는 스플래시Video Uri 저장 키
    public static final String PREF_VALUE_URI_DOWNLOAD_SPLASH_IMAGE = "downloadedSplashImageUri";        // 다운로드되는 스플래시Image Uri 저장 키

    public static final String SPLASH_IMAGE = "I";
    public static final String SPLASH_VIDEO = "V";

    /**
     * splash 의 다운로드 uri 를 저장한다.
     */
    public static void setDownloadSplashUri(Context context, SplashImageManager.SplashType splashType, String value){

        // Only SplashType.Video uses the video key. Every other type, and a null type, writes to
        // the image key.
        if(splashType == SplashImageManager.SplashType.Video){
            setStringValue(context, PREF_VALUE_URI_DOWNLOAD_SPLASH_VIDEO, value);
        }else{
            setStringValue(context, PREF_VALUE_URI_DOWNLOAD_SPLASH_IMAGE, value);
        }
    }

    /**
     * splash 의 다운로드 uri 를 가져온다.
     * @return String splash 의 Uri
     */
    public static String getDownloadSplashUri(Context context, SplashImageManager.SplashType splashType){
        // Branches the same way as setDownloadSplashUri, so a read finds the key that was written;
        // for example, a URI saved for Video is returned only by a Video read.
        if(splashType == SplashImageManager.SplashType.Video){
            return getStringValue(context, PREF_VALUE_URI_DOWNLOAD_SPLASH_VIDEO);
        }else{
            return getStringValue(context, PREF_VALUE_URI_DOWNLOAD_SPLASH_IMAGE);
        }
    }
}

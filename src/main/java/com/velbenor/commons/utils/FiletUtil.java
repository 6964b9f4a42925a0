package com.velbenor.commons.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * Util Function 클래스..
 *
 *
 */
public class FiletUtil {
    /**
     * 외장 SD 카드에 디렉토리 생성하는 함수
     *
     * @param context
     * @param cacheDirectoryName
     * @return
     */
    public static File makeDirectory(Context context, String cacheDirectoryName) {

        File cacheDirectory = null;

        try {

            // SDcard가 마운트 되어 있는 경우만 사용가능..
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {

                // getExternalFilesDir can return null; the exception is caught, and the result
                // then stays null.
                String rootPath = context.getExternalFilesDir(null).getAbsolutePath();

                rootPath += "/" + cacheDirectoryName + "/";
                cacheDirectory = new File(rootPath);

            } else {

                // ExternalStorage 를 사용하지 못하는경우..
                cacheDirectory = context.getCacheDir();
            }

            // The mkdirs result is not checked, so the returned directory may not exist. In the
            // fallback, cacheDirectoryName is ignored.
            if (cacheDirectory != null && !cacheDirectory.exists()) {
                cacheDirectory.mkdirs();
            }

        } catch(Exception e) {
            e.printStackTrace();
        }

        return cacheDirectory;
    }

}

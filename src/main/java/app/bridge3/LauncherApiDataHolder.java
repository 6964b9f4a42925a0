package app.bridge3;

import android.annotation.SuppressLint;

import com.pririra.launcher.data.LauncherApiData;

public class LauncherApiDataHolder {

    private LauncherApiDataHolder() {
    }

    @SuppressLint("StaticFieldLeak")
    private static final LauncherApiData apiData = new LauncherApiData();

    public static LauncherApiData getApiData() {
        return apiData;
    }
}

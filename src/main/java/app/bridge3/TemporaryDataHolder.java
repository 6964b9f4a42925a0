package app.bridge3;

import android.annotation.SuppressLint;

import com.pririra.launcher.data.LauncherTemporaryData;

public class TemporaryDataHolder {

    public static LauncherTemporaryData getTemporaryData() {
        return temporaryData;
    }

    @SuppressLint("StaticFieldLeak")
    private static final LauncherTemporaryData temporaryData = new LauncherTemporaryData();


    private TemporaryDataHolder() {
    }
}

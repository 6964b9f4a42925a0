/*
 * Holds one process-wide LauncherAgreementData, created when the class loads and returned
 * unchanged by every getInstance call; the class cannot be instantiated.
 */
package app.bridge3;

import android.annotation.SuppressLint;

import com.pririra.launcher.data.LauncherAgreementData;

public class AgreementDataHolder {

    @SuppressLint("StaticFieldLeak") private static final LauncherAgreementData agreementData=new LauncherAgreementData();

    public static LauncherAgreementData getInstance(){
        return agreementData;
    }

    private AgreementDataHolder(){

    }
}

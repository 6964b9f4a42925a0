package com.velbenor.common.lib.libHelper;

import android.content.Context;
import android.content.Intent;

import com.pririra.launcher.LauncherLinker;
import com.velbenor.cjmall.CJmallApplication;
import com.velbenor.cjmall.common.network.UrlHostConstants;
import com.velbenor.cjmall.common.sharedpreference.CommonSharedPreference;
import com.velbenor.common.util.OShoppingLog;

/**
 * FCC(Pririra) 런처 연동을 위한 헬퍼입니다.
 */
public class FCCLauncherHelper {
    /**
     * Tag used for every log line from this helper.
     */
    private static final String TAG = FCCLauncherHelper.class.getSimpleName();

    private Context mContext;

    public static final String STATUS_AGREE = "agree";
    public static final String STATUS_DENY = "deny";
    public static final String STATUS_NONE = "none";

    private LauncherLinker mLauncherLinker;

    public FCCLauncherHelper(Context context) {
        this.mContext = context;
    }

    /**
     * FCC에 의한 클라우드 메시지인지 체크한다.
     * FCC 클라우드 메시지이면 Pririra 서비스를 실행하고 true 를 리턴하고 그렇지 않으면 false
     * @param intent
     * @return
     *         true : FCC에 의한 클라우드 메시지입니다.
     *         false : FCC에 의한 클라우드 메시지가 아니거나 오류가 발생했다.
     */
    public boolean isCloudMessageForFCC(Intent intent){
        try{
            // A fresh linker is built on each check instead of reusing mLauncherLinker, so this
            // works even when setFcc has never run.
            final LauncherLinker launcherLinker = new LauncherLinker(mContext);
            if(launcherLinker.isCloudMessageForFCC(intent)){
                launcherLinker.runPririraService(intent);
                return true;
            }else{
                return false;
            }
        }catch(Throwable e){
            // Any Throwable from the SDK is caught here and reported as false, so a failure never
            // reaches the push handling caller.
            OShoppingLog.e(TAG, "isCloudMessageForFCC", e);
            return false;
        }
    }

    public static void doLauncherLinker(Context context) {
        new FCCLauncherHelper(context).setFcc();
    }

    /**
     * FCC 설정
     */
    public void setFcc() {
        try {
            // FCC 유일함 식별키
            String FCC_USER_IDENTIFIER = "YOUR_FCC_SERVICE_ID";

            // 푸시 동의 상태 값 가져옴
            String pririraPolicyAgreeStatus = CommonSharedPreference.getPririraPolicyAgreeStatus(mContext);

            // 푸시 동의를 거부(deny)한 경우에는 동작하지 않음
            if ("deny".equals(pririraPolicyAgreeStatus)) {
                // Only an exact "deny" stops setup; "agree", "none", or a missing stored value all
                // go on to initialize.
                return;
            } else {
                OShoppingLog.DEBUG_LOG(TAG, "FCC Start");

                // The linker is created once per helper and then reused, so calling setFcc again
                // re-runs initPririraSDK on the same instance.
                if (mLauncherLinker == null) {
                    mLauncherLinker = new LauncherLinker(CJmallApplication.getInstance(), (resultCode, message) -> {
                        OShoppingLog.DEBUG_LOG(TAG, "[recvLauncherResult] receive message : " + message);
                        OShoppingLog.DEBUG_LOG(TAG, "[recvLauncherResult] receive resultCode : " + resultCode);
                    });
                }

                // FCC 호출
                mLauncherLinker.initPririraSDK(FCC_USER_IDENTIFIER, UrlHostConstants.getFccHost());
            }

        } catch (Throwable e) {
            // Setup failures are logged and swallowed, so callers cannot tell whether
            // initialization succeeded.
            OShoppingLog.e(TAG, "setFcc", e);
        }
    }
}

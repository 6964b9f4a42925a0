package com.velbenor.cjmall.beacon.manager;

import android.content.Context;
import android.os.Handler;

import com.velbenor.cjmall.beacon.constants.BeaconConstants;
import com.velbenor.cjmall.beacon.sharedPreference.BeaconSharedPreference;
import com.velbenor.cjmall.common.sharedpreference.CommonSharedPreference;
import com.velbenor.common.util.OShoppingLog;
import com.velbenor.commons.utils.UnitUtil;
import com.kt.beacon.GIGAServiceMonitor;
import com.kt.beacon.beaconsdk.GigaBeaconSDK;
import com.kt.beacon.network.data.DataDevice;
import com.kt.beacon.preference.InfoPreference;

import java.util.HashMap;

/**
 * 비콘 매니저
 * BLE 상태값, 비콘수신, 시나리오 설정 현재 상태 추출
 *
 */

public class BeaconManager {
    public static final String TAG = BeaconManager.class.getSimpleName();

    /**
     * 비콘 init 작업
     * @param context           Context
     * @param privateInfoYn
     * @param locationInfoYn
     */
    public static void setBeaconInit(Context context, String privateInfoYn, String locationInfoYn){
        if(context == null) {
            return;
        }

        // A stored value of "0" turns every setter here into a no-op. The getters and setBLEStatus
        // do not check this switch.
        if(CommonSharedPreference.getBeaconEnable(context).equals("0")) {
            // 비콘 비활성화 처리
            return;
        }

        OShoppingLog.DEBUG_LOG(TAG, "setBeaconInit privateInfoYn : " + privateInfoYn);
        OShoppingLog.DEBUG_LOG(TAG, "setBeaconInit locationInfoYn : " + locationInfoYn);
        OShoppingLog.DEBUG_LOG(TAG, "setBeaconInit versionName : " + UnitUtil.getPackageInfo(context).versionName);

        GigaBeaconSDK.GIGABeacon_SetIsSortEnter(context, true);
        GigaBeaconSDK.GIGABeacon_SetIsEventLeave(context, true);

        // PUSH id 값
        String registrationId = "";

        HashMap<String, String> map = new HashMap<String, String>();

        /**
         * GIGABeacon_Init 초기화 해주는 함수
         *
         * @param context       Context
         * @param CLIENT_ID
         * @param CLIENT_SECRET
         * @param pushId        PUSH ID
         * @param version       앱 버전
         * @param privateInfoYn
         * @param locationInfoYn
         * @param map           응답값 리턴
         */
        GigaBeaconSDK.GIGABeacon_Init(context, BeaconConstants.CLIENT_ID, BeaconConstants.CLIENT_SECRET, registrationId, UnitUtil.getPackageInfo(context).versionName, privateInfoYn, locationInfoYn, map);

        // The SDK reports its result through map. These keys are only logged, so a failed init is
        // not reported to the caller, and either value may be null.
        String err_code = map.get("returnCode");
        String err_desc = map.get("returnDesc");
        OShoppingLog.DEBUG_LOG(TAG, "setBeaconInit returnCode : " + err_code);
        OShoppingLog.DEBUG_LOG(TAG, "setBeaconInit returnDesc : " + err_desc);
    }

    /**
     * 정보동의 설정
     * @param context           Context
     * @param privateInfoYn     정보동의 여부 활성 "Y", 비활성 "N"
     */
    public static void setBeaconInfoAgreeStatus(Context context, String privateInfoYn){
        if(context == null) {
            return;
        }

        if(CommonSharedPreference.getBeaconEnable(context).equals("0")) {
            // 비콘 비활성화 처리
            return;
        }

        /**
         * GigaBeaconSDK.GIGABeacon_SetInfoAgree 개인 정보 수집 및 활용 동의
         * @param context   Context
         * @param agree     동의 시 "Y" 미동의 시 "N"
         */
        GigaBeaconSDK.GIGABeacon_SetInfoAgree(context, privateInfoYn);
        OShoppingLog.DEBUG_LOG(TAG, "setBeaconInfoAgreeStatus privateInfoYn : " + privateInfoYn);
        // Read back only so the SDK's stored value is logged; the result is discarded.
        BeaconManager.getBeaconInfoAgreeStatus(context);
    }

    /**
     * 정보동의 되어있는지 여부 반환값
     * @param context           Context
     * @return privateInfoYn    정보동의 여부 활성 "Y", 비활성 "N"
     */
    public static String getBeaconInfoAgreeStatus(Context context){
        // Getters skip the beacon-enable check and return "" only for a null context.
        if(context == null) {
            return "";
        }

        /**
         * GigaBeaconSDK.GIGABeacon_GetInfoAgree 개인 정보 수집 및 활용 동의 여부 반환
         * @param context   Context
         */
        String privateInfoYn = GigaBeaconSDK.GIGABeacon_GetInfoAgree(context);
        OShoppingLog.DEBUG_LOG(TAG, "getBeaconInfoAgreeStatus privateInfoYn : " + privateInfoYn);

        return privateInfoYn;
    }

    /**
     * 기기 위치서비스 동의 설정
     * @param context           Context
     * @param locationInfoYn    위치서비스 동의 여부 활성 "Y", 비활성 "N"
     */
    public static void setBeaconPositAgreeStatus(Context context, String locationInfoYn){
        if(context == null) {
            return;
        }

        if(CommonSharedPreference.getBeaconEnable(context).equals("0")) {
            // 비콘 비활성화 처리
            return;
        }

        /**
         * GigaBeaconSDK.GIGABeacon_SetPositAgree 기기 위치 서비스 정보 수집 및 활용 동의 여부 설정
         * @param context       Context
         * @param locationInfoYn    동의 시 "Y" 미동의 시 "N"
         */

        GigaBeaconSDK.GIGABeacon_SetPositAgree(context, locationInfoYn);
        OShoppingLog.DEBUG_LOG(TAG, "setBeaconPositAgreeStatus locationInfoYn : " + locationInfoYn);
        BeaconManager.getBeaconPositAgreeStatus(context);
    }

    /**
     * 기기 위치서비스 동의 반환값
     * @param context           Context
     * @return locationInfoYn    위치서비스 동의 여부 활성 "Y", 비활성 "N"
     */
    public static String getBeaconPositAgreeStatus(Context context){
        if(context == null) {
            return "";
        }

        /**
         * GigaBeaconSDK.GIGABeacon_GetPositAgree 기기 위치 서비스 정보 수집 및 활용 동의 여부 반환
         * @param context       Context
         */
        String locationInfoYn = GigaBeaconSDK.GIGABeacon_GetPositAgree(context);
        OShoppingLog.DEBUG_LOG(TAG, "getBeaconPositAgreeStatus locationInfoYn : " + locationInfoYn);

        return locationInfoYn;
    }

    /**
     * 정보 및 위치서비스 동의 반환값
     * @param context           Context
     * @return isAgree    정보 및 위치서비스 모두 동의 여부
     */
    public static boolean getBeaconInfoAndPositAgreeStatus(Context context){
        // Stays false for a null context.
        boolean isAgree = false;

        if(context == null) {
            return isAgree;
        }

        /**
         * GigaBeaconSDK.GIGABeacon_IsAgree 개인 정보 수집 및 활용, 기기 위치 서비스 정보 수집 및 활용 동의 반환
         *
         * @param context   Context
         */
        isAgree = GigaBeaconSDK.GIGABeacon_IsAgree(context);
        OShoppingLog.DEBUG_LOG(TAG, "getBeaconInfoAndPositAgreeStatus isAgree : " + isAgree);

        return isAgree;
    }

    /**
     * 블루투스 활성화 설정
     * @param context           Context
     * @param isEnabled    블루투스 활성화 여부
     */
    public static void setBLEStatus(Context context, boolean isEnabled){
        if(context == null) {
            return;
        }

        // There is no beacon-enable check here, so the SDK flag and the local preference are
        // written even while beacons are switched off.
        GigaBeaconSDK.GIGABeacon_SetGpsAutoCheck(context, isEnabled);
        BeaconSharedPreference.setBeaconBluetoothAgree(context, isEnabled);
        OShoppingLog.DEBUG_LOG(TAG, "setBluetoothStatus : " + isEnabled);

    }

    /**
     * 비콘수신활성화 설정
     * 결과가 성공이고 설정값이 "1"인 경우에만 수신 동의로 저장.
     * @param context           Context
     * @param mBeaconEventAgree 비콘 수신 활성화 여부
     */
    public static void setBeaconEventStatus(final Context context, final String mBeaconEventAgree){
        if(context == null) {
            return;
        }


        // new Handler() binds to the calling thread's Looper, so this must run on a thread that
        // has one. The SDK call then runs later on that thread, and this method returns before any
        // result is known.
        Handler mHandler = new Handler();
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                String successResult = "1";
                String successValue = "1";

                HashMap<String, String> param = new HashMap<String, String>();
                HashMap<String, String> result = new HashMap<String, String>();
                param.put("beaconEventReception", mBeaconEventAgree);

                /**
                 * GigaBeaconSDK.GIGABeacon_API 비콘 수신 제어 기능
                 * @param context               Context
                 * @param functionName          "setBeaconEventReception"
                 * @param version               version 정보
                 * @param param                 파라미터
                 * @param result                결과
                 */
                GigaBeaconSDK.GIGABeacon_API(context, "setBeaconEventReception", UnitUtil.getPackageInfo(context).versionName, param, result);

                String err_code = result.get("returnCode");
                String err_desc = result.get("returnDesc");
                OShoppingLog.DEBUG_LOG(TAG, "setBeaconEventStatus resultCode : " + err_code);
                OShoppingLog.DEBUG_LOG(TAG, "setBeaconEventStatus resultDesc : " + err_desc);
                OShoppingLog.DEBUG_LOG(TAG, "setBeaconEventStatus value : " + mBeaconEventAgree);
                // The preference changes only when returnCode is "1"; on any other code the stored
                // agreement stays as it was. Any value other than "1" is saved as false.
                if (successResult.equals(err_code)) {
                    if (successValue.equals(mBeaconEventAgree)) {
                        BeaconSharedPreference.setBeaconEventAgree(context, true);
                    } else {
                        BeaconSharedPreference.setBeaconEventAgree(context, false);
                    }
                }
            }
        });
    }

    /**
     * 비콘수신활성화 설정 상태
     * @param context           Context
     * @return isOnOff 비콘 수신 활성화 여부
     */
    public static String getBeaconEventStatus(Context context){
        String isOnOff = "";

        if(context == null) {
            return isOnOff;
        }

        HashMap<String, String> param = new HashMap<String, String>();
        HashMap<String, String> result = new HashMap<String, String>();
        /**
         * GigaBeaconSDK.GIGABeacon_API 비콘 수신 제어 기능 (Get)
         * @param context Context
         * @param functionName "getBeaconEventReception"
         * @param version version 정보
         * @param param 파라미터
         * @param result 결과
         */
        GigaBeaconSDK.GIGABeacon_API(context, "getBeaconEventReception", UnitUtil.getPackageInfo(context).versionName, param, result);

        String err_code = result.get("returnCode");
        String err_desc = result.get("returnDesc");
        // This is result.get, so it returns null, not "", when the SDK leaves the key out.
        isOnOff = result.get("eventNoticeType");
        OShoppingLog.DEBUG_LOG(TAG, "getBeaconEventStatus resultCode : " + err_code);
        OShoppingLog.DEBUG_LOG(TAG, "getBeaconEventStatus resultDesc : " + err_desc);
        OShoppingLog.DEBUG_LOG(TAG, "getBeaconEventStatus resultsetOnOff : " + isOnOff);

        return isOnOff;
    }

    /**
     * Giga 모니터링 서비스 활성화
     */
    public static void executeBeaconService(Context context){
        // There is no null-context check; any exception, including one from a null context, is
        // caught and only logged.
        try {
            if(CommonSharedPreference.getBeaconEnable(context).equals("0")) {
                // 비콘 비활성화 처리
                if (GIGAServiceMonitor.isMonitoring(context)) {
                    GIGAServiceMonitor.stopMonitoring(context);
                }
                return;
            }

            // Agreement is read from the SDK's InfoPreference, not through the getters above. Both
            // values must be "Y", in any case.
            String InfoAgree = InfoPreference.getInfoAgree(context);
            String PositAgress =InfoPreference.getPositAgree(context);

            OShoppingLog.DEBUG_LOG(TAG, "executeBeaconService InfoAgree : " + InfoAgree);
            OShoppingLog.DEBUG_LOG(TAG, "executeBeaconService PositAgress : " + PositAgress);

            if ( ("Y".equalsIgnoreCase(InfoAgree)) && ("Y".equalsIgnoreCase(PositAgress)) ) {

                // Monitoring starts only when it is not already running and the SDK holds a token;
                // otherwise this only logs.
                if (!GIGAServiceMonitor.isMonitoring(context) ) {
                    if (GigaBeaconSDK.GIGABeacon_HasToken(context)) {
                        OShoppingLog.DEBUG_LOG(TAG, "start beacon service ");
                        GIGAServiceMonitor.startMonitoring(context);        // 비콘 모니터링 시작.
                    } else {
                        OShoppingLog.DEBUG_LOG(TAG, "Auth fail beacon service ");
                    }
                } else {
                    OShoppingLog.DEBUG_LOG(TAG, "already start beacon service");
                }
            } else {
                OShoppingLog.DEBUG_LOG(TAG, "not agree, not start beacon service");
            }
        } catch (java.lang.Exception e){
            OShoppingLog.DEBUG_LOG(TAG, "executeBeaconService Exception : " +e.getMessage());
        }

    }

    /**
     * 비콘 수신 활성화
     * @param context Context
     * @param status  비콘 수신 활성화 설정 값
     */
    public static void setReceiveBeaconEvent(Context context, String status){
        if(context == null) {
            return;
        }

        if(CommonSharedPreference.getBeaconEnable(context).equals("0")) {
            // 비콘 비활성화 처리
            return;
        }

        /**
         * 비콘 수신 제어 기능
         */
        HashMap<String, String> parmas = new HashMap<String, String>();
        // Same SDK call as setBeaconEventStatus, but it runs at once on the calling thread and
        // never updates the local agreement preference.
        parmas.put("beaconEventReception", status);

        HashMap<String, String> response = new HashMap<String, String>();
        GigaBeaconSDK.GIGABeacon_API(context, "setBeaconEventReception", UnitUtil.getPackageInfo(context).versionName, parmas, response);
        String err_code = response.get("returnCode");
        String err_desc = response.get("returnDesc");

        OShoppingLog.DEBUG_LOG(TAG, "setBeaconEventReception resultCode : " + err_code);
        OShoppingLog.DEBUG_LOG(TAG, "setBeaconEventReception resultDesc : " + err_desc);
    }

    /**
     * 비콘 이벤트 제어 기능
     * @param context Context
     * @param status  이벤트 알림 타입
     */
    public static void setEventNoticeType(Context context, String status){
        if(context == null) {
            return;
        }

        if(CommonSharedPreference.getBeaconEnable(context).equals("0")) {
            // 비콘 비활성화 처리
            return;
        }

        /**
         * 비콘 이벤트 제어 기능
         */
        HashMap<String, String> parmas = new HashMap<String, String>();
        parmas.put("eventNoticeType", status);

        HashMap<String, String> response = new HashMap<String, String>();
        // The result is only logged, so a failure is not visible to the caller.
        GigaBeaconSDK.GIGABeacon_API(context, "setEventNoticeType", UnitUtil.getPackageInfo(context).versionName, parmas, response);
        String err_code = response.get("returnCode");
        String err_desc = response.get("returnDesc");

        OShoppingLog.DEBUG_LOG(TAG, "setEventNoticeType resultCode : " + err_code);
        OShoppingLog.DEBUG_LOG(TAG, "setEventNoticeType resultDesc : " + err_desc);
    }

    /**
     * 비콘 클릭 추적
     * @param context
     * @param dataDevice 추적할 Device 객체
     */
    public static void setClickBroadCastStatus(Context context, DataDevice dataDevice) {
        if(context == null) {
            return;
        }

        // dataDevice must be non-null, because it is dereferenced for the log after the SDK call.
        GigaBeaconSDK.GIGABeacon_ClickBroadCast(context, dataDevice);

        OShoppingLog.DEBUG_LOG(TAG, "setClickBroadCastStatus dataDevice : " + dataDevice.toString());
    }
}

/*
 * Exposes the SDK's static entry points: an init call that requests a token over HTTP and stores
 * the credentials, a key-dispatched API call that reads and writes stored settings, and thin
 * setters and getters over InfoPreference. Results go back to the caller by filling a supplied
 * HashMap with returnCode and returnDesc strings, not by a return value or an exception. Changes
 * that affect scanning (event reception, agreement flags, GPS auto check) are followed by a check
 * of the stored token, the first-run flag and the static GIGABeaconService.isRunning flag. That
 * check decides whether GIGAServiceMonitor starts or stops monitoring. In this file only
 * GIGABeacon_Init's success path saves a token, and the monitoring checks require one.
 */
package com.kt.beacon.beaconsdk;

import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.os.StrictMode;

import com.kt.beacon.BleAuthManager;
import com.kt.beacon.GIGAServiceMonitor;
import com.kt.beacon.network.parser.ResponseParser;
import com.kt.beacon.network.data.DataDevice;
import com.kt.beacon.network.data.TokenResponse;
import com.kt.beacon.preference.InfoPreference;
import com.kt.beacon.service.GIGABeaconService;
import com.kt.beacon.utils.Logger;
import com.kt.beacon.utils.NotificationUtils;
import com.kt.beacon.utils.Utils;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.json.JSONException;

/**
 * BEACON SDK main
 */

public class GigaBeaconSDK {
	
	/**
	 * Every member is static, so the constructor holds no state.
	 */
	public GigaBeaconSDK(){
	}

	
	/**
	 * beacon SDK 사용 시작
	 * @param context
	 * @param clientId (부여 받은 client_id)
	 * @param clientSecret (부여 받은 client_secret)
	 * @param registration_id (registration ID)
	 * @param info_agree
	 * @param posit_agree
	 * @param event_way
	 * @param result (returnCode, returnDesc)
	 */
	@SuppressWarnings("deprecation")
	public static void GIGABeacon_Init(Context context, String clientId, String clientSecret, String registration_id, String info_agree, String posit_agree, String event_way, HashMap<String, String> result) {
		// Both stay empty when the server sends an unrecognised return code or no body, so the
		// caller then sees empty strings.
		String returnCode = "";
        String returnDesc = "";
        
        // Evaluated first but consulted only after the API-level and BLE checks, so a device
        // without BLE reports code 31 even when it is offline.
        boolean isnetwork = Utils.getInstance().isNetworkConnected(context);
        
        // API level 18 is the first Android level with BLE; older devices get the same code 31 as
        // unsupported hardware.
        if (Build.VERSION.SDK_INT >= 18) {
        	if (Utils.getInstance().isBleSupported(context)) {
        		if (isnetwork) {
        			//Parameter validate check
        			ArrayList<String> param = new ArrayList<String>();
        			// registration_id is not in this list, so it may be null or empty without
        			// failing validation. All five values here must pass
        			// ParamValidator.validateParams, or code 21 is returned.
        			param.add(clientId);
        			param.add(clientSecret);
        			param.add(info_agree);
        			param.add(posit_agree);
        			param.add(event_way);
            		if (ParamValidator.validateParams(param)) {
            			ResponseParser parser;
						try {
							// The hashed ID is saved before the request is sent, so it stays
							// stored even if the token call later fails.
							String getDeviceID = Utils.getInstance().getHashedDeviceId(context);
							
							InfoPreference.setDeviceID(context, getDeviceID);
	            			HttpClient client = ParamValidator.createHttpClient();
	            			String url = "https://app.beacon.example/oauth/token";
	
	
	            			HttpPost httpPost = new HttpPost(url); //POST 메소드 URL 새성
	            			// Set the timeout in milliseconds until a connection is established
	            		    // The default value is zero, that means the timeout is not used
	            			int timeoutConnection = 5000;
	            		    // set the socket timeout in milliseconds
	            			int timeoutSocket = 5000;
	            		    // Both timeouts are 5000 ms and are set on the client's own params. A
	            		    // stalled connect or read throws, lands in the generic catch, and is
	            		    // reported as code 103.
	            		    HttpParams httpParameters = client.getParams();  
	            		    // Set the timeout in milliseconds until a connection is established.  
	            		    HttpConnectionParams.setConnectionTimeout(httpParameters,  
	            		                           timeoutConnection);   
	            		    // Set the default socket timeout (SO_TIMEOUT)   
	            		    // in milliseconds which is the timeout for waiting for data.  
	            		    HttpConnectionParams.setSoTimeout(httpParameters, timeoutSocket);  
	
	            			
	            			
	            			// The fields are sent form-URL-encoded as UTF-8; sdk_version, scope
	            			// and grant_type are fixed literals.
	            			List<NameValuePair> nvps = new ArrayList<NameValuePair>();
	            			//device id 추가
	            			nvps.add(new BasicNameValuePair("device_id", getDeviceID));
	            			//registration id 추가
	            			nvps.add(new BasicNameValuePair("registration_id", registration_id));
	            			//app version 추가
	            			String appversion = InfoPreference.getApkVersion(context);
	            			nvps.add(new BasicNameValuePair("app_version", appversion));
	            			
	            			//sdk version 추가
	            			nvps.add(new BasicNameValuePair("sdk_version", "1.1.6"));
	            			
	            			//client_id 추가
	            			nvps.add(new BasicNameValuePair("client_id", clientId));
	            			
	            			//client_secret 추가
	            			nvps.add(new BasicNameValuePair("client_secret", clientSecret));
	            			//scope 추가
	            			nvps.add(new BasicNameValuePair("scope", "sdk"));
	            			
	            			//grant_type 추가
	            			nvps.add(new BasicNameValuePair("grant_type", "password"));
	            			
	            			httpPost.setEntity(new UrlEncodedFormEntity(nvps, org.apache.http.protocol.HTTP.UTF_8));
	
	            			// Blocks the calling thread. On the main thread this needs
	            			// allowAllThreadPolicy or another relaxed StrictMode policy first.
	            			// Otherwise Android throws NetworkOnMainThreadException, which the
	            			// catch below reports as code 103.
	            			HttpResponse httpResponse = client.execute(httpPost); //POST 방식으로 전송
	            			
	            			HttpEntity resEntity = httpResponse.getEntity();
	            			//token을 받아오는게 올바른 결과.
	            			Logger.error("token\n" + "https://app.beacon.example/oauth/token"
	            					+"?device_id=" + Utils.getInstance().getHashedDeviceId(context)
	            					+"&registration_id=" + registration_id
	            					+"&app_version=" + InfoPreference.getApkVersion(context)
	            					+"&sdk_version=" + "1.1.6"
	            					+"&client_id=" + clientId
	            					+"&client_secret=" + "****"
	            					+"&scope=" + "sdk"
	            					+"&grant_type=" + "password");  
	
	
	            			if(resEntity != null)
	            			{
	        					// The stream is closed in finally even when parsing throws. A
	        					// JSONException from the parser is caught by the outer handler and
	        					// mapped to 103.
	        					InputStream inputStream = resEntity.getContent();
	        					TokenResponse tokenResponse;
	        					try {
	        					parser = new ResponseParser();
	        					parser.parseStream(inputStream);
	        					// If the parser yields some other type, the cast throws
	        					// ClassCastException, which is reported as code 103.
	        					tokenResponse = (TokenResponse)parser.getResponse();
	        					Logger.warn("token\n" + tokenResponse.toString());
	        					} finally {
	        		            inputStream.close();
	        					}
	        		            
	        		            //받아온 token이 있으면
	        		            if (!tokenResponse.getAccessToken().equals("")) {
	        		            	// Credentials, agreement flags and tokens are saved only when
	        		            	// the access token is non-empty, and this is the one path that
	        		            	// sets returnCode 1.
	        		            	InfoPreference.setUseInfo(context, info_agree, posit_agree, event_way);
	    	        				InfoPreference.setClientInfo(context, clientId, clientSecret);
	    	        				InfoPreference.setRegistration_id(context, registration_id);
	    	        				InfoPreference.setTokenInfo(context, tokenResponse.getAccessToken(), tokenResponse.getRefreshToken(), tokenResponse.getTokenType());
	    	        				
	    	        				returnCode = "1";
	    	        				returnDesc = "성공";
	
	        		            } else {
	        		            	// Example: with an empty access token, return_code B0001 gives
	        		            	// code 2 and B0002 gives 4. Any other non-empty code leaves
	        		            	// both strings empty, and a null or empty code gives 103.
	        		            	String resultMessageCode = tokenResponse.getReturn_code();
	        		            	
	        		            	if (resultMessageCode != null && !resultMessageCode.equals("")) {	        		            		
	        		            		if (resultMessageCode.equals("B0001")){
	        		            			
	        		            			returnCode = "2";
	        		            			returnDesc = "제휴사 인증 오류";
	        		            		} else if (resultMessageCode.equals("B0002")){
	        		            			returnCode = "4";
	        		            			returnDesc = "미등록 제휴사입니다.";
	        		            		} else {
	        		            			returnCode = "";
	        		            			returnDesc = "";
	        		            		}
	        		            	} else {	        		            			
	    	        		            returnCode = "103";
	    	        		            returnDesc = "서버 내부 오류.";
	        		            	}
	        		            	
	        		            }
	        		            
	            			} else {

    	        				// A response without an entity leaves both result values empty,
    	        				// the same outcome as an unrecognised server code.
    	        				returnCode = "";
    	        				returnDesc = "";
	            			}
						} catch (JSONException e) {
							e.printStackTrace();
							returnCode = "103";
    	        			returnDesc = "서버 내부 오류.";
						} catch (Exception e) {
							// Every other failure, including timeouts, I/O errors and runtime
							// exceptions, is reported with the same code 103.
							e.printStackTrace();
							returnCode = "103";
        	        		returnDesc = "서버 내부 오류.";
						}
            		} else {
            			returnCode = "21";
        		        returnDesc = "필수 파라미터가 오지 않았습니다.";
            		}
        		} else {
	        		returnCode = "9";
	        		returnDesc = "네트워크 연결 상태를 확인해 주십시오.";
	        	}
        	} else {
        		returnCode = "31";
        		returnDesc = "BLE 미지원 단말입니다.";
        	}
        } else {
        	returnCode = "31";
    		returnDesc = "BLE 미지원 단말입니다.";
        }
		
        // Every branch that completes normally reaches here, so both keys are written and
        // overwrite earlier values in the caller's map. result must be non-null.
        result.put("returnCode", returnCode);
        result.put("returnDesc", returnDesc);
	}

	/**
	 * Beacon 사용결과 결과값을 전달한다..
	 * @param key 
	 * @param useInfo_data
	 * @param data
	 * @param result (KtbeaconUuid or beaconEventReception or eventNoticeType, returnCode, returnDesc)
	 */
	public static void GIGABeacon_API(Context context, String key, String useInfo_data, HashMap<String,String> data, HashMap<String, String> result) {
		// An unknown command key falls to the default case, which leaves both strings empty.
		String returnCode = "";
        String returnDesc = "";
        
        ArrayList<String> param = new ArrayList<String>();
		param.add(key);
		param.add(useInfo_data);
		
    	// Only key and useInfo_data are validated; the data map is read unchecked. A null map in
    	// commands 2000, 3000 or 5000 throws, and the catch below reports it as code 4.
    	if (ParamValidator.validateParams(param)) {
    		try {
				String returnCode_sub;
	            // Runs for every call that passes validation, before the command itself, and
	            // passes empty strings for the other two arguments.
	            InfoPreference.setUseInfo(context, useInfo_data, "", "");
	        	// ParamValidator.getCommandCode turns the key into a number. Each case then either
	        	// writes a setting, possibly followed by a service reconcile, or reads a setting
	        	// into result under a named key.
	        	switch (ParamValidator.getCommandCode(key)) {
	
					//UUID 정의
		            case 1000:
		            	// Returns the same double-MD5 device hash that GIGABeacon_Init sends as
		            	// device_id.
		            	String getKtbeaconUuid = Utils.getInstance().getHashedDeviceId(context);
		            	returnCode_sub = "1";
    					returnDesc = "성공";
    					result.put("KtbeaconUuid", getKtbeaconUuid);
		            	break;
		            //사용시작/종료
		            case 2000:
		            	// Saves the new reception value first, so checkEventAndStartService
		            	// reconciles monitoring against it.
		            	InfoPreference.setISEvent(context, data.get("beaconEventReception"));
		            	checkEventAndStartService(context);
		            	returnCode_sub = "1";
	    				returnDesc = "성공";
		            	break;
		            //정보동의여부
		            case 3000:
		            	// Both agreement values come from data; updateMonitoringByAgree then
		            	// starts or stops monitoring to match.
		            	InfoPreference.setAgree(context, data.get("infoagree"), data.get("positagree"));
		            	updateMonitoringByAgree(context);
		            	returnCode_sub = "1";
	    				returnDesc = "성공";
		            	break;
		            //사용여부
		            case 4000:
		            	returnCode_sub = "1";
	    				returnDesc = "성공";
		            	String resultISEvent = InfoPreference.getISEvent(context);
		            	result.put("beaconEventReception", resultISEvent);
		            	break;
		            //알림수신방법
		            case 5000:
		            	InfoPreference.setEventWay(context, data.get("eventNoticeType"));
		            	returnCode_sub = "1";
	    				returnDesc = "성공";
		            	break;
		            //알림수신방법결과
		            case 6000:
		            	returnCode_sub = "1";
	    				returnDesc = "성공";
		            	String resultEventWay = InfoPreference.getEventWay(context);
		            	result.put("eventNoticeType", resultEventWay);
		            	break;
		            default:
		            	returnCode_sub = "";
		    			break;
	    		}

	            // Assigned only after the switch finishes. If a case throws, the catch sets
	            // returnCode instead.
	            returnCode = returnCode_sub;
    		} catch (Exception e) {
    			e.printStackTrace();
    			// Any exception is reported with the same code and text that GIGABeacon_Init uses
    			// for B0002.
    			returnCode = "4";
            	returnDesc = "미등록 제휴사입니다.";
    		}
            
    	} else {
            returnCode = "21";
		    returnDesc = "필수 파라미터가 오지 않았습니다.";
		}

    	result.put("returnCode", returnCode);
    	result.put("returnDesc", returnDesc);
	}
	
	
	/**
	 * network 설정을 바꿀 스레드 정책
	 */
	public static void allowAllThreadPolicy() {
		// permitAll relaxes StrictMode only for the calling thread, which lets GIGABeacon_Init
		// make its blocking HTTP call there.
		StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
		StrictMode.setThreadPolicy(policy);
	}

	/**
	 * Only stores the flag; nothing here starts or stops the service.
	 */
	public static void GIGABeacon_SetIsSortEnter(Context context, boolean isSortEnter) {
		InfoPreference.setIsSortEnter(context, isSortEnter);
	}
	
	public static void GIGABeacon_SetIsEventLeave(Context context, boolean isEventLeave) {
		InfoPreference.setIsEventLeave(context, isEventLeave);
	}
	
	public static void GIGABeacon_ClickBroadCast(Context context, DataDevice device) {
		NotificationUtils.getInstance().sendClickBroadcast(context, device);
	}
	
	public static PendingIntent GIGABeacon_GetNotiPendingIntent(Context context, DataDevice device, int requestCode) {
		return NotificationUtils.getInstance().createNotiPendingIntent(context, device, requestCode);
	}
	
	/**
	 * 사용자 정보 동의 설정
	 */
    public static void GIGABeacon_SetInfoAgree(Context context, String infoAgree) {
		// Saves before reconciling, so updateMonitoringByAgree reads the new value.
		InfoPreference.setInfoAgree(context, infoAgree);
		updateMonitoringByAgree(context);
	}
    
    /**
	 * 위치정보 동의 설정
	 */
    public static void GIGABeacon_SetPositAgree(Context context, String summary) {
		// The summary argument is stored as the position-agreement value and then reconciled, the
		// same way as the info agreement.
		InfoPreference.setPositAgree(context, summary);
		updateMonitoringByAgree(context);
	}
    
    
    public static String GIGABeacon_GetInfoAgree(Context context) {
    	return InfoPreference.getInfoAgree(context);
    }
    
    public static String GIGABeacon_GetPositAgree(Context context) {
    	return InfoPreference.getPositAgree(context);
    }
    
  //agree값이 바뀌었을돼 변화를 해주기 위한 메서드
    private static void updateMonitoringByAgree(Context context){
    	//토큰이 있고 서비스가 한번도 켜진 적이 있을떄
		if (InfoPreference.isTokenCheck(context) && InfoPreference.getServiceFirstGo(context)) {
			//동의 값이 있으면
			if (InfoPreference.isAgree(context)) {
				//서비스가 꺼져있을때 키는 것
				if (GIGABeaconService.isRunning == false) {
					// Nothing changes until a token exists and the service has run once. With
					// consent, monitoring starts only when isRunning is false, so repeated calls
					// don't start it twice.
					GIGAServiceMonitor.startMonitoring(context);
            	}
            } else {
            	//동의하지 않았는데 서비스가 켜져있을때는 끄기
            	if (GIGABeaconService.isRunning == true) {
            		// Without consent, monitoring is stopped, but only when the static running
            		// flag says it is on.
            		GIGAServiceMonitor.stopMonitoring(context);
            	}
            }
		}
    }
    
    /*bleauth 시작하는 메서드*/
    public static void GIGABeacon_BLEAUTH(Context context)
    {
    	// Nothing is returned to the caller. Whether a location update is requested depends only
    	// on shouldStartMonitoring.
    	BleAuthManager bleAuthManager = BleAuthManager.getInstance();
    	
    	if(bleAuthManager.shouldStartMonitoring(context))
    	{
    		GIGAServiceMonitor.requestLocationUpdate(context);
    	}
    }

    
    public static void GIGABeacon_SetGpsAutoCheck(Context context,
			Boolean isGpsAutoCheck) {
		// The flag is saved unconditionally. GPS monitoring is toggled only while scanning/event
		// use is on and the service is running; otherwise only the stored value changes.
		InfoPreference.setIsGpsAutoCheck(context, isGpsAutoCheck);
		
		//스캔 사용 중이고 서비스가 실행 중일 때만 반영
			if(InfoPreference.isUseScanningAndISEvent(context) && GIGABeaconService.isRunning){
				//gps 자동 체크 설정에 따라 gps 모니터링 시작/중지
				if(InfoPreference.getIsGpsAutoCheck(context)){	
					// The value just saved is read back, so this branch follows the isGpsAutoCheck
					// argument.
					GIGAServiceMonitor.startGpsMonitoring(context);
				}else{
					GIGAServiceMonitor.stopGpsMonitoring(context);
				}
			}
	}
    
    public static boolean GIGABeacon_GetGpsAutoCheck(Context context) {
    	return InfoPreference.getIsGpsAutoCheck(context);
    }
    
    /**
     * True when InfoPreference reports a stored token, which only the success path of
     * GIGABeacon_Init saves in this file.
     */
    public static boolean GIGABeacon_HasToken(Context context) {
    	return InfoPreference.isTokenCheck(context);
    }
    
    public static boolean GIGABeacon_IsAgree(Context context) {
		return InfoPreference.isAgree(context);
	}
    
    private static void checkEventAndStartService(Context context) {
		Logger.debug("GIGABeacon_eventCheckAndServiceGo");
		
    	// Uses the same token and first-run gating as updateMonitoringByAgree, but the deciding
    	// flag is the stored event-reception setting instead of consent. Each level logs, so debug
    	// output shows how far the checks got.
    	if (InfoPreference.isTokenCheck(context)) {
    		Logger.debug("isTokenCheck");
    		if (InfoPreference.getServiceFirstGo(context)) {
    			Logger.debug("getServiceFirstGo");
    			if (InfoPreference.isEvent(context)) {
    				Logger.debug("isEvent");
                	// Starts only when isRunning is false, which avoids a second start; the stop
                	// branch below likewise acts only when the flag is true.
                	if (GIGABeaconService.isRunning == false) {
                		GIGAServiceMonitor.startMonitoring(context);
                		Logger.debug("SERVICERUNNING : false");
                	}
                } else {
                	if (GIGABeaconService.isRunning == true) {
                		GIGAServiceMonitor.stopMonitoring(context);
                		Logger.debug("SERVICERUNNING : true");
                	}
                }
    		}
    	}
    }
    

}

/*
 * Builds the URL strings the app uses for its API calls, web screens, push and chat servers, and
 * splits intent-style links into parts. getApiUrl joins a host from getApiHostUrl with a path from
 * getApiPathUrl. The host depends on the urlType and on the run server mode, and for some types
 * also on the flash-drive and IMDG preference flags. The modes "staging", "qa" and "dev" select
 * their own hosts, and any other mode selects the production hosts. Every method is static, and
 * the class holds only constants, so calls can come in any order with no setup.
 */
package com.velbenor.cjmall.common.manager;

import android.content.Context;
import android.os.Build;

import com.velbenor.cjmall.CJmallApplication;
import com.velbenor.cjmall.common.sharedpreference.CommonSharedPreference;
import com.velbenor.common.util.OShoppingLog;

/**
 * API 관리 매니저
 *
 */
public class APIResManager {
    /**
     * Log tag that every debug line in this class is written under.
     */
    private static final String TAG = APIResManager.class.getSimpleName();
    /**
     * Compared case-insensitively with the stored IMDG preference in getHostDomain. The
     * flash-drive flag is tested first, so IMDG only counts when flash drive is not "1".
     */
    private static final String IMDG_ENABLE = "1";
    /**
     * Value of the flash-drive preference that turns on the fdrive hosts in getHostDomain and the
     * getWebHostUrl branches in getWebUrl.
     */
    private static final String FLASH_DRIVE_ENABLE="1";
    private static final String  FLASH_DRIVE_DISABLE="0";

    /**
     * AppInfo API URL 리턴 함수
     *
     * @param context Application Context
     * @param apiUrlKey API 키값
     * @param domainType URL 주소의 타입
     */
    public static String getAppInfoApiUrl(Context context, int apiUrlKey, int domainType){
        // Stays empty when context is null. apiUrlKey is never read, so every key gets the same
        // JSON path.
        String apiUrl = "";

        if(context != null){

            String hostUrl = "";
            // Only domainType 1 selects the fdrive host; 0, 2 or any other value selects the image
            // host.
            if(domainType == 1){
                hostUrl = "http://fdrive.shop.example";
            }else {
                hostUrl = "http://image.shop.example";
            }

            apiUrl = hostUrl + "/cjupload/mcom_web/xml/app/cjmall/OshopAppInfo.json";

        }
        return apiUrl;
    }

    /**
     *  Api URL 리턴 함수
     *
     * @param context Application Context (Environment 값 참조용)
     * @param apiUrlKey API 키값
     * @param urlType URL 주소의 타입
     */
    public static String getApiUrl(Context context, int apiUrlKey, int urlType) {

        String apiUrl = "";

        // A null context returns "" before any host lookup runs.
        if(context == null){
            return apiUrl;
        }

        // Host and path are looked up independently, and each gives "" for an unknown value. For
        // example, urlType 3 with key 100001 has no host case, so the result is just
        // "/api/main/tvMainShopList.json?output_type=gzip".
        String hostUrl = getApiHostUrl(context, apiUrlKey, urlType);
        String pathUrl = getApiPathUrl(apiUrlKey);

        // Joined with no separator: every host lacks a trailing slash and every path starts with
        // "/".
        apiUrl = hostUrl + pathUrl ;

        return apiUrl;
    }

    /**
     * apiUrlKey is not read; only urlType chooses the host. Types 1 and 4 both use getHostDomain,
     * type 2 is a fixed image host, and types 3, 5 and any value not listed leave "".
     */
    public static String getApiHostUrl(Context context, int apiUrlKey, int urlType) {

        String apiUrl = "";

        // Type 0 ignores the preference flags and follows only the server mode, while types 1 and
        // 4 also apply the flash-drive and IMDG flags.
        switch(urlType){
            case 0:
                apiUrl = getMwHostDomain(context);
                break;
            case 1:
                apiUrl = getHostDomain(context);
                break;
            case 2:
                apiUrl = "http://image.shop.example";
                break;
            case 4:
                apiUrl = getHostDomain(context);
                break;
            case 6:
                apiUrl = getSearcHosthDomain(context);
                break;
        }

        return apiUrl;
    }

    /**
     * Maps an API key to a path and query string, with "" for any key not listed. The caller
     * prefixes the result with a host.
     */
    public static String getApiPathUrl(int apiUrlKey) {
        String pathUrl = "";
        switch(apiUrlKey){
            case 100001:
                pathUrl = "/api/main/tvMainShopList.json?output_type=gzip";
                break;
            case 100002:
                pathUrl = "/api/main/mainContentList.json?ctgId=00&output_type=gzip";
                break;
            case 100008:
                pathUrl = "/m/app/udid.jsp";
                break;
            case 100012:
                pathUrl = "/m/packetdata/shopListDataNew.jsp?app_cd=GXSP&output_type=gzip";
                break;
            case 100013:
                pathUrl = "/m/packetdata/eventListData.jsp?app_cd=GXSP&output_type=gzip";
                break;
            case 100014:
                pathUrl = "/cjupload/mcom_web/json/oclock/mwMainData.json.gz";
                break;
            case 100015:
                pathUrl = "/cjupload/mcom_web/xml/app/cjmall/tvMainItemOrdView_gz.json.gz";
                break;
            case 100016:
                pathUrl = "/cjupload/mcom_web/xml/app/cjmall/DepartmentMain_gz.json.gz";
                break;
            case 100017:
                pathUrl = "/m/app/cjmall/xml/login_check.jsp?app_cd=GXSP";
                break;
            case 100018:
                pathUrl = "/m/app/cjmall/xml/logout_proc.jsp?app_cd=GXSP&pic=LM01";
                break;
            case 100021:
                // Ends with an empty "ctg_id=" value, so the URL is complete only once a category
                // id is appended after it. Keys 110035 and 110036 end the same way.
                pathUrl = "/m/packetdata/themaShopDisplay2.jsp?output=gzip&ctg_id=";
                break;
            case 100022:
                pathUrl = "/m/search/searchResult?app_cd=GXSP";
                break;
            case 100023:
                pathUrl = "/m/app/cjmall/get_ac.jsp?p=1&app_cd=GXSP";
                break;
            case 100024:
                pathUrl = "/m/app/cjmall/xml/popular_keyword.jsp";
                break;
            case 100025:
                pathUrl = "/api/main/gnb.json?output_type=gzip";
                break;
            case 100026:
                pathUrl = "/m/packetdata/planshopItem.jsp?output_type=gzip";
                break;
            case 100027:
                pathUrl = "/m/packetdata/planshopInfo.jsp?output_type=gzip";
                break;
            case 100028:
                pathUrl = "/m/packetdata/imageUpload.jsp";
                break;
            case 100029:
                // Ends with a bare "?", so query parameters can be appended directly. Key 100030
                // is built the same way.
                pathUrl = "/api/order/proc/mycj-list.json?";
                break;
            case 100030:
                pathUrl = "/api/order/cart/main.json?";
                break;
            case 100031:
                pathUrl = "/m/packetdata/chatImageUpload.jsp";
                break;
            case 100036:
                pathUrl = "/api/items/related.json?output_type=gzip";
                break;
            case 100037:
                pathUrl = "/api/category/firstCtgList.json?output_type=gzip";
                break;
            case 100038:
                pathUrl = "/api/category/promotion.json?output_type=gzip";
                break;
            case 100039:
                pathUrl = "/api/category/hotdealItem.json?output_type=gzip";
                break;
            case 100040:
                pathUrl = "/api/category/list.json?output_type=gzip";
                break;
            case 100041:
                pathUrl = "/search-web/search/cjmall/categoryItem.json?output_type=gzip";
                break;
            case 100042:
                pathUrl = "/api/main/tvMainData.json?output_type=gzip";
                break;
            case 100043:
                pathUrl = "/api/main/topBanner.json?output_type=gzip";
                break;
            case 100044:
                pathUrl = "/api/user/loginUserDetailInfo.json";
                break;
            case 110000:
                pathUrl = "/mcom_web/html/event/oclock_footer_info.html";
                break;
            case 110031:
                pathUrl = "/api/main/mainPopup.json?searchDiv=1130";
                break;
            case 110035:
                pathUrl = "/m/packetdata/ctgDealRecommList.jsp?ctg_id=";
                break;
            case 110036:
                pathUrl = "/m/packetdata/ctgDealItemList.jsp?ctg_id=";
                break;
            default:
                break;
        }
        return pathUrl;
    }

    /**
     * 푸시서버와 통신시 필요한 URL 주소 리턴 함수
     *
     * @param apiUrl API 키값
     */
    public static String getPushUrl(int apiUrl) {
        StringBuilder sBuilder = new StringBuilder();
        sBuilder.append("http://pushapi.shop.example:8080");

        switch(apiUrl){
            case 100004:
                sBuilder.append("/PushService.aspx");
                break;
            case 100007:
                sBuilder.append("/UserPushList.aspx");
                break;
            case 100005:
                sBuilder.append("/AppInfoView.aspx");
                break;
            case 100006:
                sBuilder.append("/PushOpen.aspx");
                break;
            case 100010:
                // Key 100010 throws away the push host and builds a different log host with a
                // trailing slash and no port.
                sBuilder = new StringBuilder();
                sBuilder.append("http://applog.shop.example/");
                break;
        }
        return sBuilder.toString();
    }

    /**
     * 고객센터 상담 API 관련 URL 리턴
     *
     * @param apiUrlKey API 키값
     */
    public static String getChattingApiPathUrl(int apiUrlKey) {

        // Unlike getPushUrl, an unknown key here returns "" rather than a bare host, because
        // subUrl is set only inside a matching case.
        String subUrl = "";
        StringBuilder sb = new StringBuilder();

        switch(apiUrlKey) {
            case 100032:
                sb.append("http://chatadmin.shop.example:23017");
                sb.append("/getCenterTime");
                subUrl = sb.toString();
                break;
            case 100033:
                sb.append("http://chatadmin.shop.example:23017");
                sb.append("/getChatList");
                subUrl = sb.toString();
                break;
            case 100034:
                sb.append("http://chatadmin.shop.example:23017");
                sb.append("/selectRoom");
                subUrl = sb.toString();
                break;
            case 100035:
                sb.append("http://chatadmin.shop.example:23017");
                sb.append("/setCustomerSatisfaction");
                subUrl = sb.toString();
                break;
        }
        return subUrl;
    }

    /**
     * 푸시 이미지 URL 리턴
     *
     * @param imgfile 이미지 파일명
     */
    public static String getPushImgUrl(String imgfile) {
        // The file name is appended as given, with no encoding. Under Java string concatenation, a
        // null name ends the URL with "null".
        return "http://image.shop.example/mcom_web/mobile/images/push_img/" + imgfile;
    }

    /**
     * 화면 이동 URL 관련 URL 리턴
     *
     * @param WebUrlKey 웹 URL 키값
     */
    public static String getWebUrl(Context context, int WebUrlKey) {

        // Stays "" for any WebUrlKey not listed in the switch below; that empty value is still
        // logged and returned.
        String webUrl = "";
        String webUrlHost = "";
        //플래쉬 드라이브 설정 여부
        String flashDriveYn = CommonSharedPreference.getFlashDriveEnable(context);
        // The stored flag is read first, but each non-production branch below overwrites it with
        // "0". Flash-drive URLs can therefore only come from the production branch.
        OShoppingLog.DEBUG_LOG(TAG, "getWebUrl() flashDriveEnable is : "+flashDriveYn);
        // The mode comes from the application singleton rather than from the passed context, and
        // it is fetched again for each branch tested.
        if(CJmallApplication.getInstance().getRunServerMode().equalsIgnoreCase("staging")){
            webUrlHost = "http://ms.shop.example";
            flashDriveYn = "0";
            OShoppingLog.DEBUG_LOG(TAG, "getWebUrl() WEB_SERVER_MODE_STAGE");
        }else if (CJmallApplication.getInstance().getRunServerMode().equalsIgnoreCase("dev")) {
            webUrlHost = "http://md.shop.example";
            flashDriveYn = "0";
            OShoppingLog.DEBUG_LOG(TAG, "getWebUrl() WEB_SERVER_MODE_DEV");

        } else if(CJmallApplication.getInstance().getRunServerMode().equalsIgnoreCase("qa")) {
            webUrlHost = "http://mq.shop.example";
            flashDriveYn = "0";
            OShoppingLog.DEBUG_LOG(TAG, "getWebUrl() WEB_SERVER_MODE_QA");
        }
       else {
            webUrlHost = "http://mw.shop.example";
            OShoppingLog.DEBUG_LOG(TAG, "getWebUrl() WEB_URL_HOST_MW");

        }
        switch(WebUrlKey) {
            case 110001:
                webUrl = webUrlHost + "/m/tv/tvSchedule.jsp?app_cd=GXSP";
                break;
            case 110002:
                webUrl = webUrlHost + "/m/order/cart_main.jsp?app_cd=GXSP";
                break;
            case 110003:
                webUrl = webUrlHost + "/m/mycj/order.jsp?app_cd=GXSP";
                break;
            case 110004:
                webUrl = webUrlHost + "/m/mycj/index.jsp?app_cd=GXSP&pic=LM05";
                break;
            case 110005:
                webUrl = webUrlHost.replace("http://", "https://") + "/m/login/login.jsp?pic=GA03&app_cd=GXSP&pic=LM02";
                break;
            case 110006:
                webUrl = webUrlHost + "/m/customer_center/cc_main.jsp?app_cd=GXSP&pic=LM13";
                break;
            case 110007:
                if (  FLASH_DRIVE_ENABLE.equalsIgnoreCase(flashDriveYn)) {
                    webUrl = getWebHostUrl(context)+"/m/ctg/main.jsp?st=14&app_cd=GXSP&pic=NV31";
                } else {
                    webUrl = webUrlHost + "/m/ctg/main.jsp?st=14&app_cd=GXSP&pic=NV31";
                }

                break;
            case 110008:
                if (FLASH_DRIVE_ENABLE.equalsIgnoreCase(flashDriveYn)) {
                    webUrl = getWebHostUrl(context)+"/m/ctg/main.jsp?st=15&app_cd=GXSP&pic=NV38";
                } else {
                    webUrl = webUrlHost + "/m/ctg/main.jsp?st=15&app_cd=GXSP&pic=NV38";
                }

                break;
            case 110009:
                if (FLASH_DRIVE_ENABLE.equalsIgnoreCase(flashDriveYn)) {
                    webUrl = getWebHostUrl(context)+"/m/ctg/main.jsp?st=16&app_cd=GXSP&pic=NV45";
                } else {
                    webUrl = webUrlHost + "/m/ctg/main.jsp?st=16&app_cd=GXSP&pic=NV45";
                }

                break;
            case 110010:
                if (FLASH_DRIVE_ENABLE.equalsIgnoreCase(flashDriveYn)) {
                    webUrl = getWebHostUrl(context)+"/m/ctg/main.jsp?st=17&app_cd=GXSP&pic=NV50";
                } else {
                    webUrl = webUrlHost + "/m/ctg/main.jsp?st=17&app_cd=GXSP&pic=NV50";
                }
                break;
            case 110011:
                if (FLASH_DRIVE_ENABLE.equalsIgnoreCase(flashDriveYn)) {
                    webUrl = getWebHostUrl(context)+"/m/ctg/main.jsp?st=18&app_cd=GXSP&pic=NV54";
                } else {
                    webUrl = webUrlHost + "/m/ctg/main.jsp?st=18&app_cd=GXSP&pic=NV54";
                }
                break;
            case 110012:
                if (FLASH_DRIVE_ENABLE.equalsIgnoreCase(flashDriveYn)) {
                    webUrl = getWebHostUrl(context)+"/m/ctg/main.jsp?st=19&app_cd=GXSP&pic=NV60";
                } else {
                    webUrl = webUrlHost + "/m/ctg/main.jsp?st=19&app_cd=GXSP&pic=NV60";
                }
                break;
            case 110013:
                if (FLASH_DRIVE_ENABLE.equalsIgnoreCase(flashDriveYn)) {
                    webUrl = getWebHostUrl(context)+"/m/ctg/main.jsp?st=20&app_cd=GXSP&pic=NV69";
                } else {
                    webUrl = webUrlHost + "/m/ctg/main.jsp?st=20&app_cd=GXSP&pic=NV69";
                }
                break;
            case 110014:
                // Uses a fixed host, so this URL does not change with the server mode.
                webUrl = "http://minsu.shop.example/m/main.jsp?app_cd=GXSP&pic=NV77";
                break;
            case 110015:
                // Keys 110015 to 110024 open category list pages. Each key hard-codes its own
                // ctg_id and pic values on the mode's host.
                webUrl = webUrlHost + "/m/ctg/list.jsp?app_cd=GXSP&st=13&ctg_id=311109&pic=NV21";
                break;
            case 110016:
                webUrl = webUrlHost + "/m/ctg/list.jsp?app_cd=GXSP&st=13&ctg_id=311110&pic=NV22";
                break;
            case 110017:
                webUrl = webUrlHost + "/m/ctg/list.jsp?app_cd=GXSP&st=13&ctg_id=311111&pic=NV23";
                break;
            case 110018:
                webUrl = webUrlHost + "/m/ctg/list.jsp?app_cd=GXSP&st=13&ctg_id=000066&pic=NV24";
                break;
            case 110019:
                webUrl = webUrlHost + "/m/ctg/list.jsp?app_cd=GXSP&st=13&ctg_id=311112&pic=NV25";
                break;
            case 110020:
                webUrl = webUrlHost + "/m/ctg/list.jsp?app_cd=GXSP&st=13&ctg_id=311113&pic=NV26";
                break;
            case 110021:
                webUrl = webUrlHost + "/m/ctg/list.jsp?app_cd=GXSP&st=13&ctg_id=311114&pic=NV27";
                break;
            case 110022:
                webUrl = webUrlHost + "/m/ctg/list.jsp?app_cd=GXSP&st=13&ctg_id=311115&pic=NV28";
                break;
            case 110023:
                webUrl = webUrlHost + "/m/ctg/list.jsp?app_cd=GXSP&st=13&ctg_id=311116&pic=NV29";
                break;
            case 110024:
                webUrl = webUrlHost + "/m/ctg/list.jsp?app_cd=GXSP&st=13&ctg_id=283635&pic=NV30";
                break;


            case 110025:
                webUrl = webUrlHost + "/m/faq/f_info.jsp?app_cd=GXSP";
                break;
            case 110026:
                webUrl = webUrlHost + "/m/faq/f_cjmall_clause.jsp?app_cd=GXSP";
                break;
            case 110027:
                webUrl = webUrlHost + "/m/faq/f_cjo_clause.jsp?app_cd=GXSP";
                break;
            case 110028:
                webUrl = webUrlHost + "/m/faq/f_prod_clause.jsp?app_cd=GXSP";
                break;
            case 110029:
                webUrl = webUrlHost + "/m/faq/f_personal_info.jsp?app_cd=GXSP";
                break;
            case 110032:
                webUrl = webUrlHost + "/m/tv/main.jsp?app_cd=GXSP";
                break;
            case 110033:
                webUrl = webUrlHost + "/m/tv/tvSchedule.jsp?app_cd=GXSP";
                break;
            case 110034:
                webUrl = webUrlHost + "/m/tv/searchTV.jsp?app_cd=GXSP";
                break;



            case 110037:
                webUrl = webUrlHost + "/m/login/login_adult_check.jsp?app_cd=GXSP";
                break;
            case 110038:
                // A fixed https production URL, so staging, qa and dev also open this page on the
                // mw host.
                webUrl = "https://mw.shop.example/m/login/kcb/kcb_adult.jsp?app_cd=GXSP";
                break;
            case 110039:
                if (FLASH_DRIVE_ENABLE.equalsIgnoreCase(flashDriveYn)) {
                    webUrl = getWebHostUrl(context)+"/m/shop/planshop/plan_shop.jsp?shop_id=2015050249&app_cd=GXSP";
                } else {
                    webUrl = webUrlHost + "/m/shop/planshop/plan_shop.jsp?shop_id=2015050249&app_cd=GXSP";
                }

                break;
            case 110040:
                webUrl = webUrlHost  + "/m/event/d/2015/09/150915_faq_provision.jsp";
                break;
            case 110041 :
                // Ends at "/m/item/", so an item identifier has to be appended to reach a specific
                // item page.
                webUrl = webUrlHost+ "/m/item/";
                break;
            case 110042 :
                webUrl = webUrlHost+ "/m/shop/planshop/plan_shop.jsp?shop_id=2015120331";
                break;
            case 110043  :
                webUrl = webUrlHost+ "/m/shop/planshop/plan_shop.jsp?shop_id=2015120333";
                break;

            case 110044  :
                webUrl = webUrlHost+ "/m/shop/planshop/plan_shop.jsp?shop_id=2015050251";
                break;
        }
        // Logs the final URL, including the empty result for an unmatched key.
        OShoppingLog.DEBUG_LOG(TAG, "getWebUrl() webUrl is : "+webUrl);
        return webUrl;
    }


    /**
     * Casts the application context to CJmallApplication and returns its run mode. A null c fails
     * on the method call, which is why the host getters test for null before calling this.
     */
    public static String getWebServerMode(Context c) {
        CJmallApplication application = (CJmallApplication)c.getApplicationContext();

        return application.getRunServerMode();
    }

    /**
     * mw 도메인
     */
    public static String getMwHostDomain(Context c) {
        // A null context falls back to the production mw host instead of reading the mode.
        String mServerUrl = "";

        if(c == null) {
            mServerUrl = "http://mw.shop.example";
        }else {
            String mServerMode = getWebServerMode(c);

            // Modes are compared case-insensitively, so "QA" and "qa" map alike. Any mode not
            // named falls to the production host.
            if(mServerMode.equalsIgnoreCase("staging")) {
                mServerUrl = "http://ms.shop.example";
            } else if(mServerMode.equalsIgnoreCase("qa")){
                mServerUrl = "http://mq.shop.example";
            } else if(mServerMode.equalsIgnoreCase("dev")) {
                mServerUrl = "http://md.shop.example";
            } else {
                mServerUrl = "http://mw.shop.example";
            }

            OShoppingLog.DEBUG_LOG(TAG, "getMwHostDomain() : " + mServerUrl);
        }
        return mServerUrl;
    }


    public static String getHostDomain(Context c) {
        String mServerUrl = "";
        // Both preference flags are read up front and used only inside the non-null branch below.
        String flashDriveYn = CommonSharedPreference.getFlashDriveEnable(c);
        String imdgYn = CommonSharedPreference.getImdgEnable(c);
        if(c == null) {
            mServerUrl = "http://mw.shop.example";
        }else {
            String mServerMode = getWebServerMode(c);

            if(mServerMode.equalsIgnoreCase("staging")) {
                if (FLASH_DRIVE_ENABLE.equalsIgnoreCase(flashDriveYn)) {
                    mServerUrl = "http://staging-fdrive.shop.example";
                } else if(IMDG_ENABLE.equalsIgnoreCase(imdgYn)) {
                    mServerUrl = "http://staging-imdg.shop.example";
                } else {
                    mServerUrl = "http://ms.shop.example";
                }
            } else if(mServerMode.equalsIgnoreCase("qa")) {
                if (FLASH_DRIVE_ENABLE.equalsIgnoreCase(flashDriveYn)) {
                    mServerUrl = "http://qa-fdrive.shop.example";
                } else if (IMDG_ENABLE.equalsIgnoreCase(imdgYn)) {
                    mServerUrl = "http://qa-imdg.shop.example";
                } else {
                    mServerUrl = "http://mq.shop.example";
                }
            } else if(mServerMode.equalsIgnoreCase("dev")) {
                if (FLASH_DRIVE_ENABLE.equalsIgnoreCase(flashDriveYn)) {
                    mServerUrl = "http://dev-fdrive.shop.example";
                } else if (IMDG_ENABLE.equalsIgnoreCase(imdgYn)) {
                    mServerUrl = "http://dev-imdg.shop.example";
                } else {
                    mServerUrl = "http://md.shop.example";
                }
            } else {
                if (FLASH_DRIVE_ENABLE.equalsIgnoreCase(flashDriveYn)) {
                    mServerUrl = "http://fdrive.shop.example";
                } else if (IMDG_ENABLE.equalsIgnoreCase(imdgYn)) {
                    mServerUrl = "http://imdg.shop.example";
                } else {
                    mServerUrl = "http://mw.shop.example";
                }
            }

            // The logged label differs from the method name, so search the log for
            // "getRunModeHostDomain" when tracing this method.
            OShoppingLog.DEBUG_LOG(TAG, "getRunModeHostDomain() : " + mServerUrl);
        }
        return mServerUrl;
    }

    public static String getSearcHosthDomain(Context c) {
        String mServerUrl = "";

        if(c == null) {
            // A null context falls back to the production search host.
            mServerUrl = "http://search.shop.example";
        }else {
            String mServerMode = getWebServerMode(c);
            if(mServerMode.equalsIgnoreCase("staging")) {
                mServerUrl = "http://search-stg.shop.example";
            } else if(mServerMode.equalsIgnoreCase("qa")){
                // qa shares the staging search host, and only dev has a separate one.
                mServerUrl = "http://search-stg.shop.example";
            } else if(mServerMode.equalsIgnoreCase("dev")) {
                mServerUrl = "http://search-dev.shop.example";
            } else {
                mServerUrl = "http://search.shop.example";
            }

            OShoppingLog.DEBUG_LOG(TAG, "getSearchDomain() : " + mServerUrl);
        }
        return mServerUrl;
    }

    /**
     * Webview 쿠키 설정시 도메인값 리턴 함수
     */
    public static String getCookiesHostDomain(Context c) {
        String mCookiesDomain = "";

        // On SDK level 10 and below the domain has no leading dot; above 10 it is ".shop.example",
        // which also matches subdomains. The context argument is not read.
        if(Build.VERSION.SDK_INT <= 10) {
            mCookiesDomain = "shop.example";
        } else {
            mCookiesDomain = ".shop.example";
        }

        return mCookiesDomain;
    }


    /**
     * STAGE, QA, DEV 일때 도메인 변경
     */
    public static String replaceWebUrlDomain(Context c, String url){
        String mServerUrl = "";
        String mServerMode = getWebServerMode(c);

        if(mServerMode.equalsIgnoreCase("staging")) {
            mServerUrl = url.replace("://mw.", "://ms.");

        } else if (mServerMode.equalsIgnoreCase("qa")) {
            mServerUrl = url.replace("://mw.", "://mq.");
        }  else if (mServerMode.equalsIgnoreCase("dev")) {
            mServerUrl = url.replace("://mw.", "://md.");
        }else {
            mServerUrl = url;
        }
        return mServerUrl;

    }

    public static String[] getCustomUrl(String data) {
        OShoppingLog.DEBUG_LOG(TAG,  "getcustomUrl() data : "+data);
        String [] retData = new String[2];
        retData[0] = "";
        retData[1] = "";

        // The scheme check covers the whole string, not just the fragment, so "scheme=" anywhere
        // selects this branch.
        if(data.indexOf("scheme=") > -1){

            // split drops trailing empty strings, so text ending right at "#Intent;" gives one
            // element and returns the empty pair.
            String [] arrMainData = data.split("#Intent;");

            if(arrMainData.length < 2) {
                return retData;
            }
            OShoppingLog.DEBUG_LOG(TAG,  "getcustomUrl() arrMainData[0] : "+arrMainData[0] + ", arrMainData[1] : "+arrMainData[1]);
            String host = "";
            if(arrMainData[0].indexOf("intent://") > -1) {
                host = arrMainData[0].replace("intent", "");
                OShoppingLog.DEBUG_LOG(TAG,  "getcustomUrl() host : "+host);
            } else {
                // Handles the form without slashes: "intent:item/1" becomes "://item/1", and the
                // scheme is prepended later in the same way.
                host = arrMainData[0].replace("intent:", "://");
                OShoppingLog.DEBUG_LOG(TAG,  "getcustomUrl() host : "+host);
            }

            // For "scheme=app;package=com.x;end", the split gives three tokens; "end" matches
            // neither test. If a key repeats, its last token wins.
            String [] arrData = arrMainData[1].split(";");

            if(arrData.length < 1) {
                return retData;
            }
            for(int i=0;i<arrData.length;i++) {
                OShoppingLog.DEBUG_LOG(TAG,  "getcustomUrl() arrData["+i+"] : "+arrData[i]);
                // Uses contains rather than a prefix test, and replace strips every "scheme=" in
                // the token before the scheme is prefixed to the host.
                if(arrData[i].contains("scheme=")) {
                    String schemeUrl = arrData[i].replace("scheme=", "");
                    retData[0] = schemeUrl+host;
                }
                if(arrData[i].contains("package=")){
                    String packageUrl = arrData[i].replace("package=", "");
                    retData[1] = packageUrl;
                }
            }
        } else{

            String [] arrMainData = data.split("#Intent;");

            if(arrMainData.length < 2) {
                return retData;
            }
            OShoppingLog.DEBUG_LOG(TAG,  "getcustomUrl() arrMainData[0] : "+arrMainData[0] + ", arrMainData[1] : "+arrMainData[1]);
            String hostScheme = arrMainData[0].replace("intent:", "");
            retData[0] = hostScheme;
            String [] arrData = arrMainData[1].split(";");

            if(arrData.length < 1) {
                return retData;
            }
            for(int i=0;i<arrData.length;i++) {
                OShoppingLog.DEBUG_LOG(TAG,  "getcustomUrl() arrData["+i+"] : "+arrData[i]);

                // Only the package is taken here; any scheme token is ignored because none was
                // found in the string.
                if(arrData[i].contains("package=")){
                    String packageUrl = arrData[i].replace("package=", "");
                    retData[1] = packageUrl;
                }
            }
        }
        OShoppingLog.DEBUG_LOG(TAG,  "getcustomUrl() retData[0] : "+retData[0] + ", retData[1] : "+retData[1]);
        return retData;
    }

    /**
     * Maps the mode to the same four web hosts as getMwHostDomain, but ignores c and reads the
     * mode from the application singleton. There is no null fallback.
     */
    public static String getWebHostUrl(Context c) {
        String mServerUrl = "";

        if(CJmallApplication.getInstance().getRunServerMode().equalsIgnoreCase("staging")) {
            mServerUrl = "http://ms.shop.example";
        } else if(CJmallApplication.getInstance().getRunServerMode().equalsIgnoreCase("qa")){
            mServerUrl = "http://mq.shop.example";
        } else if(CJmallApplication.getInstance().getRunServerMode().equalsIgnoreCase("dev")) {
            mServerUrl = "http://md.shop.example";
        } else {
            mServerUrl = "http://mw.shop.example";
        }

        return mServerUrl;
    }
}

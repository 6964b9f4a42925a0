/*
 * Sends shopping and account events to the Facebook App Events logger. The URL overload looks for
 * two fixed path fragments and logs a registration or login event. The AdvertiseSendModel and
 * ResponseLogData overloads pick one event type from the page type (cart, product or productMo,
 * purchase, searchresults, compared ignoring case) and log one event per item. Each overload
 * creates its own logger from the given context and reuses a single Bundle across items,
 * overwriting its keys each time. Exceptions thrown while building or logging events are caught
 * and written to OShoppingLog instead of reaching the caller.
 */
package com.velbenor.common.lib.statistics.libsHelper;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.velbenor.cjmall.CJmallApplication;
import com.velbenor.cjmall.common.model.ResponseLogData;
import com.velbenor.common.lib.statistics.model.AdvertiseSendModel;
import com.velbenor.common.util.OShoppingLog;
import com.facebook.appevents.AppEventsConstants;
import com.facebook.appevents.AppEventsLogger;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.Locale;

/**
 * 페이스북 App tracker 입니다.
 */
public class FaceBookAppTrackerHelper {

    public static final String TAG = "FaceBookAppTrackerHelper";

    /**
     * The first two values are path fragments matched with contains() by the URL overload. The
     * rest are page types matched with equalsIgnoreCase(), so values such as "Cart" or "PRODUCT"
     * also match.
     */
    public static final String FACEBOOK_EVENT_PATH_REGISTER_LOGIN = "mobile/hpuf01Q7Form.do";
    public static final String FACEBOOK_EVENT_PATH_LOGIN = "login_app_act.jsp";
    public static final String FACEBOOK_EVENT_PATH_CONTENTVIEW = "product";
    public static final String FACEBOOK_EVENT_PATH_CONTENTVIEW_MO = "productMo";
    public static final String FACEBOOK_EVENT_PATH_SEARCHRESULTS = "searchresults";
    public static final String FACEBOOK_EVENT_PATH_CARTLIST = "cart";
    public static final String FACEBOOK_EVENT_PATH_PURCHASE = "purchase";

    public static void init() {
        // Activates app-event tracking against the application-wide instance, so it does not
        // depend on any activity context.
        AppEventsLogger.activateApp(CJmallApplication.getInstance());
    }


    /**
     * 알람 신청 이벤트
     * @param context
     */
    public static void logPGMAlarmRequestEvent(Context context) {
        // A null context skips the event silently.
        if (context == null) return;
        AppEventsLogger logger = AppEventsLogger.newLogger(context);
        logger.logEvent("SubmitApplication");
    }


    /**
     * URL 경로에 따라 회원가입/로그인 이벤트를 기록한다.
     * @param context
     * @param url
     */
    public static void setFaceBookLogdata(Context context, String url) {

        Uri uri = Uri.parse(url);

        if (uri == null) return;
        // Only the path is searched, so a fragment that appears only in the host or query string
        // triggers no event.
        if (uri.getPath() == null) return;

        AppEventsLogger logger = AppEventsLogger.newLogger(context);

        try {

            // This fragment is tested first, so a path holding both fragments logs only
            // RegisterLogin, and a path with neither logs nothing.
            if(uri.getPath().contains(FACEBOOK_EVENT_PATH_REGISTER_LOGIN)) {

                logger.logEvent("RegisterLogin");

            } else if (uri.getPath().contains(FACEBOOK_EVENT_PATH_LOGIN)) {

                logger.logEvent("Login");

            }

        } catch (Exception e) {

            // Failures are only logged, and the caller gets no sign that the event was not sent.
            OShoppingLog.e(TAG, "Facebook sendEventAction exception : " + e.getMessage());

        }


    }


    /**
     * 페이지 유형에 따라 페이스북 로그 이벤트를 기록한다.
     * @param context
     * @param sendModel
     */
    public static void setFaceBookLogdata(Context context, AdvertiseSendModel sendModel) {

        AppEventsLogger logger = AppEventsLogger.newLogger(context);
        Bundle bundle = new Bundle();

        // Cart(장바구니), Content View(상품상세), Search(검색), Purchase(주문완료)
        int itemArrCnt = sendModel.data.itemArray.size();

        try {

            if(FACEBOOK_EVENT_PATH_CARTLIST.equalsIgnoreCase(sendModel.data.pageType)) {

                // The Bundle is shared by every iteration. Each put replaces the previous item's
                // value, so each logged event carries only the current item's fields.
                for(int i = 0; i < itemArrCnt; i++) {
                    bundle.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, sendModel.data.itemArray.get(i).itemCode);
                    bundle.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, "KRW");
                    bundle.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "product");
                    bundle.putInt(AppEventsConstants.EVENT_PARAM_NUM_ITEMS, sendModel.data.itemArray.get(i).unitQty);
                    // unitPrice is widened to double as the event's value to sum. For example, an
                    // item at 15000 with unitQty 2 logs AddedToCart with value 15000.0 and
                    // NUM_ITEMS 2.
                    logger.logEvent(AppEventsConstants.EVENT_NAME_ADDED_TO_CART,
                            sendModel.data.itemArray.get(i).unitPrice,
                            bundle);
                }

            } else if (FACEBOOK_EVENT_PATH_CONTENTVIEW.equalsIgnoreCase(sendModel.data.pageType)
                    || FACEBOOK_EVENT_PATH_CONTENTVIEW_MO.equalsIgnoreCase(sendModel.data.pageType)) {

                // This branch works like the cart branch but sets no NUM_ITEMS, so the unit price
                // alone is the value.
                for(int i = 0; i < itemArrCnt; i++) {
                    bundle.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, sendModel.data.itemArray.get(i).itemCode);
                    bundle.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, "KRW");
                    bundle.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "product");
                    logger.logEvent(AppEventsConstants.EVENT_NAME_VIEWED_CONTENT,
                            sendModel.data.itemArray.get(i).unitPrice,
                            bundle);
                }

            } else if (FACEBOOK_EVENT_PATH_PURCHASE.equalsIgnoreCase(sendModel.data.pageType)) {

                // Locale.KOREA yields currency code "KRW", the same string the other branches put
                // in directly.
                Currency currency = Currency.getInstance(Locale.KOREA);

                for(int i = 0; i < itemArrCnt; i++) {
                    bundle.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, sendModel.data.itemArray.get(i).itemCode);
                    bundle.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, currency.getCurrencyCode());
                    bundle.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "product");
                    bundle.putInt(AppEventsConstants.EVENT_PARAM_NUM_ITEMS, sendModel.data.itemArray.get(i).unitQty);
                    // Every item's purchase event carries the same order number, so one order
                    // produces one logged purchase per line item.
                    bundle.putString("OrderNumber", sendModel.data.ordNo);

                    // The product is computed in int and then turned into a BigDecimal. For
                    // example, unitPrice 12000 and unitQty 3 give a purchase amount of 36000.
                    BigDecimal totalAmount =
                            BigDecimal.valueOf(sendModel.data.itemArray.get(i).unitPrice *
                                               sendModel.data.itemArray.get(i).unitQty);

                    logger.logPurchase(totalAmount, currency, bundle);
                }

            } else if (FACEBOOK_EVENT_PATH_SEARCHRESULTS.equalsIgnoreCase(sendModel.data.pageType)) {

                // Searched events use each item's price as the value. The model's searchKeyword is
                // not sent.
                for(int i = 0; i < itemArrCnt; i++) {
                    bundle.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, sendModel.data.itemArray.get(i).itemCode);
                    bundle.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, "KRW");
                    bundle.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "product");
                    logger.logEvent(AppEventsConstants.EVENT_NAME_SEARCHED,
                            sendModel.data.itemArray.get(i).unitPrice,
                            bundle);
                }

            }

        } catch (Exception e) {

            OShoppingLog.e(TAG, "Facebook sendEventAction exception : " + e.getMessage());

        }

    }

    /**
     * 구 웹뷰(CjWebViewInterface)가 보내는 주문 로그를 페이지 유형에 따라 위와 같은 이벤트로 기록한다.
     * Each item gives one event: itemId is the content id, itemAmt the unit price, itemQty the count.
     */
    public static void setFaceBookLogdata(Context context, ResponseLogData logData) {

        AppEventsLogger logger = AppEventsLogger.newLogger(context);
        Bundle bundle = new Bundle();

        try {

            // The page type is tested inside the loop, but it is the same for every item, so all
            // items take the same branch and an unmatched type logs nothing. A null logData or
            // item list throws inside the try and ends in the error log with nothing sent.
            for (ResponseLogData.ItemArray item : logData.itemObjJsonArr) {
                // These three keys are set for every item before the branch, so they are present
                // on all event types, including purchase.
                bundle.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, item.itemId);
                bundle.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, "KRW");
                bundle.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "product");

                if (FACEBOOK_EVENT_PATH_CARTLIST.equalsIgnoreCase(logData.pagetype)) {
                    bundle.putInt(AppEventsConstants.EVENT_PARAM_NUM_ITEMS, item.itemQty);
                    logger.logEvent(AppEventsConstants.EVENT_NAME_ADDED_TO_CART, item.itemAmt, bundle);
                } else if (FACEBOOK_EVENT_PATH_CONTENTVIEW.equalsIgnoreCase(logData.pagetype)
                        || FACEBOOK_EVENT_PATH_CONTENTVIEW_MO.equalsIgnoreCase(logData.pagetype)) {
                    logger.logEvent(AppEventsConstants.EVENT_NAME_VIEWED_CONTENT, item.itemAmt, bundle);
                } else if (FACEBOOK_EVENT_PATH_PURCHASE.equalsIgnoreCase(logData.pagetype)) {
                    bundle.putInt(AppEventsConstants.EVENT_PARAM_NUM_ITEMS, item.itemQty);
                    bundle.putString("OrderNumber", logData.ordNo);
                    // itemAmt is cast to long before it is multiplied by itemQty. For example,
                    // 9900 × 4 gives a purchase amount of 39600.
                    logger.logPurchase(BigDecimal.valueOf((long) item.itemAmt * item.itemQty),
                            Currency.getInstance(Locale.KOREA), bundle);
                } else if (FACEBOOK_EVENT_PATH_SEARCHRESULTS.equalsIgnoreCase(logData.pagetype)) {
                    logger.logEvent(AppEventsConstants.EVENT_NAME_SEARCHED, item.itemAmt, bundle);
                }
            }

        } catch (Exception e) {

            OShoppingLog.e(TAG, "Facebook sendEventAction exception : " + e.getMessage());

        }

    }

}

/*
 * Sends ad-conversion events to the Kakao ad tracker. init sets up the tracker singleton with a
 * tracking id read from string resources, and only when it is not yet initialised. The other
 * methods reach the same singleton through getInstance() and each sends one event. setKakaoLogdata
 * picks the event from the page type, ignoring case: cartList sends an empty ViewCart, product or
 * productMo sends ViewContent with all items, purchase sends Purchase with items and totals, and
 * searchResult sends only the keyword. setKakaoLogdata and setKakaoRegisterdata catch and log
 * exceptions, but the alarm event has no such guard.
 */
package com.velbenor.common.lib.statistics.libsHelper;

import android.content.Context;

import com.velbenor.AppResources;
import com.velbenor.common.lib.statistics.model.AdvertiseSendModel;
import com.velbenor.common.util.OShoppingLog;
import com.kakao.ad.common.json.CompleteRegistration;
import com.kakao.ad.common.json.Event;
import com.kakao.ad.common.json.Participation;
import com.kakao.ad.common.json.Product;
import com.kakao.ad.common.json.Purchase;
import com.kakao.ad.common.json.Search;
import com.kakao.ad.common.json.ViewCart;
import com.kakao.ad.common.json.ViewContent;
import com.kakao.ad.tracker.KakaoAdTracker;

import java.util.ArrayList;
import java.util.Currency;
import java.util.Locale;

public class KakaoTrackerHelper {

    public static final String TAG = "KakaoTrackerHelper";

    /**
     * These page-type values are matched with equalsIgnoreCase in setKakaoLogdata, and any other
     * value sends no event.
     */
    public static final String KAKAO_EVENT_PATH_CART = "cartList";
    public static final String KAKAO_EVENT_PATH_CONTENTVIEW = "product";
    public static final String KAKAO_EVENT_PATH_CONTENTVIEW_MO = "productMo";
    public static final String KAKAO_EVENT_PATH_SEARCH = "searchResult";
    public static final String KAKAO_EVENT_PATH_PURCHASE = "purchase";

    public static void init(Context context) {
        // The guard makes repeated calls harmless: only the first call initialises the tracker,
        // using the id from kakao_ad_track_id.
        if (!KakaoAdTracker.isInitialized()) {
            KakaoAdTracker.getInstance().init(context, context.getString(AppResources.string.kakao_ad_track_id));
        }
    }


    /**
     * 알람 신청 이벤트
     */
    public static void logPGMAlarmRequestEvent() {
        // This is sent as a Participation event tagged "PreBooking". It is not wrapped in a try,
        // so a failure here reaches the caller.
        Event event = new Participation();
        event.tag = "PreBooking";
        KakaoAdTracker.getInstance().sendEvent(event);
    }


    /**
     * Cart(장바구니), Content View(상품상세), Search(검색), Purchase(주문완료)
     * @param sendModel
     */
    public static void setKakaoLogdata(AdvertiseSendModel sendModel) {

        ArrayList<Product> pluList;

        // This is read before the try, so sendModel.data and its itemArray must be non-null even
        // for the cart and search branches, which never use the items.
        int itemArrCnt = sendModel.data.itemArray.size();

        try {

            if(KAKAO_EVENT_PATH_CART.equalsIgnoreCase(sendModel.data.pageType)) {

                // Cart views carry no product details or totals.
                ViewCart viewCart = new ViewCart();
                KakaoAdTracker.getInstance().sendEvent(viewCart);

            } else if (KAKAO_EVENT_PATH_CONTENTVIEW.equalsIgnoreCase(sendModel.data.pageType)
                    || KAKAO_EVENT_PATH_CONTENTVIEW_MO.equalsIgnoreCase(sendModel.data.pageType)) {

                // Product fields are copied one-to-one from each item. An empty item list still
                // sends ViewContent with an empty product list.
                pluList = new ArrayList<Product>();

                for(int i = 0; i < itemArrCnt; i++){
                    Product plu = new Product();
                    plu.id = sendModel.data.itemArray.get(i).itemCode;          // 상품코드
                    plu.name = sendModel.data.itemArray.get(i).itemName;        // 상품명
                    plu.quantity = sendModel.data.itemArray.get(i).unitQty;     // 담은 상품 개수
                    plu.price = sendModel.data.itemArray.get(i).unitPrice;      // 상품 가격
                    plu.brand = sendModel.data.itemArray.get(i).brandName;      // 브랜드명
                    pluList.add(plu);
                }

                ViewContent viewContent = new ViewContent();
                viewContent.products = pluList;
                KakaoAdTracker.getInstance().sendEvent(viewContent);

            } else if (KAKAO_EVENT_PATH_PURCHASE.equalsIgnoreCase(sendModel.data.pageType)) {

                // These are running totals. For items 10000×2 and 5000×1, totalPurchaseAmt ends at
                // 25000.0 and totalAmount at 3, which is a quantity, not a price.
                double totalPurchaseAmt = 0;
                int totalAmount = 0;

                pluList = new ArrayList<Product>();

                for(int i = 0; i < itemArrCnt; i++){
                    Product plu = new Product();
                    plu.id = sendModel.data.itemArray.get(i).itemCode;          // 상품코드
                    plu.name = sendModel.data.itemArray.get(i).itemName;        // 상품명
                    plu.quantity = sendModel.data.itemArray.get(i).unitQty;     // 담은 상품 개수
                    plu.price = sendModel.data.itemArray.get(i).unitPrice;      // 상품 가격
                    plu.brand = sendModel.data.itemArray.get(i).brandName;      // 브랜드명
                    // Each line total is computed in int and then added to the double sum.
                    totalPurchaseAmt += (sendModel.data.itemArray.get(i).unitPrice *
                                        sendModel.data.itemArray.get(i).unitQty);
                    totalAmount += sendModel.data.itemArray.get(i).unitQty;
                    pluList.add(plu);
                }

                Purchase purchase   = new Purchase();
                purchase.products   = pluList;
                // The currency is fixed to the Korean won through Locale.KOREA, whatever the
                // device locale.
                purchase.currency   = Currency.getInstance(Locale.KOREA);
                purchase.total_quantity = totalAmount;
                purchase.total_price    = totalPurchaseAmt;
                KakaoAdTracker.getInstance().sendEvent(purchase);

            } else if (KAKAO_EVENT_PATH_SEARCH.equalsIgnoreCase(sendModel.data.pageType)) {

                Search search = new Search();
                // Only the keyword is sent, and the item list is ignored for searches.
                search.search_string = sendModel.data.searchKeyword; // 검색 키워드
                KakaoAdTracker.getInstance().sendEvent(search);

            }

        } catch (Exception e) {

            OShoppingLog.e(TAG, "Kakao sendEventAction exception : " + e.getMessage());

        }

    }


    /**
     * 카카오 회원가입 등록 이벤트 처리
     */
    public static void setKakaoRegisterdata() {

        try {
            // Sends a registration-complete event with no fields set.
            CompleteRegistration completeRegistration = new CompleteRegistration();
            KakaoAdTracker.getInstance().sendEvent(completeRegistration);
        } catch (Exception e) {
            OShoppingLog.e(TAG, "Kakao sendEventAction exception : " + e.getMessage());
        }

    }

}

package com.velbenor.cjmall.common.product.factory;

import android.content.Context;
import android.text.TextUtils;

import com.velbenor.cjmall.common.product.view.ProductH1View;
import com.velbenor.cjmall.common.product.view.ProductOClockDealH1View;

import java.util.HashMap;

/**
 * 1열 상품뷰 Factory
 *
 */
public class ProductH1Factory {
    private static final HashMap<String, String> MODULE_TYPE_TV_PRODUCT = new HashMap<String, String>();     // TV 상품일 경우
    private static final HashMap<String, String> MODULE_TYPE_PRODUCT = new HashMap<String, String>();        // 그 외 상품

    // listAdapter type
    private static final String LIST_ADAPTER_TYPE_TV = "TvShoppingListAdapter";                                             // TV 상품 리스트 아답터
    private static final String LIST_ADAPTER_TYPE_CATEGORY_DEAL_VIEW_PAGER = "CategorydealViewpagerAdapter";                // 카테고리 딜 뷰페이저 아답터

    /**
     * 1열 상품뷰 가져오기
     * @param context
     * @param listAdapterType
     * @param productModuleType
     * @return
     */
    public static ProductH1View getProductView(Context context, String listAdapterType, String productModuleType) {
        // A null context returns null before the maps are filled.
        ProductH1View productH1View = null;

        if (context == null) {
            return productH1View;
        }

        // 상품 종류 타입 Map 초기화
        initModuleType();

        return categorizeListAdapterType(context, listAdapterType, productModuleType);
    }

    /**
     * 상품 종류 타입 Map 초기화
     */
    private static void initModuleType() {
        // Runs on every getProductView call. put() with the same keys overwrites the old values,
        // so each map stays at three entries.
        MODULE_TYPE_TV_PRODUCT.put("MODULE_TYPE_CJMALL_PRODUCT", "104");
        MODULE_TYPE_TV_PRODUCT.put("MODULE_TYPE_OCLOCK_PRODUCT", "105");
        MODULE_TYPE_TV_PRODUCT.put("MODULE_TYPE_MOCODE_PRODUCT", "305");

        MODULE_TYPE_PRODUCT.put("MODULE_TYPE_CJMALL_PRODUCT", "300");
        MODULE_TYPE_PRODUCT.put("MODULE_TYPE_OCLOCK_PRODUCT", "301");
        MODULE_TYPE_PRODUCT.put("MODULE_TYPE_MOCODE_PRODUCT", "305");
    }

    /**
     * 리스트 아답터 타입 별로 구분
     * @param context
     * @param listAdapterType
     * @param productModuleType
     * @return
     */
    private static ProductH1View categorizeListAdapterType(Context context, String listAdapterType, String productModuleType) {
        // A null or empty adapter type returns null.
        if (context == null || TextUtils.isEmpty(listAdapterType)) {
            return null;
        }

        // Adapter names compare case-insensitively. The category-deal pager is the only branch
        // that hides the under line; the TV list and every other adapter show it.
        if (LIST_ADAPTER_TYPE_TV.equalsIgnoreCase(listAdapterType)) { //TV리스트
            return getProductView(context, productModuleType, true, MODULE_TYPE_TV_PRODUCT);

        } else if (LIST_ADAPTER_TYPE_CATEGORY_DEAL_VIEW_PAGER.equalsIgnoreCase(listAdapterType)) { //Category Deal 리스트
            return getProductView(context, productModuleType, false, MODULE_TYPE_PRODUCT);

        } else { //그 외.. 1열 뷰 적용
            return getProductView(context, productModuleType, true, MODULE_TYPE_PRODUCT);
        }
    }

    /**
     * 1열 상품뷰
     *
     * @param context
     * @param productModuleType 상품 종류 타입
     * @param isShowUnderLine   하단바 여부
     * @param productModuleMap  상품 종류 Map
     * @return
     */
    private static ProductH1View getProductView(Context context, String productModuleType, boolean isShowUnderLine, HashMap<String, String> productModuleMap) {
        // 인자 체크
        if (context == null || TextUtils.isEmpty(productModuleType)) {
            return null;
        }

        ProductH1View productH1View = null;
        // Any non-empty module type yields ProductOClockDealH1View. Only isShowUnderLine differs
        // between callers.
        productH1View = new ProductOClockDealH1View(context, isShowUnderLine);

        return productH1View;
    }
}

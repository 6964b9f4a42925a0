package com.velbenor.cjmall.common.product.factory;

import android.content.Context;
import android.text.TextUtils;

import com.velbenor.cjmall.common.product.view.ProductCJmallHalfView;
import com.velbenor.cjmall.common.product.view.ProductExhibitionHalfView;
import com.velbenor.cjmall.common.product.view.ProductHalfView;
import com.velbenor.cjmall.common.product.view.ProductMocodeHalfView;
import com.velbenor.cjmall.common.product.view.ProductOClockHalfView;

/**
 * 2열(하프) 상품뷰
 *
 */
public class ProductHalfFactory {
    // 공통 상품 종류별 유형
    private static final String MODULE_TYPE_CJMALL_PRODUCT = "300";     // CJMALL 상품
    /**
     * Module codes compare case-insensitively. A code other than these three makes getProductView
     * return null.
     */
    private static final String MODULE_TYPE_OCLOCK_PRODUCT = "301";     // 오클락 상품
    private static final String MODULE_TYPE_MOCODE_PRODUCT = "305";     // 모코드 상품

    // 리스트 아답터 타입
    private static final String LIST_ADAPTER_TYPE_EXHIBITION = "ExhibitionInnerListAdapter"; // 전시|기획전 내 상품 리스트 아답터

    /**
     * 2열(하프)상품뷰 가져오기
     * @param context
     * @param listAdapterType
     * @param productModuleType
     * @return
     */
    public static ProductHalfView getProductView(Context context, String listAdapterType, String productModuleType) {
        // 리스트 아답터 타입 별로 구분
        return (context == null) ? null : categorizeListAdapterType(context, listAdapterType, productModuleType);
    }

    /**
     * 리스트 아답터 타입 별로 구분
     * @param context
     * @param listAdapterType
     * @param productModuleType
     * @return
     */
    private static ProductHalfView categorizeListAdapterType(Context context, String listAdapterType, String productModuleType) {
        // A null or empty adapter type returns null, even when a module type is given.
        if (context == null || TextUtils.isEmpty(listAdapterType)) {
            return null;
        }

        // The exhibition adapter always gets ProductExhibitionHalfView and ignores
        // productModuleType, even an empty one.
        if (LIST_ADAPTER_TYPE_EXHIBITION.equalsIgnoreCase(listAdapterType)) { //전시|기획전 내 상품 리스트
            return getExhibitionProductView(context);
        } else { // 그 외 2열(하프) 상품
            return getProductView(context, productModuleType);
        }
    }

    /**
     * 전시|기획전 하프 상품
     * @param context
     * @return
     */
    private static ProductHalfView getExhibitionProductView(Context context) {
        return (context == null) ? null : new ProductExhibitionHalfView(context);
    }

    /**
     * 2열(하프) 상품 종류 별로 구분
     * @param context
     * @param productModuleType
     * @return
     */
    private static ProductHalfView getProductView(Context context, String productModuleType) {
        // 인자 체크
        if (context == null || TextUtils.isEmpty(productModuleType)) {
            // A null or empty module type returns null before any code is matched.
            return null;
        }

        ProductHalfView productHalfView = null;

        if (MODULE_TYPE_CJMALL_PRODUCT.equalsIgnoreCase(productModuleType)) {
            // CJMALL 상품
            productHalfView = new ProductCJmallHalfView(context);

        } else if (MODULE_TYPE_OCLOCK_PRODUCT.equalsIgnoreCase(productModuleType)) {
            // 오클락 상품
            productHalfView = new ProductOClockHalfView(context);

        } else if (MODULE_TYPE_MOCODE_PRODUCT.equalsIgnoreCase(productModuleType)) {
            // 모코드 상품
            productHalfView = new ProductMocodeHalfView(context);
        }

        // Stays null when the code matches none of 300, 301 or 305, so callers must handle a null
        // view.
        return productHalfView;
    }

}

package com.velbenor.cjmall.common.product.factory;

import android.content.Context;
import android.text.TextUtils;

import com.velbenor.cjmall.common.product.view.ProductCategoryHalfImageView;
import com.velbenor.cjmall.common.product.view.ProductHalfImageView;
import com.velbenor.cjmall.common.product.view.ProductOClockDealHalfImageView;

/**
 * 2열(하프) 상품 뷰 Factory
 *
 */
public class ProductHalfImageFactory {
    // 공통 상품 종류별 유형
    private static final String MODULE_TYPE_CJMALL_PRODUCT = "300";         // CJMALL 상품
    private static final String MODULE_TYPE_OCLOCK_PRODUCT = "301";         // 오클락 상품

    // 리스트 아답터 타입
    private static final String LIST_ADAPTER_TYPE_CATEGORY =               "CategoryProductListAdapter";                 // 카테고리 상품 리스트 아답터
    private static final String LIST_ADAPTER_TYPE_CATEGORY_HOTDEAL = "CategoryHotdealProductListAdapter";         // 카테고리 핫딜 상품 리스트 아답터
    private static final String LIST_ADAPTER_TYPE_ASSOCIATED_PRODUCT = "AssocicatedProductsListAdapter";            // 연관상품

    /**
     * 2열(하프이미지형태) 상품 뷰 Factory
     * @param context
     * @param listAdapterType
     * @param productModuleType
     * @return
     */
    public static ProductHalfImageView getProductView(Context context, String listAdapterType, String productModuleType) {
        return (context == null) ? null : categorizeListAdapterType(context, listAdapterType, productModuleType);
    }

    /**
     * 리스트 아답터 타입 별로 구분
     * @param context
     * @param listAdapterType
     * @param productModuleType
     * @return
     */
    private static ProductHalfImageView categorizeListAdapterType(Context context, String listAdapterType, String productModuleType) {
        // A null or empty adapter type returns null.
        if (context == null || TextUtils.isEmpty(listAdapterType)) {
            return null;
        }

        // The category and associated-product adapters both get ProductCategoryHalfImageView and
        // ignore productModuleType. Any other non-empty adapter type gets the O'Clock deal view.
        if (LIST_ADAPTER_TYPE_CATEGORY.equalsIgnoreCase(listAdapterType)) { //카테고리 상품 리스트
            return getCategoryProductView(context);

        } else if (LIST_ADAPTER_TYPE_ASSOCIATED_PRODUCT.equalsIgnoreCase(listAdapterType)) { //연관상품 리스트
            return getCategoryProductView(context);

        } else { //그 외.. 오클락 딜 하프 이미지 상품 View 적용
            return getCategoryOClocktDealProductView(context, productModuleType);
        }
    }

    /**
     * [2열(하프이미지형태) 상품뷰] 카테고리 오클락 딜 상품
     * @param context
     * @param productModuleType
     * @return
     */
    private static ProductHalfImageView getCategoryOClocktDealProductView(Context context, String productModuleType) {
        // The module type must be non-empty, but its value never picks the class: any non-empty
        // code yields ProductOClockDealHalfImageView.
        return (context == null || TextUtils.isEmpty(productModuleType)) ? null : new ProductOClockDealHalfImageView(context);
    }

    /**
     * [2열(하프이미지형태) 상품뷰] 카테고리 기본 하프이미지 상품
     * @param context
     * @return
     */
    private static ProductHalfImageView getCategoryProductView(Context context) {
        return (context == null) ? null : new ProductCategoryHalfImageView(context);
    }
}

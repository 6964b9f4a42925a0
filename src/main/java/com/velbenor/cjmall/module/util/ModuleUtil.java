/*
 * Finds where Olive Market items sit in a module adapter's item list, turns two swipe product
 * models into lists of ScrollTabData (one entry per content tuple), decides whether the copy tab
 * view applies to a product advertising list, and sets left/right margins on list views by
 * position. Every method is static and keeps no state. Each call works only on its arguments.
 */
package com.velbenor.cjmall.module.util;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.velbenor.R;
import com.velbenor.cjmall.common.utils.CommonUtil;
import com.velbenor.cjmall.common.view.adapter.BaseModuleAdapter;
import com.velbenor.cjmall.domain.module.ModuleModel;
import com.velbenor.cjmall.module.ScrollTabData;
import com.velbenor.cjmall.module.model.BaseContApiTupleModel;
import com.velbenor.cjmall.module.model.olivemarket.OliveMarketModel;
import com.velbenor.cjmall.module.model.product.ProductAdvertisingModelA;
import com.velbenor.cjmall.module.model.swipe.SwipeProductSortingModelB;
import com.velbenor.common.util.OShoppingLog;

import java.util.ArrayList;

public class ModuleUtil {

    private static final String TAG = "ModuleUtil";

    /**
     * 현재 스크린의 올리브마켓 모듈의 마지막 포지션을 반환
     */
    public static int getOliveMarketModuleEndPosition(BaseModuleAdapter baseModuleAdapter, String moduleCd, String dpCateModuleId) {
        // Starts at -1 and adds one per matching item, so the result is the match count minus one
        // rather than a list index: three matching items give 2, none give -1.
        int position = -1;

        try {
            for (ModuleModel m : baseModuleAdapter.getItemList()) {
                // A match needs a module type equal to moduleCd ignoring case, a ContentsApiTuple,
                // and the same dpCateModuleId; every other item is skipped without counting.
                if (m != null && moduleCd.equalsIgnoreCase(m.getModuleType()) && m instanceof OliveMarketModel.ContentsApiTuple) {
                    OliveMarketModel.ContentsApiTuple item = (OliveMarketModel.ContentsApiTuple)m;

                    if (item.dpCateModuleId.equals(dpCateModuleId)) {
                        position++;
                    }
                }
            }

        } catch (Exception e) {
            // Any exception, such as from a null moduleCd, is logged and the count reached so far
            // is returned.
            OShoppingLog.e(TAG, "getOliveMarketModuleStartPosition()", e);
        }

        return position;
    }

    /**
     * 현재 스크린의 올리브마켓 모듈의 첫번째 포지션을 반환
     */
    public static int getOliveMarketModuleStartPosition(BaseModuleAdapter baseModuleAdapter, String moduleCd, String dpCateModuleId) {
        // Unlike the end-position method, this counts every item, null or not, so the value is a
        // real adapter index.
        int position = 0;

        try {
            for (ModuleModel m : baseModuleAdapter.getItemList()) {
                // Module type is compared case-sensitively here, while the end-position method
                // ignores case.
                if (null != m && moduleCd.equals(m.getModuleType()) && m instanceof OliveMarketModel.ContentsApiTuple) {
                    OliveMarketModel.ContentsApiTuple item = (OliveMarketModel.ContentsApiTuple)m;

                    if (item.dpCateModuleId.equals(dpCateModuleId)) {
                        return position;
                    }
                }

                position++;
            }

        } catch (Exception e) {
            OShoppingLog.e(TAG, "getOliveMarketModuleStartPosition()", e);
        }

        // Reached when no item matches or an exception was caught.
        return -1;
    }

    public static boolean isProductAdvertisingModelACopyTabViewEnabled(ArrayList<ScrollTabData> scrollTabDataList) {
        // A null or empty tab list gives false.
        if (CommonUtil.isNullOrZeroSizeForList(scrollTabDataList)) {
            return false;
        } else {
            // 첫번째 아이템의 컨텐츠를 확인
            ScrollTabData data = scrollTabDataList.get(0);
            BaseContApiTupleModel content = data.contentsTuple;

            if (content != null && content instanceof ProductAdvertisingModelA.CateContApiTuple) {
                ArrayList<ProductAdvertisingModelA.SubContentsApiTuple> subContentsApiTupleList = ((ProductAdvertisingModelA.CateContApiTuple)content).subContentsApiTuple;

                // Only the first tab is inspected: it must hold a CateContApiTuple with at least
                // 50 sub contents, so 49 gives false and 50 gives true.
                if (!CommonUtil.isNullOrZeroSizeForList(subContentsApiTupleList) && subContentsApiTupleList.size() >= 50) {
                    return true;
                }
            }
        }

        return false;
    }

    public static ArrayList<ScrollTabData> productAdvertisingModelAToScrollTabData(ProductAdvertisingModelA model) {
        ArrayList<ScrollTabData> result = new ArrayList<>();
        // Builds one ScrollTabData per category tuple, in list order, each paired with the same
        // parent model.
        for(ProductAdvertisingModelA.CateContApiTuple contentsTuple : model.cateContApiTupleList) {
            result.add(new ScrollTabData(model, contentsTuple));
        }
        return result;
    }

    public static ArrayList<ScrollTabData> productSortingModelBToScrollTabData(SwipeProductSortingModelB model) {
        ArrayList<SwipeProductSortingModelB.ContentsApiTuple> contApiTupleList = model.contApiTupleList;
        ArrayList<ScrollTabData> result = new ArrayList<>();
        // Same conversion for sorting model B, one entry per content tuple in order.
        for (SwipeProductSortingModelB.ContentsApiTuple contentsTuple : contApiTupleList) {
            result.add(new ScrollTabData(model, contentsTuple));
        }
        return result;
    }

    /**
     * 모듈의 홀, 짝수에 따라 margin을 좌우로 다르게 적용
     */
    public static void setModuleHorizontalMargin(View view, int position) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Views whose layout params carry no margins are left unchanged.
        if (!(layoutParams instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }
        Context context = view.getContext();
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) layoutParams;

        int leftDp = 0;
        int rightDp = 0;

        // Position 0 gives left 18dp and right 6dp; position 1 gives left 6dp and right 18dp, so
        // neighbouring items mirror each other.
        if (CommonUtil.isEvenNumber(position)) {
            // getDimension returns pixels for the current density, and the int cast drops the
            // fraction, so the "Dp" variables actually hold pixels.
            leftDp += (int)context.getResources().getDimension(R.dimen.size_18dp);
            rightDp += (int)context.getResources().getDimension(R.dimen.size_6dp);
        } else {
            rightDp += (int)context.getResources().getDimension(R.dimen.size_18dp);
            leftDp += (int)context.getResources().getDimension(R.dimen.size_6dp);
        }

        params.leftMargin = leftDp;
        params.rightMargin = rightDp;
    }
}

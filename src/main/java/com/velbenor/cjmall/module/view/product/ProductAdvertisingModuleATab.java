/*
 * Shows a category tab strip for an advertising product module, along with an info popup anchored
 * under the badge text. setData keeps the host MainFragment, turns the model into ScrollTabData
 * entries and stores the click codes. It then hides the tab strip, reapplies the selection on an
 * existing row, or builds the rows through setCategory. Row views call back into this class
 * through onAttach, selectItemPosition and onEnd. On a selection, the chosen category's items go
 * to the fragment and a GA event is sent. currentPosition is shared state written from outside
 * (setCurrentCategoryPosition) and from the row callbacks, and setData must run before a selection
 * can do anything.
 */
package com.velbenor.cjmall.module.view.product;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.velbenor.R;
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel;
import com.velbenor.cjmall.common.constants.LiveLogConstants;
import com.velbenor.cjmall.common.utils.CommonUtil;
import com.velbenor.cjmall.common.utils.ConvertUtil;
import com.velbenor.cjmall.common.utils.DebugUtil;
import com.velbenor.cjmall.main.fragment.MainFragment;
import com.velbenor.cjmall.module.ScrollTabData;
import com.velbenor.cjmall.module.model.BaseContApiTupleModel;
import com.velbenor.cjmall.module.model.product.ProductAdvertisingModelA;
import com.velbenor.cjmall.module.rowview.product.ProductAdvertisingModuleTabCopyView;
import com.velbenor.cjmall.module.rowview.product.ProductAdvertisingModuleTabRowView;
import com.velbenor.cjmall.module.util.ModuleUtil;
import com.velbenor.common.util.OShoppingLog;

import app.databinding.ProductAdvertisingATabBinding;

import java.util.ArrayList;

public class ProductAdvertisingModuleATab extends RelativeLayout implements ProductAdvertisingModuleTabCopyView.ProductAdvertisingModuleTabInterface {
    private static final String TAG = "ProductAdvertisingModuleATab";

    private Context mContext;
    private ProductAdvertisingATabBinding mBinding;
    /**
     * One entry per tab, rebuilt on each setData; index 0 is treated as the "all categories" tab
     * when the GA event is sent.
     */
    private ArrayList<ScrollTabData> mItemList;

    private String mHomeTabClickCd;
    /**
     * Prefix for every click code this view sends; suffixes are appended for popup open, popup
     * close and category selection.
     */
    private String mCommonClickCd;
    private String mHomeTabId;

    private String mAppPath;

    /**
     * Selected tab index; 0 means the first tab, and in that case onAttach and setData skip
     * reapplying a selection.
     */
    private int currentPosition;

    private PopupWindow infoPopup;
    private View popupView;

    private MainFragment mCurrentFragment;

    private ProductAdvertisingModelA.ModuleApiTuple mModuleItem;

    /**
     * Row currently showing the selected state, so that it can be unselected when another row is
     * chosen.
     */
    private ProductAdvertisingModuleTabRowView mPrevSelectedRowView;
    private boolean mIsCopyView = false; // 기능 상 Copy View에서만 타탭끼리 연동됨

    public ProductAdvertisingModuleATab(Context context) {
        super(context);
        initView(context);
    }

    public ProductAdvertisingModuleATab(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ProductAdvertisingModuleATab(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * 화면 init
     */
    private void initView(Context context) {
        mContext = context;
        // The layout is inflated with attachToRoot true, so its root becomes a child of this
        // layout; setTabView gives the binding a reference to this view.
        mBinding =
                DataBindingUtil.inflate(
                        LayoutInflater.from(context),
                        R.layout.view_product_advertising_a_tab,
                        this,
                        true);
        mBinding.setTabView(this);
        mBinding.subtitleText.setLetterSpacing(-0.06f);

        // popup view
        popupView = LayoutInflater.from(mContext).inflate(R.layout.dialog_product_advertising_info, null);
        // Tapping anywhere on the popup closes it; the close event is skipped when no click code
        // is known, since string concatenation would otherwise prefix "null".
        popupView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                infoPopup.dismiss();
                if (!TextUtils.isEmpty(mCommonClickCd)) {
                    // 광고레이어 닫기 RP
                    String clickCd = mCommonClickCd + LiveLogConstants.ADLAYER_CLOSE;
                    sendGA(
                            new GAModuleModel().setGALinkTpNItemInfo(null, null, null),
                            "광고레이어닫기",
                            null,
                            clickCd);
                }
            }
        });

        // The click listener reads infoPopup only at click time, so assigning the field after the
        // listener is created works; the size comes from the 324dp and 42dp dimension resources.
        infoPopup =
                new PopupWindow(
                        popupView,
                        (int) getResources().getDimension(R.dimen.size_324dp),
                        (int) getResources().getDimension(R.dimen.size_42dp));
        infoPopup.setFocusable(true);
    }

    /**
     * Every event shares the module item and home tab id stored by setData and a fixed click
     * action; only the label, display value and click code vary.
     */
    private void sendGA(GAModuleModel model, String label, String eventTagEventDp, String gaPath) {
        model
                .setModuleEventTagData(mModuleItem, mHomeTabId, eventTagEventDp, null, null)
                .sendModuleEventTag(
                        label,
                        null,
                        "클릭",
                        "click",
                        gaPath);
    }

    /**
     * Builds a fresh list from the model for the tab strip, separate from mItemList, and registers
     * this view for the row callbacks.
     */
    private void setCategory(ProductAdvertisingModelA data) {
        ArrayList<ScrollTabData> list = ModuleUtil.productAdvertisingModelAToScrollTabData(data);
        mBinding.copyView.setData(list);
        mBinding.copyView.setInterface(this);
    }

    /**
     * A null row is ignored; otherwise mItemList must already hold an entry at position.
     */
    private void setSelectedCategory(ProductAdvertisingModuleTabRowView view, int position) {
        if (view == null) {
            return;
        }

        // Selected view 적용
        view.setSelectedCategory(mItemList.get(position).contVal);
        // The previous row is cleared only when it is a different row, so selecting the same row
        // twice keeps it selected.
        if (mPrevSelectedRowView != null && mPrevSelectedRowView != view) {
            mPrevSelectedRowView.setUnSelectedCategory(mItemList.get(position).contVal);
        }
        mPrevSelectedRowView = view;

        currentPosition = position;
    }

    /**
     * Top of the tab strip relative to this layout, 0 until it has been laid out.
     */
    public int getTabViewTopPosition() {
        return mBinding.copyView.getTop();
    }

    /**
     * Sum of the root and badge layout heights; both read 0 before layout.
     */
    public int getTitleHeight() {
        return mBinding.rootLayout.getHeight() + mBinding.badgeLayout.getHeight();
    }

    @Override
    public void onAttach(ProductAdvertisingModuleTabRowView view, int rowPosition) {
        // Row 0 is taken as the selected row at load time, so the first real selection can
        // unselect it.
        if (rowPosition == 0) {
            mPrevSelectedRowView = view;
        }

        // 처음 로딩 됬을때는 onAttach에서 selected view 적용, copy view인 경우에만
        if (currentPosition > 0 && mIsCopyView) {
            setSelectedCategory(view, currentPosition);
        }
    }

    /**
     * 광고레이어 팝업 띄우기
     */
    public void onButtonClick(View view) {
        // Only these two views open the popup; clicks from any other id are ignored.
        if (view.getId() == R.id.view_product_advertising_tab_sub_layout
                || view.getId() == R.id.view_product_advertising_tab_sub_info) {
            // Drops the popup under the badge text, shifted 4dp down after the dp-to-pixel
            // conversion.
            infoPopup.showAsDropDown(mBinding.badgeText, 0, ConvertUtil.dpToPixel(mContext, 4));

            // 광고레이어 열기 RP
            String clickCd = mCommonClickCd + LiveLogConstants.ADLAYER_OPEN;
            sendGA(
                    new GAModuleModel().setGALinkTpNItemInfo(null, null, null),
                    "광고레이어열기",
                    null,
                    clickCd
            );

            // Moves screen reader focus onto the popup so its text is read right after it opens.
            popupView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED);
            popupView.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null);
        }
    }

    @Override
    public void onEnd(int realPosition, int rowSize) {
        // Does nothing until setData has stored a fragment.
        if (mCurrentFragment != null) {
            mCurrentFragment.setDM0035AHeaderPos(realPosition, rowSize);
        }
    }

    /**
     * 카테고리 선택
     */
    @Override
    public void selectItemPosition(ProductAdvertisingModuleTabRowView view, int position) {
        // Before setData, or with no categories, nothing is selected and no event is sent.
        if (CommonUtil.isNullOrZeroSizeForList(mItemList)) {
            OShoppingLog.e(TAG, "selectItemPosition, data is wrong");
            return;
        }

        currentPosition = position;

        // 선택된 category 에 해당하는 itemList
        BaseContApiTupleModel contentsTuple = mItemList.get(position).contentsTuple;
        ArrayList<ProductAdvertisingModelA.SubContentsApiTuple> list = null;
        if (contentsTuple != null && contentsTuple instanceof ProductAdvertisingModelA.CateContApiTuple) {
            list = ((ProductAdvertisingModelA.CateContApiTuple) contentsTuple).subContentsApiTuple;
        }

        // 카테고리 변경시 lastItem 처리
        if (!CommonUtil.isNullOrZeroSizeForList(list)) {
            // Marks only the final item as last; for 3 items, indexes 0 and 1 get false and index
            // 2 gets true, and the flags are recomputed on each selection.
            int index = 0;
            for(ProductAdvertisingModelA.SubContentsApiTuple content : list) {
                content.isLastItem = index == list.size() - 1;
                index++;
            }

            // 선택된 category 에 해당하는 itemList 적용
            if (mCurrentFragment != null) {
                mCurrentFragment.setProductAdvertisingModuleItem(list, position);
            }
        }

        // GA 전송
        if (position == 0) {
            String clickCd = mCommonClickCd + LiveLogConstants.CATE_ALL;
            String eventAction = String.format("%s|%s", "카테고리", "카테고리전체");
            sendGA(
                    new GAModuleModel().setGALinkTpNItemInfo(null, null, null),
                    eventAction,
                    mItemList.get(position).dpSeq,
                    clickCd);
        } else {
            String clickCd = mCommonClickCd + mItemList.get(position).categoryId + "__";
            if (view != null) {
                String eventAction = String.format("%s|%s", "카테고리", view.getCategoryName());
                sendGA(
                        new GAModuleModel().setGALinkTpNItemInfo(null, null, null),
                        eventAction,
                        mItemList.get(position).dpSeq,
                        clickCd
                );
            }
        }
    }

    /**
     * 선택된 category 설정 (외부에서)
     */
    public void setCurrentCategoryPosition(int position, boolean isCopyView) {
        OShoppingLog.DEBUG_LOG(TAG, "setCurrentCategoryPosition()");
        // A negative position is clamped, so -1 becomes 0, and the result is passed on to the tab
        // strip.
        currentPosition = position < 0 ? 0 : position;
        mIsCopyView = isCopyView;
        mBinding.copyView.setCurrentPosition(currentPosition);
    }

    /**
     * 화면 설정
     */
    public void setData(ProductAdvertisingModelA data, String homeTabInfoId, MainFragment mainFragment) {
        // An incomplete model leaves every field as it was.
        if (data == null || data.moduleApiTuple == null) {
            return;
        }

        if (data.cateContApiTupleList == null || data.cateContApiTupleList.size() == 0) {
            return;
        }

        mCurrentFragment = mainFragment;
        mItemList = ModuleUtil.productAdvertisingModelAToScrollTabData(data);

        // [DEBUG] 모듈 타입을 Title로 노출
        if (DebugUtil.getUseModuleCd(mContext)) {
            String moduleType = data.getModuleType();
            if (CommonUtil.isTextViewEmpty(mBinding.titleText) && !TextUtils.isEmpty(moduleType)) {
                mBinding.titleText.setText(moduleType);
                mBinding.titleText.setVisibility(VISIBLE);
            }
        }

        mHomeTabClickCd = data.moduleApiTuple.homeTabClickCd;
        mCommonClickCd = data.moduleApiTuple.tcmdClickCd;
        mHomeTabId = homeTabInfoId;
        mAppPath = String.format(LiveLogConstants.APP_PATH_HOME_TAB, homeTabInfoId);
        mModuleItem = data.moduleApiTuple;

        // 모듈의 Copy 여부
        if (!ModuleUtil.isProductAdvertisingModelACopyTabViewEnabled(mItemList)) {
            mBinding.copyView.setVisibility(GONE);
            return;
        }

        mBinding.copyView.setVisibility(VISIBLE);

        // 이미 선택된 탭이 있으면 해당 탭의 선택 상태만 적용
        if (currentPosition > 0) {
            ProductAdvertisingModuleTabRowView view = mBinding.copyView.getRowView(currentPosition);
            if (view != null) {
                // selected view 적용
                view.setSelectedCategory(mItemList.get(currentPosition).contVal);
            }
        } else {
            setCategory(data);
        }
    }

    public void setHomeTabId(String homeTabId) {
        // Only the app path changes; mHomeTabId, used by GA events, keeps its earlier value.
        mAppPath = String.format(LiveLogConstants.APP_PATH_HOME_TAB, homeTabId);
    }
}

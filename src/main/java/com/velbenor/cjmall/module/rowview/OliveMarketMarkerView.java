/*
 * Shows one product marker on an image: an icon, and an info bubble with the product name and a
 * formatted price. setData binds a MarkerItem and picks one of the price layouts (counsel, rental,
 * cell phone or plain). setSelected shows or hides the bubble. setMargin places the marker and
 * then keeps the bubble inside the map width once it has been measured. Both click handlers send
 * analytics using the codes stored by setClickCode, so that method should run before any click.
 * onClickItemInfo also opens the item's link in a web view.
 */
package com.velbenor.cjmall.module.rowview;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import app.databinding.OliveMarketMarkerItemInfoBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel;
import com.velbenor.cjmall.common.utils.CommonUtil;
import com.velbenor.cjmall.common.utils.ConvertUtil;
import com.velbenor.cjmall.common.utils.LiveLogUtil;
import com.velbenor.cjmall.common.utils.NavigationUtil;
import com.velbenor.cjmall.module.activity.OliveMarketModuleLayerActivity;
import com.velbenor.cjmall.module.model.olivemarket.MarkerItem;
import com.velbenor.cjmall.module.model.olivemarket.OliveMarketModel;
import com.velbenor.common.util.OShoppingLog;

/**
 * 올리브마켓 좌표 마커 뷰
 */
public class OliveMarketMarkerView extends RelativeLayout {
    private static final String TAG = "OliveMarketMarkerView";

    /**
     * Prices above this value keep their comma text but hide the unit label; for example,
     * 100000000 gives priceInt 100000000 > 99999999, so priceText goes GONE.
     */
    private static final int MAX_PRICE = 99999999;

    private OliveMarketMarkerItemInfoBinding mBinding;
    /**
     * Kept for the analytics and ecommerce data sent when the bubble is clicked.
     */
    private MarkerItem mMarkerItem;
    private OliveMarketModel.ModuleApiTuple mModuleApiTuple;

    /**
     * Holds the same value for both GA calls and sendModuleEcommerce.
     */
    private String mHomeTabId; // tabId
    /**
     * Appended to the link as the rpic parameter just before navigation.
     */
    private String mHomeTabClickCd;
    /**
     * Base for the merged click codes; the suffix depends on where the view was created.
     */
    private String mBaseClickCd;
    private String mContentCd; // Content Cd

    /**
     * Null until setAnimation runs, and reset to null by removeImageTagAnimation.
     */
    private AnimatorSet mScaleAnimation; // 아이콘 액션 애니메이션
    /**
     * Copied from the item in setData; an empty value turns onClickItemInfo into a no-op.
     */
    private String mLinkUrl;
    /**
     * Compared with the layer activity's TAG to choose the analytics labels.
     */
    private String mFrom;

    private OnClickMarkerListener mClickMarkerListener;
    private OnClickItemInfoListener mClickItemInfoListener;

    public OliveMarketMarkerView(Context context) {
        super(context);
        initView();
    }

    /**
     * initView
     */
    private void initView() {
        // Inflates with attachToParent true, so the layout becomes this view's child and mBinding
        // owns every child view used below.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), AppResources.layout.view_olivemarket_marker_item_info, this, true);
        // Exposes this view to the layout's binding expressions.
        mBinding.setMarkerView(this);
    }

    /**
     * set Data
     */
    public void setData(final MarkerItem markerItem
            , final OnClickMarkerListener onClickMarkerListener
            , final OnClickItemInfoListener onClickItemInfoListener
            , final OliveMarketModel.ModuleApiTuple moduleApiTuple
            , final String from
    ) {

        // Spaces become non-breaking so the name does not wrap at word gaps; this changes the
        // caller's MarkerItem in place.
        if(!TextUtils.isEmpty(markerItem.itemName)) {
            String itemName = markerItem.itemName;
            markerItem.itemName = itemName.replace(" ", "\u00A0");
        }

        mBinding.setMarkerItem(markerItem);

        mModuleApiTuple = moduleApiTuple;

        mMarkerItem = markerItem;
        mFrom = from;
        // Price layout is decided here, once per setData call; later changes to the item are not
        // reflected.
        initPriceInfo(markerItem);
        mLinkUrl = markerItem.contLinkUrl;

        mClickMarkerListener = onClickMarkerListener;
        mClickItemInfoListener = onClickItemInfoListener;
    }

    /**
     * initPriceInfo
     */
    private void initPriceInfo(MarkerItem markerItem) {
        // A null item hides the whole price block.
        if(markerItem == null) {
            mBinding.detailLayout.setVisibility(GONE);
            return;
        }

        // Any exception from the price helpers hides the price block instead of leaving a partly
        // filled layout.
        try {
            mBinding.detailLayout.setVisibility(VISIBLE);

            // 상담 아이콘 출력해야 하는 타입
            if (CommonUtil.isCounselItem(getContext(), markerItem.isCounselItem, false, markerItem.itemTypeCode)) {
                // Counsel items show a monthly rental price when they are rental-type with a
                // price. Otherwise the title and price are hidden, and the counsel label appears
                // only if contact2ndTxtDispYn is "Y"; in any other case the subtitle's visibility
                // is left unchanged.
                String hpSalePrice = String.valueOf(markerItem.hpSalePrice);

                // 렌탈인 경우 가격
                if(CommonUtil.isRentalItemTypeCode(getContext(), markerItem.itemTypeCode) && !CommonUtil.isPriceEmpty(hpSalePrice)) {
                    setRentalPrice(markerItem);
                } else {
                    mBinding.titleText.setVisibility(GONE);
                    mBinding.priceText.setVisibility(GONE);

                    if (TextUtils.equals(markerItem.contact2ndTxtDispYn, "Y")) {
                        mBinding.subtitleText.setVisibility(VISIBLE);
                        mBinding.subtitleText.setText(getContext().getString(AppResources.string.product_counsel));
                    }
                }

            } else if (CommonUtil.isCellPhoneItemTypeCode(getContext(), markerItem.itemTypeCode)) {
                // Cell-phone items have their own rule for choosing between two prices.
                setCellPhonePrice(markerItem);
            } else {
                // All other items use customerPrice.
                setPrice(markerItem, markerItem.customerPrice);
            }
        } catch (Exception e) {
            OShoppingLog.e(TAG, "setPriceTitle()", e);
            mBinding.detailLayout.setVisibility(GONE);
        }
    }

    /**
     * setPrice
     */
    private void setPrice(MarkerItem markerItem, String price) {
        // An empty price hides the block; setPrice is the single place where the plain price
        // decides visibility.
        if (CommonUtil.isPriceEmpty(price)) {
            mBinding.detailLayout.setVisibility(GONE);
            return;
        }
        mBinding.detailLayout.setVisibility(VISIBLE);
        mBinding.subtitleText.setVisibility(GONE);

        mBinding.titleText.setText(ConvertUtil.getCommaString(price));
        // Text that cannot be parsed becomes 0, which is under MAX_PRICE, so the unit is still
        // shown.
        int priceInt = ConvertUtil.getIntegerParse(price, 0);

        if(MAX_PRICE < priceInt) {
            mBinding.priceText.setVisibility(GONE);
        } else {
            setPriceUnit(markerItem);
        }
    }

    /**
     * 가격 단위 세팅
     */
    private void setPriceUnit(MarkerItem markerItem) {
        String priceUnit;
        // When a type code is present it is passed along with onlyUnitYn to pick the unit; without
        // one, only the flag is used.
        if(!TextUtils.isEmpty(markerItem.itemTypeCode)) {
            priceUnit = CommonUtil.getPriceUnit(getContext(), markerItem.itemTypeCode, markerItem.onlyUnitYn);
        } else {
            priceUnit = CommonUtil.getPriceUnit(getContext(), markerItem.onlyUnitYn);
        }

        mBinding.priceText.setVisibility(VISIBLE);
        mBinding.priceText.setText(priceUnit);
    }

    /**
     * 휴대폰 가격 매핑
     */
    private void setCellPhonePrice(MarkerItem markerItem) {
        String salePrice = markerItem.customerPrice;
        String hpSalePrice = markerItem.hpSalePrice;

        // The block is hidden only when both prices are empty.
        if (CommonUtil.isPriceEmpty(salePrice) && CommonUtil.isPriceEmpty(hpSalePrice)) {
            mBinding.detailLayout.setVisibility(GONE);
        } else {
            mBinding.detailLayout.setVisibility(VISIBLE);
            mBinding.subtitleText.setVisibility(GONE);

            if (!CommonUtil.isPriceEmpty(hpSalePrice)) {
                // hpSalePrice is preferred over customerPrice. onlyUnitYn is forced false on the
                // shared item before the unit lookup.
                markerItem.onlyUnitYn = false;
                setPrice(markerItem, hpSalePrice);
            } else if (!CommonUtil.isPriceEmpty(salePrice)) {
                // The fallback keeps the item's own onlyUnitYn.
                setPrice(markerItem, salePrice);
            }
        }
    }

    /**
     * 렌탈 가격 매핑
     */
    private void setRentalPrice(MarkerItem markerItem) {
        mBinding.detailLayout.setVisibility(VISIBLE);
        mBinding.subtitleText.setVisibility(VISIBLE);

        // The subtitle shows the month label in front of the rental amount.
        mBinding.subtitleText.setText(getContext().getResources().getString(AppResources.string.month));

        String hpSalePrice = String.valueOf(markerItem.hpSalePrice);
        // Unlike setPrice, there is no MAX_PRICE check here, so the unit is always shown.
        mBinding.titleText.setText(ConvertUtil.getCommaString(hpSalePrice));

        markerItem.onlyUnitYn = false;
        setPriceUnit(markerItem);
    }

    /**
     * 선택여부
     */
    @Override
    public boolean isSelected() {
        // isShown is also false when an ancestor is hidden or the view is detached, so selection
        // reads as false in those cases.
        if (mBinding.infoLayout.isShown()) {
            return true;
        }

        return false;
    }

    /**
     * set Selected
     */
    @Override
    public void setSelected(boolean isSelected) {
        if (isSelected) {
            mBinding.infoLayout.setVisibility(VISIBLE);
            // Raises this marker above its sibling markers so the open bubble is not covered.
            bringToFront();
        } else {
            mBinding.infoLayout.setVisibility(GONE);
        }
    }

    /**
     * 마커 클릭 이벤트
     */
    public void onClickMarker() {
        if(mClickMarkerListener != null) {
            // Passes the selection state from before the click; the listener decides whether to
            // open or close.
            mClickMarkerListener.onClick(isSelected());
        }

        String mergeClickCode;

        // The click-code suffix depends on the hosting context, while the GA label below depends
        // on mFrom; these are two separate checks.
        if (getContext() instanceof OliveMarketModuleLayerActivity){
            mergeClickCode = LiveLogUtil.getMergeClickCode(mBaseClickCd, "lydot__");
        } else {
            mergeClickCode = LiveLogUtil.getMergeClickCode(mBaseClickCd, "dot__");
        }

        new GAModuleModel().setModuleEventTagData(mModuleApiTuple, mHomeTabId, null,null,null)
                .sendModuleEventTag(isFromLayerActivity() ? "레이어좌표점" : "좌표점", null, "클릭", "click", mergeClickCode);

    }

    /**
     * 아이템 정보 클릭 이벤트
     */
    public void onClickItemInfo() {
        // With no link, nothing happens: no listener call, no analytics and no navigation.
        if(TextUtils.isEmpty(mLinkUrl)) {
            return;
        }

        if(mClickItemInfoListener != null) {
            mClickItemInfoListener.onClick();
        }

        String mergeClickCode;

        if (getContext() instanceof OliveMarketModuleLayerActivity){
            mergeClickCode = LiveLogUtil.getMergeClickCode(mBaseClickCd, "lydotitem__");
        } else {
            mergeClickCode = LiveLogUtil.getMergeClickCode(mBaseClickCd, "dotitem__");
        }

        // 좌표 상품 이동
        new GAModuleModel()
                .setModuleEventTagData(mModuleApiTuple, mHomeTabId, null,null,null)
                .setGALinkTpNItemInfo(mMarkerItem.getItemTpCd(), mMarkerItem.contLinkVal, mMarkerItem.itemName)
                .sendModuleEventTag(isFromLayerActivity() ? "레이어좌표상품이동" : "좌표상품이동", null, "페이지이동", "click", mergeClickCode)
                .sendModuleEcommerce(mHomeTabId, mMarkerItem.contLinkVal, mMarkerItem.itemName, mMarkerItem.itemChnCd, mMarkerItem.getItemTpCd());

        // rpic 파라미터 추가
        mLinkUrl = CommonUtil.appendRpic(mLinkUrl, mHomeTabClickCd);

        // 웹뷰 페이지 열기
        NavigationUtil.gotoWebViewActivity(getContext(), mLinkUrl);
    }

    /**
     * 마커 아이콘 애니메이션 Set
     */
    public void setAnimation() {
        // There are ten keyframes spread evenly over 2000 ms, so each of the 9 gaps is about 222
        // ms. The icon grows from 70% to full size in the first gap and then holds.
        float[] values = new float[]{
                0.7f,
                1.0f,
                1.0f,
                1.0f,
                1.0f,
                1.0f,
                1.0f,
                1.0f,
                1.0f,
                1.0f
        };

        PropertyValuesHolder scaleX = PropertyValuesHolder.ofFloat("scaleX", values);
        PropertyValuesHolder scaleY = PropertyValuesHolder.ofFloat("scaleY", values);

        ObjectAnimator scaleXAnimation = ObjectAnimator.ofPropertyValuesHolder(mBinding.iconImage, scaleX);
        // A repeat count of 1 plays each scale animation twice.
        scaleXAnimation.setRepeatCount(1);

        ObjectAnimator scaleYAnimation = ObjectAnimator.ofPropertyValuesHolder(mBinding.iconImage, scaleY);
        scaleYAnimation.setRepeatCount(1);

        mScaleAnimation = new AnimatorSet();
        // The set's duration overrides each child's duration, and playback begins after a 500 ms
        // delay.
        mScaleAnimation.setDuration(2000);
        mScaleAnimation.setStartDelay(500);
        mScaleAnimation.playTogether(scaleXAnimation, scaleYAnimation);

        mScaleAnimation.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                // The icon is made visible when the set reports that it has started.
                mBinding.iconImage.setVisibility(VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animator) {
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });

        mScaleAnimation.start();
    }

    /**
     * 태그 애니메이션 삭제
     */
    public void removeImageTagAnimation() {
        if (mScaleAnimation != null) {
            // Listeners are removed before cancel so that cancelling fires no callbacks. Setting
            // the field to null makes repeated calls no-ops.
            mScaleAnimation.removeAllListeners();
            mScaleAnimation.cancel();
            mScaleAnimation = null;
        }
    }

    /**
     * set Margin
     */
    public void setMargin(int leftMargin, int topMargin, int mapViewWidth) {
        LayoutParams rootParam = (LayoutParams) mBinding.rootLayout.getLayoutParams();
        rootParam.leftMargin = leftMargin;
        // The marker's horizontal position takes effect at once; the bubble's position needs
        // measured sizes.
        mBinding.rootLayout.setLayoutParams(rootParam);

        // The bubble's width and height are only known after layout. The listener removes itself,
        // so it runs once for each setMargin call.
        mBinding.infoLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mBinding.infoLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                LayoutParams infoParam = (LayoutParams) mBinding.infoLayout.getLayoutParams();

                int titleLeft = 0;
                int infoWidth = mBinding.infoLayout.getWidth();
                int topDpSize = ConvertUtil.dpToPixel(getContext(), 34);
                int bottomMargin = ConvertUtil.dpToPixel(getContext(), 3);
                int rootLeft = (int) getContext().getResources().getDimension(AppResources.dimen.size_15dp);

                if (leftMargin > 0) {
                    // Centres the 143dp bubble on the marker with an 11dp offset. At density 1, a
                    // leftMargin of 200 gives 200 - 71 + 11 = 140.
                    titleLeft = leftMargin - (int) (getContext().getResources().getDimension(AppResources.dimen.size_143dp) / 2f) + ConvertUtil.dpToPixel(getContext(), 11);
                }

                // Keeps at least 15dp from the left edge.
                if (titleLeft < rootLeft) {
                    titleLeft = rootLeft;
                }

                // Keeps 15dp from the right edge. With a mapViewWidth of 360, an infoWidth of 143
                // and a titleLeft of 210, 353 ≥ 345, so titleLeft becomes 202.
                if ((titleLeft + infoWidth) >= mapViewWidth - rootLeft) {
                    titleLeft = mapViewWidth - infoWidth - rootLeft;
                }

                // If mapViewWidth minus topMargin is smaller than 34dp + 3dp + the bubble height,
                // the bubble goes above the marker; otherwise it goes below.
                if ((mapViewWidth - topMargin) < topDpSize + bottomMargin + mBinding.infoLayout.getHeight()) {
                    setMarkerTopMargin(false, topMargin);
                } else {
                    setMarkerTopMargin(true, topMargin);
                }

                infoParam.leftMargin = titleLeft;

                mBinding.infoLayout.setLayoutParams(infoParam);
            }
        });
    }

    /**
     * setMarkerTopMargin
     */
    public void setMarkerTopMargin(boolean isDown, int markerTopMargin) {
        LayoutParams infoParam = (LayoutParams) mBinding.infoLayout.getLayoutParams();
        LayoutParams rootParam = (LayoutParams) mBinding.rootLayout.getLayoutParams();
        rootParam.topMargin = markerTopMargin;
        if (isDown) {
            // Below mode relies on the RelativeLayout BELOW rule relative to the marker root.
            infoParam.addRule(BELOW, mBinding.rootLayout.getId());
        } else {
            // Above mode places the bubble's top one bubble-height above the marker's top. Passing
            // 0 to addRule clears the BELOW anchor.
            infoParam.topMargin = markerTopMargin - mBinding.infoLayout.getHeight();
            infoParam.addRule(BELOW, 0);
        }
        mBinding.infoLayout.setLayoutParams(infoParam);
        mBinding.rootLayout.setLayoutParams(rootParam);
    }

    /**
     * 레이어 화면에서 생성되었는지 체크
     */
    private boolean isFromLayerActivity() {
        // A null mFrom counts as not coming from the layer activity.
        if (OliveMarketModuleLayerActivity.TAG.equals(mFrom)) {
            return true;
        }

        return false;
    }

    /**
     * 마커 클릭 리스너
     */
    public interface OnClickMarkerListener {
        /**
         * isOpenInfo is the value of isSelected() taken before the click is handled.
         */
        void onClick(boolean isOpenInfo);
    }

    /**
     * 아이템 정보 영역 클릭 리스너
     */
    public interface OnClickItemInfoListener {
        void onClick();
    }

    /**
     * set Click 코드
     */
    public void setClickCode(String tabId, String homeTabClickCd, String contentCd, String baseClickCd) {
        mHomeTabId = tabId;
        mHomeTabClickCd = homeTabClickCd;
        // Stored only; no shown method reads mContentCd.
        mContentCd = contentCd;
        mBaseClickCd = baseClickCd;
    }
}

/*
 * Builds one recommended-item row in the broadcast schedule from a RecItemList and handles taps on
 * it. setData copies the item's fields into members and then fills the image, the title and the
 * price. The image goes through an adult-authentication builder, and the price takes one of
 * several branches. Later, sendGAItem and onClickLinkUrl read those same members, so setData must
 * run before the row is clicked. A click sends a GA event, then opens a web view with the RPic
 * code and isEtvItem=true appended to the item's detail URL.
 */
package com.velbenor.cjmall.schedule.view;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.velbenor.R;
import com.velbenor.cjmall.adult.AdultAuthentication;
import com.velbenor.cjmall.common.constants.LiveLogConstants;
import com.velbenor.cjmall.common.analytics.ga.model.GACommonModel;
import com.velbenor.cjmall.common.analytics.ga.model.GAKey;
import com.velbenor.cjmall.common.utils.CommonUtil;
import com.velbenor.cjmall.common.utils.ConvertUtil;
import com.velbenor.cjmall.common.utils.CookieUtil;
import com.velbenor.cjmall.common.utils.NavigationUtil;
import com.velbenor.cjmall.main.MainActivity;
import com.velbenor.cjmall.price.PriceManager;
import com.velbenor.cjmall.schedule.acitvity.ScheduleActivity;
import com.velbenor.cjmall.schedule.model.BroadcastScheduleModel;
import com.velbenor.common.util.OShoppingLog;

import app.databinding.ViewBroadcastScheduleItemBannerRowBinding;

public class BroadcastScheduleItemBannerRowView extends RelativeLayout {
    private static final String TAG = BroadcastScheduleItemBannerRowView.class.getSimpleName();

    private Context mContext;
    private ViewBroadcastScheduleItemBannerRowBinding mBinding;

    /**
     * These item fields are copied from the row data in setData and only read afterwards, by the
     * GA tagging, the image setup and the link click.
     */
    private BroadcastScheduleModel.RecItemList mContentData;
    private int mCurrentPosition;
    private String mLinkUrl;
    private String mItemNm;
    private String mItemCd;
    private String mMoItemCd;
    private String mClickCd;
    private String mItemTypeCd;
    private String mChnCd;
    private String mItemCntSeq;

    private String mHometabId;
    private String mHomeTabClickCd;
    private GACommonModel mGaCommonModel;
    private String mAppPath;

    public BroadcastScheduleItemBannerRowView(Context context) {
        super(context);
        this.mContext = context;
        initView();
    }

    /**
     * url 에 isEtvItem=true 붙이기
     */
    private String appendIsEtvItem(String url) {
        // Called only from onClickLinkUrl, after the RPic parameter has already been appended, so
        // the final URL carries both parameters.
        return CommonUtil.appendParameter(url, "isEtvItem", "true");
    }

    /**
     * 금액, 원 안보이게 하기 - 본품문의 상품
     */
    private void hidePriceLayout() {
        // INVISIBLE keeps the view's space in the row's layout, whereas setPrice uses GONE for a
        // non-positive price, which removes the space.
        mBinding.b.setVisibility(View.INVISIBLE);
    }

    /**
     * view init
     */
    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // attachToRoot is true, so the inflated layout becomes this RelativeLayout's child and the
        // row needs no extra addView.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.view_broadcast_schedule_item_banner_row, this, true);
        mBinding.b(this);
    }

    /**
     * GA - 아이템 클릭 태깅
     */
    private void sendGAItem() {

        // Slashes in the name become pipes for the GA label only, so "A/B" is sent as "A|B". A
        // null name stays null, and sendModuleEcommerce below still gets the raw mItemNm.
        final String gaItemNm = mItemNm != null ? mItemNm.replace("/", "|") : null;

        // mMoItemCd is non-null only for item type "B" (see setData), and mItemCntSeq is
        // reformatted by convertSeqFormat before being added as a dimension.
        mGaCommonModel
                .setEventLabel("상품", "추천상품")
                .addDimensions(GAKey.EVENT_FRONT_7DEPTH_SEQ_102, mGaCommonModel.convertSeqFormat(mItemCntSeq))
                .addDimensions(GAKey.EVENT_MOCODE_ITEMCD_107, mMoItemCd)
                .setGALinkTpNItemInfo("I", mItemCd, gaItemNm)
                .sendCommonEventTag(mClickCd, "click", "페이지이동")
                .sendModuleEcommerce(
                        null,
                        mItemCd,
                        mItemNm,
                        mChnCd,
                        mItemTypeCd);
    }

    /**
     * 셀방 상품 금액, '원' 설정
     */
    private void setCellPhonePrice(final BroadcastScheduleModel.ItemPriceInfo itemPriceInfo) {
        final String totalPrice = itemPriceInfo.customerPrice;
        final String hpSalePrice = itemPriceInfo.hpSalePrice;


        // When both prices are empty the price area h is hidden and nothing else is touched. For
        // example, an empty customer price with hpSalePrice "" takes this exit.
        if (CommonUtil.isPriceEmpty(totalPrice) && CommonUtil.isEmpty(hpSalePrice)) {
            mBinding.h.setVisibility(GONE);
            return;
        } else {
            mBinding.h.setVisibility(VISIBLE);
        }

        // 고객가(할인적용가)가 있는 경우
        if (!CommonUtil.isPriceEmpty(totalPrice)) {
            mBinding.i.setVisibility(GONE);

            setPrice(itemPriceInfo);
        } else if (!CommonUtil.isEmpty(hpSalePrice)) {

            // onlyUnitYn is cleared on the shared price object before setPriceUnit reads it, so
            // the unit chosen here differs from the default path.
            itemPriceInfo.onlyUnitYn = false;
            mBinding.i.setVisibility(GONE);

            mBinding.b.setVisibility(View.VISIBLE);
            mBinding.a.setVisibility(View.VISIBLE);
            mBinding.a.setText(ConvertUtil.getCommaString(hpSalePrice));
            setPriceTextSize(mBinding.a, hpSalePrice);
            setPriceUnit(mBinding.c, itemPriceInfo);
        }
    }

    /**
     * 고객가(할인적용가)에 금액, '원/ 개월' 설정
     */
    private void setPrice(final BroadcastScheduleModel.ItemPriceInfo itemPriceInfo) {
        if (itemPriceInfo == null)
            return;

        final PriceManager priceManager = new PriceManager();

        // The three raw prices are handed to PriceManager, and only its resulting customer price
        // is used for display.
        priceManager.sortPrice(itemPriceInfo.marketPrice, itemPriceInfo.salePrice, itemPriceInfo.customerPrice);

        int customerPrice = priceManager.getCustomerPrice();

        // Only a positive sorted customer price is shown; zero or a negative value hides b with
        // GONE.
        if (customerPrice > 0) {
            String priceText = String.valueOf(customerPrice);
            mBinding.b.setVisibility(View.VISIBLE);

            mBinding.a.setVisibility(View.VISIBLE);
            mBinding.a.setText(ConvertUtil.getCommaString(priceText));
            setPriceTextSize(mBinding.a, priceText);
            setPriceUnit(mBinding.c, itemPriceInfo);
        } else {
            mBinding.b.setVisibility(View.GONE);
        }
    }

    /**
     * 상품 영역 고객가(할인적용가)에 금액, '원/ 개월' or 본품문의, 실금액 설정
     */
    private void setPriceInfo(final BroadcastScheduleModel.ItemPriceInfo itemPriceInfo) {
        // Without price info the whole price area h is hidden and no label or unit is set.
        if (itemPriceInfo == null) {
            mBinding.h.setVisibility(GONE);
            return;
        }

        try {
            mBinding.h.setVisibility(VISIBLE);
            // Three cases: a counsel item (rental price when it is a rental type with hpSalePrice,
            // else the counsel label with the price hidden), a cell-phone item, or the plain
            // customer price.
            if (CommonUtil.isCounselItem(mContext,
                    itemPriceInfo.isCounselItem,
                    itemPriceInfo.contact2ndYn,
                    itemPriceInfo.itemTypeCode)) {      // 본품문의 상품인 경우

                // 렌탈 가격을 보여주는 경우
                if (CommonUtil.isRentalItemTypeCode(mContext, itemPriceInfo.itemTypeCode)
                        && !CommonUtil.isEmpty(itemPriceInfo.hpSalePrice)) {
                    itemPriceInfo.onlyUnitYn = false;
                    mBinding.i.setVisibility(View.VISIBLE);
                    mBinding.i.setText(mContext.getResources().getString(R.string.month));
                    setRentalPrice(itemPriceInfo);
                } else {
                    mBinding.i.setVisibility(View.VISIBLE);
                    mBinding.i.setText(mContext.getString(R.string.product_counsel));
                    hidePriceLayout();
                }
            } else if (CommonUtil.isCellPhoneItemTypeCode(mContext, itemPriceInfo.itemTypeCode)) {
                // 셀방인 경우
                setCellPhonePrice(itemPriceInfo);
            } else {
                mBinding.i.setVisibility(GONE);
                setPrice(itemPriceInfo);
            }
        } catch (Exception e) {
            // Any exception in the branches, such as a NumberFormatException from
            // setPriceTextSize, is logged and the plain customer-price path is used instead.
            OShoppingLog.e(TAG, "setPriceTitle()", e);
            mBinding.i.setVisibility(GONE);
            setPrice(itemPriceInfo);
        }
    }

    /**
     * 가격 텍스트 사이즈
     */
    private void setPriceTextSize(TextView priceView, String price) {
        // The string is parsed as a plain integer, so callers pass unformatted digits (the comma
        // string is only used for setText). A non-numeric value or one beyond int range throws
        // here.
        int priceStr = Integer.valueOf(price).intValue();
        // 10,000,000 and above uses the font_3 size without bold, e.g. "12000000"; anything
        // smaller uses font_4 and bold. Bold is cleared again for the larger size.
        if (priceStr >= 10000000) {
            priceView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    getResources().getDimension(R.dimen.font_3));
            priceView.setTypeface(Typeface.create(priceView.getTypeface(), Typeface.NORMAL));
        } else {
            priceView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    getResources().getDimension(R.dimen.font_4));
            priceView.setTypeface(priceView.getTypeface(), Typeface.BOLD);
        }
    }

    /**
     * 가격에 '원 ' or '/월' 설정
     */
    private void setPriceUnit(TextView priceUnitView, BroadcastScheduleModel.ItemPriceInfo itemPriceInfo) {
        String priceUnit;
        // A non-null item type code selects the overload that also takes "I"; otherwise only
        // onlyUnitYn decides the unit.
        if (itemPriceInfo.itemTypeCode != null) {
            priceUnit = CommonUtil.getPriceUnit(mContext, "I", itemPriceInfo.onlyUnitYn);
        } else {
            priceUnit = CommonUtil.getPriceUnit(mContext, itemPriceInfo.onlyUnitYn);
        }
        priceUnitView.setText(priceUnit);
    }

    /**
     * 상품 이미지
     */
    private void setProductImage(String imageUrl) {
        // An empty URL returns before the adult check, so no image, badge or click listener is set
        // up for this row.
        if (TextUtils.isEmpty(imageUrl))
            return;

        String harmGrd = mContentData.harmGrd;

        // 성인여부 체크
        new AdultAuthentication.Builder()
                .harmGrade(harmGrd)       // 성인/미성년 구분 값
                .moduleType("BROADCAST_SCHEDULE_RECOMMEND")
                .userAge(CookieUtil.getUserAge())         // 고객 나이
                .certYn(CookieUtil.isAdultYn())             // 고객 접근 인증 여부
                .imageUrl(imageUrl)       // 이미지 경로
                .linkUrl(mLinkUrl)// LinkUrl
                .appPath(String.format(LiveLogConstants.APP_PATH_HOME_TAB, mHometabId))
                .imageView(mBinding.d)    // 원본 이미지 적용할 뷰
                .rowView(mBinding.g)    // 성인인증 아이콘 및 텍스트 영역
                .harmGradeImageRes(R.drawable.tvschedule_190_19img)
                .clickListener(() -> sendGAItem())
                .build()
                .certificate(mContext);
    }

    /**
     * 가격 정보
     */
    private void setRentalPrice(final BroadcastScheduleModel.ItemPriceInfo itemPriceInfo) {
        // The caller enters this path only when hpSalePrice is non-empty, and the same raw string
        // is both comma-formatted for display and parsed for the text size.
        final String hpSalePrice = itemPriceInfo.hpSalePrice;

        mBinding.b.setVisibility(View.VISIBLE);

        mBinding.a.setVisibility(View.VISIBLE);
        mBinding.a.setText(ConvertUtil.getCommaString(hpSalePrice));
        setPriceTextSize(mBinding.a, hpSalePrice);
        setPriceUnit(mBinding.c, itemPriceInfo);
    }

    /**
     * 링크
     */
    public void onClickLinkUrl(View v) {

        // GA 태깅
        sendGAItem();

        // The GA tag is sent even when the link is empty; navigation happens only with a non-empty
        // detail URL.
        if (!TextUtils.isEmpty(mLinkUrl)) {

            // 링크(RPic) 붙이기
            String rpicLinkUrl = CommonUtil.appendRpic(mLinkUrl, mHomeTabClickCd);

            String linkUrl = appendIsEtvItem(rpicLinkUrl);
            // 링크 이동
            NavigationUtil.gotoWebViewActivity(mContext, linkUrl, mAppPath);
        }
    }

    /**
     * setData
     */
    public void setData(BroadcastScheduleModel.RecItemList broadcastScheduleContentData,
                        String hometabId,
                        String homeTabClickCd,
                        int currentPosition,
                        GACommonModel gaCommonModel) {
        // Null data returns at once, leaving every member and view as the previous setData left
        // them.
        if (broadcastScheduleContentData == null)
            return;

        mContentData = broadcastScheduleContentData;

        mHometabId = hometabId;
        mHomeTabClickCd = homeTabClickCd;
        mClickCd = mContentData.clickCd;
        mCurrentPosition = currentPosition;
        mGaCommonModel = gaCommonModel;

        mItemCd = mContentData.itemCd;
        mItemNm = mContentData.itemNm;
        // The item type code is read from the price info, so it is null when the item has no price
        // info.
        mItemTypeCd = mContentData.itemPriceInfo != null ? mContentData.itemPriceInfo.itemTypeCode : null;
        mChnCd = mContentData.chnCd;
        mLinkUrl = mContentData.itemDetailUrl;
        mItemCntSeq = mContentData.itemCntSeq;

        // 상품 유형이 "B" 인 경우에만 모상품코드 사용
        String itemTpCdCode = mContentData.itemTpCd != null ? mContentData.itemTpCd.code : "";

        // A missing itemTpCd becomes "", which fails this check and clears mMoItemCd.
        if (!TextUtils.isEmpty(itemTpCdCode) && itemTpCdCode.equals("B")) {
            mMoItemCd = broadcastScheduleContentData.moItemCd;
        } else {
            mMoItemCd = null;
        }
        // mAppPath is set only for these two activity types; in any other context it keeps its
        // earlier value, null at first.
        if(mContext instanceof MainActivity){
            mAppPath = String.format(LiveLogConstants.APP_PATH_HOME_TAB, mHometabId);
        }
        else if(mContext instanceof ScheduleActivity){
            mAppPath = LiveLogConstants.APP_PATH_SCHEDULE_LIVE;
        }

        // The steps below rely on mLinkUrl and mHometabId being set above, because setProductImage
        // passes them to the adult-authentication builder.
        mHomeTabClickCd = mContentData.homeTabClickCd;

        // 상품 이미지
        setProductImage(mContentData.itemImgUrl);

        // 상품명
        setProductTitle(mContentData.itemNm);

        // 가격 정보
        setPriceInfo(mContentData.itemPriceInfo);
    }

    /**
     * 상품명
     */
    public void setProductTitle(String itemNm) {
        // An empty name removes the title view with GONE instead of showing blank text.
        if (!TextUtils.isEmpty(itemNm)) {
            mBinding.f.setVisibility(View.VISIBLE);
            mBinding.f.setText(itemNm);
        } else {
            mBinding.f.setVisibility(View.GONE);
        }
    }
}

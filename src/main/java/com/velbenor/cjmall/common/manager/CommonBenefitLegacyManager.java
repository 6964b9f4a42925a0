/*
 * Turns a product's benefit data (coupons, a special coupon, ETV and regular mileage, a lump-sum
 * promotion, points and delivery flags) into short text tags shown in a row of TextViews. The
 * Builder collects the data, the target views and their parent, and build() copies these into a
 * manager. setCommonBenefit(Context) formats each present benefit into one of two queues. setFlag
 * then hands the queued strings to the views in slot order, and arrangeBenefitFlags waits for
 * layout to hide tags that no longer fit the parent's width. Views change only when
 * setCommonBenefit is called on a built manager.
 */
package com.velbenor.cjmall.common.manager;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.utils.CommonUtil;
import com.velbenor.cjmall.common.utils.ConvertUtil;
import com.velbenor.cjmall.module.model.TagFlagModel;
import com.velbenor.cjmall.module.model.vod.RelatedItemModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.Queue;

/**
 * 공통혜택 매니저
 */
public class CommonBenefitLegacyManager {

    private static final String TAG = CommonBenefitLegacyManager.class.getSimpleName();

    @ColorRes
    public int mFastDeliveryColor = 0; // 빠른배송

    @ColorRes
    public int mFreeDeliveryColor = 0; //무료배송

    @ColorRes
    public int mMileagePriceColor = 0; //마일리지

    @ColorRes
    public int mEtvAddMileageColor = 0; //ETV 적립

    @ColorRes
    public int mCjOnePointPriceColor = 0; //cj onePoint

    private TagFlagModel.Coupon mCoupon;

    private TagFlagModel.SpCoupon mSpCoupon;
    private TagFlagModel.LumpsumPromotion mLumpsumPromotion;

    private boolean isFreeDelivery;
    private boolean isFastDelivery;
    private String mMileagePrice;
    private String mEtvAddMileage;
    private String mCjOnePointPrice;
    /**
     * Default true; when false, setCommonBenefitView draws a transparent stroke instead of the
     * stroke color chosen by setFlag.
     */
    private boolean isContainStroke = true;

    /**
     * Tag slots in display order; the last slot takes the fast-delivery tag before any benefit
     * (see setFlag).
     */
    private ArrayList<TextView> mFlagViewList;
    /**
     * Container of the tag views; it is hidden when nothing is shown, and its width limits how
     * many tags stay visible.
     */
    private ViewGroup mParentView;

    enum FlagColor {
        RED,
        BLUE
    }

    /**
     * 공통혜택 태그 가공(공통영역부터...)
     */
    public void setCommonBenefit(Context context) {
        // Insertion order is display priority: setFlag polls benefits in the order they are
        // offered below, so the coupon comes first and the point tag last.
        Queue<String> benefit_queue = new LinkedList<>(); //큐를 사용하여 우선순위 처리
        // Holds only the fast-delivery tag, kept apart so it can claim the last slot.
        Queue<String> delivery_queue = new LinkedList<>();

        // 쿠폰
        if (mCoupon != null && !TextUtils.isEmpty(mCoupon.offerCode)) {
            // dcCls "1" formats the fixed amount; any other value, including the "" the Builder
            // substitutes for a missing one, falls to the rate branch.
            if ("1".equals(mCoupon.dcCls)) { //정액
                if (!CommonUtil.isEmpty(mCoupon.amount)) {
                    benefit_queue.offer(String.format(context.getResources().getString(AppResources.string.flag_coupon_amount), ConvertUtil.getCommaString(mCoupon.amount)));
                }
            } else { //정률
                // No tag is added when the rate is empty or when CommonUtil.isHundred returns true
                // for it.
                if (!CommonUtil.isEmpty(mCoupon.rate) && !CommonUtil.isHundred(mCoupon.rate)) {
                    benefit_queue.offer(String.format(context.getResources().getString(AppResources.string.flag_coupon_rate), ConvertUtil.getCommaString(mCoupon.rate)));
                }
            }
        }

        // 상품 쿠폰
        if (mSpCoupon != null && !TextUtils.isEmpty(mSpCoupon.offerCode)) {
            // Same amount/rate split as the coupon above, with the special-coupon format strings;
            // both coupons can produce a tag at once.
            if ("1".equals(mSpCoupon.dcCls)) { //정액
                if (!CommonUtil.isEmpty(mSpCoupon.amount)) {
                    benefit_queue.offer(String.format(context.getResources().getString(AppResources.string.flag_sp_coupon_amount), ConvertUtil.getCommaString(mSpCoupon.amount)));
                }

            } else { //정률
                if (!CommonUtil.isEmpty(mSpCoupon.rate) && !CommonUtil.isHundred(mSpCoupon.rate)) {
                    benefit_queue.offer(String.format(context.getResources().getString(AppResources.string.flag_sp_coupon_rate), ConvertUtil.getCommaString(mSpCoupon.rate)));
                }
            }
        }

        // etv 적립
        if (!CommonUtil.isEmpty(mEtvAddMileage)) {
            benefit_queue.offer(String.format(context.getResources().getString(AppResources.string.flag_etv_mileage), ConvertUtil.getCommaString(mEtvAddMileage)));
        }

        //lumpSum
        if (mLumpsumPromotion != null && !CommonUtil.isEmpty(mLumpsumPromotion.offerValue)) {
            // offerValue is inserted as is, without the comma grouping applied to the amounts
            // above.
            benefit_queue.offer(String.format(context.getResources().getString(AppResources.string.flag_no_interest_value), mLumpsumPromotion.offerValue));
        }

        //무료배송
        if (isFreeDelivery) {
            // Free delivery goes into the benefit queue, not with fast delivery, so it competes
            // for the ordinary slots.
            benefit_queue.offer(context.getResources().getString(AppResources.string.flag_free_delivery_value));
        }

        //빠른배송
        if (isFastDelivery) {
            delivery_queue.offer(context.getResources().getString(AppResources.string.flag_fast_delivery_value));
        }

        // 마일리지
        if (!CommonUtil.isEmpty(mMileagePrice)) {
            benefit_queue.offer(String.format(context.getResources().getString(AppResources.string.flag_mileage), ConvertUtil.getCommaString(mMileagePrice)));
        }

        // CJ ONE Point
        if (!CommonUtil.isEmpty(mCjOnePointPrice)) {
            benefit_queue.offer(String.format(context.getResources().getString(AppResources.string.flag_cjone_point), ConvertUtil.getCommaString(mCjOnePointPrice)));
        }

        // setFlag fills the views synchronously; arrangeBenefitFlags must run after it because it
        // measures the text just set.
        setFlag(benefit_queue, delivery_queue);
        arrangeBenefitFlags();
    }


    /**
     * 레이아웃 사이즈가 결정되면 넘어가는 태그 제거
     */
    private void arrangeBenefitFlags() {
        // Without a parent there is no width to measure against, so every tag set by setFlag stays
        // visible.
        if (mParentView == null) {
            return;
        }

        // post defers the pass until the parent has been laid out; before layout getWidth returns
        // 0 and every tag would count as overflowing.
        mParentView.post(() -> {
            // Index of the first tag that overflowed, -1 while none has. Once set, every later
            // TextView child is hidden too, so a shorter tag never appears after a gap.
            int hidePosition = -1;
            int totalWidth = 0; // layout width 값 측정

            // Children that are not TextViews are neither measured nor hidden.
            for (int i = 0; i < mParentView.getChildCount(); i++) {
                View child = mParentView.getChildAt(i);
                if (child instanceof TextView) {
                    if (hidePosition >= 0 && hidePosition <= i) {
                        child.setVisibility(View.GONE);
                        continue;
                    }

                    // The cast requires the children to carry LinearLayout.LayoutParams, as they
                    // do inside a LinearLayout; otherwise it throws ClassCastException.
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) child.getLayoutParams();
                    int widthMargin = (params.leftMargin + params.rightMargin);
                    String text = ((TextView) child).getText().toString();

                    totalWidth += (widthMargin + ((TextView) child).getPaint().measureText(text));
                    // Example: parent width 300px and three tags measuring 120, 100 and 110 with
                    // no margins give totals 120, 220 and 330; only the third exceeds 300, so it
                    // is hidden and hidePosition becomes 2.
                    if (totalWidth > mParentView.getWidth()) {
                        child.setVisibility(View.GONE);
                        hidePosition = i;
                    }
                }
            }
        });
    }


    /*
     * 공통혜택 세팅
     */
    private void setFlag(Queue<String> benefit_queue, Queue<String> delivery_queue) {
        // With no slots configured, the whole row is hidden instead of leaving an empty container.
        if (mFlagViewList == null || mFlagViewList.size() == 0) {
            if (mParentView != null) {
                mParentView.setVisibility(View.GONE);
            }
            return;
        }

        // With no benefit at all, the row is also hidden. Otherwise it is made visible, which
        // undoes a hide from an earlier call on the same parent.
        if (benefit_queue.isEmpty() && delivery_queue.isEmpty()) {
            if (mParentView != null) {
                mParentView.setVisibility(View.GONE);
            }
            return;
        }

        if (mParentView != null) {
            mParentView.setVisibility(View.VISIBLE);
        }

        // Each slot takes exactly one polled string. Strings still queued after the last slot are
        // dropped, and a slot whose queues are both empty gets null, which setCommonBenefitView
        // turns into a hidden view.
        for (int i = 0; i < mFlagViewList.size(); i++) {
            // The last slot prefers the delivery queue, drawn in color1_1, and only then takes the
            // next benefit in color3_20. Example with three slots, benefits [coupon, mileage,
            // point] and fast delivery: the slots get coupon, mileage and fast delivery, and the
            // point tag is dropped. Without fast delivery, the third slot gets the point tag.
            if (i == mFlagViewList.size() - 1) {
                int textColor = !delivery_queue.isEmpty() ? AppResources.color.color1_1 : AppResources.color.color3_20;
                int strokeColor = !delivery_queue.isEmpty() ? AppResources.color.color1_1_a20 : AppResources.color.color3_20_a20;
                String text = !delivery_queue.isEmpty() ?
                        delivery_queue.poll() : benefit_queue.poll();
                setCommonBenefitView(mFlagViewList.get(i), text, textColor, strokeColor, isContainStroke);
            } else {
                // Other slots prefer benefits. Once the benefits run out, a slot takes the
                // fast-delivery tag in the delivery colors, so with one benefit, fast delivery and
                // three slots the tag lands in the second slot and the last slot is hidden.
                int textColor = !benefit_queue.isEmpty() ? AppResources.color.color3_20 : AppResources.color.color1_1;
                int strokeColor = !benefit_queue.isEmpty() ? AppResources.color.color3_20_a20 : AppResources.color.color1_1_a20;
                String text = !benefit_queue.isEmpty() ?
                        benefit_queue.poll() : delivery_queue.poll();
                setCommonBenefitView(mFlagViewList.get(i), text, textColor, strokeColor, isContainStroke);
            }
        }
    }

    /**
     * textView 가  비어있는지 검사한다.
     */
    private boolean isTextViewEmpty(TextView textView) {
        if (textView == null) {
            return true;
        }

        // trim makes whitespace-only text count as empty, just as a null view does.
        String tmpStr = textView.getText().toString().trim();
        return TextUtils.isEmpty(tmpStr);
    }

    /**
     * TextView에 세팅
     */
    private void setCommonBenefitView(TextView textView, String flag, @ColorRes int textColor, @ColorRes int strokeColor, boolean isContainStroke) {
        // A null slot still consumes one string polled by setFlag.
        if (textView == null) {
            return;
        }

        Context context = textView.getContext();

        // Null or empty text hides the view; its previous text and background are left as they
        // were.
        if (TextUtils.isEmpty(flag)) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setText(flag);
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), textColor));
            // mutate() gives this view its own drawable state, so setting the stroke below does
            // not alter the shared background of other views using the same resource. The resource
            // must be a shape drawable for the GradientDrawable cast to succeed.
            GradientDrawable shapeDrawable = (GradientDrawable) context.getResources().getDrawable(AppResources.drawable.benefit_background_blue).mutate();

            strokeColor = !isContainStroke ? AppResources.color.transparent : strokeColor;			// 스트로크를 그리지 않을 때는 투명 색상으로 처리

            // The stroke width is 1dp converted to pixels for the screen density; with
            // isContainStroke false it stays 1dp wide but transparent.
            shapeDrawable.setStroke(ConvertUtil.dpToPixel(context, 1), ContextCompat.getColor(context,  strokeColor));
            textView.setBackground(shapeDrawable);
            textView.setVisibility(View.VISIBLE);
        }
    }

    // =================================================================================================================
    // Builder Class
    // =================================================================================================================
    private CommonBenefitLegacyManager(Builder builder) {
        // Private, so instances come only from Builder.build(). Values are read through the
        // Builder's static getters, except the color fields, which are public.
        mFlagViewList = Builder.getFlagViewList(builder);
        mParentView = Builder.getParentView(builder);
        mCoupon = Builder.getCoupon(builder);
        mSpCoupon = Builder.getSpCoupon(builder);
        mLumpsumPromotion = Builder.getLumpsumPromotion(builder);
        mMileagePrice = Builder.getMileagePrice(builder);
        mEtvAddMileage = Builder.getEtvAddMileage(builder);
        mCjOnePointPrice = Builder.getCjOnePointPrice(builder);
        isFastDelivery = Builder.getFastDelivery(builder);
        isFreeDelivery = Builder.getFreeDelivery(builder);
        mFastDeliveryColor = builder.fastDeliveryColor;
        mFreeDeliveryColor = builder.freeDeliveryColor;
        mMileagePriceColor = builder.mileagePriceColor;
        mEtvAddMileageColor = builder.etvAddMileageColor;
        mCjOnePointPriceColor = builder.cjOnePointPriceColor;
        isContainStroke = Builder.getIsContainStroke(builder);
    }

    /**
     * Setters return this for chaining, and calling one twice keeps the last value. Objects never
     * set stay null, and setCommonBenefit skips null benefits.
     */
    public static class Builder {
        private ArrayList<TextView> flagViewList;

        private ViewGroup parentView;

        private TagFlagModel.Coupon coupon;
        private TagFlagModel.SpCoupon spCoupon;
        private TagFlagModel.LumpsumPromotion lumpsumPromotion;
        private String mileagePrice;
        private String etvAddMileage;
        private String cjOnePointPrice;
        private boolean fastDelivery;
        private boolean freeDelivery;
        private boolean isContainStroke = true;

        // 빠른배송
        @ColorRes
        public int fastDeliveryColor = 0;

        // 무료배송
        @ColorRes
        public int freeDeliveryColor = 0;

        // 마일리지
        @ColorRes
        public int mileagePriceColor = 0;

        // ETV 적립
        @ColorRes
        public int etvAddMileageColor = 0;

        // CJ One Point
        @ColorRes
        public int cjOnePointPriceColor = 0;

        public Builder() {
        }

        /**
         * Stores the object without touching its color field, so null is accepted here, unlike in
         * the two-argument overload.
         */
        public Builder coupon(TagFlagModel.Coupon coupon) {
            this.coupon = coupon;
            return this;
        }

        public Builder spCoupon(TagFlagModel.SpCoupon spCoupon) {
            this.spCoupon = spCoupon;
            return this;
        }

        public Builder lumpsumPromotion(TagFlagModel.LumpsumPromotion lumpsumPromotion) {
            this.lumpsumPromotion = lumpsumPromotion;
            return this;
        }

        /**
         * The one-argument setters delegate to the two-argument ones with color 0.
         */
        public Builder isFreeDelivery(boolean isFreeDelivery) {
            return isFreeDelivery(isFreeDelivery, 0);
        }

        public Builder isFastDelivery(boolean isFastDelivery) {
            return isFastDelivery(isFastDelivery, 0);
        }

        public Builder mileagePrice(String mileagePrice) {
            return mileagePrice(mileagePrice, 0);
        }

        public Builder etvAddMileage(String etvAddMileage) {
            return etvAddMileage(etvAddMileage, 0);
        }

        public Builder cjOnePointPrice(String cjOnePointPrice) {
            return cjOnePointPrice(cjOnePointPrice, 0);
        }

        public Builder parentView(ViewGroup parentView) {
            this.parentView = parentView;
            return this;
        }

        /**
         * The varargs are copied into a new list in the given order, and the last view becomes the
         * slot that prefers fast delivery. Calling with no views leaves an empty list, which makes
         * setFlag hide the parent.
         */
        public Builder flagView(TextView... arrFlagViewList) {
            flagViewList = new ArrayList<TextView>(Arrays.asList(arrFlagViewList));
            return this;
        }

        /**
         * 쿠폰 설정
         * @param coupon, RelatedItemModel.Coupon
         */
        public Builder coupon(RelatedItemModel.Coupon coupon) {
           return coupon(coupon, 0);
        }

        /**
         * 라쿰섬 설정
         * @param lumpsumPromotion, RelatedItemModel.LumpSumPromotion
         */
        public Builder lumpsumPromotion(RelatedItemModel.LumpSumPromotion lumpsumPromotion) {
            return lumpsumPromotion(lumpsumPromotion, 0);
        }

        /**
         * 스페셜 쿠폰 설정
         * @param spCoupon, RelatedItemModel.Coupon
         */
        public Builder spCoupon(RelatedItemModel.Coupon spCoupon) {
            return spCoupon(spCoupon, 0);
        }

        /**
         * Writes color onto the caller's own object before storing it, so that instance is shared
         * and modified. The argument must not be null, because its field is written first.
         */
        public Builder coupon(TagFlagModel.Coupon coupon, @ColorRes int color) {
            coupon.color = color;
            this.coupon = coupon;

            return this;
        }

        public Builder spCoupon(TagFlagModel.SpCoupon spCoupon, @ColorRes int color) {
            spCoupon.color = color;
            this.spCoupon = spCoupon;

            return this;
        }

        public Builder lumpsumPromotion(TagFlagModel.LumpsumPromotion lumpsumPromotion, @ColorRes int color) {
            lumpsumPromotion.color = color;
            this.lumpsumPromotion = lumpsumPromotion;

            return this;
        }

        public Builder isFreeDelivery(boolean isFreeDelivery, @ColorRes int color) {
            this.freeDelivery = isFreeDelivery;
            this.freeDeliveryColor = color;
            return this;
        }

        public Builder isFastDelivery(boolean isFastDelivery, @ColorRes int color) {
            this.fastDelivery = isFastDelivery;
            this.fastDeliveryColor =color;
            return this;
        }

        public Builder mileagePrice(String mileagePrice, @ColorRes int color) {
            this.mileagePrice = mileagePrice;
            this.mileagePriceColor = color;
            return this;
        }

        public Builder etvAddMileage(String etvAddMileage, @ColorRes int color) {
            this.etvAddMileage = etvAddMileage;
            this.etvAddMileageColor = color;
            return this;
        }

        public Builder cjOnePointPrice(String cjOnePointPrice, @ColorRes int color) {
            this.cjOnePointPrice = cjOnePointPrice;
            this.cjOnePointPriceColor = color;
            return this;
        }


        /**
         * 큐폰 설정
         * @param coupon, RelatedItemModel.Coupon
         * @param color,  color code
         */
        public Builder coupon(RelatedItemModel.Coupon coupon, @ColorRes int color) {
            // A null source leaves any previously set coupon unchanged. Otherwise the fields are
            // copied into a new TagFlagModel.Coupon, with null or empty values turned into "" so
            // that later checks see empty strings rather than null.
            if(coupon == null) return this;
            this.coupon = new TagFlagModel.Coupon();
            this.coupon.amount = TextUtils.isEmpty(coupon.amount) ? "" : coupon.amount;
            this.coupon.channelCode = TextUtils.isEmpty(coupon.channelCode) ? "" : coupon.channelCode;
            this.coupon.dcCls = TextUtils.isEmpty(coupon.dcCls) ? "" : coupon.dcCls;
            this.coupon.discountPrice = TextUtils.isEmpty(coupon.discountPrice) ? "" : coupon.discountPrice;
            this.coupon.offerCode = TextUtils.isEmpty(coupon.offerCode) ? "" : coupon.offerCode;
            this.coupon.rate = TextUtils.isEmpty(coupon.rate) ? "" : coupon.rate;
            this.coupon.color = color;
            return this;
        }

        /**
         * 라쿰섬 설정
         * @param lumpsumPromotion, RelatedItemModel.LumpSumPromotion
         * @param color,  color code
         */
        public Builder lumpsumPromotion(RelatedItemModel.LumpSumPromotion lumpsumPromotion, @ColorRes int color) {
            // Same copying rule as the coupon overload; offerValue is the only field
            // setCommonBenefit reads for this tag's text.
            if(lumpsumPromotion == null) return this;
            this.lumpsumPromotion = new TagFlagModel.LumpsumPromotion();
            this.lumpsumPromotion.promotionNo = TextUtils.isEmpty(lumpsumPromotion.promotionNo) ? "" : lumpsumPromotion.promotionNo;
            this.lumpsumPromotion.gift = TextUtils.isEmpty(lumpsumPromotion.gift) ? "" : lumpsumPromotion.gift;
            this.lumpsumPromotion.lumpDiscountAmount = TextUtils.isEmpty(lumpsumPromotion.lumpDiscoutAmount) ? "" : lumpsumPromotion.lumpDiscoutAmount;
            this.lumpsumPromotion.offerCls = TextUtils.isEmpty(lumpsumPromotion.offerCls) ? "" : lumpsumPromotion.offerCls;
            this.lumpsumPromotion.offerRate = TextUtils.isEmpty(lumpsumPromotion.offerRate) ? "" : lumpsumPromotion.offerRate;
            this.lumpsumPromotion.offerSeq = TextUtils.isEmpty(lumpsumPromotion.offerSeq) ? "" : lumpsumPromotion.offerSeq;
            this.lumpsumPromotion.offerType = TextUtils.isEmpty(lumpsumPromotion.offerType) ? "" : lumpsumPromotion.offerType;
            this.lumpsumPromotion.offerValue = TextUtils.isEmpty(lumpsumPromotion.offerValue) ? "" : lumpsumPromotion.offerValue;
            this.lumpsumPromotion.promotionSeq = TextUtils.isEmpty(lumpsumPromotion.promotionSeq) ? "" : lumpsumPromotion.promotionSeq;
            this.lumpsumPromotion.color = color;
            return this;
        }

        /**
         * 스페셜 쿠폰 설정
         * @param spCoupon, RelatedItemModel.Coupon
         * @param color,  color code
         */
        public Builder spCoupon(RelatedItemModel.Coupon spCoupon, @ColorRes int color) {
            // Builds the special coupon from the same RelatedItemModel.Coupon type that is used
            // for the regular coupon.
            if(spCoupon == null) return this;
            this.spCoupon = new TagFlagModel.SpCoupon();
            this.spCoupon.amount = TextUtils.isEmpty(spCoupon.amount) ? "" : spCoupon.amount;
            this.spCoupon.channelCode = TextUtils.isEmpty(spCoupon.channelCode) ? "" : spCoupon.channelCode;
            this.spCoupon.dcCls = TextUtils.isEmpty(spCoupon.dcCls) ? "" : spCoupon.dcCls;
            this.spCoupon.discountPrice = TextUtils.isEmpty(spCoupon.discountPrice) ? "" : spCoupon.discountPrice;
            this.spCoupon.offerCode = TextUtils.isEmpty(spCoupon.offerCode) ? "" : spCoupon.offerCode;
            this.spCoupon.rate = TextUtils.isEmpty(spCoupon.rate) ? "" : spCoupon.rate;
            this.spCoupon.color = color;
            return this;
        }
        public Builder isContainStroke(boolean isContainStroke) {
            this.isContainStroke = isContainStroke;
            return this;
        }

        /**
         * Each call creates a new manager that holds references to this builder's views and
         * benefit objects.
         */
        public CommonBenefitLegacyManager build() {
            return new CommonBenefitLegacyManager(this);
        }

        static ArrayList getFlagViewList(Builder builder) {
            return builder.flagViewList;
        }

        static ViewGroup getParentView(Builder builder) {
            return builder.parentView;
        }

        static TagFlagModel.Coupon getCoupon(Builder builder) {
            return builder.coupon;
        }

        static TagFlagModel.SpCoupon getSpCoupon(Builder builder) {
            return builder.spCoupon;
        }

        static TagFlagModel.LumpsumPromotion getLumpsumPromotion(Builder builder) {
            return builder.lumpsumPromotion;
        }

        static boolean getFreeDelivery(Builder builder) {
            return builder.freeDelivery;
        }

        static boolean getFastDelivery(Builder builder) {
            return builder.fastDelivery;
        }

        static String getMileagePrice(Builder builder) {
            return builder.mileagePrice;
        }

        static String getEtvAddMileage(Builder builder) {
            return builder.etvAddMileage;
        }

        static String getCjOnePointPrice(Builder builder) {
            return builder.cjOnePointPrice;
        }

        static boolean getIsContainStroke(Builder builder) {
            return builder.isContainStroke;
        }
    }
}

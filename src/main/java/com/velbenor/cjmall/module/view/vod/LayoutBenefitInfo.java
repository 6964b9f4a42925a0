/*
 * Shows up to two benefit flag texts for a related item in an inflated data-binding layout.
 * setModel hands the title and description views to setFlag. setFlag clears them, lets a
 * BenefitManager built from the model's coupon, delivery, promotion, mileage and point fields fill
 * them, and hides the row when both stay empty. setModel then hides the second text when the
 * combined text is long, and any exception along the way removes the whole row.
 */
package com.velbenor.cjmall.module.view.vod;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.manager.BenefitManager;
import com.velbenor.cjmall.common.utils.CommonUtil;
import com.velbenor.cjmall.module.model.vod.RelatedItemModel;
import com.velbenor.common.util.OShoppingLog;

import app.databinding.LayoutBenefitInfoBinding;

public class LayoutBenefitInfo extends LinearLayout {
    private static final String TAG = LayoutBenefitInfo.class.getSimpleName();

    private Context mContext;
    private LayoutBenefitInfoBinding mBinding;

    private RelatedItemModel mModel;

    public LayoutBenefitInfo(Context context, int id) {
        super(context);
        setId(id);
        initView(context);
    }

    public LayoutBenefitInfo(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public LayoutBenefitInfo(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Returns both flag views to empty and visible before each fill. This way text from a model
     * shown earlier never survives, and the emptiness check in setFlag reflects only what the
     * current model produced.
     */
    private void initBenefitView(LinearLayout benefitLayout, TextView firstFlagTxt, TextView secondFlagTxt) {
        firstFlagTxt.setText("");
        secondFlagTxt.setText("");
        firstFlagTxt.setVisibility(VISIBLE);
        secondFlagTxt.setVisibility(VISIBLE);
        benefitLayout.setVisibility(VISIBLE);
    }

    private void initView(Context context) {
        mContext = context;
        LayoutInflater inflater = LayoutInflater.from(
            context
        );

        // Attaches the inflated layout to this view (attachToRoot true), so the binding's views
        // become this view's children. Every other method reaches them through mBinding, which is
        // why each constructor runs this first.
        mBinding = DataBindingUtil.inflate(
            inflater,
            AppResources.layout.layout_benefit_info,
            this,
            true
        );
    }

    private void setFlag(LinearLayout benefitLayout,
                            TextView firstFlagTxt,
                            TextView secondFlagTxt, RelatedItemModel info) {

        initBenefitView(benefitLayout, firstFlagTxt, secondFlagTxt);

        // Every benefit source gets the same color resource. Which of them end up in the two flag
        // views is decided inside BenefitManager, not here.
        BenefitManager benefitManager = new BenefitManager.Builder()
                .firstFlagView(firstFlagTxt)
                .secondFlagView(secondFlagTxt)
                .coupon(info.coupon,
                        AppResources.color.color2_5)
                .spCoupon(info.spCoupon,
                        AppResources.color.color2_5)
                .isFastDelivery(info.isFastDelivery,
                        AppResources.color.color2_5)
                .isFreeDelivery(info.isFreeDelivery,
                        AppResources.color.color2_5)
                .lumpsumPromotion(info.lumpsumPromotion,
                        AppResources.color.color2_5)
                .mileagePrice(info.mileagePrice,
                        AppResources.color.color2_5)
                .etvAddMileage(info.etvAddMileage,
                        AppResources.color.color2_5)
                .cjOnePointPrice(info.cjOnePointPrice,
                        AppResources.color.color2_5)
                .build();

        benefitManager.setBenefit(mContext);

        // Whatever text setBenefit left in the two views decides visibility. INVISIBLE rather than
        // GONE keeps the row's height when no benefit applies.
        if (CommonUtil.isTextViewEmpty(firstFlagTxt)
            && CommonUtil.isTextViewEmpty(secondFlagTxt)) {
            benefitLayout.setVisibility(INVISIBLE);
        } else {
            benefitLayout.setVisibility(VISIBLE);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public void setModel(RelatedItemModel model) {
        mModel = model;

        try {
            // A null model throws on the first field read inside setFlag and lands in the catch
            // below.
            setFlag(
                    mBinding.benefitLayout,
                    mBinding.titleView,
                    mBinding.descriptionView,
                    model
            );

            String titleString = mBinding.titleView.getText().toString();
            String descriptionString = mBinding.descriptionView.getText().toString();

            String flagText = titleString + descriptionString;
            // Both texts are counted together, even when one is empty. Seven title characters plus
            // five description characters give 12, and 12 + 1 > 12 hides the description. Eleven
            // characters in all give 12 > 12, which is false, so the description stays visible.
            int textSize = flagText.length();

            if(textSize + 1 > 12) { // 혜택문구가 12자를 넘으면 두 번째 문구 숨김
                mBinding.descriptionView.setVisibility(GONE);
            } else {
                mBinding.descriptionView.setVisibility(VISIBLE);
            }
        } catch (Exception e) {
            OShoppingLog.e(TAG, e.getMessage());
            // GONE, unlike the INVISIBLE used for an empty result, also gives up the row's space
            // when rendering failed.
            mBinding.benefitLayout.setVisibility(GONE);
        }
    }
}

/*
 * Binds related products, each shown with an image, a name, an optional VOD thumbnail and a price
 * block. For each row, image loading, harm-grade handling and the tap action are handed to an
 * AdultAuthentication builder. That builder also gets a per-position click code and the home tab
 * id set through setHometabId. On tap, a module event plus ecommerce data are sent when a module
 * tuple was given; otherwise a common event is sent only for the VIPP domain code. The first and
 * last rows get extra outer margins.
 */
package com.velbenor.cjmall.common.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.velbenor.AppResources;
import com.velbenor.cjmall.adult.AdultAuthentication;
import com.velbenor.cjmall.common.analytics.ga.model.GACommonModel;
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel;
import com.velbenor.cjmall.common.analytics.ga.util.GAUtil;
import com.velbenor.cjmall.common.constants.LiveLogConstants;
import com.velbenor.cjmall.common.utils.CommonUtil;
import com.velbenor.cjmall.common.utils.ConvertUtil;
import com.velbenor.cjmall.common.utils.CookieUtil;
import com.velbenor.cjmall.common.utils.LiveLogUtil;
import com.velbenor.cjmall.common.util.ViewUtil;
import com.velbenor.cjmall.module.model.BaseModuleApiTupleModel;
import com.velbenor.cjmall.module.model.vod.CommonRelatedItemModel;
import com.velbenor.cjmall.module.view.vod.LayoutPriceInfo;
import com.velbenor.common.util.OShoppingLog;

import app.databinding.RelatedItemsBinding;

import java.util.ArrayList;
import java.util.Locale;

public class RelatedItemAdapter extends RecyclerView.Adapter<RelatedItemAdapter.RelatedItemViewHolder> {
    private final String TAG = RelatedItemAdapter.class.getSimpleName();
    private Context mContext;
    private ArrayList<CommonRelatedItemModel.RelatedItemModel> mItemList;
    private String mClickCode;
    private BaseModuleApiTupleModel mModuleTuple;
    /**
     * Read at bind time to build the app path, and again at click time for the analytics calls.
     */
    private String mHometabId;
    /**
     * Passed on to each row's LayoutPriceInfo.
     */
    private String parentClass;

    public RelatedItemAdapter(Context context, final BaseModuleApiTupleModel tuple, String clickCode, ArrayList<CommonRelatedItemModel.RelatedItemModel> list) {
        this.mContext = context;
        this.mItemList = list;
        this.mClickCode = clickCode;
        this.mModuleTuple = tuple;
    }

    public void setHometabId(String hometabId) { this.mHometabId = hometabId; }

    public void setParentClass(String className) { this.parentClass=className; }

    @Override
    public void onBindViewHolder(RelatedItemViewHolder holder, int position) {
        final CommonRelatedItemModel.RelatedItemModel item = mItemList.get(position);

        String productName = item.itemName;
        // Only an exact "Y" in vodItemYn shows the VOD thumbnail; anything else, including null,
        // hides it.
        boolean bIsVod = TextUtils.equals("Y", item.vodItemYn);

        // Click codes are 1-based, so the first row gets the item-1__ segment.
        String currentClickCode = getClickCodeForPosition(holder.getAdapterPosition() + 1);

        setProductImage(item
                , RelatedItemViewHolder.getBinding(holder).contentLayout
                , RelatedItemViewHolder.getBinding(holder).badgeImage
                , currentClickCode);
        RelatedItemViewHolder.getBinding(holder).titleText.setText(productName + "\n");
        RelatedItemViewHolder.getBinding(holder).thumbnailImage.setVisibility(bIsVod ? View.VISIBLE : View.GONE);

        // A new price view is created on every bind; clearing itemLayout before adding it keeps a
        // recycled holder from stacking price views from earlier binds.
        LayoutPriceInfo layoutPriceInfo = new LayoutPriceInfo(mContext, ViewUtil.generateViewId());
        layoutPriceInfo.setParentClass(parentClass);
        layoutPriceInfo.setModel(item);
        layoutPriceInfo.setPriceTextSize((int) mContext.getResources().getDimension(AppResources.dimen.font_5));
        // In ConstraintLayout a width of 0 means match-constraint, so the width comes from the
        // constraints applied below with titleText as the anchor.
        layoutPriceInfo.setLayoutParams(new ConstraintLayout.LayoutParams(0, ConstraintLayout.LayoutParams.WRAP_CONTENT));
        RelatedItemViewHolder.getBinding(holder).itemLayout.removeAllViews();
        RelatedItemViewHolder.getBinding(holder).itemLayout.addView(layoutPriceInfo);
        ViewUtil.setConstraintUnderView(RelatedItemViewHolder.getBinding(holder).itemLayout, layoutPriceInfo, RelatedItemViewHolder.getBinding(holder).titleText);

        // The casts to ConstraintLayout.LayoutParams fail if the parent supplies another type; any
        // exception here is only logged, and the row keeps its previous margins.
        try {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) RelatedItemViewHolder.getBinding(holder).rootLayout.getLayoutParams();
            // Only the first row gets a 14dp left margin, and only the last row a 14dp right
            // margin; with a single item, both apply.
            layoutParams.leftMargin = holder.getAdapterPosition() == 0 ? ConvertUtil.dpToPixel(mContext, 14) : 0;
            layoutParams.rightMargin = holder.getAdapterPosition() == mItemList.size() - 1 ? ConvertUtil.dpToPixel(mContext, 14) : 0;
            RelatedItemViewHolder.getBinding(holder).rootLayout.setLayoutParams(layoutParams);

            ConstraintLayout.LayoutParams badgeImgLayoutParams = (ConstraintLayout.LayoutParams) RelatedItemViewHolder.getBinding(holder).badgeImage.getLayoutParams();
            // The badge gets a 10dp right margin except on the last row, where it is 0.
            badgeImgLayoutParams.rightMargin = holder.getAdapterPosition() == mItemList.size() - 1 ? 0 : ConvertUtil.dpToPixel(mContext, 10);
            RelatedItemViewHolder.getBinding(holder).badgeImage.setLayoutParams(badgeImgLayoutParams);
        } catch(Exception ex) {
            OShoppingLog.e(TAG, ex.getMessage());
        }
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }

    /**
     * Builds the segment for a 1-based position (position 3 gives item-3__) and merges it with the
     * adapter's base click code through LiveLogUtil.
     */
    private String getClickCodeForPosition(int position) {
        return LiveLogUtil.getMergeClickCode(mClickCode
                , String.format(Locale.getDefault(), "item-%d__", position));
    }

    @Override
    public RelatedItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RelatedItemsBinding binding = RelatedItemsBinding.inflate(LayoutInflater.from(parent.getContext()), parent,false);
        return new RelatedItemViewHolder(binding);
    }

    class RelatedItemViewHolder extends RecyclerView.ViewHolder{
        private RelatedItemsBinding mBinding;

        public RelatedItemViewHolder(RelatedItemsBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
        }

        /**
         * Static accessor used throughout the bind to reach the row's view binding.
         */
        static RelatedItemsBinding getBinding(RelatedItemViewHolder holder) { return holder.mBinding; }
    }

    private void setProductImage(final CommonRelatedItemModel.RelatedItemModel item, ViewGroup rootView, ImageView imageView, final String clickCode) {
        // The link with the appended parameter is computed once and shared by the builder and the
        // click handler, so the analytics item code is parsed from the same URL that the builder
        // receives.
        final String appendedLinkUrl = CommonUtil.appendRpic(item.itemLinkUrl, null);
        new AdultAuthentication.Builder()
                .harmGrade(item.harmGrade)
                .defaultImage(AppResources.drawable.default_mo_550_tr)
                .userAge(CookieUtil.getUserAge())
                .certYn(CookieUtil.isAdultYn())
                .imageUrl(item.itemImgUrl)
                .linkUrl(appendedLinkUrl)
                .clickCode(clickCode)
                .hometabClickCode(null)
                .imageView(imageView)
                .appPath(String.format(LiveLogConstants.APP_PATH_HOME_TAB, mHometabId))
                .rowView(rootView)
                .harmGradeImageRes(AppResources.drawable.adult_product)
                .clickListener(() -> {
                    // Parsed at click time from the shared link URL.
                    String itemCode = new GAUtil().parseItemCode(appendedLinkUrl);

                    // With a module tuple, the module event and the ecommerce data are sent
                    // together in one chain.
                    if(mModuleTuple != null) {
                        new GAModuleModel()
                                .setModuleEventTagData(mModuleTuple, null, mHometabId, null)
                                .setGALinkTpNItemInfo("I", itemCode, item.itemName)
                                .sendModuleEventTag("관련상품", null, "페이지이동", "click", clickCode)
                                .sendModuleEcommerce(mHometabId
                                        , itemCode
                                        , item.itemName
                                        , item.channelCode
                                        , item.itemTypeCode);
                    } else {
                        String domainCode = LiveLogUtil.getDomainCode(clickCode);

                        // Without a tuple, only the VIPP domain code sends an event; any other or
                        // null domain code sends no analytics.
                        if(domainCode != null && domainCode.equals("VIPP")) {
                            // The event category comes from the domain type for the current
                            // context.
                            String domainType = LiveLogUtil.getDomainType(mContext);
                            new GACommonModel()
                                    .setEventCategory(domainType, null, null)
                                    .setEventAction(null, "related", "관련상품팝업")
                                    .setEventLabel("관련상품", null)
                                    .setGALinkTpNItemInfo("I", itemCode, item.itemName)
                                    .sendCommonEventTag(clickCode, "click", "페이지이동");
                        }
                    }
                })
                .build().certificate(mContext);
    }

}

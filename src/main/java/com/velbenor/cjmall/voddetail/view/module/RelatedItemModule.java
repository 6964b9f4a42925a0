/*
 * Renders a video's related products as a RecyclerView list inside a ConstraintLayout, and sends
 * analytics events when an item is tapped or when the list comes to rest after scrolling. Callers
 * pass the video code through setVodCd, which builds the app path, and pass the product list
 * through setData, which rebuilds the adapter. On each row bind, the thumbnail goes to
 * AdultAuthentication along with that app path. The bind also rebuilds the price and benefit child
 * views, sets a click handler that logs the tap and opens the item link in a web view, and adjusts
 * edge margins by position. The module and its inner adapter share mContext, mAppPath and
 * createGAModel.
 */
package com.velbenor.cjmall.voddetail.view.module;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.velbenor.AppResources;
import com.velbenor.cjmall.adult.AdultAuthentication;
import com.velbenor.cjmall.common.analytics.ga.model.GACommonModel;
import com.velbenor.cjmall.common.analytics.ga.model.GAKey;
import com.velbenor.cjmall.common.constants.LiveLogConstants;
import com.velbenor.cjmall.common.utils.CommonUtil;
import com.velbenor.cjmall.common.utils.ConvertUtil;
import com.velbenor.cjmall.common.utils.CookieUtil;
import com.velbenor.cjmall.common.utils.LiveLogUtil;
import com.velbenor.cjmall.common.utils.NavigationUtil;
import com.velbenor.cjmall.common.util.ViewUtil;
import com.velbenor.cjmall.module.model.vod.RelatedItemModel;
import com.velbenor.cjmall.module.view.vod.LayoutBenefitInfo;
import com.velbenor.cjmall.module.view.vod.LayoutPriceInfo;
import com.velbenor.cjmall.voddetail.model.VodDetailModel;

import app.databinding.VodDetailRelatedItemBinding;
import app.databinding.VodDetailRelatedItemBinding2;

import java.util.ArrayList;
import java.util.Locale;

public class RelatedItemModule extends ConstraintLayout {

    private final String TAG = "===>" + RelatedItemModel.class.getSimpleName();

    /**
     * Last non-null model passed to setData; the rows shown come from its itemLists.
     */
    private VodDetailModel.RelatedItemModel mModel;
    private Context mContext;
    private String mVodCd;
    /**
     * Built from the video code in setVodCd and read by setProductImage on every bind, so it is
     * null for any row bound before setVodCd runs.
     */
    private String mAppPath;

    private VodDetailRelatedItemBinding2 mBinding;

    private RecyclerView.OnScrollListener mScrollListener;

    public RelatedItemModule(Context context) {
        super(context);
        initView(context);
    }

    public RelatedItemModule(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public RelatedItemModule(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void createAppPath(String vodCd) {
        mAppPath = String.format(LiveLogConstants.APP_PATH_VOD_DETAIL, vodCd);
    }

    /**
     * Every constructor ends here. The layout is inflated with attachToRoot true so it becomes
     * this view's child, and the module is given full width and content height.
     */
    private void initView(Context context) {
        mContext = context;

        // Binding
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), AppResources.layout.module_vod_detail_related_item, this, true);

        // Layout Params
        ConstraintLayout.LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        setLayoutParams(layoutParams);
    }

    /**
     * Passes the row's image, link, age data and app path to AdultAuthentication and runs its
     * certificate step against mContext. The listener it receives sends the same analytics as the
     * row click, with i as the zero-based position: for i = 2 the sequence dimension gets 3 and
     * the click code part is item-2__.
     */
    private void setProductImage(RelatedItemModel model, ViewGroup rowView, ImageView imageView, String clickCode, int i){
        new AdultAuthentication
            .Builder()
            .harmGrade(model.harmGrade)
            .moduleType("MODULE_VOD_DETAIL")
            .defaultImage(AppResources.drawable.default_mo_550_tr)
            .userAge(CookieUtil.getUserAge())
            .certYn(CookieUtil.isAdultYn())
            .imageUrl(model.itemImgUrl)
            .imageSize(ConvertUtil.dpToPixel(mContext, 100))
            .linkUrl(model.itemLinkUrl)
            .clickCode(clickCode)
            .imageView(imageView)
            .appPath(mAppPath)
            .rowView(rowView)
            .clickListener(() -> {
                GACommonModel gaCommonModel = createGAModel();
                gaCommonModel
                    .setEventLabel("관련상품", null)
                    .addDimensions(GAKey.EVENT_FRONT_7DEPTH_SEQ_102, gaCommonModel.convertSeqFormat(String.valueOf(i + 1)))
                    .setGALinkTpNItemInfo("I", model.itemCd, model.itemName)
                    .sendCommonEventTag(LiveLogUtil.getMergeClickCode("VIPP____vinfo__", String.format(Locale.getDefault(),"item-%d__", i)),
                            "click",
                            "페이지이동")
                    .sendCommonEcommerce(null, model.itemCd, model.itemName, model.chnCd, model.itemTypeCode);
            })
            .harmGradeImageRes(AppResources.drawable.adult_product)
            .build()
            .certificate(mContext);
    }

    /**
     * Rebuilds the list from scratch. A null or empty list hides rootLayout and returns before any
     * adapter or listener is made; otherwise the root is shown again, a new adapter wraps the
     * given list and the scroll listener is swapped.
     */
    private void setRecyclerView(ArrayList<RelatedItemModel> data) {
        if (CommonUtil.isNullOrZeroSizeForList(data)) {
            mBinding.rootLayout.setVisibility(View.GONE);
            return;
        }
        mBinding.rootLayout.setVisibility(View.VISIBLE);

        RelatedItemAdapter adapter = new RelatedItemAdapter(data);
        mBinding.recyclerView.setAdapter(adapter);
        // Each call to this method replaces the scroll listener added by an earlier call.
        mBinding.recyclerView.removeOnScrollListener(mScrollListener);
        mScrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // swipe 일때 심플 태깅
                if(newState == RecyclerView.SCROLL_STATE_IDLE) {
                    createGAModel()
                            .setEventLabel("관련상품스와이프", null)
                            .sendCommonEventTag(LiveLogUtil.getMergeClickCode("VIPP____vinfo__", "swipe__"),
                                    "swipe",
                                    "스와이프");
                }
            }
        };
        mBinding.recyclerView.addOnScrollListener(mScrollListener);
    }

    /**
     * Base event shared by the click and swipe events. A fresh object is built for each event, so
     * labels and dimensions set on one never carry into the next.
     */
    private GACommonModel createGAModel() {
        return new GACommonModel()
            .setEventCategory("동영상상세", null, null)
            .setEventAction(null, "vinfo", "동영상정보");
    }

    /**
     * A null argument is ignored and leaves the current list on screen; otherwise the model is
     * kept and its itemLists drives setRecyclerView.
     */
    public void setData(VodDetailModel.RelatedItemModel data) {
        if (data == null) {
            return;
        }

        mModel = data;
        setRecyclerView(data.itemLists);
    }

    /**
     * Call before rows are bound, because setProductImage reads the app path built here each time
     * a row binds.
     */
    public void setVodCd(String vodCd){
        mVodCd = vodCd;
        createAppPath(vodCd);
    }

    /**
     * Non-static inner adapter so rows can reach the module's context, app path and analytics
     * helpers. It keeps a reference to the caller's list rather than a copy.
     */
    public class RelatedItemAdapter extends RecyclerView.Adapter<RelatedItemAdapter.RelatedItemHolder> {

        private ArrayList<RelatedItemModel> mItemList;

        public RelatedItemAdapter(ArrayList<RelatedItemModel> data) {
            mItemList = data;
        }

        @Override
        public int getItemCount() {
            return mItemList.size();
        }

        /**
         * Fills one recycled row. The model comes from the holder's current adapter position,
         * while i feeds the analytics sequence and click code.
         */
        @Override
        public void onBindViewHolder(@NonNull RelatedItemHolder holder, final int i) {
            if (holder == null) {
                return;
            }

            final RelatedItemModel model = mItemList.get(holder.getAdapterPosition());
            String title = model.itemName;
            // TextUtils.equals returns false for a null flag, so the icon is shown only for an
            // exact "Y".
            final boolean isDisabled =  TextUtils.equals("Y", model.vodItemYn);
            final String clickCode = model.clickCd;

            setProductImage(model, holder.mBinding.containerLayout, holder.mBinding.thumbnail, clickCode, i);

            holder.mBinding.titleText.setText(title + "\n");
            holder.mBinding.icon.setVisibility(isDisabled ? View.VISIBLE : View.GONE);

            // A recycled holder still carries the price and benefit views of its previous item, so
            // both containers are emptied before new ones are added.
            holder.mBinding.priceLayout.removeAllViews();
            holder.mBinding.infoLayout.removeAllViews();


            // 가격 정보
            LayoutPriceInfo layoutPriceInfo = new LayoutPriceInfo(mContext, ViewUtil.generateViewId());
            layoutPriceInfo.setParentClass(RelatedItemModule.class.getSimpleName());
            layoutPriceInfo.setModel(model);
            // Width 0 leaves the width to the constraints that ViewUtil.setConstraintFillParent
            // applies after the view is added to priceLayout.
            ConstraintLayout.LayoutParams priceLayoutParams = new ConstraintLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutPriceInfo.setLayoutParams(priceLayoutParams);
            // View 추가
            holder.mBinding.priceLayout.addView(layoutPriceInfo);
            ViewUtil.setConstraintFillParent(holder.mBinding.priceLayout, layoutPriceInfo, 0, 0, 0, 0);


            // 구매혜택
            LayoutBenefitInfo layoutBenefitInfo = new LayoutBenefitInfo(mContext, ViewUtil.generateViewId());
            layoutBenefitInfo.setModel(model);
            ConstraintLayout.LayoutParams benefitLayoutParams = new ConstraintLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutBenefitInfo.setLayoutParams(benefitLayoutParams);
            // view 추가
            holder.mBinding.infoLayout.addView(layoutBenefitInfo);
            ViewUtil.setConstraintFillParent(holder.mBinding.infoLayout, layoutBenefitInfo, 0, 0, 0, 0);

            // A row tap logs the click and ecommerce events for this item, then opens its link,
            // passed through CommonUtil.appendHttpNotNull, in a web view activity.
            holder.mBinding.containerLayout.setOnClickListener((v) -> {

                GACommonModel gaCommonModel = createGAModel();
                gaCommonModel
                        .setEventLabel("관련상품", null)
                        .setGALinkTpNItemInfo("I", model.itemCd, model.itemName)
                        .addDimensions(GAKey.EVENT_FRONT_7DEPTH_SEQ_102, gaCommonModel.convertSeqFormat(String.valueOf(i + 1)))
                        .sendCommonEventTag(LiveLogUtil.getMergeClickCode("VIPP____vinfo__", String.format(Locale.getDefault(), "item-%d__", i)),
                                "click",
                                "페이지이동")
                        .sendCommonEcommerce(null, model.itemCd, model.itemName, model.chnCd, model.itemTypeCode);

                String linkUrl = CommonUtil.appendHttpNotNull(model.itemLinkUrl);
                NavigationUtil.gotoWebViewActivity(mContext, linkUrl);
            });

            // 좌우 레이아웃 여백 설정
            ConstraintLayout.LayoutParams rootLayoutParams = (LayoutParams) holder.mBinding.rootLayout.getLayoutParams();
            // Only the outer edges of the list get a 14dp margin. With three items, position 0 has
            // 14dp on the left and position 2 has 14dp on the right; a single item gets both.
            rootLayoutParams.leftMargin = holder.getAdapterPosition() == 0 ? ConvertUtil.dpToPixel(mContext, 14) : 0;
            rootLayoutParams.rightMargin = holder.getAdapterPosition() == mItemList.size() - 1 ? ConvertUtil.dpToPixel(mContext, 14) : 0;
            holder.mBinding.rootLayout.setLayoutParams(rootLayoutParams);

            // 썸네일 우측 여백 설정
            ConstraintLayout.LayoutParams thumbnailLayoutParams = (LayoutParams) holder.mBinding.thumbnail.getLayoutParams();
            // A 10dp gap follows every thumbnail except the last: for three items the right
            // margins are 10dp, 10dp and 0.
            thumbnailLayoutParams.rightMargin = holder.getAdapterPosition() != mItemList.size() - 1 ? ConvertUtil.dpToPixel(mContext, 10) : 0;
            holder.mBinding.thumbnail.setLayoutParams(thumbnailLayoutParams);

        }

        @NonNull
        @Override
        public RelatedItemHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            // attachToRoot is false because RecyclerView attaches the row view itself.
            VodDetailRelatedItemBinding binding = VodDetailRelatedItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
            return new RelatedItemHolder(binding);
        }

        /**
         * Holds the row binding so onBindViewHolder can reach its views without lookups.
         */
        class RelatedItemHolder extends RecyclerView.ViewHolder {

            private VodDetailRelatedItemBinding mBinding;

            RelatedItemHolder(VodDetailRelatedItemBinding _binding) {
                super(_binding.getRoot());
                mBinding = _binding;
            }
        }
    }
}

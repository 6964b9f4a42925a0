/*
 * Renders one related-video row on the video detail screen and handles taps on it. setData stores
 * the row model, fills the bound layout through setView and sets spacing by the row's seq. setView
 * fills the text, thumbnail, new badge and up to five circular related-product images. Each tap
 * handler sends an analytics event through sendGA, with a label built from seq+1. It then opens
 * the related-product sheet, a program search web page, or the chosen video in the hosting
 * VodDetailActivity. The handlers read the model saved by setData, so setData must run first.
 */
package com.velbenor.cjmall.voddetail.view.module;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.analytics.ga.model.GACommonModel;
import com.velbenor.cjmall.common.constants.LiveLogConstants;
import com.velbenor.cjmall.common.network.UrlHostConstants;
import com.velbenor.cjmall.common.network.WebUrlManager;
import com.velbenor.cjmall.common.utils.CommonUtil;
import com.velbenor.cjmall.common.utils.ConvertUtil;
import com.velbenor.cjmall.common.utils.LiveLogUtil;
import com.velbenor.cjmall.common.utils.NavigationUtil;
import com.velbenor.cjmall.common.view.CommonRelatedItemView;
import com.velbenor.cjmall.module.model.vod.RelatedItemModel;
import com.velbenor.cjmall.voddetail.activity.VodDetailActivity;
import com.velbenor.cjmall.voddetail.model.RelatedVodModel;
import com.velbenor.cjmall.voddetail.model.VideoPlayerModel;
import com.velbenor.common.lib.imagedownload.ImageLoader;

import app.databinding.VodDetailBinding3;

import java.util.Locale;

public class VodModule extends ConstraintLayout {

    private final String TAG = "===>" + VodModule.class.getSimpleName();

    /**
     * Created in initView. Every other method reaches the child views through it, so it must exist
     * before any of them runs.
     */
    private VodDetailBinding3 mBinding;
    /**
     * Rebuilt from the row's video id by createAppPath each time setData accepts a model.
     */
    private String mAppPath;
    private Context mContext;
    /**
     * Row model saved by setData. The click handlers read its seq, vmId and pgmNm, so a tap before
     * setData would throw NullPointerException.
     */
    private RelatedVodModel.RelationVodList mModel;
    private String mVodCd;

    /**
     * All three constructors run initView, so the binding and layout params are ready whether the
     * view is built in code or inflated from XML.
     */
    public VodModule(Context context) {
        super(context);
        initView(context);
    }

    public VodModule(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public VodModule(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    /**
     * Fills the APP_PATH_VOD_DETAIL format pattern with the video id and keeps the result in
     * mAppPath.
     */
    private void createAppPath(String vmId){
        mAppPath = String.format(LiveLogConstants.APP_PATH_VOD_DETAIL, vmId);
    }
    /**
     * 관련상품 숨기기
     */
    private void hideAllRelatedItem(){
        // setView calls this before its related-item loop, so slots drawn for an earlier model do
        // not stay visible when the new list is shorter.
        mBinding.relatedItemImage1.setVisibility(GONE);
        mBinding.relatedItemImage2.setVisibility(GONE);
        mBinding.relatedItemImage3.setVisibility(GONE);
        mBinding.relatedItemImage4.setVisibility(GONE);
        mBinding.relatedItemImage5.setVisibility(GONE);
    }

    /**
     * View 초기화
     */
    private void initView(Context context){
        mContext = context;
        // With attachToParent set to true, the inflated layout becomes a child of this
        // ConstraintLayout instead of a separate root.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), AppResources.layout.module_vod_detail_vod, this, true);

        // Passes this view into the binding as its module variable, which the layout can then
        // reference.
        mBinding.setModule(this);

        // Full width with wrapped height, so each row is as tall as its own content.
        setLayoutParams(new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * GA 전송
     */
    private void sendGA(String mDetailCode, String eventCategory, String eventAction, String eventLable){
        // The page code merges the fixed detail code with the seq-based second argument. For
        // example, the first row combines VIPP____vlist__ with related-1__.
        String aPageCode =  LiveLogUtil.getMergeClickCode(
                mDetailCode, eventCategory
        );

        // The first event-category level comes from the domain type for this context. The
        // eventCategory parameter feeds only the page code above.
        String eventCategory1 = LiveLogUtil.getDomainType(mContext);

        new GACommonModel()
                .setEventCategory(eventCategory1,null,null) //카테고리 1.2.3
                .setEventAction(null,"vlist","동영상리스트") // 액션 1.2.3
                .setEventLabel(eventLable,null) // 라벨 1.2
                .sendCommonEventTag(aPageCode, eventAction, "클릭");
    }

    /**
     * 관련상품 이미지 셋팅
     */
    private void setRelationItemsImage(Context context, RelatedItemModel itemModel, int index) {
        ImageView imageView;

        // Maps slot indexes 0 to 4 onto the five image views. Any other index gets null, and the
        // method returns without drawing, which caps the row at five images.
        switch (index) {
            case 0:
                imageView = mBinding.relatedItemImage1;
                break;
            case 1:
                imageView = mBinding.relatedItemImage2;
                break;
            case 2:
                imageView = mBinding.relatedItemImage3;
                break;
            case 3:
                imageView = mBinding.relatedItemImage4;
                break;
            case 4:
                imageView = mBinding.relatedItemImage5;
                break;
            default:
                imageView = null;
                break;
        }

        // An out-of-range index or a null list entry leaves the slot hidden, as hideAllRelatedItem
        // left it.
        if (imageView == null) return;
        if (itemModel == null) return;

        imageView.setVisibility(VISIBLE);

        String imageUrl = CommonUtil.appendHttpNotNull(itemModel.itemImgUrl);
        // Both sides use size_30dp, so the requested image is square. getDimension returns pixels
        // as a float, which is cast to int here.
        int sizeWidth = (int) mContext.getResources().getDimension(AppResources.dimen.size_30dp);
        int sizeHeight = (int) mContext.getResources().getDimension(AppResources.dimen.size_30dp);

        // 청소년유해상품 이미지
        String harmGrade = TextUtils.isEmpty(itemModel.harmGrade) ? "" : itemModel.harmGrade;
        // A missing harm grade or click code becomes an empty string before going to ImageLoader
        // along with the adult-product and default placeholder drawables.
        String clickCd = TextUtils.isEmpty(itemModel.clickCd) ? "" : itemModel.clickCd;

        ImageLoader.setProductImageCircleCrop(mContext
                , imageView
                , imageUrl
                , harmGrade
                , AppResources.drawable.adult_product_square
                , clickCd
                , AppResources.drawable.dm0040_related_default_img
                , new Point(sizeWidth, sizeHeight));
    }

    /**
     * 데이터 적용
     */
    private void setView(RelatedVodModel.RelationVodList model) {

        // Each nullable text field becomes an empty string, so setText never receives null. The
        // total time is converted only when present.
        String thumbnailUrl = TextUtils.isEmpty(model.thumbImgUrl) ? "" : model.thumbImgUrl;
        String broadcastName = TextUtils.isEmpty(model.vmTitle) ? "" : model.vmTitle;
        String totalTime = TextUtils.isEmpty(model.vmTotalMs) ? "" : ConvertUtil.milsecToTimeFormat(model.vmTotalMs);
        String programName = TextUtils.isEmpty(model.pgmNm) ? "" : model.pgmNm;
        String broadcastTime = TextUtils.isEmpty(model.lastTime) ? "" : model.lastTime;
        String viewCount = TextUtils.isEmpty(model.vmViewCntTxt) ? "" : model.vmViewCntTxt;
        String goodCount = TextUtils.isEmpty(model.hitCount) ? "" : model.hitCount;
        // parseBoolean yields true only for the text true in any letter case, so null or any other
        // value hides the badge.
        boolean isNew = Boolean.parseBoolean(model.isNew);

        // The program divider follows the name's visibility, so no lone divider shows when the
        // name is missing.
        if (TextUtils.isEmpty(programName)) {
            mBinding.programNameText.setVisibility(GONE);
            mBinding.programDivider.setVisibility(GONE);
        } else {
            mBinding.programNameText.setVisibility(VISIBLE);
            mBinding.programDivider.setVisibility(VISIBLE);
        }

        mBinding.newBadge.setVisibility(isNew ? VISIBLE : GONE);
        // 썸네일
        if (!TextUtils.isEmpty(thumbnailUrl)) {
            // The same URL feeds both the foreground and background views. With no URL, only the
            // foreground gets the 16:9 default, and the background image is left untouched.
            ImageLoader.loadImage(mBinding.thumbnailImage, thumbnailUrl);
            ImageLoader.loadImage(mBinding.thumbnailBackgroundImage, thumbnailUrl);
        } else {
            mBinding.thumbnailImage.setImageResource(AppResources.drawable.default_vod_mo_16_9);
        }

        mBinding.titleText.setText(broadcastName);
        mBinding.totalTimeText.setText(totalTime);

        // Names longer than 10 characters are cut to their first 10; a 14-character name keeps
        // characters 0 to 9. Either branch below replaces this text.
        mBinding.programNameText.setText(programName);
        if(programName.length() > 10){
            programName = programName.substring(0,10);
            mBinding.programNameText.setText(programName);
        }else{
            mBinding.programNameText.setText(programName);
        }

        mBinding.broadcastTimeText.setText(broadcastTime);
        mBinding.viewCountText.setText(viewCount);
        mBinding.hitCountText.setText(goodCount);

        // 모든 관련상품 이미지 숨김
        hideAllRelatedItem();

        // i runs from size-1 down to 0, and item size-1-i goes into slot i. With 3 items, item 0
        // lands in slot 3, item 1 in slot 2 and item 2 in slot 1. With 7 items, i=6 and i=5 fall
        // outside the five slots, so items 0 and 1 are dropped and the last five show. A null list
        // starts at -1 and skips the loop.
        for (int i = model.relationItemList == null ? -1 : model.relationItemList.size() - 1; i >= 0; i--) {
            // 마지막 아이템 부터 뿌려주기 위해 해당 형식으로 사용
            setRelationItemsImage(mContext, model.relationItemList.get(model.relationItemList.size() - 1 - i), i);
        }

        // An empty or null list hides the images, container, arrow and label together. Otherwise
        // only the container, arrow and label are shown here, since the loop already made the used
        // slots visible.
        if (CommonUtil.isNullOrZeroSizeForList(model.relationItemList)) {
            setVisibilityRelatedItemLayout(GONE);
        } else {
            mBinding.relatedItemLayout.setVisibility(VISIBLE);
            mBinding.relatedItemArrow.setVisibility(VISIBLE);
            mBinding.relatedItemText.setVisibility(VISIBLE);
        }
    }

    /**
     * 관련상품 레이아웃 가시화
     */
    private void setVisibilityRelatedItemLayout(int visibility){

        // Applies one visibility to all five slots plus the container, arrow and label. setView
        // calls it only with GONE.
        mBinding.relatedItemImage1.setVisibility(visibility);
        mBinding.relatedItemImage2.setVisibility(visibility);
        mBinding.relatedItemImage3.setVisibility(visibility);
        mBinding.relatedItemImage4.setVisibility(visibility);
        mBinding.relatedItemImage5.setVisibility(visibility);
        mBinding.relatedItemLayout.setVisibility(visibility);
        mBinding.relatedItemArrow.setVisibility(visibility);
        mBinding.relatedItemText.setVisibility(visibility);
    }

    /**
     * Logs the tap and then opens the related-product sheet for this row's video. A missing vmId
     * is passed as an empty string.
     */
    public void onClickMoreRelatedItem(){
        // The label index is seq+1, so the first row (seq 0) logs related-1__.
        sendGA("VIPP____vlist__"
                ,String.format(Locale.getDefault(), "related-%d__", mModel.seq + 1)
                ,"click"
                ,"관련상품보기");

        String vmId = TextUtils.isEmpty(mModel.vmId) ? "" : mModel.vmId;

        new CommonRelatedItemView.Builder(mContext, "VIPP____related__",vmId )
                .passTouch(false)
                .gestureMode(true)
                .build();
    }

    public void onClickPgm(){
        // GA 처리
        sendGA("VIPP____vlist__"
                ,String.format(Locale.getDefault(), "pgm-%d__", mModel.seq + 1)
                ,"click"
                ,"프로그램명");

        // The program name is URL-encoded and placed between the search path and its fixed query
        // tail. That path is then joined to the display host by WebUrlManager and opened in a web
        // view.
        String pgmName = TextUtils.isEmpty(mModel.pgmNm) ? "" : mModel.pgmNm;
        String parameterHead = "/nfront/search/searchAllList?k=";
        String ParameterFoot = "&searchType=ALL&selectTab=vod";
        String uri = WebUrlManager.getWebUrl(UrlHostConstants.getDisplayHost()
                , parameterHead + CommonUtil.getEncodedString(pgmName) + ParameterFoot);
        NavigationUtil.gotoWebViewActivity(mContext, uri);
    }

    /**
     * 썸네일 클릭 시 영상 시작
     */
    public void onClickVodImg(){
        // GA 처리
        sendGA("VIPP____vlist__"
                ,String.format(Locale.getDefault(), "vodimg-%d__", mModel.seq + 1)
                ,"click"
                ,"동영상썸네일");

        // The extras carry the video id, a VideoPlayerModel built from the row, startCase 3 and
        // the detailStorePrevList flag. They go to the hosting activity's start method, and
        // mContext must be a VodDetailActivity or the cast throws ClassCastException.
        Intent intent = new Intent();

        intent.putExtra("detailStorePrevList", true);
        intent.putExtra("vodCd", mModel.vmId);
        intent.putExtra("videoData", new VideoPlayerModel(mModel));
        intent.putExtra("startCase", 3);

        ((VodDetailActivity)mContext).start(intent);
    }

    /**
     * Builds the same intent and extras as onClickVodImg. Only the analytics label differs:
     * vodname instead of vodimg.
     */
    public void onClickVodName(){
        // GA 처리
        sendGA("VIPP____vlist__"
                ,String.format(Locale.getDefault(), "vodname-%d__", mModel.seq + 1)
                ,"click"
                ,"동영상명");

        Intent intent = new Intent();

        intent.putExtra("detailStorePrevList", true);
        intent.putExtra("vodCd", mModel.vmId);
        intent.putExtra("videoData", new VideoPlayerModel(mModel));
        intent.putExtra("startCase", 3);

        ((VodDetailActivity)mContext).start(intent);
    }

    /**
     * 데이터 셋팅
     */
    public void setData(RelatedVodModel.RelationVodList model){

        // A null model changes nothing, so the row keeps whatever it showed before.
        if (model == null) return;

        mModel = model;
        setView(model);

        ConstraintLayout.LayoutParams lp = ((ConstraintLayout.LayoutParams) mBinding.contentLayout.getLayoutParams());
        // The first row (seq 0) gets no top margin and no top divider. Later rows get 15dp
        // converted to pixels and a visible divider.
        lp.topMargin = model.seq == 0 ?  0 : ConvertUtil.dpToPixel(mContext,15);
        mBinding.contentLayout.setLayoutParams(lp);

        mBinding.topDivider.setVisibility(model.seq == 0 ? GONE : VISIBLE);

        createAppPath(mModel.vmId);
    }

    /**
     * Only stores the code. The row is not redrawn.
     */
    public void setVodCd(String vodCd){
        mVodCd = vodCd;
    }
}

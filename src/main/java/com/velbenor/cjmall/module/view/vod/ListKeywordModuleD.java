/*
 * Renders one video row of a keyword list: thumbnail with play time, title, program name, counts,
 * badges and up to three round related-product images. It also routes taps to the video detail
 * screen, a program-name search or a related-products view. setData only stores the
 * VideoTulpleList. onAttachedToWindow fills the binding through setView, then applies the divider
 * and side margins from seq, maxSize and isShowKeyword, so setData must run before attach or
 * nothing is drawn. mModel and mVideoTuple hold the same object, whose tab and sequence fields
 * getClickCode turns into the click code sent with each tap's analytics event.
 */
package com.velbenor.cjmall.module.view.vod;

import android.content.Context;
import android.graphics.Point;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.velbenor.R;
import com.velbenor.cjmall.common.constants.LiveLogConstants;
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel;
import com.velbenor.cjmall.common.utils.CommonUtil;
import com.velbenor.cjmall.common.utils.ConvertUtil;
import com.velbenor.cjmall.common.utils.LiveLogUtil;
import com.velbenor.cjmall.common.utils.NavigationUtil;
import com.velbenor.cjmall.common.view.CommonRelatedItemView;
import com.velbenor.cjmall.module.model.vod.ListKeywordModelCD.CateModuleApiTuple;
import com.velbenor.cjmall.module.model.vod.ListKeywordModelCD.VideoTulpleList;
import com.velbenor.cjmall.module.model.vod.RelatedItemModel;
import com.velbenor.cjmall.module.view.BaseModule;
import com.velbenor.cjmall.search.main.manager.SearchManager;
import com.velbenor.cjmall.voddetail.model.VideoPlayerModel;
import com.velbenor.common.lib.imagedownload.ImageLoader;
import com.velbenor.common.util.OShoppingLog;

import java.util.HashMap;
import java.util.Locale;

import app.databinding.ListKeywordTypeDBinding;

public class ListKeywordModuleD extends BaseModule implements ListKeywordCommonModule {
    private final static String TAG = ListKeywordModuleD.class.getSimpleName();
    private ListKeywordTypeDBinding mBinding;

    /**
     * Current row model; null until setData, and every click handler and getClickCode dereference
     * it.
     */
    private VideoTulpleList mModel;

    /**
     * Same object as mModel, passed where the analytics calls take a video tuple.
     */
    private VideoTulpleList mVideoTuple;
    /**
     * Module-level tuple taken from the model and passed to every analytics event.
     */
    private CateModuleApiTuple mModuleTuple;

    private HashMap<String, String> mClickCode;

    private CommonRelatedItemView.OnItemSelectedListener listener = new CommonRelatedItemView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(RelatedItemModel model) {
            OShoppingLog.DEBUG_LOG(TAG, "onItemSelected() " + model.itemLinkUrl);
        }
    };

    public ListKeywordModuleD(Context context) {
        super(context);
        initView();
    }

    @Override
    public String getModuleType() {
        return "DM0040D";
    }

    private void initView() {
        // Inflated without a parent and then handed to addModule, so the base class decides where
        // the layout is attached.
        View layout = LayoutInflater.from(getContext()).inflate(R.layout.module_list_keyword_type_d, null);
        mBinding = DataBindingUtil.bind(layout);
        // Exposes this module to the layout's binding expressions.
        mBinding.setModule(this);
        addModule(layout);
    }

    /**
     * Only stores state; drawing waits for onAttachedToWindow. homeTabId goes into the inherited
     * mHomeTabId that navigation and analytics read.
     */
    public void setData(@NonNull VideoTulpleList model, @NonNull String homeTabId) {
        mModel = model;
        mHomeTabId = homeTabId;
        mModuleTuple = model.moduleTuple;
        mVideoTuple = model;
        hideTitle();
        hideBlank();
    }

    public void setView(@NonNull VideoTulpleList model) {

        if(model == null) return;

        // An empty-view row strips every child from the content layout and its padding so the row
        // collapses; nothing below is bound.
        if(model.isEmptyView) {
            mBinding.contentLayout.removeAllViews();
            mBinding.contentLayout.setPadding(0,0,0,0);
            return;
        }

        mBinding.commentIcon.setVisibility(View.GONE);
        mBinding.commentCountText.setVisibility(View.GONE);

        String ranking = model.vmRanking;
        String vmTitle = model.vmTitle;
        String pgmNm = model.pgmNm;
        String viewCnt = model.vmViewCntTxt;
        String hitCnt = model.vmHitCntTxt;
        String commentCnt = model.vmCmtCntTxt;
        String regDt = model.lastTime;
        String vmImgUrl = model.vmThumbImgUrl;
        boolean isVmNew = model.isNew;
        String totalTime = model.vmTotalMs;

        // Null texts become empty strings so the pgmNm.length() check and the setText calls below
        // never see null.
        ranking = (TextUtils.isEmpty(ranking)) ? "" : ranking;
        vmTitle = (vmTitle == null) ? "" : vmTitle;
        pgmNm = (pgmNm == null) ? "" : pgmNm;
        viewCnt = (viewCnt == null) ? "" : viewCnt;
        hitCnt = (hitCnt == null) ? "" : hitCnt;
        commentCnt = (commentCnt == null) ? "" : commentCnt;
        regDt = (regDt == null) ? "" : regDt;

        vmImgUrl = (vmImgUrl == null) ? "" : CommonUtil.appendHttpNotNull(vmImgUrl);

        // vmTotalMs holds milliseconds as text; a missing value shows as 00:00 instead of being
        // converted.
        totalTime = (totalTime == null) ? "00:00" : ConvertUtil.milsecToTimeFormat(totalTime);

        // The ranking label is shown only when the sort type code is exactly HIT; otherwise it
        // stays hidden even if vmRanking has a value.
        final boolean isHit = TextUtils.equals("HIT", model.videoSortTpCd);

        mBinding.newBadge.setVisibility(isVmNew ? VISIBLE : GONE);
        mBinding.rankingText.setVisibility(isHit ? VISIBLE : GONE);
        // The program name and its divider appear or disappear together, both keyed on an empty
        // name.
        mBinding.programNameText.setVisibility(TextUtils.isEmpty(pgmNm) ? View.GONE : View.VISIBLE);
        mBinding.programNameDivider.setVisibility(TextUtils.isEmpty(pgmNm) ? View.GONE : View.VISIBLE);

        mBinding.playTimeText.setText(totalTime);

        mBinding.rankingText.setText(ranking);
        mBinding.titleText.setText(vmTitle);

        mBinding.programNameText.setText(pgmNm);
        // Names longer than 10 characters are cut to their first 10, e.g. a 12-character name
        // loses its last 2; no ellipsis is added.
        if(pgmNm.length() > 10){
            String str = pgmNm.substring(0, 10);
            mBinding.programNameText.setText(str);
        }else{
            mBinding.programNameText.setText(pgmNm);
        }

        mBinding.lastTimeText.setText(regDt);
        mBinding.viewCountText.setText(viewCnt);
        mBinding.hitCountText.setText(hitCnt);
        mBinding.commentCountText.setText(commentCnt);


        if (!TextUtils.isEmpty(vmImgUrl)) {

            // getDimension returns pixels for the 154dp by 86dp thumbnail; the int casts drop any
            // fraction.
            final int width = (int) getContext().getResources().getDimension(R.dimen.size_154dp);
            final int height = (int) getContext().getResources().getDimension(R.dimen.size_86dp);
            Point bitmapSize = new Point(width, height);

            // The foreground image is requested at the fixed thumbnail size, while the background
            // view gets the same URL with no size.
            ImageLoader.loadImage(mBinding.thumbnailImage, vmImgUrl, bitmapSize);
            ImageLoader.loadImage(mBinding.thumbnailBackgroundImage,vmImgUrl);

        } else {
            // Without a URL only the foreground falls back to the default 16:9 drawable.
            mBinding.thumbnailImage.setImageResource(R.drawable.default_vod_mo_16_9);
        }

        // All three slots are hidden first so that slots from an earlier bind stay hidden when the
        // new list is shorter; resizeRelatedItem then trims mModel's list in place to three items.
        hideAllRelatedItem();
        resizeRelatedItem();

        // Fills slots from the highest index down, putting item size-1-i into slot i, so the list
        // appears reversed: with three items, item 0 goes to relatedItemImage3 and item 2 to
        // relatedItemImage1. A null list starts at -1 and skips the loop.
        for(int i=(model.relatedItemModel == null) ? -1 : model.relatedItemModel.size() - 1; i>=0; i--) {
            setRelationItemsImage(
                    getContext(),
                    model.relatedItemModel.get(
                            model.relatedItemModel.size() - 1 - i
                    ),
                    i
            );
        }

        // With no items the layout becomes INVISIBLE rather than GONE, so it keeps its space in
        // the row.
        mBinding.relatedItemLayout.setVisibility(
                CommonUtil.isNullOrZeroSizeForList(model.relatedItemModel) ? View.INVISIBLE : View.VISIBLE
        );

    }


    /**
     * Shows the divider only on one of the last two positions. With more than 8 rows, e.g. maxSize
     * 10, positions 8 and 9 get it, but a multiple of 8 such as 16 gets none. With 8 or fewer,
     * e.g. maxSize 6, positions 4 and 5 get it only when flag is false.
     */
    private void setDivider(int pos, int maxSize, boolean flag) {
        int dividerVisible = View.GONE;

        if((pos == maxSize - 1 || pos == maxSize - 2)
                && maxSize > 8
                && maxSize % 8 != 0) {
            dividerVisible = View.VISIBLE;
        }

        if(maxSize <= 8 && !flag && (pos == maxSize - 1 || pos == maxSize - 2)) {
            dividerVisible = View.VISIBLE;
        }

        mBinding.divider.setVisibility(dividerVisible);
    }

    /**
     * Mirrors the thumbnail's side margins by parity: even positions get 14dp left and 7dp right,
     * odd positions 7dp left and 14dp right.
     */
    private void setInnerMargin(int pos) {

        ConstraintLayout.LayoutParams tabImgParams = (ConstraintLayout.LayoutParams) mBinding.thumbnailImage.getLayoutParams();

        int leftMargin;
        int rightMargin;
        if(pos % 2 == 0) {
            leftMargin = ConvertUtil.dpToPixel(getContext(), 14);
        } else {
            leftMargin = ConvertUtil.dpToPixel(getContext(), 7);
        }

        if(pos % 2 == 1) {
            rightMargin = ConvertUtil.dpToPixel(getContext(), 14);
        } else {
            rightMargin = ConvertUtil.dpToPixel(getContext(), 7);
        }

        tabImgParams.leftMargin = leftMargin;
        tabImgParams.rightMargin = rightMargin;
        // Writing the params back with setLayoutParams is what makes the new margins take effect.
        mBinding.thumbnailImage.setLayoutParams(tabImgParams);
    }

    /**
     * Removes, from the end, every item past index 2 of mModel's own list, so the model keeps at
     * most three related items after the first bind. Null or empty lists are left alone.
     */
    private void resizeRelatedItem() {
        if(CommonUtil.isNullOrZeroSizeForList(mModel.relatedItemModel)) return;
        for(int i = mModel.relatedItemModel.size()-1; i >= 0; i--) {
            if(i >= 3) {
                mModel.relatedItemModel.remove(i);
            }
        }
    }

    private void hideAllRelatedItem() {
        mBinding.relatedItemImage1.setVisibility(View.GONE);
        mBinding.relatedItemImage2.setVisibility(View.GONE);
        mBinding.relatedItemImage3.setVisibility(View.GONE);
    }

    /**
     * Maps index 0, 1 and 2 to the three image views; any other index leaves every slot untouched
     * and returns before loading.
     */
    private void setRelationItemsImage(Context context, RelatedItemModel model, int index) {

        // Both sides use the 30dp dimension, so the requested bitmap is square.
        final int width = (int) getContext().getResources().getDimension(R.dimen.size_30dp);
        final int height = (int) getContext().getResources().getDimension(R.dimen.size_30dp);

        ImageView relatedItem = null;

        if(index == 0) {
            relatedItem = mBinding.relatedItemImage1;
        } else if(index == 1) {
            relatedItem = mBinding.relatedItemImage2;
        } else if(index == 2) {
            relatedItem = mBinding.relatedItemImage3;
        }

        if(relatedItem == null) return;
        else relatedItem.setVisibility(View.VISIBLE);

        String url = model != null
                ? CommonUtil.appendHttpNotNull(model.itemImgUrl) : "";

        String harmGrade = TextUtils.isEmpty(model.harmGrade) ? "" : model.harmGrade;

        String clickCode = TextUtils.isEmpty(model.clickCd) ? "" : model.clickCd;


        // The circle-cropped image is requested with the item's harm grade and click code plus two
        // fallback drawables; ImageLoader decides how each is used.
        ImageLoader.setProductImageCircleCrop(
                getContext(),
                relatedItem,
                url,
                harmGrade,
                R.drawable.adult_product_square,
                clickCode,
                R.drawable.dm0040_related_default_img,
                new Point(width, height));
    }

    /**
     * Rebinds on every attach, so a row that is detached and attached again is redrawn from
     * mModel; before setData it returns at once.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        if(mModel == null) return;
        setView(mModel);

        // Divider and margins depend on the row's position and are applied after setView has bound
        // the content.
        setDivider(mModel.seq, mModel.maxSize, mModel.isShowKeyword);
        setInnerMargin(mModel.seq);
    }

    //------------------------------------------------------------
    // Click Event
    //------------------------------------------------------------

    public void onClickMoreRelationItems() {
        // Any exception, including one from a null mModel, is logged and swallowed; a failure
        // while building the related-item view also skips the analytics event.
        try {
            new CommonRelatedItemView.Builder(getContext(), mModel.clickCd, mModel.contVal)
                    .addModuleTuple(null, mHomeTabId)
                    .addRpic(mModel.homeTabClickCd)
                    .passTouch(false)
                    .gestureMode(true)
                    .build();

            new GAModuleModel()
                    .setModuleEventTagData(mModuleTuple, null, mHomeTabId, null)
                    .sendModuleEventTag(
                            "\uad00\ub828\uc0c1\ud488\ubcf4\uae30",
                            null,
                            "\ud074\ub9ad",
                            "click",
                            getClickCode(LiveLogConstants.MODULE_DM0040AB_RELATED));
        } catch (Exception e) {
            OShoppingLog.e(TAG, "onClickMoreRelationItems() Exception", e);
        }
    }

    public void onClickPgm() {
        try {

            // A null program name becomes an empty search term; pgm is the final copy that the
            // anonymous callback captures.
            String pgmName = TextUtils.isEmpty(mModel.pgmNm) ? "" : mModel.pgmNm;

            final String pgm = pgmName;

            HashMap<String, String> hashMap = new HashMap<String, String>();
            // The redirect request asks for the VOD tab to be preselected.
            hashMap.put("selectTab","vod");

            SearchManager searchManager = new SearchManager(getContext());
            searchManager.checkRedirectSearchUrl(pgmName, hashMap, null, "result_product", new SearchManager.OnRequestRedirectApi() {
                @Override
                public void onSuccess(boolean isEmbedded, String redirectUrl) {

                    // Embedded redirects are opened as returned; otherwise the URL-encoded program
                    // name is appended as the k parameter. On error the k parameter is always
                    // appended to errorUrl.
                    if (!isEmbedded) {
                        redirectUrl += "&k=" + CommonUtil.getEncodedString(pgm);
                    }
                    NavigationUtil.gotoWebViewActivity(getContext(), redirectUrl);
                }

                @Override
                public void onError(String errorUrl) {
                    String redirectUrl = errorUrl + "&k=" + CommonUtil.getEncodedString(pgm);
                    NavigationUtil.gotoWebViewActivity(getContext(), redirectUrl);
                }

                @Override
                public void onComplete() {

                }
            });

            // The event is sent as soon as the request is started and does not wait for a redirect
            // callback.
            new GAModuleModel()
                    .setModuleEventTagData(mModuleTuple, null, mHomeTabId, null)
                    .setGALinkTpNItemInfo("", "", "")
                    .sendModuleEventTag(
                            "\ud504\ub85c\uadf8\ub7a8\uba85",
                            null,
                            "\ud398\uc774\uc9c0\uc774\ub3d9",
                            "click",
                            getClickCode(LiveLogConstants.MODULE_DM0040AB_PGM));

        } catch (Exception e) {
            OShoppingLog.e(TAG, "onClickPgm() Exception", e);
        }
    }

    public void onClickVodImg() {
        try {
            // The image tap and the title tap both open the same detail screen with a
            // VideoPlayerModel built from mModel; only the event label and click-code position
            // differ.
            VideoPlayerModel videoModel = new VideoPlayerModel(mModel);
            NavigationUtil.gotoVodDetailActivity(getContext(), videoModel.vmId, videoModel);

            new GAModuleModel()
                    .setModuleEventTagData(mModuleTuple, mVideoTuple, mHomeTabId, null)
                    .setGALinkTpNItemInfo(
                            "\ub3d9\uc601\uc0c1\uc0c1\uc138",
                            mVideoTuple.contVal,
                            mVideoTuple.vmTitle)
                    .sendModuleEventTag(
                            "\ub3d9\uc601\uc0c1\uc378\ub124\uc77c",
                            null,
                            "\ud398\uc774\uc9c0\uc774\ub3d9",
                            "click",
                            getClickCode(LiveLogConstants.MODULE_DM0040AB_VOD_THUMB));
        } catch (Exception e) {
            OShoppingLog.e(TAG, "onClickVodImg() Exception", e);
        }
    }

    public void onClickVodName() {
        try {
            VideoPlayerModel videoModel = new VideoPlayerModel(mModel);
            NavigationUtil.gotoVodDetailActivity(getContext(), videoModel.vmId, videoModel);

            new GAModuleModel()
                    .setModuleEventTagData(mModuleTuple, mVideoTuple, mHomeTabId, null)
                    .setGALinkTpNItemInfo(
                            "\ub3d9\uc601\uc0c1\uc0c1\uc138",
                            mVideoTuple.contVal,
                            mVideoTuple.vmTitle)
                    .sendModuleEventTag(
                            "\ub3d9\uc601\uc0c1\uba85",
                            null,
                            "\ud398\uc774\uc9c0\uc774\ub3d9",
                            "click",
                            getClickCode(LiveLogConstants.MODULE_DM0040AB_VOD_NAME));
        } catch (Exception e) {
            OShoppingLog.e(TAG, "onClickVodName() Exception", e);
        }
    }

    //------------------------------------------------------------
    // LiveLog
    //------------------------------------------------------------
    private String getClickCode(String position) {

        // position is a format pattern with one integer slot, filled twice below: once with dpSeq
        // and once with the row number.
        int adminTabSeq = mModel.adminTabSeq;
        int frontTabSeq = mModel.frontTabSeq;
        int dpSeq = ConvertUtil.convertToInt(mModel.dpSeq);
        // seq is zero-based in the model but logged one-based, so row 0 is logged as 1.
        int seq = mModel.seq + 1;
        String videoTpCd = TextUtils.isEmpty(mModel.videoInsTpCd) ? "" : mModel.videoInsTpCd;

        // Tab sequences become tb-N, e.g. adminTabSeq 3 gives tb-3.
        String adminTab = String.format(Locale.getDefault(),
                "tb-%d",
                adminTabSeq);
        String frontTab = String.format(Locale.getDefault(),
                "tb-%d",
                frontTabSeq);
        String dpSeqTemp = "";
        // When videoInsTpCd is A the dpSeq part stays empty; a missing code does not equal A, so
        // dpSeq is then included.
        if(!TextUtils.equals(videoTpCd, "A")) {
            dpSeqTemp = String.format(position, dpSeq);
        }
        String seqTemp = String.format(position, seq);
        // The four parts fill the base pattern in the order admin tab, front tab, dpSeq part, row
        // part.
        String clickCodeTemp =
                String.format(
                        LiveLogConstants.MODULE_DM0040CD_VOD_CLICK_BASE,
                        adminTab,
                        frontTab,
                        dpSeqTemp,
                        seqTemp
                );

        // The built code is merged with the model's own clickCd by LiveLogUtil.
        return LiveLogUtil.getMergeClickCode(mModel.clickCd, clickCodeTemp);
    }
}

/*
 * Binds one video entry to a list row that shows a thumbnail, title, program name, counts, a
 * ranking badge, up to five related-item images and, when configured, an image title. setData
 * stores the model and home tab id, then runs setView, setDivider and setImageTitle in that order;
 * the click handlers later read those same fields. Thumbnail and title clicks open the video
 * detail screen, the program-name click starts a search redirect that opens a web view, and the
 * related-items click builds a related-item view. Every click handler also sends an analytics
 * event whose click code comes from getClickCode.
 */
package com.velbenor.cjmall.module.view.vod;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.velbenor.R;
import com.velbenor.cjmall.common.constants.LiveLogConstants;
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel;
import com.velbenor.cjmall.common.utils.CommonUtil;
import com.velbenor.cjmall.common.utils.ConvertUtil;
import com.velbenor.cjmall.common.utils.ImageUtil;
import com.velbenor.cjmall.common.utils.LiveLogUtil;
import com.velbenor.cjmall.common.utils.NavigationUtil;
import com.velbenor.cjmall.common.util.ViewUtil;
import com.velbenor.cjmall.common.view.CommonRelatedItemView;
import com.velbenor.cjmall.module.model.vod.ListTitleModelAB;
import com.velbenor.cjmall.module.model.vod.RelatedItemModel;
import com.velbenor.cjmall.module.view.BaseModule;
import com.velbenor.cjmall.search.main.manager.SearchManager;
import com.velbenor.cjmall.voddetail.model.VideoPlayerModel;
import com.velbenor.common.lib.imagedownload.ImageLoader;
import com.velbenor.common.util.OShoppingLog;

import java.util.HashMap;

import app.databinding.ModuleListTitleTypeABinding;

/**
 * Row view holding one generated data binding; setData must run before any click handler, since
 * they all read mModel, mModuleTuple and mHomeTabId.
 */
public class ListTitleModuleA  extends BaseModule {
    private final static String TAG = ListTitleModuleA.class.getSimpleName();
    private ModuleListTitleTypeABinding mBinding;
    /**
     * setData assigns mModel and mVideoTuple the same object; mModel feeds navigation and click
     * codes, mVideoTuple feeds the analytics item data.
     */
    private ListTitleModelAB.VideoTulpleList mModel;
    private ListTitleModelAB.CateModuleApiTuple mModuleTuple;
    private ListTitleModelAB.VideoTulpleList mVideoTuple;
    /**
     * Handler that only writes the selected item's link URL to the debug log.
     */
    private CommonRelatedItemView.OnItemSelectedListener listener = new CommonRelatedItemView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(RelatedItemModel model) {
            OShoppingLog.DEBUG_LOG(TAG, "onItemSelected() " + model.itemLinkUrl);

        }
    };
    /**
     * Inflates and binds the layout at construction, so mBinding is ready before setData is
     * called.
     */
    public ListTitleModuleA(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(getContext())
                .inflate(R.layout.module_list_title_type_a, null);

        // The binding's module variable is this instance, which lets the layout call the public
        // onClick methods.
        mBinding = DataBindingUtil.bind(view);
        mBinding.setModule(this);

        addModule(view);
    }

    /**
     * Both arguments are stored before any view work, because setView, setImageTitle and the click
     * handlers read the stored fields rather than the parameters.
     */
    public void setData(@NonNull ListTitleModelAB.VideoTulpleList model, @NonNull String homeTabId) {
        mModel = model;
        mHomeTabId = homeTabId;

        mModuleTuple = model.moduleTuple;
        mVideoTuple = model;

        hideTitle();
        hideBlank();

        setView(mModel);
        setDivider(mModel.seq, mModel.maxSize, mModel.isShowKeyword);
        setImageTitle();
    }

    /**
     * Builds a player model from the whole entry and opens the detail screen with its vmId, then
     * sends the thumbnail analytics event; any exception is logged instead of being thrown back
     * into the click.
     */
    public void onClickVodImg() {
        try {
            VideoPlayerModel playerModel = new VideoPlayerModel(mModel);
            NavigationUtil.gotoVodDetailActivity(getContext(), playerModel.vmId, playerModel);

            GAModuleModel gaModel = new GAModuleModel();
            gaModel.setModuleEventTagData(mModuleTuple, mVideoTuple, mHomeTabId, null)
                    .setGALinkTpNItemInfo("동영상상세", mVideoTuple.contVal, mVideoTuple.vmTitle)
                    .sendModuleEventTag("동영상썸네일", null, "페이지이동", "click", getClickCode(LiveLogConstants.MODULE_DM0040AB_VOD_THUMB));
        } catch (Exception e) {
            OShoppingLog.e(TAG, "onClickVodImg() Exception", e);
        }
    }

    /**
     * Same navigation and event as the thumbnail click; only the event label and the click-code
     * format differ.
     */
    public void onClickVodName() {
        try {
            VideoPlayerModel playerModel = new VideoPlayerModel(mModel);
            NavigationUtil.gotoVodDetailActivity(getContext(), playerModel.vmId, playerModel);

            GAModuleModel gaModel = new GAModuleModel();
            gaModel.setModuleEventTagData(mModuleTuple, mVideoTuple, mHomeTabId, null)
                    .setGALinkTpNItemInfo("동영상상세", mVideoTuple.contVal, mVideoTuple.vmTitle)
                    .sendModuleEventTag("동영상명", null, "페이지이동", "click", getClickCode(LiveLogConstants.MODULE_DM0040AB_VOD_NAME));
        } catch (Exception e) {
            OShoppingLog.e(TAG, "onClickVodName() Exception", e);
        }
    }

    public void onClickMoreRelationItems() {
        try {
            // The builder takes the entry's clickCd and contVal plus the module tuple and tab id,
            // with touch pass-through off and gesture mode on.
            new CommonRelatedItemView.Builder(getContext(), mModel.clickCd, mModel.contVal)
                    .addModuleTuple(mModuleTuple, mHomeTabId)
                    .addRpic(mModel.homeTabClickCd)
                    .passTouch(false)
                    .gestureMode(true)
                    .build();

            // No video tuple is passed and the link and item info are all null, so this event
            // carries module-level data only.
            GAModuleModel gaModel = new GAModuleModel();
            gaModel.setModuleEventTagData(mModuleTuple, null, mHomeTabId, null)
                    .setGALinkTpNItemInfo(null, null, null)
                    .sendModuleEventTag("관련상품보기", null, "클릭", "click", getClickCode(LiveLogConstants.MODULE_DM0040AB_RELATED));
        } catch (Exception e) {
            OShoppingLog.e(TAG, "onClickMoreRelationItems() Exception", e);
        }
    }


    public void onClickPgm() {
        try {
            // A null or empty program name becomes an empty string, so the search query and the
            // appended parameter are never null.
            String pgmName = TextUtils.isEmpty(mModel.pgmNm) ? "" : mModel.pgmNm;

            HashMap<String, String> searchParams = new HashMap<>();
            searchParams.put("selectTab", "vod");

            // Copy read by the anonymous callback below when it appends the keyword parameter.
            String finalPgmName = pgmName;

            SearchManager searchManager = new SearchManager(getContext());
            searchManager.checkRedirectSearchUrl(pgmName
                                           , searchParams
                                           , null
                                           , "result_product"
                                           , new SearchManager.OnRequestRedirectApi(){

                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onError(String url) {
                            // On error the returned url still gets the program name appended as
                            // the encoded k parameter before the web view opens.
                            url += "&k=" + CommonUtil.getEncodedString(finalPgmName);
                            NavigationUtil.gotoWebViewActivity(getContext(), url);
                        }

                        @Override
                        public void onSuccess(boolean isSuccessRedirectUrl, String url) {
                            // A successful redirect url is opened as is; otherwise the encoded
                            // program name is appended as k, the same as in the error path.
                            if (!isSuccessRedirectUrl) {
                                url += "&k=" + CommonUtil.getEncodedString(finalPgmName);
                            }
                            NavigationUtil.gotoWebViewActivity(getContext(), url);
                        }
                    });

            // GA 연결
            GAModuleModel gaModel = new GAModuleModel();
            // The analytics event is sent right after the search request is started, no matter
            // which callback later runs.
            gaModel.setModuleEventTagData(mModuleTuple, null, mHomeTabId, null)
                    .setGALinkTpNItemInfo("", "", "")
                    .sendModuleEventTag("프로그램명", null, "페이지이동", "click", getClickCode(LiveLogConstants.MODULE_DM0040AB_PGM));

        } catch (Exception e) {
            OShoppingLog.e(TAG, "onClickPgm() Exception", e);
        }
    }

    /**
     * ClickCode 가져오는 메서드
     */
    private String getClickCode(String clickFormat) {

        // dpSeq is parsed from the model's string field, while lpSeq is the row's zero-based seq
        // plus one, so seq 2 gives 3.
        int dpSeq = ConvertUtil.convertToInt(mModel.dpSeq);
        int lpSeq = mModel.seq + 1;

        String strDpSeq = "";
        // A null videoInsTpCd counts as empty; only the value "A" leaves the dp part empty, and
        // any other value, empty included, formats dpSeq into it.
        if(!TextUtils.equals(TextUtils.isEmpty(mModel.videoInsTpCd) ? "" : mModel.videoInsTpCd , "A")) {
            strDpSeq = String.format(clickFormat, dpSeq);
        }
        String strLpSeq = String.format(clickFormat, lpSeq);

        // Both parts are placed into the base click format, and the result is merged with the
        // entry's own clickCd to form the final code.
        String strBaseCode = String.format(LiveLogConstants.MODULE_DM0040_VOD_CLICK_BASE, strDpSeq, strLpSeq);
        String mergeClickCode = LiveLogUtil.getMergeClickCode(mModel.clickCd, strBaseCode);

        return mergeClickCode;
    }

    private void setDivider(int count, int size, boolean isKeyword) {

        if ((count == size - 1) && (size > 8)) {
            int remainCount = size % 8;
        }
    }

    /**
     * Fills every field of the row from the entry; absent text becomes an empty string, and a
     * missing duration is shown as 00:00.
     */
    public void setView(@NonNull ListTitleModelAB.VideoTulpleList data) {
        if (data == null) {
            return;
        }

        // Label image and comment count are hidden on every bind and nothing in this class shows
        // them again.
        mBinding.labelImage.setVisibility(View.GONE);
        mBinding.commentCountText.setVisibility(View.GONE);

        // null 체크
        String vmRanking = (TextUtils.isEmpty(data.vmRanking)) ? "" : data.vmRanking;
        String vmTitle   = (data.vmTitle == null) ? "" : data.vmTitle;
        String pgmName   = (data.pgmNm == null) ? "" : data.pgmNm;
        String vmViewCnt = (data.vmViewCntTxt == null) ? "" : data.vmViewCntTxt;
        String vmHitCnt  = (data.vmHitCntTxt == null) ? "" : data.vmHitCntTxt;
        String vmRevu    = (data.vmCmtCntTxt == null) ? "" : data.vmCmtCntTxt;
        String lastTime  = (data.lastTime == null) ? "" : data.lastTime;

        String imgVal    = (data.vmThumbImgUrl == null) ? "" : CommonUtil.appendHttpNotNull(data.vmThumbImgUrl);
        boolean isNew = data.isNew;

        String strTotalTme = (data.vmTotalMs == null) ? "00:00" : ConvertUtil.milsecToTimeFormat(data.vmTotalMs);

        // Resource dimensions come back in pixels; the thumbnail is requested at 154x86dp.
        int imgWidth = (int) getContext().getResources().getDimension(R.dimen.size_154dp);
        int imgHeight = (int) getContext().getResources().getDimension(R.dimen.size_86dp);

        // The ranking text is shown only when the sort type code is exactly HIT.
        boolean bIsHIT = TextUtils.equals("HIT", data.videoSortTpCd);
        mBinding.newBadge.setVisibility(isNew ? View.VISIBLE : View.GONE);
        mBinding.rankingText.setVisibility(bIsHIT ? View.VISIBLE : View.GONE);
        mBinding.rankingText.setText(vmRanking);

        // Also shifts the info layout and sizes the ranking text, so it has to run after the HIT
        // flag is known.
        setSortedList(bIsHIT, vmRanking);

        mBinding.programNameText.setVisibility(TextUtils.isEmpty(pgmName) ? View.GONE : View.VISIBLE);   // 프로그램명
        mBinding.bottomLine.setVisibility(TextUtils.isEmpty(pgmName) ? View.GONE : View.VISIBLE);   // 바닥 라인

        // 데이터 바인딩
        mBinding.totalTimeText.setText(strTotalTme);

        mBinding.videoTitleText.setText(vmTitle);

        // Program names longer than 10 characters are cut to their first 10, with no ellipsis
        // added.
        if (pgmName.length() > 10) {
            CharSequence resString = pgmName.substring(0, 10);
            mBinding.programNameText.setText(resString);
        } else {
            mBinding.programNameText.setText(pgmName);
        }
        mBinding.lastTimeText.setText(lastTime); // Last
        mBinding.viewCountText.setText(vmViewCnt); // 조회수
        mBinding.hitCountText.setText(vmHitCnt);
        mBinding.commentCountText.setText(vmRevu); // 후기


        // With a URL the same image goes to both the sized thumbnail and the background view;
        // without one only the thumbnail gets the default 16:9 drawable.
        if (!TextUtils.isEmpty(imgVal)) {

            Point imageSize = new Point(imgWidth, imgHeight);
            ImageLoader.loadImage(mBinding.thumbnailImage, imgVal, imageSize);
            ImageLoader.loadImage(mBinding.thumbnailBackgroundImage, imgVal);
        } else {
            mBinding.thumbnailImage.setImageResource(R.drawable.default_vod_mo_16_9);
        }

        // All five slots are hidden first, so slots left unused by a shorter list stay hidden; the
        // list is then trimmed to five in place.
        hideAllRelatedItem();
        resizeRelatedItem();

        //칸 별로 데이터셋 및 보여주기/숨기기
        for (int i = (data.relatedItemModel == null ? 0 : data.relatedItemModel.size()) - 1; i >= 0; i--) {
            // Slots are filled in reverse list order: with three items, item 0 goes to slot 2,
            // item 1 to slot 1 and item 2 to slot 0.
            setRelationItemsImage(getContext(), data.relatedItemModel.get(data.relatedItemModel.size() - 1 - i), i);
        }

        //최대줄수 5개로 맞춤, 아이템이 하나라도 있다면 안내레이아웃 보여줌
        mBinding.relatedItemLayout.setVisibility(CommonUtil.isNullOrZeroSizeForList(data.relatedItemModel) ? View.GONE : View.VISIBLE);
    }

    //관례상품 개수를 5개로 조절 맞춤
    private void resizeRelatedItem() {
        // Does nothing for a null or empty list; otherwise it removes entries from the end of the
        // model's own list until five remain, so the stored model is changed.
        if(CommonUtil.isNullOrZeroSizeForList(mModel.relatedItemModel)) {
            return;
        }

        for(int i = mModel.relatedItemModel.size() - 1; i >= 5; i--) {
            mModel.relatedItemModel.remove(i);
        }
    }

    /**
     * Index 0 to 4 selects one of the five image views; any other index, or a null item, returns
     * without changing visibility.
     */
    private void setRelationItemsImage(Context context, RelatedItemModel data, int index) {
        ImageView relationTarget = null;

        switch (index) {
            case 0:
                relationTarget = mBinding.relatedItemImage1;
                break;
            case 1:
                relationTarget = mBinding.relatedItemImage2;
                break;
            case 2:
                relationTarget = mBinding.relatedItemImage3;
                break;
            case 3:
                relationTarget = mBinding.relatedItemImage4;
                break;
            case 4:
                relationTarget = mBinding.relatedItemImage5;
                break;
        }

        if (relationTarget == null) {
            return;
        }

        if (data == null) {
            return;
        }

        relationTarget.setVisibility(View.VISIBLE);

        // Each image is loaded circle-cropped at 30x30dp, with the harm grade, the item click code
        // and two fallback drawables passed to the loader; missing grade or code becomes an empty
        // string.
        String imgUrl = CommonUtil.appendHttpNotNull(data.itemImgUrl);
        int    imgWidth = (int) getContext().getResources().getDimension(R.dimen.size_30dp);
        int    imgHeight = (int) getContext().getResources().getDimension(R.dimen.size_30dp);
        String harmYN = TextUtils.isEmpty(data.harmGrade) ? "" : data.harmGrade;
        String clickCd = TextUtils.isEmpty(data.clickCd) ? "" : data.clickCd;
        ImageLoader.setProductImageCircleCrop(getContext(),
                relationTarget,
                imgUrl,
                harmYN,
                R.drawable.adult_product_square,
                clickCd,
                R.drawable.dm0040_related_default_img,
                new Point(imgWidth, imgHeight));
    }

    //관례상품 이아이템들 숨김
    private void hideAllRelatedItem() {
        mBinding.relatedItemImage1.setVisibility(View.GONE);
        mBinding.relatedItemImage2.setVisibility(View.GONE);
        mBinding.relatedItemImage3.setVisibility(View.GONE);
        mBinding.relatedItemImage4.setVisibility(View.GONE);
        mBinding.relatedItemImage5.setVisibility(View.GONE);
    }

    /**
     * inputData must not be null, since its length is read; setView always passes a non-null
     * string.
     */
    private void setSortedList(boolean isHit, String inputData) {
        boolean isShow = isHit;
        String strValue = inputData;

        float responseDimen;

        // With the ranking shown the info layout has no left margin, otherwise it gets 14dp.
        int marginVal = (isShow) ? 0 : ConvertUtil.dpToPixel(getContext(), 14);
        ConstraintLayout.LayoutParams marginParams = (ConstraintLayout.LayoutParams) mBinding.infoLayout.getLayoutParams();
        marginParams.leftMargin = marginVal;
        mBinding.infoLayout.setLayoutParams(marginParams);

        // Only a three-character ranking uses the font_5 dimension; lengths 0 to 2 and 4 or more
        // all use font_12.
        int strLength = strValue.length();

        switch (strLength) {
            case 0:
            case 1:
            case 2:
                responseDimen = getContext().getResources().getDimension(R.dimen.font_12);
                break;
            case 3:
                responseDimen = getContext().getResources().getDimension(R.dimen.font_5);
                break;
            default:
                responseDimen = getContext().getResources().getDimension(R.dimen.font_12);
                break;
        }

        // The size is given in pixels because getDimension already converted the resource.
        mBinding.rankingText.setTextSize(TypedValue.COMPLEX_UNIT_PX, responseDimen);
    }

    /**
     * The title image is hidden first; the image-title mode applies only when dpTitTpClsCd is
     * exactly TI.
     */
    private void setImageTitle() {
        mBinding.titleImage.setVisibility(View.GONE);

        if (TextUtils.equals("TI", mModel.dpTitTpClsCd)) {
            connectImageTitle(mModel.seq);
        } else {
            restoreDefaultTitle();
        }
    }

    /**
     * Only the row with seq 0 loads and shows the title image, but in TI mode every row gets 7dp
     * side margins on the content layout.
     */
    private void connectImageTitle(int count) {

        if (count == 0) {
            mBinding.titleImage.setVisibility(View.VISIBLE);
            String path = (TextUtils.isEmpty(mModel.titleImgUrl)) ?
                    "" : CommonUtil.appendHttpNotNull(mModel.titleImgUrl);

            ImageLoader.loadBi(getContext(), path, new ImageLoader.OnLoadBitmapListener() {

                @Override
                public void onLoadFailed() {
                    mBinding.titleImage.setVisibility(View.GONE);
                }

                @Override
                public void onResourceReady(Bitmap bitmap) {
                    // The amount to remove scales with width at 120 per 720 pixels, so a
                    // 1440-pixel-wide bitmap gives minusH 240.
                    float minusH = ((float) bitmap.getWidth() / 720f) * 120f;

                    // The crop is given the bitmap height minus minusH, truncated to an int.
                    Bitmap src_bitmap = ImageUtil.getCroppedBitmap(bitmap, 1, bitmap.getHeight() - (int) minusH);
                    // Height over width of the cropped bitmap; a 1440x360 result gives 0.25 and
                    // the ratio string 1:0.25.
                    float outH = (float) src_bitmap.getHeight() / (float) src_bitmap.getWidth();

                    // Ratio is applied to container and image before the bitmap is set; a failed
                    // load hides the title image instead.
                    ViewUtil.setRatio(mBinding.titleImageContainer, mBinding.titleImage, "1:" + Float.toString(outH));
                    mBinding.titleImage.setImageBitmap(src_bitmap);
                }

                @Override
                public void onResourceCleared(@Nullable Drawable placeholder) {

                }
            });

        } else {
            mBinding.titleImage.setVisibility(View.GONE);
        }

        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mBinding.contentLayout.getLayoutParams();
        layoutParams.leftMargin = ConvertUtil.dpToPixel(getContext(), 7);
        layoutParams.rightMargin = ConvertUtil.dpToPixel(getContext(), 7);

        mBinding.contentLayout.setLayoutParams(layoutParams);
    }

    /**
     * Resets the content margins to 0 as well as hiding the image, so margins set by an earlier
     * bind in TI mode are cleared.
     */
    private void restoreDefaultTitle() {
        mBinding.titleImage.setVisibility(View.GONE);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mBinding.contentLayout.getLayoutParams();
        layoutParams.leftMargin = 0;
        layoutParams.rightMargin = 0;

        mBinding.contentLayout.setLayoutParams(layoutParams);
    }
}

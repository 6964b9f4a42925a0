/*
 * Shows one video tile of a two-column grid: a thumbnail, title, counts, program name and up to
 * three round related-product images, and, for "TI" models, part of a shared title image. setData
 * only stores the model; the views are filled in onAttachedToWindow, which calls setView,
 * setDivider, setImageTitle and setInnerMargin in that order from the stored mModel. The grid
 * position comes from mModel.seq: its parity picks the column margins, and seq 0 and 1 pick which
 * crop of the title image to show. The click handlers open the video detail screen, a search page
 * or a related-product view, then send a GA event whose click code is built by getClickCode.
 */
package com.velbenor.cjmall.module.view.vod;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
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

import app.databinding.ModuleListTitleTypeBBinding;

/**
 * 동영상 리스트 타입 B 모듈
 * DM0040_B
 *
 */
public class ListTitleModuleB extends BaseModule {
    private static final String TAG = "ListTitleModuleB";
    private ModuleListTitleTypeBBinding mBinding;
    /**
     * Model from setData; the render, layout and click methods all read it.
     */
    private ListTitleModelAB.VideoTulpleList mModel;
    /**
     * Holds the same object as mModel; the GA calls take it as the video tuple.
     */
    private ListTitleModelAB.VideoTulpleList mVideoTuple;
    /**
     * The model's moduleTuple, passed to every GA event and to the related-product view.
     */
    private ListTitleModelAB.CateModuleApiTuple mModuleTuple;

    public ListTitleModuleB(Context context) {
        super(context);
        this.initView();
    }

    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View moduleView = inflater.inflate(R.layout.module_list_title_type_b, null);

        // Binding the inflated view gives typed access to its children, and setModule lets the
        // layout's binding expressions reach this module.
        mBinding = DataBindingUtil.bind(moduleView);
        mBinding.setModule(this);

        this.addModule(moduleView);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Before setData nothing is bound, so the module shows its layout as inflated.
        if(mModel == null) {
            return;
        }
        this.setView(mModel);
        this.setDivider(mModel.seq, mModel.maxSize, mModel.isShowKeyword);
        this.setImageTitle();
        this.setInnerMargin(mModel.seq);
    }

    /**
     * data setting
     */
    public void setData(@NonNull ListTitleModelAB.VideoTulpleList model, @NonNull String homeTabId) {
        // Only stores state, and rendering waits until the view is attached; mModel and
        // mVideoTuple point to the same object.
        this.mModel = model;
        this.mHomeTabId = homeTabId;
        this.mModuleTuple = model.moduleTuple;
        this.mVideoTuple = model;
        this.hideTitle();
        this.hideBlank();
    }

    public void setView(@NonNull ListTitleModelAB.VideoTulpleList model) {
        if(model == null) {
            return;
        }

        // An empty-view model removes all children of layoutParent and its padding, then returns
        // before any field is bound.
        if(model.isEmptyView) {
            this.mBinding.layoutParent.removeAllViews();
            this.mBinding.layoutParent.setPadding(0, 0, 0, 0);
            return;
        }

        // The comment icon and count are hidden each time, even though the count text is still set
        // below.
        this.mBinding.ivCommentIcon.setVisibility(View.GONE);
        this.mBinding.tvCommentCount.setVisibility(View.GONE);

        // Every null text becomes "", so the setText calls and the length check below never see
        // null; vmRanking also maps an empty string to "".
        String vmRanking = TextUtils.isEmpty(model.vmRanking)
                ? ""
                : model.vmRanking;
        String vmTitle = model.vmTitle == null
                ? ""
                : model.vmTitle;
        String pgmNm = model.pgmNm == null
                ? ""
                : model.pgmNm;
        String vmViewCntTxt = model.vmViewCntTxt == null
                ? ""
                : model.vmViewCntTxt;
        String vmHitCntTxt = model.vmHitCntTxt == null
                ? ""
                : model.vmHitCntTxt;
        String vmCmtCntTxt = model.vmCmtCntTxt == null
                ? ""
                : model.vmCmtCntTxt;
        String lastTime = model.lastTime == null
                ? ""
                : model.lastTime;

        String imgUrl = model.vmThumbImgUrl == null
                ? ""
                : CommonUtil.appendHttpNotNull(model.vmThumbImgUrl);

        boolean isNew = model.isNew;
        // A null duration shows "00:00"; otherwise milsecToTimeFormat formats the millisecond
        // value.
        String totalTime = model.vmTotalMs == null
                ? "00:00"
                : ConvertUtil.milsecToTimeFormat(model.vmTotalMs);
        // The ranking text shows only when videoSortTpCd is exactly "HIT".
        boolean isTrending = TextUtils.equals("HIT", model.videoSortTpCd);

        this.mBinding.ivNewBadge.setVisibility(isNew ? View.VISIBLE : View.GONE);
        this.mBinding.tvRanking.setVisibility(isTrending ? View.VISIBLE : View.GONE);
        this.mBinding.tvPgmName.setVisibility(TextUtils.isEmpty(pgmNm) ? View.GONE : View.VISIBLE);
        this.mBinding.tvTotalTime.setText(totalTime);
        this.mBinding.tvRanking.setText(vmRanking);

        this.mBinding.tvVodTitle.setText(vmTitle);

        this.mBinding.viewPgmNameSeparator.setVisibility(TextUtils.isEmpty(pgmNm) ? View.GONE : View.VISIBLE);
        this.mBinding.tvPgmName.setText(pgmNm);
        // Names longer than 10 characters are cut to their first 10, so a 12-character name shows
        // its first 10 with nothing appended.
        if(pgmNm.length() > 10) {
            String tmp = pgmNm.substring(0, 10);
            this.mBinding.tvPgmName.setText(tmp);
        } else {
            this.mBinding.tvPgmName.setText(pgmNm);
        }

        this.mBinding.tvLastTime.setText(lastTime);
        this.mBinding.tvViewCount.setText(vmViewCntTxt);
        this.mBinding.tvHitCount.setText(vmHitCntTxt);
        this.mBinding.tvCommentCount.setText(vmCmtCntTxt);

        // The thumbnail loads at 154dp x 86dp and the background loads the same URL with no size;
        // with no URL only the thumbnail gets the default 16:9 image.
        if(!TextUtils.isEmpty(imgUrl)) {
            int imageWidth = (int) getContext().getResources().getDimension(R.dimen.size_154dp);
            int imageHeight = (int) getContext().getResources().getDimension(R.dimen.size_86dp);
            Point imageSize = new Point(imageWidth, imageHeight);

            ImageLoader.loadImage(this.mBinding.ivVodThumbnail, imgUrl, imageSize);
            ImageLoader.loadImage(this.mBinding.ivVodBackground, imgUrl);
        } else {
            this.mBinding.ivVodThumbnail.setImageResource(R.drawable.default_vod_mo_16_9);
        }

        // All three slots are hidden first, so only the slots filled in the loop below become
        // visible.
        hideAllRelatedItem();
        this.resizeRelatedItem();
        // resizeRelatedItem has already trimmed the list, so size is at most 3, or 2 for "TI".
        int size = model.relatedItemModel == null ? 0 : model.relatedItemModel.size();

        // Slot i gets item size-1-i, which reverses the order: with 3 items, slot 0 shows item 2,
        // slot 1 shows item 1 and slot 2 shows item 0.
        for(int i = size - 1; i >= 0; i--) {
            this.setRelationItemsImage(getContext(), model.relatedItemModel.get(size - 1 - i), i);
        }

        this.mBinding.layoutRelatedItems.setVisibility(CommonUtil.isNullOrZeroSizeForList(model.relatedItemModel) ? View.INVISIBLE : View.VISIBLE);
    }

    private void hideAllRelatedItem() {
        this.mBinding.ivRelatedItem1.setVisibility(View.INVISIBLE);
        this.mBinding.ivRelatedItem2.setVisibility(View.INVISIBLE);
        this.mBinding.ivRelatedItem3.setVisibility(View.INVISIBLE);
    }

    /**
     * Lambda that passes the selected related item to onItemSelected.
     */
    private CommonRelatedItemView.OnItemSelectedListener listener = model1 -> onItemSelected(model1);

    /**
     * Only writes the item's link URL to the debug log.
     */
    private static void onItemSelected(RelatedItemModel model) {
        OShoppingLog.DEBUG_LOG(TAG, "onItemSelected() " + model.itemLinkUrl);
    }

    // 3개까지만 표시된다.
    // 2개 까지만 표시한다.
    private void resizeRelatedItem() {
        // Works on mModel, not on setView's parameter, and removes entries from the model's own
        // list in place, so the caller's list is shortened too.
        if (CommonUtil.isNullOrZeroSizeForList(mModel.relatedItemModel)) {
            return;
        }

        int count = TextUtils.equals("TI", mModel.dpTitTpClsCd)
                ? 2
                : 3;

        // Removes from the end down to index count, so the first count items stay: 5 items with
        // count 3 leave indices 0 to 2.
        for(int i = mModel.relatedItemModel.size()-1; i >= count; i--) {
            mModel.relatedItemModel.remove(i);
        }
    }

    /**
     * Shows the bottom divider only on the last two tiles (seq equal to size-1 or size-2).
     */
    private void setDivider(int seq, int size, boolean isExistTitle) {
        boolean isVisible = false;

        // 한 라인일 경우 제외. 둘 중 하나라도 있을 경우.
        if(((seq == size - 1) || (seq == size - 2)) && size > 8) {
            if(!(size % 8 == 0)) {
                isVisible = true;
            }
        }

        // With 8 or fewer tiles, the last two show the divider only when isExistTitle is false;
        // for size 6 that is seq 4 and 5.
        if(!(size > 8) && !isExistTitle && ((seq == size - 1) || (seq == size - 2))) {
            isVisible = true;
        }

        this.mBinding.viewBottomDivider.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * 관련상품 가져오기
     * 관련 상품의 이미지와 연결
     */
    private void setRelationItemsImage(Context context, RelatedItemModel model, int seq) {
        ImageView imageView = null;

        // seq values 0 to 2 map to the three related-item views; any other value leaves imageView
        // null, and the method returns with the slot still hidden.
        switch (seq) {
            case 0:
                imageView = this.mBinding.ivRelatedItem1;
                break;

            case 1:
                imageView = this.mBinding.ivRelatedItem2;
                break;

            case 2:
                imageView = this.mBinding.ivRelatedItem3;
                break;
        }

        if (imageView == null) {
            return;
        } else if (model == null) {
            return;
        }

        // The slot becomes visible before the image loads, so a failed load still shows the slot.
        imageView.setVisibility(View.VISIBLE);

        String imgUrl = CommonUtil.appendHttpNotNull(model.itemImgUrl);
        // Both sides use 30dp, so the image request is square.
        int width = (int) getContext().getResources().getDimension(R.dimen.size_30dp);
        int height = (int) getContext().getResources().getDimension(R.dimen.size_30dp);
        String harmGrade = TextUtils.isEmpty(model.harmGrade)
                ? ""
                : model.harmGrade;

        String clickCode = TextUtils.isEmpty(model.clickCd)
                ? ""
                : model.clickCd;

        // harmGrade and clickCode go in with the adult placeholder and the default image, which
        // the loader uses in place of the product image.
        ImageLoader.setProductImageCircleCrop(getContext()
                , imageView
                , imgUrl
                , harmGrade
                , R.drawable.adult_product_square
                , clickCode
                , R.drawable.dm0040_related_default_img
                , new Point(width, height));
    }

    /**
     * 이미지 타이틀을 표시한다.
     */
    private void setImageTitle() {
        // The title image is hidden first; connectImageTitle shows it again only for seq 0 and 1.
        this.mBinding.ivTitleImage.setVisibility(View.GONE);

        // Both branches set layoutContent's height, so it always matches the current dpTitTpClsCd:
        // the image-title height for "TI" and the plain height for any other value.
        if(TextUtils.equals("TI", mModel.dpTitTpClsCd)) {
            this.connectImageTitle(mModel.seq);
        } else {
            this.restoreMargin(mModel.seq);
        }
    }

    /**
     * 타이틀 이미지가 있을 경우 아래 divider 와 연결한다.
     * 각 바인딩 값 사용한다.
     */
    private void connectImageTitle(final int seq) {
        // 첫째줄, 둘째줄만 보여준다.
        if(seq == 0 || seq == 1) {
            this.mBinding.ivTitleImage.setVisibility(View.VISIBLE);

            // An empty titleImgUrl becomes "", and the load then ends in onLoadFailed or
            // onResourceReady, depending on the loader.
            String imgUrl = TextUtils.isEmpty(mModel.titleImgUrl) ? "" : CommonUtil.appendHttpNotNull(mModel.titleImgUrl);

            ImageLoader.loadBi(getContext(), imgUrl, new ImageLoader.OnLoadBitmapListener() {
                @Override
                public void onResourceCleared(@Nullable Drawable placeholder) {

                }

                @Override
                public void onLoadFailed() {
                    mBinding.ivTitleImage.setVisibility(View.GONE);
                }

                @Override
                public void onResourceReady(Bitmap resource) {
                    // The strip height scales as 120 per 720 pixels of width: a 1440-wide bitmap
                    // gives 240, so the crop below gets resource.getHeight() - 240.
                    float height = resource.getWidth() / 720.0f * 120.0f;

                    Bitmap tmp = ImageUtil.getCroppedBitmap(resource, 1, resource.getHeight() - (int) height);
                    Bitmap bitmap;
                    float bitmapRatio;

                    // seq 0 passes crop mode 4 and seq 1 passes mode 3, each with half the width,
                    // so the two tiles show different halves of one title image.
                    if(seq == 0) {
                        bitmap = ImageUtil.getCroppedBitmap(tmp, 4, tmp.getWidth()/2);
                    } else {
                        bitmap = ImageUtil.getCroppedBitmap(tmp, 3, tmp.getWidth()/2);
                    }

                    // The ratio is height over width, so a 300x150 crop gives "1:0.5" for
                    // setRatio.
                    bitmapRatio = (float) bitmap.getHeight() / (float) bitmap.getWidth();

                    // 부모 constraint layout 크기를 뻗게 하는 역할이다.
                    ViewUtil.setRatio(mBinding.layoutParent, mBinding.ivTitleImage, "1:" + Float.toString(bitmapRatio));

                    mBinding.ivTitleImage.setImageBitmap(bitmap);
                }
            });
        } else {
            this.mBinding.ivTitleImage.setVisibility(View.GONE);
        }

        // These layout changes run for every "TI" tile, including those with seq 2 or higher whose
        // title image stays hidden.
        ConstraintLayout.LayoutParams innerParams = (ConstraintLayout.LayoutParams) this.mBinding.layoutContent.getLayoutParams();
        innerParams.height = (int) this.getResources().getDimension(R.dimen.dm0040_b_height_img_title);
        this.mBinding.layoutContent.setLayoutParams(innerParams);

        ConstraintLayout.LayoutParams divParams = (ConstraintLayout.LayoutParams) this.mBinding.viewTitleDivider.getLayoutParams();
        // Even seq (left column) gets a 7dp left margin on the title divider; odd seq (right
        // column) gets a 7dp right margin, and the other side gets 0.
        divParams.leftMargin = (seq % 2) == 0 // 2columns, 좌측. 왼쪽
                ? ConvertUtil.dpToPixel(getContext(), 7)
                : 0;

        divParams.rightMargin = (seq % 2) == 1 // 2columns, 우측. 오른쪽
                ? ConvertUtil.dpToPixel(getContext(), 7)
                : 0;

        this.mBinding.viewTitleDivider.setLayoutParams(divParams);
    }

    /**
     * 타이틀이 없을 경우 마진을 강제로 없애준다.
     */
    private void restoreMargin(final int seq) {
        // Clears the side margins and sets the plain height, undoing the changes connectImageTitle
        // makes to layoutContent.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) this.mBinding.layoutContent.getLayoutParams();
        params.leftMargin = 0;
        params.rightMargin = 0;
        params.height = (int) this.getResources().getDimension(R.dimen.dm0040_b_height);
        this.mBinding.layoutContent.setLayoutParams(params);
    }

    private void setInnerMargin(int seq) {
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) this.mBinding.ivVodThumbnail.getLayoutParams();
        // The left column (even seq) gets 14dp outside and 7dp inside; the right column (odd seq)
        // gets 7dp left and 14dp right, so the outer edges get 14dp and the inner gap gets 7dp per
        // side.
        int column = seq % 2;
        Context context = getContext();
        params.leftMargin = column == 0
                ? ConvertUtil.dpToPixel(context, 14)
                : ConvertUtil.dpToPixel(context, 7);
        params.rightMargin = column == 1
                ? ConvertUtil.dpToPixel(getContext(), 14)
                : ConvertUtil.dpToPixel(getContext(), 7);
        this.mBinding.ivVodThumbnail.setLayoutParams(params);
    }

    private String getClickCode(String baseCode) {
        // baseCode must be a format with one integer slot; prdSeq is the 1-based tile position, so
        // seq 0 gives 1.
        int dpSeq = ConvertUtil.convertToInt(mModel.dpSeq);
        int prdSeq = mModel.seq + 1;
        String dpSeqStr = "";
        String prdSeqStr;

        String verticalType = TextUtils.isEmpty(mModel.videoInsTpCd) ? "" : mModel.videoInsTpCd;
        boolean isAutoVod = TextUtils.equals("A", verticalType);

        // When videoInsTpCd is "A", dpSeqStr stays "" and only the tile position goes into the
        // code.
        if(!isAutoVod) {
            dpSeqStr = String.format(baseCode, dpSeq);
        }

        prdSeqStr = String.format(baseCode, prdSeq);

        String clickCode = String.format(LiveLogConstants.MODULE_DM0040_VOD_CLICK_BASE
                , dpSeqStr
                , prdSeqStr);

        // The formatted pair fills MODULE_DM0040_VOD_CLICK_BASE and is merged with the model's
        // clickCd.
        return LiveLogUtil.getMergeClickCode(mModel.clickCd, clickCode);
    }

    /**
     * 동영상 섬네일 또는 동영상명 클릭
     */
    public void onClickVodImg() {
        try {

            // Navigation runs before the GA event; an exception from either one, such as a null
            // mModel before setData, is caught and logged.
            VideoPlayerModel videoPlayerModel = new VideoPlayerModel(mModel);
            NavigationUtil.gotoVodDetailActivity(getContext(), videoPlayerModel.vmId, videoPlayerModel);

            new GAModuleModel()
                    .setModuleEventTagData(mModuleTuple, mVideoTuple, mHomeTabId, null)
                    .setGALinkTpNItemInfo("동영상상세", mVideoTuple.contVal, mVideoTuple.vmTitle)
                    .sendModuleEventTag("동영상썸네일", null, "페이지이동", "click", getClickCode(LiveLogConstants.MODULE_DM0040AB_VOD_THUMB));

        } catch (Exception e) {
            OShoppingLog.e(TAG, "onClickVodImg() Exception", e);
        }
    }

    /**
     * 동영상 이미지 또는 동영상명 클릭
     */
    public void onClickVodName() {
        try {

            // Same flow as onClickVodImg; only the GA label and the click-code constant differ.
            VideoPlayerModel videoPlayerModel = new VideoPlayerModel(mModel);
            NavigationUtil.gotoVodDetailActivity(getContext(), videoPlayerModel.vmId, videoPlayerModel);

            new GAModuleModel()
                    .setModuleEventTagData(mModuleTuple, mVideoTuple, mHomeTabId, null)
                    .setGALinkTpNItemInfo("동영상상세", mVideoTuple.contVal, mVideoTuple.vmTitle)
                    .sendModuleEventTag("동영상명", null, "페이지이동", "click",
                            getClickCode(LiveLogConstants.MODULE_DM0040AB_VOD_NAME));

        } catch (Exception e) {
            OShoppingLog.e(TAG, "onClickVodName() Exception", e);
        }
    }

    /**
     * 프로그램명 클릭 처리
     */
    public void onClickPgm() {
        try {
            // A null or empty program name gives an empty keyword for the redirect check.
            String keyword = TextUtils.isEmpty(mModel.pgmNm) ? "" : mModel.pgmNm;

            HashMap<String, String> extraParams = new HashMap<>();
            extraParams.put("selectTab", "vod");

            new SearchManager(getContext()).checkRedirectSearchUrl(keyword, extraParams, null, "result_product",
                    new SearchManager.OnRequestRedirectApi() {
                        @Override
                        public void onSuccess(boolean isContainsKeyword, String redirectUrl) {

                            //redirectUrl내에 keyword가 있을 경우, 강제로 붙여주지 않음.
                            String searchUrl;

                            // A redirect URL that already holds the keyword is used as is;
                            // otherwise the URL-encoded keyword is appended as "&k=".
                            if (isContainsKeyword) {
                                searchUrl = redirectUrl;

                            } else {//keyword가 없는 redirectUrl의 경우, 강제로 붙여줌.
                                searchUrl = redirectUrl + "&k=" + CommonUtil.getEncodedString(keyword);
                            }

                            NavigationUtil.gotoWebViewActivity(getContext(), searchUrl);
                        }

                        @Override
                        public void onError(String redirectUrl) {

                            // On error the keyword is always appended to the redirect URL passed
                            // back.
                            String searchUrl = redirectUrl + "&k=" + CommonUtil.getEncodedString(keyword);
                            NavigationUtil.gotoWebViewActivity(getContext(), searchUrl);
                        }

                        @Override
                        public void onComplete() {
                            //API호출 종료 후에 처리할 로직. 현재는 없음
                        }
                    });

            // The GA event is sent right after checkRedirectSearchUrl returns, whichever callback
            // fires; it passes null as the video tuple and empty link info.
            new GAModuleModel()
                    .setModuleEventTagData(mModuleTuple, null, mHomeTabId, null)
                    .setGALinkTpNItemInfo("", "", "")
                    .sendModuleEventTag("프로그램명", null, "페이지이동", "click", getClickCode(LiveLogConstants.MODULE_DM0040AB_PGM));
        } catch (Exception e) {
            OShoppingLog.e(TAG, "onClickPgm() Exception", e);
        }
    }

    /**
     * 관련 상품 클릭처리
     * 및 GA 등록
     */
    public void onClickMoreRelationItems() {
        try {
            // The builder gets the model's click code, content value, module tuple, tab id and
            // homeTabClickCd, with passTouch off and gestureMode on.
            new CommonRelatedItemView.Builder(getContext(), mModel.clickCd, mModel.contVal)
                    .addModuleTuple(mModuleTuple, mHomeTabId)
                    .addRpic(mModel.homeTabClickCd)
                    .passTouch(false)
                    .gestureMode(true)
                    .build();

            // The GA event passes null as the video tuple and uses the related-products click
            // code.
            new GAModuleModel()
                    .setModuleEventTagData(mModuleTuple, null, mHomeTabId, null)
                    .sendModuleEventTag("관련상품보기", null, "클릭", "click", getClickCode(LiveLogConstants.MODULE_DM0040AB_RELATED));

        } catch (Exception e) {
            OShoppingLog.e(TAG, "onClickMoreRelationItems() Exception", e);
        }
    }
}

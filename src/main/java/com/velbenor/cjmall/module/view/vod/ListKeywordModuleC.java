/*
 * Shows one related-video entry as a home-tab module: the constructor inflates and binds the
 * layout, and setData stores the video tuple and tab id, fills every view through setView, then
 * decides divider visibility. The click handlers (related items, program name, thumbnail, title)
 * read the stored model to open a screen or search. Each also sends a GA event whose click code
 * getClickCode builds from the model's tab, display and position sequences. setData must run
 * before any handler, since they all dereference mModel; failures inside a handler are caught and
 * logged rather than thrown.
 */
package com.velbenor.cjmall.module.view.vod;

import android.content.Context;
import android.graphics.Point;
import android.text.TextUtils;
import android.util.TypedValue;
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
import com.velbenor.cjmall.module.model.vod.ListKeywordModelCD;
import com.velbenor.cjmall.module.model.vod.RelatedItemModel;
import com.velbenor.cjmall.module.view.BaseModule;
import com.velbenor.cjmall.search.main.manager.SearchManager;
import com.velbenor.cjmall.voddetail.model.VideoPlayerModel;
import com.velbenor.common.lib.imagedownload.ImageLoader;
import com.velbenor.common.util.OShoppingLog;

import java.util.HashMap;
import java.util.Locale;

import app.databinding.ModuleListKeywordTypeCBinding;

/**
 * 연관동영상모듈
 * type code : DM0040C
 * view Type : module_list_keyword_type_c.xml
 */
public class ListKeywordModuleC extends BaseModule implements ListKeywordCommonModule {

    private static final String TAG = "ListKeywordModuleC";

    /**
     * Holds the same object as mVideoTuple once setData runs; handlers read from either, and
     * resizeRelatedItem trims this one's related list in place.
     */
    private ListKeywordModelCD.VideoTulpleList mModel;
    private ListKeywordModelCD.CateModuleApiTuple mModuleTuple;
    private ListKeywordModelCD.VideoTulpleList mVideoTuple;
    private ModuleListKeywordTypeCBinding mBinding;

    /**
     * Only logs the link URL of the chosen related item; it does not navigate.
     */
    private CommonRelatedItemView.OnItemSelectedListener listener = new CommonRelatedItemView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(RelatedItemModel itemModel) {
            OShoppingLog.DEBUG_LOG(TAG, "onItemSelected() " + itemModel.itemLinkUrl);
        }
    };

    public ListKeywordModuleC(Context context) {
        super(context);
        // Runs in the constructor so mBinding exists before setData or any handler touches it.
        initView();
    }

    private void initView() {

        // Inflated with no parent; the view joins the module through addModule below instead.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.module_list_keyword_type_c, null);
        mBinding = DataBindingUtil.bind(view);
        mBinding.b(this);
        addModule(view);
    } // end initView

    /**
     * 모듈 데이터를 설정한다.
     *  @param videoTulple
     * @param homeTabId
     */
    public void setData(@NonNull ListKeywordModelCD.VideoTulpleList videoTulple, @NonNull String homeTabId) {
        this.mHomeTabId = homeTabId;
        mModel = videoTulple;
        mModuleTuple = videoTulple.moduleTuple;
        mVideoTuple = videoTulple;

        // setView receives the same object just stored in mModel, so the related-item trimming it
        // triggers on mModel affects this list too.
        setView(videoTulple);

        setDivider(mModel.seq, mModel.maxSize, mModel.isShowKeyword);
    } // end setData

    /**
     * 모듈 디바이더를 설정한다.
     */
    private void setDivider(int position, int maxSize, boolean isShowKeyword) {

        // Visible only for the last position, in two cases. Examples: maxSize 10 at position 9 is
        // visible because 10 % 8 = 2; maxSize 16 at position 15 is hidden because 16 % 8 = 0.
        boolean hasVisibility = false;
        if(position == maxSize - 1) {

            if(maxSize > 8 && maxSize % 8!=0 ) {
                hasVisibility = true;
            }

        }

        // With 8 or fewer entries, the last one shows it only when the keyword is not shown. For
        // example, maxSize 5 at position 4 is visible if isShowKeyword is false and hidden if
        // true.
        if(maxSize <=8 && isShowKeyword==false && position == maxSize - 1) {
            hasVisibility = true;
        }

        mBinding.e.setVisibility(hasVisibility ? View.VISIBLE : GONE);

    }

    /**
     * 연관템 더보기 영역 텍스트뷰 클릭시...
     */
    public void onClickMoreRelationItems() {
        try {

            // Builds the related-item view from the model's click code and content value, with the
            // module tuple and home tab id attached; passTouch(false) and gestureMode(true) are
            // passed through to the builder.
            new CommonRelatedItemView.Builder(
                    getContext(), mModel.clickCd, mModel.contVal)
                    .addModuleTuple(mModel.moduleTuple, mHomeTabId)
                    .addRpic(mModel.homeTabClickCd)
                    .passTouch(false)
                    .gestureMode(true)
                    .build();

            new GAModuleModel()
                    .setModuleEventTagData(mModuleTuple, null, mHomeTabId, null)
                    .sendModuleEventTag("관련상품보기", null, "클릭", "click", getClickCode(LiveLogConstants.MODULE_DM0040AB_RELATED));
        } catch (Exception e) {
            OShoppingLog.e(TAG, "onClickMoreRelationItems() Exception", e);
        }
    } // end onClickMoreRelationItems

    /**
     * 프로그램명 클릭
     * - 프로그램명(pgmNm)으로 검색 리다이렉트 URL을 확인한 후 웹뷰를 호출한다.
     */
    public void onClickPgm() {
        try {
            // Null or empty program names become "", so the search request and the encoded k
            // parameter never see null.
            String pgm = TextUtils.isEmpty(mModel.pgmNm) ? "" :  mModel.pgmNm;

            HashMap<String, String> headerMap = new HashMap<>();
            headerMap.put("selectTab", "vod");

            SearchManager searchManager = new SearchManager(getContext());

            // The redirect lookup runs asynchronously; the GA event below is sent right after the
            // request starts, whichever callback later fires.
            searchManager.checkRedirectSearchUrl(pgm, headerMap, null, "result_product", new SearchManager.OnRequestRedirectApi() {
                @Override
                public void onSuccess(boolean isPegleCall, String url) {
                    // The program name is appended as k only when isPegleCall is false; the error
                    // path below always appends it.
                    if(!isPegleCall) {
                        url = url + "&k=" + CommonUtil.getEncodedString(pgm);
                    }

                    NavigationUtil.gotoWebViewActivity(getContext(), url);
                }

                @Override
                public void onComplete() {

                }

                @Override
                public void onError(String url) {
                    url = url + "&k=" + CommonUtil.getEncodedString(pgm);
                    NavigationUtil.gotoWebViewActivity(getContext(), url);
                }
            });

            // APP GA
            new GAModuleModel()
                    .setModuleEventTagData(mModuleTuple, null, mHomeTabId, null)
                    .setGALinkTpNItemInfo("", "", "")
                    .sendModuleEventTag("프로그램명", null, "페이지이동", "click", getClickCode(LiveLogConstants.MODULE_DM0040AB_PGM));
        } catch (Exception e) {
            OShoppingLog.e(TAG, "onClickPgm() Exception", e);
        }

    }

    /**
     * 비디오 이미지 클릭시
     * - 동영상 상세 페이지로 이동
     */
    public void onClickVodImg() {
        try {
            // The player model is built from the whole module model, and its vmId is passed
            // separately as the detail screen's id. onClickVodName repeats these steps but sends a
            // different GA label and click-code format.
            VideoPlayerModel playerModel = new VideoPlayerModel(this.mModel);
            NavigationUtil.gotoVodDetailActivity(getContext(), playerModel.vmId, playerModel);
            // APP GA
            new GAModuleModel()
                    .setModuleEventTagData(mModuleTuple, mVideoTuple, mHomeTabId, null)
                    .setGALinkTpNItemInfo("동영상상세", mVideoTuple.contVal, mVideoTuple.vmTitle)
                    .sendModuleEventTag("동영상썸네일", null, "페이지이동", "click", getClickCode(LiveLogConstants.MODULE_DM0040AB_VOD_THUMB));
        } catch (Exception e) {
            OShoppingLog.e(TAG, "onClickVodImg() Exception", e);
        }

    }

    /**
     * 비디오 이름(텍스트) 클릭시
     * - 동영상 상세 페이지로 이동
     */
    public void onClickVodName() {
        try {
            VideoPlayerModel playerModel = new VideoPlayerModel(this.mModel);
            NavigationUtil.gotoVodDetailActivity(getContext(), playerModel.vmId, playerModel);
            // APP GA
            new GAModuleModel()
                    .setModuleEventTagData(mModuleTuple, mVideoTuple, mHomeTabId, null)
                    .setGALinkTpNItemInfo("동영상상세", mVideoTuple.contVal, mVideoTuple.vmTitle)
                    .sendModuleEventTag("동영상명", null, "페이지이동", "click", getClickCode(LiveLogConstants.MODULE_DM0040AB_VOD_NAME));
        } catch (Exception e) {
            OShoppingLog.e(TAG, "onClickVodName() Exception", e);
        }

    }

    /**
     * 비디오 세팅 작업.
     * @param videoTulpleList
     */
    public void setView(@NonNull ListKeywordModelCD.VideoTulpleList videoTulpleList) {
        // Guards a direct call with null despite the NonNull annotation; nothing is changed in
        // that case.
        if (videoTulpleList == null) {
            return;
        }
        //동영상 상단 화살표 비활성
        mBinding.f.setVisibility(View.GONE);
        //동영상 상단 메시지 비활성
        mBinding.x.setVisibility(View.GONE);

        //rank.
        String rankingText = TextUtils.isEmpty(videoTulpleList.vmRanking) ? "" : videoTulpleList.vmRanking;

        //타이틀
        String titleTxt = (videoTulpleList.vmTitle==null) ?  "" : videoTulpleList.vmTitle;

        //프로그램명
        String pgmNmTxt = (videoTulpleList.pgmNm==null) ?  "" : videoTulpleList.pgmNm;

        //시청중
        String currentViewCntText = (videoTulpleList.vmViewCntTxt==null) ?  "" : videoTulpleList.vmViewCntTxt;

        // Each text field falls back to "" on null so the setText calls below never receive null.
        String vmHitCntTxt = (videoTulpleList.vmHitCntTxt==null) ?  "" : videoTulpleList.vmHitCntTxt;

        String vmCmtCntTxt = (videoTulpleList.vmCmtCntTxt==null) ?  "" : videoTulpleList.vmCmtCntTxt;

        String lastTime = (videoTulpleList.lastTime==null) ?  "" : videoTulpleList.lastTime;

        //이미지
        String imgUrl = (videoTulpleList.vmThumbImgUrl == null) ? "" : CommonUtil.appendHttpNotNull(videoTulpleList.vmThumbImgUrl);

        //isNew
        boolean isNew = videoTulpleList.isNew;

        // A null duration shows "00:00"; otherwise the millisecond total is formatted by
        // ConvertUtil.
        String time = (videoTulpleList.vmTotalMs==null) ? "00:00" : ConvertUtil.milsecToTimeFormat(videoTulpleList.vmTotalMs);

        /** 조회수 정렬 여부
         * hit : 조회수
         */
        boolean hit = TextUtils.equals("HIT",videoTulpleList.videoSortTpCd);

        /**
         * isNew
         */
        mBinding.q.setVisibility(isNew?View.VISIBLE: View.GONE);
        // The ranking view is shown only for "HIT" sorting, yet its text and size are set in every
        // case, so a later switch to HIT needs no extra step.
        mBinding.D.setVisibility(hit? View.VISIBLE: View.GONE);
        mBinding.D.setText(rankingText);
        setSortedList(hit,rankingText);

        /**
         * 프로그램명 표시 여부
         */
        mBinding.B.setVisibility(TextUtils.isEmpty(pgmNmTxt) ? View.GONE : View.VISIBLE);
        mBinding.d.setVisibility(TextUtils.isEmpty(pgmNmTxt) ?  View.GONE : View.VISIBLE);

        /**
         * time(재생시간)
         */
        mBinding.F.setText(time);
        /** 동영상명
         */
        mBinding.E.setText(titleTxt);

        /**
         * 프로그램명
         */
        mBinding.B.setText(pgmNmTxt);
        // Program names longer than 10 characters are cut to their first 10; a 12-character name
        // shows only its first 10.
        if(pgmNmTxt.length() > 10) {
            String tempPgm = pgmNmTxt.substring(0,10);
            mBinding.B.setText(tempPgm);
        } else {
            mBinding.B.setText(pgmNmTxt);
        }

        /**
         * 날짜
         */
        mBinding.y.setText(lastTime);

        /**
         * 시청중 , 조회수..
         */
        mBinding.C.setText(currentViewCntText);
        // 조회수
        mBinding.z.setText(vmHitCntTxt);
        // 메시지
        mBinding.x.setText(vmCmtCntTxt);

        /**
         * 이미지
         */
        if(!TextUtils.isEmpty(imgUrl)) {
            // Dimensions are read in pixels and truncated to int, then passed as the requested
            // size for the view r; view p gets the same URL without a size.
            int width = 	(int) getContext().getResources().getDimension(R.dimen.size_154dp);
            int height = 	(int) getContext().getResources().getDimension(R.dimen.size_86dp);

            Point point = new Point(width, height);
            ImageLoader.loadImage(mBinding.r, imgUrl, point);

            ImageLoader.loadImage(mBinding.p, imgUrl);
        } else {
            // With no thumbnail URL only r gets the default image, and p is left unchanged.
            mBinding.r.setImageResource(R.drawable.default_vod_mo_16_9);
        }

        // Every slot is hidden first, so slots left over from an earlier, longer list stay hidden
        // when this list is shorter.
        hideAllRelatedItem();

        // 연관템을 최대 5개만으로 추린다.
        resizeRelatedItem();

        // 연관템 이미지를 표시한다.
        for(int i = (videoTulpleList.relatedItemModel == null) ? -1 : videoTulpleList.relatedItemModel.size() -1; i >= 0; i--) {
            // Items fill the slots in reverse: with 3 items, i = 2 puts item 0 in slot 2, i = 1
            // puts item 1 in slot 1, and i = 0 puts item 2 in slot 0. After trimming there are at
            // most five items, so i stays within slots 0 to 4.
            setRelationItemsImage(getContext(), videoTulpleList.relatedItemModel.get(videoTulpleList.relatedItemModel.size() -1 - i), i);
        }

        //연관템 있으면
        mBinding.t.setVisibility(!CommonUtil.isNullOrZeroSizeForList(videoTulpleList.relatedItemModel)? View.VISIBLE : View.GONE);
    }

    /**
     * 연관템 이미지를 표시한다.
     *
     *  @param context
     * @param model
     * @param i
     */
    private void setRelationItemsImage(Context context, RelatedItemModel model, int i) {
        ImageView imageView = null;

        // Slots 0 to 4 map to views k, l, m, n and o in order; any other index leaves imageView
        // null, so nothing is drawn.
        switch(i) {
            case 0:
                imageView = mBinding.k;
                break;
            case 1:
                imageView = mBinding.l;
                break;
            case 2:
                imageView = mBinding.m;
                break;
            case 3:
                imageView = mBinding.n;
                break;
            case 4:
                imageView = mBinding.o;
                break;
        }

        if(imageView==null) return;

        // A null item leaves its slot hidden, as set earlier by hideAllRelatedItem.
        if(model==null) {
            return;
        }

        imageView.setVisibility(View.VISIBLE);

        String imgUrl = CommonUtil.appendHttpNotNull(model.itemImgUrl);
        // Both sides use the 30dp dimension, so the requested image size is square.
        int width = 	(int) getContext().getResources().getDimension(R.dimen.size_30dp);
        int height = 	(int) getContext().getResources().getDimension(R.dimen.size_30dp);
        // The item's harm grade and click code default to "", and both go to the loader along with
        // two fallback drawables and the square size.
        String harmGrade = TextUtils.isEmpty(model.harmGrade) ? "" : model.harmGrade;
        String clickCode = TextUtils.isEmpty(model.clickCd) ? "" : model.clickCd;

        ImageLoader.setProductImageCircleCrop(getContext(), imageView, imgUrl, harmGrade, R.drawable.adult_product_square,
                clickCode, R.drawable.dm0040_related_default_img, new Point(width, height));
    }

    /**
     * 연관템을 최대 5개만으로 추린다.
     */
    private void resizeRelatedItem() {
        if(CommonUtil.isNullOrZeroSizeForList(mModel.relatedItemModel)) {
            return;
        }

        // Removes from the end while the index is 5 or more: a list of 7 loses indices 6 and 5 and
        // keeps 5. The model's list is changed in place, not copied.
        for(int i = mModel.relatedItemModel.size() -1; i >= 5 ; i--) {
            mModel.relatedItemModel.remove(i);
        }
    }

    /**
     * 연관템 이미지를 모두 Hidden 한다.
     */
    private void hideAllRelatedItem() {
        mBinding.k.setVisibility(View.GONE);
        mBinding.l.setVisibility(View.GONE);
        mBinding.m.setVisibility(View.GONE);
        mBinding.n.setVisibility(View.GONE);
        mBinding.o.setVisibility(View.GONE);
    }

    /**
     * 순위 표시 여부에 따라 여백과 순위 글자 크기를 설정한다.
     * @param length 순위 텍스트
     */
    private void setSortedList(boolean isSortedList, String length){
        // The layout params are cast to ConstraintLayout's type, so view u must sit directly in a
        // ConstraintLayout. Its left margin is 0 when ranked and 14dp otherwise.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) mBinding.u.getLayoutParams();
        params.leftMargin = isSortedList?
                0 : ConvertUtil.dpToPixel(getContext(),14);

        mBinding.u.setLayoutParams(params);

        // The parameter holds the ranking text, not a length. Only a three-character ranking uses
        // font_5; every other length, including empty, uses font_12.
        int strLength = length.length();
        float size ;

        switch (strLength){
            case 0:
            case 1:
            case 2:
                size = getContext().getResources().getDimension(R.dimen.font_12);
                break;
            case 3:
                size = getContext().getResources().getDimension(R.dimen.font_5);
                break;
            default:
                size = getContext().getResources().getDimension(R.dimen.font_12);
                break;
        }
        // The size is already in pixels from getDimension, so COMPLEX_UNIT_PX keeps it from being
        // scaled a second time.
        mBinding.D.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }

    private String getClickCode(String format) {
        //테이블,순번,O/S구분 치환자 적용
        int tabAdminSeq = mModel.adminTabSeq;
        // dpSeq comes from a value that ConvertUtil converts to an int before formatting.
        int tabFrontSeq = mModel.frontTabSeq;
        int dpSeq = ConvertUtil.convertToInt(mModel.dpSeq);

        int positionSeq = mModel.seq + 1;//index 1부터.

        String videoInsTpCd = TextUtils.isEmpty(mModel.videoInsTpCd) ? "" : mModel.videoInsTpCd;

        // Tab sequences become table ids; for example, adminTabSeq 3 gives "tb-3".
        String adminTableId = String.format(Locale.getDefault(), "tb-%d", tabAdminSeq);
        String tableId = String.format(Locale.getDefault(), "tb-%d", tabFrontSeq);
        // format must accept one int argument: it is applied to dpSeq here, except when
        // videoInsTpCd is "A", where the O/S part is empty. It is applied to the 1-based position
        // next, so seq 0 gives position 1.
        String 	osGubun = TextUtils.equals(videoInsTpCd, "A") ? "" : String.format(format, dpSeq);
        String 	positionId = String.format(format, positionSeq);

        //테이블ID, 순번, O/S구분 치환자 적용 replace
        String baseClickCode = String.format(LiveLogConstants.MODULE_DM0040CD_VOD_CLICK_BASE, adminTableId, tableId, osGubun, positionId);

        // The four-part base code is merged with the model's own click code by LiveLogUtil to
        // produce the code sent with GA events.
        String clickCode = LiveLogUtil.getMergeClickCode(mModel.clickCd, baseClickCode);

        return clickCode;
    }

    @Override
    public String getModuleType() {
        // Matches the type code in the class comment.
        return "DM0040C";
    }
} // end ListKeywordModuleC

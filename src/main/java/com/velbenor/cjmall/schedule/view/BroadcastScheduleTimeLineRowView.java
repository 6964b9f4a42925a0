/*
 * Builds one row of a broadcast schedule timeline from a BroadcastScheduleModel.ProgramList and
 * handles clicks on its banner. setData copies the program's fields into member state and then
 * drives the rendering in a fixed order. checkRowType picks the weekday/date layout or the
 * brand-and-time layout. setImageTag packs the banner fields into an ImageInfo tag on binding view
 * r, which setSelectedBrandImage and onClickLinkUrl later read back. The public methods
 * setSelectedTimeLine, setUnSelectedTimeLine and setBrandText restyle or update the row, and they
 * rely on the state that setData stored.
 */
package com.velbenor.cjmall.schedule.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.velbenor.R;
import com.velbenor.cjmall.common.constants.LiveLogConstants;
import com.velbenor.cjmall.common.analytics.ga.model.GACommonModel;
import com.velbenor.cjmall.common.analytics.ga.model.GAKey;
import com.velbenor.cjmall.common.utils.CommonUtil;
import com.velbenor.cjmall.common.utils.ConvertUtil;
import com.velbenor.cjmall.common.utils.NavigationUtil;
import com.velbenor.cjmall.main.MainActivity;
import com.velbenor.cjmall.schedule.acitvity.ScheduleActivity;
import com.velbenor.cjmall.schedule.model.BroadcastScheduleModel;
import com.velbenor.cjmall.schedule.sharedpreference.BroadcastScheduleSharedPreference;
import com.velbenor.common.lib.imagedownload.ImageLoader;

import java.util.ArrayList;

import app.databinding.ViewBroadcastScheduleTimelineRowBinding;

/**
 * 편성표
 */
public class BroadcastScheduleTimeLineRowView extends LinearLayout {
    private static final String TAG = BroadcastScheduleTimeLineRowView.class.getSimpleName();

    private ViewBroadcastScheduleTimelineRowBinding mBinding;
    private Context mContext;

    /**
     * Program last passed to setData. setBrandView, setBrandText and onClickLinkUrl dereference
     * it, so setData must run before any of them or they fail on null.
     */
    private BroadcastScheduleModel.ProgramList mContentData;

    private String mImageUrl;
    private String mPgmNm;
    private String mPgmCd;
    private String mPgmImgLinkTpCd;
    private String mPgmImgLinkVal;
    private String mPgmImgLinkMatrNm;
    private String mLinkUrl;
    private boolean mTodayChk;

    private String mHomeTabClickCd;
    private String mClickCd;
    private String mStatusClickCd;
    private String mAppPath;

    private String mHometabId;

    private String mPgmDayOfweek;
    private boolean mIsRowType;                                     //편성표 리스트 View타입(D-day, Day of week)
    private boolean mIsLiveContent;                                 //편성표 상태
    private long mBdStartTime;                                      //방송 시작 시간 (LIVE or duration)
    /**
     * Holds only the items whose generalItemYn is "0". setBrandView and setBrandText replace it
     * with a fresh filtered list each time they run.
     */
    private ArrayList<BroadcastScheduleModel.ItemList> mMainItemList = new ArrayList<>();    // 멀티 상품 상품 여부
    private boolean mIsExtraBrand;                                  //멀티 브랜드
    /**
     * Read once from shared preferences when the row is constructed, so later preference changes
     * do not affect rows that already exist. It picks the LIVE/ONAIR wording and colours and the
     * tab label sent with click events.
     */
    private final boolean isLIveTab = BroadcastScheduleSharedPreference.getTvShoppingLive();           //탭 타입(라이브 , 플러스)

    public BroadcastScheduleTimeLineRowView(Context context) {
        super(context);
        this.mContext = context;
        initView();
    }

    /**
     *  타임라인 형태 체크 (D-day, 요일)
     */
    private void checkRowType(BroadcastScheduleModel.ProgramList contentData, boolean isExtraBrand, boolean type) {
        // When type is true, the row shows n with month, day and weekday, and neither the brand
        // view nor the status time is drawn. When false, it shows o with the brand and the
        // live/elapsed status instead.
        if(type){

            // 요일 타입
            mBinding.n.setVisibility(VISIBLE);
            mBinding.o.setVisibility(GONE);

            setPgmDateMonth(contentData.month);
            setPgmDateDay(contentData.day);
            setPgmDayOfweek(mPgmDayOfweek);
        } else {

            // 데이 타입
            mBinding.o.setVisibility(VISIBLE);
            mBinding.n.setVisibility(GONE);
            setBrandView();
            setScheduleTime(mBdStartTime);
        }
    }


    /**
     * 기본 화면 구성
     */
    private void initView() {
        // Inflating with attachToRoot true adds the layout as this LinearLayout's child. Every
        // setter dereferences mBinding, so this must run in the constructor before any data is
        // set.
        ViewBroadcastScheduleTimelineRowBinding dataBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.view_broadcast_schedule_timeline_row, this, true);
        mBinding = dataBinding;
        dataBinding.b(this);
    }

    /**
     * 라이브 상품이 있는 기획전 상품만 추출
     */
    private ArrayList<BroadcastScheduleModel.ItemList> mergeMainItemList(ArrayList<BroadcastScheduleModel.ItemList> itemList){
        // Builds a new list rather than editing the argument. The local name shadows the field,
        // which changes only when a caller assigns the result.
        int itemCount = itemList.size();
        ArrayList<BroadcastScheduleModel.ItemList> mMainItemList = new ArrayList<>();

        for(int i = 0; i<itemCount; i++){
            String generalItemYN = itemList.get(i).generalItemYn;
            // The comparison is case-insensitive and null-tolerant on generalItemYN. For example,
            // items flagged "0", "1", "0" yield a list of two.
            if ("0".equalsIgnoreCase(generalItemYN)){
                mMainItemList.add(itemList.get(i));
            }
        }

        return mMainItemList;
    }

    /**
     * 브랜드 텍스트 설정
     */
    private void setBrandName(String brandName) {

        if(TextUtils.isEmpty(brandName)){
            brandName = "";
        }

        ArrayList<String> brandSplitList = new ArrayList<>();
        // Converts the text before the space check, so the split below runs on the converted
        // string.
        brandName = ConvertUtil.checkSpecialCharacters(brandName);

        if(brandName.contains(" ")){
            String[] splitBrandName = brandName.split(" ");
            for(int i = 0; i < splitBrandName.length; i++){
                brandSplitList.add(splitBrandName[i]);
            }
        }

        String remainderText ="";

        if (brandSplitList.size() > 0) {
            // The overflow rule uses the first word only. For "ABCDEFGH Shop", the first word has
            // 8 characters, so a shows "ABCDEFGH" and b shows substring(5) = "FGH", and "Shop" is
            // not shown.
            if (brandSplitList.get(0).length() > 5) {
                remainderText = brandSplitList.get(0).substring(5, brandSplitList.get(0).length());

                //3줄 처리
                mBinding.a.setVisibility(View.VISIBLE);
                mBinding.a.setText(brandSplitList.get(0));
                mBinding.b.setVisibility(View.VISIBLE);
                mBinding.b.setText(remainderText);

            } else if(brandSplitList.size() > 1){
                //2줄 처리
                mBinding.a.setVisibility(View.VISIBLE);
                mBinding.a.setText(brandSplitList.get(0));
                mBinding.b.setVisibility(View.VISIBLE);
                mBinding.b.setText(brandSplitList.get(1));
            } else {
                //1줄 처리
                mBinding.a.setVisibility(View.VISIBLE);
                mBinding.a.setText(brandSplitList.get(0));
            }
        } else {
            // A name without spaces uses the same five-character cutoff. "Brandy" (6 chars) puts
            // "Brandy" in a and "y" in b, while "Brand" (5 chars) shows only a and hides b.
            if (brandName.length() > 5) {
                remainderText = brandName.substring(5, brandName.length());

                //3줄 처리
                mBinding.a.setVisibility(View.VISIBLE);
                mBinding.a.setText(brandName);
                mBinding.b.setVisibility(View.VISIBLE);
                mBinding.b.setText(remainderText);
            } else {
                //1줄 처리
                mBinding.a.setVisibility(View.VISIBLE);
                mBinding.a.setText(brandName);
                mBinding.b.setVisibility(View.GONE);
            }
        }

    }

    /**
     * 멀티, 싱글브랜드 유무 & 등록된 브랜드 1개일때,
     * 2개이상일때에 따른 멀티브랜드 마크 처리 구분
     */
    private void setBrandView(){

        // A multi-brand row hides both p and r, and skips brand text and the extra-brand count
        // entirely.
        if (mIsExtraBrand){
            mBinding.p.setVisibility(GONE);
            mBinding.r.setVisibility(GONE);
        } else {
            mBinding.p.setVisibility(VISIBLE);
            ArrayList<BroadcastScheduleModel.ItemList> itemList = mContentData.itemList;

            // With no items, e, a and b are hidden, so no brand name or count is shown.
            if(itemList == null || itemList.size() <= 0){
                mBinding.e.setVisibility(GONE);
                mBinding.a.setVisibility(GONE);
                mBinding.b.setVisibility(GONE);
            } else {
                // The count badge is driven by the filtered list size, not the full item count.
                mMainItemList = mergeMainItemList(mContentData.itemList);
                setExtraBrandView(mMainItemList.size());

                if(mMainItemList.size() > 0 ){
                    // lastSelectedIndex is the value setBrandText stored, so rebinding the same
                    // program restores the previously chosen brand.
                    int position = mContentData.lastSelectedIndex;
                    setBrandName(mContentData.itemList.get(position).brandName);
                } else {
                    mBinding.e.setVisibility(GONE);
                    mBinding.a.setVisibility(GONE);
                    mBinding.b.setVisibility(GONE);
                }

            }

        }

    }

    /**
     * 이미지 정보 RowView Tag 설정
     */
    private void setImageTag() {

        // Snapshots the fields set in setData, so setData must assign them before this runs.
        ImageInfo imageInfo = new ImageInfo();
        imageInfo.imgUrl     = mImageUrl;
        imageInfo.pgmNm   = mPgmNm;
        imageInfo.pgmCd      = mPgmCd;
        imageInfo.pgmImgLinkTpCd = mPgmImgLinkTpCd;
        imageInfo.pgmImgLinkVal  = mPgmImgLinkVal;
        imageInfo.pgmImgLinkMatrNm    = mPgmImgLinkMatrNm;
        imageInfo.linkUrl    = mLinkUrl;

        // The tag on r is the only source that setSelectedBrandImage and onClickLinkUrl read the
        // banner data from.
        mBinding.r.setTag(imageInfo);
    }


    /**
     * IMAGE 처리
     * @param url
     */
    private void setImgUrl(String url) {
        mImageUrl = url;
    }

    /**
     * 링크 url
     * @param contentData
     */
    private void setLinkUrl(BroadcastScheduleModel.ProgramList contentData) {

        // A null program leaves mLinkUrl at its previous value.
        if (contentData == null) {
            return;
        }

        mLinkUrl = contentData.pgmImgLink;
    }

    /**
     * 방송 날짜(일) 설정
     * @param pgmDateDay
     */
    private void setPgmDateDay(String pgmDateDay) {

        if(TextUtils.isEmpty(pgmDateDay)){
            return;
        }
        // An empty day returns early, so i keeps whatever text it already had.
        pgmDateDay = ConvertUtil.getStringNum(pgmDateDay);
        mBinding.i.setText(pgmDateDay);
    }

    /**
     * 방송 날짜(월) 설정
     * @param pgmDateMonth
     */
    private void setPgmDateMonth(String pgmDateMonth) {

        if(TextUtils.isEmpty(pgmDateMonth)){
            return;
        }
        pgmDateMonth = ConvertUtil.getStringNum(pgmDateMonth);
        mBinding.k.setText(pgmDateMonth);
    }

    /**
     * 방송 (요일)설정
     * @param pgmDayOfweek
     */
    private void setPgmDayOfweek(String pgmDayOfweek) {

        if(TextUtils.isEmpty(pgmDayOfweek)){
            return;
        }

        // The today flag wins over the computed weekday, so any non-empty weekday is shown as "오늘"
        // when todayChk is set.
        if ( mTodayChk){
            mBinding.j.setText("오늘");
        } else {
            mBinding.j.setText(pgmDayOfweek);
        }

    }

    /**
     * 방송 텍스트 설정
     * @param pgmName
     */
    private void setPgmName(String pgmName) {

        if(TextUtils.isEmpty(pgmName)){
            pgmName = "";
        }

        ArrayList<String> pgmNameSplitList = new ArrayList<>();
        // Same split-and-overflow scheme as setBrandName, but writing to s and t with a
        // six-character cutoff.
        pgmName = ConvertUtil.checkSpecialCharacters(pgmName);

        if(pgmName.contains(" ")){
            String[] splitPgmName = pgmName.split(" ");
            for(int i = 0; i < splitPgmName.length; i++){
                pgmNameSplitList.add(splitPgmName[i]);
            }
        }

        String remainderPgmName ="";

        if (pgmNameSplitList.size() > 0) {
            // For "ABCDEFGHIJ Show", the first word has 10 characters, so s shows the whole word
            // and t shows substring(6) = "GHIJ".
            if (pgmNameSplitList.get(0).length() > 6) {
                remainderPgmName = pgmNameSplitList.get(0).substring(6, pgmNameSplitList.get(0).length());

                //3줄 처리
                mBinding.s.setVisibility(View.VISIBLE);
                mBinding.s.setText(pgmNameSplitList.get(0));
                mBinding.t.setVisibility(View.VISIBLE);
                mBinding.t.setText(remainderPgmName);

            } else if(pgmNameSplitList.size() > 1){
                //2줄 처리
                mBinding.s.setVisibility(View.VISIBLE);
                mBinding.s.setText(pgmNameSplitList.get(0));
                mBinding.t.setVisibility(View.VISIBLE);
                mBinding.t.setText(pgmNameSplitList.get(1));
            } else {
                //1줄 처리
                mBinding.s.setVisibility(View.VISIBLE);
                mBinding.s.setText(pgmNameSplitList.get(0));
            }
        } else {
            // Without spaces, "Program" (7 chars) gives s = "Program" and t = "m", while a name of
            // six characters or fewer hides t.
            if (pgmName.length() > 6) {
                remainderPgmName = pgmName.substring(6, pgmName.length());

                //3줄 처리
                mBinding.s.setVisibility(View.VISIBLE);
                mBinding.s.setText(pgmName);
                mBinding.t.setVisibility(View.VISIBLE);
                mBinding.t.setText(remainderPgmName);
            } else {
                //1줄 처리
                mBinding.s.setVisibility(View.VISIBLE);
                mBinding.s.setText(pgmName);
                mBinding.t.setVisibility(View.GONE);
            }
        }
    }

    private void setScheduleTime(long bdStartTime){

        // mIsLiveContent comes from programList.liveChk in setData. Live rows show f with "LIVE"
        // on the live tab or "ONAIR" otherwise, and hide l.
        if (mIsLiveContent) {

            //방송 상태 LIVE, ONAIR 처리
            mBinding.f.setVisibility(View.VISIBLE);
            mBinding.l.setVisibility(View.GONE);

            if(isLIveTab) {
                mBinding.f.setText("LIVE");
            } else {
                mBinding.f.setText("ONAIR");
            }

        } else {

            //방송 상태 걸린 날짜 처리
            mBinding.f.setVisibility(View.GONE);
            mBinding.l.setVisibility(View.VISIBLE);

            if(isLIveTab) {
                mBinding.l.setTextColor(getResources().getColor(R.color.color3_20));
            } else {
                mBinding.l.setTextColor(getResources().getColor(R.color.color3_21));
            }
            // Non-live rows show the text ConvertUtil.getElapsedTime derives from the stored start
            // time.
            mBinding.l.setText(ConvertUtil.getElapsedTime(bdStartTime));
        }

    }

    /**
     * 타임라인 선택 된 상태로 변경
     */
    public void setSelectedTimeLine() {

        // Multi-brand rows keep their background untouched, but the status block below is still
        // refreshed.
        if (mIsExtraBrand) {

        } else {
            mBinding.o.setBackgroundResource(R.drawable.timeline_on_bg);
            mBinding.p.setBackgroundColor(ContextCompat.getColor(mContext, android.R.color.transparent));
            mBinding.r.setVisibility(VISIBLE);

            if (mIsRowType) {
                //요일타입
                mBinding.n.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color3_24));
            }
        }

        // Repeats the status rendering from setScheduleTime, but takes labels and colours from
        // resources and reads mBdStartTime rather than a parameter.
        if (mIsLiveContent) {
            //방송 상태 LIVE, ONAIR 처리
            mBinding.f.setVisibility(View.VISIBLE);
            mBinding.l.setVisibility(View.GONE);

            if(isLIveTab) {
                mBinding.f.setTextColor(mContext.getResources().getColor(R.color.color3_20));
                mBinding.f.setText(mContext.getResources().getString(R.string.tv_live));
            } else {
                mBinding.f.setTextColor(mContext.getResources().getColor(R.color.color3_21));
                mBinding.f.setText(mContext.getResources().getString(R.string.broadcast_schedule_onair));
            }
        } else {
            //방송 상태 걸린 날짜 처리
            mBinding.f.setVisibility(View.GONE);
            mBinding.l.setVisibility(View.VISIBLE);

            if(isLIveTab) {
                mBinding.l.setTextColor(mContext.getResources().getColor(R.color.color3_20));
            } else {
                mBinding.l.setTextColor(mContext.getResources().getColor(R.color.color3_21));
            }
            mBinding.l.setText(ConvertUtil.getElapsedTime(mBdStartTime));
        }

    }

    /**
     * 타임라인 선택 안된 상태로 변경
     */
    public void setUnSelectedTimeLine() {

        // Reverses setSelectedTimeLine: o becomes transparent, p and the weekday block take
        // color3_23, and r is hidden again.
        if (mIsExtraBrand) {

        } else {
            mBinding.o.setBackgroundResource(android.R.color.transparent);
            mBinding.p.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color3_23));
            mBinding.r.setVisibility(GONE);

            if (mIsRowType) {
                //요일타입
                mBinding.n.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color3_23));
            }
        }

        if (mIsLiveContent) {
            //방송 상태 LIVE, ONAIR 처리
            mBinding.f.setVisibility(View.VISIBLE);
            mBinding.l.setVisibility(View.GONE);

            if(isLIveTab) {
                mBinding.f.setTextColor(mContext.getResources().getColor(R.color.color3_20));
                mBinding.f.setText(mContext.getResources().getString(R.string.tv_live));
            } else {
                mBinding.f.setTextColor(mContext.getResources().getColor(R.color.color3_21));
                mBinding.f.setText(mContext.getResources().getString(R.string.broadcast_schedule_onair));
            }
        } else {
            //방송 상태 걸린 날짜 처리
            mBinding.f.setVisibility(View.GONE);
            mBinding.l.setVisibility(View.VISIBLE);
            // Unselected non-live rows use color2_1 whatever the tab, unlike the tab-dependent
            // colour in the selected state.
            mBinding.l.setTextColor(mContext.getResources().getColor(R.color.color2_1));
            mBinding.l.setText(ConvertUtil.getElapsedTime(mBdStartTime));
        }

    }

    /**
     * 현재 선택된 브랜드로 텍스트 설정
     */
    public void setBrandText(int position) {

        if (mIsExtraBrand){

        } else {
            // A missing or empty item list returns without touching the badge, the text or the
            // stored index.
            ArrayList<BroadcastScheduleModel.ItemList> itemList = mContentData.itemList;

            if(itemList == null || itemList.size() <= 0)
                return;

            // Refilters on every call, so the count badge is updated even when the position is
            // rejected below.
            mMainItemList = mergeMainItemList(mContentData.itemList);

            setExtraBrandView(mMainItemList.size());

            // The position is checked against the filtered list. With 3 main items, position 3
            // returns with no change, while position 1 passes.
            if(mMainItemList.size() <= 0 || position >= mMainItemList.size()){
                return;
            }

            setBrandName(mContentData.itemList.get(position).brandName);

            // Storing the accepted position lets setBrandView show the same brand on the next
            // setData for this program.
            mContentData.lastSelectedIndex = position;
        }

    }

    /**
     * 데이터 설정
     * @param programList
     * @param category
     * @param isExtraBrand
     * @param isRowType
     */
    public void setData(BroadcastScheduleModel.ProgramList programList, String category, boolean isExtraBrand, boolean isRowType) {

        // A null program leaves the row and all stored state unchanged.
        if(programList == null) {
            return;
        }

        //스케줄 삭제여부 처리
        mBinding.c(programList.removeDiv);

        //컨텐츠 데이터 세팅
        mContentData = programList;

        //기본 카테고리 아이디 저장
        mHometabId = category;
        // Must be stored before checkRowType, because setBrandView branches on it.
        mIsExtraBrand = isExtraBrand;

        //라이브 시작 시간
        mBdStartTime = programList.bdStartTime;

        //방송 상태 보정(라이브 / 걸린 시간)
        mIsLiveContent = programList.liveChk;

        //오늘 날짜 체크(오늘)
        mTodayChk = programList.todayChk;

        //스케줄명 저장 (배너 전용)
        mPgmNm = programList.pgmNm;
        mPgmCd = programList.pgmCd;
        // When the link type is null, mPgmImgLinkTpCd keeps its previous value, not null.
        if (programList.pgmImgLinkTpCd != null){
            mPgmImgLinkTpCd = programList.pgmImgLinkTpCd.code;
        }
        mPgmImgLinkVal = programList.pgmImgLinkVal;
        mPgmImgLinkMatrNm = programList.pgmImgLinkMatrNm;


        //리스트 형태 (요일,D-day) 형태
        mIsRowType = isRowType;

        mClickCd = programList.clickCd;
        mStatusClickCd = programList.statusClickCd;

        // The app path depends on the hosting activity. Any other context leaves mAppPath
        // unchanged.
        if (mContext instanceof MainActivity) {
            mAppPath = String.format(LiveLogConstants.APP_PATH_HOME_TAB, category);  // 홈탭 플랜 탭
        } else if (mContext instanceof ScheduleActivity) {
            mAppPath = LiveLogConstants.APP_PATH_SCHEDULE_LIVE;
        }

        mHomeTabClickCd = programList.homeTabClickCd;

        // If getWeek throws, mPgmDayOfweek is set to null and the label is cleared. Null makes
        // setPgmDayOfweek skip the label.
        try {
            //스케줄 요일
            mPgmDayOfweek = ConvertUtil.getWeek(mContext, programList.pgmDayOfweek);
        } catch (Exception e) {
            e.printStackTrace();
            mPgmDayOfweek = null;
            mBinding.j.setText("");
        }

        //링크 URL 설정
        setLinkUrl(programList);

        //이미지 퍼블리셔트 설정
        setImgUrl(programList.pgmImgUrl);
        // The fields above must already be set here. setBrandView reads mContentData and
        // setScheduleTime reads mIsLiveContent and isLIveTab.
        checkRowType(programList, mIsExtraBrand, isRowType);
        // Runs after setLinkUrl and setImgUrl, so the tag carries the current link and image URL.
        setImageTag();
        // Must follow setImageTag, since it reads the tag back from r.
        setSelectedBrandImage();

    }

    /**
     * 세부 내용 설정(브랜드 이미지,방송프로그램이름)
     */
    private void setSelectedBrandImage(){

        // The tag is ImageInfo only after setImageTag has run. Otherwise nothing on the row
        // changes here.
        Object tag = mBinding.r.getTag();
        if ( tag instanceof  ImageInfo) {

            ImageInfo imageInfo = (ImageInfo) tag;
            String imageUrl = imageInfo.imgUrl;
            String pgmNm = imageInfo.pgmNm;

            // u is visible only when the program carries a non-empty link URL.
            if (!TextUtils.isEmpty(imageInfo.linkUrl)) {
                mBinding.u.setVisibility(View.VISIBLE);
            } else {
                mBinding.u.setVisibility(View.GONE);
            }

            // The image loader is called in both branches. A non-empty image URL hides the name
            // fields s and t, and an empty one fills them from the program name instead.
            if (!TextUtils.isEmpty(imageUrl)) {
                ImageLoader.broadcastScheduleloadCircleImage(mBinding.q, imageUrl);
                mBinding.s.setVisibility(GONE);
                mBinding.t.setVisibility(GONE);
            } else {
                ImageLoader.broadcastScheduleloadCircleImage(mBinding.q, imageUrl);
                setPgmName(pgmNm);
            }
        }
    }

    /**
     * 멀티브랜드 등록 여부
     * @param extraCnt
     */
    public void setExtraBrandView(int extraCnt) {

        // Counts below 2 hide e. For 4 main items, e is shown and c reads "3", the count minus the
        // one shown by name.
        if (extraCnt == 0 || extraCnt < 2) {
            mBinding.e.setVisibility(GONE);
        } else {
            mBinding.e.setVisibility(VISIBLE);
            String extractCount = String.valueOf(extraCnt - 1);
            mBinding.c.setText(extractCount);
        }

    }

    /**
     * 배너 이미지 정보 (RowView Tag)
     */
    class ImageInfo {
        /**
         * Fields mirror the member values at the moment setImageTag ran, so later member changes
         * do not reach an existing tag.
         */
        public String imgUrl;
        public String pgmNm;
        public String pgmCd;
        public String pgmImgLinkTpCd;
        public String pgmImgLinkVal;
        public String pgmImgLinkMatrNm;
        public String linkUrl;
    }

    /**
     * 배너 클릭 이벤트
     * @param v
     */
    public void onClickLinkUrl(View v) {

        // Returns early without an event or navigation when the program has no link. The decision
        // uses the member field, while the URL opened comes from the tag.
        if(TextUtils.isEmpty(mLinkUrl)){
            return;
        }

        // Only a view carrying the ImageInfo tag, which setImageTag puts on r, leads to an event
        // and navigation.
        Object tag = v.getTag();
        if (tag instanceof ImageInfo) {
            ImageInfo imageInfo = (ImageInfo) tag;

            // The event code is mContentData.commonClickCd joined with the banner constant. The
            // program type label follows isLIveTab.
            new GACommonModel().setEventCategory("편성표", null, null)
                    .setEventAction(null, "common", "공통")
                    .setEventLabel("기획 PGM 배너", null)
                    .addDimensions(GAKey.EVENT_PRODUCT_PGMCD_103, imageInfo.pgmCd)
                    .addDimensions(GAKey.EVENT_PRODUCT_PGMNM_104, imageInfo.pgmNm)
                    .addDimensions(GAKey.EVENT_PRODUCT_PGM_TYPE_105, isLIveTab ? "오쇼핑라이브" : "오쇼핑플러스")
                    .setGALinkTpNItemInfo(imageInfo.pgmImgLinkTpCd, imageInfo.pgmImgLinkVal, imageInfo.pgmImgLinkMatrNm)
                    .sendCommonEventTag(mContentData.commonClickCd + LiveLogConstants.BROADCAST_SCHEDULE_PGM_BANNER, "click", "페이지이동");

            // The home tab click code from setData is appended to the link before the web view is
            // opened.
            String url = CommonUtil.appendRpic(imageInfo.linkUrl, mHomeTabClickCd);

            NavigationUtil.gotoWebViewActivity(mContext, url);
        }
    }


}

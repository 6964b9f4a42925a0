/*
 * A single cell of a two-column gallery that shows one content item: a square thumbnail, a title
 * and summary text, and a video arrow when any page of the item is a video. setData(itemData,
 * homeTabId, listener) stores the module context first. A start item then fetches the first page;
 * any other item is drawn by setData(itemData). When the item drawn is the last of its page and
 * more data exists, the next page is fetched. Each loaded page gets its flags normalized, is
 * padded to an even count on the final page, and is converted with the inherited remodel before
 * being passed to the listener. A click opens the layer activity with the host activity's item
 * list and sends a GA event.
 */
package com.velbenor.cjmall.module.view.olivemarket;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel;
import com.velbenor.cjmall.common.utils.CommonUtil;
import com.velbenor.cjmall.common.utils.ConvertUtil;
import com.velbenor.cjmall.common.utils.NavigationUtil;
import com.velbenor.cjmall.domain.module.ModuleModel;
import com.velbenor.cjmall.main.MainActivity;
import com.velbenor.cjmall.main.StackHomeTabActivity;
import com.velbenor.cjmall.module.OnCompleteLoadModuleListListener;
import com.velbenor.cjmall.module.activity.OliveMarketModuleLayerActivity;
import com.velbenor.cjmall.module.model.olivemarket.ContentType;
import com.velbenor.cjmall.module.model.olivemarket.ContentsPageItem;
import com.velbenor.cjmall.module.model.olivemarket.OliveMarketModel;
import com.velbenor.common.lib.imagedownload.ImageLoader;
import com.velbenor.common.player.util.VideoUtil;
import com.velbenor.common.util.OShoppingLog;

import app.databinding.OliveMarketGalleryBinding;

import java.util.ArrayList;

import rx.android.schedulers.AndroidSchedulers;

/**
 * 올리브마켓 전시 A-갤러리
 */
public class OliveMarketModuleAGallery extends OliveMarketModule {

    private static final String TAG = OliveMarketModuleAGallery.class.getSimpleName();

    /**
     * Requested size passed to ImageLoader.loadSquareImage for the thumbnail.
     */
    private static final int IMAGE_SIZE = 640;
    private static final int IMAGE_SIZE_LOW = 320;

    /**
     * Inflated by initView, which both constructors call, so every other method can assume it is
     * set.
     */
    private OliveMarketGalleryBinding mBinding;
    /**
     * Receives the remodeled ModuleModel list after each page load; it may be null, and then the
     * loaded page is dropped.
     */
    private OnCompleteLoadModuleListListener mCompleteLoadDataListener;

    private String mHomeTabId;                      // 탭 아이디
    private String mHomeTabClickCd;                 // 홈탭 클릭코드
    private String mModuleId;                       // 모듈 아이디
    private String mViewType;                       // 뷰 타입 코드
    /**
     * Last page number used. It is incremented before each request, so with itemData.pageNo 2 the
     * next request asks for page 3.
     */
    private int mPageNo = 0;                        // 페이지 번호

    private OliveMarketModel.ModuleApiTuple mModuleApiTuple;	// 모듈 정보
    private GAModuleModel mGAModuleModel;                       // GA 모델
    private ArrayList<ContentType> mContentTypeTupleList;       // 모듈 컨텐츠 타입 정보
    private String mContentsClickCd;                            // 클릭코드
    /**
     * Holds "dpCateContId,contVal", with a null part written as empty. For example id "A1" and
     * contVal null give "A1,". It is null when both parts are empty.
     */
    private String mContentCd;                                  // 구분코드, 검색키워드

    /**
     * Index of this cell in its module's list, 0 by default. It caps visibility against
     * contsDispCnt and is the start position handed to the layer screen.
     */
    private int mSelectedPosition;                              // position 정보
    /**
     * True for the padding placeholder added by checkItemSize; clicks on it are ignored.
     */
    private boolean mIsEmptyModule;                             // 빈 모듈 여부

    public OliveMarketModuleAGallery(Context context) {
        super(context);
        initView();
    }

    public OliveMarketModuleAGallery(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * The gallery plays no video, so these video hooks do nothing and getMiddleVideoModule returns
     * null.
     */
    @Override
    public void pauseAllVideo() {
    }

    @Override
    public SparseArray<View> getMiddleVideoModule(VideoUtil.VideoAutoplayPivot middlePivot) {
        return null;
    }

    @Override
    public void playContinueAfterReturn(Intent returnIntent) {
    }

    @Override
    public void releaseAllVideo(boolean releaseAll) {
    }

    /**
     * Inflates the layout into this view and hands this instance to the binding, so the layout's
     * expressions can reach this view's public methods.
     */
    public void initView() {
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        mBinding = DataBindingUtil.inflate(layoutInflater, AppResources.layout.module_olive_market_a_gallery, this, true);
        mBinding.setGallery(this);
    }

    /**
     * Stores the tab, listener and module data shared by paging and click handling. Module info is
     * set before any request below is started.
     */
    public void setData(OliveMarketModel.ContentsApiTuple itemData, String homeTabId, OnCompleteLoadModuleListListener completeLoadDataListener) {
        mHomeTabId = homeTabId;
        mCompleteLoadDataListener = completeLoadDataListener;
        setModuleInfo(mHomeTabId, itemData.dpCateModuleId, itemData.bannDpSeq, itemData.keywordDpSeq, itemData.contTpNo);
        mModuleId = itemData.dpCateModuleId;
        mViewType = itemData.viewTpCd;
        mPageNo = itemData.pageNo;
        // A new GA model is built on each call, with link type and item info left null.
        mGAModuleModel = new GAModuleModel();
        mGAModuleModel.setModuleEventTagData(itemData.moduleApiTuple, homeTabId, itemData.contDpSeq, itemData.dpSeq, null)
                .setGALinkTpNItemInfo(null, null, null);
        mModuleApiTuple = itemData.moduleApiTuple;
        mContentTypeTupleList = itemData.galleryContentTypeTupleList;

        // 구분코드, 검색키워드
        if (!TextUtils.isEmpty(itemData.dpCateContId) || !TextUtils.isEmpty(itemData.contVal)) {
            mContentCd = (itemData.dpCateContId == null ? "" : itemData.dpCateContId) + "," + (itemData.contVal == null ? "" : itemData.contVal);
        } else {
            mContentCd = null;
        }

        // A start item carries no content to draw; it only requests the first page and lets the
        // listener build the rows.
        if (itemData.isStart) {
            OShoppingLog.DEBUG_LOG(TAG, "setData() isStart");
            requestOliveMarketItem(true);
        } else {
            OShoppingLog.DEBUG_LOG(TAG, "setData() no start");

            setData(itemData);
        }

    }

    /**
     * The click codes are stored before the empty check, so a placeholder keeps them too.
     */
    public void setData(OliveMarketModel.ContentsApiTuple itemData) {
        mHomeTabClickCd = itemData.homeTabClickCd;
        mContentsClickCd = itemData.tbimgClickCd;
        if (itemData.isEmptyModule) {
            mIsEmptyModule = true;
            // A placeholder hides its root but still reaches the paging check below.
            mBinding.rootLayout.setVisibility(View.GONE);
        } else {
            mIsEmptyModule = false;

            setImage(itemData.contImgFileUrl1);
            setTitleView(itemData.contTextCont1, itemData.contTextCont2);
            setVideoIcon(itemData);
            setMargin(itemData.isLeftItem);

            // 리스트로 내려온 이미지 중, contsDispCnt에 명시된 개수만큼 이미지 노출.
            if (itemData.moduleApiTuple != null && itemData.moduleApiTuple.contsDispCnt != null) {
                // With contsDispCnt 4, positions 0 to 3 stay visible and position 4 or higher is
                // hidden.
                if (mSelectedPosition >= itemData.moduleApiTuple.contsDispCnt) {
                    mBinding.rootLayout.setVisibility(View.GONE);
                } else {
                    mBinding.rootLayout.setVisibility(View.VISIBLE);
                }
            } else {
                mBinding.rootLayout.setVisibility(View.VISIBLE);
            }
        }


        OShoppingLog.DEBUG_LOG(TAG, "setData() isExistMoreData : " + itemData.isExistMoreData);

        // 추가 데이터 읽기
        if (itemData.isExistMoreData) {
            requestOliveMarketItem(false);
        }
    }

    /**
     * True when any page has contTpCd "V", ignoring case; a null or empty page list gives false.
     */
    private boolean isHasVideoContent(OliveMarketModel.ContentsApiTuple item) {
        boolean videoGubun = false;

        if (item.contPageTupleList == null || item.contPageTupleList.size() == 0) {
            return videoGubun;
        }

        for (ContentsPageItem pageItem : item.contPageTupleList) {
            if ("V".equalsIgnoreCase(pageItem.contTpCd)) {
                videoGubun = true;
                break;
            }
        }

        return videoGubun;
    }

    /**
     * Gallery item의 vertical Divider가 위치할 방향을 지정함.
     *
     * @param isLeftItem Layer GalleryList의 좌측 아이템 여부
     */
    public void setVerticalDivider(boolean isLeftItem) {
        // Moves the info container to the start or end of its parent, following which column the
        // item is in.
        LinearLayout.LayoutParams infoContainerParams = (LinearLayout.LayoutParams) mBinding.infoContainer.getLayoutParams();

        if (isLeftItem) {
            infoContainerParams.gravity = Gravity.START;
        } else {
            infoContainerParams.gravity = Gravity.END;
        }

        mBinding.infoContainer.setLayoutParams(infoContainerParams);
    }

    /**
     * The left column gets 18dp outside and 1dp inside, and the right column the mirror image.
     * This leaves the 2dp gap that setImage subtracts from the screen width.
     */
    public void setMargin(boolean isLeftItem) {
        RelativeLayout.LayoutParams rootLayoutParams = (RelativeLayout.LayoutParams) mBinding.rootLayout.getLayoutParams();
        if (isLeftItem) {
            rootLayoutParams.leftMargin = (int) getContext().getResources().getDimension(AppResources.dimen.size_18dp);
            rootLayoutParams.rightMargin = (int) getContext().getResources().getDimension(AppResources.dimen.size_1dp);
        } else {
            rootLayoutParams.leftMargin = (int) getContext().getResources().getDimension(AppResources.dimen.size_1dp);
            rootLayoutParams.rightMargin = (int) getContext().getResources().getDimension(AppResources.dimen.size_18dp);
        }
        mBinding.rootLayout.setLayoutParams(rootLayoutParams);

        // 마진이 변경되었을 때 이미지 사이즈 다시 설정
        setImageSize();
    }



    private void setImage(String imgUrl) {
        LinearLayout.LayoutParams infoContainerParams = (LinearLayout.LayoutParams) mBinding.infoContainer.getLayoutParams();
        // Initial width is half the screen minus the 2dp gap. For example, on a 1080px screen
        // where 2dp is 6px, (1080 - 6) / 2 = 537px. setImageSize later replaces this with the
        // measured width.
        infoContainerParams.width = Math.round((CommonUtil.getDisplayWidth(getContext()) - ConvertUtil.dpToPixel(getContext(), 2)) / 2.f);
        mBinding.infoContainer.setLayoutParams(infoContainerParams);

        ImageLoader.loadSquareImage(mBinding.thumbnail, imgUrl, IMAGE_SIZE);
    }

    /**
     * 레이아웃 후 rootLayout 너비에 맞춰 정사각형 크기로 지정
     */
    private void setImageSize() {
        // Posting waits until layout is done; before layout getWidth would return 0 and the
        // container would collapse.
        mBinding.rootLayout.post(() -> {
            int width = mBinding.rootLayout.getWidth();

            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mBinding.infoContainer.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = width;
            mBinding.infoContainer.setLayoutParams(layoutParams);
        });
    }

    private void setTitleView(String title, String summary) {
        if (TextUtils.isEmpty(title)) {
            title = "";
        }

        if (TextUtils.isEmpty(summary)) {
            summary = "";
        }

        // Title "A" and summary "B" give "A\nB". An empty title gives the summary alone, with no
        // leading newline, and both empty give "".
        String titleSummaryText = title + (title.length() != 0 ? "\n" : "") + summary;
        mBinding.titleText.setText(titleSummaryText);
    }

    private void setVideoIcon(OliveMarketModel.ContentsApiTuple item) {
        if (isHasVideoContent(item)) {
            mBinding.arrowImage.setVisibility(View.VISIBLE);
        } else {
            mBinding.arrowImage.setVisibility(View.GONE);
        }
    }

    public void onClickContents() {
        if (mIsEmptyModule) {
            return;
        }

        // The list may be null when the context is neither host activity.
        NavigationUtil.gotoOliveMarketLayer(getContext(), OliveMarketModuleLayerActivity.ViewType.TYPE_A, mModuleId, mHomeTabId, mSelectedPosition, getOliveMarketList());

        sendGA(mContentsClickCd);
    }

    /**
     * Asks the host activity for the item list stored under this module id; any other context
     * gives null.
     */
    private ArrayList<OliveMarketModel.ContentsApiTuple> getOliveMarketList() {
        Context context = getContext();
        if (context instanceof MainActivity) {
            return ((MainActivity) context).getOliveMarketList(mModuleId);
        } else if (context instanceof StackHomeTabActivity) {
            return ((StackHomeTabActivity) context).getOliveMarketList(mModuleId);
        }
        return null;
    }

    private void sendGA(String clickCd) {
        // The GA model exists only after the three-argument setData has run.
        if (mGAModuleModel != null) {
            mGAModuleModel.sendModuleEventTag("썸네일", null, "클릭", "click", clickCd);
        }
    }

    /**
     * Start requests skip the paging-more indicator. The page number is raised before the call,
     * and results are delivered on the main thread.
     */
    private void requestOliveMarketItem(boolean isStart) {
        if (!isStart) {
            showPagingMore();
        }

        mPageNo = mPageNo + 1;
        requestOliveMarketItem(mPageNo)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onOliveMarketItemLoaded, this::onOliveMarketItemError);
    }

    /**
     * Hides both indicators, normalizes the page flags, and converts the page under the gallery
     * module code before notifying the listener.
     */
    private void onOliveMarketItemLoaded(OliveMarketModel result) {
        OShoppingLog.DEBUG_LOG(TAG, "requestOliveMarketItem()");
        hidePagingMore();
        hideProgressbar();

        ArrayList<OliveMarketModel.ContentsApiTuple> list = remodelExistMoreData(result.contApiTupleList, result.isExistMoreData);

        ArrayList<ModuleModel> moduleModelList = remodel(mModuleApiTuple, list, mContentTypeTupleList, "DM0044A_GALLERY", mModuleId, mViewType, result.tcmdClickCd,
                result.homeTabClickCd, mPageNo);

        if (mCompleteLoadDataListener != null) {
            mCompleteLoadDataListener.onComplete(moduleModelList, mModuleId, "DM0044A_GALLERY");
        }
    }

    /**
     * On failure only the indicators are hidden and the error is logged; mPageNo stays
     * incremented.
     */
    private void onOliveMarketItemError(Throwable throwable) {
        hidePagingMore();
        hideProgressbar();

        OShoppingLog.e(TAG, "requestOliveMarketItem() Exception", throwable);
    }

    /**
     * Clears both flags on every item but the last. The last item carries isExistMoreData and is
     * marked last of the module when no more data exists. A null element returns null at once, and
     * the items before it are already changed. For example, three items with no more data leave
     * item 2 marked last, and checkItemSize then appends a fourth, empty item.
     */
    private ArrayList<OliveMarketModel.ContentsApiTuple> remodelExistMoreData(ArrayList<OliveMarketModel.ContentsApiTuple> items, boolean isExistMoreData) {
        int itemSize = items.size();

        OliveMarketModel.ContentsApiTuple item;
        for (int i = 0; i < itemSize; i++) {
            item = items.get(i);

            if (item == null) {
                return null;
            }

            if (i < itemSize - 1) {
                item.isExistMoreData = false;
                item.isLastOfSameModule = false;
            } else {
                item.isExistMoreData = isExistMoreData;
                item.isLastOfSameModule = !isExistMoreData;
            }
        }

        if (!isExistMoreData) {
            items = checkItemSize(items);
        }

        return items;
    }

    /**
     * Appends an empty placeholder when the count is odd, so the final left/right pair is
     * complete. A null or empty list is returned unchanged.
     */
    private ArrayList<OliveMarketModel.ContentsApiTuple> checkItemSize(ArrayList<OliveMarketModel.ContentsApiTuple> items) {
        if (items != null && items.size() > 0) {
            if (!CommonUtil.isEvenNumber(items.size())) {
                OliveMarketModel.ContentsApiTuple item = new OliveMarketModel.ContentsApiTuple();
                item.isEmptyModule = true;
                item.isExistMoreData = false;
                item.isLastOfSameModule = true;

                items.add(item);
            }
        }

        return items;
    }

    /**
     * Only the first item shows its content type; every later item has the flag cleared. The list
     * is changed in place and returned.
     */
    private ArrayList<OliveMarketModel.ContentsApiTuple> getContentTypeFlag(ArrayList<OliveMarketModel.ContentsApiTuple> allItems) {
        int index = 0;

        for (OliveMarketModel.ContentsApiTuple contentsApiTuple : allItems) {
            if (index > 0) {
                contentsApiTuple.isShowContentsType = false;
            } else {
                contentsApiTuple.isShowContentsType = true;
            }

            index++;
        }

        return allItems;
    }

    public int getSelectedPosition() {
        return mSelectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        // Negative positions are ignored and the previous value is kept.
        if (selectedPosition < 0) return;

        mSelectedPosition = selectedPosition;
    }

    /**
     * Adds a 20dp top margin when a header module sits above this cell; otherwise the margin is 0.
     */
    public void setModuleStartMargin(boolean hasHeaderModule) {
        RelativeLayout.LayoutParams rootLayoutParams = (RelativeLayout.LayoutParams) mBinding.rootLayout.getLayoutParams();
        if (hasHeaderModule) {
            rootLayoutParams.topMargin = ConvertUtil.dpToPixel(getContext(), 20);
        } else {
            rootLayoutParams.topMargin = 0;
        }
        mBinding.rootLayout.setLayoutParams(rootLayoutParams);
    }
}

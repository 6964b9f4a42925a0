/*
 * Builds the scrolling VOD detail screen from a detail model and a related-VOD model. setData
 * stores both models. parseVodDetailModel orders the modules into mModuleList, and
 * setModuleRecycler builds a new adapter and scroll listener over that list. The scroll listener
 * toggles a shadow and asks the host VodDetailActivity to shrink or enlarge the video, using
 * isResizing and isTop as shared state to ignore requests while an animation runs. To refresh
 * related VODs, a caller saves the scroll position, then calls setRelatedVodList. That method
 * replaces the entries from vodPosition onward and restores the saved position.
 */
package com.velbenor.cjmall.voddetail.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.activity.BaseActivity;
import com.velbenor.cjmall.common.manager.NavigationManager;
import com.velbenor.cjmall.module.model.vod.RelatedItemModel;
import com.velbenor.cjmall.voddetail.activity.VodDetailActivity;
import com.velbenor.cjmall.voddetail.adapter.VodModuleRecyclerAdapter;
import com.velbenor.cjmall.voddetail.model.RelatedVodModel;
import com.velbenor.cjmall.voddetail.model.VodDetailModel;
import com.velbenor.cjmall.voddetail.model.VodDetailModelInterface;
import com.velbenor.cjmall.voddetail.view.module.VodInfoModule;
import com.velbenor.common.util.OShoppingLog;

import app.databinding.VodDetailInfoBinding;

import java.util.ArrayList;

import static com.velbenor.cjmall.voddetail.util.VodDetailModuleUtil.MODULE_IMAGE_BANNER;
import static com.velbenor.cjmall.voddetail.util.VodDetailModuleUtil.MODULE_KEYWORD;
import static com.velbenor.cjmall.voddetail.util.VodDetailModuleUtil.MODULE_RELATED_ITEM;
import static com.velbenor.cjmall.voddetail.util.VodDetailModuleUtil.MODULE_VOD_INFO;

public class VodDetailInfoLayout extends ConstraintLayout {
    private final String TAG = VodDetailInfoLayout.class.getSimpleName();

    /** 뷰 */
    private VodDetailInfoBinding mBinding;

    /** context */
    private Context mContext;

    /** adapter */
    private VodModuleRecyclerAdapter mAdapter;

    /** model */
    private ArrayList<VodDetailModelInterface> mModuleList;

    /** 방송 정보 데이터 모델 */
    private VodDetailModel mVodDetailModel;

    /** 관련 영상 데이터 모델 */
    private RelatedVodModel mRelatedVodModel;

    /** app path */
    private String mAppPath;

    /** 관련 영상 시작 위치 */
    private int vodPosition = 0;

    /** 앵커모드 여부 */
    private boolean mAnchor    = false;

    /** vod 정렬 타입 */
    private String mOrderType  = "BEST";

    /** 연속상영 여부 */
    private boolean mIsContinousPlay = true;

    /** vm id */
    private String mVmId;

    /** Navigation Manager */
    private NavigationManager mNavigationManager;

    /** 스크롤 리스너 */
    private RecyclerView.OnScrollListener mScrollListener;

    /** 스크롤 위치 저장 변수 */
    private int mScrollPos    = 0;
    /**
     * Pixel top of the first attached child, saved by saveScrollOffset. Both saved values drop
     * back to 0 after goToScrollOffset, so a restore without a fresh save goes to the top.
     */
    private int mScrollOffset = 0;

    public VodDetailInfoLayout(Context context) {
        super(context);
        initView(context);
    }

    public VodDetailInfoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public VodDetailInfoLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * The layout is inflated with attachToRoot false, then added by hand and bound from that same
     * view.
     */
    private void initView(Context context) {
        mContext = context;

        // layout infalate
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view  = layoutInflater.inflate(AppResources.layout.layout_vod_detail_info, this, false);
        addView(view);

        mBinding = DataBindingUtil.bind(view);
        mBinding.setInfoLayout(VodDetailInfoLayout.this);

        // variable
        mModuleList = new ArrayList<>();

        // The context must be a BaseActivity, otherwise this cast throws ClassCastException during
        // construction.
        mNavigationManager = ((BaseActivity) mContext).getNavigationManager();
    }


    /**
     * Returns true only for a keyword, related item or banner model whose list has at least one
     * entry. Null returns false. Any other model type also returns false, which is why the vod
     * info module is checked only against null. The entries are copied solely to count them, so a
     * null inner list throws NullPointerException from the for-each loop.
     */
    private boolean isExistItem(VodDetailModelInterface moduleModel) {
        if(moduleModel == null) {
            return false;
        }

        ArrayList<Object> check = new ArrayList<>();

        if(moduleModel instanceof VodDetailModel.KeywordModel) {
            VodDetailModel.KeywordModel keyword = (VodDetailModel.KeywordModel) moduleModel;

            for(String string : keyword.keywordList) {
                check.add(string);
            }
        } else if(moduleModel instanceof VodDetailModel.RelatedItemModel) {
            VodDetailModel.RelatedItemModel item = (VodDetailModel.RelatedItemModel) moduleModel;

            for(RelatedItemModel itemModel : item.itemLists) {
                check.add(itemModel);
            }
        } else if(moduleModel instanceof VodDetailModel.BannerModel) {
            VodDetailModel.BannerModel banner = (VodDetailModel.BannerModel) moduleModel;

            for(VodDetailModel.Banner bannerItem : banner.banners) {
                check.add(bannerItem);
            }
        }

        return (check.size() > 0) ? true : false;
    }

    /**
     * VOD 상세 모듈 데이터 파싱
     */
    private void parseVodDetailModel() {
        // Does nothing until both models are set. In that case no module list or adapter is built.
        if (mVodDetailModel != null && mRelatedVodModel != null) {
            // 관련 VOD List 파싱
            int relatedVodListCount = 0;
            if (mRelatedVodModel.relationVodList != null) {
                relatedVodListCount = mRelatedVodModel.relationVodList.size();
            }

            // Numbers each related VOD by its index in the list. For example three VODs get seq 0,
            // 1 and 2.
            for (int i=0; i < relatedVodListCount; i++) {
                mRelatedVodModel.relationVodList.get(i).seq = i;
            }

            // The list is cleared so that calling setData again rebuilds it instead of appending
            // duplicates.
            mModuleList.clear();

            VodDetailModelInterface vodInfoModel = mVodDetailModel.getModuleModel(MODULE_VOD_INFO);                    // 방송정보
            VodDetailModelInterface keywordModel = mVodDetailModel.getModuleModel(MODULE_KEYWORD);                         // 키워드
            VodDetailModelInterface itemModel = mVodDetailModel.getModuleModel(MODULE_RELATED_ITEM);               // 연관상품
            VodDetailModelInterface bannerModel = mVodDetailModel.getModuleModel(MODULE_IMAGE_BANNER);              // 이미지 배너


            /**
             * 모듈 순서
             * 1. 방송정보
             * 2. 연관키워드
             * 3. 연관상품
             * 4. 이미지 배너
             * 5. 관련 영상
             */
            if( vodInfoModel != null ) mModuleList.add(vodInfoModel);

            if(isExistItem(keywordModel)) mModuleList.add(keywordModel);

            if(isExistItem(itemModel)) mModuleList.add(itemModel);

            if(isExistItem(bannerModel)) mModuleList.add(bannerModel);

            // 관련영상
            if(relatedVodListCount != 0) {
                // The header is an inner-class instance that captures the current mOrderType and
                // mIsContinousPlay. setOrderType and setContinousPlay therefore only affect it if
                // they are called before setData.
                mModuleList.add(mRelatedVodModel.new VodHeaderModel(mOrderType, mIsContinousPlay));
                // Index of the first related VOD. For example, with vod info, a keyword list and
                // the header the size is 3, so VODs start at index 3 and the header sits at 2.
                // When no related VOD exists, vodPosition keeps its earlier value, which starts at
                // 0.
                vodPosition = mModuleList.size();

                mModuleList.addAll(mRelatedVodModel.relationVodList);
            }

            setModuleRecycler(mModuleList);
        }
    }

    /**
     * While an animation runs, isResizing is true, so resizeVideoView drops further requests. When
     * the animation ends at the top, the list returns to its first item.
     */
    private Animation.AnimationListener mListener = new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {
            isResizing = true;
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            isResizing = false;

            if (isTop) {
                mBinding.recyclerView.scrollToPosition(0);
            }
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    };

    /**
     * canScrollVertically(-1) asks whether the list can scroll upward. A false answer means it is
     * at the top.
     */
    private final int TOP = -1;
    private boolean isResizing = false;
    private boolean isTop = true;

    /**
     * Both the ignored request and the isTop update are skipped while resizing. When the context
     * is not a VodDetailActivity, isTop is still updated but nothing is resized.
     */
    private void resizeVideoView(boolean isTopScroll) {
        if (isResizing) {
            return;
        }

        isTop = isTopScroll;

        if (mContext instanceof VodDetailActivity) {
            ((VodDetailActivity) mContext).resizeVideoView(isTopScroll, mListener);
        }
    }

    /**
     * VOD 상세 모듈 뷰 생성
     */
    private void setModuleRecycler(ArrayList<VodDetailModelInterface> list) {
        // Detaches the old adapter before a new one replaces it on a rebuild.
        mBinding.recyclerView.setAdapter(null);

        mAdapter = new VodModuleRecyclerAdapter(mContext, list);
        // The adapter receives the detail model's vmId as its VOD code.
        mAdapter.setVodCd(mVodDetailModel.vmId);
        mBinding.recyclerView.setAdapter(mAdapter);

        // Removes the previous listener so that repeated rebuilds do not stack listeners.
        if (mScrollListener != null) {
            mBinding.recyclerView.removeOnScrollListener(mScrollListener);
        }

        mScrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // recyclerview 스크롤 시 처리 로직
                if (dy > 0 && isTop) {
                    resizeVideoView(false);
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // 최상단 여부 확인
                isTop = !recyclerView.canScrollVertically(TOP);

                // recyclerview 스크롤 상태 변경시
                switch(newState) {
                    case RecyclerView.SCROLL_STATE_IDLE: {
                        recyclerView.stopScroll();

                        // Resting at the top hides the shadow and asks to enlarge the video.
                        if (isTop) {
                            shadowViewVisible(View.GONE);
                            resizeVideoView(true);
                        }
                        break;
                    }
                    case RecyclerView.SCROLL_STATE_DRAGGING: {
                        // 드래그 중
                        shadowViewVisible(View.VISIBLE);

                        // Dragging anywhere shows the shadow. Only a drag that starts below the
                        // top asks to shrink the video.
                        if (!isTop) {
                            resizeVideoView(false);
                        }
                        break;
                    }
                    case RecyclerView.SCROLL_STATE_SETTLING: {
                        break;
                    }
                }
            }
        };
        mBinding.recyclerView.addOnScrollListener(mScrollListener);

        // The related VOD header sits just before vodPosition, whichever optional modules were
        // added.
        if ( mAnchor ) {
            mBinding.recyclerView.scrollToPosition( vodPosition - 1 );
        }

        ((SimpleItemAnimator) mBinding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);        // 화면 깜빡임 방지
    }


    // 그림자 visible/gone 변경하기
    private void shadowViewVisible(int visibility) {
    	// Skips the call when the visibility already matches.
    	if ( mBinding.shadow.getVisibility() == visibility ) {
            return;
        }

        mBinding.shadow.setVisibility( visibility );
    }

    /**
     * 스크롤 오프셋
     */
    public void goToScrollOffset(int scrollPos, int scrollOffset) {
        // Any failure, such as a layout manager that is not a LinearLayoutManager, is swallowed.
        // The saved values are reset to 0 either way.
        try {
            ( (LinearLayoutManager)mBinding.recyclerView.getLayoutManager() ).scrollToPositionWithOffset(scrollPos, scrollOffset);
        } catch (Exception e){
            e.getMessage();
        }

        // 변수 초기화
        mScrollPos = 0;
        mScrollOffset = 0;
    }

    public void hideLoadingView() {
        if(mBinding.loadingView != null) {
            mBinding.loadingView.setVisibility(View.GONE);
            mBinding.loadingView.hideProgressbar();

            mBinding.divider.setVisibility(View.GONE);
        }
    }

    public void onClickTopButton(){
        mBinding.recyclerView.scrollToPosition(0);
    }

    // 로그인 결과를 방송정보 모듈에 전달한다.
    public void onLoginResult() {
        // Counts adapter items but reads the layout manager's attached child views, which may be
        // fewer. Only a VodInfoModule currently laid out receives the call. The loop stops at the
        // first match or at the first exception.
        int count = mBinding.recyclerView.getAdapter().getItemCount();

        for(int i=0;i<count;i++)
        {
            try {
                View infoModule = mBinding.recyclerView.getLayoutManager().getChildAt(i);

                if (infoModule instanceof VodInfoModule) {
                    ((VodInfoModule) infoModule).onLoginResult();

                    break;
                }
            } catch (Exception e){
                OShoppingLog.e(TAG, e.getMessage());
                break;
            }
        }

    }

    /**
     * 관련 영상 아이템을 리싸이클러뷰에서 제거
     */
    public void removeRecyclerViewVodItemForRefresh(){
        // Passes vodPosition and the module list size to the adapter. With the list built by
        // parseVodDetailModel, those bounds cover the related VOD entries after the header.
        // mAdapter exists only after setData has built the list, so calling this earlier throws
        // NullPointerException.
        mAdapter.removeRange( vodPosition, mModuleList.size() );
    }

    /**
     * 스크롤 위치 저장
     */
    public void saveScrollOffset() {
        // Records the first visible item position and the top pixel of the first attached child.
        // When no child is attached, getTop on null throws, and the catch resets both values to 0
        // so a restore goes to the top.
        try {
            LinearLayoutManager manager = (LinearLayoutManager) mBinding.recyclerView.getLayoutManager();

            View firstItemView = manager.getChildAt( 0 );

            mScrollPos = manager.findFirstVisibleItemPosition();            // 스크롤 포지션 저장
            mScrollOffset = firstItemView.getTop();                         // 스크롤 오프셋 저장
        } catch (Exception e){
            mScrollPos = 0;
            mScrollOffset = 0;
            e.getMessage();
        }
    }

    /**
     * 모듈 리스트에 관련 영상 데이터 추가
     */
    public void setRelatedVodList(RelatedVodModel relatedVodModelData) {
        // The order matters: old VOD entries are removed first, the new ones are inserted at
        // vodPosition right after the header, and then the offset saved earlier by
        // saveScrollOffset is restored.
        removeRecyclerViewVodItemForRefresh();

        ArrayList<VodDetailModelInterface> tempList = new ArrayList<>();

        tempList.addAll( relatedVodModelData.relationVodList );

        mAdapter.addAll(tempList, vodPosition);
        goToScrollOffset(mScrollPos, mScrollOffset);
    }


    /**
     * 로딩 뷰 표시
     */
    public void showLoadingView() {
        // The isShown check skips the work when the loading view is already showing. It also
        // reports false when an ancestor is hidden.
        if (mBinding.loadingView != null && !mBinding.loadingView.isShown()) {
            mBinding.loadingView.setVisibility(View.VISIBLE);
            mBinding.loadingView.bringToFront();

            mBinding.loadingView.showProgressbar();

            mBinding.divider.setVisibility(View.VISIBLE);
        }
    }

    /**
     * VOD 상세 데이터 설정
     */
    public void setData(VodDetailModel vodDetailData, RelatedVodModel vodRelatedData) {
        // Setters such as setOrderType, setContinousPlay and setAnchorMode must run before this
        // call for the rebuilt list to reflect them.
        mVodDetailModel = vodDetailData;
        mRelatedVodModel = vodRelatedData;

        parseVodDetailModel();

        shadowViewVisible(View.GONE);

        if (mNavigationManager != null) {
            mNavigationManager.setNavigationScrollEvent(mBinding.recyclerView);
            mNavigationManager.enableGotoTopButton(false);
        }
    }

    /**
     * 오류 메시지 표시
     */
    public void showErrorView(String message ) {
        String viewMessage = message;

        // Both null and empty messages fall back to the network error string.
        if(TextUtils.isEmpty( message )) {
            viewMessage = mContext.getResources().getString(AppResources.string.pgm_network_error );
        }

        // INVISIBLE rather than GONE keeps the list's layout space while the message is drawn over
        // it.
        mBinding.recyclerView.setVisibility(View.INVISIBLE);
        mBinding.title.setText(viewMessage);
        mBinding.title.setVisibility(View.VISIBLE);
        mBinding.title.bringToFront();
    }

    public void setAppPath( String appPath ) {
        mAppPath = appPath;
    }

    public void setOrderType(String orderType){
        mOrderType = orderType;
    }

    public void setAnchorMode(boolean bAnchorMode) {
        mAnchor = bAnchorMode;
    }

    public void setContinousPlay(boolean isContinousPlay) {
        this.mIsContinousPlay = isContinousPlay;
    }

    /**
     * Replaces the context used by later adapter builds and activity checks. The navigation
     * manager fetched in initView is not fetched again.
     */
    public void setContext(Context context) { mContext = context; }
}

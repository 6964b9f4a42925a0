/*
 * Builds a horizontally swiping banner of square images. setData applies the background, title and
 * blank-area models, then setView configures the RecyclerView. It gives the list a horizontal
 * layout, a right-side gap between items, an adapter given the largest height-to-width image
 * ratio, and a start position computed from the adapter's item count. A touch listener turns the
 * host MainActivity's paging off while a finger is down on the list and back on at up or cancel.
 * Scroll callbacks forward the model's column span to the shared RxViewPagerEventManager.
 */
package com.velbenor.cjmall.module.view.swipe;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velbenor.R;
import com.velbenor.cjmall.common.utils.CommonUtil;
import com.velbenor.cjmall.common.utils.ConvertUtil;
import com.velbenor.cjmall.common.utils.DebugUtil;
import com.velbenor.cjmall.main.MainActivity;
import com.velbenor.cjmall.module.adapter.swipe.SwipeSquareImageBannerModuleAdapter;
import com.velbenor.cjmall.module.manager.RxViewPagerEventManager;
import com.velbenor.cjmall.module.model.BottomBlankModel;
import com.velbenor.cjmall.module.model.TitleModel;
import com.velbenor.cjmall.module.model.TopBlankModel;
import com.velbenor.cjmall.module.model.swipe.SwipeSquareImageBannerModel;
import com.velbenor.cjmall.module.view.BaseModule;
import com.velbenor.common.lib.imagedownload.ImageLoader;

import app.databinding.SwipeSquareImageBannerBinding2;

import java.util.ArrayList;

public class SwipeSquareImageBannerModule extends BaseModule {
    private static final String TAG = SwipeSquareImageBannerModule.class.getSimpleName();

    private SwipeSquareImageBannerBinding2 mBinding;

    /**
     * Kept across setDivider calls so repeated setData calls reuse one decoration instance rather
     * than attaching a new one each time.
     */
    private CustomItemDecoration mItemDecoration;

    /**
     * Held so the next setView can detach the previous listener before adding its own; otherwise
     * each setData would add another listener and sendScroll would fire once per listener per
     * scroll.
     */
    private RecyclerView.OnScrollListener mScrollListener;

    private final RxViewPagerEventManager mRxViewPagerEventManager = RxViewPagerEventManager.getInstance();

    public SwipeSquareImageBannerModule(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        // Inflated with no parent and attached through addModule, so the layout's root parameters
        // come from addModule, not from this call.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.module_swipe_square_image_banner_a, null);
        mBinding = DataBindingUtil.bind(view);
        mBinding.setSwipeModule(this);
        addModule(view);
    }

    /**
     * Only ACTION_UP reaches the paging call and performClick. ACTION_DOWN disables paging,
     * ACTION_CANCEL re-enables it without a click, and every other action returns false straight
     * away.
     */
    private View.OnTouchListener mScrollViewTouchListener = (view, event) -> {
        switch (event.getAction()){
            case MotionEvent.ACTION_UP:
                break;
            case MotionEvent.ACTION_DOWN:
                if(getContext() instanceof MainActivity){
                    ((MainActivity)getContext()).setPagingEnabled(false);
                }
                return false;
            case MotionEvent.ACTION_CANCEL:
                if(getContext() instanceof MainActivity){
                    ((MainActivity)getContext()).setPagingEnabled(true);
                }
                return false;
            default:
                return false;
        }
        if(getContext() instanceof MainActivity){
            ((MainActivity)getContext()).setPagingEnabled(true);
        }
        performClick();
        // Returning false in every branch leaves the event to the RecyclerView's own touch
        // handling, so the list still scrolls normally.
        return false;
    };

    private void setBackground(SwipeSquareImageBannerModel.ModuleApiTuple moduleApiTuple) {
        // A missing background type falls back to plain white.
        if (moduleApiTuple.bgTpClsCd == null) {
            mBinding.container.setBackgroundColor(ContextCompat.getColor(getContext(), android.R.color.white));
            return;
        }

        SwipeSquareImageBannerModel.Background background = moduleApiTuple.bgTpClsCd;

        // "BC" needs a non-empty colour string; white is passed to stringToColor as the fallback
        // colour.
        if ("BC".equalsIgnoreCase(background.code) && !TextUtils.isEmpty(moduleApiTuple.bgColorCd)) {
            mBinding.container.setBackgroundColor(ConvertUtil.stringToColor(moduleApiTuple.bgColorCd, Color.WHITE));
        } else if ("BI".equalsIgnoreCase(moduleApiTuple.bgTpClsCd.code) && !TextUtils.isEmpty(moduleApiTuple.bgImgFileUrl)) {
            String url = CommonUtil.appendHttp(moduleApiTuple.bgImgFileUrl);
            // Target height is module_180px plus two size_17dp; for example, 180 and 17 give 180 +
            // 34 = 214 pixels, loaded at full display width.
            int bannerHeight = (int) (getResources().getDimension(R.dimen.module_180px)
                    + getResources().getDimension(R.dimen.size_17dp) * 2);
            ImageLoader.loadImageToViewTargetBottomCrop(mBinding.container, url, CommonUtil.getDisplayWidth(getContext()), bannerHeight);
        } else {
            // Unknown codes, or "BC"/"BI" without their colour or image value, also end up white.
            mBinding.container.setBackgroundColor(ContextCompat.getColor(getContext(), android.R.color.white));
        }
    }

    /**
     * 모듈 기본 높이 => 사이의 이미지 비율중 제일 큰 비율을 기본 값으로
     *
     * @param imageApiTupleList ContentsApiTuple 목록
     * @return float
     */
    private float getModuleBaseHeightRatio(ArrayList<SwipeSquareImageBannerModel.ContentsApiTuple> imageApiTupleList) {
        // Keeps the largest height/width ratio; widths 300 and 400 with heights 400 and 400 give
        // 1.333 and 1.0, so 1.333 is returned. An empty list returns 0. A zero width makes the
        // float division give Infinity, or NaN when the height is also zero, and the comparison
        // skips NaN.
        float ratio = 0;
        for (SwipeSquareImageBannerModel.ContentsApiTuple imageModel : imageApiTupleList) {
            float temp = (float) imageModel.imageHeight / imageModel.imageWidth;
            if (ratio < temp) {
                ratio = temp;
            }
        }
        return ratio;
    }

    /**
     * 데이터 셋팅
     *
     * @param swipeSquareImageBannerModel SwipeSquareImageBannerModel
     * @param tabId                       String
     */
    public void setData(SwipeSquareImageBannerModel swipeSquareImageBannerModel, String tabId) {
        // A null model leaves every view as it was.
        if (swipeSquareImageBannerModel == null) {
            return;
        }

        // Without a module tuple the previous background is kept, while the blank models below are
        // still built from the null tuple.
        if (swipeSquareImageBannerModel.moduleApiTuple != null) {
            setBackground(swipeSquareImageBannerModel.moduleApiTuple);
        }

        mHomeTabId = tabId;
        setTitleModel(new TitleModel(swipeSquareImageBannerModel, mHomeTabId));
        setTopBlankModel(new TopBlankModel(swipeSquareImageBannerModel.moduleApiTuple));
        setBottomBlankModel(new BottomBlankModel(swipeSquareImageBannerModel.moduleApiTuple));

        // With the debug flag on, the module type code fills the title only when no title text has
        // been set.
        if (DebugUtil.getUseModuleCd(getContext())) { // 모듈 코드 사용여부 확인
            String moduleCd = swipeSquareImageBannerModel.getModuleType();
            //타이틀 내용이 없으면 모듈 타입 셋팅
            if (CommonUtil.isTextViewEmpty( mBinding.titleText) && !TextUtils.isEmpty(moduleCd)) {
                mBinding.titleText.setText(moduleCd);
                mBinding.titleText.setVisibility(VISIBLE);
            }
        }

        setView(swipeSquareImageBannerModel);
    }

    private void setView(SwipeSquareImageBannerModel swipeSquareImageBannerModel) {
        ArrayList<SwipeSquareImageBannerModel.ContentsApiTuple> imgApiTupleList = swipeSquareImageBannerModel.contApiTupleList;
        // With no images the list keeps its earlier adapter, listeners and position.
        if(imgApiTupleList == null|| imgApiTupleList.size() == 0){
            return;
        }

        mBinding.recyclerView.setOnTouchListener(mScrollViewTouchListener);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.recyclerView.setLayoutManager(layoutManager);

        setDivider();

        float moduleHeight = getModuleBaseHeightRatio(imgApiTupleList);
        SwipeSquareImageBannerModuleAdapter adapter = new SwipeSquareImageBannerModuleAdapter(swipeSquareImageBannerModel.moduleApiTuple, imgApiTupleList, moduleHeight, mHomeTabId);
        mBinding.recyclerView.setAdapter(adapter);
        mBinding.recyclerView.setInterceptTouchEventMargin(mBinding.recyclerView.getPaddingLeft());
        int listSize = imgApiTupleList.size();
        // The start is always a multiple of listSize. With 5 images and an item count of 1000,
        // 1000/5/2 = 100, minus 1 gives 99, and 99 × 5 = 495.
        int startPosition = listSize * ((adapter.getItemCount()/listSize/2)-1);
        mBinding.recyclerView.scrollToPosition(startPosition);

        // Removing first keeps exactly one scroll listener attached after repeated setData calls.
        if (mScrollListener != null) {
            mBinding.recyclerView.removeOnScrollListener(mScrollListener);
        }
        mBinding.recyclerView.addOnScrollListener(mScrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //해당 드로어 모듈은 sendScroll 함수를 여기에서 호출해서 보낸다.
                int columnSpan = swipeSquareImageBannerModel.colSpan;

                // canScrollHorizontally here resolves to the module view itself, since
                // OnScrollListener has no such method. sendScroll fires only when it reports room
                // in either direction.
                if (canScrollHorizontally(1) || canScrollHorizontally(-1)) {
                    mRxViewPagerEventManager.sendScroll(columnSpan);
                }
            }
        });
    }

    private void setDivider() {
        RecyclerView.ItemDecoration currItemDecoration = mItemDecoration;

        // When reused, the decoration is removed and re-added, so exactly one instance stays
        // attached.
        if (currItemDecoration != null) {
            mBinding.recyclerView.removeItemDecoration(currItemDecoration);
            mBinding.recyclerView.addItemDecoration(mItemDecoration);
        } else {
            mItemDecoration = new CustomItemDecoration();
            mBinding.recyclerView.addItemDecoration(mItemDecoration);
        }
    }

    /**
     * Adds a size_12dp gap to the right of every item except the adapter's last. It does nothing
     * when the list's adapter is not the banner adapter.
     */
    public class CustomItemDecoration extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);

            if (!(parent.getAdapter() instanceof SwipeSquareImageBannerModuleAdapter)) {
                return;
            }

            SwipeSquareImageBannerModuleAdapter adapter = (SwipeSquareImageBannerModuleAdapter) parent.getAdapter();
            // A view without an adapter position yields NO_POSITION (-1), which is below the last
            // index and so still gets the gap.
            int viewPosition = parent.getChildAdapterPosition(view);
            //어댑터 마지막 아이템 일때는 디바이더 설정 안함.
            if (adapter != null && viewPosition < adapter.getItemCount() - 1) {
                outRect.right =(int)(getContext().getResources().getDimension(R.dimen.size_12dp));
            }
        }
    }

}

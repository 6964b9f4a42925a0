/*
 * Shows a horizontally scrolling product row over a background that can be a colour or an image,
 * and keeps the main screen from paging while the row is being touched. The constructor inflates
 * and binds the layout and installs a touch listener that turns main-screen paging off on press
 * and back on at release. setData stores the home tab id and the title and blank models, then lets
 * setView build the adapter and the swipe analytics listener, and then lets setBackground choose
 * the background. setView runs before setBackground, and an empty contents list skips only the row
 * setup, not the background.
 */
package com.velbenor.cjmall.module.view.product;

import android.content.Context;
import android.graphics.Color;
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
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel;
import com.velbenor.cjmall.common.utils.CommonUtil;
import com.velbenor.cjmall.common.utils.ConvertUtil;
import com.velbenor.cjmall.common.utils.DebugUtil;
import com.velbenor.cjmall.main.MainActivity;
import com.velbenor.cjmall.module.adapter.ProductBackgroundModuleDAdapter;
import com.velbenor.cjmall.module.model.BottomBlankModel;
import com.velbenor.cjmall.module.model.TitleModel;
import com.velbenor.cjmall.module.model.TopBlankModel;
import com.velbenor.cjmall.module.model.product.ProductBackgroundModel;
import com.velbenor.cjmall.module.view.BaseModule;
import com.velbenor.common.lib.imagedownload.ImageLoader;
import com.velbenor.common.util.OShoppingLog;

import app.databinding.ModuleProductBackgroundDBinding;

import java.util.ArrayList;

/**
 * 모듈D
 */
public class ProductBackgroundModuleD extends BaseModule {

    private static final String TAG = "ProductBackgroundModuleD";

    /**
     * Bound once in initView, which the constructor calls. Every other method reaches its views
     * through this binding.
     */
    private ModuleProductBackgroundDBinding mBinding;

    public ProductBackgroundModuleD(Context context) {
        super(context);

        initView();
    }

    private void initView() {
        View moduleView = LayoutInflater.from(getContext()).inflate(R.layout.module_product_background_d, null);
        mBinding = DataBindingUtil.bind(moduleView);

        // The listener only watches the touch stream. Its result is false, so the row and its
        // children still receive and handle every event.
        mBinding.backgroundLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                onScrollViewTouch(motionEvent);
                return false;
            }
        });
        addModule(moduleView);
    }

    /**
     * 터치 중에는 메인 화면의 페이징을 막는다.
     */
    public boolean onScrollViewTouch(MotionEvent motionEvent) {
        // Only press, release and cancel are handled. Move events fall through, so paging stays
        // off for the whole drag.
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The host is checked first, so in any other Context the touch changes nothing.
                if (getContext() instanceof MainActivity) {
                    ((MainActivity) getContext()).setPagingEnabled(false);
                }
                break;

            // Cancel is handled like release, so paging comes back even when a parent takes over
            // the gesture.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (getContext() instanceof MainActivity) {
                    ((MainActivity) getContext()).setPagingEnabled(true);
                }
                break;
        }
        return false;
    }

    /**
     * Chooses the background from the type code, matched case-insensitively. For example, "bc"
     * with a non-empty bgColorCd sets a parsed colour, with white passed as the default. "BI" with
     * a non-empty image URL loads an image. Every other case falls back to white, including a null
     * type, an unknown code, or "BC" with an empty colour.
     */
    private void setBackground(ProductBackgroundModel.ModuleApiTuple data) {
        ProductBackgroundModel.Background bgTpClsCd = data.bgTpClsCd;

        if (bgTpClsCd == null) {
            // 이미지 또는 색상 둘다 없으면 기본 white 처리
            mBinding.recyclerView.setBackgroundColor(ContextCompat.getColor(getContext(), android.R.color.white));
        } else {
            if ("BC".equalsIgnoreCase(bgTpClsCd.code) &&
                    !TextUtils.isEmpty(data.bgColorCd)) {
                mBinding.recyclerView.setBackgroundColor(ConvertUtil.stringToColor(data.bgColorCd, Color.WHITE));
            } else if ("BI".equalsIgnoreCase(data.bgTpClsCd.code) &&
                    !TextUtils.isEmpty(data.bgImgFileUrl)) {
                // 배경 이미지 세팅 정렬은 바텀기준 좌우로 맞추어 스케일을 해준다.
                mBinding.recyclerView.post(() -> {
                    String backgroundUrl = CommonUtil.appendHttp(data.bgImgFileUrl);
                    ImageLoader.loadImageToViewTargetBottomCrop(
                            mBinding.recyclerView, backgroundUrl,
                            CommonUtil.getDisplayWidth(getContext()), mBinding.recyclerView.getHeight());
                });
            } else {
                // 이미지 또는 색상 둘다 없으면 기본 white 처리
                mBinding.recyclerView.setBackgroundColor(ContextCompat.getColor(getContext(), android.R.color.white));
            }
        }
    }

    /**
     * ui 뷰 세팅
     */
    private void setView(final ProductBackgroundModel.ModuleApiTuple moduleTuple, final ArrayList<ProductBackgroundModel.ContentsApiTuple> contentsList) {
        OShoppingLog.DEBUG_LOG(TAG, "setView()");

        // With no contents, the layout manager and adapter are not replaced, so the row keeps
        // whatever it showed before.
        if (contentsList == null || contentsList.size() == 0){
            return;
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.recyclerView.setLayoutManager(linearLayoutManager);

        // The adapter reads mHomeTabId, so setData must store the tab id before calling this
        // method.
        ProductBackgroundModuleDAdapter adapter = new ProductBackgroundModuleDAdapter(moduleTuple, contentsList, mHomeTabId);
        mBinding.recyclerView.setAdapter(adapter);

        mBinding.recyclerView.setInterceptTouchEventMargin(mBinding.recyclerView.getPaddingLeft());

        // 스크롤이 멈추면 스와이프 GA 전송
        mBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The event is sent each time scrolling stops, including after a fling. The click
                // code always comes from the first content item.
                if(newState == RecyclerView.SCROLL_STATE_IDLE) {
                    new GAModuleModel().setModuleEventTagData(moduleTuple, null, mHomeTabId, null)
                            .sendModuleEventTag("스와이프", null, "스와이프", "swipe", contentsList.get(0).swipeClickCd);
                }
            }
        });
    }

    /**
     * A null model returns without touching any state. The tab id is stored first because the
     * models, the adapter and the analytics all read it.
     */
    public void setData(ProductBackgroundModel data, String homeTabId) {
        if (data == null) {
            return;
        }

        mHomeTabId = homeTabId;

        // 모듈 데이터 설정
        setTitleModel(new TitleModel(data, homeTabId));
        setTopBlankModel(new TopBlankModel(data.moduleApiTuple));
        setBottomBlankModel(new BottomBlankModel(data.moduleApiTuple));

        // 모듈 코드 출력 여부
        if (DebugUtil.getUseModuleCd(getContext())) {
            String moduleCode = data.getModuleType();
            // The debug module code is shown only when the title view is still empty, so it never
            // replaces a real title.
            if (CommonUtil.isTextViewEmpty(mBinding.titleView) &&
                    !TextUtils.isEmpty(moduleCode)) {
                mBinding.titleView.setText(moduleCode);
                mBinding.titleView.setVisibility(View.VISIBLE);
            }
        }

        setView(data.moduleApiTuple,data.contApiTupleList);

        // Without a module tuple the background is left as it was.
        if (data.moduleApiTuple != null) {
            setBackground(data.moduleApiTuple);
        }
    }
}

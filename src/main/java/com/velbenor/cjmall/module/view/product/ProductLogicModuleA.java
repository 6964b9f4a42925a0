/*
 * Shows a horizontally swiping list of products for one module, or hides itself when there is too
 * little data. setData inflates and attaches the layout, hands this module to the binding, and
 * applies the background. It hides the layout when the module or its list is missing or holds
 * fewer than MIN_COUNT items. Otherwise it sets the title and blank models, links every content to
 * the module tuple, and hands the list to a swipe adapter. A scroll listener sends a swipe
 * analytics event each time scrolling stops.
 */
package com.velbenor.cjmall.module.view.product;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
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
import com.velbenor.cjmall.module.adapter.swipe.SwipeProductLogicModuleAAdapter;
import com.velbenor.cjmall.module.model.BottomBlankModel;
import com.velbenor.cjmall.module.model.TitleModel;
import com.velbenor.cjmall.module.model.TopBlankModel;
import com.velbenor.cjmall.module.model.product.ProductLogicModel;
import com.velbenor.cjmall.module.view.BaseModule;
import com.velbenor.common.lib.imagedownload.ImageLoader;

import app.databinding.ProductLogicBinding;

import java.util.ArrayList;

public class ProductLogicModuleA extends BaseModule {
    /**
     * Lists with fewer items are hidden. For example, 2 items hide the layout and 3 items show it.
     */
    public static final int MIN_COUNT = 3;
    private static final int COLUMN_COUNT = 3;
    private static final String TAG = "ProductLogicModuleA";
    /**
     * These fields are public, and setData hands the module itself to the binding, so code holding
     * the module can read them.
     */
    public ProductLogicBinding mBinding;
    public String mNaviLeftClickCd;
    public String mNaviRightClickCd;
    public String mHometabClickCode;
    private ArrayList<ProductLogicModel.ContentsApiTuple> mContentsList;

    public ProductLogicModuleA(Context context) {
        super(context);
    }

    public void setData(final ProductLogicModel module, String homeTabId){

        // Inflation happens here rather than in the constructor, so mBinding stays null until
        // setData runs.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.module_product_logic_a, null);
        mBinding = DataBindingUtil.bind(view);
        mBinding.setProductLogicModule(this);

        addModule(view);
        // The white background is set before the null checks, so even a hidden module has it.
        setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));

        if (module == null) {
            hideLayout();
            return;
        }

        // The background is applied before the list checks, so it is set even when the layout is
        // then hidden.
        if (module.moduleApiTuple != null) {
            setBackground(module.moduleApiTuple);
        }


        if(module.contApiTupleList == null){
            hideLayout();
            return;
        }

        if(module.contApiTupleList.size() < MIN_COUNT){
            hideLayout();
            return;
        }

        mHomeTabId = homeTabId;
        setTitleModel(new TitleModel(module, mHomeTabId));
        setTopBlankModel(new TopBlankModel(module.moduleApiTuple));
        setBottomBlankModel(new BottomBlankModel(module.moduleApiTuple));

        showLayout();

        // Copies the module tuple into each content. The scroll listener later reads the tuple
        // from the item at the first visible position.
        int index = 0;
        mContentsList = module.contApiTupleList;
        for (ProductLogicModel.ContentsApiTuple it : mContentsList) {
            mContentsList.get(index).moduleApiTuple = module.moduleApiTuple;
            index++;
        }

        // moduleApiTuple is dereferenced here without a check, so it must be non-null whenever the
        // list has at least MIN_COUNT items.
        setView(mContentsList, module.moduleApiTuple.itemImgTpCd);

        // The click codes are read last, from the same module tuple.
        setClickCode(module);
    }



    private void setView(final ArrayList<ProductLogicModel.ContentsApiTuple> contentsList, final String itemImgTpCd){


        // An empty or null list leaves the recycler view with no adapter or listener.
        if(contentsList == null || contentsList.size() == 0){
            return ;
        }

        mContentsList = contentsList;

        SwipeProductLogicModuleAAdapter adapter = new SwipeProductLogicModuleAAdapter(contentsList, mHomeTabId, itemImgTpCd);
        mBinding.recyclerView.setAdapter(adapter);

        // Sets the recycler view's touch-intercept margin to 20dp, read as pixels from the
        // dimension resource.
        mBinding.recyclerView.setInterceptTouchEventMargin((int) getContext().getResources().getDimension(R.dimen.size_20dp));

        mBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (contentsList.size() > 0) {
                    // Only the idle state triggers the event. That item's swipeClickCd is sent as
                    // the click code, so one event goes out per finished swipe rather than per
                    // scroll frame.
                    if(newState == RecyclerView.SCROLL_STATE_IDLE){
                        int findItemPosition = ((LinearLayoutManager)mBinding.recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                        new GAModuleModel()
                            .setModuleEventTagData(mContentsList.get(findItemPosition).moduleApiTuple, mHomeTabId, null, null, null)
                            .setGALinkTpNItemInfo(null, null, null)
                            .sendModuleEventTag("\uc2a4\uc640\uc774\ud504", null, "\uc2a4\uc640\uc774\ud504", "swipe", mContentsList.get(findItemPosition).swipeClickCd);
                    }
                }
            }

        });
    }


    private void showLayout(){
        mBinding.logicLayout.setVisibility(View.VISIBLE);
    }

    private void hideLayout(){
        mBinding.logicLayout.setVisibility(View.GONE);
    }

    private void setBackground(ProductLogicModel.ModuleApiTuple moduleApiTuple) {

        // With no background type, the info area falls back to white.
        ProductLogicModel.Background background = moduleApiTuple.bgTpClsCd;

        if (background == null) {
            mBinding.infoLayout.setBackgroundColor(ContextCompat.getColor(getContext(), android.R.color.white));
            return;
        }

        // BC: 배경색, BI: 배경 이미지
        if ("BC".equalsIgnoreCase(background.code) && !TextUtils.isEmpty(moduleApiTuple.bgColorCd)) {
            mBinding.infoLayout.setBackgroundColor(ConvertUtil.stringToColor(moduleApiTuple.bgColorCd, Color.WHITE));
        } else if ("BI".equalsIgnoreCase(moduleApiTuple.bgTpClsCd.code) && !TextUtils.isEmpty(moduleApiTuple.bgImgFileUrl)) {
            String url = CommonUtil.appendHttp(moduleApiTuple.bgImgFileUrl);
            ImageLoader.loadImageToViewTarget(mBinding.infoLayout, url);
        } else {
            mBinding.infoLayout.setBackgroundColor(ContextCompat.getColor(getContext(), android.R.color.white));
        }
    }

    /**
     * Copies both navigation click codes and the home tab click code from the module tuple into
     * the public fields.
     */
    private void setClickCode(ProductLogicModel logicModel) {
        ProductLogicModel.ModuleApiTuple moduleApiTuple = logicModel.moduleApiTuple;
        mNaviLeftClickCd = moduleApiTuple.naviLeftClickCd;
        mNaviRightClickCd = moduleApiTuple.naviRightClickCd;
        mHometabClickCode = moduleApiTuple.homeTabClickCode;
    }

}

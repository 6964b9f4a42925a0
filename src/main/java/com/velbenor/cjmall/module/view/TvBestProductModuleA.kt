/*
 * Shows a TV best product list module. setData fills the title and the top and bottom blank areas
 * from the module tuple, may show the module code as a debug title, and stores the item image type
 * code. It then calls setView, which builds the adapter from the first content tuple and sizes the
 * list by that code.
 */
package com.velbenor.cjmall.module.view

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import app.databinding.ModuleTvBestProductBinding
import com.velbenor.R
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.common.utils.DebugUtil
import com.velbenor.cjmall.module.adapter.TvBestProductModuleAAdapter
import com.velbenor.cjmall.module.model.BottomBlankModel
import com.velbenor.cjmall.module.model.TitleModel
import com.velbenor.cjmall.module.model.TopBlankModel
import com.velbenor.cjmall.module.model.TvBestProductModel

class TvBestProductModuleA(context: Context) : BaseModule(context) {

    private lateinit var binding : ModuleTvBestProductBinding
    /**
     * This is lateinit and is set only in setData, so setView must not run before setData.
     */
    private lateinit var mItemImgTpCd : String;

    init {
        initView()
    }

    fun initView() {
        // Inflated without a parent, then bound and passed to addModule.
        var view = LayoutInflater.from(context).inflate(R.layout.module_tv_best_product,null);
        binding = ModuleTvBestProductBinding.bind(view);
        addModule(view);
    }

    fun setData(model: TvBestProductModel, homeTabId : String) {
        this.mHomeTabId = homeTabId;
        this.setTitleModel(TitleModel(model.moduleApiTuple, homeTabId))

        // Top/Bottom 여백 영역을 세팅한다.
        this.setTopBlankModel(TopBlankModel(model.moduleApiTuple))
        this.setBottomBlankModel(BottomBlankModel(model.moduleApiTuple))

        // The module type fills the title only in debug module-code mode, and only when no title
        // text is already set.
        if (DebugUtil.getUseModuleCd(context)) {
            val moduleCd = model.moduleType
            if (CommonUtil.isTextViewEmpty(binding.titleText) && !TextUtils.isEmpty(moduleCd)) {
                binding.titleText.setText(moduleCd)
                binding.titleText.setVisibility(View.VISIBLE)
            }
        }

        // A null code becomes "", which takes the 253dp height branch in setView.
        mItemImgTpCd = model.moduleApiTuple.itemImgTpCd ?: "";

        val contentList: ArrayList<TvBestProductModel.ContentsApiTuple>? = model.contApiTupleList
        if (contentList != null) {
            setView(contentList)
        }
    }

    fun setView(contentsList: ArrayList<TvBestProductModel.ContentsApiTuple>) {
        // Only the first content tuple is shown. If it is missing or has no
        // etvItemTupleList, the list is not set up.
        val tvList = contentsList.firstOrNull()?.etvItemTupleList ?: return
        val recyclerAdapter = TvBestProductModuleAAdapter(tvList,mHomeTabId,mItemImgTpCd);
        binding.recyclerView.apply {
            // The height is 276dp when the code is "V" and 253dp for any other value.
            if(mItemImgTpCd.equals("V")){
                layoutParams.height = ConvertUtil.dpToPixel(context, 276)
            }else {
                layoutParams.height = ConvertUtil.dpToPixel(context, 253)
            }
            adapter = recyclerAdapter;
        }

        // The recycler's left padding is passed as the intercept margin.
        binding.recyclerView.setInterceptTouchEventMargin(binding.recyclerView.paddingLeft)

    }

}

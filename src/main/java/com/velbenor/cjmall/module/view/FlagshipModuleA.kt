/*
 * Shows a flagship module: its layout is inflated and added as the module body at construction,
 * and setData fills it later. setData records the home tab id and passes title and blank-spacing
 * models to the base module. In debug mode it may show the module type as a title. Only then does
 * it build the list adapter, so the adapter gets the tab id set by that call.
 */
package com.velbenor.cjmall.module.view

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import app.databinding.FlagshipModuleBinding
import com.velbenor.R
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.utils.DebugUtil
import com.velbenor.cjmall.module.adapter.FlagshipModuleAAdapter
import com.velbenor.cjmall.module.model.BaseModuleApiTupleModel
import com.velbenor.cjmall.module.model.BottomBlankModel
import com.velbenor.cjmall.module.model.FlagshipModel
import com.velbenor.cjmall.module.model.TitleModel
import com.velbenor.cjmall.module.model.TopBlankModel
import com.velbenor.common.util.OShoppingLog

/**
 * Flagship module A
 */
class FlagshipModuleA(context: Context) : BaseModule(context) {

    private val TAG = FlagshipModuleA::class.java.simpleName

    private lateinit var binding: FlagshipModuleBinding

    init {
        initView()
    }

    private fun initView() {
        binding = FlagshipModuleBinding.bind(LayoutInflater.from(context).inflate(R.layout.module_flagship_a, null))
        addModule(binding.root)
    }

    /**
     * Both arguments are required. If either is null, the list keeps whatever adapter it already
     * had and only a debug log is written.
     */
    private fun setView(moduleInfo: BaseModuleApiTupleModel?, contentsInfo: ArrayList<FlagshipModel.ContentsApiTuple>?) {
        if (moduleInfo == null || contentsInfo == null) {
            OShoppingLog.DEBUG_LOG(TAG, "wrong data")
            return
        }

        val adapter = FlagshipModuleAAdapter(moduleInfo, contentsInfo, mHomeTabId)
        binding.recyclerView.adapter = adapter
        // The touch-intercept margin is taken from the list's left padding, so it follows any
        // padding change made in the layout.
        binding.recyclerView.setInterceptTouchEventMargin(binding.recyclerView.paddingLeft)
        binding.recyclerView.isNestedScrollingEnabled = false
    }

    fun setData(model: FlagshipModel, homeTabId: String) {
        mHomeTabId = homeTabId

        setTitleModel(TitleModel(model.moduleApiTuple, homeTabId))
        setTopBlankModel(TopBlankModel(model.moduleApiTuple))
        setBottomBlankModel(BottomBlankModel(model.moduleApiTuple))

        // 모듈 표시(개발용)
        if (DebugUtil.getUseModuleCd(context)) {
            val moduleType = model.moduleType
            // The module type is written only when no real title text is present, so a title
            // already set is never replaced by the debug label.
            if (CommonUtil.isTextViewEmpty(binding.titleText)) {
                if (!TextUtils.isEmpty(moduleType)) {
                    binding.titleText.text = moduleType
                    binding.titleText.visibility = View.VISIBLE
                }
            }
        }

        setView(model.moduleApiTuple, model.contApiTupleList)
    }
}

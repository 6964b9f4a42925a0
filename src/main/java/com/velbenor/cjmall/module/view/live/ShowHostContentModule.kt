/*
 * Shows the shopping host content list. setData stores the home tab id, applies the title and
 * blank spacing models from the module tuple, shows the module type label in debug mode, then
 * calls setView. setView builds a new ShowHostContentModuleAdapter on each call from the tuple,
 * the content list and mHomeTabId, so it relies on setData having set the home tab id first.
 */
package com.velbenor.cjmall.module.view.live

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View

import com.velbenor.R
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.utils.DebugUtil
import com.velbenor.cjmall.module.adapter.live.ShowHostContentModuleAdapter
import com.velbenor.cjmall.module.model.BottomBlankModel
import com.velbenor.cjmall.module.model.TitleModel
import com.velbenor.cjmall.module.model.TopBlankModel
import com.velbenor.cjmall.module.model.live.ShowHostContentModel
import com.velbenor.cjmall.module.view.BaseModule
import app.databinding.ShowHostContentBinding

/**
 * 쇼핑 호스트 본품
 */
class ShowHostContentModule(context: Context): BaseModule(context) {

    private lateinit var binding: ShowHostContentBinding

    init {
        initView()
    }

    fun initView() {
        val view = LayoutInflater.from(context).inflate(R.layout.module_showhost_content, null)
        binding = ShowHostContentBinding.bind(view)

        addModule(view)
    }

    fun setData(model: ShowHostContentModel, homeTabId: String) {
        mHomeTabId = homeTabId
        setTitleModel(TitleModel(model.moduleApiTuple, mHomeTabId))
        setTopBlankModel(TopBlankModel(model.moduleApiTuple))
        setBottomBlankModel(BottomBlankModel(model.moduleApiTuple))

        // The debug type label is filled only while it is empty and the type is non-empty, so the
        // first value shown stays.
        if (DebugUtil.getUseModuleCd(context)) {
            val moduleType = model.moduleType
            if (CommonUtil.isTextViewEmpty(binding.moduleTypeText) && !TextUtils.isEmpty(moduleType)) {
                binding.moduleTypeText.setText(moduleType)
                binding.moduleTypeText.setVisibility(View.VISIBLE)
            }
        }

        setView(model)
    }

    fun setView(model: ShowHostContentModel) {
        // The tuple is cast to ShowHostContentModel.ModuleApiTuple, so a tuple of any other type
        // throws a ClassCastException here.
        val adapter = ShowHostContentModuleAdapter(model.moduleApiTuple as ShowHostContentModel.ModuleApiTuple, model.contApiTupleList, mHomeTabId, null)

        binding.contentList.run {
            setAdapter(adapter)
            setInterceptTouchEventMargin(paddingLeft)
        }
    }
}

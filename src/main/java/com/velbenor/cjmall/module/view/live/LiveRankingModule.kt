/*
 * Renders a live ranking module as one inflated row per ranking content entry. setData applies the
 * title and blank spacing from the module tuple, stores tracking values and the tuple itself, then
 * hands the content list to setView. Each row shows a rank title, an optional tooltip whose open
 * and close clicks send a GA event, and a list backed by its own LiveRankingModuleContentAdapter.
 * Row adapters and tooltip events read mModuleData and mHomeTabId, so setData must run before rows
 * are built for them to carry module data.
 */
package com.velbenor.cjmall.module.view.live

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View

import com.velbenor.R
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.utils.DebugUtil
import com.velbenor.cjmall.module.adapter.live.LiveRankingModuleContentAdapter
import com.velbenor.cjmall.module.model.BottomBlankModel
import com.velbenor.cjmall.module.model.TitleModel
import com.velbenor.cjmall.module.model.TopBlankModel
import com.velbenor.cjmall.module.model.live.LiveRankingModel
import com.velbenor.cjmall.module.view.BaseModule
import app.databinding.LiveRankingBinding
import app.databinding.LiveRankingContentBinding

class  LiveRankingModule(context: Context): BaseModule(context) {
    private lateinit var binding: LiveRankingBinding
    private var mItemImgTpCd: String? = null
    private var mAdminSeq: String = ""
    private var mClickCd: String? = null
    /**
     * Starts empty; setData replaces it with the tuple's module type code, or with "DM0066" when
     * that code is null.
     */
    private var mModuleCode = ""
    private var mDpCd: String = ""
    /**
     * Module tuple cast to the live ranking type and shared by every row adapter and tooltip GA
     * event; it stays null until setData runs.
     */
    private var mModuleData: LiveRankingModel.ModuleApiTuple? = null
    init {
        initView()
    }

    fun initView() {
        val view = LayoutInflater.from(context).inflate(R.layout.module_live_ranking, null)
        binding = LiveRankingBinding.bind(view)
        addModule(view)
    }

    fun setData(model: LiveRankingModel, homeTabId: String) {
        mHomeTabId = homeTabId
        setTitleModel(TitleModel(model.moduleApiTuple, mHomeTabId))
        setTopBlankModel(TopBlankModel(model.moduleApiTuple))
        setBottomBlankModel(BottomBlankModel(model.moduleApiTuple))

        // In debug module-code mode the type label is filled only while it is still empty and the
        // type is non-empty, so repeated setData calls keep the first value shown.
        if (DebugUtil.getUseModuleCd(context)) {
            val moduleType = model.moduleType
            if (CommonUtil.isTextViewEmpty(binding.moduleTypeText) && !TextUtils.isEmpty(moduleType)) {
                binding.moduleTypeText.setText(moduleType)
                binding.moduleTypeText.setVisibility(View.VISIBLE)
            }
        }

        // 썸네일 타입
        mItemImgTpCd = model.moduleApiTuple.itemImgTpCd?:""
        // 클릭 이벤트
        mClickCd = (model.moduleApiTuple as LiveRankingModel.ModuleApiTuple).clickCd?:""

        // 어드민 시퀀스 : ga-tag
        mAdminSeq = (model.moduleApiTuple as LiveRankingModel.ModuleApiTuple).dpSeq?:""

        // 모듈타입 코드 : ga-tag
        mModuleCode = (model.moduleApiTuple as LiveRankingModel.ModuleApiTuple).dpModuleTpCd?:"DM0066"

        // 모듈 데이터
        mModuleData = model.moduleApiTuple as LiveRankingModel.ModuleApiTuple

        // A null content list skips setView and leaves earlier rows in place, while an empty list
        // clears them and adds none.
        model.contApiTupleList?.let { setView(it) }
    }

    fun setView(contentsList: ArrayList<LiveRankingModel.ContentsApiTuple>) {
        // Clears rows from an earlier call so that calling setData again replaces the rows instead
        // of appending duplicates.
        if (binding.itemContainer.childCount > 0) {
            binding.itemContainer.removeAllViews()
        }

        for(item: LiveRankingModel.ContentsApiTuple in contentsList) {
            binding.itemContainer.addView(createItemList(item))
        }
    }

    /**
     * When the entry has no item list the adapter stays null, and setting a null adapter leaves
     * that row's list with no items.
     */
    private fun createItemList(data: LiveRankingModel.ContentsApiTuple): View {
        val layoutInflater = LayoutInflater.from(context)
        val view = layoutInflater.inflate(R.layout.module_live_ranking_content, null)
        val binding = LiveRankingContentBinding.bind(view)

        var adapter: LiveRankingModuleContentAdapter? = null
        data.cateContDM0066ItemTupleList?.let { list ->
            adapter = LiveRankingModuleContentAdapter(context, list, mModuleData, mHomeTabId)
        }

        binding.rankTitleText.text = data.rankTit

        // A null or blank description hides the tooltip button with INVISIBLE rather than GONE, so
        // it keeps its space, and no tooltip listeners are attached.
        if(data.rankDescp.isNullOrBlank()) {
            binding.tooltipButton.visibility = View.INVISIBLE
        } else {
            binding.tooltipButton.visibility = View.VISIBLE
            binding.rankDescriptionText.text = data.rankDescp
            binding.tooltipCloseButton.setOnClickListener {
                binding.tooltipLayout.visibility = View.GONE
                sendGAToolTip("정보닫기", data)
            }
            // Toggles the tooltip layout and sends the GA action for the new state: close when it
            // was visible, open otherwise.
            binding.tooltipButton.setOnClickListener {
                if(binding.tooltipLayout.visibility == View.VISIBLE) {
                    binding.tooltipLayout.visibility = View.GONE
                    sendGAToolTip("정보닫기", data)
                } else {
                    binding.tooltipLayout.visibility = View.VISIBLE
                    sendGAToolTip("정보열기", data)
                }
            }
        }

        binding.rankingList.setInterceptTouchEventMargin(binding.rankingList.paddingLeft)
        binding.rankingList.adapter = adapter

        return view
    }

    private fun String.getLinkUrl(homeTabClickCode: String): String {
        return CommonUtil.appendRpic(this, homeTabClickCode)
    }

    // 툴팁 GA 전송
    private fun sendGAToolTip(action: String, item: LiveRankingModel.ContentsApiTuple) {
        // Builds the GA tag from the module tuple, the row's content entry and the home tab id,
        // then sends it with the given action as a click event.
        val tag = GAModuleModel()

        tag.setModuleEventTagData(
            mModuleData,
            item,
            mHomeTabId,
            null
        ).sendModuleEventTag(action, null, "클릭", "click", null)
    }
}

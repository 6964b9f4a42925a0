/*
 * Shows the MREC03_A title row, with recomTitle1, recomTitle2 and an optional tooltip. setData
 * stores the entity, fragment and tab id, then renders. While attached, the view observes the same
 * MREC03 result map as the initial part. On a success for its recomTpCd and homeTabId key, it
 * builds a new title entity from the response, keeps the old moduleBaseInfo and contentList, and
 * calls setData again. Failures are ignored, and the observer stays registered until detach.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrec03.view

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.velbenor.AppResources
import com.velbenor.cjmall.domain.tab.component.home.entity.mrec.mrec03.MREC03AEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mrec.mrec03.MREC03ATitleEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrec.view.CommonRecommendTitleModuleParts
import com.velbenor.cjmall.main.fragment.MainFragment
import com.velbenor.cjmall.module.manager.process.ModuleProcessManager
import com.velbenor.cjmall.module.manager.process.ModuleProcessType
import com.velbenor.cjmall.module.manager.process.mrec.MREC03ModuleProcessManager
import com.velbenor.common.util.OShoppingLog
import com.velbenor.log.module.hometab.mrec03.LogMREC03A
import app.databinding.ToolTipTitleBinding
import result.ApiResult

/**
 * MREC03 > MREC03_A TITLE FRAME
 */
class MREC03ATitleModulePart @JvmOverloads constructor(
    context: Context,
) : ConstraintLayout(context) {

    companion object {
        const val TAG = "MREC03A"
        const val PRE_FIX = "[Title]"
    }

    private val binding: ToolTipTitleBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), AppResources.layout.module_tool_tip_title, this, true)

    /**
     * The entity last rendered; its recomTpCd also forms the lookup key.
     */
    private var mreC03ATitleEntity: MREC03ATitleEntity? = null
    private var homeTabId: String? = null

    private val logMREC03A = LogMREC03A()

    private var fragment: MainFragment? = null

    /**
     * process-manager data to observe
     */
    private val resultObserver: (Map<MREC03ModuleProcessManager.DataKey, ApiResult<*>>?) -> Unit = observer@{

        OShoppingLog.DEBUG_LOG(TAG, "$PRE_FIX : Result Observer invoked")

        val resultData = it?.let { map ->
            map[MREC03ModuleProcessManager.DataKey(mreC03ATitleEntity?.recomTpCd, homeTabId)]
        }

        // Only successes are handled; a missing entry or a Failure leaves the title unchanged.
        if (resultData is ApiResult.Success) {
            // If the response's string form equals the current entity's, the update is skipped and
            // nothing is redrawn.
            val response = resultData.data as MREC03AEntity?

            if ("$response" == "$mreC03ATitleEntity") return@observer

            if (response != null) {
                MREC03ATitleEntity(entity = response).also { titleEntity ->
                    titleEntity.moduleBaseInfo = mreC03ATitleEntity?.moduleBaseInfo
                    titleEntity.contentList = mreC03ATitleEntity?.contentList

                    // Skipped when setData has never run, because fragment is still null.
                    fragment?.let { fragment -> setData(titleEntity, fragment, homeTabId) }

                    OShoppingLog.DEBUG_LOG(TAG, "$PRE_FIX : Updated")
                }
            }
        }
    }

    /**
     * process-manager process
     */
    private fun getDataFromProcessManager(): MutableLiveData<Map<MREC03ModuleProcessManager.DataKey, ApiResult<*>>>? {
        val process = ModuleProcessManager.getInstance().getProcess(ModuleProcessType.MREC03) as? MREC03ModuleProcessManager
        return process?.resultData
    }

    /**
     * init view
     */
    private fun initTitleText(content: MREC03ATitleEntity?) {

        // A null entity hides the whole row.
        if (content == null) {
            binding.root.visibility = GONE
            return
        }

        // Hidden only when both titles are null or empty; for example, a blank recomTitle1 with a
        // non-empty recomTitle2 still shows.
        if (content.recomTitle1.isNullOrEmpty() && content.recomTitle2.isNullOrEmpty()) {
            binding.root.visibility = GONE
            return
        }

        // Reset explicitly because an earlier call may have set the row to GONE.
        binding.root.visibility = VISIBLE

        // Set Recommend Title
        val toolTipInfo = CommonRecommendTitleModuleParts.ToolTipInfo(
            isEnableToolTip = content.tooltipUseYn == "Y",
            toolTipContent = content.tooltipContents,
        ) {
            // Reads the field at click time rather than content, and sends no log without
            // moduleBaseInfo. The tooltip is enabled only when tooltipUseYn is exactly "Y".
            mreC03ATitleEntity?.moduleBaseInfo?.let { moduleBaseInfo ->
                logMREC03A.sendClickToolTipButton(homeTabId, moduleBaseInfo)
            }
        }

        binding.titleModule.setData(
            content.recomTitle1,
            content.recomTitle2,
            null,
            null,
            toolTipInfo
        )
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // 2.1 managerData(result) observing
        val lifecycleOwner = this.findViewTreeLifecycleOwner()
        if (lifecycleOwner != null)
            // The observer is added only when a lifecycle owner is found; otherwise the title
            // never refreshes from results.
            getDataFromProcessManager()?.observe(lifecycleOwner, resultObserver)
    }

    override fun onDetachedFromWindow() {
        // 2.1 UNBIND: Observer -> managerData(result) observing
        getDataFromProcessManager()?.removeObserver(resultObserver)

        // The observer is removed before the superclass detaches.
        super.onDetachedFromWindow()
    }

    /**
     * MR추천 > MREC_03_A > Title Module
     */
    fun setData(
        mreC03ATitleEntity: MREC03ATitleEntity?,
        fragment: MainFragment,
        homeTabId: String?
    ) {
        this.homeTabId = homeTabId
        this.fragment = fragment
        this.mreC03ATitleEntity = mreC03ATitleEntity

        // 1. Set Title-Text
        initTitleText(mreC03ATitleEntity)
    }

}

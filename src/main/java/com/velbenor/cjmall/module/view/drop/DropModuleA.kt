/*
 * Builds one drop module view and fills it from a DropModel. The constructor inflates and attaches
 * the layout; setData must run next, storing the fragment, tab and group values and picking the
 * selected tab's contents, then passing them to the row view through setView. The scroll callback
 * later reads the stored model, fragment and group to copy the module's header.
 */
package com.velbenor.cjmall.module.view.drop

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DropModuleABinding
import com.velbenor.AppResources
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.utils.DebugUtil
import com.velbenor.cjmall.main.fragment.MainFragment
import com.velbenor.cjmall.module.manager.drop.DropModuleHeaderManager
import com.velbenor.cjmall.module.model.drop.BaseDropModel
import com.velbenor.cjmall.module.model.drop.DropModel
import com.velbenor.cjmall.module.view.BaseModule
import com.velbenor.common.util.OShoppingLog

class DropModuleA(context: Context) : BaseModule(context) {
    private val TAG = DropModuleA::class.java.simpleName

    private lateinit var binding: DropModuleABinding

    var mainFragment: MainFragment? = null
    var homeTabId: String? = null

    var groupId: Int = 0
    private var selectTabIndex: Int = 0
    var model: DropModel? = null
    private var headerManager: DropModuleHeaderManager? = null
    private var depth7FrontSeq: String? = null

    init {
        initView()
    }

    private fun initView() {
        val rootView = LayoutInflater.from(context).inflate(AppResources.layout.module_drop_a, null)
        binding = DropModuleABinding.bind(rootView)
        addModule(rootView)
    }

    /**
     * Stops when either the module tuple or homeTabId is null, so the row view is only filled once
     * setData has stored a home tab id.
     */
    private fun setView(moduleApiTupleList: BaseDropModel.ModuleApiTuple?, contentsApiTupleList: BaseDropModel.ContentsApiTuple, position: Int) {
        if (moduleApiTupleList == null || homeTabId == null) {
            OShoppingLog.DEBUG_LOG(TAG, "wrong data")
            return
        }

        // If the detail list or its contDpSeq is null, the position is used; for example,
        // targetIndex 3 with no detail list gives 3.
        val contDpSeq: Int = contentsApiTupleList.cateContGrpDtlApiTupleList?.get(position)?.contDpSeq?.toInt() ?: position
        val dpSeq: String? = contentsApiTupleList.cateContGrpDtlApiTupleList?.get(position)?.dpSeq

        // Without a front sequence the selected tab index is used instead
        binding.rowView.setData(moduleApiTupleList, contentsApiTupleList.cateContGrpDtlApiTupleList?.get(position), contentsApiTupleList.slStrDtm, contentsApiTupleList.slEndDtm, homeTabId, contentsApiTupleList.remTmDispYn, (depth7FrontSeq?.toInt() ?: selectTabIndex), dpSeq, contDpSeq, position)
    }

    /**
     * The header is copied only while this module is the fragment's first visible item and its
     * module code matches the single case listed.
     */
    override fun onRecyclerScrollListener(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onRecyclerScrollListener(recyclerView, dx, dy)
        if (mainFragment?.firstVisibleItem == this) {
            when (model?.moduleApiTuple?.dpModuleCd) {
                "DM0065A_CONTENT" -> headerManager?.setCopyHeaderFromContainerView(mainFragment, homeTabId, groupId, model?.tabDropModel)
            }
        }
    }

    fun setData(fragment: MainFragment, model: DropModel?, homeTabId: String?) {
        // A null model or null contents list leaves every stored field unchanged.
        if (model == null) return
        val contApiTupleList = model.contApiTupleList ?: return
        this.homeTabId = homeTabId
        mainFragment = fragment
        selectTabIndex = model.selectTabIndex
        this.model = model
        groupId = model.groupId
        // selectTabIndex must be a valid index into the contents list; that entry's contDpSeq
        // becomes the tab index passed on by setView.
        depth7FrontSeq = contApiTupleList[model.selectTabIndex].contDpSeq
        // Each setData call replaces the header manager with a new one.
        headerManager = DropModuleHeaderManager(getContext())

        // The title shows the module type only when debug module codes are on and the title is
        // still empty, so an existing title stays.
        if (DebugUtil.getUseModuleCd(context)) {
            val moduleType = model.moduleType
            if (CommonUtil.isTextViewEmpty(binding.titleView) && !TextUtils.isEmpty(moduleType)) {
                binding.titleView.text = moduleType
                binding.titleView.visibility = View.VISIBLE
            }
        }

        val moduleApiTupule = model.moduleApiTuple
        setView(moduleApiTupule, contApiTupleList[model.selectTabIndex], model.targetIndex)
    }
}

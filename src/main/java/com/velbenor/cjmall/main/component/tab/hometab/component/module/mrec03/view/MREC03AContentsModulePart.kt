/*
 * Shows an MREC03A content list in a horizontal RecyclerView and keeps it in step with results
 * from the MREC03 module process manager. setData stores the tab id, entity and fragment, feeds
 * the adapter, and either resets or restores the scroll position. While the view is attached, an
 * observer on the manager's live data rebuilds the entity from a matching result and runs setData
 * again. On detach the scroll state is saved into the entity and the observer is removed, and
 * horizontal moves reported by the list trigger impression reading and a swipe log.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrec03.view

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewTreeLifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.R
import com.velbenor.cjmall.common.analytics.impression.ImpTagManager
import com.velbenor.cjmall.common.deco.LinearSpacingItemDecoration
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.domain.tab.component.home.entity.mrec.mrec03.MREC03AContentsEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mrec.mrec03.MREC03AEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrec03.view.component.MREC03AListAdapter
import com.velbenor.cjmall.main.fragment.MainFragment
import com.velbenor.cjmall.module.manager.process.ModuleProcessManager
import com.velbenor.cjmall.module.manager.process.ModuleProcessType
import com.velbenor.cjmall.module.manager.process.mrec.MREC03ModuleProcessManager
import com.velbenor.cjmall.module.manager.process.mrec.MREC03ModuleProcessManager.DataKey
import com.velbenor.common.util.OShoppingLog
import com.velbenor.common.view.CustomRecyclerView
import com.velbenor.log.module.hometab.mrec03.LogMREC03A
import app.databinding.Mrec03ContentsBinding
import result.ApiResult

class MREC03AContentsModulePart(context: Context) : ConstraintLayout(context),
    CustomRecyclerView.OnDetectedMoveListener {
    companion object {
        const val TAG: String = "MREC03A"
        const val PRE_FIX: String = "[Content]"
    }

    private val binding: Mrec03ContentsBinding
    private val listAdapter = MREC03AListAdapter()

    private val itemSpacing = ConvertUtil.dpToPixel(context, 12)
    private val moduleSpacing = ConvertUtil.dpToPixel(context, 20)

    /**
     * Current entity; it supplies the recomTpCd used as the result lookup key and carries the
     * saved layout state across detach and rebind.
     */
    private var conentEntity: MREC03AContentsEntity? = null
    private var homeTabId: String? = null
    private var fragment: MainFragment? = null
    private val logMREC03A = LogMREC03A()

    init {
        val layoutInflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.module_mrec03_contents,
            this, true
        )

        binding.recyclerView.apply {
            adapter = listAdapter
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            addItemDecoration(
                LinearSpacingItemDecoration(
                    itemSpacing,
                    false,
                    true,
                    0,
                    moduleSpacing,
                    0,
                    moduleSpacing
                )
            )
            hasFixedSize()
            setInterceptTouchEventMargin(ConvertUtil.dpToPixel(context, 20))
            setOnDetectedMoveListener(this@MREC03AContentsModulePart)
            // With no item animator, the data swaps done by setData redraw without change
            // animations.
            itemAnimator = null
        }
    }

    /**
     * Yields null when no MREC03 process exists or it is not an MREC03ModuleProcessManager, in
     * which case attach and detach skip observing.
     */
    private fun getDataFromProcessManager(): MutableLiveData<Map<DataKey, ApiResult<*>>>? {
        return (ModuleProcessManager.getInstance().getProcess(ModuleProcessType.MREC03) as? MREC03ModuleProcessManager)?.resultData
    }

    /**
     * Rebinds only after setData has supplied a fragment; results arriving earlier are dropped.
     */
    private fun updateModuleParts(response: MREC03AContentsEntity) {
        fragment?.let {
            setData(response, it, homeTabId)
        }
    }

    // Rebuilds the contents entity when the process manager delivers a changed result for this module.
    private val resultObserver =
        fun(processResult: Map<DataKey, ApiResult<*>>?) {
            OShoppingLog.DEBUG_LOG(
                TAG,
                "${PRE_FIX} : Result Observer invoked"
            )
            // The key pairs this entity's recomTpCd with the tab id, so only results for this
            // recommendation type on this tab apply; before setData both parts are null.
            val result =
                processResult?.get(DataKey(conentEntity?.recomTpCd, homeTabId))

            // Loading or failed results leave the view unchanged.
            if (result is ApiResult.Success) {
                if (result.data.toString() != conentEntity.toString()) {
                    (result.data as MREC03AEntity?)?.let { moduleEntity ->
                        MREC03AContentsEntity(moduleEntity).apply {
                            // The rebuilt entity keeps the current moduleBaseInfo and contentList;
                            // only what MREC03AEntity supplies is replaced.
                            moduleBaseInfo = conentEntity?.moduleBaseInfo
                            contentList = conentEntity?.contentList
                        }.also {
                            // setData replaces conentEntity, so later lookups use the new entity's
                            // key.
                            updateModuleParts(it)
                            OShoppingLog.DEBUG_LOG(
                                TAG,
                                "${PRE_FIX} : Updated"
                            )
                        }
                    }
                }
            }
        }

    /**
     * A single Observer instance is kept so removeObserver on detach removes the same object
     * registered on attach.
     */
    private val processObserver = Observer(resultObserver)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // No lifecycle owner on the view tree means no observation; otherwise LiveData hands over
        // its latest value once the owner is active, so a result produced before attach still
        // reaches resultObserver.
        ViewTreeLifecycleOwner.get(this)
            ?.let { lifecycleOwner ->
                this.getDataFromProcessManager()
                    ?.observe(lifecycleOwner, processObserver)
            }
    }

    override fun onDetachedFromWindow() {
        // Saving the layout state lets a later setData with this same entity return to the same
        // scroll offset.
        conentEntity?.let { entity ->
            entity.state = binding.recyclerView.layoutManager?.onSaveInstanceState()
        }

        // The lifecycle owner can outlive this view, so the observer is removed here to stop
        // updates reaching a detached view.
        this.getDataFromProcessManager()
            ?.removeObserver(processObserver)
        super.onDetachedFromWindow()
    }

    /**
     * Called by CustomRecyclerView on a horizontal move: impressions are read for the list with
     * the module's page name and URL, and a swipe log is sent only when moduleBaseInfo exists.
     */
    override fun onDetectedMoveX() {
        ImpTagManager.getInstance().read(
            binding.recyclerView,
            conentEntity?.moduleBaseInfo?.amplitudePageName,
            conentEntity?.moduleBaseInfo?.amplitudePageUrl
        )
        conentEntity?.moduleBaseInfo?.let {
            logMREC03A.sendSwipeProduct(homeTabId, it)
        }
    }

    fun setData(mreC03AContentsEntity: MREC03AContentsEntity?, fragment: MainFragment, homeTabId: String?) {
        this.homeTabId = homeTabId
        conentEntity = mreC03AContentsEntity
        this.fragment = fragment

        // The adapter is refilled on every call, including the rebinds triggered by
        // resultObserver.
        listAdapter.initialized(mreC03AContentsEntity, homeTabId)
        // A null state, as on an entity that was never detached, scrolls to the first item;
        // otherwise the position saved in onDetachedFromWindow is restored, so a list left at item
        // 5 reopens at item 5.
        if(conentEntity?.state == null){
            binding.recyclerView.layoutManager?.scrollToPosition(0)
        } else{
            binding.recyclerView.layoutManager?.onRestoreInstanceState(conentEntity?.state)
        }
    }
}

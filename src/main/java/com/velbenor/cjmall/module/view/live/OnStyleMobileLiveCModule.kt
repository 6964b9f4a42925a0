/*
 * Shows live and scheduled broadcasts in a horizontal video list fed by LiveBroadcastListManager,
 * not by the module payload. The view is its own LifecycleOwner: attaching and resuming set it to
 * RESUMED and register an observer, while detaching and pausing lower the state and unregister it.
 * Each update keeps only entries whose broadcast status is "L" or "S", wraps each with the module
 * tuple and home tab id, and appends one extra non-broadcast entry before handing the list to the
 * adapter. An empty filtered result hides the content and the blanks. setData stores the model and
 * home tab id that these wrappers read, then starts observing.
 */
package com.velbenor.cjmall.module.view.live

import android.content.Context
import android.graphics.Rect
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import com.velbenor.R
import com.velbenor.cjmall.common.live.CommonInfiniteVideoModule
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.common.utils.DebugUtil
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.liveshowtab.common.model.LiveShowListModel
import com.velbenor.cjmall.liveshowtab.manager.LiveBroadcastListManager
import com.velbenor.cjmall.module.model.BottomBlankModel
import com.velbenor.cjmall.module.model.TopBlankModel
import com.velbenor.cjmall.module.model.live.OnStyleMobileLiveCModel
import com.velbenor.cjmall.module.rowview.live.adapter.OnStyleMobileLiveCModuleAdapter
import com.velbenor.log.module.live.LogOnStyleMobileLiveCModule
import app.databinding.OnStyleMobileLiveCBinding

/**
 * 라이브 mobile 모듈
 */
class OnStyleMobileLiveCModule : CommonInfiniteVideoModule, LifecycleOwner {

    private val binding: OnStyleMobileLiveCBinding
    private var _homeTabId: String? = null
    private var moduleModel: OnStyleMobileLiveCModel? = null
    /**
     * Non-null exactly while registered with the manager; observeManager checks it so repeated
     * calls register only once.
     */
    private var liveBroadcastObserver: Observer<ArrayList<LiveShowListModel>>? = null

    /**
     * State driven by window attach and detach and by pause and resume; the view passes itself as
     * owner when it registers with the manager.
     */
    private var lifecycleRegistry: LifecycleRegistry = LifecycleRegistry(this)
    private val adapter: OnStyleMobileLiveCModuleAdapter = OnStyleMobileLiveCModuleAdapter()

    constructor(context: Context) : super(context) {
        val layoutInflater = LayoutInflater.from(context)
        val binding = DataBindingUtil.inflate<OnStyleMobileLiveCBinding>(
            layoutInflater,
            R.layout.module_onstyle_mobile_live_c,
            this,
            false
        )
        this.binding = binding

        // The list is registered as the child recycler with the base video module before it gets
        // the adapter and spacing.
        binding.videoViewList.run {
            setBindingChildRecyclerView(this)
            setAdapter(this@OnStyleMobileLiveCModule.adapter)
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                        outRect: Rect,
                        view: View,
                        parent: RecyclerView,
                        state: RecyclerView.State) {
                    super.getItemOffsets(outRect, view, parent, state)
                    // Spacing: the first item gets 18dp left and 6dp right, the last gets 6dp left
                    // and 18dp right, and all others get 6dp on each side. With 3 items itemCount
                    // is 2, so position 2 is last. A single item is position 0 and takes the
                    // first-item rule. A view with no adapter position (-1) gets no offsets.
                    val itemPosition = parent.getChildAdapterPosition(view)
                    val itemCount = state.itemCount - 1
                    if (itemPosition == -1) return
                    if (itemPosition == 0) {
                        outRect.right = ConvertUtil.dpToPixel(parent.context, 6)
                        outRect.left = ConvertUtil.dpToPixel(parent.context, 18)
                    } else if (itemPosition > 0 && itemPosition == itemCount) {
                        outRect.right = ConvertUtil.dpToPixel(parent.context, 18)
                        outRect.left = ConvertUtil.dpToPixel(parent.context, 6)
                    } else {
                        outRect.right = ConvertUtil.dpToPixel(parent.context, 6)
                        outRect.left = ConvertUtil.dpToPixel(parent.context, 6)
                    }
                }
            })
        }

        // Opens the live show calendar and logs the page move, both with the current module tuple
        // and home tab id, which are still null before setData.
        binding.calendarButton.setOnClickListener {
            NavigationUtil.gotoLiveShowCalendarActivity(context, "", moduleModel?.cateModuleApiTuple, _homeTabId)

            LogOnStyleMobileLiveCModule().sendMovePageLiveShowAllCalendar(moduleModel?.cateModuleApiTuple, _homeTabId)
        }

        addModule(binding.root)
    }

    /**
     * Wraps one broadcast with isBroadcastData true, so the adapter can tell it apart from the
     * trailing entry that setRowDataList adds.
     */
    private fun createStyleMobileLiveCListModel(liveShowModel: LiveShowListModel): OnStyleMobileLiveCModel.OnStyleMobileLiveCListModel {
        val onStyleMobileLiveCListModel = OnStyleMobileLiveCModel.OnStyleMobileLiveCListModel()
        onStyleMobileLiveCListModel.moduleApiTuple = moduleModel?.cateModuleApiTuple
        onStyleMobileLiveCListModel.homeTabId = _homeTabId
        onStyleMobileLiveCListModel.isBroadcastData = true
        onStyleMobileLiveCListModel.liveShowModel = liveShowModel
        return onStyleMobileLiveCListModel
    }

    private fun observeManager() {
        if (liveBroadcastObserver == null) {
            liveBroadcastObserver = Observer {
                setLiveShowListData(it)
            }
            liveBroadcastObserver?.let {
                LiveBroadcastListManager.getInstance().addObserver(this, it, null, null)
            }
        }
    }

    private fun setLiveShowListData(data: List<LiveShowListModel?>?) {
        data?.let { dataList ->
            val onStyleMobileLiveCListModels = ArrayList<OnStyleMobileLiveCModel.OnStyleMobileLiveCListModel>()
            dataList.forEach {
                it?.let { liveShowModel ->
                    if (liveShowModel.bdStat == "L" || liveShowModel.bdStat == "S") {
                        onStyleMobileLiveCListModels.add(createStyleMobileLiveCListModel(liveShowModel))
                    }
                }
            }
            setRowDataList(onStyleMobileLiveCListModels)
        }
    }

    private fun setRowDataList(dataList: ArrayList<OnStyleMobileLiveCModel.OnStyleMobileLiveCListModel>) {
        // With no matching broadcasts the whole content area and the top and bottom blanks are
        // hidden.
        if (dataList.isEmpty()) {
            binding.contentLayout.visibility = View.GONE
            hideBlank()
        } else {
            moduleModel?.let {
                setTopBlankModel(TopBlankModel(it.cateModuleApiTuple))
                setBottomBlankModel(BottomBlankModel(it.cateModuleApiTuple))
            }

            // Appends one trailing entry with isBroadcastData false and no liveShowModel to the
            // passed list; for example, two live shows give the adapter three items.
            val onStyleMobileLiveCListModel = OnStyleMobileLiveCModel.OnStyleMobileLiveCListModel()
            onStyleMobileLiveCListModel.moduleApiTuple = moduleModel?.cateModuleApiTuple
            onStyleMobileLiveCListModel.homeTabId = _homeTabId
            onStyleMobileLiveCListModel.isBroadcastData = false
            dataList.add(onStyleMobileLiveCListModel)
            binding.contentLayout.visibility = View.VISIBLE
            adapter.setData(dataList)
        }
    }

    private fun stopObserveManager() {
        liveBroadcastObserver?.let {
            LiveBroadcastListManager.getInstance().removeObserver(it, null, null)
            liveBroadcastObserver = null
        }
    }

    /**
     * Provides the registry to the broadcast manager, which takes this view as the owner of its
     * observer.
     */
    override fun getLifecycle(): Lifecycle {
        return lifecycleRegistry
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        lifecycleRegistry.currentState = Lifecycle.State.RESUMED
        observeManager()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        lifecycleRegistry.currentState = Lifecycle.State.CREATED
        stopObserveManager()
    }

    override fun onPause() {
        super.onPause()

        // Pausing lowers the state to STARTED and unregisters the observer, so updates stop while
        // paused.
        lifecycleRegistry.currentState = Lifecycle.State.STARTED
        stopObserveManager()
    }

    override fun onResume(isReturnFromBackground: Boolean) {
        super.onResume(isReturnFromBackground)

        // Re-registers only while attached, so resuming does not subscribe a view that is not in a
        // window.
        if (isAttachedToWindow) {
            lifecycleRegistry.currentState = Lifecycle.State.RESUMED
            observeManager()
        }
    }

    fun setData(model: OnStyleMobileLiveCModel, homeTabId: String) {
        _homeTabId = homeTabId
        this.moduleModel = model
        // Observing starts here as well as on attach; the null check in observeManager keeps it to
        // one registration.
        observeManager()

        if (DebugUtil.getUseModuleCd(context)) {
            val moduleType = model.moduleType
            if (CommonUtil.isTextViewEmpty(binding.moduleTypeText) && !TextUtils.isEmpty(moduleType)) {
                binding.moduleTypeText.text = moduleType
                binding.moduleTypeText.visibility = View.VISIBLE
            }
        }
    }
}

/*
 * Builds a live-video module that inflates its layout, binds an infinite video view and a child
 * list of past VODs, and passes lifecycle events to both the video view and a module manager. The
 * first setData call creates the manager, hands it to the video view, starts a refresh, sets title
 * and blank models, and fills the VOD list. The title and blanks start hidden. The listener shows
 * them again when the live info view becomes visible or when VOD items exist. Later setData calls
 * only resume the manager.
 */
package com.velbenor.cjmall.module.view.live

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.velbenor.R
import app.databinding.ModuleOnStyleMobileLiveBinding
import com.velbenor.cjmall.common.live.CommonInfiniteVideoModule
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.utils.DebugUtil
import com.velbenor.cjmall.module.adapter.live.OnStyleMobileLiveLastVODAdapter
import com.velbenor.cjmall.module.manager.live.OnStyleLiveModuleManager
import com.velbenor.cjmall.module.manager.live.OnStyleType
import com.velbenor.cjmall.module.model.BottomBlankModel
import com.velbenor.cjmall.module.model.TitleModel
import com.velbenor.cjmall.module.model.TopBlankModel
import com.velbenor.cjmall.module.model.live.OnStyleMobileLiveModel
import com.velbenor.cjmall.module.rowview.live.OnStyleMobileLiveView

class OnStyleMobileLiveModule(context: Context) : CommonInfiniteVideoModule(context) {

    private var binding: ModuleOnStyleMobileLiveBinding? = null

    /**
     * 모듈 매니저
     */
    private var onStyleLiveModuleManager: OnStyleLiveModuleManager? = null

    private var homeTabId: String? = null

    /**
     * 모듈 인포뷰 리스너.
     */
    private val liveViewListener = object : OnStyleMobileLiveView.OnStyleMobileLiveViewListener {

        override fun onLiveViewVisibilityChanged(visibility: Boolean) {
            // The title stays shown while either condition holds. For example, if the live view is
            // hidden but VOD items exist, the result is true, so title and blanks remain visible.
            showCommonTitle(visibility || isExistVodListData)
        }

    }

    /**
     * Stores the result of setLastVODList from the first setData. It stays false until that call
     * runs.
     */
    private var isExistVodListData = false

    /* 모듈 중복 출력 방어 */
    private var mIsRecycle = false

    init {
        // The view is inflated with no parent and is attached afterwards through addModule.
        val mainLayout = LayoutInflater.from(getContext()).inflate(R.layout.module_onstyle_mobile_live, null)
        binding = DataBindingUtil.bind(mainLayout)

        binding?.let {
            it.handler = this
            setBindingVideo(it.igvView.getVideoView())
            setBindingChildRecyclerView(it.rvSubLive)

            addModule(mainLayout)
        }
    }

    /**
     * Returns true only when the first content tuple has a non-empty lastVodList and lastVodDispYn
     * is not "N". The list is hidden first, so every false return leaves it hidden.
     */
    private fun setLastVODList(onStyleMobileLiveModel: OnStyleMobileLiveModel): Boolean {
        if (binding == null) {
            return false
        }

        binding?.rvSubLive?.visibility = View.GONE

        val contApiTuple: OnStyleMobileLiveModel.ContentsApiTuple? = onStyleMobileLiveModel.contApiTupleList?.getOrNull(0) ?: return false

        val vodDataList = contApiTuple?.lastVodList
        if (vodDataList == null || vodDataList.size == 0) {
            return false
        }

        // lastVodDispyn N 이면 return
        if ("N" == contApiTuple.lastVodDispYn) {
            return false
        }

        binding?.rvSubLive?.visibility = View.VISIBLE

        // The adapter uses the homeTabId stored earlier in setData, so that assignment must happen
        // before this method runs.
        binding?.rvSubLive?.adapter = OnStyleMobileLiveLastVODAdapter(
                context,
                vodDataList,
                onStyleMobileLiveModel?.moduleApiTuple,
                onStyleMobileLiveModel?.contApiTupleList?.get(0)?.clickCd,
                homeTabId
        )

        return true
    }

    private fun showCommonTitle(isVisibility: Boolean) {
        if (isVisibility) {
            showBlank()
            showTitle()
        } else {
            hideBlank()
            hideTitle()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Attaching resumes both players as a non-background return. Detaching and pausing both
        // stop them.
        binding?.igvView?.onResume(false)
        onStyleLiveModuleManager?.onResume(false)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        binding?.igvView?.stopAll()
        onStyleLiveModuleManager?.stopAll()
    }

    override fun onPause() {
        super.onPause()
        binding?.igvView?.stopAll()
        onStyleLiveModuleManager?.stopAll()
    }

    override fun onResume(isReturnFromBackground: Boolean) {
        super.onResume(isReturnFromBackground)
        binding?.igvView?.onResume(isReturnFromBackground)
        onStyleLiveModuleManager?.onResume(isReturnFromBackground)
    }

    fun setData(onStyleMobileLiveModel: OnStyleMobileLiveModel, homeTabId: String) {
        if (binding == null) {
            return
        }

        // The flag becomes true on the first call and is never reset here. Every later call skips
        // the rebuild and only resumes the existing manager.
        if (mIsRecycle) {
            onStyleLiveModuleManager?.onResume(false)
            return
        } else {
            mIsRecycle = true
        }

        val moduleApiTuple = onStyleMobileLiveModel.moduleApiTuple
        this.homeTabId = homeTabId
        val clickCd: String? = onStyleMobileLiveModel.contApiTupleList?.getOrNull(0)?.clickCd

        // Until this runs, the lifecycle methods do nothing to the manager because of the safe
        // calls.
        onStyleLiveModuleManager = OnStyleLiveModuleManager(context, null, null, OnStyleType.MOBILE)

        // The video view and the manager refresh are given the same "shock" key.
        binding?.igvView?.setData("shock", onStyleLiveModuleManager, homeTabId)
        onStyleLiveModuleManager?.refreshApi("shock", "")

        setTitleModel(TitleModel(onStyleMobileLiveModel, homeTabId))

        setTopBlankModel(TopBlankModel(moduleApiTuple))
        setBottomBlankModel(BottomBlankModel(moduleApiTuple))

        // Title and blanks start hidden. The live view listener later decides whether to show
        // them.
        showCommonTitle(false)

        // This must run before setInfoData, because that call receives this flag and the listener
        // reads it.
        isExistVodListData = setLastVODList(onStyleMobileLiveModel)
        binding?.igvView?.setModuleModel(moduleApiTuple, clickCd)
        binding?.igvView?.setInfoData(homeTabId, isExistVodListData, liveViewListener)

        // The module code is written only when the label is still empty and the code is non-empty,
        // so it is set at most once.
        if (DebugUtil.getUseModuleCd(context)) {
            val moduleCd: String? = onStyleMobileLiveModel.getModuleType()

            if (CommonUtil.isTextViewEmpty(binding?.tvModuleCode) && !TextUtils.isEmpty(moduleCd)) {
                binding?.tvModuleCode?.text = moduleCd
                binding?.tvModuleCode?.visibility = View.VISIBLE
            }
        }
    }
}

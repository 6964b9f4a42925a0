/*
 * Rotates the selected tab of an MSRT09A module on a timer and swaps that module's content rows in
 * the home fragment's list to match. Views attach as delegates, and the first delegate's fragment
 * hosts a coroutine. Every intervalMs, that coroutine moves selectedTabId to the next tab in
 * srttbList order, wrapping at the end. It then rewrites the content rows through editModule and
 * notifies every delegate. Each delegate's RecyclerView gets this object as touch and scroll
 * listener, so a drag or single tap calls disableManager. From then on rolling stays off, and only
 * updateSelectedContentId can change the tab.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt09a.controller

import android.annotation.SuppressLint
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.main.component.module.uimodel.module.msrt.MSRT09AContentUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.msrt.MSRT09ASortingFullInfo
import com.velbenor.cjmall.main.fragment.HomeDisplayFragment
import com.velbenor.cjmall.uimapper.module.msrt.MSRT09AUiMapper

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * 클래스명:MSRT09AController
 * @Description MSRT09A 모듈 컨트롤러
 */
class MSRT09AController(
    private val moduleBaseInfoEntity: ModuleBaseInfoEntity?,
    private val content: MSRT09AContentUiModel,
    private val intervalMs: Long = 5000 // ms
) : RecyclerView.OnScrollListener(), RecyclerView.OnItemTouchListener {

    /**
     * Supplies the fragment that scopes rolling, the list whose touches and scrolls stop it, and a
     * callback that receives each newly selected tab id.
     */
    interface MSRT09AModuleDelegate {
        val parentFragment: Fragment?
        val interactionRecyclerView: RecyclerView // 모듈 이동(Pager, Scroll) / 자동 탭 이동 중 리스트 아이템 클릭 등 컨텐츠와 상호 작용에 따른 자동 이동 중지

        fun onUpdatedContent(contentId: String)
    }

    //DELEGATE
    private val delegateList = mutableListOf<MSRT09AModuleDelegate>()
    /**
     * Keyed by RecyclerView so onInterceptTouchEvent can find the detector for the list an event
     * came from.
     */
    private val touchDetectors = mutableMapOf<View, GestureDetector>()

    // 탭 순서
    private val indexIdMap = content.srttbList.mapIndexed { index, it ->
        it.srttbId to index
    }.toMap()

    // 상태 값
    private val lock = Object()
    private var rollingJob: Job? = null

    /**
     * Nothing shown sets this back to true, so once cleared, attach and detach are ignored.
     */
    private var enableRolling = true
    /**
     * Empty string when there are no tabs; getNextTabId then returns null and rolling changes
     * nothing.
     */
    private var selectedTabId = content.srttbList.firstOrNull()?.srttbId ?: ""

    /**
     * Runs on the first drag or tap: it unhooks every delegate's list, empties the delegate list
     * and cancels the timer.
     */
    private fun disableManager() {
        enableRolling = false

        synchronized(lock) {
            delegateList.forEach {
                removeStopRollingInteractionView(it)
            }
            delegateList.clear()
        }
        stopRolling()
    }

    /**
     * Builds the content models for one tab, passing this controller to the mapper along with the
     * tab id.
     */
    private fun getContentModelList(tabSeq: String): List<ModuleModel> {
        val mapper = MSRT09AUiMapper()
        return mapper.getContentModelList(moduleBaseInfoEntity, content.srttbList, tabSeq, this)
    }

    private fun getFirstObserver(): MSRT09AModuleDelegate? {
        synchronized(lock) {
            return delegateList.firstOrNull()
        }
    }

    /**
     * Wraps with modulo, e.g. three tabs with index 2 selected gives (2+1)%3 = 0, the first tab;
     * null if selectedTabId is not a known tab.
     */
    private fun getNextTabId(): String? =
        indexIdMap[selectedTabId]?.let { currentIndex ->
            val nextIndex = (currentIndex + 1) % content.srttbList.size
            content.srttbList[nextIndex].srttbId
        }

    private fun isActive(): Boolean {
        synchronized(lock) {
            return delegateList.isNotEmpty()
        }
    }

    private fun notifyUpdatedContent(contentId: String) {
        synchronized(lock) {
            delegateList.forEach {
                it.onUpdatedContent(contentId)
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun removeStopRollingInteractionView(delegate: MSRT09AModuleDelegate) {
        val interactionRecyclerView = delegate.interactionRecyclerView
        touchDetectors.remove(interactionRecyclerView)
        interactionRecyclerView.removeOnItemTouchListener(this)
        interactionRecyclerView.removeOnScrollListener(this)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setStopRollingInteractionView(delegate: MSRT09AModuleDelegate) {
        val interactionRecyclerView = delegate.interactionRecyclerView
        // A single tap anywhere in the list stops rolling; returning false leaves the tap to be
        // handled normally.
        touchDetectors[interactionRecyclerView] = GestureDetector(interactionRecyclerView.context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapUp(e: MotionEvent): Boolean {
                disableManager()
                return false
            }
        })
        interactionRecyclerView.addOnItemTouchListener(this)
        interactionRecyclerView.addOnScrollListener(this)
    }

    private fun startRolling() {
        // Prevents a second timer when several delegates attach.
        if (rollingJob?.isActive == true) return // already rolling
        // Rolling only starts when the first delegate's fragment is a HomeDisplayFragment;
        // otherwise rollingJob stays null.
        val fragment = getFirstObserver()?.parentFragment as? HomeDisplayFragment
        rollingJob = fragment?.let { homeDisplayFragment ->
            homeDisplayFragment.lifecycleScope.launch {
                // The loop runs only while the fragment is at least STARTED and starts again, with
                // a fresh delay, when it comes back.
                homeDisplayFragment.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // This is the coroutine's isActive, so the loop ends when the job is
                    // cancelled.
                    while (isActive) {
                        delay(intervalMs)
                        getNextTabId()?.let { updateContent(homeDisplayFragment, it) }
                    }
                }
            }
        }
    }

    private fun stopRolling() {
        rollingJob?.cancel()
        rollingJob = null
    }

    private fun updateContent(homeDisplayFragment: HomeDisplayFragment, id: String) {
        // Without a snapshot, the selection is left unchanged and no one is notified.
        val list = homeDisplayFragment.moduleListSnapshotData ?: return
        val newContentModelList = getContentModelList(id)

        val modId = moduleBaseInfoEntity?.modulId?.toString()
        // Finds the tab row of this module; the content rows are the ones right after it.
        val tabModuleIndex = list.indexOfFirst { it.dpModuleId == modId && it.moduleType == ModuleTypeConstants.MODULE_TYPE_MSRT09A_TAB.tpCd }

        // 탭 모듈 바로 뒤에 이어지는 같은 모듈의 컨텐츠 개수
        var contentModuleSize = 0
        // E.g. tab row at 3, rows 4 to 6 with the same module id and row 7 with another:
        // contentModuleSize is 3, and editModule gets start 4 and count 3.
        if(tabModuleIndex >= 0) {
            for(index in tabModuleIndex + 1 until homeDisplayFragment.moduleList.size) {
                if(homeDisplayFragment.moduleList[index].dpModuleId != modId) {
                    break
                }
                contentModuleSize++
            }
        }

        homeDisplayFragment.editModule(
            tabModuleIndex + 1,
            contentModuleSize,
            newContentModelList,
            moduleBaseInfoEntity?.modulId
        )

        // The selection changes and delegates hear about it only after the list has been edited.
        selectedTabId = id
        notifyUpdatedContent(id)
    }

    ///////////////////////////////////////////////////////////////////////////
    // Public Methods
    ///////////////////////////////////////////////////////////////////////////

    fun attachDelegate(delegate: MSRT09AModuleDelegate) {
        // Ignored once rolling has been disabled.
        if (!enableRolling) return
        synchronized(lock) {
            if (!delegateList.contains(delegate))
                this.delegateList.add(delegate)
        }
        // After an add, the list is never empty, so this always asks to start; startRolling itself
        // skips a running job.
        if (this.isActive()) this.startRolling()
        setStopRollingInteractionView(delegate)
    }

    fun detachDelegate(delegate: MSRT09AModuleDelegate) {
        // Ignored once rolling has been disabled, because disableManager already unhooked every
        // delegate.
        if (!enableRolling) return
        synchronized(lock) {
            if (this.delegateList.contains(delegate)) {
                this.delegateList.remove(delegate)
            }
        }
        // The timer stops only when the last delegate leaves.
        if (!this.isActive()) this.stopRolling()
        removeStopRollingInteractionView(delegate)
    }

    fun getSelectedContentId(): String = selectedTabId
    /**
     * Falls back to 0 when the selected id is not a known tab.
     */
    fun getSelectedIndex(): Int = indexIdMap[selectedTabId] ?: 0

    fun updateSelectedContentId(homeDisplayFragment: HomeDisplayFragment?, id: String) {
        // Takes effect only after rolling has been disabled, and only for a new, non-empty id.
        if (id.isNotEmpty() && selectedTabId != id && !enableRolling) {
            if(homeDisplayFragment != null) {
                updateContent(homeDisplayFragment, id)
            }
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // OnScrollListener
    ///////////////////////////////////////////////////////////////////////////

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // Only a user drag counts; idle and settling states leave rolling running.
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            disableManager()
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // OnItemTouchListener
    ///////////////////////////////////////////////////////////////////////////
    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        // Feeds every event to the matching tap detector.
        touchDetectors[rv]?.onTouchEvent(e)
        // Never intercepts, so the list and its items still get every touch.
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}
    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
}

/*
 * Shows or hides the bottom blank of a broadcast module and sets its bottom padding, following the
 * emptyEtcView value of a BroadcastManager. setData stores the manager, sets the padding and runs
 * checkEmptyView once. While the view is attached, emptyViewObserver keeps the blank in step with
 * later values. The observer is registered on attach and removed on detach, and setData moves it
 * when a different manager arrives while attached.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrd01.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.lifecycle.Observer
import com.velbenor.cjmall.hometab.common.blank.CommonBlankModule
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.domain.tab.component.home.entity.common.CommonBlankEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrd01.manager.BroadcastManager

class MBRD01BottomModule : CommonBlankModule {
    private var broadcastManager: BroadcastManager? = null

    /** 방송 모듈 공통 필드 */
    private val emptyViewObserver = Observer<Boolean> {
        // A null value counts as not empty, so the blank is shown.
        val isEmpty = (it ?: false)
        binding.bottomBlank.visibility = if (isEmpty) View.GONE else View.VISIBLE
    }

    constructor(context: Context): super(context)
    constructor(context: Context, attrs: AttributeSet?): super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr)

    /** 방송 모듈 공통 LiveData 처리용 Method */
    private fun checkEmptyView(): Boolean {
        // A missing manager, or a value that is not a Boolean, counts as not empty.
        val emptyEtcValueView = broadcastManager?.emptyEtcView?.value as? Boolean ?: false
        val isShowLoadingView = broadcastManager?.isShowLoadingView()?.value == true

        // The loading view wins: while it shows, the blank is hidden and false is returned even if
        // emptyEtcView is true. Only this method looks at the loading state; the observer does
        // not.
        if (isShowLoadingView) {
            binding.bottomBlank.visibility = View.GONE
            return false
        } else {
            binding.bottomBlank.visibility = if (emptyEtcValueView) View.GONE else View.VISIBLE
        }
        return emptyEtcValueView
    }

    private fun registerObserve() {
        // observeForever is not tied to a lifecycle, so the detach handler must remove it. If the
        // view attaches before setData, setData registers once the manager is set.
        broadcastManager?.emptyEtcView?.observeForever(emptyViewObserver)
    }

    private fun cancelObserve() {
        broadcastManager?.emptyEtcView?.let {
            // Forever observers always count as active, so this holds while any of them, including
            // emptyViewObserver, is registered.
            if (it.hasActiveObservers()) {
                it.removeObserver(emptyViewObserver)
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        registerObserve()
    }

    override fun onDetachedFromWindow() {
        cancelObserve()
        super.onDetachedFromWindow()
    }

    fun setData(model: CommonBlankEntity, brMgr: BroadcastManager) {
        super.setData(model)
        // This is an identity check, so passing the same manager again while attached does not
        // register a second time. When the view is not attached only the field changes, and
        // onAttachedToWindow registers later.
        if (isAttachedToWindow && broadcastManager !== brMgr) {
            cancelObserve()
            broadcastManager = brMgr
            registerObserve()
        } else {
            broadcastManager = brMgr
        }

        val blankHeight = ConvertUtil.dpToPixel(context, model.marginBottom)
        // Padding is only touched when the computed height differs from the current one.
        if (blankHeight != binding.bottomBlank.paddingBottom)
            binding.bottomBlank.setPadding(0, 0, 0, blankHeight)

        checkEmptyView()
    }

    /** end of 방송 모듈 Method */
}

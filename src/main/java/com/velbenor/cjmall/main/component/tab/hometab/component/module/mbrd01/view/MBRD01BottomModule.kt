/*
 * Shows or hides a bottom blank strip from a BroadcastManager's emptyEtcView and isShowLoadingView
 * values. The observer on emptyEtcView is added when the view is attached and removed when it is
 * detached. setData sets the manager, re-registering at once if the view is already attached. It
 * then applies the bottom margin as padding and runs checkEmptyView once. The observer reacts only
 * to the empty flag, so the loading state is read only inside setData.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd01.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.lifecycle.Observer
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.domain.tab.component.home.entity.common.CommonBlankEntity
import com.velbenor.cjmall.hometab.common.blank.CommonBlankModule
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd01.manager.BroadcastManager

class MBRD01BottomModule: CommonBlankModule {
    constructor(context: Context) : super(context) {}
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {}
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {}

    private var broadcastManager: BroadcastManager? = null

    private fun registerObserve() {
        broadcastManager?.let {
            it.emptyEtcView?.observeForever(emptyViewObserver)
        }
    }

    private fun cancelObserve() {
        broadcastManager?.let {
            if (it.emptyEtcView?.hasActiveObservers() == true) {
                it.emptyEtcView?.removeObserver(emptyViewObserver)
            }
        }
    }

    private val emptyViewObserver = Observer<Boolean> {
        // A null value counts as not empty, so the strip is shown.
        val empty = it ?: false
        binding.bottomBlank.visibility = if (empty) View.GONE else View.VISIBLE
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

        // While attached, the old manager's observer is removed before switching so its LiveData
        // stops driving this view. While detached, only the reference changes, and
        // onAttachedToWindow registers later.
        if (isAttachedToWindow && this.broadcastManager !== brMgr) {
            cancelObserve()
            this.broadcastManager = brMgr
            registerObserve()
        } else {
            this.broadcastManager = brMgr
        }

        val marginPx = ConvertUtil.dpToPixel(context, model.marginBottom)
        // Padding is reset only when the converted pixel value differs from the current one, so
        // repeated binds with the same margin leave the layout alone.
        if (marginPx != binding.bottomBlank.paddingBottom) {
            binding.bottomBlank.setPadding(0, 0, 0, marginPx)
        }
        checkEmptyView()
    }

    // 빈 화면 처리 함수
    private fun checkEmptyView(): Boolean {
        // Missing manager or null values count as false. Loading wins: while loading, the strip is
        // hidden and false is returned whatever the empty flag holds.
        val empty = broadcastManager?.emptyEtcView?.value ?: false
        val isLoading = broadcastManager?.isShowLoadingView?.value ?: false
        if (isLoading) {
            // 로딩뷰가 보일때는 빈화면 보이지 않음.
            binding.bottomBlank.visibility = View.GONE
            return false
        }

        binding.bottomBlank.visibility = if (empty) View.GONE else View.VISIBLE
        return empty
    }
}

/*
 * Keeps the child views that subclasses register through addLifecycleView and passes each host
 * lifecycle call (pause, resume, stop, destroy) to every one of them, in the order they were
 * added. A view that is added twice receives each call twice.
 */
package com.velbenor.cjmall.liveshowtab.common.adapter

import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.module.view.interfaces.ViewLifecycleInterface

/**
 * LiveShowBaseRecyclerViewAdapter.kt
 *
 *
 * RecyclerView를 사용하는 리스트 중
 * 자식 뷰의 라이프 사이클 관리를 위해 interface를 구현하고 관리해야 하는 경우 상속받아 사용한다.
 *
 */
abstract class LiveShowBaseRecyclerViewAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ViewLifecycleInterface {

    private val lifecycleViewList = ArrayList<ViewLifecycleInterface>()

    protected fun addLifecycleView(lifecycleView : ViewLifecycleInterface) {
        lifecycleViewList.add(lifecycleView)
    }

    /**
     * After destroy the list is emptied, so later pause, resume or stop calls reach no one until
     * views are added again.
     */
    override fun onDestroy() {
        for(lifecycleView in lifecycleViewList) {
            lifecycleView.onDestroy()
        }
        lifecycleViewList.clear()
    }

    override fun onPause() {
        for(lifecycleView in lifecycleViewList) {
            lifecycleView.onPause()
        }
    }

    override fun onResume() {
        for(lifecycleView in lifecycleViewList) {
            lifecycleView.onResume()
        }
    }

    override fun onStop() {
        for(lifecycleView in lifecycleViewList) {
            lifecycleView.onStop()
        }
    }
}

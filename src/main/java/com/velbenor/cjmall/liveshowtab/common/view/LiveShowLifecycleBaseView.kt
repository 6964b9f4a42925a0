/*
 * RelativeLayout base that inflates a data-binding layout and acts as its own LifecycleOwner, so
 * bound LiveData is observed only while this view's lifecycle is at least STARTED. Window attach
 * moves the state to RESUMED and detach back to CREATED, while onPause, onResume, onStop and
 * onDestroy also set the state and forward the call to every registered child that implements
 * ViewLifecycleInterface. Children are registered by scanning the inflated tree once at
 * construction, or added later with addLifecycleView. Once DESTROYED, the state no longer changes.
 */
package com.velbenor.cjmall.liveshowtab.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

import com.velbenor.cjmall.module.view.interfaces.ViewLifecycleInterface

abstract class LiveShowLifecycleBaseView<B : ViewDataBinding> : RelativeLayout, LifecycleOwner, ViewLifecycleInterface {

    /**
     * Lets onResume tell whether the view is on screen; a resume while detached is ignored.
     */
    private var wasAttachedToWindow = false
    // 라이프사이끌이 필요한 view를 관리하기 위한 list
    private val lifecycleViewList = ArrayList<ViewLifecycleInterface>()
    private val lifecycleRegistry = LifecycleRegistry(this)

    lateinit var binding: B
        protected set

    abstract fun getLayoutId(): Int
    abstract fun onViewCreated()

    constructor(context: Context) : super(context) { initView() }
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) { initView() }
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) { initView() }

    // 라이프사이클 관련해서 view들을 list에 넣는 처리
    private fun initLifecycleViewList(view: View) {
        // Only children are checked, not the root itself, and the scan does not descend into a
        // child that is itself a ViewLifecycleInterface, so that child handles its own
        // descendants.
        if(view is ViewGroup) {
            val count = view.childCount
            for(i in 0 until count) {
                val child: View = view.getChildAt(i)
                if(child is ViewLifecycleInterface) {
                    lifecycleViewList.add(child)
                }
                else if(child is ViewGroup) {
                    initLifecycleViewList(child)
                }
            }
        }
    }

    /**
     * Runs from every constructor, so getLayoutId and onViewCreated execute before subclass
     * property initializers have run.
     */
    private fun initView() {
        val rootView = LayoutInflater.from(context).inflate(getLayoutId(), this, false)
        addView(rootView)
        val dataBinding: ViewDataBinding? = DataBindingUtil.bind(rootView)
        // If the layout is not a data-binding layout, bind returns null, binding stays
        // uninitialized and onViewCreated is never called.
        if(dataBinding != null) {
            binding = dataBinding as B
            setLifecycleState(Lifecycle.State.CREATED)

            val bindingRoot = binding.root
            // 라이프사이클이 필요한 뷰만 list로 등록
            initLifecycleViewList(bindingRoot)
            // Giving the binding this owner is what ties LiveData in the layout to this view's
            // states.
            binding.lifecycleOwner = this
            onViewCreated()
        }
    }

    private fun setLifecycleState(state: Lifecycle.State) {
        // Keeps DESTROYED terminal, so a detach or resume after onDestroy cannot revive the
        // lifecycle.
        if(lifecycleRegistry.currentState != Lifecycle.State.DESTROYED) {
            lifecycleRegistry.currentState = state
        }
    }

    fun addLifecycleView(lifecycleView: ViewLifecycleInterface) {
        // There is no duplicate check, so a view already found by the scan would get each callback
        // twice.
        lifecycleViewList.add(lifecycleView)
    }

    override fun getLifecycle(): Lifecycle {
        return lifecycleRegistry
    }

    protected fun getLifecycleState(): Lifecycle.State {
        lifecycleRegistry.currentState.run{
            return this
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        wasAttachedToWindow = true
        setLifecycleState(Lifecycle.State.RESUMED)
    }

    override fun onDestroy() {
        setLifecycleState(Lifecycle.State.DESTROYED)
        for(view in lifecycleViewList) {
            view.onDestroy()
        }
        // Clearing means callbacks after destruction reach no children.
        lifecycleViewList.clear()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        wasAttachedToWindow = false
        // Dropping to CREATED stops LiveData bindings from delivering updates while the view is
        // off the window.
        setLifecycleState(Lifecycle.State.CREATED)
    }

    override fun onPause() {
        // STARTED keeps bound LiveData active while paused; only onStop or detach stops it.
        setLifecycleState(Lifecycle.State.STARTED)
        for(view in lifecycleViewList) {
            view.onPause()
        }
    }

    override fun onResume() {
        // 윈도우에 붙어 있는 경우에만 resume 처리
        if(wasAttachedToWindow) {
            setLifecycleState(Lifecycle.State.RESUMED)
            for(view in lifecycleViewList) {
                view.onResume()
            }
        }
    }

    override fun onStop() {
        setLifecycleState(Lifecycle.State.CREATED)
        for(view in lifecycleViewList) {
            view.onStop()
        }
    }
}

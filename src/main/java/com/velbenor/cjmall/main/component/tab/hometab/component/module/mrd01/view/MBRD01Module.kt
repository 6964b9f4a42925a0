/*
 * Shows a home-tab module whose content comes from an MBRD01AEntity and whose loading and empty
 * state come from a BroadcastManager taken from the hosting HomeDisplayFragment. setData stores
 * the entity, gives a BaseModuleViewModel to binding.a, moves the observers from any earlier
 * manager to the new one, then sets binding.b and the title area from the manager's current
 * values. After that, two LiveData observers keep the view current: the loading flag drives
 * setTitle and the empty flag drives binding.b visibility. The observers use observeForever, so
 * registration follows window attachment and must be undone in onDetachedFromWindow.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrd01.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.velbenor.R
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.module.entity.BaseContentListItem
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mbrd01.MBRD01AEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.title.CommonTitleEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrd01.manager.BroadcastManager
import com.velbenor.cjmall.main.fragment.HomeDisplayFragment
import com.velbenor.cjmall.module.common.ModuleLifeCycleCallBack
import com.velbenor.cjmall.module.viewmodel.BaseModuleViewModel
import app.databinding.ModuleBrd01ViewBinding

/**
 * 국내 생방송
 */
class MBRD01Module @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr), ModuleLifeCycleCallBack {

    companion object {
        private var TAG: String = MBRD01Module::class.java.simpleName
    }

    /**
     * attachToRoot is true, so the inflated layout becomes a child of this view.
     */
    private val binding: ModuleBrd01ViewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.module_brd01_view, this, true)

    private var moduleBaseInfoEntity: ModuleBaseInfoEntity? = null
    private var content: BaseContentListItem = BaseContentListItem()
    private var entity: MBRD01AEntity? = null
    private var broadcastManager: BroadcastManager? = null
    private var homeTabId: String? = null

    /** 로딩 옵저버 */
    private val loadingViewObserver = Observer<Boolean> { isShowLoadingView ->
        setTitle(isShowLoadingView == false)
    }

    /** 빈 상태 옵저버 */
    private val emptyViewObserver = Observer<Boolean> { isEmptyView ->
        binding.b.visibility = if (isEmptyView ?: false) View.GONE else View.VISIBLE
    }

    /**
     * 기타 뷰 빈 상태 체크
     *
     * @return 로딩 중이면 false, 아니면 빈 상태 여부
     */
    private fun checkEmptyView(): Boolean {
        // The empty flag is read here but ignored while loading. With loading=true and empty=true,
        // binding.b is hidden and false is returned.
        var emptyViewState = broadcastManager?.emptyEtcView?.value ?: false
        if (broadcastManager?.isShowLoadingView()?.value == true) {
            binding.b.visibility = View.GONE
            return false
        }

        // When not loading, visibility follows the empty flag, and a null flag or a null manager
        // counts as not empty.
        binding.b.visibility = if (emptyViewState) View.GONE else View.VISIBLE
        return emptyViewState
    }

    /**
     * 타이틀 UI
     *
     * @param isShow
     */
    private fun setTitle(isShow: Boolean?) {
        // binding.c is hidden first, so a false or null argument leaves it gone.
        binding.c.visibility = View.GONE
        if (isShow == true) {
            binding.c.visibility = View.VISIBLE

            // moduleBaseInfoEntity is the same object as entity.moduleBaseInfo (set in setData),
            // so these writes change the entity itself. The link text and type code are
            // overwritten on every call, while the main title is filled only when empty.
            moduleBaseInfoEntity?.apply {
                titLinkTextCnts = context.getString(R.string.schedule)
                modulTpCd = ModuleTypeConstants.MODULE_TYPE_MBRD01A.tpCd
                if (moduleBaseInfoEntity?.titMainCnts.isNullOrEmpty()) {
                    titMainCnts = context.getString(R.string.dm0049a_title)
                }
            }

            // Before the first successful setData, entity is null and no title data is bound.
            entity?.let {
                if (it.moduleBaseInfo != null) {
                    val commonTitleEntity = CommonTitleEntity().apply {
                        moduleBaseInfo = moduleBaseInfoEntity
                    }
                    binding.c.setData(commonTitleEntity, homeTabId)
                }
            }
        }
    }

    /**
     * Life Cycle
     */

    override fun onAttachedToWindow() {
        // Re-adding the same observer with observeForever is ignored by LiveData, so attaching
        // after setData has registered does not observe twice.
        super.onAttachedToWindow()
        // setData registers too when it sets the manager while attached.
        registerObserve()
    }

    override fun onDetachedFromWindow() {
        // Observers are removed before super so the manager's LiveData no longer holds this view
        // after detach.
        cancelObserve()
        super.onDetachedFromWindow()
    }

    override fun onResume(isResume: Boolean) {
        super.onResume(isResume)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onPageResume() {
        super.onPageResume()
    }

    private fun registerObserve() {
        // observeForever ignores lifecycles, so each registration relies on cancelObserve to
        // remove it. With a null manager, nothing is registered.
        broadcastManager?.isShowLoadingView()?.observeForever(loadingViewObserver)
        broadcastManager?.emptyEtcView?.observeForever(emptyViewObserver)
    }

    private fun cancelObserve() {
        broadcastManager?.apply {
            isShowLoadingView()?.run {
                // Forever-observers always count as active, so this check passes whenever one is
                // registered.
                if (hasActiveObservers()) {
                    removeObserver(loadingViewObserver)
                }
            }

            emptyEtcView?.run {
                if (hasActiveObservers()) {
                    removeObserver(emptyViewObserver)
                }
            }
        }
    }

    // ---------------------------------------------------------------------------------------------
    //  public function
    // ---------------------------------------------------------------------------------------------

    /**
     * 해당 모듈 데이터 전달
     *
     * @param entity        데이터
     * @param mainFragment  메인 프레그먼트
     * @param homeTabId     홈탭 아이디
     */
    fun setData(entity: MBRD01AEntity?, mainFragment: HomeDisplayFragment?, homeTabId: String?) {
        // A null fragment or entity returns before any state changes, leaving earlier data and
        // observers in place.
        if (mainFragment == null) {
            return
        }

        if  (entity == null) {
            return
        }

        this.entity = entity
        this.homeTabId = homeTabId
        // entity and homeTabId are already stored, so a null moduleBaseInfo or contentList stops
        // here with the new entity kept but nothing rebound and the old manager still observed.
        moduleBaseInfoEntity = entity.moduleBaseInfo ?: return
        entity.contentList ?: return

        val viewModel = BaseModuleViewModel(entity)

        binding.a.b(viewModel)

        // Observers come off the previous manager before it is replaced. Reversing this would
        // leave them attached to the old manager's LiveData.
        cancelObserve()
        broadcastManager = mainFragment.getBroadcastManager()
        // When not attached, registration is left to onAttachedToWindow.
        if (isAttachedToWindow) registerObserve()
        mainFragment.registerBroadcastManager(entity)

        // 로딩 상태 체크
        val isEmptyIsLoadingView = broadcastManager?.isShowLoadingView()?.value ?: false

        // 기타 영역 빈 데이터시 처리
        checkEmptyView()

        // UI 처리
        setTitle(!isEmptyIsLoadingView)
    }
}

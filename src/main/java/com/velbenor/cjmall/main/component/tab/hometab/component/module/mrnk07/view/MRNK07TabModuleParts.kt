/*
 * A ranking module view for the home tab that turns a category ranking entity into a row of
 * sorting tabs, and shows the entity's API request status as a loading header or an error view.
 * setData must run first, because it stores the host fragment, the tab id and the entity, and then
 * builds the tabs. The status observer is registered on attach only if the entity is already set
 * at that point, and it is removed on detach. Tapping a different tab records the choice in the
 * fragment's category map, logs it, stores the position on the entity and requests data again. The
 * error view's retry uses the same request path.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk07.view

import android.content.Context
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewTreeLifecycleOwner
import com.velbenor.AppResources
import com.velbenor.cjmall.common.view.sortingtab.SortingTabInfo
import com.velbenor.cjmall.common.view.sortingtab.SortingTabRecyclerView
import com.velbenor.cjmall.domain.tab.component.home.entity.mrnk07.MRNK07CategoryListEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk07.manager.MRNK07ModuleManager
import com.velbenor.cjmall.main.fragment.HomeDisplayFragment
import com.velbenor.cjmall.main.fragment.MainFragment
import com.velbenor.cjmall.module.sortingtab.SortingTabModule
import com.velbenor.log.module.hometab.mrnk07.LogMRNK07A

class MRNK07TabModuleParts : SortingTabModule {

    companion object

    // =================================================================================================
    // Variable
    // =================================================================================================
    private val moduleManager: MRNK07ModuleManager = MRNK07ModuleManager()

    private var entity: MRNK07CategoryListEntity? = null

    private var fragment: HomeDisplayFragment? = null
    private var homeTabId: String? = null

    // =================================================================================================
    // Constructor
    // =================================================================================================
    constructor(context: Context) : super(context) {
        // The loading message is set on the header here, so it is already in place when a REQUEST
        // status makes the header visible.
        setSortingType(SortingTabRecyclerView.SortingType.TYPE01)
        // init loading view
        binding.sortingHeader.messageText.text = context.getString(AppResources.string.common_loading_msg)
        // init SortingTabErrorView
        binding.errorView.initView(
                null,
                { callApi() }
        )
    }

    // =================================================================================================
    // Live Data
    // =================================================================================================
    /**
     * API 요청 결과를 관찰하는 observer
     */
    private val requestApiStatusObserver = Observer<MRNK07CategoryListEntity.RequestApiStatus> { result ->
        // 요청 결과가 변경되면 API에 대한 요청 결과를 처리
        when (result) {
            // REQUEST shows the loading header and hides the error container. SUCCESS hides both.
            // FAIL hides the header and shows the error container. Any other status leaves the
            // views as they are.
            MRNK07CategoryListEntity.RequestApiStatus.REQUEST -> {
                // 로딩 화면 show
                binding.sortingHeader.root.visibility = View.VISIBLE
                // 오류 화면 hide
                binding.errorView.setVisibilityOfErrorContainer(false)
            }
            MRNK07CategoryListEntity.RequestApiStatus.SUCCESS -> {
                // 로딩 화면 hide
                binding.sortingHeader.root.visibility = View.GONE
                // 오류 화면 hide
                binding.errorView.setVisibilityOfErrorContainer(false)
            }
            MRNK07CategoryListEntity.RequestApiStatus.FAIL -> {
                // 로딩 화면 hide
                binding.sortingHeader.root.visibility = View.GONE
                // 오류 화면 show
                binding.errorView.setVisibilityOfErrorContainer(true)
            }
            else -> {
            }
        }
    }
    
    /**
     * Live Data Observe 등록
     */
    private fun registerDataObserver() {
        // Observe 등록
        try {
            // With no lifecycle owner found from this view, or with no entity yet, nothing is
            // observed until the next attach.
            ViewTreeLifecycleOwner.get(this)?.let { lifecycleOwner ->
                this.entity?.let {
                    it.getRequestApiStatusLiveData()?.observe(lifecycleOwner, requestApiStatusObserver)
                }
            }
        } catch (e: Exception) {
            // Registration errors are printed and swallowed, so the module simply gets no status
            // updates.
            e.printStackTrace()
        }
    }

    private fun removeDataObserve() {
        // Observe 해제
        this.entity?.getRequestApiStatusLiveData()?.removeObserver(requestApiStatusObserver)
    }

    private fun setRankCategory(rankData: MRNK07CategoryListEntity) {
        // A null category list returns before any tabs are built, so earlier tab setup stays
        // unchanged.
        val categoryRankList = rankData.categoryRankList ?: return
        // Categories keep their order, so a tab index equals the index in categoryRankList that
        // the click handler looks up.
        val rankCategoryList = ArrayList<SortingTabInfo>().apply {
            categoryRankList.forEach {
                this.add(SortingTabInfo(it.ctgId, it.ctgNm))
            }
        }

        val fragment = this.fragment
        // This restores the position the fragment saved for this module id. It falls back to 0
        // when there is no module id or no fragment.
        val categoryPosition = rankData.moduleBaseInfo?.modulId?.let { modules ->
            fragment?.getCategoryPosition(modules)
        } ?: 0

        val categoryId = rankData.moduleBaseInfo?.modulId?.let { modules ->
            fragment?.getSelectedCategoryId(modules)
        }
        // 카테고리 클릭 이벤트
        initData(rankCategoryList, selectedPosition = categoryPosition) { position, item ->
            if (entity?.selectedPosition != position) {
                // This runs only when the tapped position differs from the entity's stored one. An
                // out-of-range position gives a null category, which skips the map update but
                // still logs and reloads.
                var currModuinfo = entity?.moduleBaseInfo
                var currCategory = entity?.categoryRankList?.getOrNull(position)

                var modulId = currModuinfo?.modulId
                if (currModuinfo != null && currCategory != null && modulId != null) {
                    fragment?.updateCategoryMap(modulId, position, currCategory.ctgId)
                }
                LogMRNK07A().clickSortingTab(homeTabId, currModuinfo, currCategory, position)

                // The new position is written to the entity before callApi, which hands this same
                // entity to the module manager.
                this@MRNK07TabModuleParts.entity?.selectedPosition = position
                this.callApi()

            }
        }

        // The restored position and id are written back, so the fragment's map holds an entry for
        // this module even before any tap.
        rankData.moduleBaseInfo?.modulId?.let { modules ->
            fragment?.updateCategoryMap(modules, categoryPosition, categoryId)
        }

        // 랭킹탭은 하나로 구성되어 있을 시 탭 구성을 지운다.
        sortingTabView.visibility = if (rankCategoryList.size > 1) View.VISIBLE else View.GONE
    }
    
    /**
     * API 호출
     */
    private fun callApi() {
        // Without an entity, no request is made and the loading or error views stay as they are.
        this.entity?.let {
            this.moduleManager.requestApi(it, homeTabId)
        }
    }

    // =================================================================================================
    // Lifecycle
    // =================================================================================================
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // This is paired with removal in onDetachedFromWindow, so repeated attach and detach
        // cycles do not stack observers.
        this.registerDataObserver()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        removeDataObserve()
    }

    // =================================================================================================
    // SortingTabModule Interface
    // =================================================================================================
    override fun onDetectedMoveX() {
        // The swipe is logged only when both the entity and its module base info exist.
        super.onDetectedMoveX()

        // 스와이프 로그
        this.entity?.let {
            (it.moduleBaseInfo)?.let { moduleBaseInfo ->
                LogMRNK07A().swipeTab(homeTabId, moduleBaseInfo)
            }
        }
    }

    // =================================================================================================
    // Custom Method (Interface 미정의 Method)
    // =================================================================================================
    /**
     * Data Binding
     */
    fun setData(_data: MRNK07CategoryListEntity?, fragment: MainFragment, hometabId: String?) {
        // Any fragment that is not a HomeDisplayFragment returns before any state changes, so the
        // previous fragment, tab id and entity all stay.
        val hfragment = (fragment as? HomeDisplayFragment) ?: return
        this.fragment = hfragment
        this.homeTabId = hometabId

        // A null entity still updates the fragment and tab id, but keeps the previous entity and
        // tabs.
        _data ?: return

        this.entity = _data

        this.moduleManager.setFragment(fragment)

        // The entity was just assigned from the non-null _data, so the non-null assertion holds
        // here.
        this.setRankCategory(this.entity!!)
    }
}

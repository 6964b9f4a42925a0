/*
 * Shows the category tabs of a ranking module on the home tab and loads the chosen category
 * through MRNK04ModuleManager. setData stores the host fragment and entity, resets the manager and
 * builds the tabs from the entity's category list. A tab click records the choice in the
 * fragment's category map, logs it and requests data. The entity's status LiveData drives the
 * loading header and error view. It is observed only while attached, so entity must already be set
 * when onAttachedToWindow runs.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk04.view

import android.content.Context
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.velbenor.R
import com.velbenor.cjmall.common.view.sortingtab.SortingTabInfo
import com.velbenor.cjmall.common.view.sortingtab.SortingTabRecyclerView
import com.velbenor.cjmall.domain.tab.component.home.entity.mrnk04.MRNK04CategoryListEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk04.manager.MRNK04ModuleManager
import com.velbenor.cjmall.main.fragment.HomeDisplayFragment
import com.velbenor.cjmall.main.fragment.MainFragment
import com.velbenor.cjmall.module.sortingtab.SortingTabModule
import com.velbenor.log.module.hometab.mrnk04.LogMRNK04A
import kotlinx.coroutines.launch

class MRNK04TabModuleParts(context: Context) : SortingTabModule(context) {
    // 서비스가 뿌려주는 데이터(카테고리 메타)
    private var entity: MRNK04CategoryListEntity? = null

    // API 요청 매니저
    private val moduleManager = MRNK04ModuleManager()
    private var fragment: HomeDisplayFragment? = null
    private var homeTabId: String? = null
    init {
        // The loading message stays visible until a status change hides the header; the error
        // view's retry goes through callApi.
        setSortingType(SortingTabRecyclerView.SortingType.TYPE01)

        binding.sortingHeader.messageText.text = context.getString(R.string.common_loading_msg)
        binding.errorView.initView(null) {
            callApi()
        }
    }

    /**
     * Api 호출
     */
    private fun callApi() {
        // Does nothing until setData has stored an entity; a null tab id is sent as an empty
        // string.
        entity?.let {
            moduleManager.requestApi(it, homeTabId.orEmpty())
        }
    }

    /**
     * 진입점
     */
    fun setData(_data: MRNK04CategoryListEntity?, fragment: MainFragment, hometabId: String?) {
        // A fragment of any other type aborts before anything is stored.
        val f = fragment as? HomeDisplayFragment ?: return
        this.fragment = f
        homeTabId = hometabId

        // With null data, the fragment and tab id are still updated, but the previous entity and
        // tabs are kept.
        val data = _data ?: return
        entity = data
        moduleManager.setFragment(fragment)
        this.fragment?.lifecycleScope?.launch {
            moduleManager.resetRequestManager()
        }

        setRankCategory(entity!!)

    }

    /**
     * api 호출 상태 관찰자
     */
    private val requestApiStatusObserver: Observer<MRNK04CategoryListEntity.RequestApiStatus> = Observer { state: MRNK04CategoryListEntity.RequestApiStatus ->
        when (state) {
            // Each status sets both views: REQUEST shows the header only, SUCCESS hides both, FAIL
            // shows only the error container. Other values change nothing.
            MRNK04CategoryListEntity.RequestApiStatus.REQUEST -> {
                binding.sortingHeader.root.visibility = View.VISIBLE
                binding.errorView.setVisibilityOfErrorContainer(false)
            }

            MRNK04CategoryListEntity.RequestApiStatus.SUCCESS -> {
                binding.sortingHeader.root.visibility = View.GONE
                binding.errorView.setVisibilityOfErrorContainer(false)
            }

            MRNK04CategoryListEntity.RequestApiStatus.FAIL -> {
                binding.sortingHeader.root.visibility = View.GONE
                binding.errorView.setVisibilityOfErrorContainer(true)
            }

            else -> {}
        }
    }

    /**
     * data 와 View 의 Observer 등록
     */
    private fun registerDataObserver() {
        try {
            // With no lifecycle owner in the view tree, no observer is registered and no error is
            // raised.
            val owner = ViewTreeLifecycleOwner.get(this)
            if (owner != null) {
                entity?.requestApiStatusLiveData?.observe(owner, requestApiStatusObserver)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * data 와 View 의 Observe 제거
     */
    private fun removeDataObserve() {
        entity?.requestApiStatusLiveData?.removeObserver(requestApiStatusObserver)

    }
    private fun setRankCategory(rankData: MRNK04CategoryListEntity) {
        // A null category list skips all tab setup, leaving the tab row's visibility as it was.
        rankData.categoryRankList?.map {
            SortingTabInfo(
                it.srttbId,
                it.srttbNm,
            )
        }?.let {
            val homeDisplayFragment = fragment
            var categoryId: String? = null

            // Restores the position the fragment stored for this module id, falling back to 0 when
            // the id, fragment or stored value is missing.
            val categoryPosition =
                rankData.moduleBaseInfo?.modulId?.let { id -> homeDisplayFragment?.getCategoryPosition(id) } ?: 0

            rankData.moduleBaseInfo?.modulId?.let { id ->
                categoryId = homeDisplayFragment?.getSelectedCategoryId(id)
            }


            initData(
                it,
                categoryPosition
            ) { position, _->
                // 이전의 탭 위치와 타고 들어오는 위치가 다를시에 api호출
                if (entity?.selectedPosition != position) {
                    val moduleBaseInfo = entity?.moduleBaseInfo
                    val selectedCategory = entity?.categoryRankList?.getOrNull(position)
                    val baseId = moduleBaseInfo?.modulId
                    // The map is only written when the module id and a category at that index
                    // exist, but the click is logged even with null values.
                    if (moduleBaseInfo != null && selectedCategory != null && baseId != null) {
                        homeDisplayFragment?.updateCategoryMap(
                            baseId,
                            position,
                            selectedCategory.srttbId
                        )
                    }
                    LogMRNK04A().clickSortingTab(homeTabId, moduleBaseInfo, selectedCategory, position)
                    // The position is saved before callApi, so a repeated callback for the same
                    // tab stops at the check above.
                    entity?.selectedPosition = position
                    callApi()
                }
            }


            // Writes the restored position and category id back, so the map holds an entry before
            // any click.
            rankData.moduleBaseInfo?.modulId?.let { id ->
                homeDisplayFragment?.updateCategoryMap(
                    id,
                    categoryPosition,
                    categoryId
                )
            }
            // A single category, list size 1, hides the tab row; two or more show it.
            sortingTabView.visibility = if (it.size > 1) View.VISIBLE else View.GONE
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        registerDataObserver()
    }
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        removeDataObserve()
    }

    override fun onDetectedMoveX() {
        super.onDetectedMoveX()
        // Swipes are logged only when module info exists.
        entity?.moduleBaseInfo?.let {
            LogMRNK04A().swipeTab(homeTabId, it)
        }
    }
}

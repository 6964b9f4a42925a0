/*
 * Shows a loading placeholder for a paged home-tab module and asks the host fragment to fetch that
 * module's next page. setData builds a state key from the module id, type code and the fragment's
 * page index, then starts a request unless that key is already Done. The request's progress is
 * kept in the fragment's async state map under that key. On attach the view observes that map: it
 * stays visible while Loading or Error, shows a toast on Error, and hides otherwise. Every
 * recycler scroll retries the request until the key reaches Done.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mvod04.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewTreeLifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.databinding.Mvod04aPageLoadingBinding
import com.velbenor.AppResources
import com.velbenor.cjmall.common.utils.AppUtil
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.tab.component.home.component.module.mvod04.entity.MVOD04APageListEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.mvod04.entity.MVOD04APageLoadingEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.mvod04.param.MVOD04APageListParam
import com.velbenor.cjmall.main.fragment.HomeDisplayFragment
import com.velbenor.cjmall.main.fragment.HomeDisplayViewModel.AsyncViewState
import com.velbenor.cjmall.main.fragment.MainFragment
import com.velbenor.cjmall.module.common.AsyncApiCode
import com.velbenor.cjmall.module.common.ModuleLifeCycleCallBack
import com.velbenor.cjmall.module.common.ModuleOnRecyclerScrollCallBack
import com.velbenor.cjmall.module.viewmodel.BaseModuleViewModel
import com.velbenor.common.utils.ToastUtil
import result.ApiResult

class MVOD04APageLoadingModuleParts @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), ModuleLifeCycleCallBack,
    ModuleOnRecyclerScrollCallBack {
    /**
     * Inflated once in init with this view as parent, so every visibility change goes through
     * binding.root.
     */
    private val binding: Mvod04aPageLoadingBinding
    private var fragment: HomeDisplayFragment? = null
    private var entity: MVOD04APageLoadingEntity? = null
    private var homeTabId: String? = null
    /**
     * Null until setData receives a non-null entity; after that it is shared by all state lookups
     * and updates for this view.
     */
    private var viewStateKey: String? = null
    /**
     * Remembers which owner already has an observer, so reattaching under the same owner does not
     * register a second one.
     */
    private var observedLifecycleOwner: LifecycleOwner? = null

    init {
        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(
            inflater,
            AppResources.layout.mvod04a_page_loading,
            this,
            true
        )
    }

    fun setData(
        entity: MVOD04APageLoadingEntity?,
        mainFragment: MainFragment?,
        homeTabId: String?
    ) {
        this.entity = entity
        // Any MainFragment that is not a HomeDisplayFragment becomes null here, and then
        // requestApi and observeViewModel do nothing.
        fragment = mainFragment as? HomeDisplayFragment
        this.homeTabId = homeTabId

        if (entity == null) {
            binding.root.visibility = View.GONE
        } else {
            binding.root.visibility = View.VISIBLE
            // Example: modulId "M1", modulTpCd "T2" and page index 3 give "M1_T2_3". If the
            // fragment is null or its index is null, the page part is 1.
            viewStateKey = "${
                entity.moduleBaseInfo?.modulId
            }_${
                entity.moduleBaseInfo?.modulTpCd
            }_${
                fragment?.mVOD04APageIndex ?: 1
            }"

            // A view rebound for a page already marked Done does not fetch again.
            if (!isDataLoaded()) {
                requestApi()
            }
        }

        // A null entity is never a ModuleModel, so the view model is only set for a real entity.
        if (entity is ModuleModel) {
            binding.includedLayout.setViewModel(BaseModuleViewModel(entity))
        }
    }

    private fun isDataLoaded(): Boolean {
        // Loading, Error and a missing state all count as not loaded, so an Error state allows a
        // retry on the next scroll.
        return fragment?.getAsyncViewState(viewStateKey) == AsyncViewState.Done
    }

    private fun observeViewModel() {
        // Observation is skipped when no lifecycle owner is in the view tree yet or the fragment
        // gives no map.
        val lifeCycleOwner = ViewTreeLifecycleOwner.get(this) ?: return
        if (observedLifecycleOwner === lifeCycleOwner) return
        val asyncViewStateMap = fragment?.getAsyncViewSateMap() ?: return
        observedLifecycleOwner = lifeCycleOwner
        asyncViewStateMap.observe(lifeCycleOwner, { asyncViewSateMap ->
            when (asyncViewSateMap?.get(viewStateKey)
                ?: AsyncViewState.Loading) {
                AsyncViewState.Loading -> {
                    binding.root.visibility = View.VISIBLE
                }
                AsyncViewState.Error -> {
                    binding.root.visibility = View.VISIBLE

                    val toast = ToastUtil.getInstance().makeDefaultToast(
                        fragment?.activity,
                        resources.getString(AppResources.string.common_error_msg)
                    )
                    toast?.show()
                }
                else -> {
                    // Done, and any other state, hides the placeholder.
                    binding.root.visibility = View.GONE
                }
            }
        })
    }

    /**
     * API 호출
     */
    private fun requestApi() {
        val fragment = this.fragment ?: return

        // This guard and the one below stop a second request while one is in flight or after it
        // finished.
        if (fragment.getAsyncViewState(viewStateKey) == AsyncViewState.Loading)
            return

        if (fragment.getAsyncViewState(viewStateKey) == AsyncViewState.Done)
            return

        // The key is marked Loading before the request so that scroll callbacks arriving meanwhile
        // return at the guard above.
        fragment.updateAsyncViewStateMap(viewStateKey, AsyncViewState.Loading)

        entity?.run {
            fragment.requestApi(
                AsyncApiCode.MVOD04A,
                MVOD04APageListParam(AppUtil.getUserAgent(), page, entity?.moduleBaseInfo),
                listener = { apiResult ->
                    when (apiResult) {
                        is ApiResult.Failure -> {
                            fragment.updateAsyncViewStateMap(viewStateKey, AsyncViewState.Error)
                        }
                        else -> {
                            // A result of any other type becomes null and is handled like an empty
                            // list, which means the last page.
                            val mvod04APageListEntity = apiResult as? MVOD04APageListEntity

                            val moduleListSnapshotData = fragment.getModuleListSnapshotData()
                                ?: return@requestApi

                            val loadingEntity = entity ?: return@requestApi

                            // The placeholder's position in the fragment's module snapshot. If it
                            // is no longer there (-1), the key is marked Error.
                            val entityIndex = moduleListSnapshotData.indexOf(loadingEntity)

                            if (entityIndex == -1) {
                                fragment.updateAsyncViewStateMap(viewStateKey, AsyncViewState.Error)
                            } else {
                                val mvodShortsList = mvod04APageListEntity?.shortsList
                                val shortsList = mvodShortsList
                                if (shortsList == null || shortsList.isEmpty()) {
                                    fragment.updateAsyncViewStateMap(viewStateKey, AsyncViewState.Done)

                                    // When no special items are queued, the bottom padding of the
                                    // item just above this placeholder is removed. For example, a
                                    // placeholder at index 7 looks up position 6. Nothing happens
                                    // if that holder is not laid out.
                                    if (fragment.getMVOD04ASpecialItemQueue().isEmpty()) {

                                        val mvod04APageModuleParts =
                                            fragment.recyclerView.findViewHolderForAdapterPosition(
                                                entityIndex - 1
                                            )?.itemView

                                        if (mvod04APageModuleParts is MVOD04APageModuleParts) {
                                            mvod04APageModuleParts.setPaddingDp(bottomPaddingDp = 0)
                                        }
                                    }

                                    // Tells the fragment that this loading entity ends the paged
                                    // list.
                                    fragment.updateMVOD04ALastPageModuleModelList(loadingEntity)
                                } else {
                                    fragment.updateAsyncViewStateMap(viewStateKey, AsyncViewState.Done)

                                    // Hands the loading entity and the new shorts to the fragment
                                    // so the list continues.
                                    fragment.updateMVOD04AContinuePageModuleModelList(
                                        loadingEntity,
                                        mvod04APageListEntity?.shortsList
                                    )
                                }
                            }
                        }
                    }
                }
            )
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Observation starts here because the view tree lifecycle owner is only found once the
        // view is attached.
        observeViewModel()
    }

    override fun onRecyclerScrollListener(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Called on every scroll event; the guards in requestApi stop duplicate requests.
        if (!isDataLoaded()) {
            requestApi()
        }
    }
}

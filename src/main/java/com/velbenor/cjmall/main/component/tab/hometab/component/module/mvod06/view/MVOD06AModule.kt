/*
 * Shows a home-tab module that fetches a curation list through the host fragment and hands the
 * items to that fragment to insert into the home list. The module shows a loading or error
 * placeholder while the fetch runs. setData stores the entity and fragment, builds the view-state
 * key and starts requestApi. requestApi records Loading, Error or Done for that key in the
 * fragment's async view-state map. The observer registered on attach reacts to every map change by
 * toggling the placeholders and calling setContents. On the shorts popular tab, setContents also
 * waits until every MVOD07A key in the same map has finished.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mvod06.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewTreeLifecycleOwner
import com.velbenor.R
import com.velbenor.cjmall.common.constants.HometabIdConstants
import com.velbenor.cjmall.common.utils.AppUtil
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.tab.component.home.component.module.curation.common.entity.CurationEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.curation.common.entity.CurationListEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.curation.common.param.CurationListParam
import com.velbenor.cjmall.domain.tab.component.home.entity.common.CommonBlankEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mvod06.MVOD06AEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mvod07.MVOD07AEntity
import com.velbenor.cjmall.main.fragment.HomeDisplayFragment
import com.velbenor.cjmall.main.fragment.HomeDisplayViewModel
import com.velbenor.cjmall.main.fragment.MainFragment
import com.velbenor.cjmall.module.common.AsyncApiCode
import com.velbenor.cjmall.module.common.ModuleLifeCycleCallBack
import com.velbenor.cjmall.module.viewmodel.BaseModuleViewModel
import app.databinding.AsyncModuleBinding
import result.ApiResult

/**
 * MVOD06A 모듈
 */
class MVOD06AModule @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), ModuleLifeCycleCallBack {

    /**
     * Inflated straight into this layout, so the error, loading and module views are children of
     * this ConstraintLayout.
     */
    private val binding = DataBindingUtil.inflate<AsyncModuleBinding>(
        LayoutInflater.from(context),
        R.layout.module_async,
        this,
        true
    )

    private var homeTabId: String? = null
    private var isFirstModule = false
    private var isDependingOnMVOD07A = false // MVOD07A 모듈을 의존하는 모듈인지 여부
    private val dependingModuleViewStateKey = arrayListOf<String>() // MVOD07A 모듈을 의존하는 MVOD06A인 경우 의존하는 MVOD07A 모듈 키값
    private var isUpdatingContents = false // MVOD06A 모듈 업데이트 중인지 여부
    private var observedLifecycleOwner: LifecycleOwner? = null

    internal var fragment: HomeDisplayFragment? = null
    internal var entity: MVOD06AEntity? = null
    private var viewStateKey: String? = null
    internal var contentsEntity: CurationListEntity? = null

    init {
        // The error view's retry action goes through requestApi, so it is skipped while a request
        // for this key is still Loading.
        binding.viewError.initView(null) { requestApi() }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Before setData has set the fragment, observeViewModel returns without registering, and
        // setData itself does not register an observer.
        observeViewModel()
    }

    fun setData(entity: MVOD06AEntity?, mainFragment: MainFragment?, homeTabId: String?, isFirstModule: Boolean) {
        this.entity = entity
        this.fragment = mainFragment as? HomeDisplayFragment
        this.homeTabId = homeTabId
        this.isFirstModule = isFirstModule

        // This needs homeTabId and fragment to be assigned above, because it reads both.
        checkDependingModule()

        if (this.entity == null) {
            binding.root.visibility = View.GONE
        } else {
            binding.root.visibility = View.VISIBLE

            // 첫 번째 모듈인 경우는 상단에 14dp 패딩 적용
            val topPadding = if (isFirstModule) ConvertUtil.dpToPixel(context, 14) else 0
            binding.root.setPadding(0, topPadding, 0, 0)

            // The key ties this module to its entry in the fragment's state map; module id A1 with
            // type code MVOD06A gives "A1_MVOD06A".
            viewStateKey = "${entity?.moduleBaseInfo?.modulId}_${entity?.moduleBaseInfo?.modulTpCd}"

            // isDataLoaded is true for Error or Done, so a module rebound after a finished request
            // does not fetch again.
            if (!this.isDataLoaded()) {
                requestApi()
            }
        }

        // When entity is null the type check fails, and the view model is left unchanged.
        if (entity is ModuleModel) {
            binding.moduleView.setViewModel(BaseModuleViewModel(entity))
        }
    }

    private fun checkDependingModule() {
        // 숏츠 인기 탭일 경우 MVOD07A 모듈을 의존해야 한다.
        isDependingOnMVOD07A = HometabIdConstants.isShortsPopularTab(homeTabId)

        // MVOD07A 모듈을 의존하는 모듈일 경우 해당 모듈의 정보를 탐색한다.
        dependingModuleViewStateKey.clear()

        // Each MVOD07A module in the snapshot adds a key such as "55_MVOD07A" for module id 55. If
        // none are found, the list stays empty and isDependingModuleAllLoaded returns true.
        if (isDependingOnMVOD07A) {
            fragment?.moduleListSnapshotData
                ?.filterIsInstance<MVOD07AEntity>()
                ?.mapNotNull { it.moduleBaseInfo?.modulId }
                ?.forEach {
                    dependingModuleViewStateKey.add("$it$DEPENDING_MODULE_TYPE")
                }
        }
    }

    private fun requestApi() {
        // With no fragment nothing is requested and no state is written.
        fragment?.apply {
            // loading 중인 경우 API 요청을 안 한다
            if (getAsyncViewState(viewStateKey) == HomeDisplayViewModel.AsyncViewState.Loading) {
                return
            }

            // Loading is recorded before the call, so the observer shows the loading view and any
            // repeat call returns at the guard above.
            updateAsyncViewStateMap(
                viewStateKey = viewStateKey,
                asyncViewState = HomeDisplayViewModel.AsyncViewState.Loading
            )

            requestApi(
                code = AsyncApiCode.MVOD06A,
                listener = { result ->
                    if (result is ApiResult.Failure) {
                        this.updateAsyncViewStateMap(
                            viewStateKey = viewStateKey,
                            asyncViewState = HomeDisplayViewModel.AsyncViewState.Error
                        )
                    } else {
                        // A success that is not a CurationListEntity leaves contentsEntity null,
                        // and the check below then turns it into Error.
                        contentsEntity = result as? CurationListEntity

                        // 모듈이 목록에서 지워졌거나 컨텐츠가 없으면 에러 처리
                        val snapshotData = fragment?.moduleListSnapshotData
                        // indexOf compares entity against the current snapshot, so a module no
                        // longer in the list ends in Error instead of inserting content.
                        if (snapshotData == null || entity == null ||
                            snapshotData.indexOf(entity!!) == -1 ||
                            contentsEntity?.curationList.isNullOrEmpty()) {
                            this.updateAsyncViewStateMap(
                                viewStateKey = viewStateKey,
                                asyncViewState = HomeDisplayViewModel.AsyncViewState.Error
                            )
                        } else {
                            // Done is written before setContents, because setContents returns
                            // early unless isDataLoaded sees Error or Done.
                            this.updateAsyncViewStateMap(
                                viewStateKey = viewStateKey,
                                asyncViewState = HomeDisplayViewModel.AsyncViewState.Done
                            )
                            setContents()
                        }
                    }
                },
                param = CurationListParam(
                    userAgent = AppUtil.getUserAgent(),
                    moduleBaseInfo = entity?.moduleBaseInfo
                )
            )
        }
    }

    /**
     * MVOD06A, MVOD07A를 둘 다 호출하고 보여주는 건이 있어
     * 이 둘이 다 준비될 때까지 기다려야 한다.
     */
    internal fun setContents() {
        // isUpdatingContents holds whatever boolean the fragment last passed to endCallback, and
        // while it is true no new update is sent.
        if (isUpdatingContents) return
        if (!isDataLoaded()) return
        if (isDependingOnMVOD07A && !isDependingModuleAllLoaded()) return

        // The elvis returns inside the arguments leave setContents before the fragment is called
        // if entity or the curation list is null.
        fragment?.updateMVOD06AModuleModelList(
            entity = entity ?: return,
            contentsList = contentsEntity?.curationList ?: return,
            isFirstModule = isFirstModule,
            endCallback = {
                isUpdatingContents = it
            }
        )

        // Only modules that wait on MVOD07A scroll the list back to position 0 after handing over
        // content.
        if (isDependingOnMVOD07A) {
            fragment?.scrollToPosition(0)
        }
    }

    private fun observeViewModel() {
        // ViewTree의 LifecycleOwner를 찾을 수 없는 경우는 Observer 를 등록하지 않는다.
        val lifecycleOwner = ViewTreeLifecycleOwner.get(this) ?: return
        // This stops a second observer being added when the view is reattached under the same
        // lifecycle owner.
        if (observedLifecycleOwner === lifecycleOwner) return
        // observedLifecycleOwner is set only after this succeeds, so a later attach can still
        // register once the fragment is known.
        val asyncViewStateMapLiveData = fragment?.getAsyncViewSateMap() ?: return
        observedLifecycleOwner = lifecycleOwner

        asyncViewStateMapLiveData.observe(lifecycleOwner) { asyncViewStateMap ->
            val viewSateKey = viewStateKey ?: return@observe

            // A key with no entry yet counts as loading. Done and any other state hide the whole
            // module root.
            when(asyncViewStateMap?.get(viewSateKey)) {
                null, HomeDisplayViewModel.AsyncViewState.Loading -> {
                    binding.root.visibility = View.VISIBLE
                    binding.viewLoading.visibility = View.VISIBLE
                    binding.viewError.visibility = View.GONE
                }
                HomeDisplayViewModel.AsyncViewState.Error -> {
                    binding.root.visibility = View.VISIBLE
                    binding.viewLoading.visibility = View.GONE
                    binding.viewError.visibility = View.VISIBLE
                }
                else -> {
                    binding.root.visibility = View.GONE
                    binding.viewLoading.visibility = View.GONE
                    binding.viewError.visibility = View.GONE
                }
            }

            /**
             * MVOD06A, MVOD07A를 둘 다 호출하고 보여주는 건이 있어
             * 이 둘이 다 준비될 때까지 기다려야 한다.
             */
            setContents()
        }
    }

    /**
     * 현재 모듈의 데이터가 로딩 되었는지 체크
     *
     * @return 데이터 로딩 완료 유무
     */
    private fun isDataLoaded(): Boolean {
        // A null fragment gives a null state, which matches neither Error nor Done and so yields
        // false.
        return fragment?.getAsyncViewState(viewStateKey).let {
            it == HomeDisplayViewModel.AsyncViewState.Error || it == HomeDisplayViewModel.AsyncViewState.Done
        }
    }

    /**
     * MVOD07A 의존 모듈의 데이터 로딩이 완료되었는지 체크
     *
     * @return 모듈 로딩 완료 유무
     */
    private fun isDependingModuleAllLoaded(): Boolean {
        // The module counts dependent keys that are Done or Error. With 2 keys and only one
        // finished, 1 != 2 gives false.
        return dependingModuleViewStateKey.filter {
            fragment?.getAsyncViewState(it) == HomeDisplayViewModel.AsyncViewState.Done
                || fragment?.getAsyncViewState(it) == HomeDisplayViewModel.AsyncViewState.Error
        }.size == dependingModuleViewStateKey.size
    }

    /**
     * MVOD06A 모듈의 데이터로 ModuleModel 리스트 생성
     *
     * @return 각 모듈 데이터를 담은 ModuleModelList
     */
    private fun getModuleModelList(
        curationList: List<CurationEntity>
    ) = arrayListOf<ModuleModel>().apply {
        // The given entities are changed in place. Three items get sequence values "1", "2" and
        // "3", and only the first is flagged as the first module when isFirstModule is set.
        curationList.forEachIndexed { i, curationEntity ->
            // 첫 번째 모듈이면서 첫 번째 컨텐츠이면 firstModule 처리
            if (isFirstModule && i == 0) {
                curationEntity.isFirstModule = true
            }

            // 컨텐츠 순번 설정
            curationEntity.front7depthSeq = (i + 1).toString()

            add(curationEntity)
        }

        // 각 모듈의 마지막 하부에 빈 View 처리를 위한 빈 모듈 추가
        add(CommonBlankEntity().apply {
            // The trailing blank entry carries this module's base info, so three items give a
            // returned list of four.
            moduleBaseInfo = entity?.moduleBaseInfo
        })
    }

    companion object {
        /**
         * This suffix is appended to each MVOD07A module id to form the keys the MVOD07A modules
         * are looked up by.
         */
        private const val DEPENDING_MODULE_TYPE = "_MVOD07A"
    }
}

package com.velbenor.cjmall.main.component.tab.hometab.component.module.mvod04.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewTreeLifecycleOwner
import app.databinding.AsyncModuleBinding
import com.velbenor.R
import com.velbenor.cjmall.common.constants.HometabIdConstants
import com.velbenor.cjmall.common.utils.AppUtil
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.tab.component.home.component.module.mvod04.entity.MVOD04APageListEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.mvod04.param.MVOD04APageListParam
import com.velbenor.cjmall.domain.tab.component.home.entity.mvod04.MVOD04AEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mvod05.MVOD05AEntity
import com.velbenor.cjmall.main.fragment.HomeDisplayFragment
import com.velbenor.cjmall.main.fragment.HomeDisplayViewModel.AsyncViewState
import com.velbenor.cjmall.main.fragment.MainFragment
import com.velbenor.cjmall.module.common.AsyncApiCode
import com.velbenor.cjmall.module.common.ModuleLifeCycleCallBack
import com.velbenor.cjmall.module.viewmodel.BaseModuleViewModel
import result.ApiResult

/**
 * 숏츠 컨테이너 모듈
 */
class MVOD04AModule @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), ModuleLifeCycleCallBack {

    // 비동기 모듈 기본 뷰
    private val binding = DataBindingUtil.inflate<AsyncModuleBinding>(
        LayoutInflater.from(context), R.layout.module_async, this, true
    )

    internal var entity: MVOD04AEntity? = null  // 현재 모듈 entity
    internal var contentsEntity: MVOD04APageListEntity? = null  // 숏츠 리스트 entity
    internal var fragment: HomeDisplayFragment? = null  // 현재 fragment
    private var viewStateKey: String? = null    // viewModel에 있는 모듈 동작 상태 저장 키 값
    private var isUpdatingContents: Boolean = false // 컨텐츠 업데이트 중 여부 체크
    private var isDependingOnMVOD05A = false // 상품형 숏츠 리스트 의존성 여부
    private var dependingModuleViewStateKey = arrayListOf<String>()  // MVOD05A 모듈 view state key 리스트
    private var isFirstModule = false  // 첫번째 모듈 여부
    private var homeTabId: String? = null  // 현재 홈탭의 id
    private var observedLifecycleOwner: LifecycleOwner? = null

    companion object {
        private const val DEPENDING_MODULE_TYPE = "_MVOD05A"    // 의존성의 대상이 되는 모듈 타입
    }

    init {
        // 에러 화면의 재시도 버튼 설정
        binding.viewError.initView(null) {
            requestApi()
        }
    }

    /**
     * 상품형 숏츠 모듈 의존성 설정
     */
    private fun checkDependingModule() {
        isDependingOnMVOD05A = HometabIdConstants.isShortsRecommendedTab(homeTabId)
        // The list is cleared first so repeated setData calls do not pile up duplicate keys.
        dependingModuleViewStateKey.clear()

        if (isDependingOnMVOD05A) {
            // DependingModuleViewStateKey 설정
            fragment?.getModuleListSnapshotData()?.mapNotNull {
                (it as? MVOD05AEntity)?.moduleBaseInfo?.modulId
            }?.forEach {
                // Keys take the form "<modulId>_MVOD05A" to match the "<modulId>_<modulTpCd>" keys
                // modules store, e.g. module 123 gives "123_MVOD05A".
                dependingModuleViewStateKey.add("${it}${DEPENDING_MODULE_TYPE}")
            }
        }
    }

    /**
     * 로딩완료상태 체크 (api로드 결과)
     */
    private fun isDataLoaded(): Boolean {
        val state = fragment?.getAsyncViewState(viewStateKey)

        // Error counts as finished, so the module stops waiting for a load that will not succeed.
        return state == AsyncViewState.Error || state == AsyncViewState.Done
    }

    /**
     * 의존성 관계인 모듈들이 모두 로드완료 되었는지 체크
     */
    private fun isDependingModuleAllLoaded(): Boolean {
        // 1. 의존성이 있는 모듈 api loading 완료 체크
        val finishedDependingModule = dependingModuleViewStateKey.filter {
            val state = fragment?.getAsyncViewState(it)
            // A dependency that failed also counts as finished, so one failed MVOD05A module does
            // not block this update forever.
            if (state == AsyncViewState.Done || state == AsyncViewState.Error) {
                true
            } else {
                false
            }
        }

        // 2. 의존성 대상 모듈과 검색된 모듈 객체의 개수가 맞는지 확인
        return dependingModuleViewStateKey.size == finishedDependingModule.size
    }

    /**
     * viewModel의 livedata change observing
     */
    private fun observeViewModel() {
        // The lifecycle owner is found only once the view is attached, so observing is skipped if
        // none is set.
        val lifecycleOwner = ViewTreeLifecycleOwner.get(this) ?: return
        if (observedLifecycleOwner === lifecycleOwner) return
        val asyncViewStateMap = fragment?.getAsyncViewSateMap() ?: return
        observedLifecycleOwner = lifecycleOwner

        // 모듈의 viewState가 속한 Map이 통째로 변경 감지
        asyncViewStateMap.observe(lifecycleOwner) {
            // viewStateKey is null until setData gets a non-null entity, so earlier map changes
            // are ignored.
            val key = viewStateKey ?: return@observe

            // A missing key is treated like Loading, so the placeholder shows a spinner until a
            // state is recorded.
            when (it?.get(key)) {
                // 로딩 중이면 그 외 화면들은 off 처리
                AsyncViewState.Loading, null -> {
                    binding.root.visibility = View.VISIBLE
                    binding.viewLoading.visibility = View.VISIBLE
                    binding.viewError.visibility = View.GONE
                }
                // 에러 시 오류화면 표시
                AsyncViewState.Error -> {
                    binding.root.visibility = View.VISIBLE
                    binding.viewLoading.visibility = View.GONE
                    binding.viewError.visibility = View.VISIBLE
                }
                else -> {
                    // Done hides the whole placeholder, since the shorts are shown through the
                    // fragment's module list.
                    binding.root.visibility = View.GONE
                    binding.viewLoading.visibility = View.GONE
                    binding.viewError.visibility = View.GONE
                }
            }

            // 이 모듈이 api loading 결과 성공일 경우 contents를 셋팅한다
            setContents()
        }
    }

    /**
     * api 요청
     */
    private fun requestApi() {
        fragment?.let { fragment ->
            // 현재 로딩 중이라면 api 요청X
            if (fragment.getAsyncViewState(viewStateKey) == AsyncViewState.Loading) {
                return
            } else {
                fragment.updateAsyncViewStateMap(viewStateKey, AsyncViewState.Loading)
            }

            // MVOD04A 요청
            fragment.requestApi(
                code = AsyncApiCode.MVOD04A,
                param = MVOD04APageListParam(
                    userAgent = AppUtil.getUserAgent(),
                    page = 1,
                    moduleBaseInfo = entity?.moduleBaseInfo
                )
            ) { result ->
                when (result) {
                    is ApiResult.Failure -> {
                        // api 호출 실패 시 에러 처리
                        fragment.updateAsyncViewStateMap(viewStateKey, AsyncViewState.Error)
                    }
                    // api 호출 성공 시 아이템들을 contentsEntity에 셋팅
                    else -> {
                        // A result that is neither Failure nor a page list entity leaves
                        // contentsEntity null, and the missing shorts list below turns that into
                        // Error.
                        contentsEntity = result as? MVOD04APageListEntity

                        // This reads the fragment property as it is now, which may differ from the
                        // one captured when the request started.
                        val dataList = this.fragment?.getModuleListSnapshotData()
                        val dataEntity = entity
                        val shortsList = contentsEntity?.shortsList

                        // 스냅샷 리스트에 존재하는 모듈인지 확인 로직. 있으면 success, 없으면 에러 처리
                        if (dataList == null || dataEntity == null) {
                            fragment.updateAsyncViewStateMap(viewStateKey, AsyncViewState.Error)
                        } else if (dataList.indexOf(dataEntity) != -1 && !shortsList.isNullOrEmpty()) {
                            fragment.updateAsyncViewStateMap(viewStateKey, AsyncViewState.Done)

                            // This is called directly as well as from the observer, so the update
                            // still runs if the observer is not yet registered.
                            setContents()
                        } else {
                            fragment.updateAsyncViewStateMap(viewStateKey, AsyncViewState.Error)
                        }
                    }
                }
            }
        }
    }

    /**
     * fragment의 MVOD04A 숏츠 컨테이너 아이템 리스트를 업데이트한다
     */
    internal fun setContents() {
        // 컨텐츠 업데이트 중이면 패스
        if (isUpdatingContents) return
        // api 로딩완료 상태가 아니면 compate펑션 실행 X
        if (!isDataLoaded()) return
        // 상품형 숏츠 모듈 의존성의 모듈들이 로드 완료 되지 않았으면 compate펑션 실행 X
        if (isDependingOnMVOD05A && !isDependingModuleAllLoaded()) return

        val data = entity ?: return
        val items = contentsEntity?.shortsList ?: return

        fragment?.updateMVOD04AFirstPageModuleModelList(data, items, isFirstModule) {
            // 컨텐츠 업데이트 시작여부에 따라 플래그 셋팅
            isUpdatingContents = it
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // 뷰의 viewModel 관찰한다
        observeViewModel()
    }

    /**
     * 뷰에 데이터 셋팅
     */
    fun setData(
        entity: MVOD04AEntity?,
        mainFragment: MainFragment?,
        homeTabId: String?,
        isFirstModule: Boolean
    ) {
        this.entity = entity
        this.fragment = mainFragment as? HomeDisplayFragment
        // fragment and homeTabId must be set before checkDependingModule reads them.
        this.homeTabId = homeTabId
        this.isFirstModule = isFirstModule

        context?.let {
            // 카운팅을 활성화하고 타이머를 실행한다
            this.fragment?.setEnabledToCountTime(true)
            this.fragment?.startCountingTimer(it)
        }

        // 상품형 숏츠 리스트 의존성을 가진 모듈인지 여부를 주입 받는다
        checkDependingModule()

        when {
            // entity가 없으면 뷰 gone처리
            entity == null -> {
                binding.root.visibility = View.GONE
            }
            else -> {
                // The key built next looks like "100_MVOD04A", and a null id or type code becomes
                // the text "null" in the key.
                binding.root.visibility = View.VISIBLE

                // viewModel 의 모든 모듈 상태 관리 map에서 저장 키를 얻는다
                viewStateKey = "${entity.moduleBaseInfo?.modulId}_${entity.moduleBaseInfo?.modulTpCd}"

                // 로딩되지 않은 상태면 api 요청
                if (!isDataLoaded()) {
                    // 스페셜아이템 셋팅
                    this.fragment?.setMVOD04ASpecialItemList(entity.getSpecialItem())
                    // api request
                    requestApi()
                }
            }
        }

        if (entity is ModuleModel) {
            binding.moduleView.setViewModel(BaseModuleViewModel(entity))
        }
    }
}

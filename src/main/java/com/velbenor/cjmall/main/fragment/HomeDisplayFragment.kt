package com.velbenor.cjmall.main.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import com.velbenor.R
import com.velbenor.cjmall.CJmallApplication
import com.velbenor.cjmall.abtest.FirebaseABTestManager
import com.velbenor.cjmall.common.dialog.CustomMultiTextAlertDialog
import com.velbenor.cjmall.common.sharedpreference.CommonSharedPreference
import com.velbenor.cjmall.common.utils.AppUtil
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.data.tab.component.home.datasource.HomeModuleListRemoteDataSourceImpl
import com.velbenor.cjmall.data.tab.component.home.mapper.HomeModuleListMapper
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.manager.broadcast.param.BroadcastOtherItemListParam
import com.velbenor.cjmall.domain.mlc.pip.entity.LiveShowPIPEntity
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.module.entity.BaseContentListItem
import com.velbenor.cjmall.domain.module.entity.LiveShowBdInfoEntity
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.component.mevt04.param.ApplyEventParameter
import com.velbenor.cjmall.domain.tab.component.home.component.mevt04.param.GetEventApplyInfoParameter
import com.velbenor.cjmall.domain.tab.component.home.component.module.curation.common.entity.CurationEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.curation.common.param.CurationListParam
import com.velbenor.cjmall.domain.tab.component.home.component.module.mads01.param.MADS01AParam
import com.velbenor.cjmall.domain.tab.component.home.component.module.mbnr03b.param.MBNR03BParam
import com.velbenor.cjmall.domain.tab.component.home.component.module.mbrd02.entity.MBRD02AMobileLiveEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.mbrd02.param.MBRD02AParam
import com.velbenor.cjmall.domain.tab.component.home.component.module.mbrd07.model.MBRD07AScheduleParam
import com.velbenor.cjmall.domain.tab.component.home.component.module.mdpl04.entity.MDPL04AItemEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.mdpl04.model.MDPL04AItemParam
import com.velbenor.cjmall.domain.tab.component.home.component.module.mevt08.param.MEVT08Parameter
import com.velbenor.cjmall.domain.tab.component.home.component.module.mevt09.param.DownloadCouponParameter
import com.velbenor.cjmall.domain.tab.component.home.component.module.mevt09.param.MEVT09Parameter
import com.velbenor.cjmall.domain.tab.component.home.component.module.mmem01.candownloadbenefit.model.MMEM01ACanDownloadBenefitParam
import com.velbenor.cjmall.domain.tab.component.home.component.module.mmem01.getbenefit.model.MMEM01AParam
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrec.mrec03.param.MREC03AParam
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk01.entity.MRNK01RecommendCategoryListEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk01.param.MRNK01Param
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk03.model.MRNK03AParam
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk04.param.MRNK04Param
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk05.param.MRNK05Parameter
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk06.param.MRNK06AParam
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk07.param.MRNK07ItemListParameter
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk08a.param.MRNK08AItemListParameter
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk10.param.MRNK10Parameter
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk11.param.MRNK11Parameter
import com.velbenor.cjmall.domain.tab.component.home.component.module.msrt04.model.MSRT04AParam
import com.velbenor.cjmall.domain.tab.component.home.component.module.msrt07.model.MSRT07AParam
import com.velbenor.cjmall.domain.tab.component.home.component.module.mvod04.entity.MVOD04APageEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.mvod04.entity.MVOD04APageLoadingEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.mvod04.param.MVOD04APageListParam
import com.velbenor.cjmall.domain.tab.component.home.entity.mbrd01.MBRD01AEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mbrd01.MBRD01ContentListItem
import com.velbenor.cjmall.domain.tab.component.home.entity.mbrd02.MBRD02AEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mvod04.MVOD04AEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mvod05.MVOD05AEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mvod06.MVOD06AEntity
import com.velbenor.cjmall.login.LoginSharedPreference
import com.velbenor.cjmall.main.MainActivity
import com.velbenor.cjmall.main.StackHomeTabActivity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.common.ModuleHelper
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd01.manager.BroadcastManager
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd02.manager.MBRD02AMobileLiveManager
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd10.helper.MBRD10ModuleHelper
import com.velbenor.cjmall.module.common.AsyncApiCode
import com.velbenor.cjmall.module.common.AsyncApiListener
import com.velbenor.common.manager.ModuleListListCacheManager
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import result.ApiResult
import kotlin.jvm.internal.Ref

/**
 * 새 홈탭 전시 화면. /hometab/moduleList 로 받은 모듈을 보여주고, 모듈이 요청하는 추가 API 와 모듈 목록 변경을 처리한다.
 */
class HomeDisplayFragment : MainFragment(), AsyncApiListener {

    companion object {
        const val TAG = "HomeDisplayFragment"

        @JvmStatic
        @JvmOverloads
        fun newInstance(homeMenuJson: String?, mdId: String? = null, ctgId: String? = null): HomeDisplayFragment {
            return HomeDisplayFragment().apply {
                arguments = Bundle().apply {
                    putString("homeMenuJson", homeMenuJson)
                    putString("mdId", mdId)
                    putString("ctgId", ctgId)
                }
            }
        }
    }

    private val viewModelOwner = lazy(LazyThreadSafetyMode.NONE, ViewModelOwnerProducer(ThisFragmentProducer(this)))

    val viewModel: HomeDisplayViewModel by createViewModelLazy(
        HomeDisplayViewModel::class,
        ViewModelStoreProducer(viewModelOwner),
        CreationExtrasProducer(null, viewModelOwner),
        ViewModelFactoryProducer(this, viewModelOwner)
    )

    val moduleHelper = ModuleHelper(this, HomeDisplayFragmentModuleHelperListener(this))

    val mbrD10ModuleHelper = MBRD10ModuleHelper(this, HomeDisplayFragmentMbrD10ModuleHelperListener(this))

    private val broadcastManagerLazy = lazy { BroadcastManager(this, context) }

    @get:JvmName("broadcastManager")
    val broadcastManager: BroadcastManager by broadcastManagerLazy

    private val mobileLiveManager = MBRD02AMobileLiveManager()

    private var mobileLiveEntity: MBRD02AEntity? = null

    private val moduleTasks = Channel<ModuleTask>(Channel.UNLIMITED)

    var isFragmentDestroyed = false
        private set

    @get:JvmName("moduleListSnapshotData")
    val moduleListSnapshotData: MutableList<ModuleModel>?
        get() = getModuleListSnapshotData()

    val countingTime: LiveData<Long>
        get() = viewModel.countingTime

    @Suppress("UNCHECKED_CAST")
    val categoryPositionMap: LiveData<HashMap<Int, Int>>
        get() = viewModel.categoryPositionMap as LiveData<HashMap<Int, Int>>

    val MLCChattingBdInfoList: List<LiveShowBdInfoEntity>?
        get() = viewModel.liveShowBdInfoList.value

    val mVOD04APageIndex: Int
        get() = moduleHelper.mvod04AListRequestPageIndex

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mobileLiveManager.setRequestApiListener(object : MBRD02AMobileLiveManager.RequestApi {
            override fun callApi() {
                getLoadMobileLiveList(mobileLiveEntity)
            }
        })
        lifecycleScope.launch {
            for (task in moduleTasks) {
                processQueue(task)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 새 목록이 오면 리스트를 다시 구성한다. 같은 목록의 변경(insert/remove/edit)은 processQueue 에서 반영한다.
        viewModel.moduleList.observe(viewLifecycleOwner) { resource ->
            if (resource?.data !== moduleList) {
                setMainItemList(resource?.data, viewModel.isMaintainPosition, mMenuId)
                hideProgressbar()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        val isFromBackground = CJmallApplication.instance.isReturnedForground(mContext)
        if (broadcastManagerLazy.isInitialized()) {
            broadcastManager.onResume(isFromBackground, homeTabId ?: "")
        }
        if (mobileLiveEntity != null) {
            mobileLiveManager.onResume(isFromBackground)
        }
    }

    override fun onPause() {
        super.onPause()
        if (broadcastManagerLazy.isInitialized()) {
            broadcastManager.onPause(homeTabId ?: "")
        }
        if (mobileLiveEntity != null) {
            mobileLiveManager.onPause()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        isFragmentDestroyed = true
        moduleTasks.close()
        viewModel.stopCounting()
    }

    /**
     * 캐시가 있으면 캐시로, 없으면 서버로 모듈 목록을 요청한다.
     */
    public override fun requestMainItem(id: String?, isMaintainPosition: Boolean) {
        if (id.isNullOrEmpty()) {
            super.requestMainItem(id, isMaintainPosition)
            return
        }
        ModuleListListCacheManager.checkRemoveAllExpiredCacheData(mContext)
        showProgressbar()
        ModuleListListCacheManager.getContListCache(mContext, id, LoginSharedPreference.isStaff(mContext), HomeDisplayFragmentRequestMainItem(id, this, isMaintainPosition))
    }

    public override fun requestContListApi(id: String?, isMaintainPosition: Boolean) {
        val context = mContext ?: return
        viewModel.loadModuleList(
            isHiddenHome = activity !is MainActivity,
            menuId = id,
            isMaintainPosition = isMaintainPosition,
            isEmployee = LoginSharedPreference.isStaff(context),
            employeeDiscountRate = LoginSharedPreference.getEmployeeDiscountRate(context),
            bucket = FirebaseABTestManager.instance.getBucketForHomeTabAPI(context),
            appVersion = AppUtil.getAppVersionName(),
            cacheJson = null,
            serverTimeGap = CommonSharedPreference.getServerTimeGap(context),
            deviceWidth = CommonUtil.getDisplayWidth(context)
        )
    }

    /**
     * 캐시에 저장된 /hometab/moduleList 응답을 모듈 목록으로 바꾼다.
     */
    fun getCacheModuleListData(cacheJson: String): ArrayList<ModuleModel>? {
        return try {
            HomeModuleListRemoteDataSourceImpl.parseModuleResponse(cacheJson)?.let { HomeModuleListMapper(null).convert(it).moduleList }
        } catch (e: Exception) {
            null
        }
    }

    fun getModuleListSnapshotData(): MutableList<ModuleModel>? =
        viewModel.withModuleListLock(HomeDisplayFragmentGetModuleListSnapshotData)?.filterNotNullTo(ArrayList())

    fun getModuleIndex(moduleId: String?): Int = moduleListSnapshotData?.indexOfFirst { it.dpModuleId == moduleId } ?: -1

    override fun getCurrentFragment(context: Context?): MainFragment? {
        return when (val activityContext = ConvertUtil.getActivityContext(context)) {
            is MainActivity -> activityContext.currentFragment
            is StackHomeTabActivity -> activityContext.currentFragment
            else -> null
        }
    }

    //region 모듈 목록 변경
    fun insertModule(index: Int, list: List<ModuleModel?>?, groupId: Int? = null) {
        moduleTasks.trySend(ModuleTask.Insert(index, list?.filterNotNull() ?: return, groupId))
    }

    fun removeModule(index: Int, size: Int, groupId: Int? = null) {
        moduleTasks.trySend(ModuleTask.Remove(index, size, groupId))
    }

    fun editModule(index: Int, removeSize: Int, list: List<ModuleModel?>?, groupId: Int?, resultBoolean: (Boolean) -> Unit = HomeDisplayFragmentEditModule) {
        moduleTasks.trySend(ModuleTask.Edit(index, removeSize, list?.filterNotNull() ?: emptyList(), groupId, resultBoolean))
    }

    fun onNotifyModuleIndex(notifyIndices: List<Int>) {
        moduleTasks.trySend(ModuleTask.Update(notifyIndices))
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun processQueue(task: ModuleTask) {
        if (task is ModuleTask.Update) {
            val realIndices = task.indices.map { moduleIndexToListIndex(it) }.sorted()
            if (realIndices.isEmpty()) return
            val rangeStart = Ref.IntRef().apply { element = realIndices[0] }
            val rangeEnd = Ref.IntRef().apply { element = realIndices[0] }
            processQueueUpdate(this, realIndices, rangeEnd, rangeStart)
            return
        }
        val moduleList = Ref.ObjectRef<ArrayList<ModuleModel?>?>()
        try {
            moduleList.element = viewModel.withModuleListLock { list ->
                list?.let { applyModuleTask(it, task) }
                list
            } as ArrayList<ModuleModel?>?
        } finally {
            processQueueFinally(this, moduleList)
        }
    }

    private fun applyModuleTask(list: ArrayList<ModuleModel>, task: ModuleTask) {
        val adapter = moduleListAdapter
        when (task) {
            is ModuleTask.Insert -> {
                val index = task.index.coerceIn(0, list.size)
                list.addAll(index, task.list)
                adapter?.notifyItemRangeInserted(moduleIndexToListIndex(index), task.list.size)
            }
            is ModuleTask.Remove -> {
                if (task.index !in list.indices) return
                val count = minOf(task.size, list.size - task.index)
                repeat(count) { list.removeAt(task.index) }
                adapter?.notifyItemRangeRemoved(moduleIndexToListIndex(task.index), count)
            }
            is ModuleTask.Edit -> {
                if (task.index !in 0..list.size) {
                    task.resultBoolean(false)
                    return
                }
                val count = minOf(task.removeSize, list.size - task.index)
                repeat(count) { list.removeAt(task.index) }
                list.addAll(task.index, task.list)
                adapter?.notifyItemRangeRemoved(moduleIndexToListIndex(task.index), count)
                adapter?.notifyItemRangeInserted(moduleIndexToListIndex(task.index), task.list.size)
                task.resultBoolean(true)
            }
            is ModuleTask.Update -> {}
        }
    }

    fun updateModuleItem(start: Int, end: Int, count: Int, itemCount: Int) {
        if (start < 0 || start >= itemCount) return
        moduleListAdapter?.notifyItemRangeChanged(start, minOf(count, itemCount - start))
    }
    //endregion

    /**
     * 비동기 모듈 데이터가 들어와 목록이 바뀌면 랜딩 모듈 위치로 다시 맞춘다.
     */
    fun syncLandingPosition() {
        val landingModuleInfo = mLandingModuleInfo ?: return
        val position = getLandingModulePosition(landingModuleInfo.landingModuleId)
        if (position > -1) {
            moveToModulePosition(position, landingModuleInfo.landingModuleId, landingModuleInfo.landingCtgId)
        }
    }

    //region 모듈 비동기 API
    @Suppress("UNCHECKED_CAST")
    override fun requestApi(code: AsyncApiCode, param: Any?, listener: ((Any) -> Unit)?) {
        val onResponse = HomeDisplayFragmentRequestApi(code, listener as ((Any?) -> Unit)?, this)
        requestModuleApi(code, param) { it?.let(onResponse) }
    }

    override fun onResponseData(code: AsyncApiCode, param: Any?, data: Any?, listener: (Any) -> Unit) {
        if (isFragmentDestroyed) return
        listener(data ?: Unit)
        syncLandingPosition()
    }

    private fun requestModuleApi(code: AsyncApiCode, param: Any?, listener: (Any?) -> Unit) {
        when (code) {
            AsyncApiCode.MRNK01 -> (param as? MRNK01Param)?.let { viewModel.requestMRNK01RecommendItemListEntity(it, code, HomeDisplayFragmentRequestModuleApiMrnk01(listener, this, param)) }
            AsyncApiCode.MRNK03A -> (param as? MRNK03AParam)?.let { viewModel.loadMRNK03AItemList(it, HomeDisplayFragmentRequestModuleApiMrnk03A(listener)) }
            AsyncApiCode.MRNK04A -> (param as? MRNK04Param)?.let { viewModel.loadMRNK04AItemList(it, HomeDisplayFragmentRequestModuleApiMrnk04A(listener)) }
            AsyncApiCode.MRNK05A -> (param as? MRNK05Parameter)?.let { viewModel.loadMRNK05AItemList(it, HomeDisplayFragmentRequestModuleApiMrnk05A(listener)) }
            AsyncApiCode.MRNK07A -> (param as? MRNK07ItemListParameter)?.let { viewModel.loadMRNK07AItemList(it, HomeDisplayFragmentRequestModuleApiMrnk07A(listener)) }
            AsyncApiCode.MRNK06A -> (param as? MRNK06AParam)?.let { viewModel.loadMRNK06AItemList(it, HomeDisplayFragmentRequestModuleApiMrnk06A(listener)) }
            AsyncApiCode.MDPL04 -> (param as? MDPL04AItemParam)?.let { viewModel.loadMDPL04AItemList(it, HomeDisplayFragmentRequestModuleApiMdpl04(listener, this, param)) }
            AsyncApiCode.MBRD02 -> (param as? MBRD02AParam)?.let { viewModel.requestMBRD02AMobileLiveList(it, HomeDisplayFragmentRequestModuleApiMbrd02(listener)) }
            AsyncApiCode.MVOD04A -> viewModel.requestMVOD04APageList(param as? MVOD04APageListParam, HomeDisplayFragmentRequestModuleApiMvod04A(listener))
            AsyncApiCode.MVOD05A -> viewModel.requestMVOD05ARecommendedCurationList(param as? CurationListParam, HomeDisplayFragmentRequestModuleApiMvod05A(listener))
            AsyncApiCode.MVOD06A -> viewModel.requestMVOD06APopularCurationList(param as? CurationListParam, HomeDisplayFragmentRequestModuleApiMvod06A(listener))
            AsyncApiCode.MBRD07A -> viewModel.requestMBRD07AScheduleList(param as? MBRD07AScheduleParam, HomeDisplayFragmentRequestModuleApiMbrd07A(listener))
            AsyncApiCode.MBNR03B -> viewModel.requestMBNR03BFavoriteCardList(param as? MBNR03BParam, HomeDisplayFragmentRequestModuleApiMbnr03B(listener))
            AsyncApiCode.MRNK08A -> viewModel.requestMRNK08AItemList(param as? MRNK08AItemListParameter, HomeDisplayFragmentRequestModuleApiMrnk08A(listener))
            AsyncApiCode.MREC03A -> viewModel.requestMREC03ItemList(param as? MREC03AParam, HomeDisplayFragmentRequestModuleApiMrec03A(listener))
            AsyncApiCode.MADS01A -> viewModel.requestMADS01AItemList(param as? MADS01AParam, HomeDisplayFragmentRequestModuleApiMads01A(listener))
            AsyncApiCode.MEVT04A -> (param as? GetEventApplyInfoParameter)?.let { viewModel.requestMEVT04AEventInfo(it, HomeDisplayFragmentRequestModuleApiMevt04A(listener, it, this, param)) }
            AsyncApiCode.MEVT04A_APPLY_EVNET -> (param as? ApplyEventParameter)?.let { viewModel.requestMEVT04AApplyEvent(it, HomeDisplayFragmentRequestModuleApiMevt04AApplyEvent(listener, it, this, param)) }
            AsyncApiCode.MSRT04A -> viewModel.requestMSRT04AItemList(param as? MSRT04AParam, HomeDisplayFragmentRequestModuleApiMsrt04A(listener))
            AsyncApiCode.MSRT07A -> viewModel.requestMSRT07AItemList(param as? MSRT07AParam, HomeDisplayFragmentRequestModuleApiMsrt07A(listener))
            AsyncApiCode.MMEM01A_BENEFIT_INFO -> viewModel.requestMMEM01AUserBenefitInfo(param as? MMEM01AParam, HomeDisplayFragmentRequestModuleApiMmem01ABenefitInfo(listener))
            AsyncApiCode.MMEM01A_CAN_DOWNLOAD_BENEFIT -> viewModel.requestMMEM01ACanDownloadBenefit(param as? MMEM01ACanDownloadBenefitParam, listener)
            AsyncApiCode.MMEM01A_DOWNLOAD_BENEFIT -> viewModel.requestMMEM01ADownloadBenefit(listener)
            AsyncApiCode.MMEM01A_IS_GRADE_UPDATING -> viewModel.requestMMEM01AIsGradeUpdating(listener)
            AsyncApiCode.MRNK10A -> (param as? MRNK10Parameter)?.let { viewModel.loadMRNK10ItemList(it, HomeDisplayFragmentRequestModuleApiMrnk10A(listener)) }
            AsyncApiCode.MRNK10C -> (param as? MRNK10Parameter)?.let { viewModel.loadMRNK10ItemList(it, HomeDisplayFragmentRequestModuleApiMrnk10C(listener)) }
            AsyncApiCode.MRNK10B -> (param as? MRNK10Parameter)?.let { viewModel.loadMRNK10BItemList(it, HomeDisplayFragmentRequestModuleApiMrnk10B(listener)) }
            AsyncApiCode.MRNK11A -> (param as? MRNK11Parameter)?.let { viewModel.requestMRNK11AItemListEntity(it, HomeDisplayFragmentRequestModuleApiMrnk11A(it, this, listener)) }
            AsyncApiCode.MEVT08A -> (param as? MEVT08Parameter)?.let { viewModel.loadMEVT08AItemList(it, HomeDisplayFragmentRequestModuleApiMevt08A(listener, this, it)) }
            AsyncApiCode.MEVT09A -> (param as? MEVT09Parameter)?.let { viewModel.loadMEVT09AItemList(it, HomeDisplayFragmentRequestModuleApiMevt09A(listener, this, it)) }
            AsyncApiCode.MEVT09A_DOWNLOAD_COUPON -> (param as? DownloadCouponParameter)?.let { viewModel.requestDownloadCoupon(it, HomeDisplayFragmentRequestModuleApiMevt09ADownloadCoupon(listener)) }
            AsyncApiCode.BROADCAST_OTHER_ITEM_LIST -> (param as? BroadcastOtherItemListParam)?.let { viewModel.loadBroadcastOtherItemList(it, HomeDisplayFragmentRequestModuleApiBroadcastOtherItemList(listener)) }
            else -> {}
        }
    }

    /**
     * 비동기 API 결과로 해당 모듈을 갱신한다.
     */
    @Suppress("UNCHECKED_CAST")
    fun updateViewForAsyncApi(moduleType: ModuleTypeConstants, param: Any?, result: Any?) {
        when (moduleType) {
            ModuleTypeConstants.MODULE_TYPE_MRNK01 -> moduleHelper.updateMRNK01Content(
                (result as? ApiResult.Success<*>)?.data as? MRNK01RecommendCategoryListEntity,
                (param as? MRNK01Param)?.moduleBaseInfoEntity
            )
            ModuleTypeConstants.MODULE_TYPE_MDPL04A -> moduleHelper.updateMDPL04ItemModule(
                result as? List<MDPL04AItemEntity> ?: return,
                (param as? MDPL04AItemParam)?.baseInfoEntity
            )
            ModuleTypeConstants.MODULE_TYPE_MREC05A -> moduleHelper.updateREC05ASelectedData(param as? String, result as? ArrayList<ModuleModel>)
            ModuleTypeConstants.MODULE_TYPE_MREC06A -> moduleHelper.updateREC06ASelectedData(param as? String, result as? ArrayList<ModuleModel>)
            else -> {}
        }
    }

    fun updateAsyncViewStateMap(viewStateKey: String?, asyncViewState: HomeDisplayViewModel.AsyncViewState) {
        viewStateKey ?: return
        val map = viewModel.asyncViewStateMap.value ?: HashMap()
        map[viewStateKey] = asyncViewState
        viewModel.asyncViewStateMap.postValue(map)
    }

    fun getAsyncViewState(viewStateKey: String?): HomeDisplayViewModel.AsyncViewState? = viewModel.asyncViewStateMap.value?.get(viewStateKey)

    fun getAsyncViewSateMap(): LiveData<HashMap<String, HomeDisplayViewModel.AsyncViewState>?> = viewModel.asyncViewStateMap
    //endregion

    //region 카테고리 선택 상태
    fun getCategoryPosition(moduleId: Int): Int = viewModel.categoryPositionMap.value?.get(moduleId) ?: 0

    fun getSelectedCategoryId(moduleId: Int): String? = viewModel.categoryMap.value?.get(moduleId)

    fun updateCategoryMap(moduleId: Int, position: Int, tabId: String?) {
        viewModel.categoryPositionMap.value = (viewModel.categoryPositionMap.value ?: HashMap()).apply { put(moduleId, position) }
        viewModel.categoryMap.value = (viewModel.categoryMap.value ?: HashMap()).apply {
            if (tabId == null) remove(moduleId) else put(moduleId, tabId)
        }
    }
    //endregion

    //region 카운트 타이머
    fun setEnabledToCountTime(enabled: Boolean) {
        viewModel.enabledToCountTime = enabled
    }

    fun startCountingTimer(context: Context?) {
        context?.let { viewModel.startCounting(it) }
    }
    //endregion

    //region 실시간 방송(MBRD01) / 모바일 라이브(MBRD02)
    fun getBroadcastManager(): BroadcastManager = broadcastManager

    fun registerBroadcastManager(entity: MBRD01AEntity) {
        if (broadcastManager.register(entity)) {
            val content = entity.contentList?.getOrNull(0) as? BaseContentListItem
            loadBroadcastList(content?.contsId, entity.moduleBaseInfo, content)
        }
    }

    fun loadBroadcastList(contentsId: String?, moduleBaseInfo: ModuleBaseInfoEntity?, content: BaseContentListItem? = null) {
        val context = context ?: return
        val item = content as? MBRD01ContentListItem ?: MBRD01ContentListItem()
        viewModel.getBroadcastList(
            contentsId ?: "", moduleBaseInfo ?: return, LoginSharedPreference.isStaff(context),
            item.pgmTpCd, item.bgDispYn, item.btnType, item.bdItemDispYn, item.pgmCd,
            LoginSharedPreference.getEmployeeDiscountRate(context)
        ) { result ->
            @Suppress("UNCHECKED_CAST")
            broadcastManager.setData((result as? Result.Success<*>)?.successData as? ArrayList<ModuleModel>)
        }
    }

    fun getMobileLiveManager(): MBRD02AMobileLiveManager = mobileLiveManager

    fun getLoadMobileLiveList(entity: MBRD02AEntity?) {
        val context = context ?: return
        mobileLiveEntity = entity
        val moduleBaseInfo = entity?.moduleBaseInfo ?: return
        requestModuleApi(AsyncApiCode.MBRD02, MBRD02AMobileLiveManager.createAPIParam(context, moduleBaseInfo)) {
            mobileLiveManager.setEntity(it as? MBRD02AMobileLiveEntity, entity, this)
        }
    }
    //endregion

    //region MVOD04A ~ MVOD06A
    fun getMVOD04ASpecialItemQueue() = moduleHelper.mvod04ASpecialItemQueue

    fun setMVOD04ASpecialItemList(list: List<ModuleModel>?) = moduleHelper.setMVOD04ASpecialItemList(list)

    fun updateMVOD04AFirstPageModuleModelList(loadingEntity: MVOD04AEntity?, shortsList: List<MVOD04APageEntity>?, isFirstModule: Boolean, resultBoolean: (Boolean) -> Unit) =
        moduleHelper.updateMVOD04AFirstPageModuleModelList(loadingEntity, shortsList, isFirstModule, resultBoolean)

    fun updateMVOD04AContinuePageModuleModelList(loadingEntity: MVOD04APageLoadingEntity?, shortsList: List<MVOD04APageEntity>?) =
        moduleHelper.updateMVOD04AContinuePageModuleModelList(loadingEntity, shortsList)

    fun updateMVOD04ALastPageModuleModelList(loadingEntity: MVOD04APageLoadingEntity?) = moduleHelper.updateMVOD04ALastPageModuleModelList(loadingEntity)

    fun updateMVOD05AModuleModelList(loadingEntity: MVOD05AEntity?, curationList: List<CurationEntity>?, isFirstModule: Boolean, resultBoolean: (Boolean) -> Unit) =
        moduleHelper.updateMVOD05AModuleModelList(loadingEntity, curationList, isFirstModule, resultBoolean)

    fun updateMVOD06AModuleModelList(entity: MVOD06AEntity?, contentsList: List<CurationEntity>?, isFirstModule: Boolean, endCallback: (Boolean) -> Unit) =
        moduleHelper.updateMVOD06AModuleModelList(entity, contentsList, isFirstModule, endCallback)
    //endregion

    /**
     * 방송 시간 안에 있는 MLC 라이브쇼인지 확인한다.
     */
    fun isAvailableLocalPipLiveShowData(entity: LiveShowPIPEntity, fixedTimeMillisWithServer: Long): Boolean {
        val start = ConvertUtil.getStringtoDate(entity.scheStrDtm, "yyyy-MM-dd'T'HH:mm:ss")?.time ?: return false
        val end = ConvertUtil.getStringtoDate(entity.scheEndDtm, "yyyy-MM-dd'T'HH:mm:ss")?.time ?: return false
        return fixedTimeMillisWithServer in start..end
    }

    fun showMessageAlert(message: String?) = showMessageAlert(null, message)

    fun showMessageAlert(title: String?, message: String?, isTwoButton: Boolean = false, positiveText: String? = null,
                         negativeText: String? = null, onPositive: (() -> Unit)? = null) {
        val context = context ?: return
        CustomMultiTextAlertDialog(context).setTitle(title).setMessage(message)
            .setPositiveButton(positiveText ?: getString(R.string.confirm)) { onPositive?.invoke() }
            .apply { if (isTwoButton) setNegativeButton(negativeText ?: getString(R.string.close)) }
            .show()
    }
}

/*
 * Backs the home display screen: it turns module lists into UI-ready lists, publishes them through
 * LiveData, and runs one-off requests for individual modules. convertUiMapper copies the incoming
 * list under moduleListLock, maps it on Dispatchers.Default with ModuleModelDataMapper, and
 * publishes the result into _moduleList under the same lock; updateModuleList and
 * withModuleListLock use that lock too. loadModuleList, reloadModule and resetModule record
 * menuId, isHiddenHome, isMaintainPosition and isResetModuleList before a list is produced, and
 * the page-name helpers read the first two. Each per-module request method launches in
 * viewModelScope and calls its use case with a callback that ignores Loading. It forwards Success,
 * and for some modules also Error, to the caller's lambda.
 */
package com.velbenor.cjmall.main.fragment

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ralnomex.ecomm.common.constants.AmplitudeConstants
import com.velbenor.cjmall.CJmallApplication
import com.velbenor.cjmall.common.analytics.amplitude.util.AmplitudeUtil
import com.velbenor.cjmall.common.utils.AppUtil
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.domain.manager.broadcast.param.BroadcastOtherItemListParam
import com.velbenor.cjmall.domain.manager.broadcast.usecase.GetBroadcastOtherItemListUseCase
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.module.entity.LiveShowBdInfoEntity
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.component.mbrd01.usecase.BroadcastModuleListUseCase
import com.velbenor.cjmall.domain.tab.component.home.component.mevt04.param.ApplyEventParameter
import com.velbenor.cjmall.domain.tab.component.home.component.mevt04.param.GetEventApplyInfoParameter
import com.velbenor.cjmall.domain.tab.component.home.component.mevt04.usecase.ApplyEventUseCase
import com.velbenor.cjmall.domain.tab.component.home.component.mevt04.usecase.GetEventApplyInfoUseCase
import com.velbenor.cjmall.domain.tab.component.home.component.module.curation.common.param.CurationListParam
import com.velbenor.cjmall.domain.tab.component.home.component.module.curation.mvod05.usecase.MVOD05ACurationListUseCase
import com.velbenor.cjmall.domain.tab.component.home.component.module.curation.mvod06.usecase.MVOD06ACurationListUseCase
import com.velbenor.cjmall.domain.tab.component.home.component.module.mads01.param.MADS01AParam
import com.velbenor.cjmall.domain.tab.component.home.component.module.mads01.usecase.MADS01AItemListUseCase
import com.velbenor.cjmall.domain.tab.component.home.component.module.mbnr03b.param.MBNR03BParam
import com.velbenor.cjmall.domain.tab.component.home.component.module.mbnr03b.usecase.MBNR03BFavoriteCardUseCase
import com.velbenor.cjmall.domain.tab.component.home.component.module.mbrd02.entity.MBRD02AMobileLiveEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.mbrd02.param.MBRD02AParam
import com.velbenor.cjmall.domain.tab.component.home.component.module.mbrd02.usecase.MBRD02AMobileLiveUseCase
import com.velbenor.cjmall.domain.tab.component.home.component.module.mbrd07.model.MBRD07AScheduleParam
import com.velbenor.cjmall.domain.tab.component.home.component.module.mbrd07.usecase.MBRD07AScheduleListUseCase
import com.velbenor.cjmall.domain.tab.component.home.component.module.mdpl04.entity.MDPL04AItemEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.mdpl04.model.MDPL04AItemParam
import com.velbenor.cjmall.domain.tab.component.home.component.module.mdpl04.usecase.MDPL04AItemListUseCase
import com.velbenor.cjmall.domain.tab.component.home.component.module.mevt08.param.MEVT08Parameter
import com.velbenor.cjmall.domain.tab.component.home.component.module.mevt08.usecase.GetUserPromotionStatusUseCase
import com.velbenor.cjmall.domain.tab.component.home.component.module.mevt08.usecase.MEVT08UseCase
import com.velbenor.cjmall.domain.tab.component.home.component.module.mevt09.entity.DownloadCouponEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.mevt09.entity.MEVT09AAsyncEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.mevt09.param.DownloadCouponParameter
import com.velbenor.cjmall.domain.tab.component.home.component.module.mevt09.param.MEVT09Parameter
import com.velbenor.cjmall.domain.tab.component.home.component.module.mevt09.usecase.DownloadCouponUseCase
import com.velbenor.cjmall.domain.tab.component.home.component.module.mevt09.usecase.MEVT09UseCase
import com.velbenor.cjmall.domain.tab.component.home.component.module.mmem01.candownloadbenefit.model.MMEM01ACanDownloadBenefitParam
import com.velbenor.cjmall.domain.tab.component.home.component.module.mmem01.candownloadbenefit.usecase.MMEM01ACanDownloadBenefitUseCase
import com.velbenor.cjmall.domain.tab.component.home.component.module.mmem01.downloadbenefit.model.MMEM01ADownloadBenefitParameter
import com.velbenor.cjmall.domain.tab.component.home.component.module.mmem01.downloadbenefit.usecase.MMEM01ADownloadBenefitUseCase
import com.velbenor.cjmall.domain.tab.component.home.component.module.mmem01.getbenefit.model.MMEM01AParam
import com.velbenor.cjmall.domain.tab.component.home.component.module.mmem01.getbenefit.usecase.MMEM01AUserBenefitUseCase
import com.velbenor.cjmall.domain.tab.component.home.component.module.mmem01.isgradeupdating.model.MMEM01AIsGradeUpdatingParameter
import com.velbenor.cjmall.domain.tab.component.home.component.module.mmem01.isgradeupdating.usecase.MMEM01AIsGradeUpdatingUseCase
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrec.mrec03.param.MREC03AParam
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrec.mrec03.usecase.MREC03ItemListUseCase
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk01.param.MRNK01Param
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk01.usecase.MRNK01RecommendItemUseCase
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk03.entity.MRNK03AResponseEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk03.model.MRNK03AParam
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk03.usecase.MRNK03AItemListUseCase
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk04.param.MRNK04Param
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk04.usecase.MRNK04CustomCategoryItemUseCase
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk05.param.MRNK05Parameter
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk05.usecase.MRNK05UseCase
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk06.param.MRNK06AParam
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk06.usecase.MRNK06ACustomCategoryItemUseCase
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk07.param.MRNK07ItemListParameter
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk07.usecase.MRNK07ItemListUseCase
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk08a.param.MRNK08AItemListParameter
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk08a.usecase.MRNK08AItemListUseCase
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk10.entity.MRNK10BResponseEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk10.entity.MRNK10ContentEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk10.param.MRNK10Parameter
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk10.usecase.MRNK10BUseCase
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk10.usecase.MRNK10UseCase
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk11.param.MRNK11Parameter
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk11.usecase.MRNK11UseCase
import com.velbenor.cjmall.domain.tab.component.home.component.module.msrt04.model.MSRT04AParam
import com.velbenor.cjmall.domain.tab.component.home.component.module.msrt04.usecase.MSRT04AItemListUseCase
import com.velbenor.cjmall.domain.tab.component.home.component.module.msrt07.model.MSRT07AParam
import com.velbenor.cjmall.domain.tab.component.home.component.module.msrt07.usecase.MSRT07AItemListUseCase
import com.velbenor.cjmall.domain.tab.component.home.component.module.mvod04.param.MVOD04APageListParam
import com.velbenor.cjmall.domain.tab.component.home.component.module.mvod04.usecase.MVOD04APageListUseCase
import com.velbenor.cjmall.domain.tab.component.home.entity.common.CommonBlankEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mbrd01.MBRD01Parameter
import com.velbenor.cjmall.domain.tab.component.home.entity.mrnk04.MRNK04ContentEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mrnk05.MRNK05ContentEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mrnk06.MRNK06AContentEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mrnk07.MRNK07ContentEntity
import com.velbenor.cjmall.domain.tab.component.home.usecase.HomeModuleListUseCase
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd.manager.BroadcastLiveManager
import com.velbenor.cjmall.module.common.AsyncApiCode
import com.velbenor.cjmall.remoteconfig.RemoteConfigSharedPreference
import com.velbenor.common.manager.ModuleListListCacheManager
import com.velbenor.common.util.OShoppingLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.velbenor.cjmall.data.cache.ResponseCache
import com.velbenor.cjmall.main.fragment.startCounting as startCountingInternal
import com.velbenor.cjmall.domain.manager.broadcast.entity.BroadcastOtherItemListEntity
import result.ApiResult
import livedata.Resource
import resource.ResourceLiveData

/**
 * Takes one use case per module request, one for the module list and one for broadcast items. Many
 * are declared var, so they can be swapped after construction; every request method reads the
 * property at call time.
 */
class HomeDisplayViewModel(
    var moduleListUseCase: HomeModuleListUseCase,
    val mbrd02AMobileLiveUseCase: MBRD02AMobileLiveUseCase,
    var mdpl04AUseCase: MDPL04AItemListUseCase,
    var broadcastUsecase: BroadcastModuleListUseCase,
    var mrnk01UseCase: MRNK01RecommendItemUseCase,
    val mrnk03UseCase: MRNK03AItemListUseCase,
    val mrnk04UseCase: MRNK04CustomCategoryItemUseCase,
    val mrnk05UseCase: MRNK05UseCase,
    val mrnk06AUseCase: MRNK06ACustomCategoryItemUseCase,
    val mrnk07UseCase: MRNK07ItemListUseCase,
    var mvod04AUseCase: MVOD04APageListUseCase,
    var mvod05AUseCase: MVOD05ACurationListUseCase,
    var mvod06AUseCase: MVOD06ACurationListUseCase,
    var mbrd07AUseCase: MBRD07AScheduleListUseCase,
    var mbnr03BUseCase: MBNR03BFavoriteCardUseCase,
    var mevt04UseCase: GetEventApplyInfoUseCase,
    var mevt04ApplyEventUserCase: ApplyEventUseCase,
    var mrnk08Ausecase: MRNK08AItemListUseCase,
    var mrec03UseCase: MREC03ItemListUseCase,
    var mads01AUseCase: MADS01AItemListUseCase,
    var msrt04aUseCase: MSRT04AItemListUseCase,
    var msrt07aUseCase: MSRT07AItemListUseCase,
    var mmem01aUseCase: MMEM01AUserBenefitUseCase,
    var mem01aCanDownloadBenefitUseCase: MMEM01ACanDownloadBenefitUseCase,
    var mem01aDownloadBenefitUseCase: MMEM01ADownloadBenefitUseCase,
    var mem01aIsGradeUpdating: MMEM01AIsGradeUpdatingUseCase,
    var mrnk10UseCase: MRNK10UseCase,
    var mrnk10BUseCase: MRNK10BUseCase,
    var mrnk11UseCaseModule: MRNK11UseCase,
    var mevt08UseCase: MEVT08UseCase,
    var mevt09UseCase: MEVT09UseCase,
    var downloadCouponUseCase: DownloadCouponUseCase,
    var getUserPromotionStatusUseCase: GetUserPromotionStatusUseCase,
    var broadcastOtherItemListUseCase: GetBroadcastOtherItemListUseCase,
) : ViewModel() {

    companion object {
        private const val TIMER_INTERVAL: Long = 1000
        /**
         * Built from HomeDisplayFragment's simple class name; updateModuleList uses it as the tag
         * for its debug log.
         */
        private var TAG: String = HomeDisplayFragment::class.java.simpleName
    }

    // Handle of the counting loop that startCounting launches. A non-null value both marks the
    // loop as running, which stops a second start, and keeps the loop's while condition true;
    // stopCounting cancels it and sets it back to null.
    private var timer: Job? = null
    // Monitor shared by convertUiMapper, updateModuleList and withModuleListLock, so that reading,
    // replacing or mutating the published module list never interleaves between those paths.
    private val moduleListLock = Any()

    // Writable backing field, kept internal so code elsewhere in the module can push counting
    // values while observers only get the read-only countingTime.
    internal val _countingTime = MutableLiveData<Long>()
    val countingTime: LiveData<Long> = _countingTime

    // Set to true at the start of requestMBRD07AScheduleList before its use case runs; no method
    // in this class sets it back.
    val _enableLoading = ResourceLiveData<Boolean>()
    val enableLoading: LiveData<Resource<Boolean>> = _enableLoading

    // Set to true by loadModuleList when it is called with a null menuId, together with an empty
    // module list.
    internal val _callError = ResourceLiveData<Boolean>()
    val callError: LiveData<Resource<Boolean>> = _callError

    // The list the screen renders. convertUiMapper writes the mapped result, updateModuleList
    // writes or re-posts a list, and loadModuleList writes an empty list when menuId is null.
    // withModuleListLock hands out its current data under the lock.
    internal val _moduleList = ResourceLiveData<ArrayList<ModuleModel>>()
    val moduleList: LiveData<Resource<ArrayList<ModuleModel>>> = _moduleList

    internal val _bucket = ResourceLiveData<String>()
    val bucket: LiveData<Resource<String>> = _bucket

    // Cleared to null by initViewModelFlag; the public broadcastList exposes it read-only.
    internal val _broadcastList = MutableLiveData<ArrayList<ModuleModel>?>()
    val broadcastList: LiveData<ArrayList<ModuleModel>?> = _broadcastList

    // Public and mutable; initViewModelFlag resets it to null together with the other per-load
    // state.
    val liveShowBdInfoList = MutableLiveData<List<LiveShowBdInfoEntity>?>()

    private val _resultCallback = ResourceLiveData<String>()
    val resultCallback: LiveData<Resource<String>> = _resultCallback

    // Changed by loadModuleList only when the given id is non-null, and by resetModule, which may
    // set it to null. pageViewType, getCurrentPageUrl and setTobPaddingModule read it.
    var menuId: String? = null
        private set

    // Selects the HiddenHome or Home page view type in pageViewType; it is set alongside menuId by
    // loadModuleList and resetModule.
    var isHiddenHome: Boolean = false
        private set

    // Set to true when loadModuleList accepts a non-null menuId; nothing in this class resets it,
    // so callers own clearing it.
    var isLoadModuleList : Boolean = false

    // Set to the inverse of isMaintainPosition by loadModuleList, so a load that keeps the scroll
    // position is not treated as a reset. reloadModule and resetModule force it to true.
    var isResetModuleList : Boolean = false

    // Gate checked first by startCounting; while false, startCounting returns without launching
    // the loop.
    var enabledToCountTime : Boolean = false

    // Passed as responseTimeStamp when updateCacheModuleListData stores the cached response;
    // initViewModelFlag resets it to 0. Its setter is internal, so only module code assigns it.
    var moduleListCallDate: Long = 0
        internal set

    // Written by loadModuleList, reloadModule and resetModule from their argument, and reset to
    // false by clearRequestData.
    var isMaintainPosition: Boolean = false
        private set

    // Maps a module list to its UI form and publishes it. isSendPost true selects setValue, which
    // must run on the main thread; false selects postValue, which may be called from any thread. A
    // null list is published as null at once, with no coroutine; a non-null list is mapped
    // asynchronously, so the LiveData changes only after this method returns.
    internal fun convertUiMapper(models: ArrayList<ModuleModel>?, deviceWidth: Int, isSendPost: Boolean = true) {
        // The null path skips the mapper entirely, so observers receive a null data value rather
        // than an empty list.
        if (models == null) {
            if (isSendPost) {
                _moduleList.setValue(null)
            } else {
                _moduleList.postValue(null)
            }
            return
        }

        // Runs in viewModelScope, so a mapping still in progress is cancelled when the view model
        // is cleared and nothing is published.
        viewModelScope.launch {
            // The copy is taken under the lock so the mapper works on a snapshot. Other lock
            // holders may change the passed list meanwhile, but the mapping itself runs outside
            // the lock and does not block them.
            val transformedList = synchronized(moduleListLock) {
                ArrayList(models)
            }.let {
                // The mapping runs on the Default dispatcher to keep it off the main thread. Its
                // output is wrapped in a new ArrayList so the published value is a list this view
                // model owns.
                withContext(Dispatchers.Default) {
                    ModuleModelDataMapper.transformFromModel(deviceWidth, it).let {
                        ArrayList(it)
                    }
                }
            }
            // Back on viewModelScope's main dispatcher after withContext, so setValue is allowed
            // here. The lock keeps publication from interleaving with updateModuleList or a
            // withModuleListLock block.
            synchronized(moduleListLock) {
                if (isSendPost) {
                    _moduleList.setValue(transformedList)
                } else {
                    _moduleList.postValue(transformedList)
                }
            }
        }
    }

    // Recomputed on every read from isHiddenHome and menuId; a null menuId becomes an empty id.
    // For example, isHiddenHome false with menuId "A" gives Home("A").
    private val pageViewType: AmplitudeConstants.PageViewEvent.PageViewType
        get() = if (isHiddenHome) {
            AmplitudeConstants.PageViewEvent.PageViewType.HiddenHome(menuId ?: "")
        } else {
            AmplitudeConstants.PageViewEvent.PageViewType.Home(menuId ?: "")
        }

    // Inserts a CommonBlankEntity at index 0 of the given list, mutating it in place, with
    // defaultValue set to the top padding that remote config holds for the current menuId. It
    // returns without change when there is no application context, when the list is null or empty,
    // when no config entry's id equals menuId, or when that entry's top is null. Only the first
    // matching entry is used. Each call inserts another blank, so the list must not be passed
    // twice.
    internal fun setTobPaddingModule(moduleList: ArrayList<ModuleModel>?) {
        val context =
            CJmallApplication.instance.applicationContext ?: return
        if (CommonUtil.isNullOrZeroSizeForList(moduleList)) {
            return
        }

        // The padding list comes from remote-config shared preferences; when the stored value is
        // null, the safe calls below make the whole step a no-op.
        val input = RemoteConfigSharedPreference.getTabPaddingList(context)
        val tabPadding = input?.filter { it.id == menuId }
        val getData = tabPadding?.getOrNull(0)
        // Must run before convertUiMapper so the blank entity is part of the list that gets
        // mapped; reloadModule and resetModule call it in that order.
        getData?.top?.let { top -> moduleList?.add(0, CommonBlankEntity().apply { defaultValue = top }) }
    }

    // Syncs the on-disk module list cache for one menu. When ResponseCache holds JSON for menuId,
    // it is stored through ModuleListListCacheManager with moduleListCallDate as its timestamp.
    // Otherwise the cached data for that menu is removed and BroadcastLiveManager.onDestroy is
    // called for it. It does nothing when menuId is null or no current activity exists.
    internal fun updateCacheModuleListData(menuId: String?) {
        if (menuId == null) return

        val currentActivity = CJmallApplication.instance.currentActivity ?:return
        val cacheJson =  ResponseCache.load(menuId)
        if(cacheJson != null) {
            ModuleListListCacheManager.setContListCache(
                context = currentActivity,
                hometabId = menuId,
                responseStr = cacheJson,
                responseTimeStamp = moduleListCallDate
            )
            // The return keeps a successful cache write from falling through to the removal and
            // broadcast teardown below.
            return
        }
        ModuleListListCacheManager.removeCacheData(hometabId = menuId, context = currentActivity)
        BroadcastLiveManager.onDestroy(menuId)
    }

    // Resets only isMaintainPosition; resetModule calls it first so the position flag does not
    // carry over from the previous load.
    fun clearRequestData() {
        isMaintainPosition = false
    }

    // Reads pageName from the current pageViewType, so it reflects whatever menuId and
    // isHiddenHome were set last.
    fun getPageName(): String {
        return pageViewType.pageName
    }

    // Returns null while no menuId has been set, even though pageViewType could still be built
    // with an empty id; otherwise it returns AmplitudeUtil's full URL for the current page view
    // type.
    fun getCurrentPageUrl(): String? {
        return if (menuId != null) AmplitudeUtil.getFullUrl(pageViewType) else null
    }

    enum class AsyncViewState {
        Loading,
        Error,
        Done
    }

    // Maps a string key to an AsyncViewState. initViewModelFlag sets it to null, and no other
    // method in this class writes it.
    val asyncViewStateMap = MutableLiveData<HashMap<String, AsyncViewState>?>()

    /**
     * 라이브 쇼가 어디 까지 읽었는지 정보가 들어있는 List초기화 및 replay 인지 아닌지 판별을 위한 초기화
     */
    fun initViewModelFlag() {
        // Every reset here uses setValue, so initViewModelFlag must be called on the main thread.
        // resetModule calls it before publishing the new list.
        _broadcastList.setValue(null)
        liveShowBdInfoList.setValue(null)
        categoryPositionMap.setValue(null)
        categoryMap.setValue(null)
        // Zeroing the call date means a later updateCacheModuleListData stores a timestamp of 0
        // unless something assigns it first.
        moduleListCallDate = 0
        asyncViewStateMap.setValue(null)
    }

    /**
     *모듈 리스트 로드
     */

    fun loadModuleList(
        isHiddenHome: Boolean,
        menuId: String?,
        isMaintainPosition: Boolean,
        isEmployee: Boolean,
        employeeDiscountRate: String?,
        preview : String? = null,
        searchDay: String? = null,
        bucket: String?,
        appVersion : String?,
        cacheJson: String?,
        serverTimeGap: Long,
        deviceWidth: Int,
    ) {
        // Stored even when menuId is null, so a rejected load still changes the position flag.
        this.isMaintainPosition = isMaintainPosition
        // Only a non-null menuId starts a load. menuId and isHiddenHome are updated just in this
        // branch, so a null call leaves the previous menu's values in place.
        menuId?.let {
            this.menuId = it
            this.isHiddenHome = isHiddenHome
            this.isResetModuleList = !isMaintainPosition
            isLoadModuleList = true

            // The actual fetch runs in loadModuleListInternal, in viewModelScope, with the
            // unwrapped id; this method returns before any data arrives.
            viewModelScope.launch {
                loadModuleListInternal(it, isHiddenHome, isEmployee, employeeDiscountRate, preview, searchDay, bucket, appVersion, cacheJson, serverTimeGap, deviceWidth)
            }
        } ?: let {
            _callError.setValue(true)
            _moduleList.setValue(ArrayList())
        }
    }

    // Only calls super. viewModelScope work is cancelled by the framework, but the counting loop
    // runs in its own scope, so only stopCounting ends it.
    override fun onCleared() {
        super.onCleared()
    }

    /**
     * MDPL04A 아이템 리스트
     * @param requestParam
     * @param isLoaded
     */
    fun loadMDPL04AItemList(requestParam: MDPL04AItemParam, isLoaded: ((List<MDPL04AItemEntity>) -> Unit)) {
        // Forwards only a successful result, cast to a list of MDPL04AItemEntity. Loading and
        // Error are ignored, so on failure the caller's lambda never runs.
        viewModelScope.launch {
            mdpl04AUseCase.invoke(
                request = requestParam,
                onResult = { result ->
                    with(result) {
                        when (this) {
                            Result.Loading -> {}
                            is Result.Error -> {}
                            is Result.Success -> {
                                isLoaded.invoke(this.successData as List<MDPL04AItemEntity>)
                            }
                        }
                    }
                }
            )
        }
    }

    /**
     * MEVT08A 리스트
     * @param requestParam
     * @param isLoaded
     */
    fun loadMEVT08AItemList(requestParam: MEVT08Parameter, isLoaded: ((ApiResult<*>) -> Unit)) {
        // Unlike most loaders here, errors also reach the caller: the Error branch wraps the
        // exception in ApiResult.Error and Success wraps the data in ApiResult.Success.
        viewModelScope.launch {
            mevt08UseCase.invoke(
                request = requestParam,
                onResult = { result ->
                    with(result) {
                        when (this) {
                            Result.Loading -> {}
                            is Result.Error -> {
                                isLoaded.invoke(ApiResult.Error(this.exception))
                            }
                            is Result.Success -> {
                                isLoaded.invoke(ApiResult.Success(this.successData))
                            }
                        }
                    }
                }
            )
        }
    }

    /**
     * MVOD04A 리스트
     * @param param
     * @param onResult
     */
    fun requestMVOD04APageList(param: MVOD04APageListParam?, onResult: (Any?) -> Unit) {
        // Passes successData through without a cast or wrapper. Errors are dropped, so the caller
        // sees nothing on failure. A null param is handed to the use case as is.
        viewModelScope.launch {
            mvod04AUseCase.invoke(
                request = param,
                onResult = { result ->
                    with(result) {
                        when (this) {
                            Result.Loading -> {}
                            is Result.Error -> {}
                            is Result.Success -> {
                                onResult(this.successData)
                            }
                        }
                    }
                }
            )
        }
    }

    // Same pattern as requestMVOD04APageList: raw successData on success, no callback on Loading
    // or Error.
    fun requestMBNR03BFavoriteCardList(param: MBNR03BParam?, onResult: (Any?) -> Unit) {
        viewModelScope.launch {
            mbnr03BUseCase.invoke(
                request = param,
                onResult = { result ->
                    with(result) {
                        when (this) {
                            Result.Loading -> {}
                            is Result.Error -> {}
                            is Result.Success -> {
                                onResult(this.successData)
                            }
                        }
                    }
                }
            )
        }
    }

    /**
     * MBRD02A 모바일 라이브 리스트
     * @param param
     * @param resultCallback
     */
    fun requestMBRD02AMobileLiveList(param: MBRD02AParam, resultCallback: (MBRD02AMobileLiveEntity)-> Unit) {
        // The try block catches exceptions that escape the use case call, including any thrown by
        // the callback if it runs inside that call. They are printed, and resultCallback is not
        // invoked.
        viewModelScope.launch {
            try {
                mbrd02AMobileLiveUseCase.invoke(
                    request = param,
                    onResult = { result ->
                        with(result) {
                            when (this) {
                                Result.Loading ->{}
                                is Result.Error -> {}
                                is Result.Success -> {
                                    // successData is cast to MBRD02AMobileLiveEntity before it is
                                    // passed on.
                                    resultCallback(this.successData as MBRD02AMobileLiveEntity)
                                }
                            }
                        }
                    }
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * MBRD07A 스케줄
     * @param param
     * @param onResult
     */
    fun requestMBRD07AScheduleList(param: MBRD07AScheduleParam?, onResult: (Any?) -> Unit) {
        viewModelScope.launch {

            // The loading flag is raised before the request starts, from within the coroutine on
            // the main dispatcher, and is not lowered by this method on success or failure.
            _enableLoading.setValue(true)
            mbrd07AUseCase.invoke(
                request = param,
                onResult = { result ->
                    with(result) {
                        when (this) {
                            Result.Loading ->{}
                            is Result.Error -> {}
                            is Result.Success -> {
                                onResult(this.successData)
                            }
                        }
                    }
                }
            )
        }
    }

    // Success is wrapped as ApiResult.Success with the data cast to a list of
    // BroadcastOtherItemListEntity. Error is ignored, so the ApiResult-typed callback only ever
    // receives a Success.
    fun loadBroadcastOtherItemList(requestParam: BroadcastOtherItemListParam, isLoaded: ((ApiResult<List<BroadcastOtherItemListEntity>>) -> Unit)) {
        viewModelScope.launch {
            broadcastOtherItemListUseCase.invoke(
                request = requestParam,
                onResult = { result ->
                    with(result) {
                        when (this) {
                            Result.Loading -> {}
                            is Result.Error -> {}
                            is Result.Success -> {
                                isLoaded.invoke(ApiResult.Success(this.successData as List<BroadcastOtherItemListEntity>))
                            }
                        }
                    }
                }
            )
        }
    }

    // The cast targets a nullable entity, so a successful call with null data reaches isLoaded as
    // null rather than failing.
    fun loadMEVT09AItemList(requestParam: MEVT09Parameter, isLoaded: ((MEVT09AAsyncEntity?) -> Unit)) {
        viewModelScope.launch {
            mevt09UseCase.invoke(
                request = requestParam,
                onResult = { result ->
                    with(result) {
                        when (this) {
                            Result.Loading -> {}
                            is Result.Error -> {}
                            is Result.Success -> {
                                isLoaded.invoke(this.successData as MEVT09AAsyncEntity?)
                            }
                        }
                    }
                }
            )
        }
    }

    /**
     * MRNK03A 리스트
     * @param requestParam
     * @param isLoaded
     */
    fun loadMRNK03AItemList(requestParam: MRNK03AParam, isLoaded: ((MRNK03AResponseEntity?) -> Unit)) {
        viewModelScope.launch {
            // Result handling is delegated to a HomeDisplayViewModelMrnk03AItemListCallback. A new
            // one is built for each result from the request, this view model and isLoaded, and
            // then invoked with that result.
            mrnk03UseCase(requestParam) { HomeDisplayViewModelMrnk03AItemListCallback(requestParam, this@HomeDisplayViewModel, isLoaded)(it) }
        }
    }

    /**
     * MRNK04A 리스트
     * @param requestParam
     * @param isLoaded
     */
    fun loadMRNK04AItemList(requestParam: MRNK04Param, isLoaded: ((MRNK04ContentEntity) -> Unit)) {
        // Forwards only Success, cast to MRNK04ContentEntity; Loading and Error produce no
        // callback.
        viewModelScope.launch {
            mrnk04UseCase.invoke(
                request = requestParam,
                onResult = { result ->
                    with(result) {
                        when (this) {
                            Result.Loading -> {}
                            is Result.Error -> {}
                            is Result.Success -> {
                                isLoaded.invoke(this.successData as MRNK04ContentEntity)
                            }
                        }
                    }
                }
            )
        }
    }

    /**
     * MRNK05A 리스트
     * @param requestParam
     * @param isLoaded
     */
    fun loadMRNK05AItemList(requestParam: MRNK05Parameter, isLoaded: ((MRNK05ContentEntity) -> Unit)) {
        // Forwards only Success, cast to MRNK05ContentEntity; Loading and Error produce no
        // callback.
        viewModelScope.launch {
            mrnk05UseCase.invoke(
                request = requestParam,
                onResult = { result ->
                    with(result) {
                        when (this) {
                            Result.Loading -> {}
                            is Result.Error -> {}
                            is Result.Success -> {
                                isLoaded.invoke(this.successData as MRNK05ContentEntity)
                            }
                        }
                    }
                }
            )
        }
    }

    /**
     * MRNK06A 리스트
     * @param requestParam
     * @param isLoaded
     */
    fun loadMRNK06AItemList(requestParam: MRNK06AParam, isLoaded: ((MRNK06AContentEntity) -> Unit)) {
        // Forwards only Success, cast to MRNK06AContentEntity; Loading and Error produce no
        // callback.
        viewModelScope.launch {
            mrnk06AUseCase.invoke(
                request = requestParam,
                onResult = { result ->
                    with(result) {
                        when (this) {
                            Result.Loading -> {}
                            is Result.Error -> {}
                            is Result.Success -> {
                                isLoaded.invoke(this.successData as MRNK06AContentEntity)
                            }
                        }
                    }
                }
            )
        }
    }

    /**
     * MRNK07A 리스트
     * @param requestParam
     * @param isLoaded
     */
    fun loadMRNK07AItemList(requestParam: MRNK07ItemListParameter, isLoaded: ((MRNK07ContentEntity) -> Unit)) {
        // Forwards only Success, cast to MRNK07ContentEntity; Loading and Error produce no
        // callback.
        viewModelScope.launch {
            mrnk07UseCase.invoke(
                request = requestParam,
                onResult = { result ->
                    with(result) {
                        when (this) {
                            Result.Loading -> {}
                            is Result.Error -> {}
                            is Result.Success -> {
                                isLoaded.invoke(this.successData as MRNK07ContentEntity)
                            }
                        }
                    }
                }
            )
        }
    }

    /**
     * MEVT09A 쿠폰 다운로드
     * @param requestParam
     * @param isLoaded
     */
    fun requestDownloadCoupon(requestParam: DownloadCouponParameter, isLoaded: ((DownloadCouponEntity) -> Unit)) {
        // On success, passes the DownloadCouponEntity to isLoaded. A failed download produces no
        // callback, so the caller cannot tell failure from a request still running.
        viewModelScope.launch {
            downloadCouponUseCase.invoke(
                request = requestParam,
                onResult = { result ->
                    with(result) {
                        when (this) {
                            Result.Loading -> {}
                            is Result.Error -> {}
                            is Result.Success -> {
                                isLoaded.invoke(this.successData as DownloadCouponEntity)
                            }
                        }
                    }
                }
            )
        }
    }

    /**
     * MRNK01A 리스트
     * @param param
     * @param code
     * @param onResult
     */
    fun requestMRNK01RecommendItemListEntity(param: MRNK01Param, code: AsyncApiCode, onResult: (Any?) -> Unit) {
        // Reports both outcomes, as ApiResult.Error with the exception or ApiResult.Success with
        // the raw data, typed as Any? for the caller to unpack.
        viewModelScope.launch {
            mrnk01UseCase.invoke(
                request = param,
                onResult = { result ->
                    with(result) {
                        when (this) {
                            Result.Loading -> {}
                            is Result.Error -> {
                                onResult(ApiResult.Error(this.exception))
                            }
                            is Result.Success -> {
                                onResult(ApiResult.Success(this.successData))
                            }
                        }
                    }
                }
            )
        }

    }

    /**
     * MRNK10A 리스트
     * @param requestParam
     * @param isLoaded
     */
    fun loadMRNK10ItemList(requestParam: MRNK10Parameter, isLoaded: ((MRNK10ContentEntity) -> Unit)) {
        // Forwards only Success, cast to MRNK10ContentEntity; Loading and Error produce no
        // callback.
        viewModelScope.launch {
            mrnk10UseCase.invoke(
                request = requestParam,
                onResult = { result ->
                    with(result) {
                        when (this) {
                            Result.Loading -> {}
                            is Result.Error -> {}
                            is Result.Success -> {
                                isLoaded.invoke(this.successData as MRNK10ContentEntity)
                            }
                        }
                    }
                }
            )
        }
    }

    /**
     * MRNK10B 리스트
     * @param requestParam
     * @param isLoaded
     */
    fun loadMRNK10BItemList(requestParam: MRNK10Parameter, isLoaded: ((MRNK10BResponseEntity) -> Unit)) {
        // Shares MRNK10Parameter with loadMRNK10ItemList but calls the B use case and casts
        // success to MRNK10BResponseEntity; errors are dropped.
        viewModelScope.launch {
            mrnk10BUseCase.invoke(
                request = requestParam,
                onResult = { result ->
                    with(result) {
                        when (this) {
                            Result.Loading -> {}
                            is Result.Error -> {}
                            is Result.Success -> {
                                isLoaded.invoke(this.successData as MRNK10BResponseEntity)
                            }
                        }
                    }
                }
            )
        }
    }

    /**
     * MEVT04A
     * @param param
     * @param onResult
     */
    fun requestMEVT04AEventInfo(param: GetEventApplyInfoParameter?, onResult: (Any?) -> Unit) {
        // Reports both outcomes as ApiResult: Error carries the exception and Success carries the
        // event info data uncast.
        viewModelScope.launch {
            mevt04UseCase.invoke(
                request = param,
                onResult = { result ->
                    with(result) {
                        when (this) {
                            Result.Loading -> {}
                            is Result.Error -> {
                                onResult(ApiResult.Error(this.exception))
                            }
                            is Result.Success -> {
                                onResult(ApiResult.Success(this.successData))
                            }
                        }
                    }
                }
            )
        }
    }

    /**
     * MRNK11A 리스트
     * @param param
     * @param onResult
     */
    fun requestMRNK11AItemListEntity(param: MRNK11Parameter, onResult: (Any?) -> Unit) {
        viewModelScope.launch {
            // Each result goes to a new HomeDisplayViewModelRequestMRNK11AItemListEntityCallback
            // built with the param and onResult, which is then invoked with that result.
            mrnk11UseCaseModule(param) { HomeDisplayViewModelRequestMRNK11AItemListEntityCallback(this, param, onResult)(it) }
        }

    }

    /**
     * MRNK08A 리스트
     * @param param
     * @param onResult
     */
    fun requestMRNK08AItemList(param: MRNK08AItemListParameter?, onResult: (Any?) -> Unit) {
        // Reports both outcomes as ApiResult, so the caller must handle ApiResult.Error as well as
        // Success.
        viewModelScope.launch {
            mrnk08Ausecase.invoke(
                request = param,
                onResult = { result ->
                    with(result) {
                        when (this) {
                            Result.Loading -> {}
                            is Result.Error -> {
                                onResult(ApiResult.Error(this.exception))
                            }
                            is Result.Success -> {
                                onResult(ApiResult.Success(this.successData))
                            }
                        }
                    }
                }
            )
        }
    }

    /**
     * MREC03A 리스트
     * @param param
     * @param onResult
     */
    fun requestMREC03ItemList(param: MREC03AParam?, onResult: (Any?) -> Unit) {
        // Success only, wrapped in ApiResult.Success; errors produce no callback.
        viewModelScope.launch {
            mrec03UseCase.invoke(
                request = param,
                onResult = { result ->
                    with(result) {
                        when (this) {
                            Result.Loading -> {}
                            is Result.Error -> {}
                            is Result.Success -> {
                                onResult(ApiResult.Success(this.successData))
                            }
                        }
                    }
                }
            )
        }
    }

    /**
     * MADS01A
     * @param param
     * @param onResult
     */
    fun requestMADS01AItemList(param: MADS01AParam?, onResult: (Any?) -> Unit) {
        // Success only, wrapped in ApiResult.Success; errors produce no callback.
        viewModelScope.launch {
            mads01AUseCase.invoke(
                request = param,
                onResult = { result ->
                    with(result) {
                        when (this) {
                            Result.Loading -> {}
                            is Result.Error -> {}
                            is Result.Success -> {
                                onResult(ApiResult.Success(this.successData))
                            }
                        }
                    }
                }
            )
        }
    }

    /**
     * MSRT04A
     * @param param
     * @param onResult
     */
    fun requestMSRT04AItemList(param: MSRT04AParam?, onResult: (Any?) -> Unit) {
        // Success only, wrapped in ApiResult.Success; errors produce no callback.
        viewModelScope.launch {
            msrt04aUseCase.invoke(
                request = param,
                onResult = { result ->
                    with(result) {
                        when (this) {
                            Result.Loading -> {}
                            is Result.Error -> {}
                            is Result.Success -> {
                                onResult(ApiResult.Success(this.successData) )
                            }
                        }
                    }
                }
            )
        }
    }

    /**
     * MSRT07A
     * @param param
     * @param onResult
     */
    fun requestMSRT07AItemList(param: MSRT07AParam?, onResult: (Any?) -> Unit) {
        // Success only, wrapped in ApiResult.Success; errors produce no callback.
        viewModelScope.launch {
            msrt07aUseCase.invoke(
                request = param,
                onResult = { result ->
                    with(result) {
                        when (this) {
                            Result.Loading -> {}
                            is Result.Error -> {}
                            is Result.Success -> {
                                onResult(ApiResult.Success(this.successData) )
                            }
                        }
                    }
                }
            )
        }
    }

    /**
     * MVOD05A
     * @param param
     * @param onResult
     */
    fun requestMVOD05ARecommendedCurationList(param: CurationListParam?, onResult: (Any?) -> Unit){
        // Success only, wrapped in ApiResult.Success; errors produce no callback.
        viewModelScope.launch {
            mvod05AUseCase.invoke(
                request = param,
                onResult = { result ->
                    with(result) {
                        when (this) {
                            Result.Loading -> {}
                            is Result.Error -> {}
                            is Result.Success -> {
                                onResult(ApiResult.Success(this.successData))
                            }
                        }
                    }
                }
            )
        }
    }

    /**
     * MVOD06A
     * @param param
     * @param onResult
     */
    fun requestMVOD06APopularCurationList(param: CurationListParam?, onResult: (Any?) -> Unit) {
        // Same flow as requestMVOD05ARecommendedCurationList, with the popular-curation use case.
        viewModelScope.launch {
            mvod06AUseCase.invoke(
                request = param,
                onResult = { result ->
                    with(result) {
                        when (this) {
                            Result.Loading -> {}
                            is Result.Error -> {}
                            is Result.Success -> {
                                onResult(ApiResult.Success(this.successData))
                            }
                        }
                    }
                }
            )
        }
    }

    /**
     * MMEM01A isGradeUpdating
     * @param onResult
     */
    fun requestMMEM01AIsGradeUpdating(onResult: (Any?) -> Unit) {
        viewModelScope.launch {
            // The parameter is built here rather than by the caller. accessToken is null, deviceId
            // comes from PushUtil.getUdid for the application, and the user agent falls back to an
            // empty string when AppUtil returns null.
            val param = MMEM01AIsGradeUpdatingParameter(
                accessToken = null,
                deviceId = com.velbenor.push.util.PushUtil.getUdid(CJmallApplication.instance),
                gdid = "",
                uagent = AppUtil.getUserAgent() ?: ""
            )
            // Reports both outcomes as ApiResult.Error or ApiResult.Success.
            mem01aIsGradeUpdating.invoke(
                request = param,
                onResult = { result ->
                    with(result) {
                        when (this) {
                            Result.Loading -> {}
                            is Result.Error -> {
                                onResult(ApiResult.Error(this.exception))
                            }
                            is Result.Success -> {
                                onResult(ApiResult.Success(this.successData))
                            }
                        }
                    }
                }
            )
        }
    }

    /**
     * MMEM01A 혜택 일괄 다운로드
     * @param onResult
     */
    fun requestMMEM01ADownloadBenefit(onResult: (Any?) -> Unit) {
        viewModelScope.launch {
            // Built the same way as the grade-updating parameter: null token, device id from
            // PushUtil, user agent with an empty fallback.
            val param = MMEM01ADownloadBenefitParameter(
                accessToken = null,
                deviceId = com.velbenor.push.util.PushUtil.getUdid(CJmallApplication.instance),
                gdid = "",
                uagent = AppUtil.getUserAgent() ?: ""
            )
            // Reports both outcomes, so the caller can tell a failed bulk download from a
            // successful one.
            mem01aDownloadBenefitUseCase.invoke(
                request = param,
                onResult = { result ->
                    with(result) {
                        when (this) {
                            Result.Loading -> {}
                            is Result.Error -> {
                                onResult(ApiResult.Error(this.exception))
                            }
                            is Result.Success -> {
                                onResult(ApiResult.Success(this.successData))
                            }
                        }
                    }
                }
            )
        }
    }

    /**
     * MMEM01A 사용자 혜택
     * @param param
     * @param onResult
     */
    fun requestMMEM01AUserBenefitInfo(param: MMEM01AParam?, onResult: (Any?) -> Unit) {
        viewModelScope.launch {
            // Reports both outcomes as ApiResult; a null param is passed to the use case
            // unchanged.
            mmem01aUseCase.invoke(
                request = param,
                onResult = { result ->
                    with(result) {
                        when (this) {
                            Result.Loading -> {}
                            is Result.Error -> {
                                onResult(ApiResult.Error(this.exception))
                            }
                            is Result.Success -> {
                                onResult(ApiResult.Success(this.successData))
                            }
                        }
                    }
                }
            )
        }
    }

    /**
     * MMEM01A canDownloadBenefit
     * @param param
     * @param onResult
     */
    fun requestMMEM01ACanDownloadBenefit(param: MMEM01ACanDownloadBenefitParam?, onResult: (Any?) -> Unit) {

        viewModelScope.launch {
            // Reports both outcomes as ApiResult.Error or ApiResult.Success.
            mem01aCanDownloadBenefitUseCase.invoke(
                request = param,
                onResult = { result ->
                    with(result) {
                        when (this) {
                            Result.Loading -> {}
                            is Result.Error -> {
                                onResult(ApiResult.Error(this.exception))
                            }
                            is Result.Success -> {
                                onResult(ApiResult.Success(this.successData))
                            }
                        }
                    }
                }
            )
        }

    }

    /**
     * MEVT04A 응모
     * @param param
     * @param onResult
     */
    fun requestMEVT04AApplyEvent(param: ApplyEventParameter?, onResult: (Any?) -> Unit) {
        viewModelScope.launch {
            // Reports both outcomes as ApiResult, so an unsuccessful application reaches the
            // caller as ApiResult.Error with its exception.
            mevt04ApplyEventUserCase.invoke(
                request = param,
                onResult = { result ->
                    with(result) {
                        when (this) {
                            Result.Loading -> {}
                            is Result.Error -> {
                                onResult(ApiResult.Error(this.exception))
                            }
                            is Result.Success -> {
                                onResult(ApiResult.Success(this.successData))
                            }
                        }
                    }
                }
            )
        }
    }


    // Int-to-Int map held in LiveData and reset to null by initViewModelFlag; it is a var, so
    // reassigning it would detach existing observers.
    var categoryPositionMap = MutableLiveData<HashMap<Int, Int>?>()

    // Int-to-String map with the same lifecycle as categoryPositionMap: reset to null by
    // initViewModelFlag.
    var categoryMap = MutableLiveData<HashMap<Int, String>?>()

    // Republishes a list for the current menu without clearing other state. It marks the list as
    // reset, inserts the padding blank into the passed list, then maps with the postValue path. It
    // can therefore be called off the main thread, and observers see the result later.
    fun reloadModule(moduleList: ArrayList<ModuleModel>?, isMaintainPosition: Boolean, deviceWidth: Int) {
        this.isResetModuleList = true
        this.setTobPaddingModule(moduleList)
        this.isMaintainPosition = isMaintainPosition
        convertUiMapper(moduleList, deviceWidth, false)
    }

    // Switches to a new menu with a given list. Request and view-model flags are cleared first,
    // then menuId and isHiddenHome are replaced, because setTobPaddingModule looks up padding by
    // the new menuId. The padded list is mapped last. initViewModelFlag uses setValue, so this
    // must run on the main thread.
    fun resetModule(moduleList: ArrayList<ModuleModel>?, isMaintainPosition: Boolean, menuId : String?, isHiddenHome: Boolean, deviceWidth: Int) {
        this.clearRequestData()
        this.initViewModelFlag()
        this.menuId = menuId
        this.isHiddenHome = isHiddenHome
        this.isResetModuleList = true
        this.setTobPaddingModule(moduleList)
        this.isMaintainPosition = isMaintainPosition
        convertUiMapper(moduleList, deviceWidth, false)
    }

    // Remaps with the default setValue path, so it must run on the main thread. It inserts no
    // padding and leaves every flag unchanged.
    fun reloadUI(moduleList: ArrayList<ModuleModel>?, deviceWidth: Int) = convertUiMapper(moduleList, deviceWidth = deviceWidth)

    // Starts at most one loop: it returns when counting is disabled or a loop already exists. The
    // loop repeatedly calls the package-level startCounting with the given context until
    // stopCounting clears timer.
    fun startCounting(context: Context) {
        if(!enabledToCountTime) return
        if (timer == null) {
            // Dispatchers.Main dispatches the body later, so the timer assignment completes before
            // the while condition is first read. With an immediate dispatcher, timer could still
            // be null and the loop would exit at once.
            timer = CoroutineScope(Dispatchers.Main).launch {
                while (timer != null) {
                    startCountingInternal(context)
                }
            }
        }
    }

    fun stopCounting() {
        // Both steps are needed: cancel stops the loop at its next suspension, and clearing timer
        // ends the while condition and lets startCounting launch a fresh loop.
        timer?.cancel()
        timer = null
    }

    // Publishes an already mapped list directly with setValue, skipping ModuleModelDataMapper.
    // Called without a list, it re-posts the current data so observers are notified again after
    // in-place changes; if there is no current data, nothing happens. Both paths run under
    // moduleListLock.
    fun updateModuleList(moduleList: ArrayList<ModuleModel>? = null){
        OShoppingLog.DEBUG_LOG(TAG, "updateModuleList")
        synchronized(moduleListLock) {
            moduleList?.let {
                _moduleList.setValue(it)
            } ?: run {
                _moduleList.value?.data?.let { currentList ->
                    _moduleList.postValue(currentList)
                }
            }
        }
    }

    // Runs block under moduleListLock with the list currently held by _moduleList, not a copy, so
    // changes made in the block affect the published data. When no data exists, the block gets a
    // fresh empty list that is not stored, so changes to it are lost. The block's return value is
    // returned.
    fun <R : Any?> withModuleListLock(block: (ArrayList<ModuleModel>) -> R) : R {
        synchronized(moduleListLock) {
            return block(_moduleList.value?.data ?: ArrayList())
        }
    }

    // Requests broadcast module data with MBRD01Parameter, fixing pmType to "MOBILE" and passing
    // the other fields through. Unlike the other request methods, it hands the raw Error or
    // Success object itself to the optional callback, not an ApiResult. A null callback means
    // results are discarded.
    fun getBroadcastList(
        contentsId: String,
        moduleBaseInfoEntity: ModuleBaseInfoEntity,
        cjEmpYn: Boolean,
        pgmTpCd: String,
        bgDispYn: String,
        btnType: String,
        bdItemDispYn: String,
        pgmCd: String?,
        employeeDiscountRate: String,
        apiLoadCallback: ((Any?) -> Unit)?
    ) {
        viewModelScope.launch {
            try {
                broadcastUsecase.invoke(
                    request = MBRD01Parameter(
                        userAgent = AppUtil.getUserAgent()!!,
                        contentsId = contentsId,
                        cjEmpYn = cjEmpYn,
                        employeeDiscountRate = employeeDiscountRate,
                        pmType = "MOBILE",
                        pgmTpCd = pgmTpCd,
                        bgDispYn = bgDispYn,
                        btnType = btnType,
                        bdItemDispYn = bdItemDispYn,
                        pgmCd = pgmCd,
                        moduleBaseInfoEntity = moduleBaseInfoEntity
                    ),
                    onResult = { result ->
                        with(result) {
                            when (this) {
                                Result.Loading -> {}
                                is Result.Error -> {
                                    apiLoadCallback?.invoke(this)
                                }
                                is Result.Success -> {
                                    apiLoadCallback?.invoke(this)
                                }
                            }
                        }
                    }
                )
            } catch (e: Exception) {
                // Exceptions from building the parameter or from the use case call are printed and
                // swallowed; apiLoadCallback is not told about them.
                e.printStackTrace()
            }
        }
    }
}

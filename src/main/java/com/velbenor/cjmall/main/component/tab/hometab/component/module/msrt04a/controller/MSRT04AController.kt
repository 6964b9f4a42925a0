package com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt04a.controller

import com.velbenor.cjmall.CJmallApplication
import com.velbenor.cjmall.common.utils.AppUtil
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.tab.component.home.component.module.msrt04.model.MSRT04AParam
import com.velbenor.cjmall.login.LoginSharedPreference
import com.velbenor.cjmall.main.component.module.uimodel.ModuleBaseInfoUiModel
import com.velbenor.cjmall.main.component.module.uimodel.UiState
import com.velbenor.cjmall.main.component.module.uimodel.module.CommonBlankUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.msrt.MSRT04AItemUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.msrt.MSRT04ALoadingUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.msrt.MSRT04ASortingInfo
import com.velbenor.cjmall.main.fragment.HomeDisplayFragment
import com.velbenor.cjmall.module.common.AsyncApiCode
import com.velbenor.cjmall.uimapper.module.msrt.MSRT04AUiMapper

import java.util.concurrent.CopyOnWriteArrayList

import org.json.JSONObject

/**
 * Drives a module made of sorting tabs with paged product lists. It keeps a cache of models for
 * each sortingId and the last page requested for each one. setContent shows the cached models for
 * a sortingId, or a new page-1 loading model, in the rows after the module's tab row in the
 * fragment. It also makes that loading model the current one. fetchNextPageLoad requests the
 * current loading model's page through fragment.requestApi. A JSON response is mapped and replaces
 * the run of rows that starts at the loading model, and the new models are appended to that
 * sortingId's cache. currentLoadingModel is the shared state that links setContent, the fetch and
 * the response.
 */
class MSRT04AController(
    private val moduleBaseInfo: ModuleBaseInfoUiModel?,
    private val sortingInfoList: List<MSRT04ASortingInfo>,
) {
    /**
     * This model's sortingId, pageNum and isAllSorting set the next request. It is replaced only
     * through setNextLoadingModel.
     */
    private var currentLoadingModel: MSRT04ALoadingUiModel? = null
    /**
     * Holds the models shown for each sortingId, in order. The list may end with a loading model
     * that is waiting for the next page.
     */
    private val contentCacheMap = mutableMapOf<String, CopyOnWriteArrayList<ModuleModel>>()
    /**
     * Holds the highest page number requested for each sortingId. It is used to drop repeated
     * fetches.
     */
    private val contentPageNumMap = mutableMapOf<String, Int>()

    companion object {
        private const val PAGE_SIZE = 10
        private const val PAGING_TYPE = "SEE_MORE"
    }

    /**
     * 탭 정보 바꾸기
     */
    private fun changeSortingTab(
        fragment: HomeDisplayFragment,
        modelList: List<ModuleModel>,
    ) {
        // If there is no snapshot, nothing is edited.
        val moduleListSnapshotData = fragment.moduleListSnapshotData ?: return

        // 탭과 contents 관계를 rebuild한 List에서 현재 탭 인덱스를 가져온다.
        val msrt04aTabIndex =
            moduleListSnapshotData.indexOfFirst { snapshotItem ->
                snapshotItem.dpModuleId == moduleBaseInfo?.modulId?.toString() &&
                    snapshotItem.moduleType == ModuleTypeConstants.MODULE_TYPE_MSRT04A_TAB.tpCd
            }

        if (msrt04aTabIndex < 0) return

        // 변경하고자 하는 List에서의 Tab의 index 위치란 해당 Tab의 dpModuleId를 가지는 Module이 시작되는 인덱스를 의미
        val itemStartIndex = msrt04aTabIndex + 1

        // dpModuleId가 동일한 Module의 수만큼 itemCount를 세어줌
        var itemCount = 0
        // The index found in the snapshot is also used as an index into fragment.moduleList. Rows
        // are counted until the first row of another module or a CommonBlankUiModel, so a blank
        // row after the module is kept. For example, with the tab row at 5, rows 6–9 of this
        // module and a blank row at 10, 4 rows are removed starting at 6.
        for (i in itemStartIndex until fragment.moduleList.size) {
            if (fragment.moduleList[i].dpModuleId == moduleBaseInfo?.modulId?.toString() &&
                (fragment.moduleList[i] !is CommonBlankUiModel)
            ) {
                itemCount++
            } else {
                break
            }
        }

        fragment.editModule(index = itemStartIndex, removeSize = itemCount, list = modelList, groupId = moduleBaseInfo?.modulId)
    }

    private fun getItemModelCount(contentId: String?): Int {
        var count = 0
        if (contentId == null) return count

        // The count is the frontIndex of the last cached item model plus one, so loading models
        // are not counted. For example, a last item with frontIndex 19 gives 20. A missing cache
        // or a cache with no items gives 0.
        contentCacheMap[contentId]?.lastOrNull { model ->
            model is MSRT04AItemUiModel
        }?.let { model ->
            count = (model as MSRT04AItemUiModel).frontIndex + 1
        }

        return count
    }

    /**
     * 상품 정보 Parse
     */
    private fun parseItemListApiResponse(
        fragment: HomeDisplayFragment,
        currentLoadingModel: MSRT04ALoadingUiModel?,
        jsonObject: JSONObject,
    ) {
        currentLoadingModel ?: return

        // The number of items already cached becomes the starting frontIndex for the new page's
        // models.
        val itemFrontIndexNum = getItemModelCount(currentLoadingModel.sortingId)
        val models = MSRT04AUiMapper().parseAsyncResponse(currentLoadingModel, itemFrontIndexNum, jsonObject)

        updateModelList(fragment, currentLoadingModel, models)
    }

    private fun saveCacheModelList(
        contentId: String?,
        modelList: List<ModuleModel>,
    ) {
        if (contentId == null) return

        // Creates an empty list for this contentId and registers it when none exists yet.
        val cacheModels = contentCacheMap[contentId] ?: run {
            CopyOnWriteArrayList<ModuleModel>().apply {
                contentCacheMap[contentId] = this
            }
        }

        // Cache의 가장 마지막 모델이 Loading 모델이면 제거
        val lastModel = cacheModels.lastOrNull()
        // The trailing loading model is removed before appending, so the cache matches the screen.
        // On screen, that loading row is replaced by the new models.
        if (lastModel is MSRT04ALoadingUiModel) {
            cacheModels.remove(lastModel)
        }
        cacheModels.addAll(modelList)
    }

    /**
     * Module 리스트 업데이트
     */
    private fun updateModelList(
        fragment: HomeDisplayFragment,
        loadingUiModel: MSRT04ALoadingUiModel,
        modelList: List<ModuleModel>,
    ) {
        val moduleListSnapshotData = fragment.moduleListSnapshotData ?: return

        val dpModuleId = loadingUiModel.moduleBaseInfo?.modulId?.toString()
        // The loading model is looked up in the snapshot by equality. If it is no longer there,
        // the fragment is left unchanged, but the cache is still updated below.
        val startIdx = moduleListSnapshotData.indexOf(loadingUiModel)
        if (startIdx >= 0) {
            var count = 0
            // Counts the loading row and the rows after it that have the same module id, stopping
            // at a blank row or another module.
            for (i in startIdx until fragment.moduleList.size) {
                if (fragment.moduleList[i].dpModuleId == dpModuleId &&
                    (fragment.moduleList[i] !is CommonBlankUiModel)
                ) {
                    count++
                } else {
                    break
                }
            }

            fragment.editModule(
                index = startIdx,
                removeSize = count,
                list = modelList,
                groupId = dpModuleId?.toInt(),
            )
        }
        // The cache is updated even when the rows were not on screen, so the tab shows the new
        // page when it is selected again.
        saveCacheModelList(loadingUiModel.sortingId, modelList)
    }

    /**
     * 탭 index 가져오기
     */
    fun getSortingTabIndex(sortingId: String?): Int {
        // Returns the index of the first tab whose srttbId matches, or -1 if none matches.
        sortingInfoList.forEachIndexed { index, msrt04aSortInfo ->
            if (msrt04aSortInfo.srttbId == sortingId) {
                return index
            }
        }
        return -1
    }

    fun newFirstLoadingUiModel(sortingId: String?): MSRT04ALoadingUiModel? {
        sortingId ?: return null
        val sortingInfo = sortingInfoList.firstOrNull { msrt04aSortInfo ->
            msrt04aSortInfo.srttbId == sortingId
        } ?: return null

        val model = MSRT04ALoadingUiModel(
            controller = this,
            isAllSorting = sortingInfo.isAllSorting,
            sortingNm = sortingInfo.srttbNm,
            sortingId = sortingInfo.srttbId,
            pageNum = 1
        ).apply {
            moduleBaseInfo = this@MSRT04AController.moduleBaseInfo
            // This makes the new model the controller's current loading model.
            controller.setNextLoadingModel(this)
        }

        // Any existing cache for this sortingId is replaced by a list holding only the new loading
        // model.
        contentCacheMap[sortingId] = CopyOnWriteArrayList<ModuleModel>().apply {
            add(model)
        }

        return model
    }

    fun setContent(fragment: HomeDisplayFragment?, sortingNm: String?, sortingId: String?) {
        fragment ?: return
        sortingId ?: return
        // On the first visit to a tab, its cache starts with a new page-1 loading model. Otherwise
        // the cached models are reused.
        val models = contentCacheMap[sortingId] ?: run {
            val tempModel = newFirstLoadingUiModel(sortingId) ?: return
            listOf(tempModel)
        }
        // A cached list may still hold a loading model. Making it current resumes paging for this
        // tab from its page.
        val msrt04aLoadingModel = models.find { model ->
            model.moduleType == ModuleTypeConstants.MODULE_TYPE_MSRT04A_LOADING.tpCd
        }
        if (msrt04aLoadingModel is MSRT04ALoadingUiModel) {
            setNextLoadingModel(msrt04aLoadingModel)
        }
        changeSortingTab(fragment = fragment, modelList = models)
    }

    fun setNextLoadingModel(loadingModel: MSRT04ALoadingUiModel) {
        currentLoadingModel = loadingModel
    }

    /**
     *  더보기 버튼 상태 유무
     */
    fun shouldSeeMore(sortingId: String?, frontIndex: Int): Boolean {
        // A frontIndex of -1 always gives false.
        if (frontIndex == -1) return false

        val limitIndex = getItemModelCount(sortingId).let { count ->
            if (count == 0) return@shouldSeeMore false

            // With 20 items the limit is 16, and with 21 items it is 18. Only items with a
            // frontIndex at or above the limit return true.
            if (count % 2 == 0) count.minus(4)
            else count.minus(3)
        }

        return frontIndex >= limitIndex
    }

    /**
     * 다음 상품 더 불러오기
     */
    fun fetchNextPageLoad(fragment: HomeDisplayFragment?, clickedRetry: Boolean) {
        // Without a current loading model, nothing is fetched.
        val contentId = currentLoadingModel?.sortingId ?: return
        val newPageNum = currentLoadingModel?.pageNum ?: 0
        val isAllSorting = currentLoadingModel?.isAllSorting ?: false
        val lastRequestedPageNum = contentPageNumMap[contentId] ?: 0

        // A page already requested for this sortingId is skipped unless this is a retry. The page
        // is recorded before the response arrives, so a failed page blocks further fetches until a
        // retry.
        if (lastRequestedPageNum >= newPageNum && !clickedRetry) return
        contentPageNumMap[contentId] = newPageNum

        currentLoadingModel?.uiState = UiState.Loading
        val ua = AppUtil.getUserAgent()
        val homeTabId = fragment?.homeTabId
        val employeeDiscountRate = LoginSharedPreference.getEmployeeDiscountRate(CJmallApplication.getInstance()).toString()
        val isStaff = LoginSharedPreference.isStaff(CJmallApplication.getInstance())
        val param = MSRT04AParam(
            userAgent = ua!!,
            isAllSorting = isAllSorting,
            id = contentId,
            menuId = homeTabId,
            pageSize = PAGE_SIZE,
            pageNum = newPageNum,
            pagingType = PAGING_TYPE,
            isEmployee = isStaff,
            employeeDiscountRate = employeeDiscountRate
        )

        // The loading model is captured here, so the response updates the model that made the
        // request even if currentLoadingModel changes before the response arrives.
        val loadingModel = currentLoadingModel
        fragment?.requestApi(AsyncApiCode.MSRT04A, param) { response ->
            when (response) {
                is JSONObject -> {
                    loadingModel?.uiState = UiState.Success
                    parseItemListApiResponse(
                        fragment = fragment,
                        currentLoadingModel = loadingModel,
                        jsonObject = response,
                    )
                }
                else -> {
                    // Any response that is not a JSONObject marks the loading model as failed, and
                    // no rows or cache are changed.
                    loadingModel?.uiState = UiState.Error
                }
            }
        }
    }
}

/*
 * Keeps the home display fragment's module list in step with asynchronous results. Each update
 * method builds replacement module models from API or process-manager data and finds the target
 * rows by identity, tag code or module id. It then splices them into the list, either inside the
 * view model's withModuleListLock or through the fragment's editModule, insertModule and
 * removeModule, while methods that only change a model's state report the touched positions
 * through ModuleHelperListener.onNotifyModuleIndex. The MVOD04A paging builders share four fields
 * (the special tile queue, the running page index, the slots still missing from the last ten-item
 * chunk and the next request page), and each build continues from the values the previous one
 * left. MEVT04A methods chain an apply request to a follow-up info request and open bottom-sheet
 * dialogs or push prompts from the result.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.common

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.velbenor.R
import com.velbenor.cjmall.common.activity.BaseActivity
import com.velbenor.cjmall.common.dialog.TopRoundBottomSheetDialog
import com.velbenor.cjmall.common.utils.AppUtil
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.component.mevt04.entity.ApplyEventEntity
import com.velbenor.cjmall.domain.tab.component.home.component.mevt04.entity.GetEventApplyInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.component.mevt04.param.ApplyEventParameter
import com.velbenor.cjmall.domain.tab.component.home.component.mevt04.param.GetEventApplyInfoParameter
import com.velbenor.cjmall.domain.tab.component.home.component.module.curation.common.entity.CurationEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.mdpl04.entity.MDPL04AItemEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.mevt08.param.MEVT08Parameter
import com.velbenor.cjmall.domain.tab.component.home.component.module.mevt09.entity.MEVT09AAsyncEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.mevt09.param.MEVT09Parameter
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk01.entity.MRNK01BlankEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk01.entity.MRNK01RecommendCategoryListEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk01.entity.MRNK01RecommendContentEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.mvod04.entity.MVOD04APage
import com.velbenor.cjmall.domain.tab.component.home.component.module.mvod04.entity.MVOD04APageEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.mvod04.entity.MVOD04APageLoadingEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.ModuleEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.common.CommonBlankEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.common.SubTitleEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mbrd01.MBRD01LoadingEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mdpl04.MDPL04AContentEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mdpl04.MDPL04AEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mevt.mevt04.MEVT04AActionType
import com.velbenor.cjmall.domain.tab.component.home.entity.mevt.mevt04.MEVT04AEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mrec.mrec01.RecommendEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mrnk01.MRNK01Entity
import com.velbenor.cjmall.domain.tab.component.home.entity.mrnk01.MRNK01LoadingEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mvod04.MVOD04AEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mvod05.MVOD05AEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mvod06.MVOD06AEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mvod07.MVOD07AEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.title.CommonTitleEntity
import com.velbenor.cjmall.main.component.module.uimodel.UiState
import com.velbenor.cjmall.main.component.module.uimodel.module.CommonBlankUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.mrec.BaseMREC05AContentUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.mrec.BaseMREC06AContentUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.mrnk.MRNK11AContentUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.mrnk.MRNK11LoadingUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.mrnk.MRNK11TitleUiModel
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mevt04.view.component.popup.ExpectedSavingDialogAdapter
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mevt04.view.component.popup.PurchaseInformationDialogAdapter
import com.velbenor.cjmall.main.fragment.HomeDisplayFragment
import com.velbenor.cjmall.main.fragment.HomeDisplayViewModel
import com.velbenor.cjmall.module.common.AsyncApiCode
import com.velbenor.cjmall.module.manager.process.ModuleProcessManager
import com.velbenor.cjmall.module.manager.process.ModuleProcessType
import com.velbenor.cjmall.module.manager.process.mrec.RecommendProductMREC05ProcessManager
import com.velbenor.cjmall.module.manager.process.mrec.RecommendVideoMREC06ProcessManager
import com.velbenor.push.factory.PushPolicyDialogManager
import com.velbenor.push.manager.PushManager
import com.velbenor.common.utils.ToastUtil
import android.app.Activity
import com.velbenor.push.util.PushUtil
import result.ApiResult
import java.util.LinkedList

/**
 * 모듈 동작 제어
 */
class ModuleHelper(internal val homeFragment: HomeDisplayFragment, internal val moduleHelperListener: ModuleHelperListener) {

    /**
     * MVOD04A 스페셜 아이템 리스트
     */
    val mvod04ASpecialItemQueue = LinkedList<ModuleModel>()

    /**
     * MVOD04A 전체 페이지 수
     */
    private var mvod04APageTotalCount: Int = 0

    /**
     * MVOD04A 마지막 페이지에서 10개를 채우지 못한 아이템 수
     */
    private var mvod04AMissingPageCount: Int = 0

    /**
     * MVOD04A 리스트 요청 페이지 index (Api 요청시 필요, 요청은 필요한 시점에 요청하기 위해 미리 증가 시킴)
     */
    var mvod04AListRequestPageIndex: Int = 1


    /**
     * Resets all four MVOD04A paging fields. The request page goes back to 1, so the first loading
     * row built afterwards asks for page 2, and page indices restart from 0 instead of continuing
     * the previous load's numbering.
     */
    fun clearData() {
        mvod04AListRequestPageIndex = 1
        mvod04ASpecialItemQueue.clear()
        mvod04APageTotalCount = 0
        mvod04AMissingPageCount = 0
    }

    /**
     * 모듈 삭제, 추가
     */
    fun editModuleDrift(index: Int,
                        removeSize: Int,
                        list: List<ModuleModel>,
                        resultBoolean: ((result: Boolean) -> Unit)? = null): ArrayList<ModuleModel> {

        // The splice runs under the view model's module-list lock, and a range is valid only when
        // it lies inside the list. Example: index 2 with removeSize 3 on a 5-item list (2 + 3 <=
        // 5) clears positions 2 to 4 and inserts list at 2, while index 3 with removeSize 3 leaves
        // the list untouched.
        return homeFragment.viewModel.withModuleListLock { moduleList ->
            val isValidRange = index >= 0 && removeSize >= 0 && index + removeSize <= moduleList.size

            if (isValidRange) {
                moduleList.subList(index, index + removeSize).clear()
                moduleList.addAll(index, list)
            }

            // The callback runs inside the lock, before the copy is returned, and receives false
            // for an out-of-range request, so callers can tell a no-op from a real edit.
            resultBoolean?.invoke(isValidRange)

            // A new ArrayList copy is returned, so later edits made under the lock do not change
            // what the caller holds.
            ArrayList(moduleList)
        }
    }

    /**
     * 모듈 추가
     */
    fun insertModuleDrift(index: Int,
                          list: List<ModuleModel>): ArrayList<ModuleModel>{

        // index may equal the list size, which appends at the end. Any index outside 0..size
        // leaves the list unchanged, and the copy then reflects the current contents.
        return homeFragment.viewModel.withModuleListLock { moduleList ->
            if (index in 0..moduleList.size) {
                moduleList.addAll(index, list)
            }

            ArrayList(moduleList)
        }
    }

    /**
     * 모듈 삭제
     */
    fun removeModuleDrift(index: Int,
                          size: Int): ArrayList<ModuleModel>{

        // Same range rule as editModuleDrift: index 4 with size 2 needs at least 6 items,
        // otherwise nothing is removed.
        return homeFragment.viewModel.withModuleListLock { moduleList ->
            if (index >= 0 && size >= 0 && index + size <= moduleList.size) {
                moduleList.subList(index, index + size).clear()
            }

            ArrayList(moduleList)
        }
    }

    /**
     * MDPL04 api 결과 업데이트
     */
    fun updateMDPL04ItemModule(itemList: List<MDPL04AItemEntity>, moduleEntity: MDPL04AEntity?) {

        if (moduleEntity == null) {
            return
        }

        // The response flag makes the insertion happen at most once per entity. It is set before
        // the rows are built, so a later call with the same entity returns here even if this call
        // inserted nothing.
        if (moduleEntity.isResponseAPI()) {
            return
        }

        moduleEntity.setResponseAPI(true)

        // 콘텐츠 id 별로 아이템 리스트를 매핑한다.
        val contentsIdToItemList = itemList.groupBy {
            it.contsId
        }

        val itemGroupId = moduleEntity.getItemGroupId()
        val contentList = moduleEntity.contentList
        val adapterDataList = ArrayList<ModuleModel>()

        // Rows are built in content order, each content contributing its subtitle row followed by
        // the items whose contsId equals its own: contents A and B with items a1, b1, a2 give
        // subtitle A, a1, a2, subtitle B, b1. Because forEachIndexed is inline, the return on a
        // missing subtitle leaves the whole method, so one content without subtitle text means no
        // rows are inserted.
        contentList?.forEachIndexed { contentIndex, contentEntity ->
            val subTitleEntity = getMDPL04SubTitleEntity(
                    contentEntity,
                    itemGroupId,
                    contentIndex,
                try {
                    // An exception while turning the module id into text is printed, and the
                    // subtitle is then built with a null category module id.
                    moduleEntity.moduleBaseInfo?.modulId?.toString()
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                },
            ) ?: return

            // adapter list 에 추가
            adapterDataList.add(subTitleEntity)

            // 콘텐츠에 매칭하는 아이템 리스트를 가져온다.
            val itemList = contentsIdToItemList.get(contentEntity.contsId) ?: emptyList()

            // 매핑된 아이템이 있을 때만 아이템 리스트를 추가한다.
            if(contentsIdToItemList.isNotEmpty()){
                // This check is on the whole map, not on the current content. A content with no
                // matching items adds the empty list, so only its subtitle row appears.
                adapterDataList.addAll(itemList)
            }
        }

        // The module is located by indexOf, which compares with equals, and the built rows go
        // directly after it. If the entity is no longer in the list, nothing is added.
        homeFragment.viewModel.withModuleListLock { moduleList ->
            val moduleIndex = moduleList.indexOf(moduleEntity)

            if (moduleIndex >= 0) {
                moduleList.addAll(moduleIndex + 1, adapterDataList)
            }
        }
    }


    /**
     * MREC05A 선택된 태그의 모듈 업데이트
     */
    fun updateREC05ASelectedData(tagText: String?,
                                 moduleModels: ArrayList<ModuleModel>?) {
        // A null or empty tag returns before the lock is taken.
        if (tagText.isNullOrEmpty()) {
            return
        }

        homeFragment.viewModel.withModuleListLock { moduleList ->
            if (moduleModels.isNullOrEmpty()) {
                return@withModuleListLock
            }

            // The first BaseMREC05AContentUiModel whose first content carries this tag marks where
            // the scan for the tag group starts.
            val startIndex = moduleList.indexOfFirst {
                (it is BaseMREC05AContentUiModel) && (it.contentList?.firstOrNull()?.tagCd == tagText)
            }

            if (startIndex < 0) {
                return@withModuleListLock
            }

            val matchedIndices = getMatchedIndices(moduleList, startIndex, tagText, ModuleTypeConstants.MODULE_TYPE_MREC05A)

            // getMatchedIndices can return gaps, but the cleared range runs from the first match
            // to the last match inclusive. Example: matches at 4, 5 and 7 clear positions 4 to 7,
            // including 6, and moduleModels is then inserted at 4.
            if (matchedIndices.isNotEmpty()) {
                moduleList.subList(matchedIndices.first(), matchedIndices.last() + 1).clear()
                moduleList.addAll(matchedIndices.first(), moduleModels)
            }
        }
    }

    /**
     * 시작 index 부터 tagCd 가 일치하는 MREC 모듈의 index 목록
     */
    internal fun getMatchedIndices(moduleList: List<ModuleModel>,
                                  startIndex: Int,
                                  tagCd: String,
                                  moduleType: ModuleTypeConstants): List<Int> {
        // Scans from startIndex to the end of the list, not just the adjacent run, and keeps each
        // index whose model is the base content type for moduleType and whose first content
        // carries tagCd. Any other moduleType yields an empty list. Example: startIndex 3, a match
        // at 3, a different tag at 4 and a match at 5 give [3, 5].
        return (startIndex until moduleList.size).filter { index ->
            val moduleModel = moduleList[index]

            when (moduleType) {
                ModuleTypeConstants.MODULE_TYPE_MREC05A -> (moduleModel is BaseMREC05AContentUiModel
                        && moduleModel.contentList?.firstOrNull()?.tagCd == tagCd)
                ModuleTypeConstants.MODULE_TYPE_MREC06A -> (moduleModel is BaseMREC06AContentUiModel
                        && moduleModel.contentList?.firstOrNull()?.tagCd == tagCd)
                else -> false
            }
        }
    }

    /**
     * Registers a listener with the MREC05A process manager, so that data delivered later for this
     * tab and process key replaces the tag group the same way updateREC05ASelectedData does.
     * Nothing is registered when the process is missing or is not a
     * RecommendProductMREC05ProcessManager.
     */
    private fun receiveREC05AsyncData(homeTabId: String,
                                      processPK: String,
                                      tnailDispTpCd: String) {

        val mrec05Process = ModuleProcessManager.getInstance().getProcess(
            ModuleProcessType.RECOMMENDED_PRODUCT_MREC05A
        ) ?: return

        val mreC05ListenerData = RecommendProductMREC05ProcessManager.MREC05ListenerData(
                homeTabId,
                processPK,
                object : RecommendProductMREC05ProcessManager.RecommendProductMREC05ProcessManagerListener {
                    // Called by the process manager with a tag and its new models. An empty
                    // delivery leaves the list alone; otherwise the matched range is swapped under
                    // the lock.
                    override fun onReceiveMREC05Data(tagCd: String,
                                                     newModuleDataList: ArrayList<ModuleModel>) {

                        if (newModuleDataList.isNullOrEmpty()){
                            return
                        }

                        homeFragment.viewModel.withModuleListLock { moduleList ->
                            val startIndex = moduleList.indexOfFirst {
                                (it is BaseMREC05AContentUiModel) && (it.contentList?.firstOrNull()?.tagCd == tagCd)
                            }

                            if (startIndex < 0) {
                                return@withModuleListLock
                            }

                            val matchedIndices = getMatchedIndices(moduleList, startIndex, tagCd, ModuleTypeConstants.MODULE_TYPE_MREC05A)

                            if (matchedIndices.isNotEmpty()) {
                                moduleList.subList(matchedIndices.first(), matchedIndices.last() + 1).clear()
                                moduleList.addAll(matchedIndices.first(), newModuleDataList)
                            }
                        }
                    }
                }
        )

        (mrec05Process as? RecommendProductMREC05ProcessManager)?.addMREC05ProcessManagerListener(mreC05ListenerData)
    }

    /**
     * MrecProcessManager 수신 리스너 등록 및 추천 데이터로 MREC05A 콘텐츠 업데이트
     */
    fun updateREC05AContentWithRecommendData(homeTabId: String,
                                             tagCd: String,
                                             processPK: String,
                                             tnailDispTpCd: String,
                                             newModuleDataList: ArrayList<ModuleModel>?) {

        // The listener is registered before the immediate update, so it is in place even when
        // newModuleDataList is empty and the local replacement is skipped.
        receiveREC05AsyncData(homeTabId, processPK, tnailDispTpCd)

        homeFragment.viewModel.withModuleListLock { moduleList ->
            if (newModuleDataList.isNullOrEmpty()) {
                return@withModuleListLock
            }

            val startIndex = moduleList.indexOfFirst {
                (it is BaseMREC05AContentUiModel) && (it.contentList?.firstOrNull()?.tagCd == tagCd)
            }

            if (startIndex < 0) {
                return@withModuleListLock
            }

            val matchedIndices = getMatchedIndices(moduleList, startIndex, tagCd, ModuleTypeConstants.MODULE_TYPE_MREC05A)

            if (matchedIndices.isNotEmpty()) {
                moduleList.subList(matchedIndices.first(), matchedIndices.last() + 1).clear()
                moduleList.addAll(matchedIndices.first(), newModuleDataList)
            }
        }
    }

    /**
     * Same flow as receiveREC05AsyncData, but for MREC06A. The listener data is always built, and
     * it is registered only when the process is a RecommendVideoMREC06ProcessManager.
     */
    private fun receiveREC06AsyncData(homeTabId: String,
                                      processPK: String,
                                      tnailDispTpCd: String) {

        val mrec06Process = ModuleProcessManager.getInstance().getProcess(
            ModuleProcessType.RECOMMENDED_VIDEO_MREC06A
        )

        val mreC06ListenerData = RecommendVideoMREC06ProcessManager.MREC06ListenerData(
                homeTabId,
                processPK,
                object : RecommendVideoMREC06ProcessManager.RecommendProductMREC06ProcessManagerListener {
                    // Replaces the BaseMREC06AContentUiModel range for the delivered tag under the
                    // lock, with the same first-to-last clearing as the MREC05A listener.
                    override fun onReceiveMREC06Data(tagCd: String,
                                                     newModuleDataList: ArrayList<ModuleModel>) {

                        if (newModuleDataList.isNullOrEmpty()) {
                            return
                        }

                        homeFragment.viewModel.withModuleListLock { moduleList ->
                            val startIndex = moduleList.indexOfFirst {
                                (it is BaseMREC06AContentUiModel) && (it.contentList?.firstOrNull()?.tagCd == tagCd)
                            }

                            if (startIndex < 0) {
                                return@withModuleListLock
                            }

                            val matchedIndices = getMatchedIndices(moduleList, startIndex, tagCd, ModuleTypeConstants.MODULE_TYPE_MREC06A)

                            if (matchedIndices.isNotEmpty()) {
                                moduleList.subList(matchedIndices.first(), matchedIndices.last() + 1).clear()
                                moduleList.addAll(matchedIndices.first(), newModuleDataList)
                            }
                        }
                    }
                }
        )

        (mrec06Process as? RecommendVideoMREC06ProcessManager)?.addMREC06ProcessManagerListener(mreC06ListenerData)
    }

    /**
     * Registers the MREC06A listener first. It then replaces the BaseMREC06AContentUiModel range
     * for tagCd with newModuleDataList under the lock, matching the MREC05A variant.
     */
    fun updateREC06AContentWithRecommendData(homeTabId: String,
                                              tagCd: String,
                                              processPK: String,
                                              tnailDispTpCd: String,
                                              newModuleDataList: ArrayList<ModuleModel>?) {

        receiveREC06AsyncData(homeTabId, processPK, tnailDispTpCd)

        homeFragment.viewModel.withModuleListLock { moduleList ->
            if (newModuleDataList.isNullOrEmpty()) {
                return@withModuleListLock
            }

            val startIndex = moduleList.indexOfFirst {
                (it is BaseMREC06AContentUiModel) && (it.contentList?.firstOrNull()?.tagCd == tagCd)
            }

            if (startIndex < 0) {
                return@withModuleListLock
            }

            // Clears from the first to the last matched index inclusive and inserts the new list
            // at the first one.
            val matchedIndices = getMatchedIndices(moduleList, startIndex, tagCd, ModuleTypeConstants.MODULE_TYPE_MREC06A)

            if (matchedIndices.isNotEmpty()) {
                moduleList.subList(matchedIndices.first(), matchedIndices.last() + 1).clear()
                moduleList.addAll(matchedIndices.first(), newModuleDataList)
            }
        }
    }

    /**
     * MREC06A 선택된 태그의 모듈 업데이트
     */
    fun updateREC06ASelectedData(tagText: String?,
                                 moduleModels: ArrayList<ModuleModel>?): Boolean {
        if (tagText.isNullOrEmpty()) {
            return false
        }

        // Works on the fragment's snapshot rather than under the lock, and applies the change
        // through homeFragment.editModule.
        val moduleList = homeFragment.moduleListSnapshotData

        moduleList ?: return false

        val tagCdStartIndex = moduleList.indexOfFirst {
            (it is BaseMREC06AContentUiModel) && (it.contentList?.firstOrNull()?.tagCd == tagText)
        }

        if (tagCdStartIndex < 0) {
            return false
        }

        // Unlike getMatchedIndices, a match must also share the modulId of the first match, so a
        // same-tag group in another module is left out. Example: rows 8 and 9 in module X and row
        // 15 in module Y give [8, 9].
        val indexList = (tagCdStartIndex until moduleList.size).filter { index ->
            val moduleModel = moduleList[index]

            (moduleModel is BaseMREC06AContentUiModel
                    && moduleModel.contentList?.firstOrNull()?.tagCd == tagText
                    && moduleModel.moduleBaseInfo?.modulId == (moduleList[tagCdStartIndex] as? BaseMREC06AContentUiModel)?.moduleBaseInfo?.modulId)
        }

        val indexAdded = indexList.firstOrNull() ?: return false

        val mrec06Model = moduleList.getOrNull(indexAdded) as? BaseMREC06AContentUiModel ?: return false

        val moduleBaseInfo = mrec06Model.moduleBaseInfo

        // map with apply changes and returns the incoming models themselves. Each
        // BaseMREC06AContentUiModel is given the module base info of the row being replaced, so
        // the new rows carry the same module id.
        val moduleItemList = moduleModels?.map {
            it.apply {
                if (it is BaseMREC06AContentUiModel) {
                    it.moduleBaseInfo = moduleBaseInfo
                }
            }
        }

        // Replaces indexList.size rows starting at the first match, so with rows [8, 9] two rows
        // from 8 are replaced. A null moduleModels replaces them with an empty list, and the
        // method still returns true.
        homeFragment.editModule(
                indexList.first(),
                indexList.size,
                moduleItemList ?: ArrayList(),
                moduleBaseInfo?.modulId
        )

        return true
    }

    fun updateRNK11AContentWithRecommendData(tagText: String,
                                              moduleModels: ArrayList<ModuleModel>?): Boolean {
        // Positions come from the snapshot, but the state changes are made on the objects in
        // homeFragment.moduleList at those positions. Nothing is inserted or removed; only uiState
        // and contentList change, and the touched positions are reported.
        val moduleList = homeFragment.moduleListSnapshotData

        moduleList ?: return false

        val updateIndexSet = HashSet<Int>()

        // 추천형 api 요청 로딩 모듈
        val mrnk11ALoadingUiModelIndex = moduleList.indexOfFirst {
            (it is MRNK11LoadingUiModel) && (it.contentList?.firstOrNull()?.tagCd == tagText)
        }

        // When a loading model with this tag exists, it becomes Error and false is returned for an
        // empty result, otherwise it becomes Success. A model of another type at that position
        // also returns false.
        val loadingUpdateResult = homeFragment.moduleList.getOrNull(mrnk11ALoadingUiModelIndex)?.let {
            if (it !is MRNK11LoadingUiModel) {
                return false
            }

            if (moduleModels.isNullOrEmpty()) {
                it.uiState = UiState.Error
                return false
            }

            it.uiState = UiState.Success
        }

        // With no loading model found, the let yields null and an empty result ends here.
        // Non-empty results still go on to update the title and content rows.
        if (loadingUpdateResult == null && moduleModels.isNullOrEmpty()) {
            return false
        }

        updateIndexSet.add(mrnk11ALoadingUiModelIndex)

        // 타이틀 모듈
        val mrnk11ATitleUiModelIndex = moduleList.indexOfFirst {
            (it is MRNK11TitleUiModel) && (it.contentList?.firstOrNull()?.tagCd == tagText)
        }

        // The title takes a new list copied from moduleModels[0]'s contentList when that model is
        // an MRNK11TitleUiModel, and null otherwise.
        homeFragment.moduleList.getOrNull(mrnk11ATitleUiModelIndex)?.let {
            if (it !is MRNK11TitleUiModel) {
                return false
            }

            if (moduleModels.isNullOrEmpty()) {
                it.uiState = UiState.Error
                return false
            }

            moduleModels.getOrNull(0)?.let { titleModel ->
                it.uiState = UiState.Success
                it.contentList = (titleModel as? MRNK11TitleUiModel)?.contentList?.toList()
            }
        }

        updateIndexSet.add(mrnk11ATitleUiModelIndex)

        // 콘텐츠 모듈
        val mrnk11AContentStartIndex = moduleList.indexOfFirst {
            (it is MRNK11AContentUiModel) && (it.contentList?.firstOrNull()?.tagCd == tagText)
        }

        // Content rows are those from the first match onward that have the same tag and the same
        // modulId as the first match.
        val mrnk11AContentIndexList = if (mrnk11AContentStartIndex >= 0) {
            (mrnk11AContentStartIndex until moduleList.size).filter { index ->
                val moduleModel = moduleList[index]

                (moduleModel is MRNK11AContentUiModel
                        && moduleModel.contentList?.firstOrNull()?.tagCd == tagText
                        && moduleModel.moduleBaseInfo?.modulId == (moduleList[mrnk11AContentStartIndex] as? MRNK11AContentUiModel)?.moduleBaseInfo?.modulId)
            }
        } else {
            emptyList()
        }

        updateIndexSet.addAll(mrnk11AContentIndexList)

        // Result model index + 1 is used because position 0 holds the title. Example: with models
        // [title, c1, c2] and content rows [12, 13], row 12 gets c1 and row 13 gets c2, and a row
        // with no model left stays unchanged.
        mrnk11AContentIndexList.forEachIndexed { index, moduleIndex ->
            homeFragment.moduleList.getOrNull(moduleIndex)?.let {
                if (it !is MRNK11AContentUiModel) {
                    return false
                }

                if (moduleModels.isNullOrEmpty()) {
                    it.uiState = UiState.Error
                    return false
                }

                // 0번은 타이틀이므로 콘텐츠는 1번부터 매칭한다.
                moduleModels.getOrNull(index + 1)?.let { contentModel ->
                    it.uiState = UiState.Success
                    it.contentList = (contentModel as? MRNK11AContentUiModel)?.contentList?.toList()
                }
            }
        }

        // content 뒤에 있는 블랭크 모듈 업데이트
        val commonBlankModuleIndex = mrnk11AContentIndexList.lastOrNull()?.plus(1) ?: -1

        (homeFragment.moduleList.getOrNull(commonBlankModuleIndex) as? CommonBlankUiModel)?.let {
            // Only the row right after the last content row counts as the trailing blank, so
            // contents ending at 13 make 14 the candidate. It is marked Success and reported only
            // when it is a CommonBlankUiModel.
            it.uiState = UiState.Success
            updateIndexSet.add(commonBlankModuleIndex)
        }

        // Each position is reported once, in ascending order, because the set removes duplicates
        // and sorted orders them.
        moduleHelperListener.onNotifyModuleIndex(updateIndexSet.toList().sorted())

        return true
    }

    /**
     * Expands one category-list entity into the three rows of an MRNK01 group: the entity itself
     * as the title, a content entity copying its renewal date, data source and rank list, and a
     * blank. All three share one moduleBaseInfo, which is how updateMRNK01Content later finds them
     * by modulId.
     */
    private fun createMRNK01ContentModuleList(data: MRNK01RecommendCategoryListEntity?): ArrayList<ModuleModel>? {
        data ?: return null

        val mrnk01EntityContent = MRNK01RecommendContentEntity().apply {
            // 카테고리 아이템 리스트
            this.renewalDate = data.renewalDate
            this.dataSource = data.dataSource
            this.categoryRankList = data.categoryRankList

            // 타이틀과 같은 모듈 정보를 사용한다.
            this.moduleBaseInfo = data.moduleBaseInfo
        }

        val updateResult = ArrayList<ModuleModel>().apply {
            add(data) // 타이틀
            add(mrnk01EntityContent) // 내용
            add(MRNK01BlankEntity().apply {
                this.moduleBaseInfo = data.moduleBaseInfo
            }) // 하단 블랭크
        }

        return updateResult
    }

    /**
     * MRNK01 콘텐츠 업데이트
     */
    fun updateMRNK01Content(data: MRNK01RecommendCategoryListEntity?,
                            moduleBaseInfo: ModuleBaseInfoEntity?,
                            isReadyRemoveLoading: Boolean = false) {
        // modulId selects which rows belong to this MRNK01 group. Rows are matched through
        // ModuleEntity's moduleBaseInfo.
        val modulId = moduleBaseInfo?.modulId

        val mrnk01ModuleList = createMRNK01ContentModuleList(data)

        val moduleList = homeFragment.moduleListSnapshotData

        var firstModuleIndex = -1
        var loadingModuleIndex = -1
        var contentModuleCount = 0

        // One pass over the snapshot records the group's first row and how many title, content and
        // blank rows it already has. Unless isReadyRemoveLoading is set, it also records the
        // position of the last loading row.
        moduleList?.forEachIndexed { index, moduleModel ->
            val currentModulId = (moduleModel as? ModuleEntity<*>)?.moduleBaseInfo?.modulId

            val isContentModule = (moduleModel is MRNK01RecommendContentEntity
                    || moduleModel is MRNK01RecommendCategoryListEntity
                    || moduleModel is MRNK01BlankEntity)

            val isLoadingModule = moduleModel is MRNK01LoadingEntity

            if (currentModulId != null && currentModulId == modulId) {
                if (firstModuleIndex == -1) {
                    firstModuleIndex = index
                }

                if (isContentModule) {
                    contentModuleCount++
                }

                if (isLoadingModule && !isReadyRemoveLoading) {
                    loadingModuleIndex = index
                }
            }
        }

        // No row with this modulId means the group is not in the list, and nothing changes.
        if (firstModuleIndex == -1) {
            return
        }

        // Without data, the first row is marked as having no data, and contentModuleCount + 2 rows
        // starting at the group's first row are removed through the fragment.
        if (data == null) {
            (moduleList?.getOrNull(firstModuleIndex) as? MRNK01Entity)?.isExistData = false

            homeFragment.removeModule(firstModuleIndex, contentModuleCount + 2, moduleBaseInfo?.modulId)
            return
        }

        if (mrnk01ModuleList == null) {
            homeFragment.removeModule(firstModuleIndex, contentModuleCount + 2, moduleBaseInfo?.modulId)

            (moduleList?.getOrNull(firstModuleIndex) as? MRNK01Entity)?.isExistData = false
        } else {
            // isRemovedLoading is true only when a loading row was seen and removal is requested.
            // The remove call on the next lines runs whenever isReadyRemoveLoading is false.
            val isRemovedLoading = loadingModuleIndex != -1 && !isReadyRemoveLoading

            if (!isReadyRemoveLoading) {
                homeFragment.removeModule(loadingModuleIndex, 1, modulId)
            }

            // Once the loading row is gone, the first row is marked as having data and only that
            // position is redrawn.
            if (isRemovedLoading) {
                (moduleList?.getOrNull(firstModuleIndex) as? MRNK01Entity)?.isExistData = true

                moduleHelperListener.onNotifyModuleIndex(listOf(firstModuleIndex))
            }

            // A group with no content rows gets the three new rows inserted after its first row.
            // Otherwise the existing contentModuleCount rows after it are replaced, e.g. a first
            // row at 5 with 3 content rows edits positions 6 to 8.
            if (contentModuleCount <= 0) {
                homeFragment.insertModule(firstModuleIndex + 1, mrnk01ModuleList, modulId)
            } else {
                homeFragment.editModule(firstModuleIndex + 1, contentModuleCount, mrnk01ModuleList, modulId) { }
            }
        }
    }

    /**
     * MDPL04A 서브 타이틀 모듈 생성
     */
    private fun getMDPL04SubTitleEntity(contentEntity: MDPL04AContentEntity
                                           , groupId: Int
                                           , contentIndex: Int
                                            , moduleId: String?): ModuleModel? {
        // A null or empty subtitle gives no row, which in updateMDPL04ItemModule ends the whole
        // build.
        val subText = contentEntity.srttbSubTit ?: return null

        if(subText.isNullOrEmpty()) {
            return null
        }

        // The builder sets 20dp start and bottom padding, the group id, MDPL04A as the parent type
        // and the category module id. categoryIndex then stores the content's position in
        // contentList.
        return SubTitleEntity.SubTitleEntityBuilder().run {
            setPaddingStartDp(20)
            setPaddingBottomDp(20)
            setText(subText)
            setGroupId(groupId)
            setParentModule(ModuleTypeConstants.MODULE_TYPE_MDPL04A.tpCd)
            setDpCateModuleId(moduleId)

            return@run build()
        }.apply {
            this.categoryIndex = contentIndex
        }
    }

    /**
     * MEVT04A 예상 적립금 팝업
     */
    fun showExpectedDialog(context: Context?, moduleEntity: MEVT04AEntity?) {
        if (moduleEntity == null) {
            return
        }

        // ConvertUtil resolves the activity behind the given context. The dialog needs a
        // FragmentActivity for its supportFragmentManager, so any other context ends the call
        // without showing anything.
        val currentContext = context.let { ConvertUtil.getActivityContext(it) }

        if (currentContext !is FragmentActivity) {
            return
        }

        // The bottom sheet shows ExpectedSavingDialogAdapter content on a transparent background,
        // is not cancelled by back or outside touch, and is added under the tag mevt04_expected.
        val adapter = ExpectedSavingDialogAdapter(currentContext, moduleEntity)
        val bottomSheetDialog = TopRoundBottomSheetDialog.newInstance()

        bottomSheetDialog.setBackgroundColor(0)
        bottomSheetDialog.setAdapter(adapter)
        bottomSheetDialog.setWindowAnimations(R.style.BottomSheetViewAnimation)
        bottomSheetDialog.isCancelable = false

        val supportFragmentManager = currentContext.supportFragmentManager
        bottomSheetDialog.show(supportFragmentManager, "mevt04_expected")
    }

    /**
     * MEVT04A 구매 정보 팝업
     */
    fun showPurchaseDialog(context: Context?, moduleEntity: MEVT04AEntity?) {
        if (moduleEntity == null) {
            return
        }

        val currentContext = context.let { ConvertUtil.getActivityContext(it) }

        if (currentContext !is FragmentActivity) {
            return
        }

        // Same sheet setup as the expected-saving dialog, with PurchaseInformationDialogAdapter
        // content and the tag mevt04_purchase.
        val adapter = PurchaseInformationDialogAdapter(currentContext, moduleEntity)
        val bottomSheetDialog = TopRoundBottomSheetDialog.newInstance()

        bottomSheetDialog.setBackgroundColor(0)
        bottomSheetDialog.setAdapter(adapter)
        bottomSheetDialog.setWindowAnimations(R.style.BottomSheetViewAnimation)
        bottomSheetDialog.isCancelable = false

        val supportFragmentManager = currentContext.supportFragmentManager
        bottomSheetDialog.show(supportFragmentManager, "mevt04_purchase")
    }

    /**
     * Collects snapshot positions of models whose moduleType equals moduleType and whose code
     * matches typeCode. The code is typeCode for RecommendEntity, the promotion code for
     * MEVT04AEntity and contsId for MBRD01LoadingEntity. Other model types never match, and a
     * missing snapshot yields an empty list.
     */
    private fun getModuleTypeIndexList(typeCode: String,
                                       moduleType: String): ArrayList<Int> {

        val updateIndexSet = ArrayList<Int>()
        val moduleList = homeFragment.moduleListSnapshotData ?: return updateIndexSet

        moduleList.forEachIndexed { index, it ->
            if (it is RecommendEntity) {
                if (moduleType == it.moduleType
                        && typeCode == (it as? RecommendEntity)?.typeCode) {
                    updateIndexSet.add(index)
                }
            } else if (it is MEVT04AEntity) {
                if (moduleType == it.moduleType
                        && typeCode == (it as? MEVT04AEntity)?.getPromotionCode()) {
                    updateIndexSet.add(index)
                }
            } else if (it is MBRD01LoadingEntity) {
                if (moduleType == it.moduleType
                        && typeCode == (it as? MBRD01LoadingEntity)?.contsId) {
                    updateIndexSet.add(index)
                }
            }
        }

        return updateIndexSet
    }

    /**
     * MEVT08A 비동기 API 결과 반영
     */
    fun updateAsyncMEVT08A(result: ApiResult<*>, param: MEVT08Parameter) {
        // A failed result changes nothing. Any other result redraws every MEVT08A row, since the
        // list itself is not edited here; the listener is called while the lock is still held.
        homeFragment.viewModel.withModuleListLock { moduleList ->
            if (result is ApiResult.Failure) {
                return@withModuleListLock
            }

            val updateIndexList = moduleList.indices.filter {
                moduleList[it].moduleType == ModuleTypeConstants.MODULE_TYPE_MEVT08A.tpCd
            }

            moduleHelperListener.onNotifyModuleIndex(updateIndexList)
        }
    }

    /**
     * MEVT09A 비동기 API 결과 반영
     */
    fun updateAsyncMEVT09A(entity: MEVT09AAsyncEntity?, param: MEVT09Parameter) {
        // Same as the MEVT08A update, but it skips on a null entity and redraws MEVT09A rows.
        homeFragment.viewModel.withModuleListLock { moduleList ->
            if (entity == null) {
                return@withModuleListLock
            }

            val updateIndexList = moduleList.indices.filter {
                moduleList[it].moduleType == ModuleTypeConstants.MODULE_TYPE_MEVT09A.tpCd
            }

            moduleHelperListener.onNotifyModuleIndex(updateIndexList)
        }
    }

    /**
     * MEVT04A 사용자 이벤트 참여하기
     */
    fun updateApplyEventMEVT04A(context: Context?,
                                callParam: Any?,
                                result: Any?,
                                listener: ((result: Any?) -> Unit)?) {

        // Only ApplyEventParameter calls are handled. The apply view state is set to Done first,
        // whatever the outcome, before any alert appears.
        if(callParam is ApplyEventParameter) {
            homeFragment.updateAsyncViewStateMap(callParam.viewStateApplyEventKey, HomeDisplayViewModel.AsyncViewState.Done)

            // On failure, only the APPLY_EVENT action shows the fail_apply_event alert; other
            // actions stay silent.
            if(result is ApiResult.Failure) {
                // 실패
                when(callParam.actionType) {
                    MEVT04AActionType.APPLY_EVENT -> {
                        // 이벤트 참여하기
                        homeFragment.showMessageAlert(homeFragment.getString(R.string.fail_apply_event))
                    }
                    else -> {}
                }
            } else {
                // 성공
                // 이벤트 확인/등록

                if(result !is ApplyEventEntity) {
                    return
                }

                // A successful apply always sends a new GetEventApplyInfo request with the DEFAULT
                // action and the info view-state key, so the module's participation info is
                // fetched again. The caller's listener is passed on to that request.
                result.resultMessage.let { resultMessage ->
                    homeFragment.requestApi(
                        AsyncApiCode.MEVT04A,
                        GetEventApplyInfoParameter(AppUtil.getUserAgent(), callParam.promNo, callParam.moduleId, MEVT04AActionType.DEFAULT, callParam.viewStateGetEventInfoKey),
                        listener
                    )

                    val tit = resultMessage?.tit
                    val txt = resultMessage?.txt

                    // When the server reports Y and either device or app push is off, a push
                    // opt-in alert replaces the result message. Its confirm action runs
                    // registerPushAlarm, and the method returns without showing tit or txt.
                    if(result.isSuccessYn == "Y") {
                        // 푸시 허용 체크
                        if (!PushUtil.isDevicePushEnabled(context) || !PushUtil.isUsePush(context)) {
                            homeFragment.showMessageAlert(
                                    tit,
                                    homeFragment.getString(R.string.event_popup_message),
                                    true,
                                    context?.getString(R.string.like), // 좋아요
                                    context?.getString(R.string.close), // 닫기
                                    { registerPushAlarm(context) })

                            return
                        }
                    }

                    // The result text is shown when either the title or the text is present. With
                    // both empty, the generic failure string is shown even though the apply
                    // succeeded.
                    if (tit.isNullOrEmpty() and txt.isNullOrEmpty()) {
                        homeFragment.showMessageAlert(homeFragment.getString(R.string.fail_apply_event))
                    } else {
                        homeFragment.showMessageAlert(tit, txt)
                    }
                }
            }
        }
    }

    /**
     * When device notifications are off, the permission dialog is shown with a resume listener
     * that calls this method again, so the check repeats once the activity resumes.
     */
    private fun registerPushAlarm(context: Context?) {
        val isDevicePushEnabled = PushUtil.isDevicePushEnabled(context)

        // 단말기 Push 수신 설정 동의 체크
        if (!isDevicePushEnabled) {
            PushPolicyDialogManager.showCheckDevicePermissionDialog(context, BaseActivity.OnResumeListener { registerPushAlarm(context) })
            return
        }

        // 푸시 수신 설정 저장
        val pushManager = PushManager(context)

        // The current night-push choice is read and passed back unchanged, so only the general
        // allow flag is switched on.
        var isNightPushEnabled = PushUtil.isUseNightPush(context)

        var pushAllowStatusCallback = object : PushManager.OnCompleteGetPushStatusChangeListener {
            override fun onComplete() {
                ToastUtil.getInstance().makePushAgreementToast(context as? Activity, ToastUtil.TYPE.PUSH)?.show()
            }
            override fun onFail() {}
            override fun onStart() {}
        }

        // Only a completed change shows the push-agreement toast; start and failure are ignored.
        // The toast gets the context only when it is an Activity.
        pushManager.changePushAllowStatus(pushAllowStatusCallback, true, isNightPushEnabled)
    }

    /**
     * MEVT04A 사용자 이벤트 참여 정보 가져 오기
     */
    fun updateMEVT04A(context: Context?,
                      callParam: Any?,
                      result: Any?) {


        // Only GetEventApplyInfoParameter results are processed. Rows are found by promotion
        // number and then filtered to the module id recorded in the request.
        val parameter = callParam as? GetEventApplyInfoParameter ?: return

        val updateIndexList =
            getModuleTypeIndexList(parameter.promNo, ModuleTypeConstants.MODULE_TYPE_MEVT04A.tpCd)

        updateIndexList.forEach {

            // Each row is read again under the lock by position, so a row that moved or changed
            // type since the snapshot is skipped by the null check.
            val mevT04AEntity = homeFragment.viewModel.withModuleListLock { moduleList ->
                moduleList.getOrNull(it) as? MEVT04AEntity
            }

            // 요청 시 설정한 모듈과 일치하지 않으면 건너뛴다.
            if (mevT04AEntity == null || mevT04AEntity.dpModuleId != parameter.moduleId) {
                return@forEach
            }

            // A failure or null result affects only REFRESH, MOVE_PURCHASE, MOVE_EXPECTED_SAVING
            // and ERROR_RELOAD. The view state becomes Done when earlier info still exists on the
            // entity and Error when there is none.
            if ((result is ApiResult.Failure) || (result == null)) {
                // 실패
                if (parameter.actionType == MEVT04AActionType.REFRESH
                        || parameter.actionType == MEVT04AActionType.MOVE_PURCHASE
                        || parameter.actionType == MEVT04AActionType.MOVE_EXPECTED_SAVING
                        || parameter.actionType == MEVT04AActionType.ERROR_RELOAD) {

                    if (mevT04AEntity.displayEventInfoEntity != null) {
                        homeFragment.updateAsyncViewStateMap(parameter.viewStateGetEventInfoKey, HomeDisplayViewModel.AsyncViewState.Done)
                    } else {
                        homeFragment.updateAsyncViewStateMap(parameter.viewStateGetEventInfoKey, HomeDisplayViewModel.AsyncViewState.Error)
                    }

                    // This return leaves the whole method, not just the current row, so any
                    // remaining rows are skipped when another tab is showing.
                    if (!homeFragment.isCurrentHomeTab) {
                        return
                    }

                    homeFragment.showMessageAlert(homeFragment.getString(R.string.fail_get_event_info))
                }
            } else {
                // 성공
                // 이벤트 확인/등록

                if (result is GetEventApplyInfoEntity) {
                    // MEVT04A Entity에 참여 정보 데이터 추가
                    mevT04AEntity.displayEventInfoEntity = result
                    // 뷰스테이트 업데이트
                    homeFragment.updateAsyncViewStateMap(
                            parameter.viewStateGetEventInfoKey,
                            HomeDisplayViewModel.AsyncViewState.Done
                    )

                    // The info is stored on the entity before the tab check, so it is kept even
                    // when no dialog opens. Only the two MOVE actions open a dialog, and only with
                    // a non-null context.
                    if (!homeFragment.isCurrentHomeTab) {
                        return
                    }

                    when (parameter.actionType) {
                        MEVT04AActionType.MOVE_EXPECTED_SAVING -> {
                            // 적립
                            if(context != null) {
                                showExpectedDialog(context, mevT04AEntity)
                            }
                        }
                        MEVT04AActionType.MOVE_PURCHASE -> {
                            // 구매
                            if(context != null) {
                                showPurchaseDialog(context, mevT04AEntity)
                            }
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * MVOD04A 무한 스크롤 동작
     */
    fun updateMVOD04AContinuePageModuleModelList(loadingEntity: MVOD04APageLoadingEntity?,
                                                 shortsList: List<MVOD04APageEntity>?) {
        // Finds the loading row by equals in the snapshot and replaces that single row with the
        // next page's items, special tiles and a new loading row. Nothing changes when the build
        // returns null.
        loadingEntity ?: return

        val moduleList = homeFragment.moduleListSnapshotData ?: return

        val listIndex = moduleList.indexOf(loadingEntity)

        getMVOD04AContinuePageModuleModelList(loadingEntity, shortsList)?.let {
            homeFragment.editModule(listIndex, 1, it, loadingEntity.moduleBaseInfo?.modulId)
        }
    }

    /**
     * Replaces the whole special tile queue. The page builders take tiles from its head, in order,
     * after each full ten-item chunk.
     */
    fun setMVOD04ASpecialItemList(list: List<ModuleModel>?) {
        mvod04ASpecialItemQueue.clear()
        list?.let {
            mvod04ASpecialItemQueue.addAll(it)
        }
    }

    /**
     * Swaps the loading row for every special tile still queued plus a closing blank. No new
     * loading row is added, so paging stops here.
     */
    fun updateMVOD04ALastPageModuleModelList(loadingEntity: MVOD04APageLoadingEntity?) {
        loadingEntity ?: return

        val moduleList = homeFragment.moduleListSnapshotData ?: return

        val listIndex = moduleList.indexOf(loadingEntity)

        getVOD04ALastPageModuleModelList(loadingEntity).let {
            homeFragment.editModule(listIndex, 1, it, loadingEntity.moduleBaseInfo?.modulId)
        }
    }

    /**
     * MVOD04A 첫페이지 컨텐츠 업데이트
     */
    fun updateMVOD04AFirstPageModuleModelList(loadingEntity: MVOD04AEntity?,
                                              shortsList: List<MVOD04APageEntity>?,
                                              isFirstModule: Boolean,
                                              resultBoolean: (result: Boolean) -> Unit) {
        // Each early exit reports false through resultBoolean. A successful build hands the
        // callback on to editModule instead.
        if (loadingEntity == null) {
            resultBoolean.invoke(false)
            return
        }

        val moduleList = homeFragment.moduleListSnapshotData

        if (moduleList == null) {
            resultBoolean.invoke(false)
            return
        }

        val listIndex = moduleList.indexOf(loadingEntity)


        (getMVOD04AFirstPageModuleModelList(loadingEntity, shortsList, isFirstModule) ?: return resultBoolean.invoke(false)).let {
            homeFragment.editModule(listIndex, 1, it, loadingEntity.moduleBaseInfo?.modulId,
                    resultBoolean)
        }
    }

    /**
     * MVOD05A 모듈 업데이트
     */
    fun updateMVOD05AModuleModelList(loadingEntity: MVOD05AEntity?,
                                     curationList: List<CurationEntity>?,
                                     isFirstModule: Boolean,
                                     resultBoolean: (result: Boolean) -> Unit) {
        if (loadingEntity == null) {
            resultBoolean.invoke(false)
            return
        }

        val moduleList = homeFragment.moduleListSnapshotData

        if (moduleList == null) {
            resultBoolean.invoke(false)
            return
        }

        val listIndex = moduleList.indexOf(loadingEntity)

        // A loading entity that is no longer in the snapshot is rejected before any rows are
        // built.
        if (listIndex < 0) {
            resultBoolean.invoke(false)
            return
        }

        // A null or empty build, caused by a missing entity or empty curations, reports false and
        // leaves the loading row in place.
        getMVOD05AModuleModelList(loadingEntity, curationList, isFirstModule).let {
            if (it.isNullOrEmpty()) {
                // 실패로 변경
                resultBoolean.invoke(false)
                return
            }

            homeFragment.editModule(listIndex, 1, it, loadingEntity.moduleBaseInfo?.modulId,
                    resultBoolean)
        }
    }

    /**
     * Numbers each curation from 1 in front7depthSeq and flags only the first one when this is the
     * first module. Three curations become seq 1, 2, 3 plus a blank, four rows that replace the
     * one loading row. The entities passed in are changed in place.
     */
    private fun getMVOD05AModuleModelList(loadingEntity: MVOD05AEntity?,
                                          curationList: List<CurationEntity>?,
                                          isFirstModule: Boolean): ArrayList<ModuleModel>? {

        if (loadingEntity == null) {
            return null
        }

        if(curationList.isNullOrEmpty()) {
            return null
        }

        return ArrayList<ModuleModel>().apply {
            curationList.forEachIndexed { index, entity ->
                // 첫 모듈의 첫 아이템 표시
                if (isFirstModule && index == 0) {
                    entity.isFirstModule = true
                }
                entity.front7depthSeq = "${index + 1}"

                add(entity)
            }

            // 새로운 블랭크
            add(CommonBlankEntity().apply {
                this.moduleBaseInfo = loadingEntity.moduleBaseInfo
            })
        }
    }

    /**
     * MVOD06A 모듈 업데이트
     */
    fun updateMVOD06AModuleModelList(loadingEntity: MVOD06AEntity?,
                                     curationList: List<CurationEntity>?,
                                     isFirstModule: Boolean,
                                     resultBoolean: (result: Boolean) -> Unit) {
        // Same flow as updateMVOD05AModuleModelList, building rows with getMVOD06AModuleModelList.
        if (loadingEntity == null) {
            resultBoolean.invoke(false)
            return
        }

        val moduleList = homeFragment.moduleListSnapshotData

        if (moduleList == null) {
            resultBoolean.invoke(false)
            return
        }

        val listIndex = moduleList.indexOf(loadingEntity)

        if (listIndex < 0) {
            resultBoolean.invoke(false)
            return
        }

        getMVOD06AModuleModelList(loadingEntity, curationList, isFirstModule).let {
            if (it.isNullOrEmpty()) {
                // 실패로 변경
                resultBoolean.invoke(false)
                return
            }

            homeFragment.editModule(listIndex, 1, it, loadingEntity.moduleBaseInfo?.modulId,
                    resultBoolean)
        }
    }

    /**
     * Same build as getMVOD05AModuleModelList: sequence numbers from 1, the first-module flag on
     * index 0 and a trailing blank carrying the loading entity's base info.
     */
    private fun getMVOD06AModuleModelList(loadingEntity: MVOD06AEntity?,
                                          curationList: List<CurationEntity>?,
                                          isFirstModule: Boolean): ArrayList<ModuleModel>? {

        if (loadingEntity == null) {
            return null
        }

        if(curationList.isNullOrEmpty()) {
            return null
        }

        return ArrayList<ModuleModel>().apply {
            curationList.forEachIndexed { index, entity ->
                // 첫 모듈의 첫 아이템 표시
                if (isFirstModule && index == 0) {
                    entity.isFirstModule = true
                }
                entity.front7depthSeq = "${index + 1}"

                add(entity)
            }

            // 새로운 블랭크
            add(CommonBlankEntity().apply {
                this.moduleBaseInfo = loadingEntity.moduleBaseInfo
            })
        }
    }

    //MVOD07A
    fun updateMVOD07AModuleModelList(loadingEntity: MVOD07AEntity?,
                                        curationList: List<CurationEntity>?,
                                        isFirstModule: Boolean,
                                        resultBoolean: (result: Boolean) -> Unit) {
        // Same flow as the MVOD05A and MVOD06A updates, building rows with
        // getMVOD07AModuleModelList; the position from indexOf goes straight to editModule here.
        if (loadingEntity == null) {
            resultBoolean.invoke(false)
            return
        }

        val moduleList = homeFragment.moduleListSnapshotData

        if (moduleList == null) {
            resultBoolean.invoke(false)
            return
        }

        val listIndex = moduleList.indexOf(loadingEntity)
        (getMVOD07AModuleModelList(loadingEntity, curationList, isFirstModule) ?: return resultBoolean.invoke(false)).let {
            homeFragment.editModule(listIndex, 1, it, loadingEntity.moduleBaseInfo?.modulId,
                    resultBoolean)
        }
    }

    /**
     * Same build as the MVOD05A and MVOD06A builders: sequence numbers from 1, the first-module
     * flag on index 0 and a trailing blank.
     */
    private fun getMVOD07AModuleModelList(loadingEntity: MVOD07AEntity?,
                                          curationList: List<CurationEntity>?,
                                          isFirstModule: Boolean): ArrayList<ModuleModel>? {

        if (loadingEntity == null) {
            return null
        }

        if(curationList.isNullOrEmpty()) {
            return null
        }

        return ArrayList<ModuleModel>().apply {
            curationList.forEachIndexed { index, entity ->
                // 첫 모듈의 첫 아이템 표시
                if (isFirstModule && index == 0) {
                    entity.isFirstModule = true
                }
                entity.front7depthSeq = "${index + 1}"

                add(entity)
            }

            // 새로운 블랭크
            add(CommonBlankEntity().apply {
                this.moduleBaseInfo = loadingEntity.moduleBaseInfo
            })
        }
    }

    /**
     * MVOD04A 완료 모듈 생성 및 스페셜 타일 삽입
     */
    private fun getVOD04ALastPageModuleModelList(loadingEntity: MVOD04APageLoadingEntity?): ArrayList<ModuleModel> {
        // Drains the queue in order. Each MVOD04APage tile gets the next page index after
        // mvod04APageTotalCount, and a bottom padding of 40dp while more tiles remain or 0 for the
        // last. Example: a total of 41 with two tiles gives indices 41 and 42 with paddings 40 and
        // 0, and the total becomes 43.
        return ArrayList<ModuleModel>().apply {

            var realPageIndex = mvod04APageTotalCount

            while(mvod04ASpecialItemQueue.isNotEmpty()) {
                mvod04ASpecialItemQueue.poll()?.let { baseModuleModel ->
                    (baseModuleModel).let {
                        if(baseModuleModel is MVOD04APage){
                            baseModuleModel.pageIndex = realPageIndex++
                            // 뒤에 스페셜 타일이 남아 있으면 하단 여백 40
                            baseModuleModel.bottomPaddingDp = if(mvod04ASpecialItemQueue.isNotEmpty())  40 else 0
                        }

                        add(baseModuleModel)
                    }
                }
            }

            // The counter is stored back, with a negative value clamped to 0.
            mvod04APageTotalCount = if(realPageIndex >= 0) realPageIndex else 0

            // 새로운 블랭크
            add(CommonBlankEntity().apply {
                // The closing blank takes the loading row's base info, or null base info when no
                // loading entity was given.
                this.moduleBaseInfo = loadingEntity?.moduleBaseInfo
            })
        }
    }

    /**
     * MVOD04A 모듈 생성
     */
    private fun getMVOD04AFirstPageModuleModelList(loadingEntity: MVOD04AEntity?,
                                                   shortsList: List<MVOD04APageEntity>?,
                                                   isFirstModule: Boolean): ArrayList<ModuleModel>? {

        if (loadingEntity == null) {
            return null
        }

        if(shortsList.isNullOrEmpty()) {

            return null
        }

        // 10개 단위로 분할
        val moduleRawList = ArrayList<List<MVOD04APageEntity>>().apply {
            // shortsList is cut into chunks of ten, so 23 entries give chunks of 10, 10 and 3.
            for(i in 0..shortsList.size - 1 step 10){
                add(shortsList.subList(
                        i,
                        (i + 10).coerceAtMost(shortsList.size)
                ))
            }
        }

        if (CommonUtil.isNullOrZeroSizeForList(moduleRawList)) {
            return null
        }

        val realModuleList = ArrayList<ModuleModel>()

        // A title row is added only when the module has main title text, and the extra top padding
        // below applies only when there is no title.
        val isFirstModuleItem = !loadingEntity.moduleBaseInfo?.titMainCnts.isNullOrEmpty()

        if (isFirstModuleItem) {
            realModuleList.add(CommonTitleEntity().apply {
                this.moduleBaseInfo = loadingEntity.moduleBaseInfo
            })
        }

        // Indices continue from mvod04APageTotalCount and count items and special tiles together.
        // Example: from 0 with 23 items and three queued MVOD04APage tiles, items get 0 to 9, a
        // tile 10, items 11 to 20, a tile 21 and items 22 to 24, and the total becomes 25.
        var realPageIndex = mvod04APageTotalCount

        moduleRawList.forEach { dataList ->
            dataList.forEachIndexed { index, mvod04APageEntity ->
                mvod04APageEntity.pageIndex = realPageIndex++ // 전체 리스트 기준 페이지 index

                // 모듈 첫번째 && 아이템 첫번째
                if(!isFirstModuleItem && isFirstModule && index == 0) {
                    // index is the position inside the chunk, so with no title on the first module
                    // the first item of every chunk gets 14dp top padding.
                    mvod04APageEntity.topPaddingDp = 14
                }

                // for bottom padding
                if (index == dataList.size - 1) {
                    /** 최하단일때 */
                    mvod04APageEntity.bottomPaddingDp = if(mvod04ASpecialItemQueue.isNotEmpty()) 40 else 24
                } else {
                    mvod04APageEntity.bottomPaddingDp = 24
                }

                // 담기
                realModuleList.add(mvod04APageEntity)
            }

            // A full chunk is followed by the next special tile, if one is queued. A short chunk
            // can only be the last one and records how many slots it lacks: 3 items leave 7, which
            // the continue page fills first before it places the next tile.
            if(dataList.size % 10 == 0) {
                // 스페셜 타일에 총 페이지 인덱스를 주입하고 모듈에 추가한다.
                mvod04ASpecialItemQueue.poll()?.let {
                    (it).let { baseModuleModel ->
                        if(baseModuleModel is MVOD04APage){
                            baseModuleModel.pageIndex = realPageIndex++
                        }
                        realModuleList.add(baseModuleModel)
                    }
                }
            } else {
                mvod04AMissingPageCount = (10 - dataList.size).takeIf {
                    it >= 0
                } ?: 0
            }
        }

        // The counter saved here is where the continue page resumes. The new loading row then
        // carries ++mvod04AListRequestPageIndex, so the first page after clearData requests page
        // 2.
        mvod04APageTotalCount = realPageIndex.takeIf {
            (it >= 0)
        } ?: 0

        // 새로운 로딩
        realModuleList.add(MVOD04APageLoadingEntity(loadingEntity.moduleBaseInfo, ++mvod04AListRequestPageIndex))

        return realModuleList
    }

    /**
     * MVOD04A 컨텐츠 틀 만들기
     */
    private fun getMVOD04AContinuePageModuleModelList(loadingEntity: MVOD04APageLoadingEntity?,
                                                      shortsList: List<MVOD04APageEntity>?): ArrayList<ModuleModel>? {

        if (loadingEntity == null) {
            return null
        }

        if(shortsList.isNullOrEmpty()) {
            return null
        }

        // Numbering resumes at the total that the previous first, continue or last build stored.
        var realPageIndex = mvod04APageTotalCount

        val realModuleList = ArrayList<ModuleModel>()

        // 실제 데이터 사이즈
        var realDataSize = 0

        // When the previous build left a short chunk, the first min(size, missing) items complete
        // it. Missing 7 with 15 new items uses 7, missing drops to 0 and the next tile follows;
        // with 4 new items missing drops to 3 and no tile is placed yet.
        if(mvod04AMissingPageCount > 0) {
            realDataSize = shortsList.size.coerceAtMost(mvod04AMissingPageCount)

            mvod04AMissingPageCount -= realDataSize

            if(mvod04AMissingPageCount < 0) {
                mvod04AMissingPageCount = 0
            }

            // 이전 페이지에서 부족했던 개수만큼 먼저 채운다.
            if(realDataSize > 0) {
                shortsList.subList(
                        0,
                        realDataSize).forEachIndexed { index, mvod04APageEntity ->
                    mvod04APageEntity.pageIndex = realPageIndex++ // 전체 리스트 기준 페이지 index

                    // 마지막 아이템은 스페셜 타일 유무에 따라 하단 여백 조정
                    if (index == realDataSize - 1) {
                        mvod04APageEntity.bottomPaddingDp = if(mvod04ASpecialItemQueue.isNotEmpty()) 40 else 24
                    } else {
                        mvod04APageEntity.bottomPaddingDp = 24
                    }

                    // 담기
                    realModuleList.add(mvod04APageEntity)
                }

                // 스페셜 타일에 총 페이지 인덱스를 주입하고 모듈에 추가한다.
                mvod04ASpecialItemQueue.takeIf { mvod04AMissingPageCount == 0 }?.poll()?.let {
                    (it).let { baseModuleModel ->
                        if(baseModuleModel is MVOD04APage){
                            // The tile's page index follows the last filling item, e.g. items 25
                            // to 31 put the tile at 32.
                            baseModuleModel.pageIndex = realPageIndex++
                        }

                        realModuleList.add(baseModuleModel)
                    }
                }
            }
        }

        ArrayList<List<MVOD04APageEntity>>().apply {
            // The rest of the list is chunked from realDataSize. In the 15-item example, items 7
            // to 14 form one chunk of 8, numbered 33 to 40 after the tile at 32.
            for(i in realDataSize until shortsList.size step 10) {
                add(shortsList.subList(
                        i,
                        (i + 10).coerceAtMost(shortsList.size)
                ))
            }
        }.forEach { dataList ->
            dataList.forEachIndexed { index, mvod04APageEntity ->
                mvod04APageEntity.pageIndex = realPageIndex++ // 전체 리스트 기준 페이지 index

                // 마지막 아이템은 스페셜 타일 유무에 따라 하단 여백 조정
                if(index == dataList.size-1) {
                    mvod04APageEntity.bottomPaddingDp = if(mvod04ASpecialItemQueue.isNotEmpty()) 40 else 24
                } else {
                    mvod04APageEntity.bottomPaddingDp = 24
                }

                // 담기
                realModuleList.add(mvod04APageEntity)
            }

            // As on the first page, a full chunk takes the next tile from the queue, while a short
            // chunk adds to the missing count.
            if(dataList.size % 10 == 0) {
                // 스페셜 타일에 총 페이지 인덱스를 주입하고 모듈에 추가한다.
                mvod04ASpecialItemQueue.poll()?.let {
                    (it).let { baseModuleModel ->
                        if(baseModuleModel is MVOD04APage){
                            baseModuleModel.pageIndex = realPageIndex++
                        }
                        realModuleList.add(baseModuleModel)
                    }
                }
            } else {
                // Uses += rather than =, adding to whatever the fill step left; the chunk of 8
                // above raises missing from 0 to 2.
                mvod04AMissingPageCount += 10 - dataList.size
            }
        }

        // The updated total, 41 in the example, is where the next continue or last page starts
        // numbering.
        mvod04APageTotalCount = realPageIndex.takeIf {
            it >= 0
        } ?: 0

        // 새로운 로딩
        realModuleList.add(MVOD04APageLoadingEntity(loadingEntity.moduleBaseInfo, ++mvod04AListRequestPageIndex))

        // The list ends with a new loading row for the next request page, which
        // updateMVOD04AContinuePageModuleModelList later finds by equals and replaces.
        return realModuleList
    }
}

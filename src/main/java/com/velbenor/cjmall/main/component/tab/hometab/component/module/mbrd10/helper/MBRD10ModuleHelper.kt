/*
 * Keeps home-tab broadcast modules (TV and MLC channels, grouped by a content id) in step with
 * live data from BroadcastLiveManager. registerBroadcastLive counts the modules attached per
 * contId and hands the manager two listeners. moduleSettingListener expands an
 * MBRD10ALoadingUiModel into an ordered run of TV/MLC modules followed by a blank module.
 * broadcastLiveListener later merges refreshed data into those modules: it rewrites TV items in
 * place and replaces, inserts or removes MLC items per slot. repositionModuleBroadcastLive then
 * renumbers displaySequence and sets the blank module's state, and every touched index is reported
 * through MBRD10ModuleListener.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd10.helper

import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.main.component.module.uimodel.ModuleUiModel
import com.velbenor.cjmall.main.component.module.uimodel.UiState
import com.velbenor.cjmall.main.component.module.uimodel.module.CommonBlankUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.mbrd.BroadcastDispSeqUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.mbrd.MBRD10ABaseContentListItemUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.mbrd.MBRD10ABaseUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.mbrd.MBRD10ALoadingUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.mbrd.MBRD10AMLCUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.mbrd.MBRD10ATvUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.mbrd.toModuleUIModelWidthBaseModel
import com.velbenor.cjmall.main.component.module.uimodel.module.mbrd.toModuleUiModel
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd.data.BroadcastBundle
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd.data.BroadcastDisplayChnGbCd
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd.data.BroadcastLiveModel
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd.data.BroadcastModuleAttachParams
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd.manager.BroadcastLiveManager
import com.velbenor.cjmall.main.fragment.HomeDisplayFragment
import com.velbenor.cjmall.module.common.compoent.item.component.broadcast.BroadcastLiveConstants
import com.velbenor.cjmall.module.common.compoent.item.component.broadcast.convertBroadcastChannelType
import com.velbenor.common.util.OShoppingLog

/**
 *  방송 라이브 콜백 리스너 처리
 */
class MBRD10ModuleHelper(
    private val fragment: HomeDisplayFragment,
    private val onNotifyIndexListener: MBRD10ModuleListener,
) {
    /**
     * Maps each registered module listener to its converted channel type; only listeners whose
     * broadType converted to a non-null type are stored, so the others never receive error
     * callbacks.
     */
    private val contIdModuleListenerList = hashMapOf<BroadcastLiveManager.BroadcastLiveModuleListener, BroadcastLiveConstants.ChannelType?>()
    /**
     * ContIds that still have at least one attached module; broadcastLiveListener runs one merge
     * pass per entry.
     */
    private val contIdSet = hashSetOf<String>()
    /**
     * Reference count per contId, raised by registerBroadcastLive and lowered by
     * unregisterBroadcastLive, so a contId leaves contIdSet only when its last module unregisters.
     */
    private val attachContIdMap = hashMapOf<String/*contId*/, Int/*카운트*/>()

    /**
     * Handles refreshed broadcast data for every tracked contId; one instance is passed to the
     * manager for every registration.
     */
    private val broadcastLiveListener = object : BroadcastLiveManager.BroadcastLiveListener {
        override fun onUpdateBroadcastLive(
            liveModel: ArrayList<BroadcastLiveModel?>?,
            isRepositionBroadcastSlot: Boolean,
            channelType: BroadcastLiveConstants.ChannelType
        ) {
            // Iterates a copy, so registrations or unregistrations made during the callback cannot
            // disturb the loop.
            val contIdEntries = contIdSet.toList()
            for (contId in contIdEntries) {
                // Without a module list snapshot there is nothing to match against, so the whole
                // update is dropped. Each contId reads a fresh snapshot, since merges for earlier
                // contIds may have shifted modules.
                val moduleList = fragment.moduleListSnapshotData ?: return
                // A new list holding the same model objects, so field writes on an element show
                // through the snapshot, while replacing an element affects only this copy.
                val oldList = moduleList.toMutableList() as ArrayList<ModuleModel>
                // A null liveModel leaves every contId untouched; the empty-list case is handled
                // further down.
                if (liveModel != null) {
                    // The second condition compares a value with itself and so always holds; this
                    // finds the first MBRD10ABaseUiModel of any contId, and the contId filter is
                    // applied to the range after it.
                    val index = moduleList.indexOfFirst {
                        it is MBRD10ABaseUiModel && it.contentList?.firstOrNull()?.contsId == it.contentList?.firstOrNull()?.contsId
                    }
                    // With no broadcast module at all, the return ends the whole callback rather
                    // than skipping to the next contId.
                    if (index < 0) {
                        return
                    } else {
                        // 리스트 업데이트 범위 인덱스 구하기 - 컨텐츠 아이디 기준으로 처리 해야 함. 시작 인덱스 이후부터만 검사한다.
                        val indexArray = (index until oldList.size).toList()
                        // Collects only indices whose first content item carries this contId, e.g.
                        // [4, 5, 6, 7] for a block that starts at 4.
                        val contentIdIndexArray = arrayListOf<Int>()
                        indexArray.forEach { index ->
                            val data = moduleList.getOrNull(index)
                            if ((data is MBRD10ABaseUiModel) && data.contentList?.firstOrNull()?.contsId == contId) {
                                contentIdIndexArray.add(index)
                            }
                        }

                        // This contId has no modules in the list (for example, not yet expanded
                        // from its loading module), so the next contId is tried.
                        if (contentIdIndexArray.isEmpty()) {
                            continue
                        }

                        // MLC, TV 그룹화를 위한 맵 생성
                        val mlcSlotGroups = linkedMapOf<String, ArrayList<Int>>()
                        // Records the first index seen for each slot. updateBroadcastMLCType
                        // treats the slot as a run of group-size modules starting here.
                        val mlcSlotStartIdx = linkedMapOf<String, Int>()
                        // All TV module indices for this contId, in list order; tvStartIdx is only
                        // logged.
                        val tvGroups = arrayListOf<Int>()
                        var tvStartIdx: Int? = null

                        // contId가 동일한 데이터만 처리하기 위해 그룹화
                        contentIdIndexArray.forEach { idx ->
                            when (val data = oldList.getOrNull(idx)) {
                                is MBRD10AMLCUiModel -> {
                                    // MLC modules without a slotCode join no group and are never
                                    // merged.
                                    data.slotCode?.let { slotCode ->
                                        if (mlcSlotGroups[slotCode] == null) {
                                            mlcSlotGroups[slotCode] = arrayListOf()
                                            mlcSlotStartIdx[slotCode] = idx
                                        }
                                        mlcSlotGroups[slotCode]?.add(idx)
                                    }
                                }
                                is MBRD10ATvUiModel -> {
                                    if (tvStartIdx == null) {
                                        tvStartIdx = idx
                                    }
                                    tvGroups.add(idx)
                                }
                                else -> {} // 다른 타입은 현재 처리하지 않음
                            }
                        }

                        // Full merge runs only when the first element is non-null; a list whose
                        // first entry is null takes the empty-data branch even if later entries
                        // exist.
                        if (liveModel.isNotEmpty() && liveModel.firstOrNull() != null) {
                            OShoppingLog.DEBUG_LOG(BroadcastLiveManager.TAG, "MLC 그룹: $mlcSlotGroups, 시작 위치: $mlcSlotStartIdx")
                            OShoppingLog.DEBUG_LOG(BroadcastLiveManager.TAG, "TV 그룹: $tvGroups, 시작 위치: $tvStartIdx")

                            // 각 그룹별로 방송 데이터 업데이트 처리
                            updateBroadcastTVType(contId, tvGroups, oldList, ArrayList(liveModel.filterNotNull()), isRepositionBroadcastSlot)
                            // The TV update runs first and takes whatever channel is reported; it
                            // filters by broadcast type itself. It runs before MLC merging, which
                            // can insert or remove modules, so its oldList positions still match
                            // the list when it notifies. MLC merging runs only for MLC callbacks.
                            if (channelType == BroadcastLiveConstants.ChannelType.MLC) {
                                updateBroadcastMLCType(contId, mlcSlotStartIdx, mlcSlotGroups, oldList, ArrayList(liveModel.filterNotNull()), isRepositionBroadcastSlot)
                            }
                            continue
                        } else {
                            OShoppingLog.DEBUG_LOG(BroadcastLiveManager.TAG, "방송 라이브 데이터가 없음 contId : $contId")
                            // 방송 DATA가 없을 경우 UI 기능 사용을 위해서 MLC는 그대로 유지 (현재-방송페이지로 유도, 찜하기-팝업, 장바구니-팝업, 쿠폰받기-팝업)
                            if (channelType == BroadcastLiveConstants.ChannelType.MLC) {
                                // With reposition requested and no usable data, an empty or partly
                                // filled list is passed; mergeAllMlcSlots then builds a
                                // placeholder item for each slot that has no API data.
                                if (isRepositionBroadcastSlot) {
                                    updateBroadcastMLCType(contId, mlcSlotStartIdx, mlcSlotGroups, moduleList = oldList, newLiveModelList = ArrayList(liveModel.filterNotNull()), isRepositionBroadcastSlot = true)
                                }
                            }
                            continue
                        }
                    }
                }
            }
        }

        // Forwards the error only to module listeners registered with the same channel type; the
        // map is copied first so it can change during the loop.
        override fun onErrorBroadcastLive(channelType: BroadcastLiveConstants.ChannelType) {
            contIdModuleListenerList.toMap().forEach { entry ->
                if (entry.value == channelType) {
                    entry.key?.onErrorBroadcastLive()
                }
            }
        }
    }

    /**
     * Merges MLC data slot by slot for one contId and triggers renumbering once if any slot
     * changed. Slots are processed by descending start index, so inserting or removing modules in
     * a later slot leaves earlier start indices valid. For example, with starts {S1: 3, S2: 6}, S2
     * at 6 is merged before S1 at 3.
     */
    private fun updateBroadcastMLCType(
        contId : String,
        mlcStartPositions: Map<String, Int>,
        mlcGroups: Map<String, List<Int>>,
        moduleList : ArrayList<ModuleModel>,
        newLiveModelList: ArrayList<BroadcastLiveModel>,
        isRepositionBroadcastSlot: Boolean,
    ) {
        var shouldDoRepositionBroadcast = false
        mlcStartPositions.toList().sortedByDescending { (_, position) -> position }.forEach { (slotCode, startPosition) ->
            OShoppingLog.DEBUG_LOG(BroadcastLiveManager.TAG, "MLC 슬롯 ${slotCode} 시작 위치: $startPosition")
            // Number of MLC indices grouped under this slot; the range read below assumes they sit
            // contiguously from startPosition.
            val mlcItemCount = mlcGroups[slotCode]?.size ?: 0

            if (mlcItemCount == 0) {
                return@forEach
            }

            // 현재 변경할 아이템이 존재하는 영역의 수정 리스트 생성
            val currentMlcItems = arrayListOf<MBRD10AMLCUiModel>().apply {
                // Indices in this range that are not MLC models are skipped, so the collected list
                // can be shorter than mlcItemCount.
                for (i in startPosition until startPosition + mlcItemCount) {
                    (moduleList.getOrNull(i) as? MBRD10AMLCUiModel)?.let { add(it) }
                }
            }

            // startIndex lets the merge turn a position in currentMlcItems back into a module-list
            // index (startIndex + i).
            val mergeResult = mergeAllMlcSlots(
                oldList = currentMlcItems,
                apiMlcItems = newLiveModelList.toList(),
                isRepositionBroadcastSlot = isRepositionBroadcastSlot,
                contentId = contId,
                startIndex = startPosition,
            )

            // Sticky OR: once one slot reports a change, renumbering happens after all slots are
            // merged.
            if (shouldDoRepositionBroadcast || mergeResult) {
                shouldDoRepositionBroadcast = true
            }
        }

        if (shouldDoRepositionBroadcast) {
            repositionModuleBroadcastLive(contId)
        }
    }

    /**
     * Replaces the content of TV modules whose broadcast type matches an incoming item and whose
     * program differs. The model objects are changed in place, so the positions in tvGroups are
     * notified directly. For each position, every incoming item is checked, so several items of
     * the same type can overwrite the same module in turn, and the last one wins.
     */
    private fun updateBroadcastTVType(
        contId : String,
        tvGroups: List<Int>,
        moduleList: ArrayList<ModuleModel>,
        newLiveModelList: ArrayList<BroadcastLiveModel>,
        isRepositionBroadcastSlot: Boolean,
    ) {
        var shouldDoRepositionBroadcast = false
        val updateIndexList = arrayListOf<Int>()
        // TV 업데이트
        tvGroups.forEach { position ->
            val tvData = (moduleList.getOrNull(position) as? MBRD10ATvUiModel)
            // Only the first content item is compared and carries the display settings kept across
            // the update.
            val tvContentData = tvData?.contentList?.firstOrNull()
            tvData?.also { model ->
                newLiveModelList.forEach { newLiveModel ->
                    tvContentData?.let { old ->
                        OShoppingLog.DEBUG_LOG(BroadcastLiveManager.TAG, "새로운 데이터 ${newLiveModel.repItem?.itemBaseInfo?.itemNm}")
                        // Channel match: an item is applied only to a module of the same broadcast
                        // type, e.g. a TVPLUS item never lands in a TV module.
                        if (newLiveModel.displayBroadType == old.broadcastType) {
                            // 필수
                            val isEqualsProgram = model.isEqualsProgram(newLiveModel)
                            // A changed program is applied when repositioning, or otherwise only
                            // if the item has a non-empty pgmCd; an item with no program code
                            // cannot blank a TV module outside reposition.
                            if (!isEqualsProgram && (isRepositionBroadcastSlot || newLiveModel?.pgmCd.isNullOrEmpty().not())) {
                                OShoppingLog.DEBUG_LOG(BroadcastLiveManager.TAG,"${newLiveModel.displayBroadType} 방송 갱신: ${newLiveModel.pgmCd} 위치: $position")

                                // Builds a fresh UI model from the live data and keeps the old
                                // displaySequence, background, display-other-items flag and
                                // channel code (ALL when the old one is null). The cast throws if
                                // the conversion returns another type.
                                val item = newLiveModel.toModuleUiModel(
                                    moduleBaseInfoUiModel = model.moduleBaseInfo,
                                    displaySequence = old.displaySequence,
                                    enabledBackground = old.enabledBackground,
                                    enableDisplayOtherItems = old.enableDisplayOtherItems,
                                    dispChnGbCd = old.dispChnGbCd ?: BroadcastDisplayChnGbCd.ALL
                                ) as MBRD10ATvUiModel
                                // Restores the old contId so later passes still group this module
                                // under the same content id.
                                item.contentList?.firstOrNull()?.contsId = old.contsId
                                // Copies the content items into the existing model object rather
                                // than swapping the model, so the list entry at this position
                                // stays the same object.
                                model.contentList = item.contentList?.map { it.copy() } as ArrayList<MBRD10ABaseContentListItemUiModel>?
                                model.isVisibleCondition = item.checkVisibleCondition()

                                // Any applied TV change also triggers renumbering of the whole
                                // contId block afterwards.
                                shouldDoRepositionBroadcast = true
                                // On reposition the module is marked first-setting;
                                // repositionModuleBroadcastLive then counts it as lacking data
                                // while it is not visible.
                                if (isRepositionBroadcastSlot) {
                                    model.isFirstSetting = true
                                }
                                // Positions are snapshot indices; several writes to one position
                                // are collapsed by distinct() below.
                                updateIndexList.add(position)
                                OShoppingLog.DEBUG_LOG(BroadcastLiveManager.TAG, "새로운 데이터 설정:${newLiveModel.repItem?.itemBaseInfo?.itemNm} $position")
                            } else if (isEqualsProgram) {
                                OShoppingLog.DEBUG_LOG(BroadcastLiveManager.TAG, "동일한 TV 프로그램으로 변경되지 않음: ${newLiveModel.pgmCd} 위치: $position")
                            }
                        }
                    }
                }
            }
        }

        // Notified even when the list is empty; distinct().sorted() turns repeated hits such as
        // [5, 3, 5] into [3, 5].
        onNotifyIndexListener.onNotifyModuleIndex(updateIndexList.distinct().sorted())

        // Renumbering reads a fresh snapshot, so it sees the content just written into the shared
        // model objects.
        if (shouldDoRepositionBroadcast) {
            OShoppingLog.DEBUG_LOG(BroadcastLiveManager.TAG,"MLC 방송 데이터로만 갱신 처리")
            repositionModuleBroadcastLive(contId)
        }
    }

    /**
     * contId에 해당하는 TV/MLC 모듈 중 방송 데이터가 있는 모듈의 노출 순서(displaySequence)를 다시 매기고,
     * 방송 데이터 유무에 따라 하단 공백 모듈의 상태를 갱신한다.
     */
    private fun repositionModuleBroadcastLive(contId : String) {
        // Takes a new snapshot instead of reusing the caller's list, because MLC merging may have
        // inserted or removed modules since.
        val moduleList = fragment.moduleListSnapshotData ?: return
        // 마지막 MLC 아이템의 위치 구하기 위해서 현재 위치 구하기
        val listIndex = moduleList.indexOfFirst {
            // As in the update listener, this matches the first MBRD10ABaseUiModel regardless of
            // contId, and contId filtering follows.
            it is MBRD10ABaseUiModel && it.contentList?.firstOrNull()?.contsId == it.contentList?.firstOrNull()?.contsId
        }
        // No broadcast module means nothing to renumber and no blank module to update.
        if (listIndex < 0) {
            return
        }
        // 리스트 업데이트 범위 인덱스 구하기 - 컨텐츠 아이디 기준으로 처리 해야 함. 시작 인덱스 이후부터만 검사한다.
        val indexArray = (listIndex until moduleList.size).toList()
        val contentIdIndexArray = arrayListOf<Int>()
        indexArray.forEach { index ->
            val data = moduleList.getOrNull(index)
            if ((data is MBRD10ABaseUiModel) && data.contentList?.firstOrNull()?.contsId == contId) {
                contentIdIndexArray.add(index)
            }
        }

        // If every module for this contId is gone, the blank module's state is left unchanged and
        // nothing is notified.
        if (contentIdIndexArray.isEmpty()) {
            return
        }

        // Only modules with data consume a number: for TV (visible), MLC without bdCd, MLC with
        // slot and bdCd, the sequences become 1, unchanged, 2.
        var displaySequence = 1
        var hasBroadcastApiDataAtList = false
        contentIdIndexArray.forEachIndexed { index, moduleIndex ->
            val model = moduleList.getOrNull(moduleIndex)
            // Modules of other types in the contId range are skipped and keep their sequence.
            if (model is MBRD10ATvUiModel || model is MBRD10AMLCUiModel) {
                var hasBroadcastApiData = false
                when (model) {
                    is MBRD10ATvUiModel -> {
                        // A first-setting TV module that is not visible counts as empty. Otherwise
                        // a visible module counts as having data, and a hidden one falls back to
                        // its beforeVisibleCondition.
                        hasBroadcastApiData = if (model.isFirstSetting && model.isVisibleCondition.not()) { false } else if (model.isVisibleCondition) { true } else { model.beforeVisibleCondition }
                        hasBroadcastApiDataAtList = hasBroadcastApiDataAtList.or(hasBroadcastApiData)
                    }
                    is MBRD10AMLCUiModel -> {
                        /** MLC의 경우 mlc_vo를 통해 받은 데이터와 채널 정보 조회 API를 통해 받은 데이터가 다를 수 있어서 데이터 조건 필요
                         *  1. 채널 정보 조회 API 데이터 - slotCode 필수
                         *  2. mlc_vo 데이터 - bdCd
                         *  위의 두 데이터 동시 충족 시 normal 모드로 여기고 UI 처리
                         */
                        hasBroadcastApiData =
                            model.slotCode.isNullOrEmpty().not()
                                    && (model.contentList?.firstOrNull()?.bdCd.isNullOrEmpty().not())
                        hasBroadcastApiDataAtList = hasBroadcastApiDataAtList.or(hasBroadcastApiData)
                    }
                }
                // Renumbering writes into the first content item of the shared model object;
                // nothing is notified here except through the block below.
                if (hasBroadcastApiData) {
                    (model as? MBRD10ABaseUiModel)
                        ?.contentList?.firstOrNull()
                        ?.also { it.displaySequence = displaySequence++ }
                }
            }
        }

        // The blank module is expected right after the last contId module, which is where
        // moduleSettingListener appends it. If that slot is not a CommonBlankUiModel, no state is
        // set but its index is still notified.
        contentIdIndexArray.lastOrNull()?.also {
            if (hasBroadcastApiDataAtList) {
                // Notifies every module of the contId plus the blank one, since each may have a
                // new displaySequence.
                val allUpdateIndexArray = contentIdIndexArray.sorted().toMutableList()
                (moduleList.getOrNull(it + 1) as? CommonBlankUiModel)?.uiState = UiState.Success
                // it + 1 may point past the end of the list; it is still added to the
                // notification.
                allUpdateIndexArray.add(it + 1)
                onNotifyIndexListener.onNotifyModuleIndex(allUpdateIndexArray)
            } else {
                (moduleList.getOrNull(it + 1) as? CommonBlankUiModel)?.uiState = UiState.Error
                // With no data anywhere, only the blank module is refreshed, to show its error
                // state.
                onNotifyIndexListener.onNotifyModuleIndex(listOf(it + 1))
            }
        }
    }

    /**
     * oldList 리스트(MBRD10AMLCUiModel)를 순서대로 보면서
     * APi 응답(apiMlcItems)가 가리키는 슬롯과 동일한 슬롯에 있는 모듈들을 찾아서 방송 데이터로 업데이트 한다.
     * 이때 contents list 첫 번째 아이템만 업데이트하고, 나머지 containment list는 유지 한다.
     *
     * 리턴true 의미:
     * 이번 API 응답으로 이 모듈이 실제로 바뀌었음을 뜻합니다. (slot 매칭 후에 content 업데이트)
     * 즉, “이 API 입력을 통해 모듈이 업데이트 되었느냐” 되었다면 true, 하나도 건드리지 않았다면 false
     *
     * 시나리오 - API 응답이 오기 전에 MLC_Vo 아이템을 통해 배너가 세팅된 상태이고
     *           그 이후에 API 응답이 와서 (isRepositionBroadcastSlot == true) 들어온 경우
     *           아래 두 가지 케이스 처리
     * 1) 이 API 응답에 해당 슬롯의 아이템이 있다면 → 기존 모듈을 유지하면서 content 정보를 API 응답으로 덮어씀
     * 2) 이 API 응답에 해당 슬롯의 아이템이 없다면 → MLC_Vo 아이템을 슬롯이 위치한 리스트 위치에 집중시킨다.
     */
    private fun mergeAllMlcSlots(
        oldList: MutableList<MBRD10AMLCUiModel>,
        apiMlcItems: List<BroadcastLiveModel>,
        isRepositionBroadcastSlot: Boolean,
        contentId: String,
        startIndex: Int
    ) : Boolean {
        // Becomes true if any slot's merge reports a change; returned to updateBroadcastMLCType.
        var hasUpdateModel = false

        // MLC 타입만 필터링하고 슬롯별로 그룹화
        val mlcItemsBySlot = apiMlcItems
            .filter { it.displayBroadType == BroadcastLiveConstants.ChannelType.MLC && it.slotCd != null }
            .groupBy { it.slotCd!! }

        // oldList에 있는 slot 코드 목록 (순서 유지, 중복 제거)
        val allSlotsInOldList = oldList.mapNotNull { model -> model.slotCode }
        // distinct() keeps first-seen order, so slots are merged in the order they appear in
        // oldList.
        val orderedSlotCodes = allSlotsInOldList.distinct()

        // 슬롯 코드 순서대로 처리
        orderedSlotCodes.forEach { slot ->
            val apiItemsForSlot = mlcItemsBySlot[slot] ?: if (isRepositionBroadcastSlot) {
                // Placeholder for a slot the API left out: it has only the slot, contId and MLC
                // type. Merging it replaces the slot's block with a single item carrying no
                // broadcast data.
                listOf(
                    BroadcastLiveModel().apply {
                        slotCd = slot
                        this.contId = contentId
                        displayBroadType = BroadcastLiveConstants.ChannelType.MLC
                    }
                )
            } else {
                // Without reposition, a slot missing from the API response is left as it is.
                return@forEach
            }

            // 현재 slot이 oldList에 있는 경우만 처리
            if (oldList.any { it.slotCode == slot }) {
                // The module id of oldList's first item is passed with every insert and remove for
                // all slots here.
                val moduleId = oldList.firstOrNull()?.moduleBaseInfo?.modulId
                // Inserts and removes go through the fragment, while in-place replacements inside
                // are written to the view model's list directly.
                val mergeResult = mergeOneMlcSlotInFlatList(
                    oldList = oldList,
                    slot = slot,
                    apiItemsForSlot = apiItemsForSlot,
                    isRepositionBroadcastSlot = isRepositionBroadcastSlot,
                    onInsertModule = { i, list -> fragment.insertModule(i, list, moduleId) },
                    onRemoveModule = { i, count -> fragment.removeModule(i, count, moduleId) },
                    contentId = contentId,
                    startIndex = startIndex
                )
                // Sticky OR across slots, as the existing comment notes; one changed slot is
                // enough.
                if (!hasUpdateModel && mergeResult) hasUpdateModel = true  // 한 번이라도 true면 유지
            }
        }
        if (hasUpdateModel) {
            OShoppingLog.DEBUG_LOG(BroadcastLiveManager.TAG,"MLC 방송 머지 후 재배치 필요")
        }
        // false when no slot had API items or placeholders, or when none of its modules changed.
        return hasUpdateModel
    }

    /**
     * oldList를 flat하게 순회하며
     *  - slot이 일치하는 모듈을 oldPositions로 수집
     *  - 동일 bdCd → broadcastOverride
     *  - 다른 bdCd → 끝난 방송 자리를 남은 API 아이템으로 교체하고, 그래도 남은 아이템은 슬롯 블록 하단에 삽입
     *  - 재배치 시 → 기존 위치 블록 제거(한 번) 후, API 아이템을 같은 블록으로 한 번에 삽입
     */
    private fun mergeOneMlcSlotInFlatList(
        oldList: MutableList<MBRD10AMLCUiModel>,
        slot: String,
        apiItemsForSlot: List<BroadcastLiveModel>,
        isRepositionBroadcastSlot: Boolean,
        onInsertModule: (Int, List<MBRD10AMLCUiModel>) -> Unit,
        onRemoveModule: (Int, Int) -> Unit,
        contentId: String,
        startIndex: Int
    ) : Boolean {
        // No API items means nothing can change this slot.
        if (apiItemsForSlot.isEmpty()) return false

        var hasUpdateModel = false

        // Positions are indices into oldList (not module-list indices) of items whose first
        // content is MLC and whose slotCode is this slot.
        val oldPositions = oldList
            .withIndex()
            .filter { (_, model) ->
                model.contentList?.firstOrNull()?.broadcastType == BroadcastLiveConstants.ChannelType.MLC
                        && model.slotCode == slot
            }
            .map { it.index }
        // If none of the slot's items is typed MLC, the slot is left alone and no change is
        // reported.
        if (oldPositions.isEmpty()) return false

        // Old positions whose bdCd also appears among the API items; these are updated in place.
        val matchedPositions = mutableListOf<Int>()
        // Old positions whose broadcast is missing from the API items; these slots can take the
        // leftover API items. A null bdCd matches an API item whose bdCd is also null.
        val changingPositions = mutableListOf<Int>()

        // 1) oldPositions 각 인덱스를 API 리스트에 같은 bdCd가 있는지에 따라 분류
        oldPositions.forEach { i ->
            val oldModel = oldList[i]
            // 기존 아이템의 bdCd
            val oldBd = oldModel.contentList?.firstOrNull()?.bdCd
            // API 리스트에서 이 bdCd를 찾아 인덱스 리턴 (없으면 -1)
            val apiIdx = apiItemsForSlot.indexOfFirst { it.bdCd == oldBd }
            // Example: old bdCds [A, B, C] at 0, 1, 2 and API [B, D, E, F] give matched [1] and
            // changing [0, 2].
            if (apiIdx < 0) {
                changingPositions.add(i)
            } else {
                matchedPositions.add(i)
            }
        }

        // In-place path: keeps the existing modules and overwrites or extends them. Continuing the
        // example, B overrides 1, D replaces 0, E replaces 2, and F is inserted at startIndex + 3.
        if (!isRepositionBroadcastSlot) {
            val newModelAfterRemoved = mutableListOf<MBRD10AMLCUiModel>()
            // API indices already used by a matched position; a set, so two old items with the
            // same bdCd consume one API item.
            val updateApiBdCodeIndexList = mutableSetOf<Int>()
            // Each matched position is looked up again by bdCd, so the first API item with that
            // bdCd is the one applied.
            matchedPositions.forEach { oldIndex ->
                val oldModel = oldList[oldIndex]
                val oldBd = oldModel.contentList?.firstOrNull()?.bdCd
                val apiIdx = apiItemsForSlot.indexOfFirst { it.bdCd == oldBd }
                if (apiIdx >= 0) {
                    val apiItem = apiItemsForSlot[apiIdx]
                    updateApiBdCodeIndexList.add(apiIdx)
                    val result = broadcastOverride(contentId, startIndex, oldList, oldIndex, oldModel, apiItem)
                    if (!hasUpdateModel && result) hasUpdateModel = true  // 한 번이라도 true면 유지
                }
            }
            // 기존 자리와 매칭되지 않은 API 아이템
            val remainingApiItems = apiItemsForSlot
                .filterIndexed { index, _ -> updateApiBdCodeIndexList.contains(index).not() }
                .iterator()
            // Module-list indices of replaced positions, collected for a single notification.
            val updateIndexList = mutableListOf<Int>()
            for (i in changingPositions) {
                // With more changing positions than leftover items, the extra ended broadcasts
                // stay as they are.
                if (!remainingApiItems.hasNext()) break
                val model = remainingApiItems.next()
                OShoppingLog.DEBUG_LOG(BroadcastLiveManager.TAG,"끝난 방송 자리 새 방송으로 교체: ${model.pgmCd}")
                // Converts using the old item as base; if the result is not MLC, the old item
                // itself is kept, with only its contId reset.
                val modelUI = model.toModuleUIModelWidthBaseModel(oldList[i]).let {
                    if (it is MBRD10AMLCUiModel) {
                        it
                    } else {
                        null
                    }
                } ?: oldList[i]
                modelUI.contentList?.firstOrNull()?.contsId = contentId
                // Stores a copy in oldList and then sets its visibility, so the object given to
                // the base conversion is not what ends up in the list.
                oldList[i] = modelUI.copy()
                oldList[i].isVisibleCondition = modelUI.checkVisibleCondition()
                // The module list is written under the view model's lock, and the bounds check
                // drops the write when startIndex + i is out of range.
                fragment.viewModel.withModuleListLock { list ->
                    list?.let {
                        val moduleIndex = startIndex + i
                        if (moduleIndex >= 0 && moduleIndex < it.size) {
                            it[moduleIndex] = oldList[i]
                        }
                    }
                }
                updateIndexList.add(i + startIndex)
                hasUpdateModel = true
            }
            // Notified even when empty, with indices in ascending order.
            onNotifyIndexListener.onNotifyModuleIndex(updateIndexList.distinct().sorted())

            // Leftover items remain only after every changing position was filled; they extend the
            // slot block instead of being dropped.
            if (remainingApiItems.hasNext()) {
                // oldPositions is non-empty here, so the elvis branch does not run.
                val lastIndex = oldPositions.lastOrNull() ?: return false
                // New items go right after the last module of this slot, e.g. last position 2
                // inserts at startIndex + 3.
                val insertIndex = lastIndex + 1
                while (remainingApiItems.hasNext()) {
                    val apiItem = remainingApiItems.next()
                    // Every inserted item is built from the slot's last old module as base; items
                    // that do not convert to MLC are skipped.
                    val modelUI = apiItem.toModuleUIModelWidthBaseModel(oldList[lastIndex]).let {
                        if (it is MBRD10AMLCUiModel) {
                            it
                        } else {
                            null
                        }
                    } ?: continue

                    OShoppingLog.DEBUG_LOG(BroadcastLiveManager.TAG," 새로받은 API 방송이 남았다면 → 이 슬롯 블록의 하단에 추가: ${apiItem.pgmCd}")
                    modelUI.contentList?.firstOrNull()?.contsId = contentId
                    modelUI.isVisibleCondition = modelUI.checkVisibleCondition()
                    hasUpdateModel = true

                    newModelAfterRemoved.add(modelUI)
                }

                if (newModelAfterRemoved.isNotEmpty()) {
                    // All leftover items are inserted in one call, in API order; hasUpdateModel is
                    // already true for each.
                    onInsertModule(startIndex + insertIndex, newModelAfterRemoved)
                }
            }
        } else {
            // Reposition path: the last old position supplies the base model for each new item.
            val insertIndex = oldPositions.lastOrNull() ?: return false

            // One new module per API item, built in API order; with a single placeholder, the
            // block collapses to one module.
            val newItems = apiItemsForSlot.mapNotNull { api ->
                val ui = api.toModuleUIModelWidthBaseModel(oldList[insertIndex]).let {
                    if (it is MBRD10AMLCUiModel) { it } else { null }
                }
                // A conversion that is not MLC adds nothing and does not mark a change.
                if (ui == null) return@mapNotNull null
                if (!hasUpdateModel) hasUpdateModel = true  // 한 번이라도 true면 유지
                OShoppingLog.DEBUG_LOG(BroadcastLiveManager.TAG,"MLC 방송 재배치 삽입: ${api.pgmCd}")
                ui.contentList?.firstOrNull()?.contsId = contentId
                ui.isVisibleCondition = ui.checkVisibleCondition()
                ui
            }
            // If nothing converted, the old block stays in place even though reposition was
            // requested.
            if (newItems.isNotEmpty()) {
                OShoppingLog.DEBUG_LOG(BroadcastLiveManager.TAG,"기존 슬롯 위치에 모두 제거 후 새로 삽입")
                // 기존 슬롯 영역 전부 제거 (뒤에서부터 제거해야 앞쪽 인덱스가 유지됨)
                (oldPositions.size - 1 downTo 0).forEach { j ->
                    oldList.removeAt(oldPositions[j])
                }
                // Removes oldPositions.size modules starting at startIndex, treating the slot
                // block as a contiguous run at the start of the range. Example: three old modules
                // and two API items give remove(startIndex, 3) and then insert(startIndex, [2
                // items]).
                onRemoveModule(startIndex, oldPositions.size)
                // 새 아이템을 같은 위치에 한 번에 삽입
                onInsertModule(startIndex, newItems)
            }
        }
        return hasUpdateModel
    }

    /**
     * Overwrites one matched MLC module with API data while keeping its place in the list. Returns
     * false only when the program is unchanged. From mergeOneMlcSlotInFlatList it is reached only
     * for bdCd-matched items, so isEqualsProgramCode is true there.
     */
    private fun broadcastOverride(
        contentId: String,
        startIndex: Int,
        oldList: MutableList<MBRD10AMLCUiModel>,
        oldIdx: Int,
        oldItem: MBRD10AMLCUiModel,
        newItem: BroadcastLiveModel
    ) : Boolean {
        // Same program: no rebuild, no write, no notification.
        if (oldItem.isEqualsProgram(newItem)) {
            OShoppingLog.DEBUG_LOG(BroadcastLiveManager.TAG,"동일한 MLC 프로그램으로 변경되지 않음: ${newItem.bdCd}")
            return false
        }

        // With the same bdCd, the old item's visibility state is carried over below, so the view's
        // shown or hidden state does not change during a data-only update.
        val isEqualsProgramCode = oldItem.contentList?.firstOrNull()?.bdCd == newItem.bdCd
        OShoppingLog.DEBUG_LOG(BroadcastLiveManager.TAG, "동일한 MLC 프로그램 코드로 데이터만 업데이트: ${newItem.pgmCd}")
        // 기존 ViewHolder 레이아웃 유지, 데이터만 덮어쓰기
        val mergedItem = newItem.toModuleUIModelWidthBaseModel(oldItem).let {
            // A conversion that is not MLC falls back to the old item, which still gets the contId
            // reset and is re-stored.
            if (it is MBRD10AMLCUiModel) {
                it
            } else {
                null
            }
        } ?: oldItem
        mergedItem.contentList?.firstOrNull()?.contsId = contentId

        // Both values are read from the old entry before it is replaced on the next lines; reading
        // them after would give the merged item's values.
        val visibleCondition = if (isEqualsProgramCode) oldList[oldIdx].checkVisibleCondition() else mergedItem.checkVisibleCondition()
        val beforeVisibleCondition = if (isEqualsProgramCode) oldList[oldIdx].beforeVisibleCondition else mergedItem.beforeVisibleCondition
        // A copy goes into oldList and the module list, not the object built by the conversion.
        oldList[oldIdx] = mergedItem.copy()
        oldList[oldIdx].isVisibleCondition = visibleCondition
        oldList[oldIdx].beforeVisibleCondition = beforeVisibleCondition
        // Same locked, bounds-checked write as the ended-broadcast replacement, so positions past
        // the live list end are skipped.
        fragment.viewModel.withModuleListLock { list ->
            list?.let {
                val moduleIndex = startIndex + oldIdx
                if (moduleIndex >= 0 && moduleIndex < it.size) {
                    it[moduleIndex] = oldList[oldIdx]
                }
            }
        }
        // Notifies the single changed module-list index.
        onNotifyIndexListener.onNotifyModuleIndex(arrayListOf(oldIdx + startIndex).distinct().sorted())
        return true
    }

    /**
     *  방송 라이브 모듈 콜백 리스너
     */
    private val moduleSettingListener = object : BroadcastLiveManager.BroadcastLiveModuleSettingListener {
        // Expands the loading module for bundle.contId into TV/MLC modules ordered by the loading
        // module's broadcastDisSeq, followed by a blank module, then schedules renumbering. A
        // loading module already in Error or Success is only re-notified, so a repeated bundle
        // does not insert a second set.
        override fun onUpdateBroadcastLive(bundle: BroadcastBundle) {
            // bundle is declared non-null, so this guard does not trigger for Kotlin callers.
            if (bundle == null) return
            val contId = bundle.contId
            val updateModuleIndexList = hashSetOf<Int>()

            // The snapshot is used only to find the index; the model itself is then read from the
            // live list under the lock.
            val moduleList = fragment.moduleListSnapshotData ?: return
            // If no loading module carries this contId, index is -1 and getOrNull yields null,
            // which ends the call below.
            val index = moduleList.indexOfFirst {
                it is MBRD10ALoadingUiModel && it.contentList?.firstOrNull()?.contsId == contId
            }
            val moduleData = fragment.viewModel.withModuleListLock { list ->
                (list?.getOrNull(index) as? MBRD10ALoadingUiModel)
            }

            if (moduleData == null) {
                return
            }

            // A null priorityList is handled by the run block at the end, which marks the loading
            // module as an error.
            bundle.priorityList?.also { newLiveModelList ->
                // 우선 순위 데이터가 없는 경우 에러 처리
                if (newLiveModelList.isEmpty()) {
                    // An empty priority list shows the loading module's error state instead of
                    // inserting anything.
                    moduleData.uiState = UiState.Error
                    onNotifyIndexListener.onNotifyModuleIndex(listOf(index))
                    return
                }

                // Already settled by an earlier bundle; the view is refreshed without building or
                // inserting again.
                if (moduleData.uiState == UiState.Error || moduleData.uiState == UiState.Success) {
                    onNotifyIndexListener.onNotifyModuleIndex(listOf(index))
                    return
                }

                // Marked Success before the new modules are built; error paths below set Error
                // again.
                moduleData.uiState = UiState.Success

                // 방송 노출 순서 데이터 복사
                val broadcastDisSeq = moduleData.broadcastDisSeq?.map { it.copy() }?.toMutableList() as? ArrayList<BroadcastDispSeqUiModel>

                // 교체할 새로운 배열
                val updateDataList = arrayListOf<ModuleUiModel<*>>()
                // updateDataList is in priority order; convertedUpdateDataList is the final order
                // that gets inserted.
                val convertedUpdateDataList = arrayListOf<ModuleUiModel<*>>()

                // Display settings come from the loading module's first content item and are
                // copied to every created module; flags default to false and the channel code to
                // ALL.
                val moduleBaseInfo = moduleData.moduleBaseInfo
                val enabledBackground = moduleData.contentList?.firstOrNull()?.enabledBackground ?: false
                val enableDisplayOtherItems = moduleData.contentList?.firstOrNull()?.enableDisplayOtherItems ?: false
                val dispChnGbCd = moduleData.contentList?.firstOrNull()?.dispChnGbCd ?: BroadcastDisplayChnGbCd.ALL
                // Keys are either a TV channel's apiValue or an MLC slot code, each mapped to
                // positions in updateDataList.
                val channelTypeHashMapModuleIndex = hashMapOf<String, ArrayList<Int>>()


                // displaySequence starts as priority position + 1; repositionModuleBroadcastLive
                // later renumbers it.
                newLiveModelList.forEachIndexed { index, bdData ->
                    when (bdData.displayBroadType) {
                        // The three TV-family types share one branch but keep separate keys in the
                        // map.
                        BroadcastLiveConstants.ChannelType.TV,BroadcastLiveConstants.ChannelType.TVPLUS,BroadcastLiveConstants.ChannelType.TVCABLE -> {
                            updateDataList.add(
                                bdData.toModuleUiModel(
                                    moduleBaseInfoUiModel = moduleBaseInfo,
                                    displaySequence = index + 1,
                                    enabledBackground = enabledBackground,
                                    enableDisplayOtherItems = enableDisplayOtherItems,
                                    dispChnGbCd = dispChnGbCd
                                ).apply {
                                    // Stamps the contId so later update passes find this module.
                                    contentList?.firstOrNull()?.contsId = contId
                                    isVisibleCondition = checkVisibleCondition()
                                }
                            )

                            // A TV type occurring twice keeps only its last position, so the
                            // earlier one never reaches the final list. The !! is reached only for
                            // a matched, non-null type.
                            channelTypeHashMapModuleIndex[bdData.displayBroadType!!.apiValue] = arrayListOf(updateDataList.size - 1)
                        }
                        // MLC items keep every position per slot, in priority order.
                        BroadcastLiveConstants.ChannelType.MLC -> {
                            updateDataList.add(
                                bdData.toModuleUiModel(
                                    moduleBaseInfoUiModel = moduleBaseInfo,
                                    displaySequence = index + 1,
                                    enabledBackground = enabledBackground,
                                    enableDisplayOtherItems = enableDisplayOtherItems,
                                    dispChnGbCd = dispChnGbCd
                                ).apply {
                                    (this as MBRD10AMLCUiModel).slotCode = bdData.slotCd
                                    // The content is stamped with the contId and typed MLC
                                    // explicitly, since mergeOneMlcSlotInFlatList selects only
                                    // items whose first content is MLC.
                                    contentList?.firstOrNull()?.contsId = contId
                                    contentList?.firstOrNull()?.broadcastType = BroadcastLiveConstants.ChannelType.MLC
                                    // MLC visibility depends only on whether a bdCd is present,
                                    // not on checkVisibleCondition.
                                    isVisibleCondition = bdData.bdCd.isNullOrEmpty().not()
                                }
                            )

                            // MLC items without a slot code are built but never placed, because
                            // broadcastDisSeq orders MLC entries by slot.
                            bdData.slotCd?.also { slot ->
                                channelTypeHashMapModuleIndex.getOrPut(slot) { arrayListOf() }.add(updateDataList.size - 1)
                            }
                        }
                        else -> {}
                    }
                }

                // Only channel types outside TV, TVPLUS, TVCABLE and MLC were received, so the
                // loading module shows an error.
                if (updateDataList.isEmpty()) {
                    moduleData.uiState = UiState.Error
                    onNotifyIndexListener.onNotifyModuleIndex(listOf(index))
                    return
                }

                // Example: priority [TV, MLC S1 X, MLC S1 Y, TVPLUS] maps TV→[0], S1→[1, 2],
                // TVPLUS→[3]. A sequence of [MLC S1, TV, MLC S2] yields items 1, 2, 0, then an S2
                // placeholder with displaySequence 3. TVPLUS is left out because the sequence does
                // not name it.
                broadcastDisSeq?.forEach {
                    // For TV-family entries, the entry's broadType is the map key.
                    if (it.broadType == BroadcastLiveConstants.ChannelType.TV.apiValue ||
                        it.broadType == BroadcastLiveConstants.ChannelType.TVPLUS.apiValue ||
                        it.broadType == BroadcastLiveConstants.ChannelType.TVCABLE.apiValue) {
                        // A TV type named in the sequence but absent from the data adds nothing.
                        channelTypeHashMapModuleIndex[it.broadType]?.firstOrNull()
                            ?.also { idx -> convertedUpdateDataList.add(updateDataList.get(idx)) }
                    } else if (it.broadType == BroadcastLiveConstants.ChannelType.MLC.apiValue) {
                        // MLC entries are looked up by their slot code; an entry without one is
                        // skipped.
                        val broadType = it.slotCd ?: return@forEach
                        channelTypeHashMapModuleIndex[broadType]?.forEach { value ->
                            convertedUpdateDataList.add(updateDataList.get(value))
                        } ?: run {
                            // An MLC slot named in the sequence but without live data still gets a
                            // hidden module, so the slot exists for later merges to fill.
                            convertedUpdateDataList.add(
                                MBRD10AMLCUiModel().also {
                                    it.slotCode = broadType
                                    it.moduleBaseInfo = moduleBaseInfo
                                    it.contentList = arrayListOf(
                                        MBRD10ABaseContentListItemUiModel().also { up ->
                                            // 지금까지 배치된 모듈 수를 노출 순서로 사용
                                            up.displaySequence = convertedUpdateDataList.size
                                            up.enabledBackground = enabledBackground
                                            up.enableDisplayOtherItems = enableDisplayOtherItems
                                            up.dispChnGbCd = dispChnGbCd
                                            up.contsId = contId
                                            up.broadcastType = BroadcastLiveConstants.ChannelType.MLC
                                        }
                                    )
                                    // Hidden until a merge supplies a bdCd.
                                    it.isVisibleCondition = false
                                }
                            )
                        }
                    }
                }

                // Without a display sequence, the modules go in priority order unchanged,
                // including slot-less MLC items.
                if (broadcastDisSeq == null) {
                    convertedUpdateDataList.addAll(updateDataList)
                }

                // offset + 1 위치에 에러 처리 하기 위해서 모듈 리스트 추가
                val update = CommonBlankUiModel().apply {
                    // The blank module always comes last, so it sits right after the contId block,
                    // where repositionModuleBroadcastLive looks for it.
                    this.moduleBaseInfo = moduleBaseInfo
                    isAsync = true
                }
                // Appended even when the sequence matched nothing, so at least the blank module is
                // inserted.
                convertedUpdateDataList.add(update)

                // Inserted right after the loading module, which stays in the list.
                fragment.insertModule(index + 1 , convertedUpdateDataList, moduleData.moduleBaseInfo?.modulId)
                updateModuleIndexList.add(index)
                onNotifyIndexListener.onNotifyModuleIndex(updateModuleIndexList.toList().sorted())
                // Renumbering is posted to the RecyclerView so it runs on a later main-thread
                // message, after this callback has finished.
                fragment.recyclerView.post { bundle.contId?.let { repositionModuleBroadcastLive(it) } }
            } ?: run {
                // A missing priority list leaves the loading module in an error state.
                moduleData.uiState = UiState.Error
                onNotifyIndexListener.onNotifyModuleIndex(listOf(index))
            }
        }

        // Unlike the channel-filtered error above, this notifies every registered module listener.
        override fun onErrorBroadcastLive() {
            contIdModuleListenerList.keys.toList().forEach { it.onErrorBroadcastLive() }
        }
    }


    /**
     * Both attach and detach only forward the key to BroadcastLiveManager; this helper keeps no
     * state for them.
     */
    fun onAttachedModule(uniqueKey: Int) {
        BroadcastLiveManager.onAttachedModule(uniqueKey)
    }

    fun onDetachedModule(uniqueKey: Int) {
        BroadcastLiveManager.onDetachedModule(uniqueKey)
    }

    /**
     * Registers one module: it records its listener and channel type, counts its contId and
     * registers a copy of its params with the manager, together with this helper's two listeners.
     */
    internal fun registerBroadcastLive(params: BroadcastModuleAttachParams, moduleListener: BroadcastLiveManager.BroadcastLiveModuleListener) {
        // A broadType that does not convert to a channel type still registers the contId, but its
        // listener is left out of contIdModuleListenerList.
        val channelType = params.broadType.convertBroadcastChannelType()
        channelType?.also { contIdModuleListenerList[moduleListener] = it }
        // Example: a second module with contId "a" raises the count from 1 to 2.
        attachContIdMap[params.contId] = (attachContIdMap[params.contId] ?: 0) + 1
        contIdSet.add(params.contId)
        // A new params object with the same five fields is passed rather than the caller's
        // instance.
        BroadcastLiveManager.onRegisterModule(
            BroadcastModuleAttachParams(
                homeTabId = params.homeTabId,
                pgmTpCd = params.pgmTpCd,
                broadType = params.broadType,
                dispChnGbCd = params.dispChnGbCd,
                contId = params.contId
            ),
            broadcastLiveListener,
            moduleSettingListener
        )
    }

    /**
     * Undoes registerBroadcastLive for one module. Nothing is reported to BroadcastLiveManager
     * from here.
     */
    internal fun unregisterBroadcastLive(
        moduleListener: BroadcastLiveManager.BroadcastLiveModuleListener,
        contId: String?
    ) {
        // Removing the listener first means it stops getting error callbacks even when contId is
        // null.
        contIdModuleListenerList.remove(moduleListener)
        contId?.also {
            // A contId that was never counted gives -1, which also leads to removal.
            val count = (attachContIdMap[it] ?: 0) - 1
            // At zero, the contId stops taking part in update passes; with count 2, it drops to 1
            // and stays.
            if (count <= 0) {
                contIdSet.remove(contId)
                attachContIdMap.remove(contId)
            } else {
                attachContIdMap[it] = count
            }
        }
    }

    companion object
}

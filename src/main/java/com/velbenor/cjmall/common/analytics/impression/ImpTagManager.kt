/*
 * Collects impression data from on-screen views and sends it to GA4 and Amplitude in batches. A
 * caller passes a root view to read, which walks the view tree and, for each impression target
 * that is at least half visible, stores module or view info plus its item in per-destination
 * buffers. Timed coroutines or a batch-size check trigger auto flushes, which send only items not
 * yet sent and remember them so they are not resent. flush and flushAmplitude send whatever is
 * left and then clear that destination's buffers. Every public entry point except the start and
 * stop methods is synchronized on the single shared instance.
 */
package com.velbenor.cjmall.common.analytics.impression

import android.view.View
import android.view.ViewGroup
import com.ralnomex.ecomm.common.constants.AmplitudeConstants
import com.ralnomex.ecomm.common.debug.impressionmasking.ImpressionMaskingHelper
import com.velbenor.cjmall.CJmallApplication
import com.velbenor.cjmall.appInfo.sharedpreference.AppInfoSharedPreference
import com.velbenor.cjmall.common.analytics.amplitude.AmplitudeManager
import com.velbenor.cjmall.common.analytics.amplitude.sender.AmplitudeRouter
import com.velbenor.cjmall.common.analytics.ga.sender.GA4Sender
import com.velbenor.cjmall.common.analytics.ga.sender.GALogRouter
import com.velbenor.cjmall.common.analytics.ga.sender.MolocoSender
import com.velbenor.cjmall.common.analytics.impression.databuilder.item.ImpAmplitudeItemInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.databuilder.item.ImpItemInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.databuilder.key.ImpAmplitudeViewInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.databuilder.key.ImpModuleInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.databuilder.key.ImpViewInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.info.ImpAmplitudeInfo
import com.velbenor.cjmall.common.analytics.impression.info.ImpAmplitudeInfoKey
import com.velbenor.cjmall.common.analytics.impression.info.ImpAmplitudeItemInfo
import com.velbenor.cjmall.common.analytics.impression.info.ImpInfo
import com.velbenor.cjmall.common.analytics.impression.info.ImpItemInfo
import com.velbenor.cjmall.common.analytics.impression.info.ImpItemInfoWrapper
import com.velbenor.cjmall.common.util.ViewUtil
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.utils.DebugUtil
import com.velbenor.cjmall.extention.putIfNotNull
import com.velbenor.common.util.OShoppingLog
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Only one instance exists, reached through the companion, so every screen shares the same buffers
 * and flush jobs.
 */
class ImpTagManager private constructor() {
    /**
     * GA4 infos gathered since the last clearing flush, kept in first-seen order; values are typed
     * Any and sendGa4Impression skips any that are not ImpInfo.
     */
    private val impressionBuffer: MutableMap<ImpInfo, Any> =
        LinkedHashMap()
    /**
     * Infos already sent by an auto flush; read counts only infos missing from here when deciding
     * whether a batch is due.
     */
    private val autoFlushBuffer: MutableMap<ImpInfo, Any> =
        LinkedHashMap()
    /**
     * Item wrappers already sent by an auto flush, checked by sendGa4Impression so later auto
     * flushes send only new items.
     */
    private val sentItemBuffer: MutableSet<ImpItemInfoWrapper> = LinkedHashSet()
    /**
     * Amplitude infos keyed by toKey; the first info stored under a key is kept and later ones
     * only add items to it.
     */
    private val amplitudeImpressionBuffer: LinkedHashMap<ImpAmplitudeInfoKey, ImpAmplitudeInfo> =
        LinkedHashMap()
    /**
     * Amplitude items already sent, including the dummy item recorded for infos that have no
     * items.
     */
    private val amplitudeSentItemBuffer: MutableSet<ImpAmplitudeItemInfo> = LinkedHashSet()
    /**
     * List ids allowed through storeImpressionInfo in debug mode; while this set is empty, every
     * list id passes.
     */
    private val filterEvent = setOf<String>()
    /**
     * True while the GA4 timer job runs; read uses it to decide whether a full batch triggers
     * purpledotAutoFlush.
     */
    private var purpledotAutoMode: Boolean = false
    private var purpledotImpressionjob: Job? = null
    private var amplitudeAutoMode: Boolean = false
    private var amplitudeImpressionjob: Job? = null

    /**
     * Returning true makes read stop before recursing, so an ignoring view hides its whole
     * subtree.
     */
    private fun checkIgnoreImpression(view: View?): Boolean {
        if (view is ImpTargetIgnore) {
            return view.getIgnoreImpCase()
        }
        return false
    }

    /**
     * True if either destination collects, so the tree is walked even when only Amplitude is on;
     * pushImpression then checks each destination separately.
     */
    private fun enabledReadImpression(currentPageUrl: String?): Boolean {
        return AppInfoSharedPreference.enabledSendImpressionToGA4(CJmallApplication.instance)
                || AmplitudeManager.instance.isEnableImpressionPage(currentPageUrl)
    }

    /**
     * 뷰가 최소 노출 비율 이상 보이는지 확인
     */
    private fun isMinimumVisibleView(view: View): Boolean {
        // A view whose visible share is exactly 0.5 counts; one at 0.49 does not.
        return ViewUtil.visibleViewPercent(view) >= VISIBLE_VIEW_PERCENT
    }

    private fun pushAmplitudeImpression(target: ImpAmplitudeTarget) {
        val impAmplitudeInfo: ImpAmplitudeInfo? = target.getAmplitudeViewInfo(ImpAmplitudeViewInfoBuilder())
        val impAmplitudeItemInfo: ImpAmplitudeItemInfo? = target.getContentsInfo(ImpAmplitudeItemInfoBuilder())

        // With a null view info nothing is stored, and the item info is dropped too.
        val addStored: ImpAmplitudeInfo? = storeAmplitudeImpressionInfo(impAmplitudeInfo)
        if (addStored == null) {
            return
        }

        addStored.addItemInfo(impAmplitudeItemInfo)
    }

    private fun pushGa4Impression(target: ImpTarget) {
        // Read once so the module and view branches stamp the item with the same time.
        val curTimestamp: Long =
            CommonUtil.getFixedTimeMillisWithServer(CJmallApplication.instance)

        when (target) {
            is ImpModuleTarget -> {
                // A null module info or a list id rejected by the debug filter ends the call with
                // nothing recorded.
                val impInfo: ImpInfo =
                    storeImpressionInfo(target.getModuleInfo(ImpModuleInfoBuilder()))
                        ?: return

                val itemInfo: ImpItemInfo? = target.getItemInfo(ImpItemInfoBuilder())

                val addItemSuccess: Boolean =
                    impInfo.addItemInfo(
                        ImpItemInfoWrapper(itemInfo, curTimestamp)
                    )

                // The ad tracker URL is requested only when addItemInfo reports success.
                if (addItemSuccess) {
                    requestMolocoAdTrackingUrl(itemInfo?.impAdTrackerUrl)
                }
            }

            is ImpViewTarget -> {
                // Same path as the module branch, but the key info comes from the view builder.
                val impInfo: ImpInfo =
                    storeImpressionInfo(target.getViewInfo(ImpViewInfoBuilder()))
                        ?: return

                val itemInfo: ImpItemInfo? = target.getItemInfo(ImpItemInfoBuilder())

                val addItemSuccess: Boolean =
                    impInfo.addItemInfo(
                        ImpItemInfoWrapper(itemInfo, curTimestamp)
                    )

                if (addItemSuccess) {
                    requestMolocoAdTrackingUrl(itemInfo?.impAdTrackerUrl)
                }
            }
        }

    }


    /**
     * The two checks are independent, so one target can feed both the GA4 and the Amplitude
     * buffers in one call.
     */
    private fun pushImpression(target: ImpTarget, currentPageUrl: String?) {

        /**
         * ga4 노출 데이터
         */
        if (AppInfoSharedPreference.enabledSendImpressionToGA4(CJmallApplication.instance)) {
            pushGa4Impression(target)
        }

        /**
         * amplitude 수집 페이지 유무 체크
         */
        if (AmplitudeManager.instance.isEnableImpressionPage(currentPageUrl)) {
            if (target is ImpAmplitudeTarget) {
                pushAmplitudeImpression(target)
            }
        }
    }

    private fun requestMolocoAdTrackingUrl(impTrackerUrl: String?) {
        // Null or empty URLs are ignored, and the call returns quietly if the router does not hand
        // back a MolocoSender.
        if (impTrackerUrl != null && impTrackerUrl.isNotEmpty()) {
            val molocoSender: MolocoSender =
                GALogRouter.getLogSender(GALogRouter.SenderType.MOLOCO) as? MolocoSender
                    ?: return

            molocoSender.requestTrackingUrl(impTrackerUrl)
        }
    }

    /**
     * Auto flushes pass true and false so sent items are remembered and buffers kept;
     * flushAmplitude passes false and true to send the rest and clear.
     */
    private fun sendAmplitudeImpression(
        saveAutoFlushBuffer: Boolean,
        clearAfterSend: Boolean,
        pageName: String,
        pageUrl: String,
    ) {
        if (amplitudeImpressionBuffer.isEmpty()) {
            return
        }

        val sendItemInfoList: MutableList<Map<String, Any>> = mutableListOf()

        // For example, an entry with items A and B where A was auto-flushed earlier adds only B's
        // properties this time.
        amplitudeImpressionBuffer.entries.forEach { entry ->
            entry.value.items.forEach { item ->
                if (!amplitudeSentItemBuffer.contains(item)) {
                    sendItemInfoList.addAll(toAmplitudeImpressionProperty(entry.value, item))
                    if (saveAutoFlushBuffer) {
                        amplitudeSentItemBuffer.add(item)
                    }
                }
            }

            // An entry with no items still sends one module-level row, and its dummy item is
            // marked sent even on a clearing flush, so it goes out once.
            if (entry.value.items.isEmpty() && !amplitudeSentItemBuffer.contains(entry.value.getDummyItem())) {
                amplitudeSentItemBuffer.add(entry.value.getDummyItem())
                sendItemInfoList.addAll(toAmplitudeImpressionProperty(entry.value, null)) // 아이템 정보가 없는 경우에는 더미 아이템 하나를 기본으로 추가
            }
        }

        // All rows go out as a single "impression" event carrying them under "impressions".
        if (sendItemInfoList.isNotEmpty()) {
            AmplitudeRouter.send(
                pageUrl,
                pageName,
                "impression",
                mapOf("impressions" to sendItemInfoList),
                false
            )
        }

        if (clearAfterSend) {
            amplitudeImpressionBuffer.clear()
            amplitudeSentItemBuffer.clear()
        }
    }

    private fun sendGa4Impression(saveAutoFlushBuffer: Boolean, clearAfterSend: Boolean) {
        if (impressionBuffer.isEmpty()) {
            return
        }

        // Without a GA4 sender the method returns before touching any buffer, so everything stays
        // queued for the next attempt.
        val sender: GA4Sender =
            GALogRouter.getLogSender(GALogRouter.SenderType.GA4) as? GA4Sender ?: return

        // Iterates over a snapshot of the values.
        impressionBuffer.values.toList().forEach { object_ ->
            if (object_ is ImpInfo) {
                val impressionList: MutableList<ImpItemInfoWrapper> = mutableListOf()
                object_.items.forEach { item ->
                    if (!sentItemBuffer.contains(item)) {
                        impressionList.add(item)
                    }
                }

                if (impressionList.isEmpty()) {
                    return@forEach
                }

                // The copy carries only the unsent items; if an info holds A, B and C and A was
                // already sent, the payload has B and C.
                val sendData: Map<String, Any> =
                    object_.copy(items = impressionList.toMutableSet())
                        .toImpressionMap()

                // send ga4
                sender.send(
                    "view_item_list",
                    sendData,
                    false
                )

                // debug impression send log
                if (DebugUtil.getUseDebugMode(CJmallApplication.instance)) {
                    val gson: Gson = GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create()
                    val printSendJson: String = gson.toJson(sendData)

                    OShoppingLog.d(TAG, printSendJson)
                }

                // On auto flushes, items are marked sent and the info is recorded as auto-flushed,
                // which drops it from read's batch count.
                if (saveAutoFlushBuffer) {
                    sentItemBuffer.addAll(impressionList)
                    autoFlushBuffer[object_.toKey()] = object_
                }
            }
        }

        // A clearing flush empties all three GA4 buffers so the next page starts fresh.
        if (clearAfterSend) {
            impressionBuffer.clear()
            autoFlushBuffer.clear()
            sentItemBuffer.clear()
        }
    }

    /**
     * Only GA4 is sent here; Amplitude data needs flushAmplitude.
     */
    private fun sendImpression(saveAutoFlushBuffer: Boolean, clearAfterSend: Boolean) {
        sendGa4Impression(saveAutoFlushBuffer, clearAfterSend)
    }

    private fun storeAmplitudeImpressionInfo(impInfo: ImpAmplitudeInfo?): ImpAmplitudeInfo? {
        if (impInfo == null) {
            return null
        }

        val key: ImpAmplitudeInfoKey = impInfo.toKey()

        // Existing entries are not replaced, so the first info stored under a key wins.
        if (!amplitudeImpressionBuffer.containsKey(key)) {
            amplitudeImpressionBuffer[key] = impInfo
        }
        return amplitudeImpressionBuffer[key]
    }

    private fun storeImpressionInfo(impInfo: ImpInfo?): ImpInfo? {
        if (impInfo == null) {
            return null
        }

        val isDebug: Boolean = DebugUtil.getUseDebugMode(CJmallApplication.instance)
        // With filterEvent empty this is always true; a non-empty set would block unlisted ids in
        // debug mode only.
        val isFilterListId: Boolean =
            (filterEvent.isEmpty()) || (filterEvent.contains(impInfo.listId))

        // 디버그 모드일 때 필터링 처리
        if (isDebug && !isFilterListId) {
            return null
        }

        // Presence is checked with the info itself while storage uses toKey, and the returned
        // entry is looked up with the info again.
        if (!impressionBuffer.containsKey(impInfo)) {
            impressionBuffer[impInfo.toKey()] = impInfo
        }

        return impressionBuffer[impInfo] as? ImpInfo
    }

    /**
     * Builds one flat property map per item, or a module-only map when item is null, and returns
     * it as a list of zero or one entries.
     */
    private fun toAmplitudeImpressionProperty(
        info: ImpAmplitudeInfo,
        item: ImpAmplitudeItemInfo?,
    ): List<Map<String, Any>> {
        val sendItemInfoList: MutableList<Map<String, Any>> = mutableListOf()

        val moduleProperty: MutableMap<String, Any> = mutableMapOf()
        moduleProperty.putIfNotNull("module_name", info.listName)
        moduleProperty.putIfNotNull("module_code", info.listId)
        moduleProperty.putIfNotNull(
            "module_frontseq",
            info.listFrontSeq.toIntOrNull()
        )

        // Sequence numbers are numbered from 1; for ["3", "x"] this puts module_cont_frontseq_1 as
        // 3 and passes null for _2, since "x" is not an integer.
        item?.contentSequences?.forEachIndexed { index, it ->
            val paramName = "module_cont_frontseq_${index + 1}"
            moduleProperty.putIfNotNull(paramName, it?.toIntOrNull())
        }

        moduleProperty.putIfNotNull("filter_name", item?.listTabName)
        moduleProperty.putIfNotNull("filter_code", item?.listTabId)

        // Item name and codes are added only for product content.
        if (item?.isProductContent == true) {
            moduleProperty.putIfNotNull("item_name", item.itemNm)
            moduleProperty.putIfNotNull("item_code", item.itemCode)
            moduleProperty.putIfNotNull("item_rep_code", item.repItmCode)
            moduleProperty.putIfNotNull(
                "item_mocode_yn",
                item.itemMocCodeYn?.toString()
            )
        }

        val linkType: AmplitudeConstants.LinkType? =
            item?.contentLinkType?.let { AmplitudeConstants.LinkType.getTypeByCode(it) }
        moduleProperty.putIfNotNull("content_linktp", linkType?.typeName)
        // For a direct-input URL link both content_code and content_name take the link type's name
        // instead of the item's link values.
        moduleProperty.putIfNotNull(
            "content_code",
            if (linkType == AmplitudeConstants.LinkType.DIRECT_INPUT_URL) linkType.typeName else item?.contentLinkValue,
        )
        moduleProperty.putIfNotNull(
            "content_name",
            if (linkType == AmplitudeConstants.LinkType.DIRECT_INPUT_URL) linkType.typeName else item?.contentLinkName,
        )

        moduleProperty.putIfNotNull("pgm_name", item?.pgmName)
        moduleProperty.putIfNotNull("pgm_type", item?.pgmType)
        moduleProperty.putIfNotNull("pgm_code", item?.pgmCode)

        moduleProperty.putIfNotNull("ad_content_yn", item?.isAd?.toString())
        moduleProperty.putIfNotNull("contents_platformtp", item?.contentsPlatformTpCd)
        moduleProperty.putIfNotNull("contents_platformid", item?.contentsPlatformId)
        moduleProperty.putIfNotNull("unit_type", item?.unitType)

        // A map with no properties is not sent.
        if (moduleProperty.isNotEmpty()) {
            sendItemInfoList.add(moduleProperty)
        }

        return sendItemInfoList
    }

    /**
     * Sends new Amplitude items and marks them sent, keeping the buffers.
     */
    @Synchronized
    fun amplitudeAutoFlush(pageUrl: String, pageName: String) {
        sendAmplitudeImpression(true, false, pageName, pageUrl)
    }

    fun amplitudeAutoImpressionStart(pageUrl: String, pageName: String) {
        OShoppingLog.DEBUG_LOG(TAG, "amplitudeAutoImpressionStart called / pageUrl: $pageUrl, pageName: $pageName")

        // A second start while a job is running is ignored, so the job keeps the pageUrl and
        // pageName from the first call until stopped.
        if (amplitudeImpressionjob != null) {
            return
        }

        amplitudeAutoMode = true

        // Every INTERVAL_MS the loop checks the buffer outside the lock, then flushes through the
        // synchronized amplitudeAutoFlush.
        amplitudeImpressionjob = CoroutineScope(Dispatchers.IO).launch {
            while (isActive) {
                delay(INTERVAL_MS)

                if (amplitudeImpressionBuffer.isNotEmpty()) {
                    amplitudeAutoFlush(pageUrl, pageName)
                }
            }
        }
    }

    fun amplitudeAutoImpressionStop() {
        OShoppingLog.DEBUG_LOG(TAG, "amplitudeAutoImpressionStop called")

        amplitudeAutoMode = false
        amplitudeImpressionjob?.cancel()
        // Clearing the reference lets a later start launch a new job.
        amplitudeImpressionjob = null
    }

    fun purpleDotAutoImpressionStart() {
        if (purpledotImpressionjob != null) {
            return
        }

        purpledotAutoMode = true

        // Same loop as the Amplitude job, flushing the GA4 buffer through purpledotAutoFlush.
        purpledotImpressionjob = CoroutineScope(Dispatchers.IO).launch {
            while (isActive) {
                delay(INTERVAL_MS)

                if (impressionBuffer.isNotEmpty()) {
                    purpledotAutoFlush()
                }
            }
        }
    }

    fun purpleDotAutoImpressionStop() {
        purpledotAutoMode = false
        purpledotImpressionjob?.cancel()
        // Buffered data stays in place; only flush clears it.
        purpledotImpressionjob = null
    }

    @Synchronized
    fun purpledotAutoFlush() {
        // Sends new GA4 items and records them as sent, keeping the buffers.
        sendGa4Impression(true, false)
    }

    /**
     * Recursive and synchronized; re-entering the same monitor from the recursive calls is allowed
     * on the JVM.
     */
    @Synchronized
    fun read(view: View?, pageName: String?, currentPageUrl: String?) {
        /**
         * 노출 데이터 수집이 활성화되지 않은 경우에는 처리하지 않습니다.
         */
        if (!enabledReadImpression(currentPageUrl)) {
            return
        }

        if (checkIgnoreImpression(view)) {
            return
        }

        // The target check comes before recursion, so a qualifying parent and its qualifying
        // children each record their own impression.
        if (view is ImpTarget && isMinimumVisibleView(view)) {
            pushImpression(view, currentPageUrl)

            if (DebugUtil.getUseImpressionMasking(view.context)) {
                ImpressionMaskingHelper(WeakReference(view))
            }
        }

        // Children are read even when the parent is not a target or is less than half visible.
        if (view is ViewGroup) {
            val viewGroup: ViewGroup = view

            val childCount: Int = viewGroup.childCount
            for (index: Int in 0 until childCount) {
                read(viewGroup.getChildAt(index), pageName, currentPageUrl)
            }
        }

        // autoFlushBuffer에 포함되지 않은 데이터로 만들기
        val impInfoBuffer = mutableMapOf<ImpInfo, Any>()
        // Because read recurses, this count runs after every visited view, not just once per tree.
        impressionBuffer.entries.forEach { entry ->
            val key = entry.key

            if (!autoFlushBuffer.containsKey(key)) {
                impInfoBuffer[entry.key] = entry.value
            }
        }

        // For example, with seven buffered infos of which three were auto-flushed, four remain and
        // no flush happens; a fifth new info triggers it.
        if (impInfoBuffer.size >= MAX_BATCH) {
            if (purpledotAutoMode) {
                purpledotAutoFlush()
            }

            if (amplitudeAutoMode) {
                // Null page values become empty strings because the flush methods take non-null
                // values.
                amplitudeAutoFlush(currentPageUrl.orEmpty(), pageName.orEmpty())
            }
        }
    }

    @Synchronized
    fun flush() {
        // Sends unsent GA4 items without marking them, then clears every GA4 buffer.
        sendImpression(false, true)
    }

    @Synchronized
    fun flushAmplitude(pageName: String, pageUrl: String) {
        // Sends unsent Amplitude items, then clears both Amplitude buffers.
        sendAmplitudeImpression(
            saveAutoFlushBuffer = false,
            clearAfterSend = true,
            pageName = pageName,
            pageUrl = pageUrl,
        )
    }

    companion object {
        private val TAG: String = ImpTagManager::class.java.simpleName

        /**
         * The getter is exposed to Java as instance(), with getInstance() as a second static
         * accessor.
         */
        @JvmStatic
        @get:JvmName("instance")
        val instance: ImpTagManager = ImpTagManager()
        @JvmStatic fun getInstance(): ImpTagManager = instance

        /**
         * Number of not-yet-auto-flushed GA4 infos at which read triggers auto flushes.
         */
        private const val MAX_BATCH: Int = 5
        /**
         * Delay in milliseconds between timed auto flush checks.
         */
        private const val INTERVAL_MS: Long = 3000
        /**
         * Minimum share of the view that must be visible, compared against
         * ViewUtil.visibleViewPercent.
         */
        private const val VISIBLE_VIEW_PERCENT: Double = 0.5
    }
}

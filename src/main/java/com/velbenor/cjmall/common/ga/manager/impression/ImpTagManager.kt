/*
 * Collects impressions of visible views and sends them to GA4 as view_item_list events. read walks
 * a view tree depth-first and stores an ImpInfo in impressionBuffer for each ImpModuleTarget or
 * ImpViewTarget that is at least half visible. Each target's item is merged into that ImpInfo, and
 * a Moloco tracking URL is requested for each newly added item. autoFlush sends only items not yet
 * sent and records them, while flush sends whatever remains and then empties all three buffers.
 * After start, autoFlush also runs every three seconds and from read once five entries are
 * pending; stop ends both.
 */
package com.velbenor.cjmall.common.ga.manager.impression

import android.view.View
import android.view.ViewGroup
import com.ralnomex.ecomm.common.debug.impressionmasking.ImpressionMaskingHelper
import com.velbenor.cjmall.CJmallApplication
import com.velbenor.cjmall.appInfo.sharedpreference.AppInfoSharedPreference
import com.velbenor.cjmall.common.analytics.impression.databuilder.item.ImpItemInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.databuilder.key.ImpModuleInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.databuilder.key.ImpViewInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.info.ImpInfo
import com.velbenor.cjmall.common.analytics.impression.info.ImpItemInfoWrapper
import com.velbenor.cjmall.common.ga.sender.GA4Sender
import com.velbenor.cjmall.common.ga.sender.LogSender
import com.velbenor.cjmall.common.ga.sender.MolocoSender
import com.velbenor.cjmall.common.util.ViewUtil
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.utils.DebugUtil
import com.velbenor.common.util.OShoppingLog
import com.google.gson.GsonBuilder
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class ImpTagManager private constructor() {

    companion object {
        /**
         * Exposes the singleton to Java both as the instance getter and as getInstance().
         */
        @JvmStatic
        @get:JvmName("instance")
        val instance = ImpTagManager()
        @JvmStatic fun getInstance(): ImpTagManager = instance
        private val TAG = ImpTagManager::class.simpleName
        private const val VISIBLE_VIEW_PERCENT = 0.5
        private const val MAX_BATCH = 5 // 아직 자동 전송되지 않은 임프 정보가 5개 이상이면 자동 전송한다.

        // 3초마다 전송한다.
        private const val INTERVAL_MS = 3_000L
    }

    private val impressionBuffer = LinkedHashMap<ImpInfo, Any>() // dedupedKey -> ImpInfo (내부에는 items 누적)
    /**
     * Holds entries that an autoFlush has already sent, keyed by toKey(). read skips them when it
     * counts pending entries.
     */
    private val autoFlushBuffer = LinkedHashMap<ImpInfo, Any>()
    /**
     * Holds items sent by autoFlush so that later sends skip them. Only flush clears it.
     */
    private val sentItemBuffer = mutableSetOf<ImpItemInfoWrapper>()

    // listId 필터링
    private val filterEvent = emptySet<String>()

    /**
     * Non-null while the periodic loop runs; start uses it to avoid launching a second loop.
     */
    private var job: Job? = null
    /**
     * Lets read trigger autoFlush by batch size; only start sets it, and stop clears it.
     */
    private var autoMode = false

    /**
     * When this returns true, read returns before visiting children, so the whole subtree is
     * skipped.
     */
    private fun checkIgnoreImpression(view: View): Boolean {
        return view is ImpTargetIgnore && view.ignoreImpCase
    }

    private fun enabledReadImpression(): Boolean {
        return AppInfoSharedPreference.enabledSendImpressionToGA4(CJmallApplication.getContext())
    }

    // 최소 노출 조건 (50% 보이는 상태)
    private fun isMinimumVisibleView(view: View): Boolean {
        return ViewUtil.visibleViewPercent(view) >= VISIBLE_VIEW_PERCENT
    }

    // read로 들어온 타겟을 저장
    private fun pushImpression(target: ImpTarget) {
        // Server-adjusted time stamped on every item wrapper built below.
        val currentTimeMs = CommonUtil.getFixedTimeMillisWithServer(CJmallApplication.getContext())

        // An ImpTarget that implements neither subinterface is ignored.
        when (target) {
            is ImpModuleTarget -> {
                // Returns early when the builder yields null or the debug filter rejects the
                // listId. Otherwise the item joins the ImpInfo already held in the buffer, so
                // items accumulate across reads.
                val impInfo = storeImpressionInfo(target.getModuleInfo(ImpModuleInfoBuilder())) ?: return

                val itemInfo = target.getItemInfo(ImpItemInfoBuilder())

                // The tracking URL is requested only when addItemInfo reports the item as newly
                // added, so rereading the same view does not request it again.
                val isItemAdded = impInfo.addItemInfo(ImpItemInfoWrapper(itemInfo, currentTimeMs))
                if(isItemAdded){
                    requestMolocoAdTrackingUrl(itemInfo?.impAdTrackerUrl)
                }
            }

            is ImpViewTarget -> {
                val impInfo = storeImpressionInfo(target.getViewInfo(ImpViewInfoBuilder())) ?: return

                val itemInfo = target.getItemInfo(ImpItemInfoBuilder())

                val isItemAdded = impInfo.addItemInfo(ImpItemInfoWrapper(itemInfo, currentTimeMs))
                if(isItemAdded){
                    requestMolocoAdTrackingUrl(itemInfo?.impAdTrackerUrl)
                }
            }
        }
    }

    private fun requestMolocoAdTrackingUrl(impTrackerUrl: String?) {
        if (impTrackerUrl?.isNotEmpty() == true) {
            val molocoSender = LogSender.getLogSender(LogSender.SenderType.MOLOCO) as? MolocoSender ?: return

            molocoSender.requestTrackingUrl(impTrackerUrl)
        }
    }

    // 버퍼에 있는 임프레션 정보를 전송하는 함수
    private fun sendImpression(saveAutoFlushBuffer: Boolean, clearAfterSend: Boolean) {
        if(impressionBuffer.isEmpty()) return

        // Returning here also skips the clearing below, so a flush without a GA4 sender keeps its
        // buffers.
        val ga4Sender = LogSender.getLogSender(LogSender.SenderType.GA4) as? GA4Sender ?: return

        // ConcurrentModificationException 회피용 toList()
        impressionBuffer.values.toList().forEach { impressionInfo ->

            (impressionInfo as? ImpInfo)?.also {
                val itemInfoList  = it.items
                // For example, if an ImpInfo holds items A, B and C, and A and B went out in an
                // earlier autoFlush, only C is sent. If every item has been sent, the entry is
                // skipped.
                val dedupedItemInfoList = itemInfoList.filterNot { item -> sentItemBuffer.contains(item) }

                if(dedupedItemInfoList.isEmpty()) return@also

                // Only the copy is trimmed; the buffered ImpInfo keeps all of its items.
                val targetImpInfo = it.copy(items = dedupedItemInfoList.toMutableSet())
                val sendingData = targetImpInfo.toImpressionMap()

                // 임노 상품 전송
                ga4Sender.send("view_item_list", sendingData, isHybrid = false)

                // Only autoFlush records what it sent; flush instead clears everything below.
                if(saveAutoFlushBuffer) {
                    sentItemBuffer.addAll(dedupedItemInfoList)
                    autoFlushBuffer[it.toKey()] = it
                }

                // 디버그 로그 찍기
                if(DebugUtil.getUseDebugMode(CJmallApplication.getContext())) {
                    OShoppingLog.d(TAG, GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create().toJson(sendingData))
                }
            }

        }

        if(clearAfterSend) {
            impressionBuffer.clear()
            autoFlushBuffer.clear()
            sentItemBuffer.clear()
        }
    }

    private fun storeImpressionInfo(impInfo: ImpInfo?): ImpInfo? {
        impInfo ?: return null
        val isDebuggable = DebugUtil.getUseDebugMode(CJmallApplication.getContext())
        val enabledFilterEvent = filterEvent.isEmpty() || filterEvent.contains(impInfo.listId)

        // 디버그 모드가 활성화 되어있을 경우 listId를 체크해서 필터링한다.
        if(isDebuggable && enabledFilterEvent.not()) return null

        // The first sighting creates the entry. Later reads leave the stored object in place, so
        // items merge into it.
        if (impressionBuffer.containsKey(impInfo).not()) {
            impressionBuffer[impInfo.toKey()] = impInfo
        }

        return (impressionBuffer[impInfo] as? ImpInfo)
    }

    /**
     * 임노 저장된 항목 전체를 지금 전송, 부분 전송 이후 자동 전송을 사용할 수 있도록 버퍼를 따로 사용한다.
     * 5개 이상 임프 또는, 3초 이상 경과 시, 자동 호출되도록 설계 (start, stop 함수로 조종 가능)
     */
    @Synchronized
    fun autoFlush() {
        // Keeps every buffer, so impressions keep accumulating and only new items go out next
        // time.
        sendImpression(saveAutoFlushBuffer = true, clearAfterSend = false)
    }

    /**
     * 임노 저장된 항목 전체를 지금 전송
     * 자동 전송 이외의 전송 지점에서 사용되는 함수.
     * 따로 저장하지 않는다.
     */
    @Synchronized
    fun flush() {
        // Sends all unsent items, then resets, so the next cycle starts empty.
        sendImpression(saveAutoFlushBuffer = false, clearAfterSend = true)
    }

    /**
     * 전달된 View에서 임프레션 대상을 찾아 전송한다.
     */
    @Synchronized
    fun read(view: View) {
        // 설정값에 따라 동작을 결정한다.
        if (!enabledReadImpression()) return

        val context = view.context
        // 무시 케이스 확인
        if (checkIgnoreImpression(view)) return

        if(view is ImpTarget) {

            // 화면 50%이상 등장 여부 확인
            if (isMinimumVisibleView(view)) {
                pushImpression(view)

                if (DebugUtil.getUseImpressionMasking(context)) {
                    // In debug masking mode, a helper is attached to the counted view through a
                    // weak reference.
                    ImpressionMaskingHelper(WeakReference(view))
                }
            }
        }

        if (view is ViewGroup) {
            // Each child goes through the full read, including the settings check, the ignore
            // check and the batch check.
            for (i in 0 until view.childCount) {
                read(view.getChildAt(i))
            }
        }

        // 리스트 갯수가 5개 이상일 때 전송
        val mapSize = impressionBuffer.filterNot { (key, _) -> autoFlushBuffer.containsKey(key) }.size
        // Example: with 7 buffered entries, 3 of them already in autoFlushBuffer, 4 are pending
        // and nothing is sent. The fifth new entry triggers autoFlush.
        if (mapSize >= MAX_BATCH && autoMode) {
            autoFlush()
        }
    }

    /**
     * 3초마다 자동 전송을 시작한다.
     */
    fun start() {
        if (job != null) return
        autoMode = true // flush 자동 전송 동작의 임계점
        job = CoroutineScope(Dispatchers.IO).launch {
            while (isActive) {
                delay(INTERVAL_MS)
                // Waits first, so the first automatic send happens three seconds after start.
                if (impressionBuffer.isNotEmpty()) autoFlush()
            }
        }
    }

    /**
     * 자동 전송이 비활성화되고 리소스를 정리한다.
     * 명시적으로 자동 전송을 취소할 때 사용한다.
     */
    fun stop() {
        autoMode = false
        job?.cancel()
        // Clearing job lets a later start launch a new loop.
        job = null
    }

}

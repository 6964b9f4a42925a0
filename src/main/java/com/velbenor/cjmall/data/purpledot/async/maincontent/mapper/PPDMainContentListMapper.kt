/*
 * Turns a main-contents page of JSON into a flat list of UI entities and interleaves a show-host
 * quick menu and curation blocks among the content groups at a fixed interval. convert reads
 * paging state from the Bundle: the interval, how many groups earlier pages placed, the remaining
 * curation JSON and any pending quick menu. It then builds content groups and hands them to
 * arrangeContentList, which uses getNextInsertIndex on a global group count so insert positions
 * carry on across pages. A SequenceCounter, created fresh in each convert call, numbers the
 * entities in output order. When pageInfo reports more pages, the unused queue state goes into the
 * trailing loading entity's Bundle; on the last page it is appended at the end.
 */
package com.velbenor.cjmall.data.purpledot.async.maincontent.mapper

import android.os.Bundle
import com.velbenor.cjmall.data.purpledot.mapper.PPDFullContentMapper
import com.velbenor.cjmall.data.purpledot.mapper.PPDSimpleContentMapper
import com.velbenor.cjmall.domain.constants.PPDComponentType
import com.velbenor.cjmall.domain.purpledot.constant.PPDDomainConstant
import com.velbenor.cjmall.domain.purpledot.entity.PPDBaseEntity
import com.velbenor.cjmall.domain.purpledot.entity.PPDBlankEntity
import com.velbenor.cjmall.domain.purpledot.entity.PPDContentDetailEntity
import com.velbenor.cjmall.domain.purpledot.entity.PPDCurationEntity
import com.velbenor.cjmall.domain.purpledot.entity.PPDCurationTitleEntity
import com.velbenor.cjmall.domain.purpledot.entity.PPDLoadingEntity
import com.velbenor.cjmall.domain.purpledot.entity.PPDQuickMenuShowHostEntity
import com.velbenor.cjmall.domain.purpledot.entity.PPDSimpleContentEntity
import com.velbenor.cjmall.domain.purpledot.entity.setFront4Sequence
import com.velbenor.cjmall.domain.purpledot.entity.setFront7Sequence
import com.velbenor.cjmall.domain.purpledot.entity.setIncreaseFront7Sequence
import com.velbenor.cjmall.domain.purpledot.entity.setIncreaseFront9Sequence
import com.velbenor.cjmall.domain.purpledot.identifier.PPDComponentCompressedRaw
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.json.JSONArray
import org.json.JSONObject
import java.util.LinkedList
import java.util.Queue

/**
 * [PPDMainContentListMapper]
 * API 응답을 받아 컨텐츠 리스트 전용 UI 타입 리스트로 변환하는 Mapper입니다.
 *
 * 퀵메뉴, 큐레이션 등을 고려하고 삽입 순서에 따라 정렬합니다.
 *
 */

class PPDMainContentListMapper(
    /**
     * 프론트 4 파라미터 기준 Sequence 번호
     */
    private val front4Sequence: Int?,

    private val bundle: Bundle?,
) : PPDFullContentMapper(PPDDomainConstant.FullContentUiType.FULL, PPDComponentType.MAIN_CONTENTS) {

    /**
     * Hands out consecutive front4 numbers starting from the constructor value; a null start keeps
     * every result null, so nothing gets a sequence when the mapper was given none.
     */
    private class SequenceCounter(private var value: Int?) {
        /**
         * Returns the current value, then stores value + 1; a start of 10 yields 10, 11, 12 on
         * successive calls.
         */
        fun getAndIncrease(): Int? = value?.let { it ->
            val v = it
            value = v + 1
            v
        }

        fun get(): Int? = value
    }

    /**
     * Builds this page's entities in display order, each content group followed by a blank spacer.
     * It consumes entries from both queues as it inserts them, so whatever remains afterwards is
     * what convert forwards to the next page or flushes.
     */
    private fun arrangeContentList(
        contentList: List<ContentGroup>,
        quickMenuShowHost: Queue<PPDQuickMenuShowHostEntity>,
        curationList: Queue<PPDCurationEntity>,
        insertInterval: Int,
        lastInsertedSize: Int,
        front4Sequence: SequenceCounter,
    ): List<PPDBaseEntity> {
        val result = ArrayList<PPDBaseEntity>()

        // With no usable interval nothing is interleaved: at most one quick menu comes first, then
        // every curation in the queue, then all content groups.
        if (insertInterval <= 0) {
            if (quickMenuShowHost.isNotEmpty()) {
                quickMenuShowHost.poll()?.let { showHostQuickMenu ->
                    result.add(PPDCurationTitleEntity(showHostQuickMenu.mainTextN01 ?: ""))
                    result.add(showHostQuickMenu)
                    // Only the quick menu itself gets a sequence number; its title entity and the
                    // spacer are not numbered.
                    showHostQuickMenu.setFront4Sequence(front4Sequence.getAndIncrease())
                    result.add(PPDBlankEntity())
                }
            }

            // getCurationEntity skips curations that map to nothing, so this loop ends once the
            // queue is drained.
            while (curationList.isNotEmpty()) {
                getCurationEntity(curationList, front4Sequence).let {
                    it.setFront4Sequence(front4Sequence.getAndIncrease())
                    result.addAll(it)
                    if (it.isNotEmpty()) result.add(PPDBlankEntity())
                }
            }

            for (i in contentList.indices) {
                contentList[i].list.setFront4Sequence(front4Sequence.getAndIncrease())
                result.addAll(contentList[i].list)
                result.add(PPDBlankEntity())
            }
        } else {
            // 향후 insert index
            var futureIndex = getNextInsertIndex(insertInterval, lastInsertedSize) - lastInsertedSize

            // futureIndex is the page-local group index after which the next insert goes, taken
            // from the global count. With interval 3 and 4 groups already placed, the global slot
            // 5 becomes local index 1.
            for (i in contentList.indices) {
                contentList[i].list.setFront4Sequence(front4Sequence.getAndIncrease())
                result.addAll(contentList[i].list)
                result.add(PPDBlankEntity())

                // Each slot receives at most one quick menu and one curation.
                if (futureIndex == i) {
                    // 퀵메뉴 삽입
                    if (quickMenuShowHost.isNotEmpty()) {
                        quickMenuShowHost.poll()?.let { showHostQuickMenu ->
                            result.add(PPDCurationTitleEntity(showHostQuickMenu.mainTextN01 ?: ""))
                            result.add(showHostQuickMenu)
                            showHostQuickMenu.setFront4Sequence(front4Sequence.getAndIncrease())
                            result.add(PPDBlankEntity())
                        }
                    }

                    // curation 삽입
                    getCurationEntity(curationList, front4Sequence).let { curation ->
                        curation.setFront4Sequence(front4Sequence.getAndIncrease())
                        // An empty result means the queue ran out, so no stray spacer is added.
                        if (curation.isNotEmpty()) {
                            result.addAll(curation)
                            result.add(PPDBlankEntity())
                        }
                    }

                    // Recomputing from the global position one past i gives the following slot.
                    // With interval 3, lastInsertedSize 0 and i 2, getNextInsertIndex(3, 3)
                    // returns 5, so the next insert comes after local index 5.
                    futureIndex = getNextInsertIndex(insertInterval, lastInsertedSize + i + 1) - lastInsertedSize
                }

            }
        }

        return result
    }

    /**
     * Parses a single quick-menu object into a queue of at most one entry. Null input, a JSON null
     * or a parse failure all give an empty queue, so a missing menu never stops the page.
     */
    private fun convertShowHostQuickMenu(str: String?): Queue<PPDQuickMenuShowHostEntity> {
        try {
            val menu = Gson().fromJson(str, PPDQuickMenuShowHostEntity::class.java)

            if (menu != null) {
                val quickMenuQueue = LinkedList<PPDQuickMenuShowHostEntity>()

                quickMenuQueue.add(menu)

                return quickMenuQueue
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return LinkedList()
    }

    /**
     * Rebuilds the curation queue that convert serialized for the previous page; unlike the quick
     * menu, parse errors are not caught here.
     */
    private fun convertCurationQueueFromJson(str: String?): Queue<PPDCurationEntity> {
        if (str == null) return LinkedList()

        val listType = object : TypeToken<List<PPDCurationEntity>>() {}.type
        return LinkedList(Gson().fromJson(str, listType))
    }

    /**
     * optString renders a boolean true as "true" as well, so both a JSON boolean and a string flag
     * work. A missing nextKey comes back as an empty string, not null.
     */
    private fun getNextPageKey(
        pageInfo: JSONObject?
    ): String? = if (pageInfo != null && pageInfo.optString("hasNext") == "true") {
        pageInfo.optString("nextKey")
    } else {
        null
    }

    /**
     * Each call starts its own counter from front4Sequence, so numbering restarts at that value
     * for every page mapped.
     */
    override fun convert(from: JSONObject): List<PPDBaseEntity> {
        val sequenceCounter = SequenceCounter(front4Sequence)
        val result = ArrayList<PPDBaseEntity>()

        // A missing array falls back to an empty string, and the null fallback below then yields
        // no content groups.
        val contentsJson = from.optJSONArray("contsList") ?: ""
        val showHostQuickMenuQueue =
            convertShowHostQuickMenu(bundle?.getString("showHostQuickMenu"))
        val curationQueue = convertCurationQueueFromJson(bundle?.getString("curationList"))
        // Bundle.getInt returns 0 for an absent key, the same as a null bundle, and 0 selects the
        // non-interleaving branch.
        val insertInterval = bundle?.getInt("insertInterval") ?: 0
        val lastInsertedSize = bundle?.getInt("lastInsertedSize") ?: 0

        val contentDetailEntityListType = object : TypeToken<List<PPDContentDetailEntity>>() {}.type
        val contentDetailEntityList =
            Gson().fromJson<List<PPDContentDetailEntity>?>(
                contentsJson.toString(),
                contentDetailEntityListType
            )?.toContentGroup() ?: listOf()

        result.addAll(
            arrangeContentList(
                contentList = contentDetailEntityList,
                quickMenuShowHost = showHostQuickMenuQueue,
                curationList = curationQueue,
                insertInterval = insertInterval,
                lastInsertedSize = lastInsertedSize,
                front4Sequence = sequenceCounter,
            )
        )

        val nextKey = getNextPageKey(from.optJSONObject("pageInfo"))

        if (nextKey != null) {
            val nextBundle = Bundle().apply {
                putString("nextKey", nextKey)
                // Advancing by this page's group count keeps insert positions global; 0 plus 4
                // groups gives 4 for the next page.
                putInt("lastInsertedSize", lastInsertedSize + contentDetailEntityList.size)
                putInt("insertInterval", insertInterval)
                // Only curations that arrangeContentList did not consume are still in the queue
                // here.
                putString("curationList", Gson().toJson(curationQueue))
                // If the quick menu was already placed, poll returns null and Gson writes null,
                // which the next parse turns into an empty queue.
                putString("showHostQuickMenu", Gson().toJson(showHostQuickMenuQueue.poll()))
            }
            result.add(
                PPDLoadingEntity(
                    componentType = PPDComponentType.MAIN_CONTENTS,
                    params = nextBundle,
                ).apply {
                    // The loading entity takes the number after all content on this page.
                    setFront4Sequence(sequenceCounter.getAndIncrease())
                }
            )
        } else {
            // 마지막 페이지일 때 남아있는 퀵메뉴/큐레이션을 마지막에 추가
            if (showHostQuickMenuQueue.isNotEmpty()) {
                // On the last page, a quick menu or curations that never reached an insert slot
                // are appended after the content in the same layout.
                showHostQuickMenuQueue.poll()?.let { showHostQuickMenu ->
                    result.add(PPDCurationTitleEntity(showHostQuickMenu.mainTextN01 ?: ""))
                    result.add(showHostQuickMenu)
                    showHostQuickMenu.setFront4Sequence(sequenceCounter.getAndIncrease())
                    result.add(PPDBlankEntity())
                }
            }

            while (curationQueue.isNotEmpty()) {
                getCurationEntity(curationQueue, sequenceCounter).let {
                    it.setFront4Sequence(sequenceCounter.getAndIncrease())
                    result.addAll(it)
                    if (it.isNotEmpty()) result.add(PPDBlankEntity())
                }
            }
        }

        return result
    }

    private fun getCurationComponentType(curationEntity: PPDCurationEntity): PPDComponentType? {
        // Unknown curation types map to null, which makes getCurationEntityList drop that
        // curation.
        return when (curationEntity.curationType) {
            "keyword" -> PPDComponentType.CURATION_KEYWORD
            "season" -> PPDComponentType.CURATION_SEASON
            "manual" -> PPDComponentType.CURATION_MANUAL
            "recommend_contents" -> PPDComponentType.CURATION_RECOMMEND
            "event" -> PPDComponentType.CURATION_EVENT
            else -> null
        }
    }

    // 비어있지 않은 큐레이션이 나올 때까지 큐에서 꺼냄
    private fun getCurationEntity(
        curationList: Queue<PPDCurationEntity>,
        front4Sequence: SequenceCounter,
    ): List<PPDBaseEntity> {
        // Polls one curation per pass and returns the first that produces entities; the result is
        // empty only when the queue runs out.
        while (curationList.isNotEmpty()) {
            val curationEntityList = getCurationEntityList(curationList)
            if (curationEntityList.isNotEmpty()) {
                return curationEntityList
            }
        }
        return listOf()
    }

    /**
     * Converts the head curation into a title entity followed by its content items, all sharing
     * the curation's component type and compressed raw JSON. A null entry, an unknown type or any
     * exception gives an empty list, which callers treat as a signal to try the next curation.
     */
    private fun getCurationEntityList(
        curationList: Queue<PPDCurationEntity>
    ) : List<PPDBaseEntity> {
        if (curationList.isEmpty()) return listOf()

        val curationEntity = curationList.poll()

        try {
            if(curationEntity != null) {
                val snapElements = ArrayList<PPDBaseEntity>()

                // Recommendation curations are not expanded here; each becomes a loading
                // placeholder typed CURATION_RECOMMEND.
                if (curationEntity.curationType == "recommend_contents") {
                    return listOf(
                        PPDLoadingEntity(
                            componentType = PPDComponentType.CURATION_RECOMMEND
                        )
                    )
                }

                val curationComponentType =
                    getCurationComponentType(curationEntity) ?: return listOf()

                val gson = Gson()
                // Items come from serializing contsList back to JSON and passing it through
                // PPDSimpleContentMapper.
                var entityList = PPDSimpleContentMapper().convert(JSONArray(gson.toJson(curationEntity.contsList)))

                // The title is built by round-tripping the curation through JSON, so fields with
                // matching JSON names carry over.
                val curationTitleEntity = gson.fromJson(
                    gson.toJson(curationEntity),
                    PPDCurationTitleEntity::class.java
                )

                curationTitleEntity.componentType = curationComponentType
                entityList.forEach { it.componentType = curationComponentType }

                // raw 준비
                val compressedRaw = gson.toJson(curationEntity).let { raw ->
                    PPDComponentCompressedRaw(raw, PPDCurationEntity::class.java)
                }

                // 해시태그 처리
                if (!curationTitleEntity.hashTagList.isNullOrEmpty()) {
                    // The title keeps the compressed raw only in the hashtag case.
                    curationTitleEntity.compressedRaw = compressedRaw

                    // An item stays only when its hashtag equals the title's first tag, so items
                    // that are not PPDSimpleContentEntity drop out unless that tag is null.
                    entityList = entityList.filter { snapData ->
                        (snapData as? PPDSimpleContentEntity)?.hashtag == curationTitleEntity.hashTagList?.firstOrNull()
                    }.also { filteredList ->
                        filteredList.setFront7Sequence(1)
                        filteredList.setIncreaseFront9Sequence(start = 1)
                    }
                } else {
                    // Without hashtags the items are numbered on the front7 sequence from 1, and
                    // the front9 numbering is not applied.
                    entityList.setIncreaseFront7Sequence(start = 1)
                }

                // compressedRaw 할당
                entityList.forEach { it.compressedRaw = compressedRaw }

                snapElements.add(curationTitleEntity)
                snapElements.addAll(entityList)

                return snapElements
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return listOf()
    }

    /**
     * [getNextInsertIndex] 삽입 위치 계산 함수
     * ex) 3개 간격 : 2, 5, 8, 11...
     * ex) 4개 간격 : 3, 7, 11, 15...
     */
    private fun getNextInsertIndex(interval: Int, current: Int): Int {
        // ex) 간격: 3, 현재: 2 -> 다음 2 2,5,8 => 현재 +1 일때 2배수 => 다음 2, 있으면 그대로
        // ex) 간격: 3, 현재: 3 -> 다음 5 2,5,8 => 현재 +1 일때 2배수 아님 => 다음 5
        // ex) 간격: 3, 현재: 4 -> 다음 5 2,5,8 => 현재 +1 일때 2배수 => 다음 5, 이미 지나갔으면 다음 2 => 8

        // ex) 간격: 4, 현재: 3 -> 다음 3 3,7,11 => 현재 +1 일때 3배수 => 다음 3, 있으면 그대로
        // ex) 간격: 4, 현재: 4 -> 다음 7 3,7,11 => 현재 +1 일때 3배수 아님 => 다음 7
        // ex) 간격: 4, 현재: 7 -> 다음 7 3,7,11 => 현재 +1 일때 3배수 => 다음 7, 이미 지나갔으면 다음 3 => 11
        return if ((current - (interval - 1))%interval != 0 || current < (interval - 1) ) {
            // Slots have the form k * interval + interval - 1, and this rounds up to the next one.
            // With interval 4 and current 5, ceil(2 / 4) = 1 gives 7. Below interval - 1 the ceil
            // of a negative fraction is 0, so interval 3 and current 0 give 2. An interval of 1
            // makes every index a slot.
            Math.ceil((current - (interval - 1)).toDouble() / interval).toInt() * interval + (interval - 1)
        } else {
            // Here current already lies on a slot and is returned unchanged, as with interval 3
            // and current 5.
            current
        }
    }
}

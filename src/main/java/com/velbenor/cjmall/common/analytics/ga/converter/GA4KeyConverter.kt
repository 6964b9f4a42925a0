package com.velbenor.cjmall.common.analytics.ga.converter

import com.velbenor.cjmall.common.analytics.ga.model.GAKey

/**
 * 키 컨버터 클래스
 */
class GA4KeyConverter {
    /**
     * Maps a GA360 key to a GA4 key path, where "[]" marks a list and "." marks a nested object.
     * Values are used through toString.
     */
    var eventTableMap = mutableMapOf<String, Any>()

    companion object {
        private const val TYPE_CHAR_LIST = "[]"
        private const val TYPE_CHAR_OBJECT = "."
    }


    /**
     * 컨버트된 키를 타입에 따라 변형시켜주는 메서드
     */
    private fun arrangeConvertKeyType(ga4Map: MutableMap<String, Any>, ga4Key: String, value: String?) {
        // The list marker is checked first, so a key holding "[]" is split there even when a "."
        // comes earlier. For example, "a.b[]c" gives {"a.b": [{c: value}]}.
        when {
            ga4Key.contains(TYPE_CHAR_LIST) -> putListToMap(ga4Map, ga4Key, value)
            ga4Key.contains(TYPE_CHAR_OBJECT) -> putObjectToMap(ga4Map, ga4Key, value)
            else -> putStringToMap(ga4Map, ga4Key, value)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private inline fun <reified T> asType(input: Any?): T? = input as? T

    /**
     * 리스트 형태의 키인 경우 처리 메서드
     */
    private fun putListToMap(map: MutableMap<String, Any>, compositeKey: String, value: String?) {
        val listIndex = compositeKey.indexOf(TYPE_CHAR_LIST)
        // The text right after "[]" becomes the rest of the key, with no separator skipped. A key
        // ending in "[]" is dropped.
        if (listIndex < 0 || compositeKey.length <= listIndex + TYPE_CHAR_LIST.length) return

        val outerBeforeDot = compositeKey.substring(0, listIndex)
        val outerAfterDot = compositeKey.substring(listIndex + TYPE_CHAR_LIST.length)

        // This is checked before any container is created, so a null value leaves no empty list
        // behind.
        if (value == null) return

        if (!map.containsKey(outerBeforeDot)) {
            // The list only ever gets one map, so every value under the same prefix lands in that
            // first element.
            val aList = ArrayList<Any>()
            aList.add(LinkedHashMap<String, Any>())
            map[outerBeforeDot] = aList
        }
        // If the prefix already holds something other than a list, the value is dropped.
        val o = asType<ArrayList<MutableMap<String, Any>>>(map[outerBeforeDot])
        if (o != null) {
            arrangeConvertKeyType(o.first(), outerAfterDot, value)
        }

    }

    /**
     * 하위 객체형태의 키인 경우 처리 메서드
     */
    private fun putObjectToMap(map: MutableMap<String, Any>, compositeKey: String, value: String?) {
        val index = compositeKey.indexOf(TYPE_CHAR_OBJECT)
        // A key ending in "." is dropped.
        if (index < 0 || compositeKey.length <= index + 1) return

        val subBeforeDot = compositeKey.substring(0, index)
        val subAfterDot = compositeKey.substring(index + 1)

        if (value == null) return

        if (!map.containsKey(subBeforeDot)) {
            map[subBeforeDot] = LinkedHashMap<String, Any>()
        }

        val o = asType<MutableMap<String, Any>>(map[subBeforeDot])
        o?.also {
            arrangeConvertKeyType(it, subAfterDot, value)
        }
    }

    /**
     * 단일 형태의 키인 경우 처리 메서드
     */
    private fun putStringToMap(map: MutableMap<String, Any>, key: String, value: String?) {
        value?.also {
            map[key] = value
        }
    }

    /**
     * page_url 을 URL 과 파라미터로 분리하여 넣는 메서드
     */
    private fun setGA4PageUrl(ga4EventMap: MutableMap<String, Any>, pageUrl: String?) {
        if (pageUrl.isNullOrEmpty()) {
            return
        }

        // Only the text between the first and second "?" becomes page_parameter, cut to 100
        // characters. For example, "/home?a=1" gives page_url "/home" and page_parameter "a=1".
        val pageUrlArray = pageUrl.split("?")
        pageUrlArray.firstOrNull()?.also {
            ga4EventMap["page_url"] = it
        }
        pageUrlArray.getOrNull(1)?.also {
            val pageUrlLength = 100
            ga4EventMap["page_parameter"] = it.take(pageUrlLength)
        }
    }

    /**
     * event 키 맵핑
     */
    fun convertEventToGA4(ga4EventMap: MutableMap<String, Any>, ga360EventMap: Map<String, Any>) {
        // 내부 매핑키 테이블과 원본데이터에 공통으로 있는 키셋을 만들어 둔다
        val keysToModify = ga360EventMap.keys.intersect(eventTableMap.keys)
        // 원본데이터 중 이미 GA4 키로 들어온 키셋
        val alteredKeys = ga360EventMap.keys.intersect(eventTableMap.values.filterIsInstance<String>().toSet())
        // 키셋 기반으로 360 원본데이터의 키를 변형시켜 데이터를 재구성 한다.
        // put value to ga4 event map
        for (keyToModify in keysToModify) {
            (eventTableMap[keyToModify] ?: continue)
                .toString()
                .also { ga4Key ->
                    arrangeConvertKeyType(ga4EventMap, ga4Key, ga360EventMap[keyToModify] as? String)
                }
        }

        // process ga4 pageurl
        setGA4PageUrl(ga4EventMap, ga360EventMap[GAKey.PAGE_URL.key] as? String)

        // add data already keyed for ga4
        for(alteredKey in alteredKeys) {
            // This runs last, so input keys already named as GA4 keys overwrite values mapped or
            // split above. Non-string values become null and are skipped, here and in the mapping
            // loop.
            arrangeConvertKeyType(ga4EventMap, alteredKey, ga360EventMap[alteredKey] as? String)
        }
    }
}

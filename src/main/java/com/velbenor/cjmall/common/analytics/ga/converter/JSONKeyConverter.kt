package com.velbenor.cjmall.common.analytics.ga.converter

import com.velbenor.cjmall.common.utils.CommonUtil

import org.json.JSONArray
import org.json.JSONObject

/**
 * JSON 기반 GA 파라미터 변환기
 *
 * Json Map 구조를 테이블 매칭 테이블를 이용하여 재구성 한다
 *
 */
open class JSONKeyConverter {
    /**
     * Maps a dotted input path, with "[]" for array elements (as in "items[].id"), to an output
     * key that may itself contain "[]" and ".". A non-String value counts as no mapping.
     */
    var eventTableMap = mutableMapOf<String, Any>()

    companion object {
        private const val TYPE_CHAR_LIST = "[]"
        private const val TYPE_CHAR_OBJECT = "."
    }

    @Suppress("UNCHECKED_CAST")
    private inline fun <reified T> asType(input: Any?): T? = input as? T

    /**
     * 테이블 매칭 테이블에서 키값을 찾아 변환키를 리턴한다
     */
    private fun findConvertKey(path: String): String? {
        val dataPair = eventTableMap.entries.firstOrNull {
            it.key == path
        }

        return dataPair?.value as? String
    }

    /**
     * 두개의 맵 데이터를 키가 일치할시 머지한다.
     * mapA["a"]:List<String>, mapB["a"]:List<String> 의 경우 mapA["a"]에 mapB["a"]를 추가 하여 리턴한다.
     * 둘 다 맵인 경우 재귀적으로 머지하고, 그 외 둘 다 리스트가 아닌 경우 mapA["a"]를 mapB["a"]로 덮어 씌운다.
     */
    private fun mergeMap(mapA: MutableMap<String, Any>, mapB: Map<String, Any>) {
        // Lists in mapA are extended in place. A scalar already present is wrapped in a new list
        // before values are added. When both sides are scalars, mapB's value wins.
        for ((key, value) in mapB) {
            if (mapA.containsKey(key)) {
                val arrayListA = asType<ArrayList<Any>>(mapA[key])
                val arrayListB = asType<ArrayList<Any>>(value)

                if (arrayListA != null && arrayListB != null) {
                    arrayListA.addAll(arrayListB)
                } else if (arrayListA != null && arrayListB == null) {
                    arrayListA.add(value)
                } else if (arrayListA == null && arrayListB != null) {
                    // 기존 값을 리스트로 감싼 뒤 추가한다
                    val mapAList = mapA[key]?.let { arrayListOf(it) } ?: arrayListOf<Any>()

                    mapA[key] = mapAList

                    asType<ArrayList<Any>>(mapA[key])?.also {
                        it.addAll(arrayListB)
                    }

                } else {
                    val nestedMapA = asType<MutableMap<String, Any>>(mapA[key])
                    val nestedMapB = asType<Map<String, Any>>(value)

                    if (nestedMapA != null && nestedMapB != null) {
                        mergeMap(nestedMapA, nestedMapB)
                    } else {
                        mapA[key] = value
                    }
                }

            } else {
                mapA[key] = value
            }
        }
    }

    /**
     * 키기반 List형태 오브젝트를 만든다 (eg. a[].b.c -> a : [{b:{c:(value)}}])
     * a[].b[].c.d로 처리결과 | // {a:[{b:[{c:{d:(value)}}]}]}
     * item[].v.item_id 로 처리결과 | { item:[{v:{item_id:"xxx"}]}
     */
    private fun putListToMap(key: String, value: Any, divideIndex: Int, destMap: MutableMap<String, Any>) {
        // Expects "[]" to be followed by "." and more text; for example, "item[].v.item_id" splits
        // into "item" and "v.item_id".
        val outerBeforeDot = key.substring(0, divideIndex)
        // "[]" 뒤의 "." 까지 건너뛴다
        val outerAfterDot = key.substring(divideIndex + TYPE_CHAR_LIST.length + TYPE_CHAR_OBJECT.length, key.length)

        // A new list holds one map. Each array element's result is merged separately, and mergeMap
        // appends its list, so elements stay separate entries.
        if (!destMap.containsKey(outerBeforeDot)) {
            val aList = ArrayList<Any>()
            aList.add(LinkedHashMap<String, Any>())

            destMap[outerBeforeDot] = aList
        }

        val arr = asType<ArrayList<MutableMap<String, Any>>>(destMap[outerBeforeDot])

        arr?.also { list ->
            rebuildJsonMap(outerAfterDot, value, list.first())
        }
    }

    /**
     * 키기반 Object형태 오브젝트를 만든다 (eg. a.b.c -> a:{b.{c: (value)}})
     */
    private fun putObjectToMap(key: String, value: Any, divideIndex: Int, destMap: MutableMap<String, Any>) {
        val subBeforeDot = key.substring(0, divideIndex)
        val subAfterDot = key.substring(divideIndex + TYPE_CHAR_OBJECT.length, key.length)

        if (!destMap.containsKey(subBeforeDot)) {
            destMap[subBeforeDot] = mutableMapOf<String, Any>()
        }

        asType<MutableMap<String, Any>>(destMap[subBeforeDot])?.also {
            rebuildJsonMap(subAfterDot, value, it)
        }
    }

    /**
     * 단일 키를 가지는 오브젝트를 만든다
     * eg: a (value)
     */
    private fun rebuildJsonMap(key: String, value: Any, destMap: MutableMap<String, Any>) {
        val typeLIst = TYPE_CHAR_LIST
        val typeObject = TYPE_CHAR_OBJECT

        val listDivideIndex = key.indexOf(typeLIst)
        val objectDivideIndex = key.indexOf(typeObject)

        // Whichever marker comes first splits the key; for example, "a.b[].c" splits at "." into
        // "a" and "b[].c".
        if (listDivideIndex != -1 && objectDivideIndex != -1) {
            if (listDivideIndex < objectDivideIndex) {
                putListToMap(key, value, listDivideIndex, destMap)
            } else {
                putObjectToMap(key, value, objectDivideIndex, destMap)
            }
        } else if (listDivideIndex != -1) {
            putListToMap(key, value, listDivideIndex, destMap)

        } else if (objectDivideIndex != -1) {
            putObjectToMap(key, value, objectDivideIndex, destMap)

        } else {
            destMap[key] = value
        }
    }

    /**
     * 사용자 정의 json형태 구조를 GA전송용 json구조로 변환한다
     */
    protected fun transformJson(input: Any, resultMap: MutableMap<String, Any>, currentPath: String = ""): Any? {
        when (input) {
            is JSONObject -> {
                val jsonOut = JSONObject()

                val jsonObject = asType<JSONObject>(input)
                jsonObject?.also { jsonMap ->
                    // 리프를 타고 들어가는 부분 = 키값이 계속 .으로 연결
                    val keys: MutableIterator<String> = jsonMap.keys()
                    while (keys.hasNext()) {
                        val key: String = keys.next()
                        // Child paths join with ".". Inside an array they start from "<path>[]",
                        // which gives paths like "items[].id".
                        val position = if (currentPath.isEmpty()) key else {
                            "$currentPath${TYPE_CHAR_OBJECT}$key"
                        }

                        // 인덱스 말단은 변환테이블에서 변환한다
                        val convertKey = findConvertKey(position)

                        val jsonValue = jsonMap.get(key)

                        // The recursion runs before this object's own merge, so nested objects add
                        // to resultMap first.
                        val outList = transformJson(jsonValue, resultMap, position)

                        // 변환키가 있는 경우에만 결과에 담는다
                        convertKey?.also { jsonOut.put(it, outList) }

                    }

                    // Nested objects and arrays return null, and org.json removes a key put with
                    // null, so only mapped leaf values reach this point. An object with none adds
                    // nothing.
                    if (jsonOut.length() > 0) {
                        val objectMap = CommonUtil.toMap(jsonOut)

                        val outputMap = mutableMapOf<String, Any>()
                        for ((key, value) in objectMap) {
                            rebuildJsonMap(key, value, outputMap)
                        }

                        // 앞선 다른 순환오브젝트의 Map Data를 머지시킨다
                        mergeMap(resultMap, outputMap)
                    }


                }
            }
            is JSONArray -> {
                // 배열형태 처리
                // 현재 경로에 []를 붙여 각 요소를 처리한다
                asType<JSONArray>(input)?.also { jsonArray ->
                    val len = jsonArray.length()

                    for (i: Int in 0 until len) {
                        val position = currentPath + TYPE_CHAR_LIST
                        // Every element gets the same "[]" path, so the table cannot tell elements
                        // apart by index.
                        val ag = jsonArray.get(i)
                        transformJson(ag, resultMap, position)
                    }

                }
            }
            else -> {
                // 말단 값은 문자열로 리턴한다
                return input.toString()
            }
        }

        // Output is gathered in resultMap; only leaf values return something, as a string.
        return null
    }
}

/*
 * Reshapes JSON objects using dotted paths, where a segment ending in [] steps into every element
 * of an array. convertToString replaces the values at given paths with their JSON text.
 * transformValue parses "source -> target" rules, moves the values read at each source to the
 * target path, then prunes containers left empty. extractValue copies chosen keys from one
 * org.json object into another, recursing through nested objects and arrays. The Gson-based
 * methods move between org.json and Gson by printing to a string and parsing it again, so they
 * work on copies.
 */
package com.velbenor.common.utils

import com.velbenor.cjmall.extention.getJSONObjectOrNull
import com.velbenor.cjmall.extention.getJsonObjectOrNull
import com.velbenor.cjmall.extention.getOrInitJSONArray
import com.velbenor.cjmall.extention.getOrInitJSONObject
import com.velbenor.cjmall.extention.getOrNull
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import org.json.JSONException
import org.json.JSONObject

class JsonUtils {
    /**
     * 변환 필드
     */
    private data class TransformFieldRule(val source: String, val target: String)

    /**
     * 변환 필드 경로 노드
     */
    private data class TransformPathNode(val name: String, val isArray: Boolean, val isObject: Boolean)

    companion object {
        private const val KEY_OBJECT = "."
        /**
         * In extractValue, KEY_ARRAY must be tested before KEY_OBJECT because any key containing
         * "[]." also contains ".".
         */
        private const val KEY_ARRAY = "[]."

        /**
         * Prunes depth-first and returns true when the node is an object or array that is empty
         * after pruning, so its parent removes it. Primitives and JsonNull return false and are
         * kept. For example {"a":{"b":[]},"c":1} becomes {"c":1}. The root itself is never
         * removed.
         */
        private fun cleanField(rootNode: JsonElement): Boolean {
            when {
                rootNode.isJsonObject -> {
                    val iter = rootNode.asJsonObject.entrySet().iterator()
                    while (iter.hasNext()) {
                        val child = iter.next().value
                        if (cleanField(child)) {
                            // Removing through the iterator avoids a
                            // ConcurrentModificationException during the loop.
                            iter.remove()
                        }
                    }
                    return rootNode.asJsonObject.entrySet().isEmpty()
                }
                rootNode.isJsonArray -> {
                    val iter = rootNode.asJsonArray.iterator()
                    while (iter.hasNext()) {
                        val child = iter.next()
                        if (cleanField(child)) {
                            iter.remove()
                        }
                    }
                    return rootNode.asJsonArray.size() == 0
                }
                else -> return false
            }
        }

        /**
         * "a.b -> c" gives the rule (a.b, c). A rule without " -> " throws at splitField[1], and
         * the catch skips it. Rules with an empty side are skipped too, and any text after a
         * second " -> " is ignored.
         */
        private fun convertTransformFieldRules(rules: Set<String>): List<TransformFieldRule> {
            val fieldRules = mutableListOf<TransformFieldRule>()
            rules.forEach { it ->
                try {
                    val splitField = it.split(" -> ")
                    val source = splitField[0]
                    val target = splitField[1]
                    if (source.isNotEmpty() && target.isNotEmpty()) {
                        fieldRules.add(TransformFieldRule(source, target))
                    }
                } catch (ex: Exception) {
                }
            }
            return fieldRules
        }

        /**
         * "nav[].uri" gives nav as an array segment (with [] stripped) and uri as a plain segment.
         * In "a.b.c", the non-last plain segments a and b get isObject true, while c gets false.
         */
        private fun parsePathNode(path: String): List<TransformPathNode> {
            val pathNodes = path.split(".")
            val nodes = mutableListOf<TransformPathNode>()
            pathNodes.forEachIndexed { idx, it ->
                nodes.add(
                        if (it.contains("[]")) {
                            TransformPathNode(it.removeSuffix("[]"), true, false)
                        } else {
                            TransformPathNode(it, false, idx != pathNodes.lastIndex)
                        }
                )
            }
            return nodes
        }

        /**
         * Walks the path breadth-first, replacing the current node list with each node's child of
         * that name; array segments expand into their elements, and nodes that are not objects
         * drop out. For {"nav":[{"uri":"x"},{"uri":"y"}]} and nav[].uri it returns ["x","y"]. With
         * removeReadValue, each final key is deleted from its parent, so the value is moved rather
         * than copied.
         */
        private fun readValue(rootNode: JsonElement, nodes: List<TransformPathNode>, removeReadValue: Boolean): List<JsonElement> {
            var nodeList = listOf(rootNode)
            nodes.forEachIndexed { index, transformPathNode ->
                val newNodeList = mutableListOf<JsonElement>()
                val lastNode = index == nodes.lastIndex
                nodeList.forEach { child ->
                    if (child.isJsonObject) {
                        // A child without this key is skipped; return@forEach acts as continue.
                        val node = child.asJsonObject[transformPathNode.name] ?: return@forEach
                        if (transformPathNode.isArray) {
                            if (node.isJsonArray) {
                                node.asJsonArray.forEach { item -> newNodeList.add(item) }
                            }
                        } else {
                            newNodeList.add(node)
                        }
                        if (lastNode && removeReadValue) {
                            child.asJsonObject.remove(transformPathNode.name)
                        }
                    }
                }
                nodeList = newNodeList
            }
            return nodeList
        }

        /**
         * Splits at the first match only: ("[].", "nav[].uri") gives (nav, uri), and (".",
         * "a.b.c") gives (a, b.c), leaving the rest for recursion.
         */
        private fun splitKeys(splitKey: String, key: String): Pair<String, String>? {
            val idx = key.indexOf(splitKey)
            if (idx > -1) {
                val arrayKey = key.substring(0, idx) // ex, nav
                val objectKey = key.substring(idx + splitKey.length) // ex, uri
                return Pair(arrayKey, objectKey) // nav[]=[key -> static_key] ~json~> nav[].uri=static_value
            }
            return null
        }

        /**
         * Walks the target path and creates missing objects and arrays. A final array segment
         * receives all the values appended. A final plain segment gives values[idx2] to the
         * idx2-th parent reached; extra values are dropped, and extra parents are left unchanged.
         * A non-final array segment is padded with empty objects up to the number of values, so {}
         * with values ["x","y"] and items[].link becomes {"items":[{"link":"x"},{"link":"y"}]}.
         */
        private fun writeValue(rootNode: JsonElement, nodes: List<TransformPathNode>, values: List<JsonElement>) {
            if (values.isEmpty()) {
                return
            }

            var node: JsonElement
            var nodeList = listOf(rootNode)
            nodes.forEachIndexed { index, transformPathNode ->
                val newNodeList = mutableListOf<JsonElement>()
                val lastNode = index == nodes.lastIndex
                nodeList.forEachIndexed { idx2, child ->
                    if (child.isJsonObject) {
                        if (transformPathNode.isArray) {
                            node = child.asJsonObject[transformPathNode.name]
                                    ?: let {
                                        val newNode = JsonArray()
                                        child.asJsonObject.add(transformPathNode.name, newNode)
                                        newNode
                                    }
                            // An existing non-array value under this name ends that branch; it is
                            // not replaced.
                            if (node.isJsonArray) {
                                val array = node.asJsonArray
                                if (lastNode) {
                                    values.forEach { item ->
                                        run { array.add(item) }
                                    }
                                } else {
                                    while (array.size() < values.size) {
                                        array.add(JsonObject())
                                    }
                                    array.forEach { item -> newNodeList.add(item) }
                                }
                            }
                        } else {
                            if (lastNode) {
                                values.getOrNull(idx2)?.let {
                                    // add overwrites any value already under this name.
                                    child.asJsonObject.add(transformPathNode.name, it)
                                }
                            } else {
                                node = child.asJsonObject[transformPathNode.name]
                                        ?: let {
                                            val newNode = JsonObject()
                                            child.asJsonObject.add(transformPathNode.name, newNode)
                                            newNode
                                        }
                                // An existing non-object value ends this branch; nothing is
                                // written below it.
                                if (node.isJsonObject) {
                                    newNodeList.add(node)
                                }
                            }
                        }
                    }
                }
                nodeList = newNodeList
            }
        }

        /**
         * 특정 필드 string 으로 변경
         * @param input: org.json, JsonObject
         * @param pathSet: 변환 필드
         * @return org.json, JsonObject
         */
        @Throws(JSONException::class)
        fun convertToString(input: JSONObject, pathSet: Set<String>): JSONObject {
            // The path search and replacement run on a Gson copy; the input JSONObject is not
            // modified.
            val jsonElement = JsonParser.parseString(input.toString())
            val nodes = pathSet.map { parsePathNode(it) }

            nodes.forEach { pathNodes ->
                // 경로마다 root 부터 탐색
                var nodeList = listOf(jsonElement)
                pathNodes.forEachIndexed { index, transformPathNode ->
                    val newNodeList = mutableListOf<JsonElement>()
                    val lastNode = index == pathNodes.lastIndex
                    nodeList.forEach { child ->
                        if (child.isJsonObject) {
                            val node = child.asJsonObject[transformPathNode.name] ?: return@forEach
                            if (!lastNode) {
                                if (transformPathNode.isArray) {
                                    if (node.isJsonArray) {
                                        node.asJsonArray.forEach { item -> newNodeList.add(item) }
                                    }
                                } else {
                                    newNodeList.add(node)
                                }
                            } else {
                                // At the last segment the value is replaced by its compact JSON
                                // text, whatever its type: {"a":{"b":1}} with path a becomes
                                // {"a":"{\"b\":1}"}, and the string "x" becomes "\"x\"". For a
                                // path ending in [], the whole array is turned into text.
                                child.asJsonObject.add(transformPathNode.name, JsonPrimitive(node.toString()))
                            }
                        }
                    }
                    nodeList = newNodeList
                }
            }

            return JSONObject(jsonElement.toString())
        }

        @Throws(JSONException::class)
        fun transformValue(input: JSONObject, rules: Set<String>): JSONObject {
            return JsonParser.parseString(input.toString()).asJsonObject
                    .let { transformValue(it, convertTransformFieldRules(rules)) }
                    .toString()
                    .let {
                        JSONObject(it)
                    }
        }

        private fun transformValue(input: JsonObject, rules: List<TransformFieldRule>): JsonObject {
            // no rules, return input as is
            if (rules.isEmpty()) {
                return input
            }

            // Rules mutate this fresh copy, not the caller's object.
            val newJsonObject = JsonParser.parseString(input.toString()).asJsonObject
            rules.forEach {
                val readNodes = parsePathNode(it.source)
                val writeNodes = parsePathNode(it.target)
                // Rules run in set iteration order. Reading removes each source, so a later rule
                // sees the moves made by earlier ones.
                val values = readValue(newJsonObject, readNodes, true)
                writeValue(newJsonObject, writeNodes, values)
            }
            // Removing sources can leave empty parents. This pruning also removes any empty object
            // or array that was already in the input.
            cleanField(newJsonObject)
            return newJsonObject
        }

        /**
         * read data
         * @param data source json
         * @param resultData target json
         * @param key extract key
         */
        fun extractValue(data: JSONObject, resultData: JSONObject, key: String) {
            // Uses the same path syntax as above. Missing keys and type mismatches on the way end
            // the recursion quietly, without throwing.
            when {
                key.contains(KEY_ARRAY) -> {
                    val pair = splitKeys(KEY_ARRAY, key) ?: return
                    val arrayKey = pair.first
                    val objectKey = pair.second
                    // source array check
                    val array = data.optJSONArray(arrayKey) ?: return
                    // The same index i is passed for the source element and the target element, so
                    // extracted items stay aligned with their positions in the source array.
                    val targetArray = resultData.getOrInitJSONArray(arrayKey)
                    val length = array.length()
                    for (i in 0 until length) {
                        // Array elements that are not objects are skipped.
                        val sourceItem = array.getJSONObjectOrNull(i)
                        if (sourceItem != null) {
                            extractValue(sourceItem, targetArray.getOrInitJSONObject(i), objectKey)
                        }
                    }
                }
                key.contains(KEY_OBJECT) -> {
                    val pair = splitKeys(KEY_OBJECT, key) ?: return
                    val objKey = pair.first
                    val objectKey = pair.second
                    val nestedObject = data.getJsonObjectOrNull(objKey) ?: return
                    extractValue(nestedObject, resultData.getOrInitJSONObject(objKey), objectKey)
                }
                else -> {
                    // An empty key, such as the remainder of "a." after splitting, copies nothing.
                    if (key.isNotEmpty()) {
                        val value = data.getOrNull(key) ?: return
                        // Only these primitive types are copied. A value of any other type, such
                        // as a nested object or array, matches no branch and is left out of
                        // resultData.
                        when (value) {
                            is Boolean -> {
                                resultData.put(key, value)
                            }
                            is Byte -> {
                                resultData.put(key, value)
                            }
                            is Char -> {
                                resultData.put(key, value)
                            }
                            is Double -> {
                                resultData.put(key, value)
                            }
                            is Float -> {
                                resultData.put(key, value)
                            }
                            is Int -> {
                                resultData.put(key, value)
                            }
                            is Long -> {
                                resultData.put(key, value)
                            }
                            is Short -> {
                                resultData.put(key, value)
                            }
                            is String -> {
                                resultData.put(key, value)
                            }
                        }
                    }
                }
            }
        }
    }
}

/*
 * Keeps name-keyed string values for the web view, either persisted through SharedPreferences or
 * held in an in-memory map, chosen per call by an isFileStored flag. All companion functions route
 * to one eagerly created instance, whose private read, write and remove methods pick the backing
 * store. Interface entry points take a JSON request string and pull the name, values, callback
 * name and flag out of it. Values can carry an expire timestamp added by writeValueWithExpire.
 * Reads compare it with server-adjusted time and delete an expired entry before returning an empty
 * result.
 */
package com.velbenor.cjmall.webview

import app.date.TextFormatter
import com.velbenor.cjmall.CJmallApplication
import com.velbenor.cjmall.common.sharedpreference.CommonSharedPreference
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.common.sharedpreference.SharedPreference
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.Date

/*
    WebStorage 처리를 위한 객체
 */
class WebViewStorage private constructor() {

    /**
     * Pairs the caller's callback name with the data to hand back; data is an empty string when
     * nothing valid is stored.
     */
    data class CallbackResult(val callbackName: String, val data: Any?)

    /*
        실제 저장처리 부분
            - 파일타입과 메모리 타입 중 하나를 선택해서 사용
     */
    private val preferenceFile = PreferenceStore()
    /**
     * Memory-mode values exist only as long as the singleton instance and are never written to
     * preferences.
     */
    private val preferenceMap = mutableMapOf<String, String>()

    /**
     * The file path yields a non-null String while the map yields null for an absent key; callers
     * treat null and empty the same way.
     */
    private fun readValue(name: String, isFileStored: Boolean): String? {
        return if (isFileStored) {
            preferenceFile.readPreference(name)
        } else {
            preferenceMap[name]
        }
    }

    private fun removeValue(name: String, isFileStored: Boolean) {
        if (isFileStored) {
            preferenceFile.removePreference(name)
        } else {
            preferenceMap.remove(name)
        }
    }

    private fun writeValue(name: String, jsonDataStr: String, isFileStored: Boolean) {
        if (isFileStored) {
            preferenceFile.writePreference(name, jsonDataStr)
        } else {
            preferenceMap[name] = jsonDataStr
        }
    }

     /*
        파일로 저장시 SharedPreference를 이용하는 부분 관련
     */
    private class PreferenceStore : SharedPreference() {
        fun readPreference(prefName: String): String {
            return getStringValue(CJmallApplication.getInstance(), prefName)
        }

        fun removePreference(prefName: String) {
            SharedPreference.removeValue(CJmallApplication.getInstance(), prefName)
        }

        fun writePreference(prefName: String, data: String) {
            setStringValue(CJmallApplication.getInstance(), prefName, data)
        }
    }

    companion object {

        private const val EXPIRE = "expire"
        private const val FORMAT = "yyyy-MM-dd'T'HH:mm:ss"
        /**
         * Every static function uses this single instance, so memory-mode values written through
         * one entry point are visible to all the others.
         */
        private val instance = WebViewStorage()

        @JvmStatic
        fun getInstance() = instance

        /*
            String to Json 변환용 map Type Token
        */
        private class StringMapTypeToken : TypeToken<Map<String, Any?>>()
        /**
         * A mutable map type is needed so that writeValueWithExpire can insert the expire key
         * before re-serializing.
         */
        private class ObjectMapTypeToken : TypeToken<MutableMap<String, Any?>>()

        private fun isExpired(jsonStr: String?): Boolean {
            if (jsonStr.isNullOrEmpty()) return false

            var jsonMap: Map<String, Any?>? = null
            val gson = Gson()

            /**
             * A value that is not a JSON object, or cannot be parsed at all, leaves jsonMap null
             * and is therefore treated as never expiring.
             */
            try {
                jsonMap = gson.fromJson(jsonStr, StringMapTypeToken().type)
            } catch (e: Exception) {
                /*
                    일단은 오류 처리 하지 않음
                 */
            }

            /**
             * Only a string expire counts, because Gson reads a numeric field as a Double, which
             * fails this cast.
             */
            val appExpire: String? = jsonMap?.get(EXPIRE) as? String

            if (appExpire == null) {
                return false
            } else {
                val expire = TextFormatter.parseMillis(appExpire, FORMAT)
                // Device time is shifted by the stored server gap. For example, with a device time
                // of 1,000,000 ms and a gap of 5,000, now is 995,000, so an expire of 995,000 is
                // already expired because the check uses >=.
                val nowDate = System.currentTimeMillis() - CommonSharedPreference.getServerTimeGap(CJmallApplication.getInstance());

                // 지정시간이 현재시간보다 낮으면 만료된것으로 판단
                return nowDate >= expire
            }
        }

        @JvmStatic
        fun getValueForInterface(jsonDataStr: String?): CallbackResult? {
            // If the callback name or data name is missing, null is returned and no callback
            // result is produced.
            val callbackName = CommonUtil.getInterfaceStringCallbackName(jsonDataStr) ?: return null
            val dataName = CommonUtil.getInterfaceStringData(jsonDataStr, "name") ?: return null
            // Only the exact string "true" selects file storage; any other value or a missing flag
            // uses memory.
            val isStoreFile = CommonUtil.getInterfaceStringData(jsonDataStr, "isFileStored") == "true"

            // 데이타를 읽을수 없는 경우는 빈문자열을 리턴
            instance.readValue(dataName, isStoreFile).let { values ->
                if (values.isNullOrEmpty()) {
                    return CallbackResult(callbackName, "")
                }
                if (isExpired(values)) {
                    // Expired entries are removed only lazily here and in getValue; nothing else
                    // purges them.
                    removeValue(dataName, isStoreFile)
                    return CallbackResult(callbackName, "")
                }
                return CallbackResult(callbackName, values)
            }
        }

        /*
            저장된 값을 token 타입으로 변환해서 리턴하는 함수
        */
        fun getValue(name: String, isFileStored: Boolean, token: TypeToken<*>): Any? {

            // 데이타를 읽을수 없는 경우는 null을 리턴
            instance.readValue(name, isFileStored).let { values ->
                if (values.isNullOrEmpty()) {
                    return null
                }
                if (isExpired(values)) {
                    removeValue(name, isFileStored)
                    return null
                }
                // The stored JSON still contains any expire key, so map-typed results include it
                // as an ordinary field.
                return Gson().fromJson(values, token.type)
            }
        }

        fun removeValue(name: String, isFileStored: Boolean) {
            instance.removeValue(name, isFileStored)
        }

        /*
            데이타 설정 함수
         */
        @JvmStatic
        fun setValueFromInterface(jsonDataStr: String?) {
            // Values are stored exactly as received, with no expire added.
            val dataName = CommonUtil.getInterfaceStringData(jsonDataStr, "name") ?: return
            val values = CommonUtil.getInterfaceStringData(jsonDataStr, "values") ?: return
            val isStoreFile = CommonUtil.getInterfaceStringData(jsonDataStr, "isFileStored") == "true"

            instance.writeValue(dataName, values, isStoreFile)
        }

        fun writeValue(name: String, jsonDataStr: String, isFileStored: Boolean) {
            instance.writeValue(name, jsonDataStr, isFileStored)
        }

        /*
            writeValue 함수의 확장 : expire를 기입
         */
        @JvmStatic
        fun writeValueWithExpire(name: String, jsonDataStr: String, isFileStored: Boolean, expire: Long) {
            var data: MutableMap<String, Any?>? = null
            val gson = Gson()

            // An array, a primitive or malformed JSON leaves data null, so the original string is
            // stored without an expire.
            try {
                data = gson.fromJson(jsonDataStr, ObjectMapTypeToken().type)
            } catch (e: Exception) { }

            // 데이타 / expire 값이 존재하면 업데이트
            val resultData : String = if (data != null) {
                data.apply {
                    val appExpire = TextFormatter.formatDate(Date(expire), FORMAT)
                    // If formatting yields nothing, any expire already present in the input is
                    // kept unchanged.
                    if (!appExpire.isNullOrEmpty()) {
                        this[EXPIRE] = appExpire
                    }
                }

                // Re-serializing through Map<String, Any?> can change number formatting, for
                // example 1 becomes 1.0, because Gson parses numbers as Double.
                gson.toJson(data)
            } else {
                // 없으면 원본을 기입
                jsonDataStr
            }

            instance.writeValue(name, resultData, isFileStored)
        }
    }
}

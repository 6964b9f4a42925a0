/*
 * Builds the orderInfo JSON strings for two analytics targets. The Amplitude variant
 * hand-assembles an object of up to eleven fields. The GA variant serialises a map with Gson, and
 * that map can hold only the page URL. The two functions are independent and share only the
 * page_url key.
 */
package com.velbenor.cjmall.common.analytics.order

import com.google.gson.Gson

object OrderLayerHelper {

    private const val PAGE_URL = "page_url"

    /**
     * AmplitudeParam orderInfo값에 대한 JSON String 만들기
     */
    fun getOrderInfoJsonForAmplitude(
            pageUrl: String?,
            pageName: String?,
            moduleCode: String?,
            moduleName: String?,
            moduleFrontSeq: String?,
            moduleContentSeq1: Int?,
            moduleContentSeq2: Int?,
            pgmName: String?,
            pgmType: String?,
            pgmCode: String?,
            pgmTimeLine: String?
    ): String {
        // Each non-null argument adds one "key" : value entry in argument order. Null arguments
        // are left out, so all nulls give {}.
        val json = ArrayList<String>()
        pageUrl?.let { json.add("\"$PAGE_URL\" : \"${it}\"") }
        pageName?.let { json.add("\"page_name\" : \"${it}\"") }
        moduleCode?.let { json.add("\"module_code\" : \"${it}\"") }
        moduleName?.let { json.add("\"module_name\" : \"${it}\"") }
        // The frontseq values are written without quotes, and module_frontseq is a String, so its
        // text has to be numeric for the result to parse. The quoted values are inserted with no
        // escaping.
        moduleFrontSeq?.let { json.add("\"module_frontseq\" : ${it}") }
        moduleContentSeq1?.let { json.add("\"module_cont_frontseq_1\" : ${it}") }
        moduleContentSeq2?.let { json.add("\"module_cont_frontseq_2\" : ${it}") }
        pgmName?.let { json.add("\"pgm_name\" : \"${it}\"") }
        pgmType?.let { json.add("\"pgm_type\" : \"${it}\"") }
        pgmCode?.let { json.add("\"pgm_code\" : \"${it}\"") }
        pgmTimeLine?.let { json.add("\"pgm_timeline\" : \"${it}\"") }

        // For example, pageUrl "a" and moduleContentSeq1 3 with the rest null give {"page_url" :
        // "a","module_cont_frontseq_1" : 3}.
        return "{${json.joinToString(",")}}"
    }

    /**
     * GA 파라미터용 orderInfo JSON String 만들기 (실패 시 빈 문자열)
     */
    fun getOrderInfoJsonForGA(
            pageUrl: String?
    ): String {
        return try {
            val ga = HashMap<String, String>()
            // A null pageUrl leaves the map empty and yields {}. Any exception while serialising
            // returns "" instead.
            pageUrl?.let { ga[PAGE_URL] = it }

            Gson().toJson(ga)
        } catch (exception: Exception) {
            ""
        }
    }
}

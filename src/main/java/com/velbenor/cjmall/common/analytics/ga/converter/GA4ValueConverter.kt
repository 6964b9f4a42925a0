/*
 * Rewrites coded user-profile values in a parameter map, in place, into numeric code strings.
 * mappingTableMap names a table for each parameter key, and convertTableMap holds those tables,
 * built once in init. convert looks up each present key through GAConvertTable.getValue and
 * replaces the value only when a result comes back.
 */
package com.velbenor.cjmall.common.analytics.ga.converter

import com.velbenor.cjmall.common.analytics.ga.model.GAConvertTable
import com.velbenor.cjmall.common.analytics.ga.model.getValue

/**
 * 값 컨버터 클래스
 */
class GA4ValueConverter {
    /**
     * Both Y/N flags share yn_code_table, so another flag can be mapped here without adding a new
     * table.
     */
    private var mappingTableMap: Map<String, String> = mapOf(
        "user_gendercd" to "sex_code_table",
        "user_agegrpcd" to "age_code_table",
        "user_mbgradecd" to "grade_code_table",
        "user_onembyncd" to "yn_code_table",
        "user_empyncd" to "yn_code_table"
    )

    private var convertTableMap: Map<String, GAConvertTable>

    init {
        val ageTable = mutableMapOf<String, String>().apply {
            for (i: Int in 1..99) {
                // The "5" default is always overwritten, because the ranges below cover all of
                // 1..99; for example 27 gives "2" and 85 gives "13".
                var resultStr: String? = "5"
                when (i) {
                    in 1..24 -> resultStr = "1"
                    in 25..29 -> resultStr = "2"
                    in 30..34 -> resultStr = "3"
                    in 35..39 -> resultStr = "4"
                    in 40..44 -> resultStr = "5"
                    in 45..49 -> resultStr = "6"
                    in 50..54 -> resultStr = "7"
                    in 55..59 -> resultStr = "8"
                    in 60..64 -> resultStr = "9"
                    in 65..69 -> resultStr = "10"
                    in 70..74 -> resultStr = "11"
                    in 75..79 -> resultStr = "12"
                    in 80..99 -> resultStr = "13"
                }

                resultStr?.also {
                    // Keys are unpadded decimal strings, so "7" has an entry but "07" does not,
                    // and ages outside 1..99 have no entry.
                    put("$i", resultStr)
                }
            }
        }

        val gradleTable = mapOf(
            "A0107010" to "1",
            "A0106010" to "2",
            "A0104010" to "3",
            "A0105010" to "4",
            "A0106020" to "5"
        )

        val ynTable = mapOf(
            "Y" to "1",
            "N" to "0"
        )

        val sexTable = mapOf(
            "M" to "1",
            "F" to "2"
        )

        convertTableMap = mapOf(
            "age_code_table" to GAConvertTable("", "integer", ageTable, "999"),
            "grade_code_table" to GAConvertTable("", "integer", gradleTable),
            "yn_code_table" to GAConvertTable("", "integer", ynTable),
            "sex_code_table" to GAConvertTable("", "integer", sexTable)
        )
    }

    /**
     * 값 컨버트 메서드
     */
    fun convert(params: MutableMap<String, Any>) {
        for ((paramKey, tableKey) in mappingTableMap) {
            // Keys absent from params are skipped, and non-string values are turned into text
            // first, so Int 30 is looked up as "30", which the age table maps to "3".
            val paramValue = params[paramKey]
            paramValue?.also {
                convertTableMap[tableKey]?.also { tableValue ->
                    val result = tableValue.getValue(value = it.toString())
                    // A null result leaves the original value in place.
                    result?.also {
                        params[paramKey] = it
                    }
                }
            }
        }

    }

}

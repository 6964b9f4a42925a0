/*
 * Program type codes whose toString gives a display label instead of the raw code.
 */
package com.velbenor.cjmall.main.component.module.uimodel.common

/**
 * 구분 코드
 * MLC(라이브쇼), TV(TV방송)
 */

enum class LiveShowPgmTpCd(val code: String) {
    MLC("MLC"), TV("TV");

    override fun toString(): String {
        return when (this) {
            MLC -> "라이브쇼"
            TV -> "TV"
        }
    }
}

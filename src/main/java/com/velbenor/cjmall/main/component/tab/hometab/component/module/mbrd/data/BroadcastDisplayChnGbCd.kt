/*
 * Display channel codes; each constant carries its server string.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd.data

/**
 * displayChnGbCd(전시채널 구분 코드)
 */
enum class BroadcastDisplayChnGbCd(val code: String) {
    ALL("ALL"),
    TV("TV"),
    MLC("MLC")
}

/*
 * Lists the program types ALL, TV and TVPLUS, each carrying its string code.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd.data

enum class BroadcastPgmType(val code: String) {
    ALL("ALL"),
    TV("TV"),
    TVPLUS("TVPLUS")
}

/*
 * Names the three motion kinds; toString returns each kind's own string, the same text as its
 * constant name.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt08.view.component.component

enum class AnimationType(private val type: String) {
    ZOOM("ZOOM"),
    MOVE_X("MOVE_X"),
    MOVE_Y("MOVE_Y");

    override fun toString(): String {
        return type
    }
}

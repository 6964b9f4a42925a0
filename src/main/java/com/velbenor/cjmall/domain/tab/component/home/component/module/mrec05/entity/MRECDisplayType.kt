/*
 * Four display codes; each constant's type string equals its own name.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.mrec05.entity

enum class MRECDisplayType(val type: String) {
    CAR01("CAR01"),
    CAR02("CAR02"),
    LST01("LST01"),
    GRD01("GRD01")
}

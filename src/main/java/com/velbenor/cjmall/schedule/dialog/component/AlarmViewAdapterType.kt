/*
 * Lists three alarm view adapter variants, TypeA to TypeC, with no data attached.
 */
package com.velbenor.cjmall.schedule.dialog.component

enum class AlarmViewAdapterType {
    TypeA,
    TypeB,
    TypeC
}

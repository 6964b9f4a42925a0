/*
 * Pairs an entity with its View class and span, a per-instance state Bundle and mutable span side
 * and repeat count; getEntity returns null when the cast fails.
 */
package com.velbenor.cjmall.purpledot.component.ui

import android.os.Bundle
import android.view.View

import com.velbenor.cjmall.domain.purpledot.entity.PPDBaseEntity

data class PPDUiModel(
    val entity : PPDBaseEntity,
    val viewClass : Class<out View>,
    val savedUiState : Bundle = Bundle(),
    val spanSize : Int,
    var spanSpec : SpanSpec? = null,
    var repeatCount : Int = 0
) {
    enum class SpanSpec {
        FULL, LEFT, RIGHT
    }

    inline fun <reified T> getEntity() : T? {
        return entity as? T
    }
}

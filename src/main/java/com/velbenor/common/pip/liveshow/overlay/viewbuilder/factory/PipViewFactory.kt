/*
 * Maps each PipSession subtype to its view builder; both subtypes here currently get
 * PipDefaultViewBuilder.
 */
package com.velbenor.common.pip.liveshow.overlay.viewbuilder.factory

import androidx.viewbinding.ViewBinding

import com.velbenor.common.pip.liveshow.overlay.session.PipSession
import com.velbenor.common.pip.liveshow.overlay.viewbuilder.PipDefaultViewBuilder
import com.velbenor.common.pip.liveshow.overlay.viewbuilder.base.PipViewBuilder

/**
 * PipSession에 따라 PipViewBuilder 를 생성하는 클래스
 *
 *
 * @see PipSession
 */

internal object PipViewFactory {
    /**
     * As an expression with no else branch, this when compiles only while its branches cover every
     * PipSession subtype, so a new subtype needs a branch here.
     */
    fun create(session: PipSession): PipViewBuilder<out ViewBinding> = when (session) {
        is PipSession.LiveShowSession -> PipDefaultViewBuilder(session)
        is PipSession.PurpleDotSession -> PipDefaultViewBuilder(session)
    }
}

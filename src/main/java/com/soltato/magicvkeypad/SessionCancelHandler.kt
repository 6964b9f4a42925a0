package com.soltato.magicvkeypad

import kotlin.jvm.internal.Lambda

internal class SessionCancelHandler(private val keypad: KeypadController2) :
    Lambda<Unit>(1), (
    Throwable?
) -> Unit {
    // 작업 완료 시 작업 참조 해제
    override fun invoke(p1: Throwable?) {
        // A null kmJob means there is no job left to join.
        keypad.modelJob = null
    }
}

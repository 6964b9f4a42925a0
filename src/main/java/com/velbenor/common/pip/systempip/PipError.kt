/*
 * The three reasons SystemPipHelper.enterPip gives for refusing picture-in-picture.
 */
package com.velbenor.common.pip.systempip

sealed interface PipError {
    data object UnSupportSystemPip : PipError
    data object NoPermissionSystemPip : PipError
    data object AlreadyShowSystemPip : PipError
}

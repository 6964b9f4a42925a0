/*
 * Loading states for a module. No state carries any data, not even Success.
 */
package com.velbenor.cjmall.main.component.module.uimodel

/**
 * UI 상태를 나타내는 sealed class
 */
sealed class UiState<out T> {
    data object None : UiState<Nothing>()
    data object Loading : UiState<Nothing>()
    data object Error : UiState<Nothing>()
    data object Success : UiState<Nothing>()
}

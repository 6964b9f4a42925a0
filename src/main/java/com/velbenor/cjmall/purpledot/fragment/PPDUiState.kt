/*
 * Screen state as Success with nullable data, Error with an optional message, Loading or None;
 * being covariant, the Nothing-typed states fit any PPDUiState.
 */
package com.velbenor.cjmall.purpledot.fragment

sealed class PPDUiState<out T> {
    data class Success<T>(val data: T?): PPDUiState<T>()
    data class Error(val message:String?): PPDUiState<Nothing>()
    data object Loading: PPDUiState<Nothing>()
    data object None: PPDUiState<Nothing>() {
        override fun toString(): String {
            return "None"
        }
    }
}

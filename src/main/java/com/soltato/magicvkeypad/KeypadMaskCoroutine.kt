/*
 * Waits one second, rebuilds the shared mask string with one ● per element of the transformed key
 * bytes, and publishes it. It then copies the view model's state into its result and passes that
 * result to a single receiver.
 */
package com.soltato.magicvkeypad

import androidx.lifecycle.MutableLiveData
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class KeypadMaskCoroutine(
    private val maskText: Ref.ObjectRef<String>,
    private val keyBytes: ByteArray,
    private val maskLiveData: MutableLiveData<String>,
    private val viewModel: MagicVKeypadViewModel,
) {
    // After a short delay, shows one mask dot per entered byte and reports the result
    suspend fun run(coroutineScope: CoroutineScope) {
        delay(1000)
        // The mask is reset first so that the dots are not appended to an earlier mask held in the
        // shared reference.
        maskText.element = ""
        for (i in KeypadCipher.instance.transform(keyBytes, false).indices) {
            maskText.element = "${maskText.element}●"
        }
        maskLiveData.value = maskText.element
        viewModel.copyToResult(
            viewModel.encryptedLiveData,
            viewModel.maskedData,
        )
        // The click listener takes precedence, and the callback runs only when no listener is set,
        // so at most one receiver gets the result.
        if (viewModel.clickListener != null) {
            viewModel.clickListener?.onMagicVKeypadClick(viewModel.result)
        } else {
            if (viewModel.resultCallback != null) {
                viewModel.resultCallback?.invoke(viewModel.result)
            }
        }
    }
}

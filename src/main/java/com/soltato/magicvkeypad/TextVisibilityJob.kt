/*
 * Mirrors the masked input into the keypad title and subtitle, and shows the confirm buttons only
 * while there is text. Observation follows the lifecycle of the context, which must be a
 * LifecycleOwner or the cast throws.
 */
package com.soltato.magicvkeypad

import android.view.View
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope

class TextVisibilityJob(
    private val keypad: KeypadController

){
    suspend fun runWith(scope: CoroutineScope) {
        keypad.keypadPresenter.maskedData.observe(keypad.context as LifecycleOwner) { data ->
            updateTexts(keypad, data)
        }
    }

    /**
     * Title and subtitle receive the same data. Each button's visibility follows the text its view
     * holds after assignment, not the data itself.
     */
    private fun updateTexts(keypad: KeypadController, data: String?) {
        keypad.keypadTitle.text = data
        if(keypad.keypadTitle.text.isNotEmpty()){
            keypad.confirmButton.visibility = View.VISIBLE
        }else{
            keypad.confirmButton.visibility = View.GONE
        }

        keypad.keypadSubtitle.text = data
        if(keypad.keypadSubtitle.text.isNotEmpty()){
            keypad.confirmRowButton.visibility = View.VISIBLE
        }else{
            keypad.confirmRowButton.visibility = View.GONE
        }
    }
}

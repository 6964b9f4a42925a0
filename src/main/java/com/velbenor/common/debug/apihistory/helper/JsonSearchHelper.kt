/*
 * Drives a search UI made of a TextInputLayout and a PrevNextButtonView. Both views are hidden at
 * construction, and the input box is shown or hidden on request. The navigation button is visible
 * only while matches exist, and the current "position / total" is written as helper text. Both
 * views are held weakly, so every call does nothing once a view has been collected.
 */
package com.velbenor.common.debug.apihistory.helper

import android.animation.LayoutTransition
import android.view.View

import com.velbenor.common.debug.apihistory.view.PrevNextButtonView
import com.google.android.material.textfield.TextInputLayout

import java.lang.ref.WeakReference

class JsonSearchHelper(
    textInputLayout: TextInputLayout,
    buttonView: PrevNextButtonView
) {
    private var matchingCnt = 0
    private val weakRefInputLayout = WeakReference(textInputLayout)
    private val weakRefButtonView = WeakReference(buttonView)

    init {
        weakRefInputLayout.get()?.visibility = View.GONE
        // The LayoutTransition animates changes among the input layout's children.
        weakRefInputLayout.get()?.layoutTransition = LayoutTransition()
        weakRefButtonView.get()?.visibility = View.GONE
    }

    private fun hideSearchButton() {
        weakRefButtonView.get()?.visibility = View.GONE
    }

    private fun showSearchButton() {
        weakRefButtonView.get()?.visibility = View.VISIBLE
    }

    // Input Layout
    fun hideSearchBox(endAction: Runnable) {
        weakRefInputLayout.get()?.apply {
            visibility = View.GONE
            // endAction runs on the next animation frame after the visibility change; if the
            // layout is already gone, it is never run.
            postOnAnimation(endAction)
        }

        hideSearchButton()
    }

    fun showSearchBox(endAction: Runnable) {
        weakRefInputLayout.get()?.apply {
            // Helper text is switched off so that a position from an earlier search is not shown.
            isHelperTextEnabled = false
            this.visibility = View.VISIBLE
            this.requestFocus()
            this.postOnAnimation(endAction)
        }
    }

    // Search Button
    fun setMatchingCount(count: Int) {
        weakRefInputLayout.get()?.isHelperTextEnabled = false
        this.matchingCnt = count

        val shouldVisible = count > 0
        val isVisible = weakRefButtonView.get()?.visibility == View.VISIBLE
        // Visibility changes only when it differs from the wanted state; for example, count 3 with
        // the button already visible does nothing.
        if (isVisible != shouldVisible) {
            if (shouldVisible) {
                showSearchButton()
            } else {
                hideSearchButton()
            }
        }
    }

    fun updateCurrentPosition(pos: Int) {
        weakRefInputLayout.get()?.apply {
            // Uses the total from the last setMatchingCount call; pos 2 after count 5 shows "2 /
            // 5", with pos shown exactly as given.
            this.helperText = "$pos / $matchingCnt"
        }
    }
}

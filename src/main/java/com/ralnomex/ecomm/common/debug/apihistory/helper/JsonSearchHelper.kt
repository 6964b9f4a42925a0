/*
 * Drives a search box (a TextInputLayout) and a prev/next button view, which it holds only weakly,
 * so each call becomes a no-op once a view has been collected. Construction hides both views.
 * showSearchBox and hideSearchBox toggle the box and post a callback for the next animation frame.
 * setMatchingCount stores the number of hits and shows the buttons only while there is at least
 * one. updateCurrentPosition writes "position / count" as helper text, so it reads whatever count
 * setMatchingCount stored last.
 */
package com.ralnomex.ecomm.common.debug.apihistory.helper

import android.animation.LayoutTransition
import android.view.View
import com.ralnomex.ecomm.common.debug.apihistory.view.PrevNextButtonView
import com.google.android.material.textfield.TextInputLayout
import java.lang.ref.WeakReference

class JsonSearchHelper(
        textInputLayout: TextInputLayout,
        buttonView: PrevNextButtonView
) {
    private val weakRefInputLayout: WeakReference<TextInputLayout>
    private val weakRefButtonView: WeakReference<PrevNextButtonView>
    /**
     * Denominator of the "position / count" helper text; starts at 0 until setMatchingCount is
     * called.
     */
    private var matchingCnt = 0

    // =============================================================================================
    // View Control
    // =============================================================================================
    private fun hideButtonView() {
        weakRefButtonView.get()?.visibility = View.GONE
    }

    private fun showButtonView() {
        weakRefButtonView.get()?.visibility = View.VISIBLE
    }

    fun hideSearchBox(endAction: Runnable) {
        weakRefInputLayout.get()?.run {
            visibility = View.GONE
            // endAction runs on the next animation frame after the box is hidden; if the layout
            // has been collected, it is never posted.
            postOnAnimation(endAction)
        }
        hideButtonView()
    }

    fun setMatchingCount(matchingCnt: Int) {
        weakRefInputLayout.get()?.isHelperTextEnabled = false
        this.matchingCnt = matchingCnt
        val hasMatchingCnt = matchingCnt > 0
        // A collected button view yields null here, which counts as not visible.
        val isButtonVisible = weakRefButtonView.get()?.visibility == View.VISIBLE
        // Visibility changes only on a mismatch: a count of 3 with the buttons gone shows them,
        // and a count of 0 while they are visible hides them.
        if (isButtonVisible != hasMatchingCnt) {
            if (hasMatchingCnt) {
                showButtonView()
            } else {
                hideButtonView()
            }
        }
    }

    fun showSearchBox(endAction: Runnable) {
        weakRefInputLayout.get()?.run {
            isHelperTextEnabled = false
            visibility = View.VISIBLE
            requestFocus()
            postOnAnimation(endAction)
        }
    }

    fun updateCurrentPosition(position: Int) {
        // For example, position 2 after setMatchingCount(5) shows "2 / 5".
        weakRefInputLayout.get()?.helperText = "$position / $matchingCnt"
    }

    init {
        weakRefInputLayout = WeakReference(textInputLayout)
        weakRefButtonView = WeakReference(buttonView)
        weakRefInputLayout.get()?.visibility = View.GONE
        // A LayoutTransition animates layout changes among the layout's children, such as the
        // helper text being turned on and off.
        weakRefInputLayout.get()?.setLayoutTransition(LayoutTransition())
        weakRefButtonView.get()?.visibility = View.GONE
    }
}

/*
 * Lets a page show or hide a transparent progress bar on the given View.
 */
package com.velbenor.cjmall.main.interfaces

import android.view.View

interface PageProgress {
    fun hideProgressbarTransparent(context: View)
    fun showProgressbarTransparent(context: View)
}

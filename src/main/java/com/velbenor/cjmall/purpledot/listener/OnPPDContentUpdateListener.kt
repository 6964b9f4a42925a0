/*
 * Callback contract asking a listener to refresh its content, optionally forcing it.
 */
package com.velbenor.cjmall.purpledot.listener

interface OnPPDContentUpdateListener {
    fun onUpdateContent(forceUpdate: Boolean)
}

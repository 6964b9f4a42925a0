/*
 * Bodiless callbacks; implementers define each one, including how to handle a null type.
 */
package com.velbenor.cjmall.purpledot.fragment.player

interface PPDPlayerDetailPageHandler {
    fun showSoundBtn(type: String?)
    fun moveToNextPage()
    fun onPageCreatedCallBack()
}

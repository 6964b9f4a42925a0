/*
 * Shared base for best-deal modules. Subclasses assign countDownTag and itemInfoView, and these
 * methods fill those views and toggle the countdown tag, each doing nothing while its view is
 * null.
 */
package com.velbenor.cjmall.deal.common.best.view

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.module.model.ItemInfo
import com.velbenor.cjmall.module.model.TagFlagInfo
import com.velbenor.cjmall.module.view.BaseModule
import com.velbenor.cjmall.module.view.CommonItemInfoType04

open class DMDLBestDealModule : BaseModule {
    /**
     * Initialised after the BaseModule constructor, so context is available. The 17dp value
     * becomes the image's top margin when the tag shows.
     */
    private val tagTopMargin: Int = ConvertUtil.dpToPixel(context, 17)

    open var countDownTag: DMDLBestDealTimerTagView? = null
    open var itemInfoView: CommonItemInfoType04? = null

    constructor(context: Context) : super(context)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startTimer()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopTimer()
    }

    fun setItemInfo(itemInfo: ItemInfo?, tagFlagInfo: TagFlagInfo?) {
        itemInfoView?.apply {
            setData(itemInfo, tagFlagInfo, null)
            showBrandName(false)
        }
    }

    fun startTimer() {
        countDownTag?.start()
    }

    fun stopTimer() {
        countDownTag?.stop()
    }

    fun setCountDownTag(remTmDispYn: String?, contentEndDtm: Long?, view: View?) {
        // The tag shows only when an end time exists, the flag is exactly "Y" and the end is still
        // ahead of device time. An end time of 0 or one in the past hides it.
        if (contentEndDtm != null &&
            TextUtils.equals(remTmDispYn, "Y") &&
            contentEndDtm > System.currentTimeMillis()
        ) {
            countDownTag?.apply {
                visibility = VISIBLE
                setData(contentEndDtm)
            }
            val params = view?.layoutParams as? ViewGroup.MarginLayoutParams
            params?.setMargins(0, tagTopMargin, 0, 0)
            // Reassigning layoutParams after changing them makes the view request a new layout.
            // The margins apply only when the params are MarginLayoutParams.
            view?.layoutParams = params
        } else {
            countDownTag?.visibility = GONE
            val params = view?.layoutParams as? ViewGroup.MarginLayoutParams
            params?.setMargins(0, 0, 0, 0)
            view?.layoutParams = params
        }
    }
}

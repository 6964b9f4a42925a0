/*
 * Decides whether and how a product's top-left tag image appears, using only the first entry of
 * the tag list. Any missing view input, list, entry or code ends early, and a missing list, entry
 * or code also hides the image. Otherwise the entry's class code picks a fixed drawable, a
 * drawable looked up by tag value, or an image loaded from a URL. Any exception is logged and
 * hides the image.
 */
package com.velbenor.cjmall.common.manager

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.velbenor.AppResources
import com.velbenor.cjmall.common.constants.TagFlagConstants
import com.velbenor.cjmall.module.model.TagFlagModel
import com.velbenor.common.lib.imagedownload.ImageLoader
import com.velbenor.common.util.OShoppingLog

/**
 * The context is used only to fetch the default_mo drawable passed along with remote tag images.
 */
class CommonTagFlagManager(val context: Context) {
    val TAG = CommonTagFlagManager::class.simpleName

    /**
     * 좌상단 태그 관련 처리
     */
    fun setProductLeftTopTag(
        leftTopIv: ImageView?,
        leftTopTagList: ArrayList<TagFlagModel.LeftTagFlagTuple>?
    ) {
        // With no view there is nothing to show or hide, so this returns before any logging.
        if (leftTopIv == null) {
            return
        }

        try {
            // Entries after index 0 are never read, so only the first tag can be shown.
            if (leftTopTagList == null || leftTopTagList.size == 0) {
                leftTopIv.visibility = View.GONE
                return
            }

            val tag = leftTopTagList[0] ?: run {
                leftTopIv.visibility = View.GONE
                return
            }

            val code = tag.tagFlagClsCd?.code ?: run {
                leftTopIv.visibility = View.GONE
                return
            }

            if (TextUtils.isEmpty(code)) {
                leftTopIv.visibility = View.GONE
                return
            }

            OShoppingLog.DEBUG_LOG(TAG, "setProductLeftTag() code : $code")

            // 이미지 뷰를 보여준다.
            leftTopIv.visibility = View.VISIBLE

            // A code other than 001, 002 or 003 leaves the view visible with whatever image it
            // already held.
            when (tag.tagFlagClsCd?.code) {
                "001" -> {
                    // 타임딜 태그
                    leftTopIv.setImageResource(AppResources.drawable.time_deal_tv)
                }
                "002" -> {
                    // 텍스트 태그
                    if (TextUtils.isEmpty(tag.tagFlagVal)) {
                        leftTopIv.visibility = View.GONE
                        return
                    }

                    // A tagFlagVal missing from TAG_MAP_IMAGE makes the !! throw, so the catch
                    // below logs it and hides the view.
                    leftTopIv.setImageResource(TagFlagConstants.TAG_MAP_IMAGE[tag.tagFlagVal]!!)
                }
                "003" -> {
                    // 이미지 태그
                    if (TextUtils.isEmpty(tag.imgFileUrl)) {
                        return
                    }

                    // 이미지를 불러온다.
                    leftTopIv.visibility = View.VISIBLE

                    // The URL and the default_mo drawable are handed to ImageLoader together, and
                    // this method does not wait for the image to arrive.
                    ImageLoader.loadImage(
                        leftTopIv,
                        tag.imgFileUrl,
                        ContextCompat.getDrawable(context, AppResources.drawable.default_mo)!!
                    )
                }
            }
        } catch (e: Exception) {
            OShoppingLog.e(TAG, "setProductLeftTag", e)
            leftTopIv.visibility = View.GONE
        }
    }

    fun setProductLeftBottomTag(
        leftBottomIv: ImageView?,
        leftBottomTagList: ArrayList<TagFlagModel.LeftTagFlagTuple>?
    ) {
    }
}

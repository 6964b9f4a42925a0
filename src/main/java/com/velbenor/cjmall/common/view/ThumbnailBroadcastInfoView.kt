/*
 * Shows a broadcast thumbnail with two lines of text. The layout is inflated through data binding
 * and attached to this view, and item data is then forwarded to the thumbnail and strings to the
 * two text views.
 */
package com.velbenor.cjmall.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import com.velbenor.R
import com.velbenor.cjmall.module.model.CommonItemImageInfo
import com.velbenor.cjmall.module.model.TagFlagInfo
import com.velbenor.cjmall.module.view.CommonItemImage

import app.databinding.ThumbnailBroadcastInfoBinding

class ThumbnailBroadcastInfoView : ConstraintLayout {

    /**
     * Set by whichever constructor runs; each one inflates the same layout into this view.
     */
    private val binding: ThumbnailBroadcastInfoBinding

    constructor(context: Context) : super(context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_thumbnail_broadcast_info, this, true)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_thumbnail_broadcast_info, this, true)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_thumbnail_broadcast_info, this, true)
    }

    fun setData(itemInfo: CommonItemImageInfo, tagFlagInfo: TagFlagInfo?, type: CommonItemImage.Type?, view: View?, listener: View.OnClickListener? = null) {
        // The thumbnail gets no listener here. A non-null listener is attached afterwards as its
        // image click listener, and a null one sets nothing.
        binding.thumbnail.setData(itemInfo, tagFlagInfo, type, view, null)

        listener?.let {
            binding.thumbnail.setImageClickListener(it)
        }
    }

    fun setText(scheduleText: String, timeText: String) {
        binding.apply {
            // scheduleText goes to titleText and timeText to broadcastText.
            titleText.text = scheduleText
            broadcastText.text = timeText
        }
    }
}

/*
 * Shows a horizontal row of benefit flags in a RecyclerView. Each item is built in code as a
 * LinearLayout holding a small round dot followed by either an image or a text label.
 * getItemViewType picks the image layout when a flag's favrTpCd is in imageFlagList, and the text
 * layout otherwise. onCreateViewHolder builds the matching holder, and onBindViewHolder fills it
 * and hides the dot on the first item, so dots appear only between flags.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd10.view.component.benefitflag

import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.velbenor.AppResources
import com.velbenor.cjmall.extention.toPx
import com.velbenor.cjmall.extention.setRoundView
import com.velbenor.cjmall.extention.setStyle
import com.velbenor.cjmall.main.component.module.uimodel.module.mbrd.MBRD10AMLCBenefitFlag
import com.velbenor.common.lib.image.ImageLoadBuilder

class MBRD10MLCBenefitFlagAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Both the list and its entries may be null. A null list counts as zero items.
     */
    private var flagList: List<MBRD10AMLCBenefitFlag?>? = null

    companion object {
        private const val TOMORROW_ONE = "TOMORROW_ONE"
        private const val TODAY_ONE = "TODAY_ONE"
        /**
         * getItemViewType checks codes against this list, but the drawable for each code comes
         * from ImageFlagViewHolder.bind. A code added here without a branch there maps to null and
         * loads nothing.
         */
        private val imageFlagList = listOf(TOMORROW_ONE, TODAY_ONE)

        private const val IMAGE_TYPE = 1
        private const val TEXT_TYPE = 2
        private const val DOT_TYPE = 3
    }

    override fun getItemCount(): Int {
        return flagList?.size ?: 0
    }

    override fun getItemViewType(position: Int): Int {
        // A null entry or a null code falls through to TEXT_TYPE, so it binds as a text item.
        val favrTpCode = flagList?.get(position)?.favrTpCd
        return when (favrTpCode) {
            in imageFlagList -> IMAGE_TYPE
            else -> TEXT_TYPE
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ImageFlagViewHolder -> {
                holder.bind(flagList?.get(position))
                // Holders are recycled, so the dot visibility is set on every bind. For three
                // flags, positions 0, 1 and 2 give the dot hidden, shown and shown.
                holder.setDotVisibility(position != 0)
            }
            is TextFlagViewHolder -> {
                holder.bind(flagList?.get(position))
                holder.setDotVisibility(position != 0)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The row wraps its content and centres the dot and the flag vertically.
        val item = LinearLayout(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
        }
        // Each holder gets its own dot: a 2dp square with 3dp margins on both sides, coloured
        // through its foreground and rounded with a 2dp radius. It is added before the content, so
        // it sits at the start.
        val dot = View(parent.context).apply {
            layoutParams = ViewGroup.MarginLayoutParams(2.toPx().toInt(), 2.toPx().toInt()).apply {
                marginStart = 3.toPx().toInt()
                marginEnd = 3.toPx().toInt()
            }
            foreground = ColorDrawable(ContextCompat.getColor(context, AppResources.color.color2_11))
            setRoundView(2.toPx())
        }
        return when(viewType) {
            IMAGE_TYPE -> {
                val imageView = ImageView(parent.context).apply {
                    // The image gets a fixed 56 by 13 dp slot, whatever the drawable's own size.
                    layoutParams = LinearLayout.LayoutParams(56.toPx().toInt(), 13.toPx().toInt())
                }
                item.addView(dot)
                item.addView(imageView)
                ImageFlagViewHolder(item, dot, imageView)
            }
            else -> {
                val textView = TextView(parent.context).apply {
                    layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    // Turning off font padding trims the text's extra top and bottom space, so its
                    // height follows the glyphs.
                    includeFontPadding = false
                    setStyle(AppResources.style.t1sb, context.getColor(AppResources.color.color1_1))
                    gravity = Gravity.CENTER
                }
                item.addView(dot)
                item.addView(textView)
                TextFlagViewHolder(item, dot, textView)
            }
        }
    }

    fun setData(flags: List<MBRD10AMLCBenefitFlag?>?) {
        flagList = flags
        // The whole list is rebound, with no diffing between the old and new data.
        notifyDataSetChanged()
    }

    class ImageFlagViewHolder(item: LinearLayout, val dot: View, val imageView: ImageView) :
        RecyclerView.ViewHolder(item) {

        fun bind(flag: MBRD10AMLCBenefitFlag?) {
            val resourceId = when(flag?.favrTpCd) {
                TOMORROW_ONE -> AppResources.drawable.baro_tomorrow
                TODAY_ONE -> AppResources.drawable.baro_today
                else -> null
            }

            if (resourceId != null) {
                ImageLoadBuilder.getInstance(imageView).setResId(resourceId).load()
            }
        }

        fun setDotVisibility(isVisible: Boolean) {
            dot.visibility = if (isVisible) View.VISIBLE else View.GONE
        }
    }

    class TextFlagViewHolder(item: LinearLayout, val dot: View, val textView: TextView) :
        RecyclerView.ViewHolder(item) {

        fun bind(flag: MBRD10AMLCBenefitFlag?) {
            // Falling back to an empty string clears any text left by a recycled holder when the
            // entry or its favrVal is null.
            textView.text = flag?.favrVal ?: ""
        }

        fun setDotVisibility(isVisible: Boolean) {
            dot.visibility = if (isVisible) View.VISIBLE else View.GONE
        }
    }
}

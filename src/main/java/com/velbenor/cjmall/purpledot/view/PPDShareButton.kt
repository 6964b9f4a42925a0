/*
 * Builds a share button entirely in code, with an icon above a label and both centred
 * horizontally. setData stores the share URL, content entity and GA model, and seeds the visible
 * count from the entity. Each tap runs the caller's listener, raises the count shown in the label,
 * then opens a share dialog. The contentShareDialog reference guards against a second dialog and
 * is cleared by the dialog's own listener. setOnClickListener is overridden, so callers add to the
 * built-in tap handling instead of replacing it.
 */
package com.velbenor.cjmall.purpledot.view

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.velbenor.AppResources
import com.velbenor.cjmall.common.analytics.ga.model.GABaseModel
import com.velbenor.cjmall.common.view.dialog.ShareDialogFragment
import com.velbenor.cjmall.domain.purpledot.entity.PPDContentDetailEntity
import com.velbenor.cjmall.extention.findFragmentOrNull
import com.velbenor.cjmall.extention.getSafeOnClickListener
import com.velbenor.cjmall.extention.toPx
import com.velbenor.common.lib.image.ImageThumbor
import com.velbenor.log.purpledot.PPDLogProvider
import com.velbenor.log.purpledot.model.GAModelPPDCommon
import java.text.DecimalFormat

/**
 * 퍼플닷 -> 콘텐츠 상세 -> 공유하기 버튼
 * */
class PPDShareButton @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = -1,
) : ConstraintLayout(context, attributeSet, defStyle) {
    /**
     * Holds the caller's listener, which the internal handler calls on each tap.
     */
    private var onClickListener: OnClickListener? = null
    private val iconView = ImageView(context).apply {
        id = generateViewId()
        setImageResource(AppResources.drawable.common_ic_new_share)
        setColorFilter(
            ContextCompat.getColor(context, AppResources.color.color2_1),
            PorterDuff.Mode.SRC_IN
        )
    }
    private val textView = TextView(context).apply {
        id = generateViewId()
        text = context.getString(AppResources.string.share)
        setTextAppearance(AppResources.style.t20sb)
        setTextColor(ContextCompat.getColor(context, AppResources.color.color2_1))
        includeFontPadding = false
        layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Non-null while a dialog has been created and not yet cleared by its listener.
     */
    private var contentShareDialog: ShareDialogFragment? = null
    private var shareUrl: String = ""
    private var shareCount: Int = 0
    private var entity: PPDContentDetailEntity? = null
    private var logGA: GABaseModel<*>? = null

    init {
        addView(iconView)
        addView(textView)

        iconView.layoutParams = ConstraintLayout.LayoutParams(28.toPx().toInt(), 28.toPx().toInt()).apply {
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
        }

        textView.layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            topToBottom = iconView.id
            startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
        }

        // Calls super directly, because this class's own setOnClickListener only stores the
        // listener.
        super.setOnClickListener(
            getSafeOnClickListener {
                // Order on a tap: caller's listener, then the count update, then the dialog.
                onClickListener?.onClick(it)
                increaseCount()
                onClickedShareContent()
            }
        )
    }

    /**
     * Returns the common GA model only when the enclosing fragment implements PPDLogProvider;
     * otherwise null.
     */
    private fun getComponentModel(): GAModelPPDCommon? {
        val parentFragment = findFragmentOrNull()
        return (parentFragment as? PPDLogProvider)?.getCommonModel()
    }

    /**
     * Examples: 0 gives the share label; 532 gives "532"; 4580 gives "4" plus the thousand suffix,
     * because integer division drops the 580; 12345 gives 1.2345, formatted as "1.2" plus the
     * ten-thousand suffix.
     */
    private fun getVisibleCountStr(count: Int): String {
        return when {
            count == 0 -> context.getString(AppResources.string.share)
            count in 1..999 -> count.toString()
            count in 1000..9999 -> String.format(
                "%d${context.getString(AppResources.string.number_thousand)}", count / 1000
            )
            else -> DecimalFormat("0.#").format((count / 10000f)) + context.getString(AppResources.string.number_ten_thousand)
        }
    }

    private fun increaseCount() {
        // The count changes only in this view's state and label.
        shareCount++
        textView.text = getVisibleCountStr(shareCount)
    }

    private fun onClickedShareContent() {
        // Ignores taps while a dialog reference is held.
        if (contentShareDialog != null) return

        // 썸네일 URL
        val thumbnailUrl = entity?.mediaList?.firstOrNull()?.let {
            // For video, the first media item's thumbnailUrl is used; for any other type, its
            // mediaUrl.
            if (it.mediaType == "video") it.thumbnailUrl else it.mediaUrl
        }

        // 플랫폼 정보 (instagram, youtube)
        val mediaType = entity?.platformType
        // Only instagram and youtube platforms get the Thumbor URL; a null thumbnail URL is passed
        // as "".
        val isSquare = arrayOf("instagram", "youtube").any {it == mediaType }
        val thumbnail =  if (isSquare) {
            ImageThumbor.applyTumbor(thumbnailUrl ?: "",true)
        } else {
            thumbnailUrl
        }

        // 본문 첫 줄
        val title = entity?.contsCnts?.lineSequence()?.firstOrNull() ?: ""

        // The fixed banner URL is used only when no thumbnail was derived. If newInstance returns
        // null, the reference stays null.
        contentShareDialog = ShareDialogFragment.newInstance(
            shareUrl, title,
            thumbnail ?: "https://thumb.shop.example/unsafe/776x0/cloud-image.shop.example/public/confirm/contents/design/banner/pro_banner/SNS_kakao_purpledot.png",
            true, null
        )?.apply {
            setListener {
                // Clearing the reference lets a later tap open a new dialog.
                contentShareDialog = null
            }
        }
        // Shows the dialog only when an enclosing fragment is found. logGA is changed in place to
        // set the module code and description before it is passed.
        findFragmentOrNull()?.parentFragmentManager?.let { manager -> contentShareDialog?.show(manager, logGA?.apply {
                 mModuleCode = "List"
                 mModuleDesc = "공유하기레이어"
            })
        }
    }

    fun setData(
        shareUrl: String,
        entity: PPDContentDetailEntity?,
        logGA: GABaseModel<*>? = null,
    ) {
        this.shareUrl = shareUrl
        // A null or non-numeric sharCnt gives 0.
        shareCount = entity?.sharCnt?.toIntOrNull() ?: 0
        this.entity = entity
        this.logGA = logGA
        textView.text = getVisibleCountStr(shareCount)
    }

    /**
     * A null listener only removes the caller's listener; the internal share handling stays in
     * place.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        this.onClickListener = listener
    }
}

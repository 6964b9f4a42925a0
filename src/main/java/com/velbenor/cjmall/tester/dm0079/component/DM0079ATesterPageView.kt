/*
 * Shows one tester promotion card and keeps its remaining-time text current. setData stores the
 * entity, listener and timer view model and fills the footer. Attaching to a window subscribes to
 * the timer's countingTime, and detaching unsubscribes. Each tick recomputes the time left until
 * the promotion ends and asks the listener to drop the entry once it is under one second or cannot
 * be formatted. The view model is only observed on attach, so setData has to run before the view
 * is attached.
 */
package com.velbenor.cjmall.tester.dm0079.component

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewTreeLifecycleOwner

import com.velbenor.AppResources
import com.velbenor.cjmall.common.constants.LiveLogConstants
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.tester.dm0079.DM0079ATesterListener
import com.velbenor.cjmall.tester.dm0079.data.DM0079AItemEntity
import com.velbenor.cjmall.tester.dm0079.log.LogDM0079ATester
import com.velbenor.common.lib.imagedownload.ImageLoader
import com.velbenor.common.timer.TimerViewModel

import app.databinding.TesterItemBinding

/**
 * Tester Page View
 *
 */
class DM0079ATesterPageView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var logGA: LogDM0079ATester

    companion object {
        private const val IMAGE_RADIUS_DP = 2f
    }

    private val binding: TesterItemBinding
    private var entity: DM0079AItemEntity? = null
    private var listener: DM0079ATesterListener? = null
    private var timerViewModel: TimerViewModel? = null
    /**
     * The observer is kept in a field so that the exact same instance can be removed in
     * onDetachedFromWindow.
     */
    private val countingTimeObserver = Observer<Long> { countingTime ->
        setDdayAndTime(countingTime)
    }

    init {
        // The layout is inflated with attach set to true, so its root becomes a child of this
        // ConstraintLayout.
        binding = DataBindingUtil.inflate<TesterItemBinding>(
                LayoutInflater.from(context),
                AppResources.layout.module_dm0079a_tester_item_view,
                this, true)
        logGA = LogDM0079ATester()
        // Match-parent sizing makes each page fill the whole pager.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        // SRC_IN keeps the badge image's shape and alpha but replaces every visible pixel with the
        // color.
        binding.badgeImage.setColorFilter(ContextCompat.getColor(context, AppResources.color.color2_1), PorterDuff.Mode.SRC_IN)
    }

    private fun observeViewModel() {
        this.let {
            // Nothing is observed if the view tree has no lifecycle owner or the timer view model
            // is null. Ticks then stop delivering when that owner is destroyed.
            ViewTreeLifecycleOwner.get(it)?.run {
                timerViewModel?.countingTime?.observe(this, countingTimeObserver)
            }
        }
    }

    private fun setDdayAndTime(countingTime: Long) {
        val endDt = entity?.contentsApiTuple?.promEndDt
        // countingTime is treated as the current time on the same millisecond scale as the parsed
        // end date. For example, an end of 1,000,000 and a countingTime of 999,500 leave 500,
        // which is under 1000, so the entry is removed.
        val countingTimeForEnd = ConvertUtil.getStringDateWithTimeZoneToLongTime(endDt, "yyyy-MM-dd'T'HH:mm:ss") - countingTime
        if (countingTimeForEnd < 1000) {
            listener?.removeItem(entity)
            return
        }

        val ddayAndTime = ConvertUtil.getMsToDDayAndTimeString(countingTimeForEnd)
        // A null result from the formatter also removes the entry rather than leaving stale text.
        if (ddayAndTime == null) {
            listener?.removeItem(entity)
            return
        }

        // The formatter's first string goes to priceText and the second to subtitleText.
        binding.priceText.text = ddayAndTime[0]
        binding.subtitleText.text = ddayAndTime[1]
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        observeViewModel()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // This unsubscribes on detach, so recycled or off-screen pages stop reacting to ticks.
        timerViewModel?.countingTime?.removeObserver(countingTimeObserver)
    }

    /**
     * 데이터 설정
     */
    fun setData(entity: DM0079AItemEntity?, listener: DM0079ATesterListener?, timerViewModel: TimerViewModel?) {
        // These are stored before the footer is filled, so the next timer tick already uses the
        // new entity.
        this.entity = entity
        this.listener = listener
        this.timerViewModel = timerViewModel

        // When the tuple is missing, only the footer is hidden. The texts and image from any
        // earlier binding are left as they were.
        if (entity?.contentsApiTuple == null) {
            binding.footerLayout.visibility = View.GONE
        } else {
            binding.footerLayout.visibility = View.VISIBLE
            // A click first sends the GA log, then opens the promotion's link. The app path passed
            // with it is built from homeTabId.
            binding.footerLayout.setOnClickListener {
                // GA logging
                logGA.sendExhibitionDetailGAModel(
                        entity.contentsApiTuple.ttExhiId,
                        entity.contentsApiTuple.promNm,
                        entity.moduleApiTuple,
                        entity.homeTabId,
                        entity.contentsApiTuple.contDpSeq
                )
                NavigationUtil.gotoWebViewActivity(
                        context,
                        entity.contentsApiTuple.applyLinkUrl,
                        String.format(LiveLogConstants.APP_PATH_HOME_TAB, entity.homeTabId)
                    )
            }
            binding.cardLayout.setCornerRadiusDp(IMAGE_RADIUS_DP)

            // A null image URL becomes an empty string, and the default_mo drawable is passed as
            // the fallback.
            ImageLoader.loadImage(
                binding.iconImage,
                entity.contentsApiTuple.itemImgUrl ?: "",
                AppResources.drawable.default_mo
            )

            binding.labelText.text = entity.contentsApiTuple.promNm

            // Both counts are comma-grouped before being inserted into their localized format
            // strings.
            binding.countText.text = String.format(context.getString(AppResources.string.tester_recruiting_number), ConvertUtil.getCommaString(entity.contentsApiTuple.recruitingNumber))

            binding.titleText.text = String.format(context.getString(AppResources.string.tester_applying_number), ConvertUtil.getCommaString(entity.contentsApiTuple.applyingNumber))
        }
    }
}

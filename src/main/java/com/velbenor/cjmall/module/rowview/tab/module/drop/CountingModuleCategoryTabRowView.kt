/*
 * Renders one category tab that shows an image, a title, or both, chosen by the row model's
 * tabType, and for counting rows replaces the title with a sale-window label. setData stores the
 * item, feeds the binding and sets visibility, then stops any running countdown before computing
 * the label, so a reused view does not keep ticking for a previous item. setKeyTypeText picks
 * BEFORE, SALE or END from getSaleStatus. Only a SALE window that starts today with remaining time
 * enabled starts a one-second RxJava interval, which calls setCountingInfo until the end time
 * passes or the view detaches. Attach recomputes the label and detach stops the timer.
 */
package com.velbenor.cjmall.module.rowview.tab.module.drop

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import app.databinding.CountingTabRowViewBinding
import com.velbenor.R
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.module.rowview.tab.BaseModuleCategoryTabRowView
import com.velbenor.cjmall.module.rowview.tab.BaseModuleCategoryTabView
import com.velbenor.cjmall.module.rowview.tab.model.TabModel
import com.velbenor.cjmall.module.view.CountingModuleA
import com.velbenor.common.util.OShoppingLog
import com.velbenor.common.util.OShoppingLog.DEBUG_LOG
import rx.android.schedulers.AndroidSchedulers
import rx.Observable
import rx.Subscription
import java.util.Calendar
import java.util.concurrent.TimeUnit

/**
 * 카운팅 + 키워드 정렬 예약형 카테고리탭 - 카운팅 카테고리탭
 */
class CountingModuleCategoryTabRowView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseModuleCategoryTabRowView(context, attrs, defStyleAttr) {

    companion object {

        val TAG: String = CountingModuleCategoryTabRowView::class.java.simpleName

        private const val Y = "Y"

        private const val TRUE = "true"

        @JvmStatic
        fun isDropModule(item: TabModel.TabRowModel?) =
            item?.let {
                item is TabModel.CountingModuleTabRowModel
            } ?: false
    }

    /**
     * Holds the running countdown subscription; non-null means a timer is active, which
     * startInterval checks so it never starts a second one.
     */
    private var interval: Subscription? = null

    val binding = DataBindingUtil.inflate<CountingTabRowViewBinding>(
        LayoutInflater.from(context), R.layout.module_count_category_tab_row_view, this, true
    )

    var listener: BaseModuleCategoryTabView.OnClickTab? = null

    var item: TabModel.TabRowModel? = null

    var allTabModel: TabModel? = null

    override fun setData(
        item: TabModel.TabRowModel?,
        allTabModel: TabModel?,
        listener: BaseModuleCategoryTabView.OnClickTab?
    ) {
        this.listener = listener
        this.allTabModel = allTabModel
        this.item = item
        binding.setTabRowView(this)
        binding.tabRowModel = item
        binding.tabModel = allTabModel

        // A null item or a null tabType falls to the else branch, which shows both the container
        // and the count text.
        when (item?.tabType ?: "") {
            "I" -> {
                binding.tabContainer.visibility = VISIBLE
                binding.tabCountText.visibility = GONE
                binding.tabTitleText.visibility = GONE
            }
            "T" -> {
                binding.tabContainer.visibility = GONE
                binding.tabTitleText.visibility = VISIBLE
            }
            else -> {
                binding.tabContainer.visibility = VISIBLE
                binding.tabCountText.visibility = VISIBLE
                binding.tabTitleText.visibility = GONE
            }
        }

        // startInterval returns early while a subscription exists, so the old timer must be
        // cleared first or a reused view would keep counting the previous item's times.
        stopInterval("setData")
        setKeyTypeText(item)
    }

    private fun setKeyTypeText(item: TabModel.TabRowModel?) {
        // Rows that are not counting models show only their keyword, or an empty title when the
        // item or keyword is null.
        val model = item as? TabModel.CountingModuleTabRowModel
        if (model == null) {
            binding.tabTitleText.text = item?.keyword ?: ""
            return
        }
        val startTimeString = model.slStrDtm
        val endTimeString = model.slEndDtm

        // No sale status can be computed without both times, so the title is cleared and no timer
        // starts.
        if (startTimeString.isNullOrEmpty()
            || endTimeString.isNullOrEmpty()) {

            binding.tabTitleText.text = ""
            return
        }
        val startTime = startTimeString.toLong()
        val endTime = endTimeString.toLong()
        // isToday is judged from the start time alone, for both the label wording and the
        // countdown decision.
        val isToday = CommonUtil.isToday(startTimeString.toLong(), context)
        // Remaining time display is on only when the flag is exactly "Y" or "true"; any other
        // value, including null, turns it off.
        val showRemainTime = (model.remTmDispYn == Y || model.remTmDispYn == TRUE)
        val today = context.getString(R.string.today)

        val saleStatus = getSaleStatus(startTime, endTime)

        when (saleStatus) {
            SaleStatus.BEFORE -> {
                // With remaining time on, the label shows the opening hour of day, e.g. a 14:30
                // start gives 14, next to either the today string or a month/day date.
                if (showRemainTime) {
                    val hour =
                        ConvertUtil.getLongToCalendar(startTime).get(Calendar.HOUR_OF_DAY)
                    val dateStr =
                        if (isToday) today else getDayAndMonth(startTime)
                    binding.tabTitleText.text =
                        String.format(context.getString(R.string.open_hour_format), dateStr, hour)

                } else {
                    // Otherwise a same-day start shows the today string followed by the date, and
                    // any other day shows only the date.
                    val text =
                        if (isToday)
                            String.format("%s %s", today, getDayAndMonth(startTime))
                        else
                            getDayAndMonth(startTime)
                    binding.tabTitleText.text = text
                }
            }
            SaleStatus.SALE -> {
                // The live countdown runs only when remaining time is on and the sale started
                // today; every other SALE case shows a static date label.
                if (showRemainTime && isToday) {
                    startInterval(startTime, endTime)
                } else {
                    val text = if (isToday)
                        String.format(
                            "%s %s", context.getString(R.string.today), getDayAndMonth(startTime)
                        )
                    else getDayAndMonth(startTime)
                    binding.tabTitleText.text = text
                }
            }
            SaleStatus.END -> {
                // An ended sale shows the today-ended text only for a same-day start, otherwise
                // just the start date.
                binding.tabTitleText.text = if (isToday) {
                    context.getString(R.string.today_sale_end)
                } else {
                    getDayAndMonth(startTime)
                }
            }
        }
    }

    /**
     * 현재 시간이 시작시간 이전이면 판매 전
     * 현재 시간이 시작시간 이후이면 판매 중
     * 현재 시간이 종료시간 이후이면 판매 종료
     */
    private fun getSaleStatus(startTime: Long, endTime: Long): SaleStatus {
        val currentDate = ConvertUtil.getLongToDate(getCurrentTime())
        val startDate = ConvertUtil.getLongToDate(startTime)
        val endDate = ConvertUtil.getLongToDate(endTime)

        // BEFORE is checked first, and since before and after are strict, a current time exactly
        // equal to either bound gives SALE.
        return when {
            currentDate.before(startDate) -> SaleStatus.BEFORE
            currentDate.after(endDate) -> SaleStatus.END
            else -> SaleStatus.SALE
        }
    }

    private fun getDayAndMonth(time: Long): String {
        val startTime = ConvertUtil.getLongToCalendar(time)

        // Calendar.MONTH is zero-based, so one is added; a March 5 time yields "3/5" with no zero
        // padding.
        return String.format(
            "%d/%d",
            startTime.get(Calendar.MONTH) + 1,
            startTime.get(Calendar.DAY_OF_MONTH)
        )
    }

    /**
     * Stays 0 when allTabModel or its list is null; when the list exists but lacks the item,
     * indexOf gives -1.
     */
    private fun getCurrentPosition(item: TabModel.TabRowModel): Int {
        var position = 0
        allTabModel?.tabList?.let {
            position = it.indexOf(item)
        }
        return position
    }

    /**
     * 현재 시간 구하기
     */
    private fun getCurrentTime(): Long {
        // Every status and countdown check reads the current time through this one call.
        return CountingModuleA.pathCurrentTime(context)
    }

    private fun setCountingInfo(startTime: Long, endTime: Long) {
        val currentTime = getCurrentTime()
        val isToday = CommonUtil.isToday(startTime, context)

        // An endTime of 0 or one already reached ends the countdown: the end label is shown and
        // the timer stops from inside its own tick.
        if (endTime == 0L || endTime <= currentTime) {
            binding.tabTitleText.text = if (isToday) {
                context.getString(R.string.today_sale_end)
            } else {
                getDayAndMonth(startTime)
            }
            stopInterval("startBroadcastInterval || endTime == 0L || endTime <= currentTime")

        } else {
            // The elapsed-time string is split on colons; more than three parts mean a leading day
            // field, which is skipped, e.g. "1:02:03:04" gives 02, 03, 04 while "02:03:04" reads
            // from index 0.
            val countTimeList = ConvertUtil.getElapsedTimeDay(currentTime, endTime, null).split(":")

            val containsDay = countTimeList.size > 3
            val hour = if (containsDay) countTimeList[1] else countTimeList[0]
            val minute = if (containsDay) countTimeList[2] else countTimeList[1]
            val second = if (containsDay) countTimeList[3] else countTimeList[2]

            binding.tabTitleText.text =
                if (isToday) {
                    String.format(
                        "%s %s:%s:%s %s",
                        context.getString(R.string.today), hour, minute, second,
                        context.getString(R.string.exist)
                    )
                } else {
                    String.format("%s %s:%s:%s", getDayAndMonth(startTime), hour, minute, second)
                }
        }
    }

    private fun startInterval(startTime: Long, endTime: Long) {
        // Returns early if a timer is already running, so repeated calls never stack
        // subscriptions; callers must stopInterval first to restart with new times.
        if (interval != null) {
            return
        }
        // Draws the label once before subscribing, so the title is filled right away.
        setCountingInfo(startTime, endTime)
        DEBUG_LOG(TAG, "startCountingInterval()")
        // Emits at once and then every second; observeOn delivers each tick on the main thread,
        // where setCountingInfo updates the view.
        interval = Observable.interval(0, 1, TimeUnit.SECONDS)
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {  }
            .onErrorReturn { e ->
                OShoppingLog.e(TAG, "startBroadcastInterval() onErrorReturn")
                null
            }
            .subscribe(
                    {
                        setCountingInfo(startTime, endTime)
                    },
                    { error ->
                        OShoppingLog.e(TAG, "startCountingInterval() Throwable", error)
                    }
            )
    }

    private fun stopInterval(loc: String) {
        // Returns when no timer exists, so repeated calls do nothing; loc only labels the debug
        // log.
        if (interval == null) {
            return
        }
        DEBUG_LOG(TAG, "stopCountingInterval($loc)")
        interval?.unsubscribe()
        interval = null
    }

    override fun setDivider(isFirst: Boolean, isLast: Boolean, item: TabModel.TabRowModel?) {
        // Chooses margins by tabType with the same null-to-else rule as setData.
        when (item?.tabType ?: "") {
            "T" -> {
                setTextTypeDivider(isFirst, isLast)
            }
            "I" -> {
                setImageTypeDivider(isFirst, isLast)
            }
            else -> {
                setImageTextTypeDivider(isFirst, isLast)
            }
        }
    }

    private fun setTextTypeDivider(isFirst: Boolean, isLast: Boolean) {
        // Margins are converted from dp to pixels: 18dp on the outer edge of the first and last
        // tabs, 4dp between the others.
        val first = ConvertUtil.dpToPixel(context, 18F)
        val second = ConvertUtil.dpToPixel(context, 4F)
        val params =
            binding.tabTitleText.layoutParams as (RelativeLayout.LayoutParams)
        params.leftMargin = if (isFirst) first else second
        params.rightMargin = if (isLast) first else second
        binding.tabTitleText.layoutParams = params
    }

    private fun setImageTypeDivider(isFirst: Boolean, isLast: Boolean) {
        val first = ConvertUtil.dpToPixel(context, 18F)
        val second = ConvertUtil.dpToPixel(context, 8F)
        val params = binding.tabImage.layoutParams as (RelativeLayout.LayoutParams)
        // The image gets no margins of its own; spacing goes on the container, 18dp at outer edges
        // and 8dp elsewhere.
        params.leftMargin = 0
        params.rightMargin = 0

        val params2 = binding.tabContainer.layoutParams as (RelativeLayout.LayoutParams)
        params2.leftMargin = if (isFirst) first else second
        params2.rightMargin = if (isLast) first else second
    }

    private fun setImageTextTypeDivider(isFirst: Boolean, isLast: Boolean) {
        val first = ConvertUtil.dpToPixel(context, 3F)
        val second = ConvertUtil.dpToPixel(context, 15F)
        val params = binding.tabImage.layoutParams as (RelativeLayout.LayoutParams)
        // Here the image carries 15dp on both sides, and the container adds 3dp only at the outer
        // edge of the first or last tab.
        params.leftMargin = second
        params.rightMargin = second

        val params2 = binding.tabContainer.layoutParams as (RelativeLayout.LayoutParams)
        params2.leftMargin = if (isFirst) first else 0
        params2.rightMargin = if (isLast) first else 0
    }

    fun onClickTab(item: TabModel.TabRowModel?, tabDatas: TabModel) {
        item?.let {
            // Enables only tabs equal to the clicked item and clears every other, so one tab stays
            // selected; tabs whose enable is null are skipped.
            for (i in tabDatas.tabList) {
                if (i == item) {
                    i.enable?.set(true)
                } else {
                    i.enable?.set(false)
                }
            }
            // The reported position comes from allTabModel's list, not tabDatas, so it can be -1
            // or 0 as getCurrentPosition returns.
            listener?.onClick(item.originalObject, item, getCurrentPosition(item), true)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        DEBUG_LOG(TAG, "onAttachedToWindow")
        // Recomputes the label for counting rows, so a countdown stopped on detach restarts when
        // the view is attached again.
        item?.let {
            if (it is TabModel.CountingModuleTabRowModel) {
                setKeyTypeText(it)
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        DEBUG_LOG(TAG, "onDetachedFromWindow")
        // Stops the timer so a detached view no longer updates every second.
        stopInterval("onDetachedFromWindow")
    }
}

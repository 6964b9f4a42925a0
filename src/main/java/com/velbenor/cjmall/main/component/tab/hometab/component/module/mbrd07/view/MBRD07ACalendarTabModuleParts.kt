/*
 * Shows a horizontal strip of schedule dates inside a home module and reacts when one is tapped.
 * setData stores the tab entity and host fragment, fills the adapter and decorations, then centers
 * the selected date. A tap on an enabled date writes the new selection and search day into the
 * entity, centers that date and, in module-part mode, asks the fragment for that day's schedule.
 * The result, or an error module on failure, replaces the run of same-id MBRD07AModule rows that
 * follow the entity in the fragment's module list. Taps only fetch or edit that list once setData
 * has supplied a HomeDisplayFragment.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd07.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

import app.databinding.Mbrd07aCalendarTabBinding

import com.velbenor.R
import com.velbenor.cjmall.CJmallApplication
import com.velbenor.cjmall.common.dialog.CustomAlertDialog
import com.velbenor.cjmall.common.utils.AppUtil
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.tab.component.home.component.module.mbrd07.entity.MBRD07AScheduleEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.mbrd07.model.MBRD07AScheduleParam
import com.velbenor.cjmall.domain.tab.component.home.entity.mbrd07.MBRD07AContent
import com.velbenor.cjmall.domain.tab.component.home.entity.mbrd07.MBRD07AErrorEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mbrd07.MBRD07AModule
import com.velbenor.cjmall.domain.tab.component.home.entity.mbrd07.MBRD07ATabEntity
import com.velbenor.cjmall.login.LoginSharedPreference
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd07.view.component.date.MBRD07ACalendarTabAdapter
import com.velbenor.cjmall.main.fragment.HomeDisplayFragment
import com.velbenor.cjmall.main.fragment.MainFragment
import com.velbenor.cjmall.module.common.AsyncApiCode
import com.velbenor.common.util.OShoppingLog
import com.velbenor.log.module.hometab.mbrd07.LogMBRD07A

import result.ApiResult

/**
 * 날짜탭 모듈파츠
 */

class MBRD07ACalendarTabModuleParts : ConstraintLayout {

    /**
     * Inflated with attachToRoot true, so the layout's views become children of this
     * ConstraintLayout. It is declared above init, so it already exists when init reads
     * binding.calendarTabList.
     */
    val binding: Mbrd07aCalendarTabBinding = DataBindingUtil.inflate<Mbrd07aCalendarTabBinding>(
            LayoutInflater.from(context),
            R.layout.view_mbrd07a_calendar_tab,
            this,
            true
    )

    private val calendarTabAdapter: MBRD07ACalendarTabAdapter
    /**
     * Set by setData and then shared: taps write selectedPosition and searchDay into it, and
     * requestApi and insertModuleParts read them back.
     */
    private var mbrd7ATabEntity: MBRD07ATabEntity? = null
    private var onClickTab: ((isEnable: Boolean, position: Int) -> Unit)? = null
    /**
     * Stays null when setData gets a fragment that is not a HomeDisplayFragment; requests and
     * module-list edits are then skipped without notice.
     */
    private var fragment: HomeDisplayFragment? = null
    /**
     * When false, taps do not request data, GA logs isFromAllActivity as true and the list may
     * overscroll.
     */
    var isModulePart: Boolean = true
    /**
     * The second argument is used as an index into scheDataListTuple and as the selected position,
     * not as a date value.
     */
    var clickListener: (enable: Boolean, bdDtm: Int) -> Unit
    var homeTabId: String? = null

    companion object {
        val TAG: String = javaClass.simpleName
    }

    init {
        clickListener = clickListener@{ enable, bdDtm ->
            if (enable) {
                // Tapping the date that is already selected does nothing: no request, no scroll
                // and no log.
                if (mbrd7ATabEntity?.selectedPosition?.value == bdDtm) return@clickListener
                val searchDate = mbrd7ATabEntity?.scheDataListTuple?.get(bdDtm)?.bdDtm
                // Both values are written before requestApi runs, because the request parameter is
                // built from them.
                mbrd7ATabEntity?.selectedPosition?.value = bdDtm
                mbrd7ATabEntity?.searchDay?.value = searchDate

                if (isModulePart) {
                    requestApi()
                }

                // Scrolling and the onClickTab callback run whether or not a request was sent.
                scrollToSelectedDate(selectedItemPosition = bdDtm)
                onClickTab?.invoke(enable, bdDtm)

                //GA
                val amplitudeFilterName = mbrd7ATabEntity?.scheDataListTuple?.get(bdDtm)?.amplitudeFilterGroup

                // tabPosition is 1-based, so a tap on index 0 logs 1; the date string is sent as
                // both filterName and filterCode.
                LogMBRD07A().sendClickDateGa(
                        isFromAllActivity = !isModulePart,
                        homeTabId = homeTabId,
                        moduleBaseInfoEntity = mbrd7ATabEntity?.moduleBaseInfo,
                        tabPosition = (bdDtm + 1),
                        filterGroup = amplitudeFilterName,
                        filterName = searchDate,
                        filterCode = searchDate
                )
            } else {
                // A disabled date leaves the selection as it is and only shows a non-cancelable
                // alert.
                showDisabledDatePopup()
            }
        }

        // The adapter reports taps through this same lambda, so clickListener has to be assigned
        // before the adapter is built.
        calendarTabAdapter = MBRD07ACalendarTabAdapter(clickListener)
        binding.calendarTabList.apply {
            adapter = calendarTabAdapter
            setInterceptTouchEventMargin(context.resources.getDimensionPixelSize(R.dimen.size_20dp))
            // This custom manager makes smoothScrollToPosition center the target date instead of
            // just bringing it into view.
            layoutManager = LinearLayoutManagerWithSmoothScroller(context).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
        }
    }

    /**
     * 달력 아이템 사이의 간격
     * simpleCalendar인 경우 화면 너비가 360dp보다 넓으면 남는 너비만큼 아이템 사이의 간격을 늘린다.
     */
    private fun getCalendarItemSpace(simpleCalendar: Boolean): Float {
        // Example: a 1440px display at density 3 gives 360dp = 1080px, so the gap is (1440 - 1080)
        // / 6 = 60px. A 1080px display at that density is not wider, so the gap is 0.
        return if (simpleCalendar) {
            val displayWidth = CommonUtil.getDisplayWidth(context)
            // 컨텐츠 최대 크기 360dp
            val maxContentWidth = ConvertUtil.dpToPixel(context, 360)
            if (displayWidth > maxContentWidth) {
                (displayWidth - maxContentWidth) / 6.0f
            } else {
                context.resources.getDimension(R.dimen.size_0dp)
            }
        } else {
            context.resources.getDimension(R.dimen.size_0dp)
        }
    }

    /**
     * RecyclerView를 감싸는 LayoutManager를 상속받아서
     * RecyclerView의 SmoothScrolling API를 부를 경우 해당 함수를 가로채서 custom Scroller를 호출하도록 하며
     * 여기서는 선택된 아이템을 가운데로 맞추는 SnappedSmoothScroller를 등록해서 사용한다.
     */
    class LinearLayoutManagerWithSmoothScroller(
            context: Context
    ) : LinearLayoutManager(context) {
        private class SnappedSmoothScroller(context: Context) : LinearSmoothScroller(context) {
            override fun calculateDtToFit(
                    viewStart: Int,
                    viewEnd: Int,
                    boxStart: Int,
                    boxEnd: Int,
                    snapPreference: Int
            ): Int {
                // Offset that puts the child's center on the box's center. Example: box 0..1000
                // and view 100..200 give 500 - 150 = 350, so the view moves 350px toward the
                // middle. snapPreference is ignored.
                val mid = boxStart + (boxEnd - boxStart) / 2
                val child = viewStart + (viewEnd - viewStart) / 2
                return mid - child
            }

            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics?): Float {
                // Fixed at 0.5 ms per pixel on every density, so the 350px move above takes about
                // 175 ms.
                return 0.5f
            }
        }

        override fun smoothScrollToPosition(
                recyclerView: RecyclerView?, state: RecyclerView.State?, position: Int
        ) {
            if (recyclerView == null) return
            // A new scroller per call, so each call aims only at its own target position.
            val linearSmoothScroller = SnappedSmoothScroller(recyclerView.context)
            linearSmoothScroller.targetPosition = position
            startSmoothScroll(linearSmoothScroller)
        }
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * The error entity's refresh action calls requestApi again with the entity's current
     * searchDay, so a retry fetches the same selected date.
     */
    private fun insertErrorModuleParts() {
        val moduleParts = MBRD07AErrorEntity().apply {
            moduleBaseInfo = mbrd7ATabEntity?.moduleBaseInfo
            onRefreshClicked = {
                requestApi()
            }
        }
        insertModuleParts(listOf(moduleParts))
    }

    private fun insertModuleParts(insertedList: List<ModuleModel>) {
        // Needs both the snapshot list and the fragment. Without either one, nothing is inserted.
        val listSnapshotData = fragment?.moduleListSnapshotData ?: return
        val fragment = fragment ?: return
        val moduleIndex = listSnapshotData.indexOf(mbrd7ATabEntity as ModuleModel)

        //기존에 등록된 모듈파츠(MBRD07) 삭제시키기
        val removeCount = moduleIndex.let { index ->
            if (index < 0) return@let 0
            var count = 0
            with(fragment.moduleList) {
                // Counts consecutive MBRD07AModule rows that share this entity's module id and
                // stops at the first row that does not. Example: entity at 4, matching rows 5 to 7
                // and row 8 different gives count 3, so editModule replaces rows 5 to 7.
                for (i in index + 1 until size) {
                    val item = get(i)
                    if (item !is MBRD07AModule) {
                        break
                    }
                    val moduleId = item.getModuleId()
                    if (moduleId != mbrd7ATabEntity?.getModuleId()) {
                        break
                    }
                    count++
                }
            }
            count
        }
        // Inserts directly after the entity, removing the previously fetched schedule rows first,
        // so repeated taps do not pile up lists.
        fragment.editModule(
                index = moduleIndex + 1,
                removeSize = removeCount,
                list = insertedList,
                groupId = mbrd7ATabEntity?.moduleBaseInfo?.modulId
        )
    }

    fun setClickOnTabClick(onClick: (isEnable: Boolean, position: Int) -> Unit) {
        this.onClickTab = onClick
    }

    fun setData(fragment: MainFragment?, homeTabId: String?, entity: MBRD07ATabEntity, isModuleParts: Boolean) {
        this.mbrd7ATabEntity = entity
        // Safe cast: any other MainFragment type is stored as null.
        this.fragment = fragment as? HomeDisplayFragment
        this.isModulePart = isModuleParts
        this.homeTabId = homeTabId
        entity.scheDataListTuple?.let { tabList ->
            val selectedItemIndex = entity.selectedPosition?.value ?: 0
            calendarTabAdapter.setData(tabList, selectedItemIndex)
        }
        // Simple-calendar spacing is turned on exactly when the view is a module part.
        setSimpleCalendarUi(isModuleParts)

        // to set default scroll, scroll a little bit after setData above.
        binding.calendarTabList.post {
            // Posted so the scroll runs after the adapter's new data has been laid out; an
            // immediate scroll could target items that are not laid out yet.
            val selectedItemIndex = entity.selectedPosition?.value ?: 0
            scrollToSelectedDate(selectedItemIndex)
        }

        if (isModulePart) {
            binding.calendarTabList.overScrollMode = OVER_SCROLL_NEVER
        } else {
            binding.calendarTabList.overScrollMode = OVER_SCROLL_IF_CONTENT_SCROLLS
        }
    }

    // -----------------------------
    // Internal methods
    // -----------------------------
    /**
     * 선택된 날짜까지 이동
     */
    private fun scrollToSelectedDate(selectedItemPosition: Int) {
        // Negative positions are ignored, so a missing selection never starts a scroll.
        if (selectedItemPosition < 0) return
        binding.calendarTabList.smoothScrollToPosition(selectedItemPosition)
    }

    /**
     * 특정 사이즈에 따라 캘린더 UI를 변경처리
     */
    private fun setSimpleCalendarUi(simpleCalendar: Boolean) {
        // Clears earlier decorations so repeated setData calls do not stack offsets; counting down
        // keeps the remaining indices valid while removing.
        for (index in binding.calendarTabList.itemDecorationCount - 1 downTo 0) {
            binding.calendarTabList.removeItemDecorationAt(index)
        }

        binding.calendarTabList.addItemDecoration(object : RecyclerView.ItemDecoration() {
            // Both values are computed once, when the decoration is created for this setData call.
            private val leftRightSpace = context.resources.getDimensionPixelSize(R.dimen.size_20dp)
            private val itemSpace = getCalendarItemSpace(simpleCalendar)
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                // The same Rect is reused for every item, so it is cleared before any offset is
                // set.
                outRect.setEmpty()

                val itemPosition = parent.getChildAdapterPosition(view)
                // Views with no adapter position, such as ones being removed, get no offsets.
                if (itemPosition == RecyclerView.NO_POSITION) {
                    return
                }

                if (itemPosition == 0) {
                    // 첫번째 아이템
                    outRect.left = leftRightSpace
                }

                // With no adapter the count is 0, so no position counts as last and every item
                // gets itemSpace on the right.
                val itemCount: Int = parent.adapter?.itemCount ?: 0
                // Rule for the trailing margin: whatever the item count, only the last position
                // gets leftRightSpace. For 8 items, only position 7 gets it; for 7 items, only
                // position 6.
                val isLastItem: Boolean = itemPosition == itemCount - 1
                if (isLastItem) {
                    // 마지막 아이템
                    outRect.right = leftRightSpace
                } else {
                    // The float gap is truncated, for example 60.7px becomes 60px; it is 0 when
                    // the calendar is not simple.
                    outRect.right = itemSpace.toInt()
                }
            }
        })
    }

    private fun showDisabledDatePopup() {
        CustomAlertDialog(context = context)
            .setMessage(context.getText(R.string.live_show_calendar_non_broadcast_alert))
            .setPositiveButton(context.getText(R.string.confirm)) {}
            .setCancelable(false)
            .show()
    }

    private fun requestApi() {
        val app = CJmallApplication.getInstance2()
        // Users who are not logged in are never treated as staff, but the discount rate is read in
        // either case.
        val isStaff = if (LoginSharedPreference.isLogin(app)) LoginSharedPreference.isStaff(app) else false
        val empDiscountRate = LoginSharedPreference.getEmployeeDiscountRate(app)

        // Does nothing without a HomeDisplayFragment. The parameter always asks for the simple
        // form and carries the selection just stored by the tap.
        this.fragment?.requestApi(
            code = AsyncApiCode.MBRD07A,
            param = MBRD07AScheduleParam(
                userAgent = AppUtil.getUserAgent(),
                isEmp = isStaff,
                employeeDiscountRate = empDiscountRate,
                searchDay = mbrd7ATabEntity?.searchDay,
                selectedCategoryPosition = mbrd7ATabEntity?.selectedPosition,
                isSimple = true,
                isFromTitleModule = false,
                moduleBaseInfo = mbrd7ATabEntity?.moduleBaseInfo,
                contentInfo = mbrd7ATabEntity?.contentList?.get(0) as MBRD07AContent?
            )
        ) {
            // A failure replaces the date's rows with one error module whose refresh action
            // retries this request.
            if (it is ApiResult.Failure) {
                OShoppingLog.DEBUG_LOG(TAG, "[FAIL] requestApi )  ${it.error}")
                insertErrorModuleParts()
            } else {
                // A non-failure result of any other type is only logged and leaves the module list
                // unchanged.
                val response = it as? MBRD07AScheduleEntity
                OShoppingLog.DEBUG_LOG(TAG, "[Success] requestApi $response")
                response?.let { schedule ->
                    insertModuleParts(schedule.moduleModelList)
                }
            }
        }
    }
}

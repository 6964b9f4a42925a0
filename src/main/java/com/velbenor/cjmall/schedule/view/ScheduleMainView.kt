/*
 * A schedule screen view that keeps one focused broadcast in sync across a date strip, a filter
 * bar, a timeline list and a broadcast list. The focus is identified by date, program code, brand
 * code and start time. setData, or updatePgmList with CLICK, replaces both adapters' data.
 * dataFocusSetting then picks a focus row, scrolls both lists to it and asks mainEventListener for
 * more pages; PREV and NEXT pages are inserted while the visible row is kept in place. Scrolling
 * the broadcast list by hand runs checkPgmListFirstItem, then checkFocus, then
 * updatePgmScrollFocus, which moves the timeline selection to match. isProgrammaticScroll keeps
 * scrolls started by this view from feeding back into that path.
 */
package com.velbenor.cjmall.schedule.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updatePadding
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ScheduleMainBinding
import com.velbenor.AppResources
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.common.view.BaseRecyclerView
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.schedule.date.entity.ScheduleDateListResponseEntity
import com.velbenor.cjmall.domain.tab.component.schedule.date.entity.ScheduleDateListResponseEntity.PgmListApiType
import com.velbenor.cjmall.domain.tab.component.schedule.pgm.entity.BaseSchedulePgmEntity
import com.velbenor.cjmall.domain.tab.component.schedule.pgm.entity.ScheduleItem
import com.velbenor.cjmall.domain.tab.component.schedule.pgm.entity.SchedulePgmListResponseEntity
import com.velbenor.cjmall.domain.tab.component.schedule.pgm.entity.ScheduleTimeLineBrandEntity
import com.velbenor.cjmall.domain.tab.component.schedule.recommend.entity.RequestApiStatus
import com.velbenor.cjmall.domain.tab.component.schedule.recommend.entity.SchedulePgmRecommendEntity
import com.velbenor.cjmall.domain.tab.component.schedule.recommend.model.ScheduleRecommendParam.ApiType
import com.velbenor.cjmall.extention.isTrueY
import com.velbenor.cjmall.schedule.adapter.SchedulePgmListAdapter
import com.velbenor.cjmall.schedule.adapter.ScheduleTimeLineAdapter
import com.velbenor.cjmall.schedule.constants.ScheduleConstants
import com.velbenor.cjmall.schedule.constants.ScheduleConstants.ApiCallType
import com.velbenor.cjmall.schedule.constants.ScheduleConstants.BroadTimeType
import com.velbenor.cjmall.schedule.constants.ScheduleConstants.ChannelType
import com.velbenor.cjmall.schedule.constants.ScheduleInterface.OnItemClickListener
import com.velbenor.cjmall.schedule.constants.ScheduleInterface.ScheduleMainEventListener
import com.velbenor.cjmall.schedule.manager.ScheduleLiveManager
import com.velbenor.cjmall.schedule.view.ScheduleFilterView.FilterViewClickListener
import com.velbenor.cjmall.schedule.view.component.ScheduleDateItemView
import com.velbenor.cjmall.schedule.view.component.ScheduleTimeLineBrandView
import com.velbenor.log.schedule.LogScheduleDate
import com.velbenor.log.schedule.LogScheduleFilter
import com.velbenor.log.schedule.LogScheduleTimeLine

/**
 * 편성표 컨텐츠(바 + 주문가능 상품 필터, 날짜 선택(date list), 방송 그리드(시간 선택), 방송 리스트) 뷰
 */
class ScheduleMainView : ConstraintLayout {

  constructor(context: Context) : super(context)

  constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)

  constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr)

  companion object {
    private val TAG = ScheduleMainView::class.java.simpleName
  }

  /**
   * attachToRoot is true, so the inflated layout becomes this view's children. Property
   * initializers and init blocks run in declaration order, so binding exists before the init
   * blocks below read its views.
   */
  private val binding: ScheduleMainBinding = DataBindingUtil.inflate(LayoutInflater.from(context), AppResources.layout.layout_schedule_main, this, true)
  private val pgmListAdapter = SchedulePgmListAdapter()
  private val timeLineListAdapter = ScheduleTimeLineAdapter()
  /**
   * Read only by findFocusItemPosition to get today's date; it stays null until setData assigns
   * it.
   */
  private var dateList: ScheduleDateListResponseEntity? = null

  /**
   * Set by scrollPosition before each scroll this view starts, and cleared only when the user
   * begins a drag. While it is true, updatePgmScrollFocus returns at once, so a jump made by
   * selectTimeLineFocus is not read back as a new focus.
   */
  var isProgrammaticScroll = false // 스크롤로 인한 포커스 변화를 감지하기 위해 처리.
  /**
   * Set on the first ACTION_DOWN on the broadcast list and never cleared here. setSticky does
   * nothing until it is true.
   */
  var startUserActioTouch = false // 사용자의 터치 발생.

  /**
   * Last positions handled by checkPgmListFirstItem. Because they start at NO_POSITION, the first
   * real position always passes the duplicate check.
   */
  private var saveFirstVisibleItemPosition = RecyclerView.NO_POSITION
  private var saveFirstCompletelyVisibleItemPosition = RecyclerView.NO_POSITION

  var scheduleDateView : ScheduleDateView                          // 날짜 표시 뷰
  var scheduleFilterView : ScheduleFilterView                      // 필터 뷰
  var scheduleTimeLineView : BaseRecyclerView                      // 관련 시간선 리스트
  var schedulePgmListView : BaseRecyclerView                       // 방송 리스트 뷰

  init {
    // This first init block runs after binding is ready and before the second init block, which
    // configures these views.
    scheduleDateView = binding.scheduleDateView
    scheduleFilterView = binding.scheduleFilterView
    scheduleTimeLineView = binding.scheduleTimeLineView
    schedulePgmListView = binding.schedulePgmListView
  }

  /**
   * Kept in a var so the old instance can be removed before a new one is added whenever the
   * timeline height changes.
   */
  private var timeLineBottomMarginDecoration = BottomMarginDecoration(0)    // 타임라인의 bottom margin.

  var mainEventListener : ScheduleMainEventListener? = null
  /**
   * selectDate, selectPgmCd, selectBrandCd and selectedStrDtm together form the focus key that
   * checkFocus compares against a row's entity. They start as empty strings, not null.
   */
  var selectDate : String? = ""
  var selectPgmCd : String? = ""
  var selectBrandCd : String? = ""
  var selectedStrDtm  : String? = ""

  /**
   * Set when the focus lands on index 0 and a page before it is requested. The next PREV page in
   * updatePgmList uses it once for an extra 32dp offset, then clears it.
   */
  var firstPrevAdd = false
  var homeTabId : String? = null
  var landingStack : Boolean? = null

  init {
    // 방송 리스트 (최하단)
    schedulePgmListView.apply {
      layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
      adapter = pgmListAdapter
      // With no item animator, rows rebound by notifyItemChanged or added by addData change at
      // once, without animation.
      itemAnimator = null
      // Returning false leaves the event to RecyclerView's own scrolling. The listener only
      // records that the user has touched the list.
      setOnTouchListener { _, event ->
        if (event?.action == MotionEvent.ACTION_DOWN) {
          startUserActioTouch = true
        }
        false
      }

      // MarginDecoration gives every bound row a 1px top offset.
      addItemDecoration(MarginDecoration(1))
      // 마지막 종료 아이템 노출 처리
      addItemDecoration(BottomMarginDecoration(ConvertUtil.dpToPixel(context, 150)))

      addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
          // A drag means the user has taken over the list, so focus tracking from scrolling
          // resumes.
          if (newState == RecyclerView.SCROLL_STATE_DRAGGING && isProgrammaticScroll) {
            isProgrammaticScroll = false
          }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
          super.onScrolled(recyclerView, dx, dy)

          // first is the first partly visible row and lowPosition the first fully visible one;
          // checkPgmListFirstItem uses one or the other depending on whether the filter bar is
          // visible.
          val first = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
          val lowPosition = (recyclerView.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()

          checkPgmListFirstItem(first, lowPosition)
        }
      })
    }

    // 방송 시간 선 (상단)
    scheduleTimeLineView.apply {
      layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
      adapter = timeLineListAdapter
      itemAnimator = null

      // Only a height change rebuilds the decoration; a width-only change leaves it as it is.
      addOnLayoutChangeListener { _, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
        if (bottom - top != oldBottom - oldTop) {
          // 뷰가 변경되면 decoration을 제거하고 다시 삽입합니다.
          scheduleTimeLineView.removeItemDecoration(timeLineBottomMarginDecoration)
          // The last timeline row gets bottom space equal to the view height minus 106dp. For
          // example, at 3x density a 1000px-tall view gets 1000 − 318 = 682px below its last row.
          timeLineBottomMarginDecoration = BottomMarginDecoration((scheduleTimeLineView.height - ConvertUtil.dpToPixel(this@ScheduleMainView.context, 106)))
          scheduleTimeLineView.addItemDecoration(timeLineBottomMarginDecoration)
        }
      }
    }

    // 타임 라인 클릭
    timeLineListAdapter.setItemClickListener(object : OnItemClickListener {
      // Clicking the row that is already selected does nothing. Otherwise the click is logged, any
      // fling on the broadcast list is halted, and the row's entity becomes the new focus.
      override fun onClick(view: View, position: Int) {
        with(view as ScheduleTimeLineBrandView) {
          val entity = view.entity
          if(!entity.isSelected){
            LogScheduleTimeLine().sendTimeLineClickGA(broadTimeType, homeTabId, landingStack)
            binding.schedulePgmListView.stopScroll()
            selectTimeLineFocus(entity)
          }
        }
      }
    })

    // 날짜 클릭
    scheduleDateView.adapter.setItemClickListener(object :
      OnItemClickListener {
      override fun onClick(view: View, position: Int) {
        with(view as ScheduleDateItemView) {
          val entity = view.entity
          // Only a date whose activeYn passes isTrueY and that is not already selected reacts. The
          // listener gets bdDate first; then both lists are stopped and the date strip moves its
          // own focus.
          if (entity?.activeYn.isTrueY() && entity?.isSelect == false) {
            entity?.bdDtm?.let {
              mainEventListener?.onDateClick(it)
              binding.scheduleTimeLineView.stopScroll()
              binding.schedulePgmListView.stopScroll()
              scheduleDateView.updateFocus(it)
              LogScheduleDate().sendDateClickGA(entity, scheduleDateView.getHomeTabId(), scheduleDateView.getLandingStack())
            }
          }
        }
      }
    })

    // 클릭리스너.
    scheduleFilterView.setClickListener(object : FilterViewClickListener {
      override fun onChannelClick(type: ChannelType) {
        // The filter callbacks pass the current selectDate, or "" when it is null.
        mainEventListener?.onChannelClick(type, selectDate ?: "")
      }

      override fun onClickFilterLayer() {
        mainEventListener?.onFilterLayerClick()
      }

      override fun onClickBuyOnAir(select: Boolean) {
        mainEventListener?.onBuyOnAirClick(select, selectDate ?: "")
      }

      override fun onClickAlarmPgm(select: Boolean) {
        mainEventListener?.onAlarmPgmClick(select, selectDate ?: "")
      }
    })

    // 에러뷰.
    binding.refreshView.setTextStyle(AppResources.style.t5)
    binding.refreshView.setLineHeight(5f)

    // 리프레시.
    binding.row.refreshLayoutButton.setOnClickListener {
      // Used by both the full error row and the default case of showContentErrorView.
      mainEventListener?.onRefreshClick()
    }
  }

  // 포커스 변화 체크. (오른쪽 기준)
  private fun checkFocus(view: View) {
    // Only rows implementing PgmView carry an entity. A refocus happens only when any of the four
    // key fields differs from the stored focus, so repeated scroll callbacks for the same row are
    // skipped.
    if (view is PgmView) {
      val entity = view.getEntity()
      if (
        !selectPgmCd.equals(entity.pgmCd) || !selectBrandCd.equals(entity.repBrandCd) ||
        !selectDate.equals(entity.bdDate) || !selectedStrDtm.equals(entity.bdStrDtm)
      ) {
        updatePgmScrollFocus(entity)
      }
    }
  }

  private fun checkLiveFloatingVisible(entity: BaseSchedulePgmEntity) {
    mainEventListener?.apply {
      // liveFloatingVisible gets true as its first argument when the entity is not LIVE according
      // to ScheduleLiveManager; the second argument is always true.
      val liveState = ScheduleLiveManager.getInstance(context).checkLiveState(entity.dispBdStrDtm, entity.dispBdEndDtm)
      liveFloatingVisible(liveState != ScheduleConstants.BroadTimeType.LIVE, true)
    }
  }

  /* [ 포커스 세팅 ] */

  /** 데이터 세팅 후 포커스 세팅
   * pgmList : 포커스를 세팅할 목록
   * filterViewSetData : 변경되었을 수 있는 필터 정보
   * timeLineList : 갯수 확인이 필요한 경우(날짜 클릭 시)엔 넣어준다.
   */
  private fun dataFocusSetting(pgmList : List<BaseSchedulePgmEntity>, filterViewSetData: FilterViewSetData, timeLineList: List<BaseSchedulePgmEntity>? = null) {
    // focus item position 구하기 .
    val focusItemPosition = findFocusItemPosition(pgmList, filterViewSetData.selectChannelType)

    // The focus index is found before anything moves. Both lists are then stopped so that no fling
    // keeps moving them after the focus jump.
    scheduleTimeLineView.stopScroll()
    schedulePgmListView.stopScroll()

    // 포커스 설정.
    selectTimeLineFocus(pgmList[focusItemPosition])

    // 연관 상품 API.
    if (filterViewSetData.isAlarmPgm) {
      // Related recommendations are requested only when the alarm filter is on.
      setRecommend(pgmList, focusItemPosition)
    }
    mainEventListener?.updateProcessing(false)

    // focus item position 으로 부터의 페이지네이션
    if(pgmList.size - focusItemPosition < 45) {
      // If fewer than 45 entries remain after the focus row, the next page is requested. For
      // example, with 100 entries and focus 70, only 30 remain, so a request is made. Otherwise,
      // when a timeline list was given with fewer than 7 rows, a request with false as its first
      // argument is made instead.
      mainEventListener?.requestMoreList(true, true)
    } else if(timeLineList != null && timeLineList.size < 7){
      mainEventListener?.requestMoreList(false, true)
    }

    // This check is separate from the ones above, so a focus at 0 can trigger both a forward and a
    // backward request.
    if(focusItemPosition == 0){
      firstPrevAdd = true
      mainEventListener?.requestMoreList(true, false)
    }
  }

  // 포커스 아이템 포지션 찾기.
  private  fun findFocusItemPosition(list : List<BaseSchedulePgmEntity>, channelType: ChannelType) : Int {
    // Only title rows of today are considered. A live row whose broadType matches the channel
    // filter returns at once. Otherwise the priority is the first live row, then the upcoming row
    // with the earliest start, then the last title row, then 0. liveOutItemPosition is updated for
    // every today title row, whatever its state. Any row whose bdDate is not today returns 0
    // immediately. Example with no live rows: titles at 2 (ended), 5 (starts 14:00) and 8 (starts
    // 13:00) give 8.
    var liveStateItemPosition = -1
    var beforeStartPosition = -1
    var liveOutItemPosition = -1

    list.forEachIndexed { index, baseSchedulePgmEntity ->
      // 오늘자 방송 정보가 있을 경우에.
      if(dateList?.getToday() == baseSchedulePgmEntity.bdDate){
        if(baseSchedulePgmEntity.viewType == ModuleTypeConstants.SCHEDULE_TYPE_TITLE.tpCd){
          val liveState = ScheduleLiveManager.getInstance(context).checkLiveState(baseSchedulePgmEntity.dispBdStrDtm, baseSchedulePgmEntity.dispBdEndDtm)
          // 라이브가 아직 남은 경우
          if(liveState == BroadTimeType.LIVE ){
            // 필터 채널과 일치하는 라이브 방송이면 바로 포커스
            if (channelType.apiValue == baseSchedulePgmEntity.broadType){
              return index
            } else {
              if(liveStateItemPosition == -1) {
                liveStateItemPosition = index
              }
            }
          }
          // 라이브가 아직 시작하지 않은 경우 & 시작할 시간이 가장 가까운 경우
          else if (baseSchedulePgmEntity.dispBdStrDtm > CommonUtil.getFixedTimeMillisWithServer(context)) {
            // Start times are compared directly, so the earliest upcoming row wins even when the
            // list is not in time order.
            if((beforeStartPosition == -1) || (baseSchedulePgmEntity.dispBdStrDtm < list[beforeStartPosition].dispBdStrDtm)){
              beforeStartPosition = index
            }
          }
          // 라이브가 끝난 경우 제일 마지막 아이템 찾기.
          liveOutItemPosition = index
        }
      } else { // 날짜가 넘어가는 시점의 포커스는 그 날의 첫번째로 간다.
        return 0
      }
    }

    // 첫번째 라이브 포커스
    if(liveStateItemPosition != -1){
      return liveStateItemPosition
    }
    // 라이브 시작 전 포커스
    else if(beforeStartPosition != -1){
      return beforeStartPosition
    }
    // 라이브가 끝날경우 제일 마지막 아이템 포커스
    else if(liveOutItemPosition != -1){
      return liveOutItemPosition
    } else {
      return 0
    }
  }

  // 타임 라인 포커스 설정.
  fun selectTimeLineFocus(entity : BaseSchedulePgmEntity, isLoginTriggered: Boolean? = false) {
    // 선택된 날짜가 다를시 날짜 포커싱.
    if (selectDate != entity.bdDate) {
      // The date strip is refocused only when the date changes. After that, the four key fields
      // are stored.
      selectDate = entity.bdDate
      scheduleDateView.updateFocus(selectDate)
    }
    /* 포커스 정보를 저장. */
    selectPgmCd = entity.pgmCd
    selectBrandCd = entity.repBrandCd
    selectedStrDtm = entity.bdStrDtm

    /* 오른쪽 방송 목록 포커스 변경 - 선택된 방송을 화면 맨 위로 스크롤. */
    for(i in 0 until pgmListAdapter.itemCount) {
      val item = pgmListAdapter.getItem(i)
      if(item.viewType == ModuleTypeConstants.SCHEDULE_TYPE_TITLE.tpCd || (isLoginTriggered == true && item.viewType == ModuleTypeConstants.SCHEDULE_TYPE_IMG_PLAYER.tpCd)) {
        // 선택된 방송일 경우.
        if (item?.pgmCd == entity.pgmCd && item?.repBrandCd == entity.repBrandCd && item?.bdDate == entity.bdDate && item?.bdStrDtm == entity.bdStrDtm) {
          // Title rows, or image-player rows when login-triggered, are matched on all four keys.
          // With the filter bar shown, the list scrolls to the row before the match at a 32dp
          // offset; otherwise the matched row is put at the top. Only the first match is used.
          if (scheduleFilterView.visibility == View.VISIBLE) {
            scrollPosition(schedulePgmListView.layoutManager as LinearLayoutManager, i-1, ConvertUtil.dpToPixel(context, 32))
          } else {
            scrollPosition(schedulePgmListView.layoutManager as LinearLayoutManager, i, 0)
          }
          break
        }
      }
    }

    /* 시간선 포커스 변경. */
    val cnt = timeLineListAdapter.itemCount
    // Every brand row goes through setTimeLineSelect, and rows that changed are rebound. The
    // selected row is scrolled to the top inside post, so this runs after the pending rebinds. cnt
    // is taken before post. If fewer than 7 rows follow the selected one, more rows are requested:
    // with cnt 20 and i 15, 5 rows remain, so a request is made.
    for(i in 0 until cnt) {
      val item = timeLineListAdapter.getItem(i)
      if(item.viewType == ModuleTypeConstants.SCHEDULE_TYPE_BRAND.tpCd) {
        // The entity's pgmCd, repBrandCd, bdDate and bdStrDtm must be non-null here; the !!
        // operators throw otherwise.
        val isFocus = setTimeLineSelect(entity.pgmCd!!, entity.repBrandCd!!, entity.bdDate!!, entity.bdStrDtm!!, i, item as ScheduleTimeLineBrandEntity)

        if(isFocus) {
          timeLineListAdapter.notifyItemChanged(i)
        }

        // 아이템 선택으로 인한 스크롤 처리.
        if(item.isSelected) {
          scheduleTimeLineView.post {
            scrollPosition(scheduleTimeLineView.layoutManager as LinearLayoutManager, i, 0)
            // 페이지네이션.
            if(cnt - i < 7){
              mainEventListener?.requestMoreList(false, true)
            }
          }
        }
      }
    }

    // 로그인 트리거가 아닐 시 하단의 라이브 floating 버튼 처리.
    if (isLoginTriggered == false) {
      // Passing null for isLoginTriggered skips this check as well, because null == false is
      // false.
      checkLiveFloatingVisible(entity)
    }
  }

  // 시간선 아이템 포커스 설정.
  private fun setTimeLineSelect(pgmCd : String, repBrandCd : String, bdDate : String, bdStrDtm : String, selectIndex : Int, entity : ScheduleTimeLineBrandEntity) : Boolean {
    // Returns whether the row must be rebound. A row matches on pgmCd, bdDate and bdStrDtm, and
    // then on one of its items whose brand code from getBrandInfo equals repBrandCd. Example: row
    // A is selected and the focus moves to row B. A finds nothing, is reset to its first item's
    // image and brand, is deselected and returns true. B finds the brand, is selected and returns
    // true.
    var isFocus = false
    var isFind = false

    var findData : String? = ""
    var focusData : String? = ""

    // 포커스 정보가 같은 경우 .
    val findItemList =
      if(entity.pgmCd == pgmCd && entity.bdDate == bdDate && entity.bdStrDtm == bdStrDtm) {
        entity?.schedulePgm?.itemList
      } else {
        null
      }

    // 포커스 정보가 있는 경우 .
    findItemList?.forEach { list ->
      val repItem = list.repItem
      // There is no break, so if several items match the brand, the last one supplies the name and
      // image.
      if(repItem != null && getBrandInfo(repItem).brandCd == repBrandCd){
        isFind = true
        findData = getBrandInfo(repItem).brandNm
        focusData = list.repItem?.itemBaseInfo?.imgUrlList?.getOrNull(0).orEmpty()
      }
    }

    // 포커스 정보가 있는 경우 해당 포커스 세팅 .
    if(isFind) {
      // The row shows the focused brand's image and name.
      isFocus = true
      entity.dispImage = focusData
      entity.repBrandCd = repBrandCd
      entity.repBrandNm = findData
    }
    // 사용자가 선택한 정보가 아닐경우 디폴트 포커스를 반영해 준다. (포커스 정보가 아예 없는 경우 제외)
    else if(entity.isSelected){
      // A row that loses the selection falls back to its first item's image and brand. Rows that
      // were not selected are left untouched.
      entity.dispImage = entity.schedulePgm?.itemList?.get(0)?.repItem?.itemBaseInfo?.imgUrlList?.getOrNull(0).orEmpty()
      entity.repBrandCd = entity.schedulePgm?.itemList?.get(0)?.repItem?.let { repItem ->
        getBrandInfo(repItem).brandCd
      }
      entity.repBrandNm = entity.schedulePgm?.itemList?.get(0)?.repItem?.let { repItem ->
        getBrandInfo(repItem).brandNm
      }
    }

    // 현재 데이터 정보와 다른 경우 데이터 업데이트.
    if(entity.isSelected != isFind) {
      // The selection state is updated only when it differs from the search result, which also
      // marks the row for rebinding.
      entity.isSelected = isFind
      isFocus = true
    }

    return isFocus
  }

  // 방송목록 스크롤로 인한 포커스 변경.
  private fun updatePgmScrollFocus(entity : BaseSchedulePgmEntity) {
    // Works like selectTimeLineFocus but starts from a user scroll. It does not scroll the
    // broadcast list, always checks the floating button, scrolls the timeline at once through the
    // layout manager (so isProgrammaticScroll is not set), and requests no more pages.
    if(isProgrammaticScroll) {
      return
    }

    // 선택된 날짜가 다를시 날짜 포커싱.
    if (selectDate != entity.bdDate) {
      selectDate = entity.bdDate
      scheduleDateView.updateFocus(selectDate)
    }

    /* 포커스 정보를 저장. */
    selectPgmCd = entity.pgmCd
    selectBrandCd = entity.repBrandCd
    selectedStrDtm = entity.bdStrDtm

    // 하단의 라이브 floating 버튼 처리.
    checkLiveFloatingVisible(entity)

    /* 조정된 시작시간 기준의 포커스 변경 */
    scheduleTimeLineView.stopScroll()
    // Every brand row is matched against the new focus, the same way as in selectTimeLineFocus.
    val cnt = timeLineListAdapter.itemCount
    for(i in 0 until cnt) {
      val item = timeLineListAdapter.getItem(i)
      if(item.viewType == ModuleTypeConstants.SCHEDULE_TYPE_BRAND.tpCd) {
        val isFocus = setTimeLineSelect(entity.pgmCd!!, entity.repBrandCd!!, entity.bdDate!!, entity.bdStrDtm!!, i, item as ScheduleTimeLineBrandEntity)

        // 변경된 아이템 갱신.
        if(isFocus) {
          timeLineListAdapter.notifyItemChanged(i)
        }

        // 아이템 선택으로 인한 스크롤 처리.
        if(item.isSelected) {
          (scheduleTimeLineView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(i, 0)
        }
      }
    }
  }

  // 리스트에서 타이틀이 붙었는지 체크 함수.
  fun checkPgmListFirstItem(firstVisibleItemPosition : Int, firstCompletelyVisibleItemPosition : Int) {
    // With the filter bar shown, the first fully visible row decides the focus; otherwise the
    // first partly visible row does. Each path skips positions it has already handled.
    if(binding.scheduleFilterView.visibility == View.VISIBLE) {
      if (saveFirstCompletelyVisibleItemPosition == firstCompletelyVisibleItemPosition) {
        return
      }
      saveFirstCompletelyVisibleItemPosition = firstCompletelyVisibleItemPosition

      // The posted block reads the saved position when it runs. A row that has already left the
      // layout gives null and is skipped.
      handler.post {
        val lm = schedulePgmListView.layoutManager as LinearLayoutManager
        val lowView = lm.findViewByPosition(saveFirstCompletelyVisibleItemPosition)

        if (lowView != null) {
          checkFocus(lowView)
        }
      }
    } else {
      if (saveFirstVisibleItemPosition == firstVisibleItemPosition) {
        return
      }
      saveFirstVisibleItemPosition = firstVisibleItemPosition

      handler.post {
        val lm = schedulePgmListView.layoutManager as LinearLayoutManager
        val firstView = lm.findViewByPosition(saveFirstVisibleItemPosition)

        if (firstView != null) {
          checkFocus(firstView)
        }

      }

    }

  }

  // 아이템의 브랜드 정보 추출.
  private fun getBrandInfo(item: ScheduleItem): BrandInfo {
    // Prefers the brand in itemBaseInfo when its code is non-empty, otherwise the item's own brand
    // fields. Nulls become "".
    return if (item.itemBaseInfo?.repBrandCd.isNullOrEmpty().not()) {
      BrandInfo(
        item.itemBaseInfo?.repBrandCd.orEmpty(),
        item.itemBaseInfo?.repBrandNm.orEmpty()
      )
    } else {
      BrandInfo(
        item.brandCd.orEmpty(),
        item.brandNm.orEmpty()
      )
    }
  }

  /* [ 연관 상품 정보  ] */
  private fun setRecommend(list: List<BaseSchedulePgmEntity>, focusPos: Int) {
    // Collects the focus row's itemCd and that of the next title row. Example: size 10, focus 3,
    // next title at 6 gives params [code3, code6] and nextData list[6]. If no later title exists,
    // pos stays focusPos + 1. When the focus is the last row, only its own code is sent and it is
    // also nextData.
    if (focusPos < list.size) {
      val seachParam = arrayListOf<String>()
      list[focusPos].itemCd?.let {
        seachParam.add(it)
      }

      val nextData : BaseSchedulePgmEntity?
      // 다음 데이터 셋팅.
      if (focusPos != list.size - 1) {
        var pos = focusPos + 1
        // 다음 타이틀 위치를 찾는다.
        for(i in pos until list.size) {
          if (list[i].viewType == ModuleTypeConstants.SCHEDULE_TYPE_TITLE.tpCd) {
            pos = i
            break
          }
        }
        list[pos].itemCd?.let {
          seachParam.add(it)
        }
        nextData = list[pos]
      } else {
        nextData = list[focusPos]
      }
      // API
      mainEventListener?.requestRecommend(seachParam, ApiType.RELATED)
      // nextData is handed to the adapter right after the RELATED request is sent.
      with(pgmListAdapter) {
        addRecommend(nextData)
      }
      mainEventListener?.updateProcessing(false)
    }
  }

  private fun scrollPosition(layoutManager: LinearLayoutManager, position: Int, offset: Int) {
    // Every scroll made through this helper raises the flag first, so scroll callbacks do not
    // change the focus until the user drags.
    isProgrammaticScroll = true
    layoutManager.scrollToPositionWithOffset(position, offset)
  }

  // 화면 설정.
  fun setData(dateList: ScheduleDateListResponseEntity?, pgmList: SchedulePgmListResponseEntity?, filterViewSetData: FilterViewSetData, listener : ScheduleMainEventListener?, homeTabId: String?, landingStack: Boolean?) {
    // The listener, dateList and tab values are stored first because dataFocusSetting and its
    // callees read them. When pgmList is null, only the date strip and filter bar are updated, and
    // both lists keep their old data.
    this.homeTabId = homeTabId
    this.dateList = dateList
    this.mainEventListener = listener
    this.landingStack = landingStack
    scheduleDateView.setData(dateList, filterViewSetData.currentDate, homeTabId, landingStack)
    scheduleFilterView.setData(filterViewSetData, homeTabId, landingStack)

    pgmList?.let {
      // 프로그램 리스트.
      pgmListAdapter.setData(it.programList, homeTabId, filterViewSetData.selectChannelType, landingStack, listener)
      // 시간선 리스트.
      timeLineListAdapter.setData(it.timeLineList)
      // 데이터 설정 후 포커스 바인딩
      dataFocusSetting(it.programList, filterViewSetData, it.timeLineList)
    }
  }

  // 하단의 패딩 설정.
  fun setRefreshLayoutBottomPadding(bottom : Int) {
    // Pads the bottom of the error row's root view.
    binding.row.root.updatePadding(bottom = bottom)
  }

  // 컬랩스 애니메이션 처리.
  fun setSticky(isSticky : Boolean) {
    // Nothing happens before the first user touch on the broadcast list. The filter bar is then
    // expanded (isSticky true) or collapsed by 72dp in a posted block.
    if(startUserActioTouch) {
      handler.post {
        if (isSticky) {
          SlideAnimation.expandConstraintLayout(
            binding.scheduleFilterView,
            ConvertUtil.dpToPixel(context, 72)
          )
        } else {
          SlideAnimation.collapseConstraintLayout(
            binding.scheduleFilterView,
            ConvertUtil.dpToPixel(context, 72)
          )
        }
      }
    }
  }

  // 시작시 로딩 화면 표시부분.
  fun showLoadingView(isVisible: Boolean) {
    // true shows the progress panel and hides all content views; false does the reverse.
    binding.filterPanel.root.visibility = if(isVisible) View.VISIBLE else View.GONE
    binding.filterPanel.commonProgressbar.visibility = if(isVisible) View.VISIBLE else View.GONE
    binding.scheduleFilterView.visibility = if(isVisible) View.GONE else View.VISIBLE
    binding.scheduleDateView.visibility = if(isVisible) View.GONE else View.VISIBLE
    binding.hDivider.visibility = if(isVisible) View.GONE else View.VISIBLE
    binding.vDivider.visibility = if(isVisible) View.GONE else View.VISIBLE
    binding.scheduleTimeLineView.visibility = if(isVisible) View.GONE else View.VISIBLE
    binding.schedulePgmListView.visibility = if(isVisible) View.GONE else View.VISIBLE
  }

  // 페이지네이션 로딩 화면 처리.
  fun showContentLoadingView(isVisible: Boolean) {
    // Toggles only the progress panel and leaves the content views as they are.
    binding.filterPanel.root.visibility = if(isVisible) View.VISIBLE else View.GONE
    binding.filterPanel.commonProgressbar.visibility = if(isVisible) View.VISIBLE else View.GONE
  }

  // 전체 에러 화면 처리.
  fun showErrorView(isVisible: Boolean) {
    // true shows the error row with its refresh button and hides the filter bar, dividers and both
    // lists. The date strip is not touched.
    binding.row.root.visibility = if(isVisible) View.VISIBLE else View.GONE
    binding.scheduleFilterView.visibility = if(isVisible) View.GONE else View.VISIBLE
    binding.hDivider.visibility = if(isVisible) View.GONE else View.VISIBLE
    binding.vDivider.visibility = if(isVisible) View.GONE else View.VISIBLE
    binding.scheduleTimeLineView.visibility = if(isVisible) View.GONE else View.VISIBLE
    binding.schedulePgmListView.visibility = if(isVisible) View.GONE else View.VISIBLE
  }

  // 리스트 에러 화면 처리.
  fun showContentErrorView(isVisible: Boolean, type : ApiCallType?) {
    // The recommendation view is hidden first in every case and shown again only for ALARM. A null
    // type falls into the default branch.
    binding.refreshView.setVisibilityOfErrorContainer(isVisible)
    binding.recommendScroll.visibility = if(isVisible) View.VISIBLE else View.GONE
    binding.recommendView.visibility = View.GONE
    binding.scheduleTimeLineView.visibility = if(isVisible) View.GONE else View.VISIBLE
    binding.schedulePgmListView.visibility = if(isVisible) View.GONE else View.VISIBLE

    when(type) {
      ApiCallType.FILTER -> {
        // FILTER fills the full height, and its reset action clears the filters through the
        // listener and logs the reset.
        binding.refreshView.setHeight(RecyclerView.LayoutParams.MATCH_PARENT)
        binding.refreshView.setRefreshText(context.getString(AppResources.string.reset))
        binding.refreshView.initView(context.getString(AppResources.string.schedule_filter_no_result)) {
          mainEventListener?.onFilterClearClick()
          LogScheduleFilter().sendFilterInitGA(homeTabId, landingStack)
        }
      }
      ApiCallType.ALARM -> {
        binding.refreshView.setRefreshText(context.getString(AppResources.string.reset))
        binding.refreshView.initView(context.getString(AppResources.string.schedule_no_alarm)) {
          mainEventListener?.onFilterClearClick()
          LogScheduleFilter().sendFilterInitGA(homeTabId, landingStack)
        }
        // 알람편성 결과가 없을 시 인기 편성 추천 노출.
        binding.refreshView.setHeight(ConvertUtil.dpToPixel(context, 176))
        mainEventListener?.requestRecommend(null, ApiType.POPULAR)
        binding.recommendView.visibility = View.VISIBLE
        binding.recommendView.setData(SchedulePgmRecommendEntity().apply {
          apiStatus = RequestApiStatus.REQUEST
          apiType = ApiType.POPULAR
        }, homeTabId, landingStack)
      }
      else -> {
        binding.refreshView.setHeight(RecyclerView.LayoutParams.MATCH_PARENT)
        binding.refreshView.setRefreshText(context.getString(AppResources.string.refresh))
        binding.refreshView.initView(context.getString(AppResources.string.common_error_msg)) {
          mainEventListener?.onRefreshClick()
        }
      }
    }

  }

  // 하단에 추가 셋팅.
  fun updatePgmList(pgmList: SchedulePgmListResponseEntity?, type : PgmListApiType, filterViewSetData : FilterViewSetData) {
    // The first visible position and its top are captured before any adapter change, so the same
    // content can be put back on screen afterwards.
    pgmList?.let {
      // 현재 첫번째 아이템 위치를 기준으로 데이터를 이어서 붙인다.
      val lm = schedulePgmListView.layoutManager as LinearLayoutManager

      val firstItem = lm.findFirstVisibleItemPosition()
      val firstView = lm.findViewByPosition(firstItem)
      val top = firstView?.top ?: 0

      when(type) {
        PgmListApiType.PREV -> {
          with(pgmListAdapter) {
            addData(it.programList, false)
          }
          timeLineListAdapter.addData(it.timeLineList, false)

          if(firstPrevAdd && firstItem == 0) {
            // Prepended rows shift the old first row by the page size. For example, firstItem 0
            // with top −20 and 30 new rows scrolls to 30 at −20 (plus 32dp once, when firstPrevAdd
            // is set). These restores call the layout manager directly, so isProgrammaticScroll is
            // unchanged.
            lm.scrollToPositionWithOffset(firstItem + it.programList.size, top + ConvertUtil.dpToPixel(context, 32))
            firstPrevAdd = false
          } else {
            lm.scrollToPositionWithOffset(firstItem + it.programList.size, top)
          }
          mainEventListener?.updateProcessing(false)
        }

        PgmListApiType.NEXT -> {
          with(pgmListAdapter) {
            addData(it.programList, true)
          }
          // Appended rows leave existing positions unchanged, so the same position and top are
          // restored.
          timeLineListAdapter.addData(it.timeLineList, true)
          // 기존 스크롤 위치 유지.
          lm.scrollToPositionWithOffset(firstItem, top)
          // 페이지네이션에 대한. - 타임 라인이 7개 밑으로 되는 경우.
          if(it.timeLineList.size < 7){
            // A timeline page of fewer than 7 rows triggers another forward request.
            mainEventListener?.requestMoreList(false, true)
          }
          mainEventListener?.updateProcessing(false)
        }

        // 날짜 클릭을 하는 경우.
        PgmListApiType.CLICK -> {
          // Replaces both lists' data. dataFocusSetting gets no timeline list here, so its
          // timeline-count check is skipped.
          pgmListAdapter.setData(it.programList, homeTabId, filterViewSetData.selectChannelType, landingStack, mainEventListener)
          timeLineListAdapter.setData(it.timeLineList)
          // 데이터 설정 후 포커스 바인딩.
          dataFocusSetting(it.programList, filterViewSetData)
        }
      }
    }
  }

  /**
   * selectChannelType steers both the focus search and the adapter, isAlarmPgm controls the
   * related-recommendation request, and currentDate goes to the date strip.
   */
  data class FilterViewSetData(
    var selectChannelType : ChannelType = ChannelType.ALL,
    var isPurchaseOnAir: Boolean = false, // 주문가능 온에어
    var isAlarmPgm: Boolean = false,  // 알람 편성
    var currentDate:String = ""
  )

  /**
   * Both fields are non-null; getBrandInfo puts "" in place of missing values.
   */
  data class BrandInfo(
    val brandCd:String,
    val brandNm:String,
  )

  /**
   * Adds the given top offset to every row that has an adapter position; rows without one get no
   * offset.
   */
  class MarginDecoration(private val top : Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
      outRect: Rect,
      view: View,
      parent: RecyclerView,
      state: RecyclerView.State
    ) {
      super.getItemOffsets(outRect, view, parent, state)

      // itemCount
      val itemCount = state.itemCount

      // 아이템 포지션
      val currentPosition = parent.getChildAdapterPosition(view)

      if(currentPosition == RecyclerView.NO_POSITION) {
        return
      }

      // top margin
      outRect.top = top
    }
  }

  // 마지막 아이템에만 bottom margin 적용.
  class BottomMarginDecoration(private val bottom : Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
      outRect: Rect,
      view: View,
      parent: RecyclerView,
      state: RecyclerView.State
    ) {
      super.getItemOffsets(outRect, view, parent, state)

      // itemCount
      val itemCount = state.itemCount

      // 아이템 포지션
      val currentPosition = parent.getChildAdapterPosition(view)

      if(currentPosition == RecyclerView.NO_POSITION) {
        return
      }

      // Only the last row of the current state gets the bottom offset. For example, with 40 rows
      // only position 39 does, and with 0 rows none does.
      if (itemCount > 0 && currentPosition == itemCount - 1) {
        outRect.bottom = bottom
      }
    }
  }

  /**
   * checkFocus reads the focus key only from rows implementing this interface; other rows never
   * change the focus.
   */
  interface PgmView {
    fun getEntity() : BaseSchedulePgmEntity
  }

}

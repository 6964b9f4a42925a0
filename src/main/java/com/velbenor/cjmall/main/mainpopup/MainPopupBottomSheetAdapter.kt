/*
 * Shows a bottom-sheet popup whose pager pages through popup items taken from a Bundle and
 * advances on its own. register stores the tab id, item list and click listener, and onBindView
 * then calls init, which waits until the list is set before filling the page counter, the close
 * actions and the pager. Auto-advance uses one coroutine job at a time that moves one page after a
 * delay; resume starts it, idle can restart it, and a drag, pause or dismiss cancels it. Both
 * close actions send a log and write to shared preferences, then dismiss the dialog.
 */
package com.velbenor.cjmall.main.mainpopup

import android.content.Context
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.databinding.BottomPopupBinding
import com.ralnomex.ecomm.common.constants.AmplitudeConstants
import com.velbenor.AppResources
import com.velbenor.cjmall.CJmallApplication
import com.velbenor.cjmall.common.analytics.amplitude.util.AmplitudeUtil
import com.velbenor.cjmall.common.analytics.impression.ImpTagManager
import com.velbenor.cjmall.common.dialog.TopRoundBottomSheetDialog
import com.velbenor.cjmall.common.sharedpreference.MainSharedPreference
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.common.util.ViewUtil
import com.velbenor.cjmall.common.view.ViewPager2Extension
import com.velbenor.cjmall.data.popup.dto.PopupInfo
import com.velbenor.cjmall.data.popup.dto.Result
import com.velbenor.cjmall.main.mainpopup.component.MainPopupViewpagerAdapter
import com.velbenor.log.popup.LogMainPopup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MainPopupBottomSheetAdapter(val context: Context) : TopRoundBottomSheetDialog.ViewAdapter() {
    private val logMainPopup = LogMainPopup()

    companion object {
        // Milliseconds between init attempts while popupList is still unset.
        const val RETRY_TIME = 1000.toLong()
        const val DIALOG_TAG = "Main Popup Bottom Sheet Dialog"
        // Milliseconds the auto-advance job waits before it moves one page.
        const val SCROLL_INTERVAL = 3000L
    }

    /**
     * Set by onDialogInterface; both close listeners dismiss through it and do nothing while it is
     * null.
     */
    private var dialogInterface: DialogInterface? = null
    /**
     * Set by register only together with popupList, so init's wait for the list also guarantees
     * this is set before initViewPager builds the adapter.
     */
    private lateinit var listener: () -> Unit
    private lateinit var adapter: MainPopupViewpagerAdapter

    private lateinit var binding: BottomPopupBinding
    /**
     * True only for a drag that was not marked as automatic; onPageSelected uses it to decide
     * whether to log a swipe.
     */
    private var isDragging = false
    private var autoDragging = false
    private var homeTabId: String? = null
    private lateinit var popupList: List<PopupInfo>
    /**
     * Each job advances exactly one page and then ends; the idle callback starts the next one.
     */
    private var scrollJob: Job? = null
    /**
     * Absolute pager position, not a list index; position modulo the item count gives the item.
     */
    private var pagePosition = 0
    private var prevPageState: Int? = null

    /**
     * 메인 팝업의 툴팁 해제
     */
    private fun closeToolTip() {
        (binding.pager.getChildAt(0) as? RecyclerView)?.let { recyclerView ->
            repeat(recyclerView.childCount) {
                (recyclerView.findViewHolderForAdapterPosition(binding.pager.currentItem) as? MainPopupViewpagerAdapter.MainPopupAdapterViewHolder)
                    ?.closeToolTip()
            }
        }
    }

    /**
     * 스크롤 타이머 쓰레드 생성
     */
    private fun createScrollJob() {
        // Keeps a single running job, and never auto-scrolls a list of zero or one items.
        if (scrollJob?.isActive == true || popupList.size <= 1) return

        // Runs on the main dispatcher because it touches views; the scope is not tied to any
        // lifecycle, so only onPause and onDismiss stop it.
        scrollJob = CoroutineScope(Dispatchers.Main).launch {
            delay(SCROLL_INTERVAL)

            closeToolTip()
            // The pre-increment targets the next absolute position, e.g. 24999 becomes 25000, and
            // 600 is passed as the scroll duration.
            with(ViewPager2Extension) { binding.pager.setCurrentItemWithDuration(++pagePosition, 600) }
        }
    }

    /**
     * 초기화
     * 실패시 1초 뒤 재시도
     */
    private fun init() {
        // The isInitialized check avoids reading the lateinit list before register set it; until
        // then init reposts itself on the main looper every RETRY_TIME, with no limit.
        if (this::popupList.isInitialized) {
            initView()
            initViewPager()
        } else {
            Handler(Looper.getMainLooper()).postDelayed({
                init()
            }, RETRY_TIME)
        }
    }

    private fun initView() {
        popupList.let {
            // One item: hide the page counter and turn off swiping.
            if (it.size <= 1) {
                binding.contentLayout.visibility = View.GONE
                binding.pager.isUserInputEnabled = false
            }

            // thirdText holds the total and secondText the current page, which onPageSelected
            // updates.
            binding.thirdText.text = it.size.toString()
            binding.secondText.text = "1"

            // 하루동안 열지 않기 클릭 리스너 등록
            binding.firstText.setOnClickListener {
                onClickAllDayClose()
                dialogInterface?.dismiss()
            }

            // 닫기 텍스트 클릭 리스너 등록
            binding.titleText.setOnClickListener {
                onClickClose()
                dialogInterface?.dismiss()
            }

            // 모서리 라운드 처리
            ViewUtil.setRoundView(
                context,
                binding.contentLayout,
                ContextCompat.getColor(context, AppResources.color.black_a30),
                20
            )
            binding.contentLayout.apply {
                layoutParams = layoutParams.apply {
                    // Ten or more items get the 45dp width, fewer get 38dp; e.g. 12 items gives
                    // size_45dp.
                    width = this@MainPopupBottomSheetAdapter.context.resources.getDimension(
                        if (it.size >= 10) {
                            AppResources.dimen.size_45dp
                        } else
                            AppResources.dimen.size_38dp
                    ).toInt()
                }
            }
        }
    }

    private fun initViewPager() {
        adapter = MainPopupViewpagerAdapter(homeTabId, listener)

        // post runs after the pager is laid out; the height becomes two thirds of the display
        // width, e.g. 1080 px gives 720 px.
        binding.pager.post {
            // 노출 영역
            readImpression()
            binding.pager.layoutParams = binding.pager.layoutParams.apply {
                height = (CommonUtil.getDisplayWidth(context) * 2) / 3
            }
        }
        // The list reaches the adapter before the adapter is attached to the pager.
        adapter.updateList(popupList)
        binding.pager.adapter = adapter

        // Starts at a multiple of the list size so the first item shows, e.g. size 3 gives 25000 -
        // 1 = 24999, and 24999 % 3 = 0.
        pagePosition = 25000 - (25000 % popupList.size)
        binding.pager.setCurrentItem(pagePosition, false)

        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)

                when (state) {
                    ViewPager2.SCROLL_STATE_DRAGGING -> {
                        // A drag stops the pending auto-advance; pagePosition then follows the
                        // page the drag lands on.
                        scrollJob?.cancel()

                        // autoDragging is cleared on every drag, so each drag is judged on its
                        // own.
                        isDragging = !autoDragging
                        autoDragging = false
                        closeToolTip()
                    }
                    ViewPager2.SCROLL_STATE_IDLE -> {
                        // Restarts only when a finished or cancelled job is still held; after
                        // onPause or onDismiss set it to null, only onResume starts a new one.
                        scrollJob?.apply {
                            if (!isActive) createScrollJob()
                        }

                        // Impressions are read again each time the pager settles.
                        readImpression()
                    }
                }

                prevPageState = state
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Keeping pagePosition in step makes the next auto-advance continue from this
                // page; a swipe is logged only after a user drag and never when the last item is
                // selected.
                pagePosition = position

                // E.g. position 25001 with 3 items gives index 2 and page number 3.
                val currentPage = position % adapter.items.size
                val pageNumber = currentPage + 1
                binding.secondText.text = pageNumber.toString()

                val pageSize = popupList.size.toString()

                // The accessibility description gets the total and the current page number, in
                // that order.
                binding.contentLayout.contentDescription =
                    String.format(
                        context.getString(AppResources.string.description_page_offset),
                        pageSize,
                        pageNumber.toString()
                    )

                // 슬라이드 처리
                if (pageNumber < popupList.size && isDragging) logMainPopup.sendSwipe(
                    homeTabId
                )
            }
        })
    }

    /**
     * 하루동안 열지 않기 클릭
     */
    private fun onClickAllDayClose() {
        logMainPopup.sendClickAllDayClose(homeTabId)

        // Stores today's date as yyyyMMdd.
        val currentFormatDay = ConvertUtil.getCurrentFormatDay("yyyyMMdd")
        MainSharedPreference.setSaveAllDayClose(context, currentFormatDay)
    }

    /**
     * 닫기 클릭
     */
    fun onClickClose() {
        logMainPopup.sendClickClose(homeTabId)

        // Clears the stored popup string and records the close time in milliseconds, using the
        // application instance as context.
        MainSharedPreference.setMainPopupString(context, "")
        MainSharedPreference.setMainPopupClosedTime(
            CJmallApplication.getInstance(),
            System.currentTimeMillis()
        )
    }

    /**
     * 노출 로그
     */
    private fun readImpression() {
        // The Amplitude page name and URL are built only when homeTabId is set; otherwise both are
        // passed as null.
        val pageType = homeTabId?.let { AmplitudeConstants.PageViewEvent.PageViewType.Home(it) }
        val htmlPageName = pageType?.pageName
        val pageUrl = pageType?.let {
            AmplitudeUtil.getFullUrl(it)
        }

        ImpTagManager.getInstance().read(binding.pager, htmlPageName, pageUrl)
    }

    override fun onBindView(view: View, fragmentManager: FragmentManager) {
        init()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup,
        lifecycleOwner: LifecycleOwner
    ): View {
        // binding is lateinit, so every method that uses it needs this to have run first.
        binding = DataBindingUtil.inflate(inflater, AppResources.layout.dialog_bottom_popup, container, false)

        return binding.root
    }

    override fun onDialogInterface(dialogInterface: DialogInterface) {
        this.dialogInterface = dialogInterface
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Setting it to null stops the idle callback from creating a new job after dismissal.
        scrollJob?.cancel()
        scrollJob?.cancelChildren()
        scrollJob = null

        super.onDismiss(dialog)
    }

    override fun onPause() {
        super.onPause()

        // Same as onDismiss; onResume creates a fresh job.
        scrollJob?.cancel()
        scrollJob?.cancelChildren()
        scrollJob = null
    }

    override fun onResultRegisterPermission(isGranted: Boolean) {
        super.onResultRegisterPermission(isGranted)

    }

    override fun onResume() {
        super.onResume()

        createScrollJob()
    }

    override fun onSetRegisterForActivityResult(result: ActivityResultLauncher<String>?) {
        super.onSetRegisterForActivityResult(result)

    }

    /**
     * 파라미터 설정
     */
    @Suppress("DEPRECATION")
    fun register(arguments: Bundle?, listener: () -> Unit): MainPopupBottomSheetAdapter {
        homeTabId = arguments?.getString("homeTabId")

        // From API 33 the typed getSerializable is used; older versions use the deprecated call
        // with a safe cast, which is why DEPRECATION is suppressed.
        val mainPopupItem: Result? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getSerializable(
                "mainPopupItem",
                Result::class.java
            )
        } else {
            arguments?.getSerializable("mainPopupItem") as? Result
        }

        // The list and listener are stored only when both the item and its list are non-null;
        // otherwise init keeps retrying.
        mainPopupItem?.let {
            it.popupList?.let { list ->
                popupList = list
                this.listener = listener
            }
        }

        // Returns this so a call can be chained onto register.
        return this
    }
}

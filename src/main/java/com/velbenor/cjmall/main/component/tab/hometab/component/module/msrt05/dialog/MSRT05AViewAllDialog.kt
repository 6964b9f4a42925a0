/*
 * A dialog fragment that shows category tabs above a paged content list for one module.
 * newInstance packs the arguments, onCreate unpacks them and builds the logger and content
 * adapter, and onCreateView passes state to the view model, asks for the first page and observes
 * its contentList LiveData, which feeds the adapter. Tab clicks reload page one for the new
 * category. Scrolling near the end asks for the next page. The adapter's retry and live-show
 * callbacks come back into this class, and the media helper follows onResume and onPause.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt05.dialog

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DialogFragmentMsrt05aViewAllBinding
import com.velbenor.AppResources
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.common.view.sortingtab.SortingTabAdapter
import com.velbenor.cjmall.common.view.sortingtab.SortingTabInfo
import com.velbenor.cjmall.common.view.sortingtab.SortingTabRecyclerView
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.msrt05.MSRT05ACategoryInfo
import com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt05.dialog.component.MSRT05AViewAllContentAdapter
import com.velbenor.common.manager.MediaRecyclerViewHelper
import com.velbenor.log.module.hometab.msrt05.LogMSRT05A
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MSRT05AViewAllDialog : Hilt_MSRT05AViewAllDialog() {

    companion object {
        const val BUNDLE_KEY_CATEGORY_LIST = "categoryList"
        private const val BUNDLE_KEY_FOCUS_ID = "focusCategoryId"
        private const val BUNDLE_KEY_MODULE_INFO = "moduleInfo"
        private const val BUNDLE_KEY_HOMETAB_ID = "homeTabId"

        const val LIVE_SHOW_MODE_VIEW = "MoveLiveShow"
        const val RETRY_VIEW = "Retry"
        const val LOADING_VIEW = "Loading"
        /**
         * 전시 영역 태그
         */
        val tag: String
            get() = MSRT05AViewAllDialog::class.java.simpleName

        /**
         * 컨텐츠 영역 전부보기 아규먼트 생성
         */
        fun newInstance(
            categoryList: ArrayList<MSRT05ACategoryInfo>,
            focusCategoryId: String,
            moduleBaseInfo: ModuleBaseInfoEntity?,
            homeTabId: String?
        ): MSRT05AViewAllDialog {
            // The bundle is sized for the four keys put below. A null moduleBaseInfo or homeTabId
            // is stored as null and read back as null in onCreate.
            val bundle = Bundle(4)
            val fragment = MSRT05AViewAllDialog()
            bundle.putParcelableArrayList(BUNDLE_KEY_CATEGORY_LIST, categoryList)
            bundle.putString(BUNDLE_KEY_FOCUS_ID, focusCategoryId)
            bundle.putSerializable(BUNDLE_KEY_MODULE_INFO, moduleBaseInfo)
            bundle.putString(BUNDLE_KEY_HOMETAB_ID, homeTabId)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * viewModel
     */
    private val viewModel: MSRT05AViewAllViewModel by viewModels()
    private var moduleBaseInfo: ModuleBaseInfoEntity? = null
    private var focusCategoryId: String? = null
    private var categoryList: List<MSRT05ACategoryInfo>? = null
    private var logGA: LogMSRT05A? = null
    private var contentAdapter: MSRT05AViewAllContentAdapter? = null
    private val categoryAdapter = SortingTabAdapter()
    private var binding: DialogFragmentMsrt05aViewAllBinding? = null
    private var recyclerViewHelper: MediaRecyclerViewHelper? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs in onCreate because the style has to be set before the dialog is built.
        setStyle(STYLE_NO_TITLE, AppResources.style.PopupDialog)
        // With no arguments, every field stays null, including contentAdapter, so the content list
        // gets no adapter and the click callbacks are never wired.
        arguments?.let { arg ->
            categoryList = if (Build.VERSION.SDK_INT >= 33) {
                arg.getParcelableArrayList(BUNDLE_KEY_CATEGORY_LIST, MSRT05ACategoryInfo::class.java)
            } else {
                arg.getParcelableArrayList(BUNDLE_KEY_CATEGORY_LIST)
            }
            focusCategoryId = arg.getString(BUNDLE_KEY_FOCUS_ID)
            moduleBaseInfo = if (Build.VERSION.SDK_INT >= 33) {
                arg.getSerializable(BUNDLE_KEY_MODULE_INFO, ModuleBaseInfoEntity::class.java)
            } else {
                // The safe cast turns a value of any other type into null instead of throwing.
                arg.getSerializable(BUNDLE_KEY_MODULE_INFO) as? ModuleBaseInfoEntity
            }
            val homeTabId = arg.getString(BUNDLE_KEY_HOMETAB_ID)
            logGA = LogMSRT05A(moduleBaseInfo, homeTabId)

            // The adapter is created once per fragment instance here, not per view, so it is
            // reused if the view is rebuilt.
            contentAdapter = MSRT05AViewAllContentAdapter(homeTabId, object : MSRT05AViewAllContentAdapter.OnClickAdapterItem {
                override fun onMoveLiveShowClick() {
                    onClickMoveLiveShow()
                }
                override fun onRetryClick() {
                    onClickRetry()
                }

            })
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.bind(inflater.inflate(AppResources.layout.dialog_fragment_msrt05a_view_all, null, false))
        // These must be set before setCategoryList, which can replace the focused id and add the
        // name and index when a category matches.
        viewModel.moduleBaseInfoEntity = moduleBaseInfo
        viewModel.focusedCategoryId = focusCategoryId

        initCategoryListView()
        // A missing category list is treated as empty, which hides the tab strip.
        setCategoryList(categoryList ?: emptyList())

        initContentListView()
        setCloseClick()

        binding?.let {
            // Turning off the item animator stops change animations each time setData replaces the
            // list.
            it.recyclerView.itemAnimator = null
            recyclerViewHelper = MediaRecyclerViewHelper(it.recyclerView)
        }
        // The disk cache is cleared before the first request, and the observer is attached after
        // it. LiveData still delivers the latest value when observation starts.
        viewModel.clearDiskCache()
        viewModel.requestFirstPage(moduleBaseInfo)
        observeViewModel()

        return binding?.root
    }

    override fun getBindingRootView(): View? = binding?.root

    override fun onDestroyView() {
        super.onDestroyView()
        removeObserver()
    }

    private fun setCloseClick(){
        // Both a plain dismiss and a close log happen on tap. logGA stays usable after dismiss.
        binding?.thumbImage?.setOnClickListener {
            dismiss()
            sendCloseLayerGA()
        }
    }

    // 카테고리 영역
    private fun initCategoryListView() {
        binding?.sortingTabView?.setSortingDecoration(SortingTabRecyclerView.SortingType.TYPE_01_STICKY)
        binding?.sortingTabView?.adapter = categoryAdapter
        // Only a scroll that started with a drag logs a swipe. Drag, then settle, then idle logs
        // once. A programmatic scrollToCenter goes straight to idle and logs nothing.
        binding?.sortingTabView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            private var isUserAction = false
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                when(newState){
                    RecyclerView.SCROLL_STATE_DRAGGING -> isUserAction = true
                    RecyclerView.SCROLL_STATE_IDLE -> if (isUserAction) {
                        sendTabSwipeGA()
                        isUserAction = false
                    }
                }
            }
        })
    }

    /**
     * Example: with three categories where the second id matches focusCategoryId, the focused
     * index becomes 1, three tabs show, and the strip centres on index 1. If no id matches, the
     * view model keeps whatever index it already had.
     */
    private fun setCategoryList(list: List<MSRT05ACategoryInfo>) {
        val tabList: MutableList<SortingTabInfo> = mutableListOf()
        list.forEachIndexed { index: Int, msrt05ACategoryInfo: MSRT05ACategoryInfo ->
            if (msrt05ACategoryInfo.contsId == focusCategoryId) {
                viewModel.focusedCategoryId = msrt05ACategoryInfo.contsId
                viewModel.focusedCategoryName = msrt05ACategoryInfo.contsNm
                viewModel.focusedCategoryIndex = index
            }
            tabList.add(
                SortingTabInfo(
                    msrt05ACategoryInfo.contsId, msrt05ACategoryInfo.contsNm
                )
            )
        }
        // With fewer than two categories there is nothing to choose, so the strip is hidden and no
        // click handler is set.
        if (tabList.size >= 2) {
            // The click first switches the category and then logs, using the zero-based position
            // that sendTabClickGA turns into a one-based value.
            categoryAdapter.setData(tabList, viewModel.focusedCategoryIndex) { pos, tabInfo ->
                onClickTab(pos, tabInfo)
                sendTabClickGA(tabInfo?.tabName, tabInfo?.tabId, pos)
            }
            binding?.sortingTabView?.scrollToCenter(viewModel.focusedCategoryIndex, smoothScroll = false)
            binding?.sortingTabView?.visibility = View.VISIBLE
        } else {
            binding?.sortingTabView?.visibility = View.GONE
        }
    }

    // 컨텐츠 영역
    private fun initContentListView() {
        binding?.recyclerView?.adapter = contentAdapter
        binding?.recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Paging is skipped while the list is empty or a loading or retry row is shown, so
                // the same page is not requested twice.
                if (contentAdapter?.getContentCount() == 0 || contentAdapter?.isLoadingOrRetry() == true) return
                (recyclerView.layoutManager as? LinearLayoutManager)?.let { layoutManager ->
                    val lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()
                    contentAdapter?.let {
                        // Example: with 20 items, a last fully visible position of 18 or more
                        // triggers the request, which is two rows from the end.
                        if (lastVisibleItemPosition >= it.itemCount - 2) {
                            viewModel.requestNextPage(moduleBaseInfo, false)
                        }
                    }
                }
            }
        })
    }

    // 뷰모델 옵져빙
    private fun observeViewModel() {
        viewModel.contentList.observe(viewLifecycleOwner, contentObserver)
    }

    // 탭 클릭
    private fun onClickTab(position: Int, tabInfo: SortingTabInfo?) {
        // A tap on the tab that is already focused does not reload. It scrolls the list back to
        // the top instead.
        if(tabInfo == null) return
        if (viewModel.focusedCategoryId != tabInfo.tabId) {
            // The selection is moved by hand before the view model state is replaced and page one
            // is requested for the new category.
            categoryAdapter.setSelectedPosition(position)
            viewModel.focusedCategoryId = tabInfo.tabId
            viewModel.focusedCategoryName = tabInfo.tabName
            viewModel.focusedCategoryIndex = position
            viewModel.requestFirstPage(moduleBaseInfo)
        } else {
            binding?.recyclerView?.scrollToPosition(0)
        }
    }

    // 콘텐츠 옵져버
    private val contentObserver = Observer<List<Any>> {
        setContentList(it)
    }

    private fun setContentList(contentList: List<Any>) {
        contentAdapter?.setData(contentList)
    }

    // 라이브쇼 이동
    private fun onClickMoveLiveShow() {
        // The landing URL comes from the view model. The dialog closes right after navigation
        // starts.
        NavigationUtil.gotoWebViewActivity(context, viewModel.liveShowLandingUrl)
        dismiss()
    }

    // 재시도 클릭
    private fun onClickRetry() {
        // With no content yet, a retry repeats the first page. Otherwise it repeats the next page,
        // with the flag set to true to mark a retry, whereas scroll paging passes false.
        if (contentAdapter?.getContentCount() == 0) {
            viewModel.requestFirstPage(moduleBaseInfo)
        } else {
            viewModel.requestNextPage(moduleBaseInfo, true)
        }
    }

    // 옵저버 해제
    private fun removeObserver() {
        // The observer was registered with viewLifecycleOwner. It is removed here as well, when
        // the view is destroyed.
        viewModel.contentList.removeObserver(contentObserver)
    }

    /**
     * 닫기 GA 로그
     */
    private fun sendCloseLayerGA() {
        logGA?.sendCloseAllViewGA()
    }

    /**
     * 탭 클릭 GA 로그
     */
    private fun sendTabClickGA(tabName: String?, tabId: String?, position: Int) {
        // The position is sent one-based as a string, so tab 0 is logged as "1".
        logGA?.sendSortingTabClickGA(true, tabName, tabId, (position + 1).toString())
    }

    /**
     * 탭 스와이프 GA 로그
     */
    private fun sendTabSwipeGA() {
        logGA?.sendSortingTabSwipeGA(true)
    }

    /*
     * life cycle
     */
    override fun onResume() {
        super.onResume()
        // The helper is null until onCreateView runs, so these calls do nothing before the view
        // exists.
        recyclerViewHelper?.onResume()
    }

    override fun onPause() {
        super.onPause()
        recyclerViewHelper?.onPause()
    }
}

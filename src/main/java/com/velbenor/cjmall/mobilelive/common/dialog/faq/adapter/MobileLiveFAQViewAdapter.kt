/*
 * Supplies the content of a rounded bottom-sheet dialog that shows a program's FAQ and Q&A as tabs
 * above a pager. onCreateView must run before onBindView, because it stores the lateinit binding
 * that onBindView uses to build the title bar, the two request observables, the tabs and the
 * pages. onDialogInterface supplies the handle that the close button dismisses. Logged-out users
 * get only the first tab and page, and isLegacy chooses which hosts serve the requests. The
 * companion binding adapter fills a RecyclerView with FAQ items.
 */
package com.velbenor.cjmall.mobilelive.common.dialog.faq.adapter

import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableArrayList
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.R
import app.databinding.MobileLiveFaqBinding
import com.velbenor.cjmall.CJmallApplication
import com.velbenor.cjmall.common.dialog.TopRoundBottomSheetDialog
import com.velbenor.cjmall.common.network.ApiListService
import com.velbenor.cjmall.common.network.UrlHostConstants
import com.velbenor.cjmall.login.LoginSharedPreference
import com.velbenor.cjmall.mlc.chatview.chattingList.model.MLCChattingConstants
import com.velbenor.cjmall.mobilelive.common.dialog.faq.viewmodel.MobileLiveFaqTabItemViewModel
import com.velbenor.cjmall.mobilelive.common.model.MobileLiveFAQModel
import com.velbenor.cjmall.module.view.CommonWebLayerTopView
import retrofit2.Response
import rx.Observable
import kotlin.jvm.JvmStatic

class MobileLiveFAQViewAdapter(private val programCode: String, private val isLegacy: Boolean = false) : TopRoundBottomSheetDialog.ViewAdapter() {
    /**
     * Read once when the adapter is created, so logging in while the dialog is open does not add
     * the Q&A tab.
     */
    private val isLogin = LoginSharedPreference.isLogin(CJmallApplication.getInstance().applicationContext)
    private var dialogInterface: DialogInterface? = null
    private var inflater: LayoutInflater? = null
    private lateinit var binding: MobileLiveFaqBinding
    private lateinit var pagerAdapter: MobileLiveFaqPageAdapter

    /**
     * limit must not exceed tabList.size or subList throws. Each tab's index becomes its position,
     * and the first tab starts selected.
     */
    private fun initTab(tabList: List<String>, limit: Int) {
        binding.tabList.layoutManager = LinearLayoutManager(binding.root.context).apply { orientation = LinearLayoutManager.HORIZONTAL }
        val models = tabList
                .subList(0, limit)
                .mapIndexed { index, item -> MobileLiveFaqTabItemViewModel(item, index) }
                .toMutableList()

        if (models.isNotEmpty()) {
            models[0].setSelected(true)
        }

        val tabAdapter = MobileLiveFaqTabAdapter()
        tabAdapter.setTabList(models)

        binding.tabList.adapter = tabAdapter
    }

    private fun initTopLayout() {
        binding.topLayout.setTitle(CJmallApplication.getInstance().getString(R.string.mobile_live_qna_title))
        binding.topLayout.setOnClickCloseListener { dialogInterface?.dismiss() }
    }

    private fun initViewPager(itemList: List<Observable<Response<MobileLiveFAQModel>>>, limit: Int) {
        pagerAdapter = MobileLiveFaqPageAdapter()
        pagerAdapter.setItemList(itemList.subList(0, limit))
        // User swiping is disabled, so pages change only through tab clicks wired in
        // setEventListener.
        binding.viewPager.requestDisallowInterceptTouchEvent(true)
        binding.viewPager.adapter = pagerAdapter
        binding.viewPager.isUserInputEnabled = false
    }

    /**
     * Must run after initTab because it reads the adapter from the tab list; if that adapter is of
     * another type, no listener is set and tab clicks do not move the pager.
     */
    private fun setEventListener() {
        val adapter = binding.tabList.adapter
        if (adapter is MobileLiveFaqTabAdapter) {
            adapter.setOnChangedTabListener(object : OnClickTabListener {
                override fun onClickTab(position: Int) {
                    binding.viewPager.setCurrentItem(position)
                }
            })
        }
    }

    interface OnClickTabListener {
        fun onClickTab(position: Int)
    }

    override fun onBindView(view: View, fragmentManager: FragmentManager) {
        initTopLayout()
        val tabList = with(view.context) {
            listOf(getString(R.string.mobile_live_faq), getString(R.string.mobile_live_qna))
        }

        // Legacy mode takes both lists from the display host. Otherwise FAQ comes from the MLC
        // host and Q&A from the MLC chatting host, which also gets a SHA-256 customer number.
        val faqObservable = if (isLegacy) ApiListService.api(UrlHostConstants.getDisplayHost()).getFAQList(programCode) else ApiListService.api(UrlHostConstants.getMLCHost()).getFAQList(programCode)
        val qnaObservable = if (isLegacy) ApiListService.api(UrlHostConstants.getDisplayHost()).getQnAList(programCode) else ApiListService.api(UrlHostConstants.getMLCChattingHost()).getQnAList(programCode, MLCChattingConstants.getSHA256UserCustNo(view.context))

        val itemList = listOf(faqObservable, qnaObservable)
        // Logged in gives 2 tabs and 2 pages; logged out gives 1 and 1, dropping Q&A because it is
        // last in both lists. Both lists must keep the same order so a tab index matches its page.
        val tabLimit = if (isLogin) tabList.size else (tabList.size - 1)
        val pageLimit = if (isLogin) itemList.size else (itemList.size - 1)

        initTab(tabList, tabLimit)
        initViewPager(itemList, pageLimit)
        setEventListener()
    }

    /**
     * Setting lifecycleOwner lets the layout's bindings observe data; the binding and inflater are
     * kept for onBindView.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, lifecycleOwner: LifecycleOwner): View {
        return MobileLiveFaqBinding.inflate(inflater, container, false).apply {
            this.lifecycleOwner = lifecycleOwner
            this@MobileLiveFAQViewAdapter.binding = this
            this@MobileLiveFAQViewAdapter.inflater = inflater
        }.root
    }

    override fun onDialogInterface(dialogInterface: DialogInterface) {
        this.dialogInterface = dialogInterface
    }

    companion object {
        /**
         * Data binding calls this for the bindFAQList attribute. The adapter is created only once;
         * a null list keeps the current items. The list is assigned by reference, and the adapter
         * is notified in every case.
         */
        @BindingAdapter("bindFAQList")
        @JvmStatic
        fun bindFAQList(recyclerView: RecyclerView, itemList: ObservableArrayList<MobileLiveFAQModel.FAQItem>?) {
            if (recyclerView.adapter == null) {
                recyclerView.adapter = MobileLiveFaqItemListAdapter()
            }

            itemList?.let {
                val adapter = recyclerView.adapter
                if (adapter is MobileLiveFaqItemListAdapter) {
                    adapter.items = itemList
                }
            }

            recyclerView.adapter?.notifyDataSetChanged()
        }
    }
}

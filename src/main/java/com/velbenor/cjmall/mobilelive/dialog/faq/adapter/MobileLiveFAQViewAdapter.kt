/*
 * Builds the content of a bottom sheet dialog with an FAQ tab and a Q&A tab above a pager that
 * loads each list from the display host. The dialog host must call onCreateView first, because it
 * stores the binding that onBindView later uses; onDialogInterface stores the dialog so the close
 * button can dismiss it. onBindView sets the title, pairs two tab labels with two API Observables,
 * and drops the last pair for logged-out users. It then wires tab clicks to the pager's current
 * page. The companion binding adapter fills each page's item list.
 */
package com.velbenor.cjmall.mobilelive.dialog.faq.adapter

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
import app.databinding.MobileLiveFaqViewBinding
import com.velbenor.cjmall.CJmallApplication
import com.velbenor.cjmall.common.dialog.TopRoundBottomSheetDialog
import com.velbenor.cjmall.common.network.ApiListService
import com.velbenor.cjmall.common.network.UrlHostConstants
import com.velbenor.cjmall.login.LoginSharedPreference
import com.velbenor.cjmall.mobilelive.dialog.faq.viewmodel.MobileLiveFaqTabItemViewModel
import com.velbenor.cjmall.mobilelive.model.MobileLiveFAQModel
import retrofit2.Response
import rx.Observable

/**
 * 고객센터 및 큐엔에이 탭을 관리하는 어댑터
 */
class MobileLiveFAQViewAdapter(
        private val programCode : String // 프로그램 코드
) : TopRoundBottomSheetDialog.ViewAdapter() {

    /**
     * Stays null until onDialogInterface runs, and until then the close button does nothing
     * because of the safe call.
     */
    private var dialogInterface: DialogInterface? = null

    /**
     * Assigned in initViewPager during onBindView.
     */
    private lateinit var pagerAdapter: MobileLiveFaqPageAdapter
    /**
     * Assigned in onCreateView; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: MobileLiveFaqViewBinding

    private var inflater: LayoutInflater? = null
    /**
     * Read once when the adapter is constructed, so a later login or logout does not change the
     * tabs of this instance.
     */
    private val isLogin: Boolean = LoginSharedPreference.isLogin(CJmallApplication.getInstance().applicationContext)

    /**
     * Keeps only the first pageSize labels: with the two labels and pageSize 1, only the FAQ label
     * at index 0 becomes a tab.
     */
    private fun initTab(tabPageItemList: List<String>, pageSize: Int) {
        binding.tabList.layoutManager = LinearLayoutManager(binding.root.context).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }

        // Each view model gets its list index, which lines up with the page index in the pager.
        val tabItemViewModels = tabPageItemList.subList(0, pageSize).mapIndexed { index: Int, s: String ->
            MobileLiveFaqTabItemViewModel(s, index)
        }
        // Marks the first tab selected to match MobileLiveFaqTabAdapter, which starts at position
        // 0; an empty list is skipped.
        tabItemViewModels.takeIf { it.isNotEmpty() }?.get(0)?.selected = true
        binding.tabList.adapter = MobileLiveFaqTabAdapter().apply {
            setTabList(tabItemViewModels)
        }
    }

    private fun initTopLayout() {
        val titleName = CJmallApplication.getInstance().getString(R.string.mobile_live_qna_title)
        binding.topLayout.setTitle(titleName)
        binding.topLayout.setOnClickCloseListener {
            dialogInterface?.dismiss()
        }
    }

    /**
     * Trims the Observables with the same rule as initTab, so tab count and page count are equal
     * and a tab position maps straight to a page.
     */
    private fun initViewPager(tabPageItemList: List<Observable<Response<MobileLiveFAQModel>>>, listSize: Int) {
        pagerAdapter = MobileLiveFaqPageAdapter().apply {
            setItemList(tabPageItemList.subList(0, listSize))
        }

        binding.viewPager.requestDisallowInterceptTouchEvent(true)
        binding.viewPager.adapter = pagerAdapter
        // Swiping is off, so pages change only through tab clicks and the selected tab cannot
        // drift from the shown page.
        binding.viewPager.isUserInputEnabled = false
    }

    private fun setEventListener() {
        // The safe cast yields null if initTab has not set the adapter, and then no click listener
        // is attached; this is why setEventListener runs after initTab.
        val tabAdapter = binding.tabList.adapter as? MobileLiveFaqTabAdapter
        tabAdapter?.setOnChangedTabListener(object: OnClickTabListener {
            override fun onClickTab(position: Int) {
                binding.viewPager.currentItem = position
            }
        })
    }

    /**
     * The steps run in order: title, tabs, pager, and then the listener that links tabs to pager.
     */
    override fun onBindView(view: View, fragmentManager: FragmentManager) {
        initTopLayout()

        val context = view.context

        val api = ApiListService.api(UrlHostConstants.getDisplayHost())

        val tabPageItemList = listOf(context.getString(R.string.mobile_live_faq), context.getString(R.string.mobile_live_qna))
        // The indexes of these Observables match tabPageItemList: index 0 is FAQ and index 1 is
        // Q&A.
        val viewPageItemList = listOf(api.getFAQList(programCode), api.getQnAList(programCode))

        // 비로그인 시 마지막(QnA) 탭은 노출하지 않음
        initTab(tabPageItemList, if (isLogin) tabPageItemList.size else tabPageItemList.size - 1)
        initViewPager(viewPageItemList, if (isLogin) viewPageItemList.size else viewPageItemList.size - 1)
        setEventListener()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, lifecycleOwner: LifecycleOwner): View {
        // The binding is kept in the field so that the init methods called from onBindView can
        // reach the views.
        val binding = MobileLiveFaqViewBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = lifecycleOwner
        this.binding = binding
        this.inflater = inflater

        return binding.root
    }

    override fun onDialogInterface(dialogInterface: DialogInterface) {
        this.dialogInterface = dialogInterface
    }

    interface OnClickTabListener {
        fun onClickTab(position: Int)
    }

    companion object {
        @JvmStatic
        @BindingAdapter("bindFAQList")
        fun bindFAQList(recyclerView: RecyclerView, itemList : ObservableArrayList<MobileLiveFAQModel.FAQItem>?) {
            // The adapter is created on the first call and reused afterwards, so later calls only
            // swap in a new list.
            if (recyclerView.adapter == null) {
                recyclerView.adapter = MobileLiveFaqItemListAdapter()
            }
            // A null list leaves the current items in place. A non-null list is assigned by
            // reference, because ObservableArrayList is an ArrayList.
            itemList?.let { (recyclerView.adapter as? MobileLiveFaqItemListAdapter)?.items = it }

            // Runs on every call, including a null list, and redraws all rows.
            recyclerView.adapter?.notifyDataSetChanged()
        }
    }
}

/*
 * Builds the FAQ and QnA bottom sheet for one programCode: a horizontal tab row above a ViewPager2
 * whose pages each receive one API Observable. onBindView builds parallel lists of tab titles and
 * request Observables and cuts both to the same count. initTab, initViewPager and setEventListener
 * then link tab clicks to page changes. Users who are not logged in get only the FAQ tab.
 * onCreateView must run before onBindView because binding is lateinit, and closing works only
 * after onDialogInterface.
 */
package com.velbenor.cjmall.mlc.dialog.faq.adapter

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
import com.velbenor.cjmall.CJmallApplication
import com.velbenor.cjmall.common.dialog.TopRoundBottomSheetDialog
import com.velbenor.cjmall.common.network.ApiListService
import com.velbenor.cjmall.common.network.UrlHostConstants
import com.velbenor.cjmall.login.LoginSharedPreference
import com.velbenor.cjmall.mlc.chatview.chattingList.model.MLCChattingConstants
import com.velbenor.cjmall.mlc.dialog.faq.viewmodel.MLCFaqTabItemViewModel
import com.velbenor.cjmall.mlc.model.MLCFAQModel
import app.databinding.MLCFAQViewBinding
import retrofit2.Response
import rx.Observable

class MLCFAQViewAdapter(private val programCode : String) : TopRoundBottomSheetDialog.ViewAdapter() {

    companion object {
        @JvmStatic
        @BindingAdapter("bindFAQList")
        fun bindFAQList(recyclerView: RecyclerView, itemList: ObservableArrayList<MLCFAQModel.FAQItem>?) {
            // The adapter is created once and kept; later calls only swap the list.
            if (recyclerView.adapter == null) {
                recyclerView.adapter = MLCFaqItemListAdapter()
            }

            //업데이트 된 데이터로 변경
            itemList?.let {
                (recyclerView.adapter as? MLCFaqItemListAdapter)?.items = it
            }

            // The adapter's items now refer to this same list instance, and every binding pass
            // redraws all rows.
            recyclerView.adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Receives the tapped tab index, which setEventListener uses directly as the ViewPager page
     * index.
     */
    interface OnClickTabListener {
        fun onClickTab(position: Int)
    }


    /**
     * Read once when this adapter is constructed; a later login change does not alter this
     * instance's tab count.
     */
    private val isLogin: Boolean = LoginSharedPreference.isLogin(CJmallApplication.getInstance().applicationContext)
    private lateinit var binding: MLCFAQViewBinding

    private var dialogInterface: DialogInterface? = null
    private lateinit var inflater: LayoutInflater
    private lateinit var pagerAdapter: MLCFaqPageAdapter


    private fun initTab(tabPageItemList: List<String>, tabPageItemCount: Int) = with(binding.tabRecyclerView) {
        val linearLayoutManager = LinearLayoutManager(binding.root.context).apply {
            this.orientation = LinearLayoutManager.HORIZONTAL
        }

        this.layoutManager = linearLayoutManager

        val itemList = ArrayList<MLCFaqTabItemViewModel>()
        // Only the first tabPageItemCount titles become tabs, and each tab keeps its list index as
        // its position.
        tabPageItemList.subList(0, tabPageItemCount)
                .forEachIndexed { index, item ->
                    MLCFaqTabItemViewModel(item, index)
                            .run {
                                itemList.add(this)
                            }
                }
        // The first tab starts selected, matching ViewPager2's default page 0.
        if (itemList.size > 0) {
            itemList[0].setSelected(true)
        }

        val tabAdapter = MLCFaqTabAdapter().apply {
            this.setTabList(itemList)
        }

        this.adapter = tabAdapter
    }

    private fun initTopLayout() = with(binding.topLayout) {
        val title = CJmallApplication.getInstance().getString(R.string.mobile_live_qna_title)
        this.setTitle(title)
        binding.topLayout.setOnClickCloseListener {
            dialogInterface?.dismiss()
        }
    }

    private fun initViewPager(tabPageItemList: List<Observable<Response<MLCFAQModel>>>, tabPageItemCount: Int) {
        pagerAdapter = MLCFaqPageAdapter().apply {
            // Cut to the same count as the tabs, so tab i and page i show the same content.
            this.setItemList(tabPageItemList.subList(0, tabPageItemCount))
        }

        binding.viewPager.apply {
            this.requestDisallowInterceptTouchEvent(true)  //부모 뷰가 터치 이벤트를 가로채지 않도록 요청
            this.adapter = pagerAdapter
            // Swiping is off; pages change only through tab clicks.
            this.isUserInputEnabled = false
        }
    }

    private fun setEventListener() {
        (binding.tabRecyclerView.adapter as? MLCFaqTabAdapter)?.let {
            it.setOnChangedTabListener(object : OnClickTabListener {
                override fun onClickTab(position: Int) {
                    binding.viewPager.currentItem = position
                }
            })
        }
    }

    override fun onBindView(view: View, fragmentManager: FragmentManager) {
        // 타이틀 영역
        initTopLayout()

        // 컨텐츠 영역

        //Tab title
        val tabPageItemList: List<String> = view.context.let { context ->
            listOf(
                    context.getString(R.string.mobile_live_faq),
                    context.getString(R.string.mobile_live_qna)
            )
        }

        //FAQ List
        val faqList = ApiListService.api(UrlHostConstants.getMLCHost()).getMLCFAQList(programCode)
        //QnA List
        val qnAList = ApiListService.api(UrlHostConstants.getMLCChattingHost()).getMLCQnAList(programCode, MLCChattingConstants.getSHA256UserCustNo(view.context))

        // The order must match tabPageItemList: index 0 is FAQ and index 1 is QnA.
        val tabPageItemViewList: List<Observable<Response<MLCFAQModel>>> = listOf(faqList, qnAList)

        // With two titles, a logged-in user gets 2 (FAQ and QnA). A logged-out user gets 1, so
        // subList drops QnA from both the tabs and the pages.
        val pageItemCount = if (isLogin) tabPageItemList.size
        else tabPageItemList.size - 1

        initTab(tabPageItemList, pageItemCount)
        initViewPager(tabPageItemViewList, pageItemCount)

        setEventListener()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, lifecycleOwner: LifecycleOwner): View {
        return MLCFAQViewBinding.inflate(inflater, container, false).also {
            it.lifecycleOwner = lifecycleOwner
            binding = it
            this.inflater = inflater
        }.root
    }

    override fun onDialogInterface(dialogInterface: DialogInterface) {
        this.dialogInterface = dialogInterface
    }
}

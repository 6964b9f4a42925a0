/*
 * Shows a bottom-sheet dialog with up to two tabs of question lists for one program code, and each
 * tab's page loads from its own network observable. onCreateView must run first, because it
 * creates the binding that every other method uses. onBindView then wires the close tap, builds
 * the tab strip and pager through updateTabList, and forwards tab clicks to the pager. When a page
 * finds no data, it reports back through NoDataListener, which turns off that tab's flag and
 * rebuilds both the tab strip and the pager.
 */
package com.velbenor.cjmall.mlc.presentation.component.dialog.faq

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
import app.databinding.MlcViewAllFaqBinding
import com.velbenor.R
import com.velbenor.cjmall.CJmallApplication
import com.velbenor.cjmall.common.dialog.TopRoundBottomSheetDialog
import com.velbenor.cjmall.common.network.ApiListService
import com.velbenor.cjmall.common.network.UrlHostConstants
import com.velbenor.cjmall.login.LoginSharedPreference
import com.velbenor.cjmall.mlc.presentation.component.chatview.chattingList.model.MLCChattingConstants
import com.velbenor.cjmall.mlc.presentation.component.dialog.faq.adapter.MLCFaqItemListAdapter
import com.velbenor.cjmall.mlc.presentation.component.dialog.faq.adapter.MLCFaqPageAdapter
import com.velbenor.cjmall.mlc.presentation.component.dialog.faq.adapter.MLCFaqTabAdapter
import com.velbenor.cjmall.mlc.presentation.component.dialog.faq.model.MLCFAQModel
import com.velbenor.cjmall.mlc.presentation.component.dialog.faq.viewmodel.MLCFaqPageItemViewModel
import com.velbenor.cjmall.mlc.presentation.component.dialog.faq.viewmodel.MLCFaqTabItemViewModel
import retrofit2.Response
import rx.Observable

/**
 * isFaq and isMyFaq decide which tabs exist and can be switched off later. myFaqSelected only
 * picks the starting tab, and only when both tabs are present.
 */
class MLCFAQViewAdapter(
    private val programCode : String,
    private var isFaq : Boolean,
    private var isMyFaq : Boolean,
    private val myFaqSelected : Boolean ): TopRoundBottomSheetDialog.ViewAdapter(){

    /**
     * Set in onCreateView. Any earlier access throws UninitializedPropertyAccessException.
     */
    private lateinit var binding : MlcViewAllFaqBinding
    private lateinit var inflater: LayoutInflater
    private lateinit var pagerAdapter: MLCFaqPageAdapter

    private val isLogin = LoginSharedPreference.isLogin(CJmallApplication.getInstance().applicationContext)

    /**
     * Stays null until onDialogInterface runs, so a tap on the container before then does nothing.
     */
    private var dialogInterface: DialogInterface? = null

    /**
     * Creates one tab view model per title, carrying its index, in a horizontal list. With titles
     * [FAQ, Q&A] and myFaqSelected true, index 1 starts selected. With a single title, index 0 is
     * selected even if myFaqSelected is true.
     */
    private fun initTab( tabPageItemList : List<String> ) {
        binding.faqList.apply {
            val layoutManager = LinearLayoutManager( binding.root.context )
            layoutManager.orientation = LinearLayoutManager.HORIZONTAL

            this.layoutManager = layoutManager

            val faqTabItemList = ArrayList<MLCFaqTabItemViewModel>()
            tabPageItemList.forEachIndexed { index, tabItem ->
                faqTabItemList.add( MLCFaqTabItemViewModel(tabItem, index) )
            }

            if ( faqTabItemList.size > 1 && myFaqSelected ) faqTabItemList[1].setSelected(true)
            else if ( faqTabItemList.size > 0 ) faqTabItemList[0].setSelected(true)

            adapter = MLCFaqTabAdapter().apply {
                this.setTabList(faqTabItemList, myFaqSelected )
            }

        }

    }

    private fun initTopLayout() {
        binding.title.text = CJmallApplication.getInstance().getString(R.string.mobile_live_qna_title)
        binding.container.setOnClickListener {
            dialogInterface?.dismiss()
        }
    }

    /**
     * Pairs each observable with the FAQType at the same position, so both lists must match the
     * order of the tab titles.
     */
    private fun initViewPager(
        tabPageItemList : List<Observable<Response<MLCFAQModel>>>,
        apiTypeList  : List<FAQType> ) {
        pagerAdapter = MLCFaqPageAdapter()


        pagerAdapter.setItemList(tabPageItemList, apiTypeList, programCode, object : NoDataListener {
            override fun removeFaqTab(type: FAQType) {
               this@MLCFAQViewAdapter.removeEmptyTab(type)
            }
        })

        binding.viewPager.requestDisallowInterceptTouchEvent( true )
        binding.viewPager.adapter = pagerAdapter

        // With swiping off, the page changes only through tab clicks.
        binding.viewPager.isUserInputEnabled = false

        // Starts on the same index that initTab selected, so the tab strip and the page agree.
        // Moving to page 1 is not animated.
        if ( tabPageItemList.size > 1 && myFaqSelected ) binding.viewPager.setCurrentItem(1, false)
        else if ( tabPageItemList.isNotEmpty() ) binding.viewPager.setCurrentItem(0)
    }

    /**
     * Example: both tabs are shown and the MY_QNA page is empty. isMyFaq becomes false, and the
     * rebuild leaves only the FAQ tab, at index 0.
     */
    private fun removeEmptyTab( type : FAQType ) {
        when( type ) {
            FAQType.MY_QNA -> isMyFaq = false
            FAQType.LIVE_QNA -> isFaq = false
        }

        updateTabList()
    }

    /**
     * The safe cast means no listener is attached if the list holds another adapter type. The
     * clicked position goes straight to the pager, which relies on tabs and pages sharing one
     * index order.
     */
    private fun setEventListener() {
        val tabAdapter = binding.faqList.adapter as? MLCFaqTabAdapter
        tabAdapter?.setOnChangedTabListener( object : OnClickTabListener {
            override fun onClickTab(position: Int) {
                binding.viewPager.setCurrentItem( position )
            }
        })
    }

    private fun updateTabList() {
        val context = binding.root.context

        // FAQ API
        val faqObservable = ApiListService.api( UrlHostConstants.getMLCHost() )
            .getMLCFAQList( programCode )

        // 라이브 QnA API
        val myQnAObservable = ApiListService.api( UrlHostConstants.getMLCChattingHost() )
            .getMLCQnAList( programCode, MLCChattingConstants.getSHA256UserCustNo(context) )

        // These three lists are filled in parallel, one entry per visible tab.
        val tabPageItemList = ArrayList<String>()
        val apiList = ArrayList<Observable<Response<MLCFAQModel>>>()
        val apiTypeList = ArrayList<FAQType>()


        // The FAQ tab is always added before the Q&A tab, so when both are present FAQ is index 0
        // and Q&A is index 1.
        if ( isFaq ) {
            tabPageItemList.add( context.getString( R.string.mobile_live_faq ))
            apiList.add( faqObservable )
            apiTypeList.add( FAQType.LIVE_QNA )
        }

        if ( isMyFaq ) {
            tabPageItemList.add( context.getString( R.string.mobile_live_qna ))
            apiList.add( myQnAObservable )
            apiTypeList.add(FAQType.MY_QNA)
        }

        initTab( tabPageItemList )
        initViewPager( apiList, apiTypeList )
        // When both flags are off, only the toolbar is shown and the tab strip and pager are
        // hidden.
        if( tabPageItemList.isEmpty() ) {
            binding.toolbarBinding.root.visibility = View.VISIBLE
            binding.rootLayout.visibility = View.GONE
            binding.viewPager.visibility = View.GONE
        }
        else {
            binding.toolbarBinding.root.visibility = View.GONE
            binding.rootLayout.visibility = View.VISIBLE
            binding.viewPager.visibility = View.VISIBLE
        }
    }

    /**
     * setEventListener must come after updateTabList, because updateTabList creates the tab
     * adapter that it looks up.
     */
    override fun onBindView(view: View, fragmentManager: FragmentManager) {
        initTopLayout()
        updateTabList()
        setEventListener()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup,
        lifecycleOwner: LifecycleOwner
    ): View {
        val binding = MlcViewAllFaqBinding.inflate(inflater, container, false)
        // Lets LiveData bound in the layout update views while the owner is active.
        binding.lifecycleOwner = lifecycleOwner
        this.binding = binding
        this.inflater = inflater
        return binding.root
    }

    override fun onDialogInterface(dialogInterface: DialogInterface) {
        this.dialogInterface = dialogInterface
    }

    // 현재 페이지에 아무 데이터도 없을 때 다른 데이터가 있는 탭을 처음에 먼저 보여주게 하기 위해...
    interface NoDataListener {
        fun removeFaqTab( type : FAQType )
    }

    interface OnClickTabListener {
        fun onClickTab( position: Int )
    }

    /**
     * Each type string matches the companion constant of the same name.
     */
    enum class FAQType(val type : String) {
        LIVE_QNA("LIVE_QNA"), // 자주 묻는 질문
        MY_QNA("MY_QNA") // 실시간 문의
    }

    companion object {
        const val MY_QNA_TYPE = "MY_QNA"
        const val LIVE_QNA_TYPE = "LIVE_QNA"

        /**
         * Creates the item adapter only once per RecyclerView, using the first view model passed
         * in. Later calls replace the items only when the list is non-null, but they always
         * trigger a full refresh.
         */
        @BindingAdapter("bindFAQList", "faqViewModel")
        @JvmStatic
        fun bindFAQList(
            recyclerView: RecyclerView,
            itemList : ObservableArrayList<MLCFAQModel.FAQItem>?,
            viewModel: MLCFaqPageItemViewModel
        ) {
            // 어댑터 셋팅
            if ( recyclerView.adapter == null ) {
                recyclerView.adapter = MLCFaqItemListAdapter( viewModel )
            }
            if( itemList != null ) {
                (recyclerView.adapter as? MLCFaqItemListAdapter)?.items = itemList
            }

            recyclerView.adapter?.notifyDataSetChanged()
        }

        /**
         * 설문조사 뷰 제거
         */
        @BindingAdapter("removeSurveyView")
        @JvmStatic
        fun removeSurveyView(
            recyclerView: RecyclerView,
            position: Int,
        ){
            // Only a holder that is currently bound and is a QnAItemViewHolder is changed. A
            // position that is off screen gives null and is ignored.
            if ( position == RecyclerView.NO_POSITION ) return
            (recyclerView.findViewHolderForAdapterPosition( position ) as? MLCFaqItemListAdapter.QnAItemViewHolder)?.removeSurveyView()
        }
    }
}

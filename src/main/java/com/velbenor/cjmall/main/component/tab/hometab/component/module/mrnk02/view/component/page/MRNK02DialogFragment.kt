/*
 * Shows one category's ranked products as a two-column grid in a full-screen dialog, either from a
 * rank response already cached on the category entity or loaded through the view model.
 * onCreateView binds the layout and wires the close and retry actions. The first onResume sizes
 * the window, shows the loader and calls checkRankApiResponse, which either renders the cached
 * response or requests it. The isLoaded callback stores the result back on mrnk02Model before
 * rendering the list or the error view. onStop hands that same response, padded list included, to
 * onDismiss.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk02.view.component.page

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.velbenor.R
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk02.entitiy.MRNK02ARankListEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mrnk02.MRNK02ACategoryRankEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mrnk02.MRNK02AProductEntity
import com.velbenor.cjmall.login.LoginSharedPreference
import com.velbenor.cjmall.module.adapter.ranking.MRNK02AllListAdapter
import com.velbenor.common.util.OShoppingLog
import com.velbenor.log.module.hometab.mrnk02.LogMRNK02A
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ActivityMrnk02AllBinding

@AndroidEntryPoint
class MRNK02DialogFragment constructor(
    private var mrnk02Model: MRNK02ACategoryRankEntity? = null,
    private var homeTabId: String? = null,
    private var onShow: (() -> Unit)? = null,
    private var onDismiss: ((rankListEntity: MRNK02ARankListEntity?) -> Unit)? = null
) : Hilt_MRNK02DialogFragment() {
    private val TAG = MRNK02DialogFragment::class.java.simpleName

    private val viewModel: MRNK02AllViewModel by viewModels()

    private lateinit var binding: ActivityMrnk02AllBinding
    private lateinit var dialogView: View
    /**
     * Set after the first onResume, so window setup and the data check run once, while onShow
     * fires on every resume.
     */
    private var isInitialized = false

    /**
     * Uses the lateinit binding, so it must only be called after onCreateView has run.
     */
    fun addFullLayer(view: View) {
        binding.contentLayout.addView(view)
    }

    fun removeFullLayer(view: View) {
        binding.contentLayout.removeView(view)
    }

    fun onGotoTopButtonClick() {
        binding.recyclerView.scrollToPosition(0)
    }

    override fun getBindingRootView(): View? {
        return binding.root
    }

    private fun setList() {
        // If the response has no rankList, nothing is bound, though setView has already made the
        // container visible.
        if (mrnk02Model?.rankApiResponse?.rankList != null) {
            val renewalDate = mrnk02Model?.rankApiResponse?.renewalDate
            val dataSource = mrnk02Model?.rankApiResponse?.dataSource

            // Items are changed in place on the shared response, so a repeated render sets the
            // same values again.
            mrnk02Model?.rankApiResponse?.rankList?.forEach { rankList ->
                rankList.moduleBaseInfoEntity = mrnk02Model?.moduleBaseInfoEntity
                rankList.ranking02ACategoryEntity = mrnk02Model
                rankList.dataSource = dataSource
            }

            val resultList = mrnk02Model?.rankApiResponse?.rankList

            // Pad the list with an empty header and footer item once
            if (resultList != null && resultList.isNotEmpty() && !resultList[0].isEmptyView) {
                resultList.add(
                    0,
                    MRNK02AProductEntity().apply { isEmptyView = true }
                )

                resultList.add(
                    resultList.size,
                    MRNK02AProductEntity().apply { isEmptyView = true }
                )
            }

            val rankListAdapter = MRNK02AllListAdapter(this, homeTabId, resultList ?: ArrayList(), renewalDate)

            with(binding.recyclerView) {
                adapter = rankListAdapter
                // Only position 0, the empty header, spans both columns; the trailing empty item
                // takes one cell, so with 10 ranks it sits alone in the sixth grid row.
                layoutManager = GridLayoutManager(context, 2).apply {
                    spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                        override fun getSpanSize(position: Int): Int {
                            return if (position == 0) {
                                2
                            } else {
                                1
                            }
                        }
                    }
                }
            }
        }
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialogView = inflater.inflate(R.layout.activity_mrnk02_all, container, false)
        binding = ActivityMrnk02AllBinding.bind(dialogView)

        with(binding) {
            newlineText.text = mrnk02Model?.ctgNm
            closeButton.setOnClickListener {
                dismiss()
                LogMRNK02A().clickCloseButton(homeTabId, mrnk02Model)
            }
        }
        setErrorLayout()
        return dialogView
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // 액티비티가 새로 만들어져야한다면 다시 만들지 않고 dismiss 하기 위한 코드
        if (savedInstanceState != null && !savedInstanceState.isEmpty) {
            dismiss()
        }
    }

    override fun dismiss() {
        super.dismiss()
    }

    override fun onStop() {
        super.onStop()
        // This runs on every stop, including when the host goes to the background, not only on
        // dismissal.
        onDismiss?.invoke(mrnk02Model?.rankApiResponse)
    }

    override fun onResume() {
        super.onResume()
        if(!isInitialized) {
            dialog?.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // With a transparent background and no dimming, only the inflated layout is visible
            // over the screen.
            dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

            showProgressBar()

            checkRankApiResponse()

            isInitialized = true
        }
        onShow?.invoke()
    }

    private fun checkRankApiResponse() {
        if (mrnk02Model?.rankApiResponse != null) {
            setView()
            hideProgressBar()
            OShoppingLog.DEBUG_LOG(TAG, "캐시 데이터 세팅")
        } else {
            mrnk02Model?.let { requestMRNK02AItemList(it) }
        }
    }

    private fun setErrorLayout() {
        // Retry shows the loader and checks again; after a failed load rankApiResponse is still
        // null, so this issues a new request.
        binding.errorView.initView(
            null
        ) {
            showProgressBar()

            checkRankApiResponse()
        }
    }

    private fun requestMRNK02AItemList(categoryEntity: MRNK02ACategoryRankEntity) {
        // The flag passed on is true only for a logged-in staff user; every other user gets false.
        val isLogin = if (LoginSharedPreference.isLogin(context)) {
            LoginSharedPreference.isStaff(context)
        } else {
            false
        }
        val employeeDiscountRate = LoginSharedPreference.getEmployeeDiscountRate(context)

        // isLoaded is passed as the completion callback, so the result comes back through it.
        viewModel.loadMRNK02AItemList(isLogin, employeeDiscountRate!!, categoryEntity, isLoaded)
    }

    private fun hideProgressBar() {
        binding.loadingView.visibility = View.GONE
        binding.loadingView.hideProgressbar()
    }

    private fun showProgressBar() {
        binding.errorView.visibility = View.GONE
        binding.container.visibility = View.GONE
        // The loader is left alone if it is already showing, so calling this again does not
        // restart it.
        if (!binding.loadingView.isShown) {
            binding.loadingView.visibility = View.VISIBLE
            binding.loadingView.bringToFront()
            binding.loadingView.showProgressbar()
        }
    }

    /**
     * Storing the entity on mrnk02Model lets a later retry and onStop reuse it. A null entity, or
     * a null model, leads to the error view, and the loader is hidden in both cases.
     */
    private val isLoaded: (MRNK02ARankListEntity?) -> Unit = { entity ->

        if (mrnk02Model != null) {
            mrnk02Model?.rankApiResponse = entity
        }

        if (mrnk02Model?.rankApiResponse == null) {
            showErrorPage()
        } else {
            setView()
        }

        hideProgressBar()
    }

    private fun setView() {
        // The container must be shown here because showProgressBar hides it before every load.
        binding.container.visibility = View.VISIBLE
        setList()
    }

    private fun showErrorPage() {
        binding.errorView.visibility = View.VISIBLE
    }
}

/*
 * Shows a bottom-sheet dialog listing the benefits for the code in bdCd. onCreateView inflates the
 * binding, and onBindView then sets the title and close button and fetches the list. The fetch is
 * an Observable handed to MLCBenefitsViewModel, which is bound to the layout. The static binding
 * adapter then pushes the view model's BenefitInfo into a RecyclerView, with promotions first and
 * benefits after. The binding field is lateinit, so onCreateView must run before onBindView or
 * initContainer.
 */
package com.velbenor.cjmall.mlc.presentation.component.dialog.benefits

import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableField
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.databinding.LayoutMlcBenefitsViewBinding
import com.velbenor.R
import com.velbenor.cjmall.common.dialog.TopRoundBottomSheetDialog
import com.velbenor.cjmall.common.network.ApiListService
import com.velbenor.cjmall.common.network.UrlHostConstants
import com.velbenor.cjmall.mlc.common.model.MLCBenefitModel
import com.velbenor.cjmall.mlc.presentation.component.dialog.benefits.adapter.MLCBenefitsModelAdapter
import com.velbenor.cjmall.mlc.presentation.component.dialog.benefits.itemdecoration.MLCBenefitsItemDecoration
import com.velbenor.cjmall.mlc.presentation.component.dialog.benefits.viewmodel.MLCBenefitsViewModel
import retrofit2.Response
import rx.Observable

class MLCBenefitsViewAdapter(private val _context: Context, private val bdCd: String) : TopRoundBottomSheetDialog.ViewAdapter() {

    private var dialogInterface: DialogInterface? = null
    /**
     * Set only in onCreateView, and read by every later step.
     */
    private lateinit var binding: LayoutMlcBenefitsViewBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, lifecycleOwner: LifecycleOwner): View {
        binding = LayoutMlcBenefitsViewBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = lifecycleOwner
        // Reads the progress view's visibility once, when the view is created, and shows or hides
        // its progress bar to match.
        setProgressVisibilityObserver(binding)
        return binding.root
    }

    /**
     * Builds the API call for bdCd as an Observable and passes it to the view model, which makes
     * the request.
     */
    override fun onBindView(view: View, fragmentManager: FragmentManager) {
        // Top 초기화
        initTopLayout()

        // 본 콘텐츠 초기화
        var mlcBenefit = ApiListService
            .api(UrlHostConstants.getMLCHost())
            .getMLCBenefit(bdCd)
        initContainer(mlcBenefit)
    }

    override fun onDialogInterface(dialogInterface: DialogInterface) {
        // Kept so that the close button can dismiss the dialog. Until this is called, a tap on
        // close does nothing because of the safe call.
        this.dialogInterface = dialogInterface
    }

    private fun initContainer(apiService: Observable<Response<MLCBenefitModel>>) {
        // 본 콘텐츠 초기화
        val viewModel = MLCBenefitsViewModel(apiService)
        // Starts the first request before the view model is bound. The callback given to
        // contentView.initView repeats the same request on the same Observable.
        viewModel.requestBenefitList()
        binding.viewModel = viewModel

        binding.contentView.initView(null) {
            viewModel.requestBenefitList()
        }
    }

    private fun initTopLayout() {
        val topLayout = binding.topLayout
        topLayout.setTitle(_context.getString(R.string.live_benefits))
        topLayout.setOnClickCloseListener { dialogInterface?.dismiss() }
    }

    private fun setProgressVisibilityObserver(binding: LayoutMlcBenefitsViewBinding) {
        if (binding.progressView.visibility == View.VISIBLE) {
            binding.progressView.showProgressbar()
        } else {
            binding.progressView.hideProgressbar()
        }
    }

    companion object {

        /**
         * 혜택리스트 Binding
         */
        @JvmStatic
        @BindingAdapter("bindMLCBenefitInfo")
        fun bindMLCBenefitInfo(recyclerView: RecyclerView, benefitInfo: ObservableField<MLCBenefitModel.BenefitInfo?>?) {
            // Builds the adapter and item decoration only on the first bind. Later binds reuse
            // them, so decorations do not pile up and stack their offsets.
            if (recyclerView.adapter == null) {
                val adapter = MLCBenefitsModelAdapter()
                recyclerView.adapter = adapter
                recyclerView.addItemDecoration(MLCBenefitsItemDecoration())
            }

            // A null field, a null value, or a null list each becomes an empty list, so the rows
            // are cleared rather than left stale.
            val item = benefitInfo?.get()
            (recyclerView.adapter as? MLCBenefitsModelAdapter)?.setItem(item?.promotionList ?: emptyList(), item?.benefitList ?: emptyList())
        }
    }
}

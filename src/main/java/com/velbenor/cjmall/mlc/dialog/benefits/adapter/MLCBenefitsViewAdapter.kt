/*
 * Builds the content of the live-benefits bottom sheet for one bdCd. onCreateView inflates and
 * keeps the binding, and onBindView sets the title bar and starts loading. initContainer then
 * hands the API Observable to MLCBenefitsViewModel, which the layout observes through
 * binding.viewModel, and the bindMLCBenefitList binding adapter pushes that list into the
 * RecyclerView. onCreateView must run before onBindView because binding is lateinit, and the close
 * button works only after onDialogInterface has stored the dialog.
 */
package com.velbenor.cjmall.mlc.dialog.benefits.adapter

import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableArrayList
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.R
import com.velbenor.cjmall.common.dialog.TopRoundBottomSheetDialog
import com.velbenor.cjmall.common.network.ApiListService
import com.velbenor.cjmall.common.network.UrlHostConstants
import com.velbenor.cjmall.mlc.adapter.MLCBenefitsModelAdapter
import com.velbenor.cjmall.mlc.dialog.benefits.viewmodel.MLCBenefitsViewModel
import com.velbenor.cjmall.mlc.model.MobileLiveBenefitModel
import app.databinding.MLCBenefitsViewBinding
import retrofit2.Response
import rx.Observable

/**
 * 라이브 혜택용 뷰 어댑터
 */
class MLCBenefitsViewAdapter(private val _context: Context, private val bdCd: String) : TopRoundBottomSheetDialog.ViewAdapter() {

    companion object {
        @JvmStatic
        @BindingAdapter("bindMLCBenefitList")
        fun bindMLCBenefitList(recyclerView: RecyclerView, itemList: ObservableArrayList<MobileLiveBenefitModel.BenefitInfo>?) {
            // The adapter is created on the first binding and reused on every later list update.
            if (recyclerView.adapter == null) {
                recyclerView.adapter = MLCBenefitsModelAdapter()
            }

            //업데이트 된 데이터로 변경
            itemList?.let {
                (recyclerView.adapter as? MLCBenefitsModelAdapter)?.setData(it)
            }

            // This runs even when itemList is null, so the rows the adapter already holds are
            // redrawn.
            recyclerView.adapter?.notifyDataSetChanged()
        }
    }

    private var dialogInterface: DialogInterface? = null

    private lateinit var binding: MLCBenefitsViewBinding

    /**
     * The request starts before viewModel is bound, and its results land in the view model's
     * observable fields, so the layout picks them up once bound. Refresh reuses the same view
     * model and the same Observable.
     */
    private fun initContainer(apiService: Observable<Response<MobileLiveBenefitModel>>) {
        MLCBenefitsViewModel(apiService).apply {
            this.requestBenefitList()
            binding.viewModel = this
            binding.refreshLayout.refreshButton.setOnClickListener {
                this.requestBenefitList() //새로고침
            }
        }
    }

    private fun initTopLayout() = with(binding.topLayout) {
        this.setTitle(_context.getString(R.string.live_benefits))
        // Until onDialogInterface is called, dialogInterface is null and tapping close does
        // nothing.
        this.setOnClickCloseListener {
            dialogInterface?.dismiss()
        }
    }

    /**
     * Reads the progress view's visibility once, at inflation, and starts or stops its progress
     * bar to match.
     */
    private fun setProgressVisibilityObserver(binding: MLCBenefitsViewBinding) {
        binding.progressView.run {
            if (this.visibility == View.VISIBLE) this.showProgressbar() else this.hideProgressbar()
        }
    }

    override fun onBindView(view: View, fragmentManager: FragmentManager) {
        initTopLayout()

        // The Observable is only built here; the request is made when the view model subscribes to
        // it.
        val mlcBenefitList = ApiListService.api(UrlHostConstants.getMLCHost()).getMLCBenefitList(bdCd)

        initContainer(mlcBenefitList)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, lifecycleOwner: LifecycleOwner): View {
        return MLCBenefitsViewBinding.inflate(inflater,container,false).also {
            it.lifecycleOwner = lifecycleOwner
            binding = it
            setProgressVisibilityObserver(it)
        }.root
    }

    override fun onDialogInterface(dialogInterface: DialogInterface) {
        this.dialogInterface = dialogInterface
    }
}

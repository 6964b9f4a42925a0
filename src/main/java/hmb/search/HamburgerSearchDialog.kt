package hmb.search

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.HmbSearchBinding
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.domain.hmb.entity.DisplaySearchBrandResultEntity
import com.velbenor.cjmall.hmb.activity.HamburgerMenuActivity
import com.velbenor.cjmall.hmb.activity.HamburgerMenuViewModel

/**
 * Brand search dialog of the hamburger menu. The host is told when it closes so it can show it
 * again.
 */
class HamburgerSearchDialog : DialogFragment() {
    companion object {
        @JvmStatic
        fun getDialogTag(): String = HamburgerSearchDialog::class.java.simpleName
    }

    private var binding: HmbSearchBinding? = null
    private val viewModel: HamburgerMenuViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        HmbSearchBinding.inflate(inflater, container, false).also { binding = it }.root

    /**
     * The keyboard's search key asks the host for brands matching the keyword; found brands are listed (a tap opens
     * the brand's page), none shows the empty text, a failed request the error view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        binding.backImage.setOnClickListener { dismiss() }
        binding.clearImage.setOnClickListener { resetSearch() }
        binding.resultList.layoutManager = LinearLayoutManager(context)
        binding.searchInput.setOnEditorActionListener { input, _, _ ->
            val keyword = input.text.toString().trim()
            if (keyword.isNotEmpty()) (activity as? HamburgerMenuActivity)?.searchBrand(keyword)
            true
        }
        binding.errorView.initView(null) {
            (activity as? HamburgerMenuActivity)?.searchBrand(binding.searchInput.text.toString().trim())
        }
        viewModel.searchResult.observe(viewLifecycleOwner) { result ->
            val brands = result.peekContent().orEmpty().filterIsInstance<DisplaySearchBrandResultEntity>()
            binding.errorView.visibility = View.GONE
            binding.emptyText.visibility = if (brands.isEmpty()) View.VISIBLE else View.GONE
            binding.resultList.adapter = ResultAdapter(brands)
        }
        viewModel.searchLoading.observe(viewLifecycleOwner) { failed ->
            binding.errorView.visibility = if (failed.peekContent() == true) View.VISIBLE else View.GONE
            if (failed.peekContent() == true) binding.emptyText.visibility = View.GONE
        }
    }

    private class ResultAdapter(val brands: List<DisplaySearchBrandResultEntity>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = brands.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(BrandSearchResultItemView(parent.context)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val brand = brands[position]
            (holder.itemView as BrandSearchResultItemView).bindBrandModel(brand, null)
            holder.itemView.setOnClickListener { NavigationUtil.gotoWebViewActivity(it.context, brand.linkUrl) }
        }
    }

    fun show(fragmentManager: FragmentManager) {
        show(fragmentManager, getDialogTag())
    }

    /**
     * Clears the typed keyword.
     */
    fun resetSearch() {
        binding?.searchInput?.setText("")
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        (activity as? HamburgerMenuActivity)?.setDialogShowing(false)
    }
}

/*
 * Feeds brand rows to a pager as an effectively endless loop: when more than one brand is present,
 * the item count is fixed and each position maps back to a real brand by modulo, so the rows
 * repeat in order. Brands and their log menu arrive together through submitBrands. Every bind
 * hands both the brand and the stored menu to a NewBrandRowView. The diff callback decides which
 * rows are redrawn when a new list is submitted.
 */
package hmb.newbrand

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.hmb.view.NewBrandRowView
import com.velbenor.cjmall.domain.hmb.entity.HamburgerNewBrand
import com.velbenor.log.hmb.LogHamburgerMenu

class HamburgerNewBrandAdapter : ListAdapter<HamburgerNewBrand, HamburgerNewBrandAdapter.BrandViewHolder2>(
    diffCallback
) {

    /**
     * Read at each bind, so rows bound after submitBrands receive the menu given there.
     */
    private var logMenu: LogHamburgerMenu? = null

    fun submitBrands(list: MutableList<HamburgerNewBrand>?, menu: LogHamburgerMenu?) {
        this.logMenu = menu
        super.submitList(list)
    }

    /**
     * getItemCount()가 5만개를 반환하므로 position을 리스트 크기로 나눈 나머지로 실제 아이템을 찾는다.
     */
    fun bindItem(holder: BrandViewHolder2, position: Int) {
        // Example: with 3 brands, position 24999 gives index 0 and position 25001 gives index 2.
        val index = position % currentList.size
        holder?.bind(getItem(index), logMenu)
    }

    override fun getItemCount(): Int {
        // One brand gives a count of 1 and an empty list gives 0, so a single brand does not loop
        // and bindItem's modulo is never reached for an empty list.
        if (currentList.size > 1) {
            return 50000
        } else {
            return currentList.size
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrandViewHolder2 {
        val view = NewBrandRowView(parent.context)
        return BrandViewHolder2(view)
    }

    override fun onBindViewHolder(holder: BrandViewHolder2, position: Int) {
        bindItem(holder, position)
    }

    class BrandViewHolder2(private val brandView: NewBrandRowView) : RecyclerView.ViewHolder(brandView) {
        fun bind(brand: HamburgerNewBrand?, menu: LogHamburgerMenu?) {
            brandView.bind(brand, menu)
        }
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<HamburgerNewBrand>() {
            override fun areItemsTheSame(oldItem: HamburgerNewBrand, newItem: HamburgerNewBrand): Boolean {
                // Rows are identified by image URL alone, so two brands that share one image count
                // as the same row.
                return oldItem.imgUrl == newItem.imgUrl
            }

            override fun areContentsTheSame(oldItem: HamburgerNewBrand, newItem: HamburgerNewBrand): Boolean {
                return oldItem.imgUrl == newItem.imgUrl &&
                        oldItem.linkUrl == newItem.linkUrl &&
                        oldItem.linkVal == newItem.linkVal &&
                        oldItem.linkTpCd == newItem.linkTpCd &&
                        oldItem.linkMatrNm == newItem.linkMatrNm &&
                        oldItem.dpSeq == newItem.dpSeq
            }
        }
    }
}

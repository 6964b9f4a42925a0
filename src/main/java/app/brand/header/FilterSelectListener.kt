/*
 * Closes the sort sheet on any selection, then for a non-null type updates the header label,
 * resets the tab position and applies the sort.
 */
package app.brand.header

import com.velbenor.cjmall.domain.hmb.entity.BrandSortingType

internal class FilterSelectListener(private val header: BrandListHeader) :
    BrandSortingOptionView.SortingSelectListener {

    override fun onSortingSelected(type: BrandSortingType?) {
        header.sortingDialog.dismissAllowingStateLoss()
        type ?: return

        header.binding.txtFilter.text = type.toString()
        header.headerEntity?.position = 0
        header.applySortingFromSheet(type)
    }
}

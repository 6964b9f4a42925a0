/*
 * Shows a blank module in a home tab list and hands it its data. Each bind resets the item's
 * layout params to match the list's layout manager, chosen from the tab id given at construction.
 * It then passes the data to the module view when that view is a CommonBlankModule.
 */
package app.hometab.blank

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.velbenor.cjmall.common.constants.HometabIdConstants
import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.entity.common.CommonBlankEntity
import com.velbenor.cjmall.hometab.common.blank.CommonBlankModule
import com.velbenor.cjmall.main.component.module.uimodel.module.CommonBlankUiModel

class CommonBlankViewHolder(private val moduleView: View, private val hometabId: String?) : BaseViewHolder<Any>(moduleView) {

    override fun getModuleType(): String = ModuleTypeConstants.MODULE_TYPE_COMMON_BLANK.tpCd

    override fun onBindView(adapter: RecyclerView.Adapter<*>?, data: Any?, position: Int) {
        // In a staggered layout, isFullSpan makes the blank stretch across every column instead of
        // filling one cell. Otherwise plain grid params with the same sizes are used.
        if (HometabIdConstants.isStaggeredLayout(hometabId)) {
            itemView.layoutParams = StaggeredGridLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                isFullSpan = true
            }
        } else {
            itemView.layoutParams = GridLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        // If the data is of any other type, or the view is not a CommonBlankModule, the module is
        // left untouched.
        if (moduleView is CommonBlankModule) {
            if (data is CommonBlankEntity) {
                moduleView.setData(data)
            } else if (data is CommonBlankUiModel) {
                moduleView.setData(data)
            }
        }
    }
}

/*
 * Binds a list item to this holder's view only when the view is a CommonBottomButtonModule and the
 * item is a CommonBottomButtonEntity; other combinations are left untouched.
 */
package app.main.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.entity.common.CommonBottomButtonEntity
import com.velbenor.cjmall.main.component.module.button.CommonBottomButtonModule
import com.velbenor.cjmall.main.fragment.HomeDisplayFragment
import com.velbenor.cjmall.main.fragment.MainFragment

/**
 * 버튼 모듈
 */
class ButtonViewHolder(
    private val moduleView: View,
    private val tabCode: String?,
    private val mainFragment: MainFragment
) : BaseViewHolder<Any>(moduleView) {

    /**
     * Reports the common-button type code, which ties this holder to that module type.
     */
    override fun getModuleType(): String = ModuleTypeConstants.MODULE_TYPE_COMMON_BUTTON.tpCd

    override fun onBindView(adapter: RecyclerView.Adapter<*>?, item: Any?, position: Int) {
        if (moduleView is CommonBottomButtonModule && item is CommonBottomButtonEntity) {
            // The fragment is passed only when it is a HomeDisplayFragment; any other MainFragment
            // becomes null.
            moduleView.setData(item, tabCode, mainFragment as? HomeDisplayFragment)
        }
    }
}

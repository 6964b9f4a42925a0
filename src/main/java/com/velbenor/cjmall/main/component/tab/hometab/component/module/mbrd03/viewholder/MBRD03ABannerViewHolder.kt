/*
 * Binds a home-tab banner module. The item view is kept as MBRD03ABannerModuleParts when it is
 * one. Each bind passes that module the model, the home tab id and the main fragment.
 * getModuleType reports the banner type code.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd03.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.entity.mbrd03.MBRD03ABannerEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd03.view.MBRD03ABannerModuleParts
import com.velbenor.cjmall.main.fragment.HomeDisplayFragment
import com.velbenor.cjmall.main.fragment.MainFragment

/**
 * 배너 모듈 뷰홀더
 */
class MBRD03ABannerViewHolder(
    module: View,
    val homeTabId: String?, // 홈 탭 코드
    val mainFragment: MainFragment // 메인 프래그먼트
) : BaseViewHolder<Any>(module) {

    /**
     * Null when the given view is not MBRD03ABannerModuleParts, and then onBindView does nothing.
     */
    private var module: MBRD03ABannerModuleParts? = module as? MBRD03ABannerModuleParts // 배너 모듈

    override fun onBindView(adapter: RecyclerView.Adapter<*>?, model: Any?, position: Int) {
        module?.apply {
            // A model of any other type arrives as null. The fragment cast is unchecked and throws
            // ClassCastException if mainFragment is not a HomeDisplayFragment.
            setData(
                model as? MBRD03ABannerEntity,
                homeTabId,
                mainFragment as HomeDisplayFragment
            )
        }
    }

    override fun getModuleType(): String {
        // Type code that identifies the banner variant of this module.
        return ModuleTypeConstants.MODULE_TYPE_MBRD03A_BANNER.tpCd
    }
}

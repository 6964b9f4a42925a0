/*
 * Renders a blank spacer module whose only changing parts are its bottom padding and its
 * visibility. Each of the three constructors inflates the same layout into this view and attaches
 * it, so binding is ready before any setData call. Entity inputs are converted to a UI model and
 * passed to the UI-model overload, which applies the padding and decides the visibility.
 */
package com.velbenor.cjmall.hometab.common.blank

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.velbenor.AppResources
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.domain.tab.component.home.entity.common.CommonBlankEntity
import com.velbenor.cjmall.main.component.module.uimodel.UiState
import com.velbenor.cjmall.main.component.module.uimodel.module.CommonBlankUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.toUiModel
import com.velbenor.cjmall.main.fragment.MainFragment
import app.databinding.BottomBlankModuleBinding

open class CommonBlankModule : LinearLayout {

    val binding: BottomBlankModuleBinding

    constructor(context: Context) : super(context) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            AppResources.layout.module_common_bottom_blank,
            this,
            true)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            AppResources.layout.module_common_bottom_blank,
            this,
            true)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            AppResources.layout.module_common_bottom_blank,
            this,
            true)
    }

    open fun setData(model: CommonBlankEntity){
        // Converts the entity with toUiModel and delegates, so both entry points share one
        // rendering path.
        return setData(model.toUiModel())
    }

    open fun setData(model : CommonBlankUiModel){
        // 여백이 업데이트 되었는지 확인
        if(ConvertUtil.dpToPixel(context, model.marginBottom) != binding.bottomBlank.paddingBottom) {
            binding.bottomBlank.setPadding(
                0,
                0,
                0,
                ConvertUtil.dpToPixel(context, model.marginBottom)
            )
        }

        // 모듈은 항상 동일하므로 화면상에 그리기 위해서 View를 보여주거나 감춰주는 데이터만 바뀌는 것
        // 따라서, 비동기 상태일 때는 로딩이 끝나고 SUCCESS 데이터가 들어왔을때만 보여움
        if(model.isAsync) {
            // An async module stays hidden for every uiState other than Success, while a non-async
            // module is always made visible.
            when (model.uiState) {
                is UiState.Success -> {
                    binding.root.visibility = View.VISIBLE
                }

                else -> {
                    binding.root.visibility = View.GONE
                }
            }

        } else {
            binding.root.visibility = View.VISIBLE
        }
    }

    /**
     * The fragment and hometab id are ignored; this overload only forwards to the entity version.
     */
    open fun setData(model : CommonBlankEntity, fragment: MainFragment?, hometabId : String?){
        return setData(model)
    }
}

package moduleview

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil

import app.databinding.H1ProductDisplayBinding

import com.velbenor.R
import com.velbenor.cjmall.adult.AdultAuthenticationView
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.module.common.compoent.media.MediaViewStub
import com.velbenor.cjmall.module.viewmodel.BaseModuleViewModel

import util.ViewPaddingUtil

/**
 * Single product module: media thumbnail, product info and KBF flags (view_h1_product_display).
 */
open class BaseModuleView(context: Context) : FrameLayout(context) {

    protected val binding: H1ProductDisplayBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_h1_product_display, this, true)

    fun initView(mediaType: MediaViewStub.MediaType?) {
        binding.thumView.setMediaType(mediaType)
    }

    fun initData(
        itemInfoEntity: ItemInfoEntity,
        dpInfoEntity: ModuleModel,
        moduleInfoEntity: ModuleBaseInfoEntity?,
        lastModulePart: Boolean,
        itemClickListener: () -> Unit
    ) {
        binding.header.setViewModel(BaseModuleViewModel(dpInfoEntity))
        binding.thumView.setData(moduleInfoEntity, itemInfoEntity, object : AdultAuthenticationView.OnClickListener {
            override fun onClick() {
                itemClickListener()
            }
        })
        binding.infoView.setData(itemInfoEntity)
        binding.kbfView.register(itemInfoEntity)

        // 전체 클릭은 썸네일 클릭으로 전달
        binding.root.setOnClickListener { binding.thumView.callOnClick() }

        // 모듈의 마지막 파트는 하단 여백 없음
        ViewPaddingUtil.setBottomPadding(binding.root, if (lastModulePart) 0 else ConvertUtil.dpToPixel(context, 16))
    }
}

/*
 * Shows a "more" button and handles its click. The title comes from the model. When the model has
 * a link URL, a click sends an analytics tag if homeTapClickId is set and then opens the URL in a
 * web view. setData returns the module itself so it can be chained.
 */
package com.velbenor.cjmall.module.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import app.databinding.ProductListMoreBinding
import com.velbenor.R
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel
import com.velbenor.cjmall.common.utils.LiveLogUtil
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.module.model.product.ProductBottomMoreButtonModel
import com.velbenor.common.util.OShoppingLog

class ProductBottomMoreButtonModule @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseModule(context, attrs, defStyleAttr) {

    private val TAG = ProductBottomMoreButtonModule::class.java.simpleName

    /**
     * Inflated with attachToRoot true, so the layout is added to this module right away.
     */
    private val binding: ProductListMoreBinding = DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.module_product_list_more,this,true )


    /**
     * 데이타 셋팅
     */
    fun setData(model:ProductBottomMoreButtonModel, homeTabId: String): ProductBottomMoreButtonModule {
        binding.run {
            moreTextView.text = model.vwmoreTit
            // The listener captures model and homeTabId, so the click uses the values passed to
            // the latest setData call.
            moreTextView.setOnClickListener{

                // 라이브로그 추가
                if(!TextUtils.isEmpty(model.vwmoreLinkUrl)){
                    // Click code example: a tcmdClickCd of "abc" gives "abcmore__".
                    val clickCd = model.tcmdClickCd  + "more__"
                    val liveLog = LiveLogUtil.getAppPath(context)
                    // A missing homeTapClickId skips only the tag; navigation below still happens.
                    if(model.homeTapClickId == null){
                        OShoppingLog.e(TAG, "homeTapClickId == null 잘못된 접근 입니다.")
                    } else {
                        val tagGaModel = GAModuleModel().setModuleEventTagData(model, homeTabId, null, null, null)
                        //tag 데이터 전송 요청 메서드 호출
                        tagGaModel.setGALinkTpNItemInfo(model.vmmoreLinkTpCd?.code, model.vwmoreLinkVal , model.vwmoreLinkMatrNm)
                            .sendModuleEventTag("더보기",null,"페이지이동",null, clickCd)
                    }
                    // 라이브 로그
                    NavigationUtil.gotoWebViewActivity(context, model.vwmoreLinkUrl, liveLog)
                }
            }
        }
        return this
    }
}

/*
 * Uploads a cropped card image through the injected upload use case and reports the outcome to a
 * web view image-upload listener. uploadImage runs the use case inside viewModelScope, so the call
 * is cancelled when the view model is cleared. The use case's callback turns an ApiResult into
 * either successUpload with the returned value or failUpload with an optional message.
 */
package com.velbenor.cjmall.webview

import androidx.lifecycle.viewModelScope
import com.velbenor.cjmall.common.activity.BaseWebViewActivity
import com.velbenor.cjmall.common.viewmodel.BaseActivityViewModel
import com.velbenor.cjmall.domain.common.usecase.TimeStampUseCase
import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.constants.isApiServiceErrorType
import com.velbenor.cjmall.domain.editor.image.param.MyCardMakeCropImageUploadParameter
import com.velbenor.cjmall.domain.editor.image.usecase.MyCardMakeCropImageUploadUseCase
import com.velbenor.cjmall.domain.hmb.usecase.HamburgerMenuBrandListUseCase
import com.velbenor.cjmall.domain.hmb.usecase.HamburgerMenuMainUseCase
import kotlinx.coroutines.launch
import result.ApiResult

class MyCardCropUploadViewModel(override val hmbMainUseCase: HamburgerMenuMainUseCase, override val hmBrandListUseCase: HamburgerMenuBrandListUseCase,
    override val timeStampUseCase: TimeStampUseCase,
    var uploadUseCase : MyCardMakeCropImageUploadUseCase):BaseActivityViewModel(
    hmbMainUseCase, hmBrandListUseCase, timeStampUseCase) {

    /*
        인자정보 : 마이카드 이미지 등록
    */
    fun uploadImage(param: MyCardMakeCropImageUploadParameter,
                    listener: BaseWebViewActivity.ImageUploadListener) {
        viewModelScope.launch {
            // The result callback receives an ApiResult, and each of the Success and Failure
            // branches ends in exactly one listener call.
            uploadUseCase(param) {
                when (it) {
                    is ApiResult.Success -> {
                        listener.successUpload(it.value)
                    }
                    is ApiResult.Failure -> {
                        // The list is non-null only when the failure has a message, that message
                        // passes isApiServiceErrorType, and it contains the API_ERROR_MSG
                        // constant's text; every other failure yields null.
                        val errorMsgArray: List<String>? = it.message?.let { msg ->
                            if (msg.isApiServiceErrorType()) {
                                if (msg.contains(ApiServiceErrorType.API_ERROR_MSG.toString()))
                                    msg.split("_")
                                else
                                    null
                            } else
                                null
                        }

                        // The second underscore-separated segment is passed on, so a message A_B_C
                        // gives B; a message without an underscore, or a null list, gives null.
                        listener.failUpload(errorMsgArray?.getOrNull(1))
                    }
                }
            }
        }
    }
}

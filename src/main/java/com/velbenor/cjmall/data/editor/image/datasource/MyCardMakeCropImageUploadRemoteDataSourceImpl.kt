/*
 * Uploads a cropped card image as a multipart request and turns the reply into an ApiResponse. The
 * file goes as a JPEG part with a URL-encoded file name, next to tempOrderNo and custNo sent as
 * plain-text parts. A fresh service and OkHttp client are built for each call from the parameter's
 * user agent and the DataStore. The body is read to a string once, and both the API status and the
 * "result" object are parsed from it. A failed status or a missing result replaces the success
 * response with a failure response.
 */
package com.velbenor.cjmall.data.editor.image.datasource

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody

import creator.ServiceCreator

import com.velbenor.cjmall.data.common.ApiRequestManager
import com.velbenor.cjmall.data.common.CommonResponse
import com.velbenor.cjmall.data.datastore.DataStore
import com.velbenor.cjmall.data.editor.image.dto.MyCardMakeCropImageUploadDto
import com.velbenor.cjmall.data.service.ApiService
import com.velbenor.cjmall.data.service.BaseHostApiService
import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.editor.image.param.MyCardMakeCropImageUploadParameter

import network.ApiResponse

import retrofit2.Response

import java.net.URLEncoder

import org.json.JSONObject

/**
 * 내 카드 크롭 이미지 업로드 요청
 *
 */
class MyCardMakeCropImageUploadRemoteDataSourceImpl(
    val dataStore: DataStore
) : MyCardMakeCropImageUploadRemoteDataSource {

    /**
     * 내 카드 크롭 이미지 업로드 데이터 요청
     */
    override suspend fun getMyCardMakeCropImageUpload(
        parameter: MyCardMakeCropImageUploadParameter
    ): ApiResponse<MyCardMakeCropImageUploadDto> {
        var responseCall: Response<ResponseBody>

        // The media type is always image/jpeg, whatever format the file really has.
        var fileReqBody = RequestBody.create("image/jpeg".toMediaTypeOrNull(), parameter.file);

        //파일명을 Url인코딩 처리
        var encodeFileName = URLEncoder.encode(parameter.file.name, "utf-8")

        // "fileData" is the form field name. The encoded file name turns spaces into plus signs,
        // so "my card.jpg" is sent as "my+card.jpg".
        var fileBody = MultipartBody.Part.createFormData("fileData", encodeFileName, fileReqBody)
        var tempOrderNo = parameter.tempOrderNo.toRequestBody("text/plain".toMediaTypeOrNull())
        var custNo = parameter.custNo.toRequestBody("text/plain".toMediaTypeOrNull())

        var baseHostApiService = BaseHostApiService();
        // The client is rebuilt on every call, so it uses this parameter's user agent rather than
        // one cached from an earlier upload.
        responseCall = ServiceCreator(
            baseHostApiService,
            ApiService::class.java
        ).create(baseHostApiService.createOkHttpClient(parameter.userAgent, dataStore))
            .uploadMyCardMakeCropImage(
                tempOrderNo, custNo, fileBody
            )

        val apiRequestManager = ApiRequestManager()
        // If getResponseString returns null, toString() gives the text "null". That text has no
        // "result" object, so contents ends up null.
        val responseJson = apiRequestManager.getResponseString(responseCall.body()).toString()
        val apiStatus = apiRequestManager.parseApiStatus(responseJson)
        val contents = parseResponse(responseJson)

        // This starts as the success response, with the parsed API status as its code. It is kept
        // only if both checks below pass.
        var commonResponse = ApiResponse(code = apiStatus.toString(), data = contents)

        // A missing result takes priority and reports RESPONSE_EMPTY, even when the HTTP status
        // also failed. Otherwise the HTTP code and message are reported, so HTTP 200 with a
        // failing API status yields code "200".
        if (!apiRequestManager.isRequestSuccess(
                responseCall.code(),
                apiStatus
            ) || contents == null
        ) {
            // 응답 실패케이스
            commonResponse = if (contents == null) {
                // response가 없는 경우
                CommonResponse.createFailHttpNetwork(
                    ApiServiceErrorType.RESPONSE_EMPTY.code.toString(),
                    ApiServiceErrorType.RESPONSE_EMPTY.toString()
                )
            } else {
                // 응답 error 발생 케이스
                CommonResponse.createFailHttpNetwork(
                    responseCall.code().toString(),
                    responseCall.message()
                )
            }
        }
        return commonResponse
    }

    /**
     * 내 카드 크롭 이미지 업로드 결과 파싱
     */
    private fun parseResponse(result: String?): MyCardMakeCropImageUploadDto? {
        // A body that is not JSON, or a missing or non-object "result", yields null here, and that
        // null routes the call to the empty-response failure.
        try {
            val jsonObject = JSONObject(result)
            // Only the top-level "result" object is kept, and any other keys are dropped.
            return MyCardMakeCropImageUploadDto(
                result = jsonObject.getJSONObject("result")
            )
        } catch (e: Exception) {
            return null
        }
    }
}

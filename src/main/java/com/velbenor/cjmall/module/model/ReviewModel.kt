/*
 * Holds a review module that Gson decodes from JSON. The module header is read from the key
 * cateModuleApiTuple and the content list from cateContApiTupleList. The ModuleModel id and type
 * are both read from that header, so both are null when the header is absent. Each content entry
 * can hold review comments, and each comment can hold its own list of images.
 */
package com.velbenor.cjmall.module.model

import com.velbenor.cjmall.domain.module.ModuleModel
import com.google.gson.annotations.SerializedName

class ReviewModel : ModuleModel {
	/**
	 * Gson fills this property from the JSON key in the annotation, not from the property name.
	 */
	@SerializedName("cateModuleApiTuple")
	var moduleApiTuple: ModuleApiTuple? = null

	@SerializedName("cateContApiTupleList")
	var contApiTupleList: ArrayList<ContentsApiTuple>? = null

	override fun getDpModuleId(): String? {
		return moduleApiTuple?.dpCateModuleId
	}

	/**
	 * The type comes from the server's dpModuleTpCd and is null when the header is missing, so
	 * callers must handle an unknown type.
	 */
	override fun getModuleType(): String? {
		return moduleApiTuple?.dpModuleTpCd
	}


    class  ModuleApiTuple  : BaseModuleApiTupleModel(){
		var dpModuleCd: String? = null //<!-- 모듈코드 -->
	}



	class ContentsApiTuple : BaseContApiTupleModel(){
		var lineCont: String? = null // Line Contents
		var contImgUrl: String? = null
		var contColorCd: String? = null //<!-- 글자색 -->
		var contNm: String? = null //<!-- 컨텐츠명 -->
		var contLinkUrl: String? = null

		var commentReviewModuleListTuples: ArrayList<CommentReviewModuleListTuples>? = null

		////////////이하 아이템 정보/////////////////

		var itemCd: String? = null //<!-- 상품코드 -->

		var itemClickCd: String? = null //<!-- 상품클릭코드 -->

		var itemImgUrl: String? = null //<!-- 아이템이미지URL -->

		var itemColorCd: String? = null //<!-- 아이템색상코드 -->

		var itemBaseGradeAvg: String? = null //<!-- 상품평점 -->
		var itemPriceViewYn: String? = null //<!-- 상품가격보여줄지여부 -->

		var rmItempriceInfo: ItemPriceInfo? = null //<!-- 모듈상품가격정보VO -->

		var tabClickCd: String? = null //				<!-- 탭클릭코드 -->
		var homeTabClickCd: String? = null // 				<!-- 홈탭클릭코드 -->
		var tcmdClickCd: String? = null

	}

	class CommentReviewModuleListTuples {
		var cjmallId: String? = null
		var contents: String? = null
		var gradeAvg: String? = null
		var insertDate: String? = null
		var revClickCd: String? = null

		var bbsNo: String? = null

		/**
		 * Holds the images attached to this comment, and is null when the JSON omits the list.
		 */
		var titemvalbbsImgListTuples: ArrayList<CommentImageInfo>? = null
	}

	class CommentImageInfo {
		var imageUrl: String? = null
		var seq: String? = null
	}
}

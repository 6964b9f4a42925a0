/*
 * Gson-mapped model of the autocomplete response: top-level error fields plus a list of Result
 * blocks, each with counts, typo and recommend options, row entries and keyword information.
 * RowData extends SearchMainBaseModel, so rows can be stored in lists typed by that base class.
 */
package com.velbenor.cjmall.search.auto.model;

import com.velbenor.cjmall.search.main.model.SearchMainBaseModel;
import com.velbenor.common.model.BaseModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SearchAutoCompleteDataSet extends BaseModel {
	// 멤버 변수
	public String errorMessage;
	public Object errorType;
	public List<Result> result;

	// inner class

	public class Result {
		public int totalCount;
		public String type;
		public int rowCount;
		public SearchOptionResult searchOptionResult;
		public List<RowData> rowDatas;
		public GroupDatas groupDatas;
		public Informations informations;
	}

	public class SearchOptionResult {
		public String typo;
		public String recommend;
	}

	public class RowData extends SearchMainBaseModel {
		/**
		 * The upper-case JSON keys are mapped onto camel-case fields by SerializedName; type has
		 * no annotation, so Gson matches it by its field name.
		 */
		@SerializedName("CAT_TYPE")
		public String catType;

		@SerializedName("COUNT")
		public String count;

		@SerializedName("KEYWORD")
		public String keyword;

		@SerializedName("CAT_NM")
		public String catNm;

		@SerializedName("MCAT_ID")
		public String mcatId;

		@SerializedName("SPECIAL_SHOP_ID")
		public String specialShopId;

		@SerializedName("SPECIAL_SHOP_NM")
		public String specialShopNm;

		public String type;
	}

	/**
	 * Has no fields, so Gson ignores whatever content this JSON object carries.
	 */
	public class GroupDatas {
	}

	public class Informations {
		public String typoKeyword;
		public String inputKeyword;
	}
}

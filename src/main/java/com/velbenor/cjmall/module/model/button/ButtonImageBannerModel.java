/*
 * Gson-mapped button image banner module. It holds a module tuple with title text, a title
 * visibility flag and view-all link settings. It also holds a list of content tuples, each with an
 * image URL, the image's width and height, and link and click codes.
 */
package com.velbenor.cjmall.module.model.button;

import androidx.annotation.Nullable;

import com.velbenor.cjmall.domain.module.ModuleModel;
import com.velbenor.cjmall.module.model.BaseContApiTupleModel;
import com.velbenor.cjmall.module.model.BaseModuleApiTupleModel;
import com.velbenor.cjmall.module.model.BaseModuleModel;
import com.velbenor.cjmall.module.model.imagebanner.ImageBannerModel;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/*
 * 버튼_이미지_배너
 */
public class ButtonImageBannerModel
		extends BaseModuleModel<ImageBannerModel.ModuleApiTuple, ImageBannerModel.ContentsApiTuple>
		implements ModuleModel {

        /**
         * Read from the JSON key cateModuleApiTuple. Inside this class the simple name
         * moduleApiTuple resolves to this field rather than an inherited one, so both getters
         * below read it.
         */
        @SerializedName(value = "cateModuleApiTuple")
        public ModuleApiTuple moduleApiTuple;

        /**
         * Mapped from the JSON key cateContApiTupleList and typed with this class's own
         * ContentsApiTuple.
         */
        @SerializedName(value = "cateContApiTupleList")
        public ArrayList<ContentsApiTuple> contApiTupleList;

	public static class ModuleApiTuple extends BaseModuleApiTupleModel {
                @SerializedName(value = "dpModuleCd")
                public String dpModuleCd;

                /**
                 * 타이틀
                 */
                @SerializedName("dpTit")
                public String dpTitle;

                /**
                 * 타이틀 표출여부
                 */
                @SerializedName("dpTitUseYn")
                public String dpTitleUseYn;

                /**
                 * 타이틀 링크URL
                 */
                @SerializedName("allvwLinkUrl")
                public String allViewLinkUrl;

                /**
                 * 타이틀 링크 사용여부
                 */
                @SerializedName("allvwLinkUseYn")
                public String allViewLinkUseYn;
	}

	public static class ContentsApiTuple extends BaseContApiTupleModel {
                public long n01ContsImgWdhVal;
                public long n01ContsImgHgtVal;
                /**
                 * The JSON key contImgFileUrl1 is read into this field.
                 */
                @SerializedName("contImgFileUrl1")
                public String contImgFileUrl;
                public String clickCd;
                public String homeTabClickCd;
                public String contLinkUrl;

	}

	@Nullable
	@Override
	public String getDpModuleId() {
            return moduleApiTuple == null ? null : moduleApiTuple.dpCateModuleId;
	}

        @Override
        public String getModuleType() {
            // Unlike getDpModuleId this has no null check, so call it only after the module tuple
            // is filled.
            return moduleApiTuple.dpModuleTpCd;
	}

}

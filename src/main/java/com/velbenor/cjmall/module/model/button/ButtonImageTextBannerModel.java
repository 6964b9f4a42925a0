/*
 * Gson-mapped button banner with an upper and a lower image. The module tuple carries the module
 * code and a flag for showing the upper image. Each content tuple holds both image URLs, the
 * content size, a link URL and click codes.
 */
package com.velbenor.cjmall.module.model.button;

import androidx.annotation.Nullable;

import com.velbenor.cjmall.domain.module.ModuleModel;
import com.velbenor.cjmall.module.model.BaseContApiTupleModel;
import com.velbenor.cjmall.module.model.BaseModuleApiTupleModel;
import com.velbenor.cjmall.module.model.BaseModuleModel;
import com.google.gson.annotations.SerializedName;

public class ButtonImageTextBannerModel
        extends BaseModuleModel<ButtonImageTextBannerModel.ModuleApiTuple, ButtonImageTextBannerModel.ContentsApiTuple>
        implements ModuleModel {

    public static class ContentsApiTuple extends BaseContApiTupleModel {
        public long n01ContsImgWdhVal; // 컨텐츠 너비
        public long n01ContsImgHgtVal; // 컨텐츠 높이
        @SerializedName(value = "contImgFileUrl1")
        public String contImgFileUrl; //상단이미지 URL
        public String contImgFileUrl2; //하단이미지 URL
        public String clickCd; //클릭코드
        public String homeTabClickCd; //홈탭 클릭코드
        public String contLinkUrl; //연결 URL
    }

    public static class ModuleApiTuple extends BaseModuleApiTupleModel {
        public String dpModuleCd; //전시모듈코드
        public String titleDisplay; //상단이미지 노출여부
    }

    @Nullable
    @Override
    public String getDpModuleId() {
        // Returns null while no module tuple is set. getModuleType below has no such guard and
        // needs the tuple present.
        return moduleApiTuple == null ? null : moduleApiTuple.dpCateModuleId;
    }

    @Override
    public String getModuleType() {
        return moduleApiTuple.dpModuleTpCd;
    }
}

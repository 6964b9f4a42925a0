/*
 * Holds the data for a module's bottom "view more" button. That data is a click code, link type,
 * link target name, title, URL, link value, a click-event ID and the content model the button
 * belongs to. All fields are private and accessed through getter/setter pairs. Because the class
 * is itself a BaseModuleApiTupleModel, it reports its inherited dpCateModuleId as the module ID
 * and a fixed string as the module type.
 */
package com.velbenor.cjmall.module.model.product;

import androidx.annotation.Nullable;

import com.velbenor.cjmall.domain.module.ModuleModel;
import com.velbenor.cjmall.module.model.BaseContApiTupleModel;
import com.velbenor.cjmall.module.model.BaseModuleApiTupleModel;

/**
 * 모듈 더보기 버튼
 */
public class ProductBottomMoreButtonModel extends BaseModuleApiTupleModel implements ModuleModel {

    // 클릭 코드
    private String tcmdClickCd;

    // 링크 타입 코드
    private BaseContApiTupleModel.ContentsLinkTypeCode vwmoreLinkTpCd;

    // 링크 기능사명
    private String vwmoreLinkMatrNm;

    // 더보기 타이틀
    private String vwmoreTit;

    // 더보기 URL
    private String vwmoreLinkUrl;

    // 더보기 링크값
    private String vwmoreLinkVal;

    // 더보기 클릭 이벤트용
    private String homeTapClickId;

    // 컨텐츠 데이터
    private BaseContApiTupleModel mContModel;

    @Nullable
    @Override
    public String getDpModuleId() {
        // Returns the inherited dpCateModuleId directly, with no separate header object to
        // null-check since this object plays that role.
        return dpCateModuleId;
    }

    @Override
    public String getModuleType() {
        // A fixed type string that does not depend on any field.
        return "MODULE_TYPE_BOTTOM_MORE_BUTTON";
    }

    public String getTcmdClickCd() {
        return tcmdClickCd;
    }

    public void setTcmdClickCd(String tcmdClickCd) {
        this.tcmdClickCd = tcmdClickCd;
    }

    /**
     * Returns the link type code stored by setVwmoreLinkTpCd.
     */
    public BaseContApiTupleModel.ContentsLinkTypeCode getVmmoreLinkTpCd() {
        return vwmoreLinkTpCd;
    }

    public void setVwmoreLinkTpCd(BaseContApiTupleModel.ContentsLinkTypeCode vwmoreLinkTpCd) {
        this.vwmoreLinkTpCd = vwmoreLinkTpCd;
    }

    public String getVwmoreLinkMatrNm() {
        return vwmoreLinkMatrNm;
    }

    public void setVwmoreLinkMatrNm(String vwmoreLinkMatrNm) {
        this.vwmoreLinkMatrNm = vwmoreLinkMatrNm;
    }

    public String getVwmoreTit() {
        return vwmoreTit;
    }

    public void setVwmoreTit(String vwmoreTit) {
        this.vwmoreTit = vwmoreTit;
    }

    public String getVwmoreLinkUrl() {
        return vwmoreLinkUrl;
    }

    public void setVwmoreLinkUrl(String vwmoreLinkUrl) {
        this.vwmoreLinkUrl = vwmoreLinkUrl;
    }

    public String getVwmoreLinkVal() {
        return vwmoreLinkVal;
    }

    public void setVwmoreLinkVal(String vwmoreLinkVal) {
        this.vwmoreLinkVal = vwmoreLinkVal;
    }

    /**
     * Returns the same content reference given to setmContModel, since the setter stores the
     * object itself.
     */
    public BaseContApiTupleModel getmContModel() {
        return mContModel;
    }

    public void setmContModel(BaseContApiTupleModel mContModel) {
        this.mContModel = mContModel;
    }

    /**
     * homeTapClickId is the ID used for the button's click event, stored through
     * setHomeTapClickId.
     */
    public String getHomeTapClickId() {
        return homeTapClickId;
    }

    public void setHomeTapClickId(String homeTapClickId) {
        this.homeTapClickId = homeTapClickId;
    }
}

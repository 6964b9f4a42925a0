package com.velbenor.cjmall.module.model.product;

import androidx.annotation.Nullable;

import com.velbenor.cjmall.domain.module.ModuleModel;

/**
 * 로직으로 코드리스트를 구성할 때 쓰는 헤더용 모델.
 * 하위 member variable 없이 코드리스트 항목으로만 쓰인다.
 **/
public class ProductLogicHeaderModel implements ModuleModel {

    @Nullable
    @Override
    public String getDpModuleId() {
        // Always null, since a header has no module tuple to read an id from.
        return null;
    }

    @Override
    public String getModuleType() {
        //임시 값
        return "temp";
    }
}

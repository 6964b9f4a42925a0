/*
 * Bundles an HTTP status code, an API result code and a list of module models into one value
 * object; the constructor stores the three arguments as given, without checks.
 */
package com.velbenor.cjmall.main.model;

import com.velbenor.cjmall.domain.module.ModuleModel;

import java.util.List;

public class APIListResponseCallbackDataModel {
    public int httpResponseCode;
    public int apiResponseCode;
    public List<ModuleModel> dataList;

    public APIListResponseCallbackDataModel(int httpResponseCode, int apiResponseCode, List<ModuleModel> dataList) {
        this.httpResponseCode = httpResponseCode;
        this.apiResponseCode = apiResponseCode;
        this.dataList = dataList;
    }
}

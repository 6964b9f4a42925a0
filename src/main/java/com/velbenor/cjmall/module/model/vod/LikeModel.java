/*
 * Response model that adds a single boolean result to the fields of BaseModel.
 */
package com.velbenor.cjmall.module.model.vod;

import com.velbenor.common.model.BaseModel;

public class LikeModel extends BaseModel {
    public boolean result;
}

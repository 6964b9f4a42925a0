/*
 * Extends BaseModel with one public long field, result, and no logic.
 */
package com.velbenor.cjmall.common.model;

import com.velbenor.common.model.BaseModel;

public class ServerTimeStampModel extends BaseModel {

    public long result;
}

/*
 * Response wrapper that adds a typed result field to BaseModel.
 */
package com.velbenor.cjmall.voddetail.model;

import com.velbenor.common.model.BaseModel;

public class VodDetailBaseModel<T> extends BaseModel
{
    // ====== Member Fields ======
    public T result;
}

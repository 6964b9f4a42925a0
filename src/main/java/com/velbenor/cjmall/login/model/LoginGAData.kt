/*
 * Wraps a nullable login Result; @JvmField exposes it as a plain Java field.
 */
package com.velbenor.cjmall.login.model

import com.velbenor.common.model.BaseModel

data class LoginGAData(
    @JvmField val result: Result?
) : BaseModel()

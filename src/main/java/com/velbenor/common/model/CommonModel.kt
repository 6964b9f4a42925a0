/*
 * Extends BaseModel with a nullable result of generic type T.
 */
package com.velbenor.common.model

class CommonModel<T> : BaseModel() {
    val result: T? = null
}

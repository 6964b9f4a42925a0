/*
 * Stores only non-null values; a null leaves any existing entry untouched.
 */
package com.velbenor.cjmall.extention

fun <K, V> MutableMap<K, V>.putIfNotNull(key: K, value: V?) {
    if (value != null) {
        put(key, value)
    }
}

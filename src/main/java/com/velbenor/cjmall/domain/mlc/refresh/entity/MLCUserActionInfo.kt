/*
 * Mutable holder of three nullable strings; it compares by reference, not by value.
 */
package com.velbenor.cjmall.domain.mlc.refresh.entity

class MLCUserActionInfo {
	var user: String? = null
	var cnt: String? = null
	var messageType: String? = null
}

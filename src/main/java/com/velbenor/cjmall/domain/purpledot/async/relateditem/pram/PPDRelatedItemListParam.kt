/*
 * Carries a related-item request: the required user agent and flag, nullable content and platform
 * ids, and employee pricing that defaults to off with no rate.
 */
package com.velbenor.cjmall.domain.purpledot.async.relateditem.pram

import com.velbenor.cjmall.domain.common.entity.RequiredParameter

data class PPDRelatedItemListParam(
  override val userAgent: String,
  override val enabledDrt: Boolean,
  val contentId: String?,
  val platformType: String?,
  val isEmployee: Boolean = false,
  val employeeDiscountRate: String? = null
) : RequiredParameter

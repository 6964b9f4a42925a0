/*
 * Finds the BroadcastLiveConstants channel whose API value exactly equals this string, returning
 * null when none matches.
 */
@file:JvmName("BroadcastConstantsKt")

package com.velbenor.cjmall.module.common.compoent.item.component.broadcast

fun String.convertBroadcastChannelType(): BroadcastLiveConstants.ChannelType? =
    BroadcastLiveConstants.ChannelType.entries.firstOrNull { it.apiValue == this }

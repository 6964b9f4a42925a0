/*
 * Lists the channel type codes that the recommendation API returns.
 */
package com.velbenor.log.schedule

enum class RecommendChannelType(val apiValue: String) {
    TV("TV"),
    TVPLUS("TVPLUS"),
    MLC("MLC");
}

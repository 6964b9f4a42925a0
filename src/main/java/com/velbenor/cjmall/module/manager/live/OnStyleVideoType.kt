/*
 * Two on-style video kinds, live and VOD, carrying no data.
 */
package com.velbenor.cjmall.module.manager.live

enum class OnStyleVideoType {
    LIVE,
    VOD
}

/*
 * Lists the three view types an item entity can carry.
 */
package com.velbenor.cjmall.deal.dm0032f.data

enum class ItemViewType {
    Done,
    Dealing,
    ComingSoon
}

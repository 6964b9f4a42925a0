/*
 * Five item kinds, each mapped by getType to a number from 1 to 5 in declaration order.
 */
package com.velbenor.cjmall.common.enums;

public enum CommonItemType{
    COMMON_ITEM_INFO_TYPE_1,
    COMMON_ITEM_INFO_TYPE_2,
    COMMON_ITEM_INFO_TYPE_3,
    COMMON_ITEM_INFO_TYPE_4,
    COMMON_ITEM_INFO_TYPE_5;

    public int getType() {
        switch(this) {
            case COMMON_ITEM_INFO_TYPE_1:
                return 1;
            case COMMON_ITEM_INFO_TYPE_2:
                return 2;
            case COMMON_ITEM_INFO_TYPE_3:
                return 3;
            case COMMON_ITEM_INFO_TYPE_4:
                return 4;
            case COMMON_ITEM_INFO_TYPE_5:
                return 5;
            // Unreachable for the five constants above; 0 comes back only for a constant added
            // without its own case.
            default :
                return 0;
        }
    }
}

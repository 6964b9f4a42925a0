/*
 * Maps each customer tier to its code string. toString returns the tier's name, never its code.
 */
package com.velbenor.cjmall.common.constants

enum class CustomerLevel(val code: String) {
    VVIP("A0105010"),
    VIP("A0104010"),
    FAMILY("A0106010"),
    FRIENDS("A0106020"),
    WELCOME("A0107010");

    override fun toString(): String=
        when (this){
            VVIP->"VVIP"
            VIP->"VIP"
            FAMILY->"FAMILY"
            FRIENDS->"FRIENDS"
            WELCOME->"WELCOME"
    }
}

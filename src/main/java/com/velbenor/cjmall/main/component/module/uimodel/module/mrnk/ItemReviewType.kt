/*
 * Turns a review type code into its display label, falling back to the GR label for any code that
 * matches no entry.
 */
package com.velbenor.cjmall.main.component.module.uimodel.module.mrnk

/**
 * [파일설명]
 * MRNK11A 약점유도 (리뷰) 모듈의 상품 리뷰 타입 ENUM
 */
enum class ItemReviewType(val type:String) {
    AI("AI"),
    GR("GR"),
    MD("MD");

    override fun toString():String{
        return when(this){
            AI -> "AI 리뷰 요약"
            MD -> "MD PICK 리뷰"
            else -> "평점 좋은 리뷰"
        }
    }

    companion object {
        /**
         * Returns the label, not the enum: "MD" gives "MD PICK 리뷰", while an unknown code like
         * "XX" gives GR's label.
         */
        fun from(type:String):String {
            return values().find { it.type == type }
                    ?.toString()
                    ?: GR.toString()
        }
    }
}

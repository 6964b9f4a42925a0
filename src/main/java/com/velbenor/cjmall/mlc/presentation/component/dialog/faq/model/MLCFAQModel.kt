/*
 * Holds the FAQ response as a nullable list of question entries, each of which may carry survey
 * options with a label, a value and an image URL.
 */
package com.velbenor.cjmall.mlc.presentation.component.dialog.faq.model

import com.velbenor.common.model.BaseModel

class MLCFAQModel : BaseModel() {
    data class FAQItem(
        val dpSeq : String?,
        val qestnCnts : String?,
        val ansCnts : String?,
        val answerType : String?,
        val sk : String?,
        val surveyType: String?,
        val surveyOptions : List<SurveyItem>?
    )

    data class SurveyItem(
        val option : String?,
        val value : String?,
        val imgUrl : String?
    )

    /**
     * Declared null here with no setter in this class.
     */
    val result : List<FAQItem>? = null
}

package com.velbenor.cjmall.domain.schedule

import java.io.Serializable

/**
 * 스케쥴 정보
 */
data class ScheduleInfoEntity(

        /**
         * 스케쥴 아이디
         */
        val scheId: Int?,

        /**
         * 스케쥴 블락 아이디
         */
        val scheBlkId: String?,

        /**
         * 스케쥴 블락 순서
         */
        val scheBlkSseq: Int?
) : Serializable

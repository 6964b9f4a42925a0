package com.velbenor.cjmall.domain.tab.component.home.entity.mbnr03

/**
 * MBNR_03B API parameter
 */
class MBNR03BParameter

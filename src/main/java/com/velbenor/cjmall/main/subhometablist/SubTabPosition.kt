package com.velbenor.cjmall.main.subhometablist

/**
 * 서브 홈탭 포지션
 */
enum class SubTabPosition {
    /**
     * Marks whether a tab is first, middle or last in the row.
     */
    FIRST,
    MIDDLE,
    END;
}

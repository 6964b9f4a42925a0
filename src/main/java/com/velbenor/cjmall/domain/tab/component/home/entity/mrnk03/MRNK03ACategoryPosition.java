package com.velbenor.cjmall.domain.tab.component.home.entity.mrnk03;

/**
 * 선택된 대분류(first), 소분류(second) 위치
 */
public class MRNK03ACategoryPosition {
    private int first;
    private int second;

    public MRNK03ACategoryPosition(int first, int second) {
        this.first = first;
        this.second = second;
    }

    public int getFirst() {
        return first;
    }

    public void setFirst(int first) {
        this.first = first;
    }

    public int getSecond() {
        return second;
    }

    public void setSecond(int second) {
        this.second = second;
    }
}

package com.velbenor.cjmall.domain.mlc.entity;

/** 라이브 메세지 타입 클레스  */
public class MobileliveChattingBaseListModel {
    /**
     * Public mutable field with no default, so it stays null until assigned.
     */
    public String type;
}

package com.velbenor.cjmall.chatting.view;

import android.content.Context;

/**
 * 만족도 설문 결과 본문: 설문 본문과 같고, 전송이 실패하면 버튼을 다시 연다.
 */
public class ChattingMessageAdminSurveyResultItemView extends ChattingMessageAdminSurveyItemView {

    public ChattingMessageAdminSurveyResultItemView(Context context) {
        super(context);
    }

    public void reSetButtonView() {
        setSelectedScore(0);
    }
}

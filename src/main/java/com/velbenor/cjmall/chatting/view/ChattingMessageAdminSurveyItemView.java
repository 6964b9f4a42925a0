package com.velbenor.cjmall.chatting.view;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velbenor.cjmall.chatting.activity.CJmallChattingActivity;
import com.velbenor.cjmall.chatting.model.CJmallChattingMessageDataSet;

/**
 * 상담 만족도 설문 본문: 메시지와 만족도 버튼(1~5).
 * A tap records the score on the chatting activity and sends it; the row has to be created with
 * that activity as its context.
 */
public class ChattingMessageAdminSurveyItemView extends LinearLayout {

    protected static final int SURVEY_SCORE_COUNT = 5;

    private final TextView mtvMessage;
    protected final Button[] mScoreButtons = new Button[SURVEY_SCORE_COUNT];

    public ChattingMessageAdminSurveyItemView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        mtvMessage = new TextView(context);
        addView(mtvMessage);
        LinearLayout buttons = new LinearLayout(context);
        for (int i = 0; i < SURVEY_SCORE_COUNT; i++) {
            final int score = i + 1;
            Button button = new Button(context);
            button.setText(String.valueOf(score));
            button.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    CJmallChattingActivity activity = (CJmallChattingActivity) getContext();
                    activity.setSurveyResult(score);
                    activity.sendSurvey(score);
                    setSelectedScore(score);
                }
            });
            mScoreButtons[i] = button;
            buttons.addView(button);
        }
        addView(buttons);
    }

    /**
     * roomsurveycode is the score already given in this room (0: none yet).
     */
    public void setDataView(CJmallChattingMessageDataSet.ChatMessageSet data) {
        if (data != null) {
            mtvMessage.setText(data.bodyText);
            setSelectedScore(data.roomsurveycode);
        }
    }

    /**
     * Once a score is chosen the buttons are closed and the chosen one stays selected.
     */
    protected void setSelectedScore(int score) {
        for (int i = 0; i < SURVEY_SCORE_COUNT; i++) {
            mScoreButtons[i].setSelected(i + 1 == score);
            mScoreButtons[i].setEnabled(score == 0);
        }
    }
}

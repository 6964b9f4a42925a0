package com.velbenor.cjmall.main.fragment;

import android.content.Intent;
import android.graphics.Rect;

/**
 * 홈 탭 페이지(MainFragment)가 탭 화면에 제공하는 기능
 */
public interface MainFragmentPage {
    void onPagePause();

    void onPageResume();

    void showProgressbarTransparent();

    void hideProgressbarTransparent();

    void onPageSettledFinish(boolean isMoveReqTab);

    int getCurrentScrollState();

    String getHomeTabId();

    Rect getItemListRect();

    void onGotoTopButtonClick();

    void setVideoVolume(boolean flag);

    void stopAllVideoAndPlayContinue(Intent intent);
}

package app.bridge3;

import android.animation.Animator;

import app.env.util.DebugLog2;

/**
 * 기능 : Animation 이벤트 발생 시, 이력 처리
 * 주요 설명 : Animation Listener 구현
 */
public class LoggingAnimatorListener implements Animator.AnimatorListener {

	@Override
	public void onAnimationStart(Animator animation) {
		DebugLog2.logDebug(i_2.M(""), i_2.M(""));
	}

	@Override
	public void onAnimationEnd(Animator animation) {
		DebugLog2.logDebug(i_2.M(""), i_2.M(""));
	}

	@Override
	public void onAnimationCancel(Animator animation) {
		DebugLog2.logDebug(i_2.M(""), i_2.M(""));
	}

	@Override
	public void onAnimationRepeat(Animator animation) {
	}
}

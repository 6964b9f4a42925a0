package app.bridge3;

import android.annotation.SuppressLint;

import com.pririra.launcher.PushTokenThread;

/**
 * 기능 : PushTokenThread 데이터 관리
 * 주요 설명 : PushTokenThread 인스턴스 생성 및 관리
 * @see PushTokenThread
 */
public class PushTokenHolder {
	@SuppressLint("StaticFieldLeak")
	private static final  PushTokenThread thread = new  PushTokenThread();

	public static  PushTokenThread getThread() {
		return thread;
	}

	private PushTokenHolder() {
	}
}

package app.bridge3;

/**
 * 기능 : 상태코드 변화 Listener
 */
public interface StateChangeListener {
    /**
     * 상태코드 변화 수신
     * */
	void onStateChanged(int code);
}

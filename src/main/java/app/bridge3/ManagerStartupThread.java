package app.bridge3;

import app.caption.WCClientManager;

import app.env.util.TaskExecutor;
import app.env.util.TokenStore;

/**
 * 기능 : ClientManager 시작 준비 및 시작 요청
 * 주요 설명 : ClientManager 시작 준비 및 시작 요청
 */
public class ManagerStartupThread extends Thread {
	public final WCClientManager manager;

	private ManagerStartupThread(WCClientManager manager){
		this.manager = manager;
	}

	public ManagerStartupThread(WCClientManager manager, Object access) {
		this(manager);
	}

	@Override
	public void run() {
		if(TokenStore.hasToken()) {
			WCClientManager.setStarted(manager, true);
		}
		TaskExecutor instance = TaskExecutor.getInstance();
		if (instance != null) {
			instance.ensureExecutor();
		}

		// 핸들러 큐에 메시지 추가
		WCClientManager.getHandler(manager).sendEmptyMessage(1000);
	}
}

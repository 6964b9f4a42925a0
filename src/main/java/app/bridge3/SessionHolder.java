package app.bridge3;

import app.env.util.TaskExecutor;

/**
 * TaskExecutor 인스턴스 보관
 */
public class SessionHolder {
	private static final TaskExecutor INSTANCE = new TaskExecutor();

	public static TaskExecutor getInstance() {
		return INSTANCE;
	}

	private SessionHolder() {
	}
}

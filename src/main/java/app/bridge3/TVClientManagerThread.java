package app.bridge3;

import app.env.util.TokenStore;
import app.tv.TVClientManager;

/**
 * A {@code Thread} that updates its {@link TVClientManager} when run.
 */
public class TVClientManagerThread extends Thread {

	public final TVClientManager manager;

	/**
	 * Constructs a thread with a given {@code manager}.
	 * @param manager		the {@code TVClientManager} for which to perform tasks
	 */
	private TVClientManagerThread(TVClientManager manager) {
		this.manager = manager;
	}

	public TVClientManagerThread(TVClientManager manager, TVClientManagerThreadAccess access) {
		this(manager);
	}

	/**
	 * Marks the manager as running when the token store reports a token, then sends
	 * message 1000 to the manager's handler.
	 */
	@Override
	public void run() {
		if (TokenStore.hasToken()) {
			TVClientManager.setRunning(manager, true);
		}
		TVClientManager.getHandler(manager).sendEmptyMessage(1000);
	}
}

package app.bridge3;

import callquest.CallQuestCallback;

public class ManagerHolder {

	private static final CallQuestCallback INSTANCE = new CallQuestCallback();

	public static CallQuestCallback getInstance() {
		return INSTANCE;
	}

	private ManagerHolder() {
	}
}

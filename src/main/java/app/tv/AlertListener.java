package app.tv;

public interface AlertListener {

	void onFinishService();
	
	void onDisableView();
	
	void onAlertMessage(String message);
	
}

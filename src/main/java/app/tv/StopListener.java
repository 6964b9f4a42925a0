package app.tv;

public interface StopListener {

	void onStopService();
	
}

package ocs;

public interface PopupListener {

	void onPopupDismissed();

	void onPopupClosed();
}

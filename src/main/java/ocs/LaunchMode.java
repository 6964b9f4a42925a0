package ocs;

public enum LaunchMode {
	DEFAULT, CONFIGURED
}

package ocs;

public class LaunchConfig {
	private final String layerType;

	public LaunchConfig(String layerType) {
		this.layerType = layerType;
	}

	public String getLayerType() {
		return layerType;
	}
}

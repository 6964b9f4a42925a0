package app.tv;

public class ConfigItem {

	private String value = null; 
	
	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
	
	
}

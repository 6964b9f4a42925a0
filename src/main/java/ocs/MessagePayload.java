package ocs;

public class MessagePayload {
	private Object payload;

	public static String decryptString(String value) {
		return StringUtil.decryptString(value);
	}

	public Object getPayload() {
		return payload;
	}

	public void setPayload(Object payload) {
		this.payload = payload;
	}
}

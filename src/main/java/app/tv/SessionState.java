package app.tv;

public class SessionState {

	private SessionSource source=null;
	private PayloadParser config=null;
	
	public SessionState() {
		
	}
	
	public SessionSource getSource() {
		return source;
	}

	public PayloadParser getConfig() {
		return config;
	}

	public void setSource(SessionSource source) {
		
		if(source==null) {
			return;
		}
		else {
			this.source = source;
		}
	}

	public void setConfig(PayloadParser config) {
		
		if(config==null) {
			return;
		}
		else {
			this.config = config;
		}
	}
	
}

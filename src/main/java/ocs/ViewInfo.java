package ocs;

public class ViewInfo {
	private final Object view;
	private final boolean visible;
	private String size;
	private String target;

	public ViewInfo(Object view, boolean visible) {
		this.view = view;
		this.visible = visible;
	}

	public Object getView() {
		return view;
	}

	public boolean isVisible() {
		return visible;
	}

	public String getSize() {
		return size;
	}

	public void setSize(String size) {
		this.size = size;
	}

	public String getTarget() {
		return target;
	}

	public void setTarget(String target) {
		this.target = target;
	}
}

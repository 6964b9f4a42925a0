package ocs;

import java.io.Serializable;

/**
 * What a call-centre popup shows (title and body with their styles) and does (an action or a link), and for how long.
 */
public class PopupData implements Serializable {

	private String serviceId, title, titleColor, titleSize, titleBold, body, bodyColor, bodySize, bodyBold;
	private String actionType, actionTarget, actionLabel, actionData, actionOption, linkType, linkUrl, linkData;
	private String endTime, duration;
	private byte flags;

	public String getServiceId() { return serviceId; }
	public String getTitle() { return title; }
	public String getTitleColor() { return titleColor; }
	public String getTitleSize() { return titleSize; }
	public String getTitleBold() { return titleBold; }
	public String getBody() { return body; }
	public String getBodyColor() { return bodyColor; }
	public String getBodySize() { return bodySize; }
	public String getBodyBold() { return bodyBold; }
	public String getActionType() { return actionType; }
	public String getActionTarget() { return actionTarget; }
	public String getActionLabel() { return actionLabel; }
	public String getActionData() { return actionData; }
	public String getActionOption() { return actionOption; }
	public String getLinkType() { return linkType; }
	public String getLinkUrl() { return linkUrl; }
	public String getLinkData() { return linkData; }
	public String getEndTime() { return endTime; }
	public String getDuration() { return duration; }
	public byte getFlags() { return flags; }
}

/*
 * Holds one center popup's settings: an image URL, a link flag and URL, an interval, a background
 * color string and a check-day flag. The no-argument constructor calls reset(), which restores the
 * same defaults as the field initializers, so an instance can be cleared and reused between
 * popups.
 */
package com.velbenor.cjmall.main.model;

/**
 * 센터 팝업
 */
public class MainFullNCenterPopupData {
	private int seq = -1;
	private String urlImage = "";
	private String isLink = "N";
	private String urlLink = "";
	private int interval = 0;
	private String clrBG = "70000000";
	private String checkDay = "N"; 
	
	public MainFullNCenterPopupData(int seq, String urlImage, String isLink, String urlLink, int interval, String clrBG, String checkDay) {
		this.seq = seq;
		this.urlImage = urlImage;
		this.isLink = isLink;
		this.urlLink = urlLink;
		this.interval = interval;
		this.clrBG = clrBG;
		this.checkDay = checkDay;
	}
	
	public MainFullNCenterPopupData() {
		reset();
	}
	
	public int getSeq() {
		return seq;
	}

	public String getUrlImage() {
		return urlImage;
	}

	public String getIsLink() {
		return isLink;
	}

	public String getUrlLink() {
		return urlLink;
	}

	public int getInterval() {
		return interval;
	}

	public String getClrBG() {
		return clrBG;
	}

	public String getCheckDay() {
		return checkDay;
	}
	
	/**
	 * Replaces every field except checkDay, which only the full constructor, setCheckDay() and
	 * reset() change, so call setCheckDay() as well when it must differ.
	 */
	public void setData(int seq, String urlImage,String isLink, String urlLink, int interval, String clrBG){ 
		this.seq = seq;
		this.urlImage = urlImage;
		this.isLink = isLink;
		this.urlLink = urlLink;
		this.interval = interval;
		this.clrBG = clrBG;
	}

	public void setCheckDay(String checkDay) {
		this.checkDay = checkDay;
	}

	public void reset(){ 
		this.seq = -1;
		this.urlImage = "";
		this.isLink = "N";
		this.urlLink = "";
		this.interval = 0;
		this.clrBG = "70000000";
		this.checkDay = "N"; 
	}
}

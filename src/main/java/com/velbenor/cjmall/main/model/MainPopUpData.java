/*
 * Serializable shape of a main-popup response: status fields and a Result wrapping one
 * MainPopupInfo with its display area, link, image, size, text and timing values.
 */
package com.velbenor.cjmall.main.model;

import java.io.Serializable;

/**
 * 메인 팝업 정보 데이터
 */
public class MainPopUpData implements Serializable {
	private static final long serialVersionUID = 1911497661828391742L;
	public String resCode;
	public String resMsg;
	public String code;
	public String serialId;
	public Result result;
	
	public class Result implements Serializable {
		private static final long serialVersionUID = 1353765503365403907L;
		public MainPopupInfo mainPopupInfo; // 메인 팝업 데이터 정보 
	}
	
	/**
	 * MainSharedPreference stores and loads this inner class by itself as the center popup data.
	 */
	public class MainPopupInfo implements Serializable {
		private static final long serialVersionUID = -7279148933296765462L;
		public int seq;
		public String dispDiv;
		public String dispArea;
		public String contType;
		public String linkYn;
		public String linkUrl;
		public String imgUrl;
		public int width;
		public int height;
		public String title;
		public String subTitle;
		public int interval;
		public String checkDay;
	} 
}

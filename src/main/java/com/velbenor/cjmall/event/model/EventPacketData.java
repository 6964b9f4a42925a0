/*
 * Holds the event API response as Gson parses it: status fields at the top level, plus a result
 * with the top banner and the list of event entries. EventApiTask stores whole packets in the
 * packet cache and reads them back.
 */
package com.velbenor.cjmall.event.model;

import com.velbenor.cjmall.common.model.BannerData;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Event 관련 데이터 정보
 *
 */
public class EventPacketData implements Serializable {

	private static final long serialVersionUID = -3633634708760461522L;

	/**
	 * EventApiTask treats the response as successful when code is 200 or 01, or otherwise when
	 * resCode is 00 or 1.
	 */
	public String resCode;
	public String code;
	public String resMsg;
	public String description;
	public String downDt;
    public String serialID;

	public Result result;
	
	public class Result implements Serializable {
		
		private static final long serialVersionUID = -4353776407730931114L;

        public BannerData topbannerInfo;
		public ArrayList<EventList> eventList = new ArrayList<EventList>();
	}
	
	public class EventList implements Serializable {


		private static final long serialVersionUID = 4409606113783438597L;

        public String id;
		public String title;
		public String subTitle;
		public String imgUrl;
		public String linkUrl;
		public String mobileTag;
		public String closeTag;
		public String contType;
	}
}

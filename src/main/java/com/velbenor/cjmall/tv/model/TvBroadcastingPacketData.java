package com.velbenor.cjmall.tv.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * TvBroadcastingPacketData
 * 티비 방송 일정 PacketData
 */
public class TvBroadcastingPacketData implements Serializable {
	/**
	 * Keep every serialVersionUID here fixed. Changing one makes instances serialized earlier
	 * unreadable.
	 */
	private static final long serialVersionUID = -6385235486023348187L;
	public String code;			//API 코드 1 : 성공
	public String serialID;		//PLUS 편성표내 개별 상품 ID
	public String resCode;		//응답 코드
	public String downDt;		//다운로드 일시
	public Result result;

	/**
	 * The nested classes are non-static inner classes, so Java serialization also writes the
	 * enclosing instance. This works because the outer class is Serializable too.
	 */
	public class Result implements Serializable {
		private static final long serialVersionUID = -2831132806922848836L;
		public TvItem tvItem;
		
		//Result end
	}
	
	public class TvItem implements Serializable {
		private static final long serialVersionUID = 4837005190839892270L;
		public String id;			//방송 ID
		public String type;			//iF, VOD, LIVE, EVENT	
		public String category;		//카테고리
		public String categoryLink;	//클릭시 이동 링크
		public String scheduleLink;	//방송 편성표 이동
		public String savepointLink;//적립금 이동
		public Item item;
		public Item nextItem;
		//TvItem end
	}
	public class Item implements Serializable {
		private static final long serialVersionUID = -7822894782578061153L;
		public String isMoreItems;//대표 / 추가상품 이미지 표시 여부	Y/N
		public List<AddItem> addItem = new ArrayList<AddItem>();
		public String time;			//방송 시간
		public String type;			//iF, VOD, LIVE, EVENT
		public String image;		//상품 이미지 정보
		public String title;		//상품명(고객앱용) 정보
		public String salePrice;	//tvPlus 판매가
		public String compareUrl;	//가격비교 URL 정보
		public String link;			//상세이동 링크
		public String simplelink;	//주문이동 링크
		public String packYn;		//일시품절여부	Y(일시품절) / N(정상)
		public String harmGrade;	//성인용 구분값
		public String itemCode; 	//quickview상품 코드
		public Coupons couponList;
		
		//Item end
	}
	public class Coupons implements Serializable {
		
		private static final long serialVersionUID = -8025609488244931708L;
		public String point;//	포인트추가적립안내 (텍스트)
		public String fee;	//수수료추가적립안내 (텍스트)
		
		//Coupons end
	}
	public class AddItem implements Serializable {
		
		private static final long serialVersionUID = 175114280545941913L;
		public String type; 		//iF, VOD, LIVE, EVENT
		public String title;		//상품명(고객앱용) 정보
		public String time;			//방송 시간
		public String image;		//상품 이미지 정보
		public String salePrice;	//tvPlus 판매가
		public String harmGrade; 	//성인용 구분값
		public String compareUrl;	//가격비교 URL 정보
		public String link;			//상세이동 링크
		public String simpleLink;	//주문이동 링크
		public String packYn;		//일시품절여부	Y(일시품절) / N(정상)
		public String itemCode; 	//퀵뷰관련 상품 코드
		public String isMoreItems;//대표 / 추가상품 이미지 표시 여부	Y/N
		public Coupons couponList;
		
		//AddItem end
	}
	
	//TvBroadcastingPacketData end
}

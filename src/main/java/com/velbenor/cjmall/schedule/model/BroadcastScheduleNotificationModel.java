package com.velbenor.cjmall.schedule.model;

import com.velbenor.common.model.BaseModel;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 방송편성표 알림 모델
 */
public class BroadcastScheduleNotificationModel extends BaseModel implements Serializable {

    public int code; // HTTP 코드
    public String description; // HTTP 메시지
    public String resCode; // 결과 코드
    public String resMsg; // 응답 결과 메시지
    public String serialID; // 식별자
    public ArrayList<PgmResultList> result;

    /**
     * Also Serializable, because the outer model holds these entries in its list and could not be
     * serialized otherwise.
     */
    public static class PgmResultList implements Serializable {

        public String itemCode; // 상품코드
        public String itemName; // 상품명
        public String itemTypeCode; // 상품타입코드
        public String itemTypeCodeName; // 상품타입코드명

        public String itemTypeNo; // 상품타입번호
        public String itemLgrpCodeName; // 대분류이름
        public String itemMgrpCodeName; // 중분류이름
        public String itemSgrpCodeName; // 소분류이름
        public String itemTgrpCodeName; // 세분류이름

        public String programCode; // 상품방영번호
        public String waybillName; // 송하인명칭
        /**
         * Date fields are longs, not strings.
         */
        public long insertDate; // 등록일시
        public long receiveTermEndDate; // 수신종료기간

        public long receiveTermStartDate; // 수신시작기간
        public String customerSequence; // 고객일련번호
        public String customerNo; // 고객번호
        public String registMethod; // 등록방법

        public String smsYn; // 일반수신상태
        public String receiveMethod; // 수신방법
        public String emailYn; // 이메일수신상태
        public String midNightSmsYn; // 야간수신상태
    }

}

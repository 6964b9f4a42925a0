package com.velderia.cellfiegw.dukpt;

import com.velderia.cellfiegw.proxy.HostMessage;
import com.velderia.cellfiegw.proxy.PayData;
import com.velderia.network.HttpPostHandler;

/**
 * DUKPT(Derived Unique Key Per Transaction, 거래별로 고유한 키 파생) 관리 클래스
 */

public class Ipek extends HttpPostHandler {
    /**
     * Passed together, in this order, as the String array argument of postMessage.
     */
    final String DUKPT = "dukpt";
    final String IPEK = "ipek";

    public Ipek(boolean debug) {
        outLog = debug;
    }

    // Dukpt Ipek 요청
    public void sendMessage(InData inData, OutData outData) {
        // Never throws: any exception from serializing, posting or reading the response ends as
        // C199 in outData.
        ResData data = null;

        try {
            String json_in = gson.toJson(inData);

            // 요청 및 전송
            String json_out = postMessage(json_in, new String[]{DUKPT,IPEK});

            // A null result here makes the first field read below throw, which then ends as C199.
            data = gson.fromJson(json_out, ResData.class);

            // 응답 data 처리
            outData.outResultCode = data.getOutResultCode();
            outData.outDukptRespCode = data.getOutDukptRespCode();
            outData.outDukptRespMsg = data.getOutDukptRespMsg();
            // Read last, so a null outEnc still leaves the code and message above set while
            // outResultCode becomes C199. getBytes uses the platform default charset.
            outData.outEnc = data.getOutEnc().getBytes();

        } catch (Exception e) {
            // Common lib 내부 오류
            outData.outResultCode = HostMessage.C199;
        }
    }

    /**
     * sendMessage always overwrites outResultCode, so a code given to the constructor lasts only
     * until that call.
     */
    public static class OutData {
        HostMessage outResultCode;  // 데이터 처리 과정 결과 코드
        int outDukptRespCode;       // 거래 요청 처리 결과 코드
        String outDukptRespMsg;     // 거래 요청 처리 결과 메시지
        byte[] outEnc;              // 거래 결과 데이터

        public OutData(HostMessage outResultCode) {
            this.outResultCode = outResultCode;
        }
        public OutData() {}

        /**
         * Replaces outEnc with a new one-byte array holding 0, so getOutEnc returns non-null
         * afterwards.
         */
        public void clearBuffer() {
            outEnc = new byte[]{0};
        }


        public int getOutDukptRespCode() {
            return outDukptRespCode;
        }

        public String getOutDukptRespMsg() {
            return outDukptRespMsg;
        }

        public byte[] getOutEnc() {
            return outEnc;
        }

        public HostMessage getOutResultCode() {
            return outResultCode;
        }
    }

    public static class InData {
        String inEnc;       // 암호화 된 DUKPT 거래 전문 데이터
        String inKsn;       // KSN
        String inCatID;     // 단말기의 고유 번호
        /**
         * Defaults are read from PayData.Info when the instance is created; later changes there do
         * not reach an existing InData.
         */
        String inTermName = PayData.Info.termName; // 단말기 모델명
        String inTermOS = PayData.Info.termOS; // 단말기 OS

        public void setInEnc(String inEnc) {
            this.inEnc = inEnc;
        }
        public void setInKsn(String inKsn) {
            this.inKsn = inKsn;
        }
        public void setInCatID(String inCatID) {
            this.inCatID = inCatID;
        }
        public void setInTermName(String inTermName) {
            this.inTermName = inTermName;
        }
        public void setInTermOS(String inTermOS) {
            this.inTermOS = inTermOS;
        }
    }

    /**
     * 응답 JSON 역직렬화용
     */
    public class ResData {
        HostMessage outResultCode; // 데이터 처리 과정 결과 코드
        int outDukptRespCode;      // 거래 요청 처리 결과 코드
        String outDukptRespMsg;    // 거래 요청 처리 결과 메시지
        String outEnc;             // 거래 결과 데이터

        private ResData() {}

        public HostMessage getOutResultCode() { return outResultCode; }
        public int getOutDukptRespCode() {
            return outDukptRespCode;
        }
        public String getOutDukptRespMsg() {
            return outDukptRespMsg;
        }
        public String getOutEnc() {
            return outEnc;
        }
        public void setOutResultCode(HostMessage outResultCode) {
            this.outResultCode = outResultCode;
        }
    }

}

package com.velderia.cellfiegw.dukpt;

import com.velderia.cellfiegw.proxy.HostMessage;
import com.velderia.cellfiegw.proxy.PayData;
import com.velderia.network.HttpPostHandler;

/**
 * DUKPT 키 다운로드 Interface
 */

public class Keydn extends HttpPostHandler {
    /**
     * Passed together, in this order, as the String array argument of postMessage.
     */
    final String DUKPT = "dukpt";
    final String KEYDN = "keydn";

    public Keydn(boolean debug) {
        outLog = debug;
    }

    // Dukpt KEY_DOWN 요청
    public void sendMessage(InData inData, OutData outData) {
        // Never throws: any exception from serializing, posting or reading the response ends as
        // C199 in outData.
        ResData data = null;

        try {
            String json_in = gson.toJson(inData);

            // 요청 및 전송
            String json_out = postMessage(json_in, new String[]{DUKPT,KEYDN});

            // A null result here makes the first field read below throw, which then ends as C199.
            data = gson.fromJson(json_out, ResData.class);

            // 응답 data 처리
            outData.outResultCode = data.getOutResultCode();
            outData.outDukptRespCode = data.getOutDukptRespCode();
            outData.outDukptRespMsg = data.getOutDukptRespMsg();
            // Converted in order. If one of these three strings is null, the fields after it stay
            // unset and outResultCode becomes C199, while fields already assigned keep their
            // values. getBytes uses the platform default charset.
            outData.outRandomData = data.getOutRandomData().getBytes();
            outData.outHashData = data.getOutHashData().getBytes();
            outData.outSignValue = data.getOutSignValue().getBytes();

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
        HostMessage outResultCode; // 데이터 처리 과정 결과 코드
        int outDukptRespCode; // 거래 요청 처리 결과 코드
        String outDukptRespMsg; // 거래 요청 처리 결과 메시지
        byte[] outRandomData; // 거래 결과 데이터
        byte[] outHashData; // 거래 결과 데이터
        byte[] outSignValue; // 거래 결과 데이터

        public OutData(HostMessage outResultCode) {
            this.outResultCode = outResultCode;
        }
        public OutData() {}

        /**
         * All three buffers become new one-byte arrays holding 0, never null.
         */
        public void clearBuffer() {
            outRandomData = new byte[]{0};
            outHashData = new byte[]{0};
            outSignValue = new byte[]{0};
        }

        public HostMessage getOutResultCode() {
            return outResultCode;
        }
        public int getOutDukptRespCode() {
            return outDukptRespCode;
        }
        public String getOutDukptRespMsg() {
            return outDukptRespMsg;
        }
        public byte[] getOutRandomData() {
            return outRandomData;
        }
        public byte[] getOutHashData() {
            return outHashData;
        }
        public byte[] getOutSignValue() {
            return outSignValue;
        }
    }

    public static class InData {
        String inStoreNum; // 사업자 번호
        String inCatID; // 단말기의 고유 번호
        /**
         * Defaults are read from PayData.Info when the instance is created; later changes there do
         * not reach an existing InData.
         */
        String inTermName = PayData.Info.termName; // 단말기 모델명
        String inTermOS = PayData.Info.termOS;// 단말기 OS

        public void setInStoreNum(String inStoreNum) {
            this.inStoreNum = inStoreNum;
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
        int outDukptRespCode; // 거래 요청 처리 결과 코드
        String outDukptRespMsg; // 거래 요청 처리 결과 메시지
        String outRandomData; // 거래 결과 데이터
        String outHashData; // 거래 결과 데이터
        String outSignValue; // 거래 결과 데이터

        public HostMessage getOutResultCode() {
            return outResultCode;
        }
        public int getOutDukptRespCode() {
            return outDukptRespCode;
        }
        public String getOutDukptRespMsg() {
            return outDukptRespMsg;
        }
        public String getOutRandomData() {
            return outRandomData;
        }
        public String getOutHashData() {
            return outHashData;
        }
        public String getOutSignValue() {
            return outSignValue;
        }
    }

}

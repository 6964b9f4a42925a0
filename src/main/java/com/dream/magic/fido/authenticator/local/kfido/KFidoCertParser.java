package com.dream.magic.fido.authenticator.local.kfido;

public class KFidoCertParser {

    /* 발급자 CN을 발급기관 이름으로 바꾼다. 모르는 CN은 그대로 */
    public static String getIssuerName(String issuerCN) {
        if (issuerCN.startsWith("yessign")) return "금융결제원";
        if (issuerCN.startsWith("signGATE")) return "한국정보인증";
        if (issuerCN.startsWith("CrossCert")) return "한국전자인증";
        if (issuerCN.startsWith("SignKorea")) return "코스콤";
        if (issuerCN.startsWith("TradeSign")) return "한국무역정보통신";
        return issuerCN;
    }

    public static String parseIssuer(String issuerCN) {
        return getIssuerName(issuerCN);
    }

    /* 인증서 정책 OID를 용도 이름으로 바꾼다. 모르는 OID는 그대로 */
    public static String getPolicyName(String policyOid) {
        if (policyOid.equals("1.2.410.200005.1.1.1")) return "범용개인";
        if (policyOid.equals("1.2.410.200005.1.1.4")) return "은행개인";
        if (policyOid.equals("1.2.410.200005.1.1.5")) return "범용기업";
        return policyOid;
    }

    public static String parsePolicy(String policyOid) {
        return getPolicyName(policyOid);
    }
}

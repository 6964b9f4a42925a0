package com.priretec.onepass.struct;

public class AuthenticatorVendorInfo {
    public String aaid;
    public String verificationType;
    public String verificationNm;
}

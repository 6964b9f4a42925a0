package com.priretec.onepass.common.crypto.ks;

public class KSDerType {
	public int ret;
	public int len;
	public int num;
	public int spec;
	public int unusedBit;
	public boolean bool;
	public byte[] dest;
}

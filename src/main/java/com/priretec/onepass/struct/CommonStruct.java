package com.priretec.onepass.struct;

public interface CommonStruct {
}

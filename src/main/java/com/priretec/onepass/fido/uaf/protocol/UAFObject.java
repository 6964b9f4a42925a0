package com.priretec.onepass.fido.uaf.protocol;

import com.priretec.onepass.fido.uaf.exception.InvalidException;

public interface UAFObject {
    void fromJson(String json) throws InvalidException;

    String toJson();

    void validate() throws InvalidException;
}

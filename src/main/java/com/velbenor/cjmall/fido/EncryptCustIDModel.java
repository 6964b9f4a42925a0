/*
 * Response model for the encrypted customer ID request; FIDOManager uses only result and treats an
 * empty value as failure.
 */
package com.velbenor.cjmall.fido;

import com.velbenor.common.model.BaseModel;

public class EncryptCustIDModel extends BaseModel {
    public String serialID;
    public String resCode;
    public String resMsg;
    public int code;
    public String description;
    public String result;
}

/*
 * Response model for the user's marketing email consent and email address, which keeps the consent
 * as a string.
 */
package com.velbenor.cjmall.schedule.model;

import com.velbenor.common.model.BaseModel;

public class BroadcastScheduleEmailModel extends BaseModel {

    public String resCode;
    public String resMsg;
    public String serialID;
    public int code;
    public String description;
    public Result result;

    public class Result {
        public String isMarketingEmailAgreement;
        public String emailAddress;
    }
}

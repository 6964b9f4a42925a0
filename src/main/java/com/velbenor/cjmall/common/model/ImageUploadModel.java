/*
 * Holds an image upload request as public fields: a callback name, the upload Data strings, and
 * CallbackArgs carrying a seq, with no logic.
 */
package com.velbenor.cjmall.common.model;

public class ImageUploadModel {
    public String callbackName;
    public Data data;
    public CallbackArgs callbackArgs;

    public static class Data {
        public String callee;
        public String gSeq;
        public String dSeq;
        public String wSeq;
        public String orderNo;
        public String claimType;
        public String seq;
        public String uploadTable;
        public String uploadType;
    }

    public static class CallbackArgs {
        public String seq;
    }

}

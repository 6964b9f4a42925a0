/*
 * Holds an image upload reply as public string fields, with no parsing or checks.
 */
package com.velbenor.cjmall.common.model;

public class ImageUploadResponseModel {
    public String resCode;
    public String resMsg;
    public String orgFileName;
    public String realUpoadFileName;
    public String imgFileName;
    public String viewImgUrl;
    public String fileExts;
    public String message;
}

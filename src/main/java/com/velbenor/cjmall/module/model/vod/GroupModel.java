package com.velbenor.cjmall.module.model.vod;

/**
 * Exposes an integer group id for implementing models.
 */
public interface GroupModel {
    int getGroupId();
}

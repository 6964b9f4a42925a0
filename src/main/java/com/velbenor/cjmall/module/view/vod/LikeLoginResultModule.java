/*
 * Callback through which an implementer is told that a login produced a result.
 */
package com.velbenor.cjmall.module.view.vod;

public interface LikeLoginResultModule {
    void onLoginResult();
}

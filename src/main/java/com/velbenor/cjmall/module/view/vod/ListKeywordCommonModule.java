/*
 * Contract for a module that reports its type as a string through getModuleType.
 */
package com.velbenor.cjmall.module.view.vod;

public interface ListKeywordCommonModule {
    String getModuleType();
}

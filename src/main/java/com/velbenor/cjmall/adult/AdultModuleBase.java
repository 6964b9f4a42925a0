package com.velbenor.cjmall.adult;

/**
 * 성인관련 모듈 베이스
 *
 */
public abstract class AdultModuleBase {
}

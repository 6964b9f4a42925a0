/*
 * Receives the loaded module list together with the current display sequence and the home tab
 * click code.
 */
package com.velbenor.cjmall.module;

import com.velbenor.cjmall.domain.module.ModuleModel;

import java.util.ArrayList;

/**
 * 모듈 리스트 로드 완료 리스너
 */
public interface OnCompleteLoadModuleListListener {
    void onComplete(ArrayList<ModuleModel> moduleList, String currentDpSeq, String homeTabClickCd);
}

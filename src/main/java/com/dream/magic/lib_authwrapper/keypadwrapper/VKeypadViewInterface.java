package com.dream.magic.lib_authwrapper.keypadwrapper;

public interface VKeypadViewInterface {
    void onClickViewBtn(int flag);
}

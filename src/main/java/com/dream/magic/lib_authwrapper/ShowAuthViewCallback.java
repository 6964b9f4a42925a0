package com.dream.magic.lib_authwrapper;

public interface ShowAuthViewCallback {
    void onShowAuthenticatorView();
}

package com.priretec.onepass.callback;

public interface OPAsmListUIListener {
}

package com.priretec.onepass.common.util;

import com.google.gson.Gson;

public class OPGson {

    public static final Gson gson = new Gson();
}

package com.priretec.onepass.fido.uaf.application;

import com.google.gson.Gson;

public class GJson {

    public static final Gson gson = new Gson();
}

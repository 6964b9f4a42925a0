package com.pririra.launcher;

/**
 * The call-centre module's server addresses. Its servers can't be had here and their addresses are hidden, so both
 * point at the host that the "pririra.server" system property names, the local stand-in's by default.
 */
public class PririraConstants {
    public static final String PRIRIRA_PRODUCTION_SERVER = System.getProperty("pririra.server", "https://pririra.shop.example");
    public static final String PRIRIRA_DEVELOPMENT_SERVER = PRIRIRA_PRODUCTION_SERVER;
}

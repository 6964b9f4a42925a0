/*
 * Maps extension-ID names to 16-bit tag values through a single instance created on first use.
 * getIdToTag looks a name up and falls back to 0x0104 for unknown names, and toJsonID writes all
 * names as a Gson JSON string array. The table is filled once in the constructor, and nothing
 * shown changes it afterwards.
 */
package com.dream.magic.fido.authenticator.common.uaf.metadata;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Collections;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;

public class KExtensionID {


    /**
     * Created by the first getInstance call and reused after that.
     */
    static KExtensionID kExtensionID;
    public final static String ID_KFIDO_CERTIFICATE = "ID_KFIDO_CERTIFICATE";
    public final static String ID_KFIDO_SIGNED_DATA = "ID_KFIDO_SIGNED_DATA";
    public final static String ID_KFIDO_SIGNCERT = "ID_KFIDO_SIGNCERT";
    public final static String ID_KFIDO_KMCERT = "ID_KFIDO_KMCERT";

    public final static String ID_KFIDO_CRYPTO_ALGORISM = "ID_KFIDO_CRYPTO_ALGORISM";
    public final static String ID_KFIDO_REQUEST_PRIVATE_RANDOM = "ID_KFIDO_REQUEST_PRIVATE_RANDOM";
    public final static String ID_KFIDO_CERTIFICATE_INFO = "ID_KFIDO_CERTIFICATE_INFO";
    public final static String ID_KFIDO_SELECT_SIGNCERT = "ID_KFIDO_SELECT_SIGNCERT";
    public final static String ID_KFIDO_RP_TOBE_SIGNDATA = "ID_KFIDO_RP_TOBE_SIGNDATA";
    public final static String ID_KFIDO_RP_SIGNED_DATA = "ID_KFIDO_RP_SIGNED_DATA";
    public final static String ID_KFIDO_REQ_LOCAL_OPTION = "ID_KFIDO_REQ_LOCAL_OPTION";
    public final static String ID_KFIDO_EXTRA_DATA = "ID_KFIDO_EXTRA_DATA";

    private Hashtable<String, Integer> hashMap;

    private KExtensionID() {
        hashMap = new Hashtable<>();
        // Every value fits in a positive short, so the narrowing in getIdToTag keeps it unchanged.
        hashMap.put(ID_KFIDO_CERTIFICATE, 0x4101);
        hashMap.put(ID_KFIDO_SIGNED_DATA, 0x4a05);
        hashMap.put(ID_KFIDO_SIGNCERT, 0x4A01);
        hashMap.put(ID_KFIDO_KMCERT, 0x4A03);
        hashMap.put(ID_KFIDO_CRYPTO_ALGORISM, 0x4B01);
        hashMap.put(ID_KFIDO_REQUEST_PRIVATE_RANDOM, 0x4201);
        hashMap.put(ID_KFIDO_CERTIFICATE_INFO, 0x4C01);
        hashMap.put(ID_KFIDO_SELECT_SIGNCERT, 0x4D01);
        hashMap.put(ID_KFIDO_RP_TOBE_SIGNDATA, 0x4E01);
        hashMap.put(ID_KFIDO_RP_SIGNED_DATA, 0x4E02);
        hashMap.put(ID_KFIDO_REQ_LOCAL_OPTION, 0x4E03);
        hashMap.put(ID_KFIDO_EXTRA_DATA, 0x4E05);
    }

    public static KExtensionID getInstance() {
        if (kExtensionID == null) {
            kExtensionID = new KExtensionID();
        }
        return kExtensionID;
    }

    /**
     * Example: "ID_KFIDO_SIGNCERT" gives 0x4A01, and an unknown name gives 0x0104. A null name
     * makes Hashtable.get throw NullPointerException.
     */
    public short getIdToTag(String idKfidoCertificate) {
        Integer integer = hashMap.get(idKfidoCertificate);
        if(integer == null){
            return (short) 0x0104;
        }
        return  (short) (int)integer;
    }

    public String toJsonID(){
        // Hashtable enumeration order is unspecified, so the JSON array does not follow the order
        // in which the names were put in.
        Enumeration<String> keys = hashMap.keys();
        final List<String> asList = Collections.list(keys);
        String[] strKeys = new String[asList.size()];
        strKeys = asList.toArray(strKeys);
        Gson create = new GsonBuilder().create();
        return create.toJson(strKeys);
    }
}

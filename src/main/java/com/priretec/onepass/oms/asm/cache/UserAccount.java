/*
 * Holds one account's name, display name, email, phone, token, password and a long timestamp as
 * plain fields with getters and setters, and renders them all in toString. It also provides an
 * xorString helper that other classes in this package, such as AuthenticatorInfoReader and
 * TokenInfoReader, call on constants.
 */
package com.priretec.onepass.oms.asm.cache;

import com.priretec.onepass.fido.common.SensorReading;
import com.priretec.onepass.oms.registration.KeyInfoDao;

public class UserAccount {

    private String userName;
    private String displayName;
    private String email;
    private String phone;
    private String token;
    private String password;
    /**
     * timestamp is a long with no unit fixed here; it stays 0 until setTimestamp is called.
     */
    private long timestamp;

    public String getPhone() {
        return this.phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getToken() {
        return this.token;
    }

    public String getDisplayName() {
        return this.displayName;
    }

    public String getUserName() {
        return this.userName;
    }

    public String getEmail() {
        return this.email;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPassword() {
        return this.password;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public String toString() {
        // Alternates KeyInfoDao.decode and SensorReading.decodeString labels before each of the
        // seven fields and once after them, and includes the token and password exactly as stored.
        StringBuilder builder = new StringBuilder();
        builder.append(KeyInfoDao.decode(""));
        builder.append(this.userName);
        builder.append(SensorReading.decodeString(""));
        builder.append(this.displayName);
        builder.append(KeyInfoDao.decode(""));
        builder.append(this.email);
        builder.append(SensorReading.decodeString(""));
        builder.append(this.phone);
        builder.append(KeyInfoDao.decode(""));
        builder.append(this.token);
        builder.append(SensorReading.decodeString(""));
        builder.append(this.password);
        builder.append(KeyInfoDao.decode(""));
        builder.append(this.timestamp);
        builder.append(SensorReading.decodeString(""));
        return builder.toString();
    }

    /**
     * Same back-to-front walk as TokenInfoReader.xorString but with keys 0x5f and 0x1c: for length
     * 4, indexes 3 and 1 get 0x5f and indexes 2 and 0 get 0x1c, so which key the first character
     * gets depends on whether the length is odd or even.
     */
    public static String xorString(String value) {
        int length = value.length();
        char[] chars = new char[length];

        for (int i = length - 1; i >= 0; i -= 2) {
            chars[i] = (char) (value.charAt(i) ^ 0x5f);
            if (i - 1 < 0) {
                break;
            }
            chars[i - 1] = (char) (value.charAt(i - 1) ^ 0x1c);
        }

        return new String(chars);
    }
}

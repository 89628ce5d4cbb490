package com.ralvador.net.data;

/**
 * The answer of GET /dlxy/version: the newest release on the version server.
 */
public class Version {
    private int versionCode;
    private String versionName;

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }
}

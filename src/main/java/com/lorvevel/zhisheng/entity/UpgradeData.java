package com.lorvevel.zhisheng.entity;

/**
 * Answer of the upgrade check. isAlert "1" suppresses the prompt, isForce "1" makes it forced.
 */
public class UpgradeData {
    private String isAlert;
    private String version;
    private String downloadUrl;
    private String isForce;
    private String desc;

    public String getIsAlert() {
        return isAlert;
    }

    public String getVersion() {
        return version;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getIsForce() {
        return isForce;
    }

    public String getDesc() {
        return desc;
    }
}

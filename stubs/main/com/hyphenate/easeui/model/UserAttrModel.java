// Stand-in for the Hyphenate IM SDK (not served): EaseUI fork model of a user carried in message attributes (Gson).
package com.hyphenate.easeui.model;

public class UserAttrModel {
    private String name;
    private String headFace;
    private String uuid;

    public UserAttrModel(String name, String headFace, String uuid) {
        this.name = name;
        this.headFace = headFace;
        this.uuid = uuid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHeadFace() {
        return headFace;
    }

    public void setHeadFace(String headFace) {
        this.headFace = headFace;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}

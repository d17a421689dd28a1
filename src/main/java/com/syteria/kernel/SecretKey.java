/*
 * Holds a device's type, manufacturer, model and serial number as strings in package-private
 * fields. The setters are named setm..., while the getters drop the m.
 */
package com.syteria.kernel;

/**
 * 激活码信息类
 */
public class SecretKey {

    //设备类型
    String mType;
    //生产厂商
    String mFactory;
    //设备型号
    String mModel;
    //设备序列号
    String mDeviceSn;


    /**
     * No argument is checked, so any of them may be null.
     */
    public SecretKey(String type, String factory, String model, String deviceSn) {
        this.mDeviceSn = deviceSn;
        this.mType = type;
        this.mModel = model;
        this.mFactory = factory;
    }


    public void setmType(String mType) {
        this.mType = mType;
    }

    public void setmFactory(String mFactory) {
        this.mFactory = mFactory;
    }

    public void setmModel(String mModel) {
        this.mModel = mModel;
    }

    public void setmDeviceSn(String mDeviceSn) {
        this.mDeviceSn = mDeviceSn;
    }

    public String getType() {
        return mType;
    }

    public String getFactory() {
        return mFactory;
    }

    public String getModel() {
        return mModel;
    }

    public String getDeviceSn() {
        return mDeviceSn;
    }
}

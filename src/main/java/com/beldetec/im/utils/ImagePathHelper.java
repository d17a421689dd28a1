/*
 * Turns stored file paths into download URLs through one shared instance. init must run first: it
 * stores the token and builds the base URL host + "file/". A preset method such as qiniu or minio
 * then sets the type segment on that same instance, and getImageUrl appends type, path and the
 * token query. The static helpers chain one preset with getImageUrl, so the type they pick stays
 * on the instance for later callers. Empty paths, http links and device-local paths are returned
 * unchanged.
 */
package com.beldetec.im.utils;

import android.text.TextUtils;
import android.util.Log;

import com.beldetec.android.base.context.ContextManager;

/**
 * 图片的链接地址
 */
public class ImagePathHelper {
    private final String QINIU = "qiniu/";
    private final String QINIUCOVER = "qiniuCover/";
    private final String MINIO = "minio/";
    private final String VIDEO_COVER_QINIU = "qiniu1/";
    private final String VIDEO = "video/";
    /**
     * Null until init runs, and each preset method logs mUrl.toString(), so calling a preset
     * before init throws.
     */
    private String mUrl;
    /**
     * Shared across all callers because every static helper goes through the same instance.
     */
    private String type;
    private String appToken;
    private String host;

    public ImagePathHelper() {

    }

    public static ImagePathHelper getInstance() {
        return ImagePathHelper.ImagePathHolder.INSTANCE;
    }

    public void init(String token, String host) {
        this.host = host;
        setAppToken(token);
        mUrl = new StringBuilder(host).append("file/").toString();
    }

    public ImagePathHelper qiniu() {
        type = QINIU;
        Log.d("mUrl", "qiniu-> " + mUrl.toString());
        return this;
    }

    public ImagePathHelper qiniuVideoCover() {
        type = VIDEO_COVER_QINIU;
        Log.d("mUrl", "qiniu1-> " + mUrl.toString());
        return this;
    }

    public ImagePathHelper minio() {
        type = MINIO;
        Log.d("mUrl", "minio-> " + mUrl.toString());
        return this;
    }

    public ImagePathHelper video() {
        type = VIDEO;
        Log.d("mUrl", "minio-> " + mUrl.toString());
        return this;
    }

    public ImagePathHelper qiniuCover() {
        type = QINIUCOVER;
        Log.d("mUrl", "qiniuCover-> " + mUrl.toString());
        return this;
    }

   public ImagePathHelper setAppToken(String token) {
        // Every call prefixes "bearer ", so after init or setAppToken appToken is never empty,
        // even for a null token.
        appToken = "bearer " + token;
        return this;
    }

    public String getImageUrl(String path) {

        // The package name is used to spot paths inside the app's own storage, which must not be
        // rewritten.
        String packageName = ContextManager.context.getPackageName();
        // Only a non-empty path that has no "http", no external-storage prefix and no package name
        // is treated as a server key. Everything else falls through to return the path unchanged.
        if (!TextUtils.isEmpty(path) && !path.contains("http")  && !path.contains("/storage/emulated/") && !path.contains(packageName)) {
            if (TextUtils.isEmpty(appToken)) {
                //做token为空的处理
                throw new NullPointerException("必须先设置app的token");
            }
            return mUrl + type + path + "?token=" + appToken;
        }

        return path;
    }

    /*
       一系列的路径封装
        */
    //获取图片路径
    public static String getImageLink(String path) {
        return ImagePathHelper.getInstance().qiniu().getImageUrl(path);
    }

    //获取视频的封面链接
    public static String getVideoImageCover(String path) {
        return ImagePathHelper.getInstance().qiniuVideoCover().getImageUrl(path);
    }

    public static String getImageCover(String path) {
        return ImagePathHelper.getInstance().qiniuCover().getImageUrl(path);
    }

    //获取文件路径
    public static String getFileLink(String path) {
        return ImagePathHelper.getInstance().minio().getImageUrl(path);
    }

    //获取视频路径
    public static String getVideoLink(String path) {
        return ImagePathHelper.getInstance().video().getImageUrl(path);
    }

    /**
     * Applies the same local-path test as getImageUrl but without the http check; empty or null
     * input gives false.
     */
    public static boolean isLocalImage(String path) {
        if (TextUtils.isEmpty(path)) return false;
        return path.contains("/storage/emulated/") || path.contains(ContextManager.context.getPackageName());
    }

    /**
     * The holder class creates the single instance the first time getInstance reads INSTANCE.
     */
    private static final class ImagePathHolder {
        private static final ImagePathHelper INSTANCE = new ImagePathHelper();
    }
}

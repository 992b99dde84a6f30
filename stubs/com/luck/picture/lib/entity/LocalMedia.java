// Stand-in for com.luck.picture.lib.entity.LocalMedia (PictureSelector): one picked image and its cropped / compressed copies.
package com.luck.picture.lib.entity;

import java.io.Serializable;

/**
 * The library's LocalMedia is Parcelable and has more fields; this one is only Serializable.
 */
public class LocalMedia implements Serializable {
    private String path;
    private String originalPath;
    private String cutPath;
    private String compressPath;
    private String androidQToPath;
    private boolean cut;
    private boolean compressed;
    private boolean original;

    public LocalMedia() {
    }

    public LocalMedia(String path) {
        this.path = path;
        this.originalPath = path;
    }

    public String getPath() { return path; }
    public void setPath(String path) { this.path = path; }
    public String getOriginalPath() { return originalPath; }
    public void setOriginalPath(String originalPath) { this.originalPath = originalPath; }
    public String getCutPath() { return cutPath; }
    public void setCutPath(String cutPath) { this.cutPath = cutPath; }
    public String getCompressPath() { return compressPath; }
    public void setCompressPath(String compressPath) { this.compressPath = compressPath; }
    public String getAndroidQToPath() { return androidQToPath; }
    public void setAndroidQToPath(String androidQToPath) { this.androidQToPath = androidQToPath; }
    public boolean isCut() { return cut; }
    public void setCut(boolean cut) { this.cut = cut; }
    public boolean isCompressed() { return compressed; }
    public void setCompressed(boolean compressed) { this.compressed = compressed; }
    public boolean isOriginal() { return original; }
    public void setOriginal(boolean original) { this.original = original; }
}

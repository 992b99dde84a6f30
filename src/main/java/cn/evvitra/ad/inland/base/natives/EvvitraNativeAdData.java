package cn.evvitra.ad.inland.base.natives;

import android.graphics.Bitmap;

import java.util.ArrayList;

/** Material of a native ad. Type: 1 single image, 3 several images, 4 video. */
public class EvvitraNativeAdData {
    private int evvitraNativeType;
    /**
     * If filled from EvvitraADLogoUtils.getLogo, this bitmap is shared by every ad, so it must not
     * be recycled.
     */
    private Bitmap logoBitmap;
    private String brandUrl;
    /**
     * An int, while the bidding code compares double prices.
     */
    private int price;
    private String title;
    private String description;
    /**
     * The list itself is stored and returned, not a copy. Null until set.
     */
    private ArrayList<String> imgList;
    /**
     * Both stay 0 until set, so a caller dividing by them for an aspect ratio must check for 0.
     */
    private int imageWidth;
    private int imageHeight;

    public int getEvvitraNativeType() {
        return evvitraNativeType;
    }

    public void setEvvitraNativeType(int evvitraNativeType) {
        this.evvitraNativeType = evvitraNativeType;
    }

    public Bitmap getLogoBitmap() {
        return logoBitmap;
    }

    public void setLogoBitmap(Bitmap logoBitmap) {
        this.logoBitmap = logoBitmap;
    }

    public String getBrandUrl() {
        return brandUrl;
    }

    public void setBrandUrl(String brandUrl) {
        this.brandUrl = brandUrl;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public ArrayList<String> getImgList() {
        return imgList;
    }

    public void setImgList(ArrayList<String> imgList) {
        this.imgList = imgList;
    }

    public int getImageWidth() {
        return imageWidth;
    }

    public void setImageWidth(int imageWidth) {
        this.imageWidth = imageWidth;
    }

    public int getImageHeight() {
        return imageHeight;
    }

    public void setImageHeight(int imageHeight) {
        this.imageHeight = imageHeight;
    }
}

/*
 * Holds a goods-detail reply as Gson parses it: an envelope of an int code, a msg string and one
 * DataDTO, which nests a MaterialDTO, a ShopDTO and a list of SimilarDTO entries. Each
 * @SerializedName ties a field to its JSON key, and Gson writes the private fields by reflection,
 * so the getters and setters serve only code that reads or edits the result afterwards. A key
 * absent from the reply leaves the Java default: 0 or 0.0 for numbers, false for the flag, and
 * null for strings, lists and nested objects. So data, material, shop and every list need a null
 * check before use. The accessors neither validate nor copy values.
 */
package com.torlevia.commonlib.network.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GoodsDetailsResponse {

    /**
     * code is an int, so Gson reads 1 or 1.0 as 1 but fails the whole parse on 1.5 or on a number
     * outside the int range rather than rounding.
     */
    @SerializedName("code")
    private int code;
    /**
     * data is null when the reply has no data key or sends null, so check it before calling any
     * nested getter.
     */
    @SerializedName("data")
    private DataDTO data;
    @SerializedName("msg")
    private String msg;

    public int getCode() {
        return code;
    }

    public DataDTO getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class DataDTO {

        @SerializedName("chanType")
        private int chanType;
        /**
         * couponAmount is an int, unlike the double prices, so only whole amounts parse; a value
         * such as 5.5 makes Gson's parse fail.
         */
        @SerializedName("couponAmount")
        private int couponAmount;
        /**
         * coupons is declared as Object, so with default settings Gson builds whatever the JSON
         * holds: a map for an object, a list for an array, a Double for any number, a String, a
         * Boolean, or null.
         */
        @SerializedName("coupons")
        private Object coupons;
        @SerializedName("id")
        private String id;
        /**
         * A primitive boolean, so an absent key reads as false, the same as an explicit false.
         */
        @SerializedName("isFreeShip")
        private boolean isFreeShip;
        @SerializedName("material")
        private MaterialDTO material;
        @SerializedName("name")
        private String name;
        /**
         * Both prices are doubles; {"price":19.9} gives 19.9, while a reply without the key gives
         * 0.0, which cannot be told apart from a real zero price.
         */
        @SerializedName("originPrice")
        private double originPrice;
        @SerializedName("picUrls")
        private List<String> picUrls;
        @SerializedName("price")
        private double price;
        @SerializedName("salesTip")
        private String salesTip;
        @SerializedName("schemaUrl")
        private String schemaUrl;
        @SerializedName("shop")
        private ShopDTO shop;
        @SerializedName("url")
        private String url;
        @SerializedName("similar")
        private List<SimilarDTO> similar;
        /**
         * The elements are typed only as Object, so each is built from its JSON shape (strings as
         * String, numbers as Double), and callers must cast them.
         */
        @SerializedName("videoUrls")
        private List<?> videoUrls;

        public int getChanType() {
            return chanType;
        }

        public int getCouponAmount() {
            return couponAmount;
        }

        /**
         * Test the returned value with instanceof before casting, since its type depends on the
         * reply.
         */
        public Object getCoupons() {
            return coupons;
        }

        public String getId() {
            return id;
        }

        public MaterialDTO getMaterial() {
            return material;
        }

        public String getName() {
            return name;
        }

        public double getOriginPrice() {
            return originPrice;
        }

        /**
         * Returns the stored list itself, so changes made through it show in this object; it is
         * null if the key was absent and empty for an empty array.
         */
        public List<String> getPicUrls() {
            return picUrls;
        }

        public double getPrice() {
            return price;
        }

        public String getSalesTip() {
            return salesTip;
        }

        public String getSchemaUrl() {
            return schemaUrl;
        }

        public ShopDTO getShop() {
            return shop;
        }

        public List<SimilarDTO> getSimilar() {
            return similar;
        }

        public String getUrl() {
            return url;
        }

        public List<?> getVideoUrls() {
            return videoUrls;
        }

        /**
         * Gson reads the isFreeShip key straight into the field, so this accessor's name plays no
         * part in parsing.
         */
        public boolean isIsFreeShip() {
            return isFreeShip;
        }

        public void setChanType(int chanType) {
            this.chanType = chanType;
        }

        public void setCouponAmount(int couponAmount) {
            this.couponAmount = couponAmount;
        }

        public void setCoupons(Object coupons) {
            this.coupons = coupons;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsFreeShip(boolean isFreeShip) {
            this.isFreeShip = isFreeShip;
        }

        public void setMaterial(MaterialDTO material) {
            this.material = material;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOriginPrice(double originPrice) {
            this.originPrice = originPrice;
        }

        /**
         * Stores the caller's list reference, not a copy, so later edits by the caller show
         * through getPicUrls().
         */
        public void setPicUrls(List<String> picUrls) {
            this.picUrls = picUrls;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public void setSalesTip(String salesTip) {
            this.salesTip = salesTip;
        }

        public void setSchemaUrl(String schemaUrl) {
            this.schemaUrl = schemaUrl;
        }

        public void setShop(ShopDTO shop) {
            this.shop = shop;
        }

        public void setSimilar(List<SimilarDTO> similar) {
            this.similar = similar;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setVideoUrls(List<?> videoUrls) {
            this.videoUrls = videoUrls;
        }

        /**
         * Media for the product: a list of image URLs plus one thumbnail and one video URL, kept
         * apart from picUrls and videoUrls on DataDTO.
         */
        public static class MaterialDTO {

            @SerializedName("imageUrls")
            private List<String> imageUrls;
            @SerializedName("thumbnailUrl")
            private String thumbnailUrl;
            @SerializedName("videoUrl")
            private String videoUrl;

            public List<String> getImageUrls() {
                return imageUrls;
            }

            public String getThumbnailUrl() {
                return thumbnailUrl;
            }

            public String getVideoUrl() {
                return videoUrl;
            }

            public void setImageUrls(List<String> imageUrls) {
                this.imageUrls = imageUrls;
            }

            public void setThumbnailUrl(String thumbnailUrl) {
                this.thumbnailUrl = thumbnailUrl;
            }

            public void setVideoUrl(String videoUrl) {
                this.videoUrl = videoUrl;
            }
        }

        /**
         * Shop data; id is an int here, while DataDTO and SimilarDTO keep id as a String. A shop
         * id must therefore parse as a whole int, either a number or a quoted one like "42".
         */
        public static class ShopDTO {

            @SerializedName("id")
            private int id;
            @SerializedName("logoUrl")
            private String logoUrl;
            @SerializedName("name")
            private String name;

            public int getId() {
                return id;
            }

            public String getLogoUrl() {
                return logoUrl;
            }

            public String getName() {
                return name;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setLogoUrl(String logoUrl) {
                this.logoUrl = logoUrl;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        /**
         * A shorter entry for one related item, with a single imgUrl plus searchId and tags. Its
         * fields share key names with DataDTO but are parsed as a separate class, under the same
         * int and double rules.
         */
        public static class SimilarDTO {

            @SerializedName("chanType")
            private int chanType;
            @SerializedName("couponAmount")
            private int couponAmount;
            @SerializedName("id")
            private String id;
            @SerializedName("imgUrl")
            private String imgUrl;
            @SerializedName("name")
            private String name;
            @SerializedName("originPrice")
            private double originPrice;
            @SerializedName("price")
            private double price;
            @SerializedName("salesTip")
            private String salesTip;
            @SerializedName("searchId")
            private String searchId;
            /**
             * null when the key is absent; an empty JSON array gives an empty list.
             */
            @SerializedName("tags")
            private List<String> tags;

            public int getChanType() {
                return chanType;
            }

            public int getCouponAmount() {
                return couponAmount;
            }

            public String getId() {
                return id;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public String getName() {
                return name;
            }

            public double getOriginPrice() {
                return originPrice;
            }

            public double getPrice() {
                return price;
            }

            public String getSalesTip() {
                return salesTip;
            }

            public String getSearchId() {
                return searchId;
            }

            public List<String> getTags() {
                return tags;
            }

            public void setChanType(int chanType) {
                this.chanType = chanType;
            }

            public void setCouponAmount(int couponAmount) {
                this.couponAmount = couponAmount;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setOriginPrice(double originPrice) {
                this.originPrice = originPrice;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public void setSalesTip(String salesTip) {
                this.salesTip = salesTip;
            }

            public void setSearchId(String searchId) {
                this.searchId = searchId;
            }

            public void setTags(List<String> tags) {
                this.tags = tags;
            }
        }
    }
}

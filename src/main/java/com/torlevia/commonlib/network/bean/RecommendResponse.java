/*
 * Holds the decoded JSON reply of a recommendation feed. A status code and message wrap a data
 * block with activity banners, a list of plain strings, a page of goods, a hasNext flag and a
 * timed-sale section that has its own goods list. Gson's SerializedName binds each field to the
 * JSON key it names, so a Java field can be renamed without changing the key it reads, but editing
 * the annotation value changes which key is read. The nested static classes follow the nesting of
 * the JSON object, and each layer is reached through the getter of the layer above. Nothing is
 * validated: an absent object or list stays null, and an absent number or flag stays at zero or
 * false.
 */
package com.torlevia.commonlib.network.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RecommendResponse {

    /**
     * code is a primitive int, so a reply without a code key cannot be told apart from one whose
     * code is 0.
     */
    @SerializedName("code")
    private int code;
    /**
     * data is null when the reply has no data key or sends it as JSON null, so callers must check
     * it before calling any getter on it.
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

    /**
     * Groups the payload sections. Each list is filled on its own, so any one of them may be null
     * while the others hold entries.
     */
    public static class DataDTO {
        @SerializedName("activities")
        private List<ActivitiesDTO> activities;
        /**
         * billionSubsidy entries are kept as bare strings, with no object mapping for each entry.
         */
        @SerializedName("billionSubsidy")
        private List<String> billionSubsidy;
        /**
         * hasNext defaults to false when the key is absent, so an omitted flag and an explicit
         * false look the same to callers.
         */
        @SerializedName("hasNext")
        private boolean hasNext;
        @SerializedName("list")
        private List<ListDTO> list;
        @SerializedName("todaySecKill")
        private TodaySecKillDTO todaySecKill;

        /**
         * Returns the stored list itself rather than a copy, so changes a caller makes to it are
         * seen by every other holder of this object. The same holds for the other list getters
         * here.
         */
        public List<ActivitiesDTO> getActivities() {
            return activities;
        }

        public List<String> getBillionSubsidy() {
            return billionSubsidy;
        }

        public List<ListDTO> getList() {
            return list;
        }

        public TodaySecKillDTO getTodaySecKill() {
            return todaySecKill;
        }

        public boolean isHasNext() {
            return hasNext;
        }

        public void setActivities(List<ActivitiesDTO> activities) {
            this.activities = activities;
        }

        public void setBillionSubsidy(List<String> billionSubsidy) {
            this.billionSubsidy = billionSubsidy;
        }

        public void setHasNext(boolean hasNext) {
            this.hasNext = hasNext;
        }

        public void setList(List<ListDTO> list) {
            this.list = list;
        }

        public void setTodaySecKill(TodaySecKillDTO todaySecKill) {
            this.todaySecKill = todaySecKill;
        }

        /**
         * One entry of the paged goods list. Prices, coupon amount and sales tip are all held as
         * strings exactly as sent, so any arithmetic on them needs parsing by the caller first.
         */
        public static class ListDTO {

            /**
             * chanType is a plain int with no enum behind it, so its values mean something only to
             * the code that reads them.
             */
            @SerializedName("chanType")
            private int chanType;
            @SerializedName("couponAmount")
            private String couponAmount;
            @SerializedName("id")
            private String id;
            @SerializedName("imgUrl")
            private String imgUrl;
            @SerializedName("name")
            private String name;
            @SerializedName("originPrice")
            private String originPrice;
            @SerializedName("price")
            private String price;
            @SerializedName("salesTip")
            private String salesTip;
            @SerializedName("searchId")
            private String searchId;
            /**
             * tags is declared List<?>, so Gson builds elements with no target type: maps for
             * objects, Double for numbers and String for text. Callers must check each element's
             * runtime type before casting.
             */
            @SerializedName("tags")
            private List<?> tags;

            public int getChanType() {
                return chanType;
            }

            public String getCouponAmount() {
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

            public String getOriginPrice() {
                return originPrice;
            }

            public String getPrice() {
                return price;
            }

            public String getSalesTip() {
                return salesTip;
            }

            public String getSearchId() {
                return searchId;
            }

            public List<?> getTags() {
                return tags;
            }

            public void setChanType(int chanType) {
                this.chanType = chanType;
            }

            public void setCouponAmount(String couponAmount) {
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

            public void setOriginPrice(String originPrice) {
                this.originPrice = originPrice;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public void setSalesTip(String salesTip) {
                this.salesTip = salesTip;
            }

            public void setSearchId(String searchId) {
                this.searchId = searchId;
            }

            public void setTags(List<?> tags) {
                this.tags = tags;
            }
        }

        /**
         * Pairs an image address with a link. Both are plain strings, and nothing here checks that
         * either is present or well formed.
         */
        public static class ActivitiesDTO {

            @SerializedName("imgUrl")
            private String imgUrl;
            @SerializedName("link")
            private String link;

            public String getImgUrl() {
                return imgUrl;
            }

            public String getLink() {
                return link;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }

            public void setLink(String link) {
                this.link = link;
            }
        }

        /**
         * Holds one timed-sale block: a start time and the goods offered in it.
         */
        public static class TodaySecKillDTO {

            @SerializedName("goods")
            private List<GoodsDTO> goods;
            /**
             * startTime is a long read straight from JSON with no unit conversion, and an absent
             * key leaves it at 0.
             */
            @SerializedName("startTime")
            private long startTime;

            public List<GoodsDTO> getGoods() {
                return goods;
            }

            public long getStartTime() {
                return startTime;
            }

            public void setGoods(List<GoodsDTO> goods) {
                this.goods = goods;
            }

            public void setStartTime(long startTime) {
                this.startTime = startTime;
            }

            /**
             * Has the same JSON keys as ListDTO but is a separate type. A change to one does not
             * carry over to the other, and code cannot pass one where the other is expected.
             */
            public static class GoodsDTO {

                @SerializedName("chanType")
                private int chanType;
                @SerializedName("couponAmount")
                private String couponAmount;
                @SerializedName("id")
                private String id;
                @SerializedName("imgUrl")
                private String imgUrl;
                @SerializedName("name")
                private String name;
                @SerializedName("originPrice")
                private String originPrice;
                /**
                 * price is a double here, while ListDTO keeps price as a String. Code that shows
                 * both lists must format this one from a number, and an absent key gives 0.0.
                 */
                @SerializedName("price")
                private double price;
                @SerializedName("salesTip")
                private String salesTip;
                @SerializedName("searchId")
                private String searchId;
                /**
                 * Like ListDTO.tags, elements arrive untyped and need a runtime type check before
                 * use.
                 */
                @SerializedName("tags")
                private List<?> tags;

                public int getChanType() {
                    return chanType;
                }

                public String getCouponAmount() {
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

                public String getOriginPrice() {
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

                public List<?> getTags() {
                    return tags;
                }

                public void setChanType(int chanType) {
                    this.chanType = chanType;
                }

                public void setCouponAmount(String couponAmount) {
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

                public void setOriginPrice(String originPrice) {
                    this.originPrice = originPrice;
                }

                /**
                 * Takes a double, unlike ListDTO.setPrice, so a caller copying a price between the
                 * two goods types must convert between text and number.
                 */
                public void setPrice(double price) {
                    this.price = price;
                }

                public void setSalesTip(String salesTip) {
                    this.salesTip = salesTip;
                }

                public void setSearchId(String searchId) {
                    this.searchId = searchId;
                }

                public void setTags(List<?> tags) {
                    this.tags = tags;
                }
            }
        }
    }
}

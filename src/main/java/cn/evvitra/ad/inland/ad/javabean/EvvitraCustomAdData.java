package cn.evvitra.ad.inland.ad.javabean;

import java.util.List;

/** The ad server's bid response (OpenRTB form): seats, each with its bids. */
public class EvvitraCustomAdData {
    private String bidid;
    /**
     * This may be null or empty when nothing was bid. parseBid copes with both.
     */
    private List<SeatbidBean> seatbid;

    public String getBidid() {
        return bidid;
    }

    /**
     * The getters return the lists themselves, so a caller that changes them changes this
     * response.
     */
    public List<SeatbidBean> getSeatbid() {
        return seatbid;
    }

    public static class SeatbidBean {
        private List<BidBean> bid;

        public List<BidBean> getBid() {
            return bid;
        }

        /** One ad: its price (fen per thousand), material, landing page and tracking urls. */
        public static class BidBean {
            private int price;
            /** 1 image and text, 2 image only, 3 video. */
            private int ctype;
            private String templateid;
            private String title;
            private String desc;
            private String brand_logo;
            /**
             * This is the size of the ad itself; each ImageBean carries its own size.
             */
            private int width;
            private int height;
            /**
             * Only the first image is read by getImageUrl.
             */
            private List<ImageBean> image;
            private VideoBean video;
            private String landing;
            /**
             * Either tracker list may be null.
             */
            private List<String> imptrackers;
            private List<String> clicktrackers;

            /**
             * The price is in fen per thousand shows: 1500 means 15.00 yuan per thousand, or 1.5
             * fen per show.
             */
            public int getPrice() {
                return price;
            }

            public int getCtype() {
                return ctype;
            }

            public String getTemplateid() {
                return templateid;
            }

            public String getTitle() {
                return title;
            }

            public String getDesc() {
                return desc;
            }

            public String getBrand_logo() {
                return brand_logo;
            }

            public int getWidth() {
                return width;
            }

            public int getHeight() {
                return height;
            }

            public List<ImageBean> getImage() {
                return image;
            }

            public VideoBean getVideo() {
                return video;
            }

            public String getLanding() {
                return landing;
            }

            public List<String> getImptrackers() {
                return imptrackers;
            }

            public List<String> getClicktrackers() {
                return clicktrackers;
            }

            public static class ImageBean {
                private String url;
                private int width;
                private int height;

                public String getUrl() {
                    return url;
                }

                public int getWidth() {
                    return width;
                }

                public int getHeight() {
                    return height;
                }
            }

            /** The video material and its play tracking urls. */
            public static class VideoBean {
                private String url;
                private List<String> vm_p_start;
                private List<String> vm_p_succ;
                private List<ProgressTracking> vm_p_tracking;

                public String getUrl() {
                    return url;
                }

                public List<String> getVm_p_start() {
                    return vm_p_start;
                }

                public List<String> getVm_p_succ() {
                    return vm_p_succ;
                }

                public List<ProgressTracking> getVm_p_tracking() {
                    return vm_p_tracking;
                }

                /** Urls to call once playback passes the given second. */
                public static class ProgressTracking {
                    /**
                     * This is in seconds, so it must be compared with a playback position
                     * converted to seconds.
                     */
                    private int time;
                    private List<String> urls;

                    public int getTime() {
                        return time;
                    }

                    public List<String> getUrls() {
                        return urls;
                    }
                }
            }
        }
    }
}

/*
 * Gson target for a festival list response nested five levels deep. The top object holds a code
 * and a DataDTO, which holds a version and a list of ListDTO entries. Each entry carries media
 * strings, a date string, a render number and a DescDTO, whose CardsDTO items hold detail lines
 * and TagsDTO title/value pairs. Every class is a mutable holder whose @SerializedName annotations
 * fix the JSON keys, so renaming a Java field keeps the mapping but changing an annotation string
 * breaks it. No value is checked or converted here.
 */
package com.obtezo.zmcalendar.network.bean.resp;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FestivalRes {


    /**
     * code : 0
     * data : {"list":[{"background":"string","date":"string","desc":{"area":0,"cards":[{"detail":[],"tags":[],"title":""}],"disp_name":"","type":0},"img":"string","jumpLink":"string","name":"string","render":0,"video":"string","videoMd5":"string"}],"version":0}
     */
    @SerializedName("code")
    private Integer code;
    /**
     * Stays null when the response has no data key; callers must check it before calling getList.
     */
    @SerializedName("data")
    private DataDTO data;

    public Integer getCode() {
        return code;
    }

    public DataDTO getData() {
        return data;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * Pairs the entry list with a version number; the two are set independently, so nothing here
     * ties a version to a particular list content.
     */
    public static class DataDTO {
        /**
         * list : [{"background":"string","date":"string","desc":{"area":0,"cards":[{"detail":[],"tags":[],"title":""}],"disp_name":"","type":0},"img":"string","jumpLink":"string","name":"string","render":0,"video":"string","videoMd5":"string"}]
         * version : 0
         */
        @SerializedName("list")
        private List<ListDTO> list;
        /**
         * Boxed, so an absent key gives null rather than 0; null-check it or compare through
         * equals before unboxing.
         */
        @SerializedName("version")
        private Integer version;

        /**
         * Hands back the stored list reference itself, so changes a caller makes to it show up in
         * this object.
         */
        public List<ListDTO> getList() {
            return list;
        }

        public Integer getVersion() {
            return version;
        }

        public void setList(List<ListDTO> list) {
            this.list = list;
        }

        public void setVersion(Integer version) {
            this.version = version;
        }

        /**
         * One festival record. Any field may be null if the server omits its key; nothing here
         * supplies defaults.
         */
        public static class ListDTO {
            /**
             * background : string
             * date : string
             * desc : {"area":0,"cards":[{"detail":[],"tags":[],"title":""}],"disp_name":"","type":0}
             * img : string
             * jumpLink : string
             * name : string
             * render : 0
             * video : string
             * videoMd5 : string
             */
            @SerializedName("background")
            private String background;
            /**
             * Kept as the raw string from the JSON; no date parsing or format check happens here,
             * so callers that need a date must parse it themselves.
             */
            @SerializedName("date")
            private String date;
            @SerializedName("desc")
            private DescDTO desc;
            @SerializedName("img")
            private String img;
            @SerializedName("jumpLink")
            private String jumpLink;
            @SerializedName("name")
            private String name;
            /**
             * Boxed integer read without validation; its range is whatever the server sends.
             */
            @SerializedName("render")
            private Integer render;
            @SerializedName("video")
            private String video;
            /**
             * Only a string stored next to video; no hash is computed or compared in this class.
             */
            @SerializedName("videoMd5")
            private String videoMd5;

            public String getBackground() {
                return background;
            }

            public String getDate() {
                return date;
            }

            public DescDTO getDesc() {
                return desc;
            }

            public String getImg() {
                return img;
            }

            public String getJumpLink() {
                return jumpLink;
            }

            public String getName() {
                return name;
            }

            public Integer getRender() {
                return render;
            }

            public String getVideo() {
                return video;
            }

            public String getVideoMd5() {
                return videoMd5;
            }

            public void setBackground(String background) {
                this.background = background;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public void setDesc(DescDTO desc) {
                this.desc = desc;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public void setJumpLink(String jumpLink) {
                this.jumpLink = jumpLink;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setRender(Integer render) {
                this.render = render;
            }

            public void setVideo(String video) {
                this.video = video;
            }

            public void setVideoMd5(String videoMd5) {
                this.videoMd5 = videoMd5;
            }

            /**
             * Sits under each entry's desc key; if that key is absent the whole block is null, so
             * reaching cards needs a null check at each level: entry, desc, then cards.
             */
            public static class DescDTO {
                /**
                 * area : 0
                 * cards : [{"detail":[],"tags":[],"title":""}]
                 * disp_name :
                 * type : 0
                 */
                @SerializedName("area")
                private Integer area;
                /**
                 * A JSON empty array gives an empty list while a missing key gives null; code
                 * iterating it should handle both.
                 */
                @SerializedName("cards")
                private List<CardsDTO> cards;
                /**
                 * Maps the snake_case key disp_name; without this annotation Gson would look for
                 * dispName and leave the field null.
                 */
                @SerializedName("disp_name")
                private String dispName;
                @SerializedName("type")
                private Integer type;

                public Integer getArea() {
                    return area;
                }

                public List<CardsDTO> getCards() {
                    return cards;
                }

                public String getDispName() {
                    return dispName;
                }

                public Integer getType() {
                    return type;
                }

                public void setArea(Integer area) {
                    this.area = area;
                }

                public void setCards(List<CardsDTO> cards) {
                    this.cards = cards;
                }

                public void setDispName(String dispName) {
                    this.dispName = dispName;
                }

                public void setType(Integer type) {
                    this.type = type;
                }

                /**
                 * One card: a title with free-text detail lines and a list of tag pairs.
                 */
                public static class CardsDTO {
                    /**
                     * detail : []
                     * tags : []
                     * title :
                     */
                    @SerializedName("detail")
                    private List<String> detail;
                    /**
                     * Each element is parsed as a TagsDTO object with title and value strings, so
                     * the JSON array must contain objects, not plain strings, for Gson to parse
                     * it.
                     */
                    @SerializedName("tags")
                    private List<TagsDTO> tags;
                    @SerializedName("title")
                    private String title;

                    public List<String> getDetail() {
                        return detail;
                    }

                    public List<TagsDTO> getTags() {
                        return tags;
                    }

                    public String getTitle() {
                        return title;
                    }

                    public void setDetail(List<String> detail) {
                        this.detail = detail;
                    }

                    public void setTags(List<TagsDTO> tags) {
                        this.tags = tags;
                    }

                    public void setTitle(String title) {
                        this.title = title;
                    }

                    /**
                     * Leaf of the tree: a title/value string pair, each null when its key is
                     * missing.
                     */
                    public static class TagsDTO {
                        /**
                         * title :
                         * value :
                         */
                        @SerializedName("title")
                        private String title;
                        @SerializedName("value")
                        private String value;

                        public String getTitle() {
                            return title;
                        }

                        public String getValue() {
                            return value;
                        }

                        public void setTitle(String title) {
                            this.title = title;
                        }

                        public void setValue(String value) {
                            this.value = value;
                        }
                    }
                }
            }
        }
    }
}

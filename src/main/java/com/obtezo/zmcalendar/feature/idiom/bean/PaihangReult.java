/*
 * Holds the reply to RequestIdiomUtils.postPaihangList: a code plus one PaihangDataBean that pairs
 * a single SelfBean with a list of RankBean entries. SelfBean and RankBean carry the same five
 * fields (avatar, jointNum, nickname, rank and userId) but share no type. Code that shows the self
 * entry where a RankBean is expected therefore has to copy the fields across. toString nests, with
 * the outer string including PaihangDataBean's, which in turn includes SelfBean's and each list
 * element's.
 */
package com.obtezo.zmcalendar.feature.idiom.bean;

import java.util.List;

public class PaihangReult {

    private int code;
    /**
     * Null until set, and the self entry and rank list inside it can each be null on their own.
     */
    private PaihangDataBean data;

    public int getCode() {
        return code;
    }

    public PaihangDataBean getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(PaihangDataBean data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "PaihangReult{" +
                "code=" + code +
                ", data=" + data +
                '}';
    }

    public static class PaihangDataBean {

        /**
         * A single entry kept apart from rank; nothing in these classes links it to any element of
         * that list.
         */
        private SelfBean self;
        /**
         * Holds entries in whatever order they were set; nothing here sorts them by their rank
         * field.
         */
        private List<RankBean> rank;

        public List<RankBean> getRank() {
            return rank;
        }

        public SelfBean getSelf() {
            return self;
        }

        public void setRank(List<RankBean> rank) {
            this.rank = rank;
        }

        public void setSelf(SelfBean self) {
            this.self = self;
        }

        @Override
        public String toString() {
            return "PaihangDataBean{" +
                    "self=" + self +
                    ", rank=" + rank +
                    '}';
        }

        public static class SelfBean {

            private String avatar;
            private int jointNum;
            private String nickname;
            /**
             * Defaults to 0 when never set, which cannot be told apart from an explicit 0.
             */
            private int rank;
            private int userId;

            public String getAvatar() {
                return avatar;
            }

            public int getJointNum() {
                return jointNum;
            }

            public String getNickname() {
                return nickname;
            }

            public int getRank() {
                return rank;
            }

            public int getUserId() {
                return userId;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public void setJointNum(int jointNum) {
                this.jointNum = jointNum;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public void setRank(int rank) {
                this.rank = rank;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }

            @Override
            public String toString() {
                return "SelfBean{" +
                        "avatar='" + avatar + '\'' +
                        ", jointNum=" + jointNum +
                        ", nickname='" + nickname + '\'' +
                        ", rank=" + rank +
                        ", userId=" + userId +
                        '}';
            }
        }

        public static class RankBean {

            private String avatar;
            private int jointNum;
            private String nickname;
            private int rank;
            private int userId;

            public String getAvatar() {
                return avatar;
            }

            public int getJointNum() {
                return jointNum;
            }

            public String getNickname() {
                return nickname;
            }

            public int getRank() {
                return rank;
            }

            public int getUserId() {
                return userId;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public void setJointNum(int jointNum) {
                this.jointNum = jointNum;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public void setRank(int rank) {
                this.rank = rank;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }

            @Override
            public String toString() {
                // Prints userId first, an order different from SelfBean.toString, so log lines for
                // the two types do not line up field for field.
                return "RankBean{" +
                        "userId=" + userId +
                        ", jointNum=" + jointNum +
                        ", nickname='" + nickname + '\'' +
                        ", avatar='" + avatar + '\'' +
                        ", rank=" + rank +
                        '}';
            }
        }
    }
}

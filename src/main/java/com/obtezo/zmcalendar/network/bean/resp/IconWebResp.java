/*
 * Holds a configuration response: a code and a DataBean with feature flags, ad settings,
 * navigation entries and two lists of key/value switches. Three helper methods on DataBean turn
 * those lists into booleans by scanning for a fixed key and treating a value of exactly 1 as on; a
 * null or empty list, a missing key, or any other value reads as off. The nested classes are plain
 * mutable holders with no annotations, and int fields left unset stay 0.
 */
package com.obtezo.zmcalendar.network.bean.resp;

import java.util.List;

public class IconWebResp {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * isNews, isLock, lockTm and answerSite are plain ints read as sent; an absent value and
         * an explicit 0 look the same.
         */
        private int isNews;

        private String customConf;

        /**
         * Null when no ad block was set; getAdConf returns it as is, so callers must null-check
         * it.
         */
        private AdConfBean adConf;

        /**
         * The field is named isFoldDisplay but its accessors are isFoldDisplay() and
         * setFoldDisplay(), so anything matching JavaBeans properties by accessor name sees a
         * property called foldDisplay.
         */
        private boolean isFoldDisplay;

        private int isLock;

        private int lockTm;

        private String version;

        /**
         * Searched by isFenvezoSelfUpdateOpen for its selfUpdate entry.
         */
        private List<SelfUpdateConf> selfUpdateConf;

        private int answerSite;

        private String scheme;

        private List<NavigationBean> navigation;

        /**
         * Holds the key/value switches read by isFenvezoAnalyticsOpen and isCollectExceptionOpen.
         */
        private List<DroiAppConfig> droiAppConf;

        //自更新
        public boolean isFenvezoSelfUpdateOpen() {
            if (selfUpdateConf == null || selfUpdateConf.isEmpty()) return false;

            // Inside the loop the name selfUpdateConf refers to each element, not the list field.
            // Only the first non-null entry whose key is selfUpdate decides: value 1 returns true,
            // value 0 or 2 returns false, and later entries with the same key are never looked at.
            for (SelfUpdateConf selfUpdateConf : selfUpdateConf) {
                if (selfUpdateConf != null && "selfUpdate".equals(selfUpdateConf.getKey())) {
                    return selfUpdateConf.getValue() == 1;
                }
            }
            // Reached when no entry carries the key, so an absent switch counts as off.
            return false;
        }

        /**
         * Same scan as the self-update check but over droiAppConf with the key droiAnalytics; for
         * example entries [{droiAnalytics,0},{droiAnalytics,1}] give false because the first match
         * wins.
         */
        public boolean isFenvezoAnalyticsOpen() {
            if (droiAppConf == null || droiAppConf.isEmpty()) return false;

            for (DroiAppConfig droiAppConf : droiAppConf) {
                if (droiAppConf != null && "droiAnalytics".equals(droiAppConf.getKey())) {
                    return droiAppConf.getValue() == 1;
                }
            }
            return false;
        }

        /**
         * Same first-match rule over droiAppConf for the isCollectException key; a null entry in
         * the list is skipped rather than throwing.
         */
        public boolean isCollectExceptionOpen() {
            if (droiAppConf == null || droiAppConf.isEmpty()) return false;

            for (DroiAppConfig droiAppConf : droiAppConf) {
                if (droiAppConf != null && "isCollectException".equals(droiAppConf.getKey())) {
                    return droiAppConf.getValue() == 1;
                }
            }
            return false;
        }

        public AdConfBean getAdConf() {
            return adConf;
        }

        public int getAnswerSite() {
            return answerSite;
        }

        public String getCustomConf() {
            return customConf;
        }

        /**
         * Getters return the stored references, so edits to a returned list change what the helper
         * checks see.
         */
        public List<DroiAppConfig> getDroiAppConf() {
            return droiAppConf;
        }

        public int getIsLock() {
            return isLock;
        }

        public int getIsNews() {
            return isNews;
        }

        public int getLockTm() {
            return lockTm;
        }

        public List<NavigationBean> getNavigation() {
            return navigation;
        }

        public String getScheme() {
            return scheme;
        }

        public List<SelfUpdateConf> getSelfUpdateConf() {
            return selfUpdateConf;
        }

        public String getVersion() {
            return version;
        }

        public boolean isFoldDisplay() {
            return isFoldDisplay;
        }

        public void setAdConf(AdConfBean adConf) {
            this.adConf = adConf;
        }

        public void setAnswerSite(int answerSite) {
            this.answerSite = answerSite;
        }

        public void setCustomConf(String customConf) {
            this.customConf = customConf;
        }

        public void setDroiAppConf(List<DroiAppConfig> droiAppConf) {
            this.droiAppConf = droiAppConf;
        }

        public void setFoldDisplay(boolean foldDisplay) {
            isFoldDisplay = foldDisplay;
        }

        public void setIsLock(int isLock) {
            this.isLock = isLock;
        }

        /**
         * The parameter name differs from the field, but its value is assigned straight to isNews.
         */
        public void setIsNews(int isNew) {
            this.isNews = isNew;
        }

        public void setLockTm(int lockTm) {
            this.lockTm = lockTm;
        }

        public void setNavigation(List<NavigationBean> navigation) {
            this.navigation = navigation;
        }

        public void setScheme(String scheme) {
            this.scheme = scheme;
        }

        public void setSelfUpdateConf(List<SelfUpdateConf> selfUpdateConf) {
            this.selfUpdateConf = selfUpdateConf;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        /**
         * Ad settings block; the int switches are left as raw numbers for callers to interpret.
         */
        public static class AdConfBean {
            private int fenvezoAdSite;
            /**
             * 是否开启页面右上方广告
             */
            private int isRightUpAd;
            private int isScreen;
            private String rightAdH5;
            private String rightAdIcon;
            private int screenTm;
            private String splashConf;

            public int getFenvezoAdSite() {
                return fenvezoAdSite;
            }

            public int getIsRightUpAd() {
                return isRightUpAd;
            }

            public int getIsScreen() {
                return isScreen;
            }

            public String getRightAdH5() {
                return rightAdH5;
            }

            public String getRightAdIcon() {
                return rightAdIcon;
            }

            public int getScreenTm() {
                return screenTm;
            }

            public String getSplashConf() {
                return splashConf;
            }

            /**
             * Prints only fenvezoAdSite, isScreen and screenTm; the string fields and isRightUpAd
             * do not appear in log output.
             */
            @Override
            public String toString() {
                return "AdConfBean{" +
                        "fenvezoAdSite=" + fenvezoAdSite +
                        ", isScreen=" + isScreen +
                        ", screenTm=" + screenTm +
                        '}';
            }

            public void setFenvezoAdSite(int fenvezoAdSite) {
                this.fenvezoAdSite = fenvezoAdSite;
            }

            public void setIsRightUpAd(int isRightUpAd) {
                this.isRightUpAd = isRightUpAd;
            }

            public void setIsScreen(int isScreen) {
                this.isScreen = isScreen;
            }

            public void setRightAdH5(String rightAdH5) {
                this.rightAdH5 = rightAdH5;
            }

            public void setRightAdIcon(String rightAdIcon) {
                this.rightAdIcon = rightAdIcon;
            }

            public void setScreenTm(int screenTm) {
                this.screenTm = screenTm;
            }

            public void setSplashConf(String splashConf) {
                this.splashConf = splashConf;
            }
        }

        /**
         * Key/value switch read by the two droiAppConf helpers; value is an int, and only 1 counts
         * as enabled there.
         */
        public static class DroiAppConfig {
            private String key;
            private int value;

            public String getKey() {
                return key;
            }

            public int getValue() {
                return value;
            }

            public void setKey(String key) {
                this.key = key;
            }

            public void setValue(int value) {
                this.value = value;
            }
        }

        /**
         * Same shape as DroiAppConfig but kept as its own type for the selfUpdateConf list.
         */
        public static class SelfUpdateConf {
            private String key;
            private int value;

            public String getKey() {
                return key;
            }

            public int getValue() {
                return value;
            }

            public void setKey(String key) {
                this.key = key;
            }

            public void setValue(int value) {
                this.value = value;
            }
        }

        /**
         * Navigation entry. fenvezoAd is typed Object, so its runtime type depends on the JSON, and
         * callers must check the type before casting.
         */
        public static class NavigationBean {
            private Object fenvezoAd;
            private String h5;
            private String icon;
            private String name;

            /**
             * Exact, case-sensitive comparison of name against a fixed Chinese label; a null name
             * returns false because the literal is the receiver of equals.
             */
            public boolean isIdiom() {
                return "成语接龙".equals(name);
            }

            public Object getFenvezoAd() {
                return fenvezoAd;
            }

            public String getH5() {
                return h5;
            }

            public String getIcon() {
                return icon;
            }

            public String getName() {
                return name;
            }

            public void setFenvezoAd(Object fenvezoAd) {
                this.fenvezoAd = fenvezoAd;
            }

            public void setH5(String h5) {
                this.h5 = h5;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}

/*
 * Groups shared string keys and small integer codes under nested classes so callers refer to them
 * by name; the nested classes hold only static constants and carry no state.
 */
package com.tallalix.userinfo.util;

public class Constants {

    public static final String tabLayoutIndexKey = "tab_layout_index";
    public static final String homePageTypeKey = "home_page_type";

    public class SortType {
        public static final int first = 1;
        public static final int second = 2;
        public static final int third = 3;
        public static final int fourth = 4;
    }

    public class TabType {
        public static final int first = 1;
        public static final int second = 2;
        public static final int third = 3;
    }

    public class ViewType {
        public static final int first = 1;
        public static final int second = 2;
    }
}

package com.tallalix.userinfo.ui;

/**
 * The user home page's header actions: bound by ActivityHomepageBinding (edit button, fans and
 * attention layouts). Holds only the interface; no screen opens the home page.
 */
public class HomepageActivity {

    public interface HeaderActions {
        void onEditClick();

        void onFansClick();

        void onAttentionClick();
    }
}

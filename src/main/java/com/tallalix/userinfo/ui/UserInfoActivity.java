package com.tallalix.userinfo.ui;

/**
 * The "mine" page's menu: its actions are bound by ActivityUserinfoBinding and handled by
 * MineFragment.
 */
public class UserInfoActivity {

    /**
     * There is one method per entry of the mine page's menu, nineteen in all. Every implementer
     * must handle each one, so adding an entry means adding a method to every implementer.
     */
    public interface MenuCallback {
        void onFansClick();

        void onAttentionClick();

        void onSettingClick();

        void onPersonalDataClick();

        void onScheduleClick();

        void onSouvenirClick();

        void onBillClick();

        void onMessageClick();

        void onIdeaClick();

        void onCollectionClick();

        void onBirthdayClick();

        void onFeedbackClick();

        void onVipClick();

        void onDiaryClick();

        void onDataMigrationClick();

        void onNoteClick();

        void onCustomAppClick();

        void onWidgetClick();

        void onSkinSettingClick();
    }
}

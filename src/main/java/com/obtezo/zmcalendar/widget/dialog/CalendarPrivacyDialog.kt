/*
 * Configures the app's privacy-consent dialog by extending PrivacyDialog and implementing
 * PrivacyConfig. It supplies the title and content string ids, a seven-entry permission list and
 * two agreement links, all as getters. The host must call setInteractCallBack before the user
 * answers. Otherwise agreeing only writes the UserXyUtils flag, and disagreeing does nothing
 * beyond returning true.
 */
package com.obtezo.zmcalendar.widget.dialog

import app.config5.UrlConfig
import com.tallalix.lite.ui.dialog.PrivacyDialog
import com.obtezo.zmcalendar.R
import privacy.JumpInfo
import privacy.PermissionInfo
import privacy.PrivacyConfig

class CalendarPrivacyDialog : PrivacyDialog(), PrivacyConfig {

    /**
     * Null until setInteractCallBack runs. While it is null, both answer handlers still return
     * true but notify nobody.
     */
    private var callBack: UserXyUtils.PrivacyXyCallBack? = null
    override val titleId: Int get() {
        return R.string.app_name
    }

    override val secondTitleId: Int get() {
        return R.string.xy_content3;
    }

    override fun needAutoDownload(): Boolean {
        return false
    }

    /**
     * The super<PrivacyConfig> qualifier picks the interface's default rather than any
     * PrivacyDialog version. fadeScrollbars and titleIsCenterAligned below follow the same
     * pattern.
     */
    override fun defAutoDownloadApk(): Boolean {
        return super<PrivacyConfig>.defAutoDownloadApk()
    }

    override fun fadeScrollbars(): Boolean {
        return super<PrivacyConfig>.fadeScrollbars()
    }

    override fun titleIsCenterAligned(): Boolean {
        return super<PrivacyConfig>.titleIsCenterAligned()
    }

    /**
     * A new list is built on every read. Each entry pairs an icon with a heading and a tip string,
     * and passes true as its last argument.
     */
    override val permissionInfos: List<PermissionInfo> get() {
        return listOf(
            PermissionInfo(R.mipmap.privacy_ic_location, R.string.xy_loaction_top_text, R.string.xy_loaction_tip_text, true),
            PermissionInfo(R.mipmap.privacy_ic_calender, R.string.xy_calendar_top_text, R.string.xy_calendar_tip_text, true),
            PermissionInfo(R.mipmap.privacy_ic_address_book, R.string.xy_callphone_top_text, R.string.xy_callphone_tip_text, true),
            PermissionInfo(R.mipmap.privacy_ic_storage, R.string.xy_storage_top_text, R.string.xy_storage_tip_text, true),
            PermissionInfo(R.mipmap.privacy_ic_music, R.string.xy_music_top_text, R.string.xy_music_tip_text, true),
            PermissionInfo(R.mipmap.privacy_ic_phone, R.string.xy_phone_top_text, R.string.xy_phone_tip_text, true),
            PermissionInfo(R.mipmap.privacy_ic_photo, R.string.xy_photo_top_text, R.string.xy_photo_tip_text, true)
        )
    }

    /**
     * Each link passes the same string resource as its first two arguments and targets the
     * user-agreement or privacy-statement URL from UrlConfig.
     */
    override val jumpInfos: List<JumpInfo> get() {
        return listOf(
            JumpInfo(R.string.xy_spann3_1, R.string.xy_spann3_1, UrlConfig.USER_AGREEMENT_URL),
            JumpInfo(R.string.xy_spann4_1, R.string.xy_spann4_1, UrlConfig.PRIVACY_STATEMENT_URL));
    }

    override val privacyContentId: Int get() {
        return R.string.xy_content
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * The flag is written through UserXyUtils before agree() fires, so the listener runs after the
     * update. The autoDownloadApk argument is not used.
     */
    override fun onPrivacyAgree(autoDownloadApk: Boolean): Boolean {
        UserXyUtils.set_show_xy(context, false)
        if (callBack != null) {
            callBack?.agree()
        }
        return true
    }

    override fun onPrivacyDisagree(): Boolean {
        if (callBack != null) {
            callBack?.cancel()
        }
        return true
    }

    override fun style(): Int {
        return R.style.calendar
    }

    fun setInteractCallBack(callBack: UserXyUtils.PrivacyXyCallBack) {
        this.callBack = callBack
    }

}

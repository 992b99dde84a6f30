/*
 * Declares the privacy dialog's data as resource ids, plus agree and disagree callbacks.
 * Implementers must supply the two lists, the three ids and both callbacks. The remaining members
 * have defaults.
 */
package privacy

import com.tallalix.lite.privacy.R

/**
 * 隐私协议配置
 * - 弹窗数据（权限、跳转、标题等资源 id）及回调
 */
interface PrivacyConfig {
    val permissionInfos: List<PermissionInfo>
    /**
     * PrivacyDialogConfig.getResolvedJumpInfos resolves each entry's ids to strings.
     */
    val jumpInfos: List<JumpInfo>

    // 通用配置（与样式无关）
    val privacyContentId: Int
    /**
     * This id and secondTitleId go straight to Resources.getString, so both must be valid string
     * resources.
     */
    val titleId: Int
    val secondTitleId: Int

    /** 是否需要自动下载 */
    fun needAutoDownload(): Boolean = true

    /** 用户同意后是否默认自动下载 */
    fun defAutoDownloadApk(): Boolean = true

    /** 弹窗样式 */
    fun style(): Int = R.style.brower

    /** title 是否居中对齐 */
    fun titleIsCenterAligned(): Boolean = true

    /** 是否渐隐滚动条 */
    fun fadeScrollbars(): Boolean = false

    /** 用户同意回调 */
    fun onPrivacyAgree(autoDownloadApk: Boolean): Boolean

    /** 用户拒绝回调 */
    fun onPrivacyDisagree(): Boolean
}

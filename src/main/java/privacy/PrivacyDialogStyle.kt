/*
 * Describes the dialog's look and callbacks apart from PrivacyConfig. Unlike there, onPrivacyAgree
 * here takes no auto-download flag.
 */
package privacy

import android.content.res.Resources
import com.tallalix.lite.privacy.R

interface PrivacyDialogStyle {

    /** 弹窗样式 */
    fun style(): Int = R.style.brower

    /** title 是否居中对齐 */
    fun titleIsCenterAligned(): Boolean = true

    /** 是否渐隐滚动条 */
    fun fadeScrollbars(): Boolean = false

    /** 用户同意回调 */
    fun onPrivacyAgree(): Boolean

    /** 用户拒绝回调 */
    fun onPrivacyDisagree(): Boolean

    /**
     * The default reads the library's agree string. The nullable type lets an override return
     * null.
     */
    fun getAgreeText(resources: Resources): String? {
        return resources.getString(R.string.privacy_agree)
    }

    fun getDisagreeText(resources: Resources): String? {
        return resources.getString(R.string.privacy_disagree)
    }

    /** 已解析文字的跳转信息 */
    fun getResolvedJumpInfos(resources: Resources): List<JumpInfo2>

    /**
     * There is no default here, so implementers resolve the title and content text themselves.
     */
    fun getTitle(resources: Resources): String

    fun getPrivacyContent(resources: Resources): String
}

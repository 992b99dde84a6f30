/*
 * Turns a PrivacyConfig's resource ids into display strings, with one Resources.getString call per
 * id. Jump infos are mapped in list order to JumpInfo2, keeping the url as is. An empty list gives
 * an empty list.
 */
package privacy

import android.content.res.Resources
import com.tallalix.lite.privacy.R

/**
 * 隐私弹窗展示用的文字配置：通过 Resources 将资源 id 解析为文字
 */
interface PrivacyDialogConfig : PrivacyConfig {
    /** 弹窗标题 */
    fun getTitle(resources: Resources): String = resources.getString(titleId)
    /** 第二标题 */
    fun getSecondTitle(resources: Resources): String = resources.getString(secondTitleId)
    /** 隐私内容 */
    fun getPrivacyContent(resources: Resources): String = resources.getString(privacyContentId)
    /** 跳转信息（已解析文字） */
    fun getResolvedJumpInfos(resources: Resources): List<JumpInfo2> = jumpInfos.map { j ->
        JumpInfo2(
            jumpText = resources.getString(j.jumpTextId),
            title = resources.getString(j.titleId),
            url = j.url,
        )
    }
    /**
     * The type is nullable, but this default always returns the library's agree string. An
     * override may return null.
     */
    fun getAgreeText(resources: Resources): String? = resources.getString(R.string.privacy_agree)
    fun getDisagreeText(resources: Resources): String? = resources.getString(R.string.privacy_disagree)
}

package privacy

/**
 * 可直接展示的跳转信息：文字已解析为字符串
 */
data class JumpInfo2(
    val jumpText: String,
    val title: String,
    val url: String,
    val isUnderlineText: Boolean = false,
)

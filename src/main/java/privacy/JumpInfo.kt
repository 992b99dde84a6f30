package privacy

/**
 * 跳转信息：文字以字符串资源 id 表示
 */
data class JumpInfo(
    val jumpTextId: Int,
    val titleId: Int,
    val url: String
)

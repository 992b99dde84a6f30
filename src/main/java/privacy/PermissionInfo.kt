/*
 * One permission row, held as icon, title and description resource ids.
 */
package privacy

data class PermissionInfo(
    val iconId: Int,
    val titleId: Int,
    val descId: Int,
    val autoTint: Boolean = true,
)

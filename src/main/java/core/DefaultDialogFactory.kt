package core

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context

/**
 * Plain alert dialogs: the rationale text (or the permission names), and the settings offer.
 */
class DefaultDialogFactory : DialogFactory {
    /**
     * Without a rationale, the message lists the permission names one per line. The dialog has no
     * buttons.
     */
    override fun createRationaleDialog(context: Context, permissions: Array<String>, rationale: String?): Dialog =
        AlertDialog.Builder(context)
            .setMessage(rationale ?: permissions.joinToString("\n"))
            .create()

    /**
     * A fixed heading comes before the permission list. Each button runs its action, and the
     * dialog closes after either.
     */
    override fun createSettingsDialog(
        context: Context,
        permissions: Array<String>,
        positiveAction: () -> Unit,
        negativeAction: () -> Unit
    ): Dialog =
        AlertDialog.Builder(context)
            .setMessage("请在设置中开启以下权限：\n" + permissions.joinToString("\n"))
            .setPositiveButton("去设置") { _, _ -> positiveAction() }
            .setNegativeButton("取消") { _, _ -> negativeAction() }
            .create()
}

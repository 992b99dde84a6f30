package core

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

/**
 * Permission checks of InvisibleFragment and the dialog factory it uses, when one is registered.
 */
object PermissionRequester {
    /**
     * Nothing in this object assigns it, so getDialogFactory returns null here.
     */
    private var dialogFactory: DialogFactory? = null

    /**
     * True only for PERMISSION_GRANTED. ContextCompat makes the check work on every API level.
     */
    fun isGranted(context: Context, permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    fun getDialogFactory(): DialogFactory? = dialogFactory
}

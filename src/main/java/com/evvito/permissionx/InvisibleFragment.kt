/*
 * A headless fragment runs a runtime permission request for a PermissionBuilder and hands back a
 * map from each permission to whether it was granted. requestPermissions stores the builder and
 * the pending list, then launches RequestPermissionsContract, which gets this fragment as its
 * PermissionDialogHost so it can call showRationaleDialog. If a denied permission can no longer
 * show a rationale, a settings dialog is offered, and coming back from app settings re-checks the
 * pending permissions. notifyResult closes a request: it cancels the shown dialog, delivers the
 * result and removes the fragment.
 */
package com.evvito.permissionx

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.Gravity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import com.evvito.permissionx.internal.RequestPermissionsContract
import core.DefaultDialogFactory
import core.PermissionBuilder
import core.PermissionRequester
import core.PermissionResult
import ui.OrientationLock
import ui.PermissionDialogHost

class InvisibleFragment : Fragment(), PermissionDialogHost {

    companion object {
        const val TAG = "InvisibleFragment"
    }

    /**
     * Set by requestPermissions; while null, result delivery is silently skipped.
     */
    private var permissionBuilder: PermissionBuilder? = null

    // rationale 对话框引用
    private var dialog: Dialog? = null

    /**
     * Permissions of the latest request, kept so they can be re-checked after the user returns
     * from settings.
     */
    private val pendingPermissions = mutableListOf<String>()

    /**
     * 跳转到系统设置
     */
    private val startSettingsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // The returned ActivityResult is ignored; grant state is read again for each pending
        // permission, so an empty list yields an empty map.
        val result = pendingPermissions.associateWith { PermissionRequester.isGranted(requireContext(), it) }
        notifyResult(result)
    }


    /**
     * Registered as a field initializer because launchers must be registered before the fragment
     * is created.
     */
    private val requestPermissionsLauncher =
        registerForActivityResult(RequestPermissionsContract(this)) { result ->
            // 某个权限被拒绝且勾选了不再提醒
            val neverAskAgain = result.entries.firstOrNull { !it.value }?.key?.let { permission ->
                !ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), permission)
            } ?: false
            // Only the first denied entry decides. For example, {CAMERA=true, LOCATION=false} with
            // no rationale for LOCATION opens the settings dialog. If a rationale is still
            // allowed, or everything is granted, the result is reported directly.
            if (neverAskAgain) {
                showSettingsDialog(result)
            } else {
                notifyResult(result)
            }
        }

    // 通知结果，并销毁当前 Fragment
    private fun notifyResult(result: Map<String, Boolean>) {
        // 先取消展示的对话框
        dialog?.cancel()
        // Cleared so a later notifyResult does not cancel a stale dialog.
        dialog = null

        permissionBuilder?.onResult(PermissionResult(result))
        // 移除当前 Fragment
        try {
            // Allowing state loss lets removal proceed after the activity saved state; if the
            // fragment is already detached, parentFragmentManager throws and the error is
            // swallowed.
            parentFragmentManager.beginTransaction()
                .remove(this)
                .commitAllowingStateLoss()
        } catch (throwable: Throwable) {
            // 移除失败时忽略
        }
    }

    /**
     * 请求权限
     * 权限授予一把梭调用方法
     */
    fun requestPermissions(permissionBuilder: PermissionBuilder, permissions: Array<String>) {
        // Replacing the list keeps a later settings re-check limited to this request.
        pendingPermissions.clear()
        pendingPermissions.addAll(permissions)
        // Stored before launching so the callback can reach the builder.
        this.permissionBuilder = permissionBuilder

        requestPermissionsLauncher.launch(permissions)
    }

    override fun showRationaleDialog(permissions: Array<String>) {
        // The previous rationale dialog is dismissed before the reference is overwritten.
        dialog?.dismiss()
        val orientationLock = OrientationLock(requireActivity())
        dialog =
            getDialogFactory().createRationaleDialog(requireContext(), permissions, permissionBuilder?.rationale).apply {
                // Not cancelable, and the orientation stays locked from show to dismiss, so the
                // screen cannot rotate while it is up.
                setCancelable(false)
                setOnShowListener {
                    orientationLock.lock()
                }
                setOnDismissListener {
                    orientationLock.unlock()
                }
                window?.setGravity(Gravity.TOP)
                show()
            }
    }

    /**
     * 授权结果 有一个没授予，显示去应用设置对话框
     */
    override fun showSettingsDialog(result: Map<String, Boolean>) {
        // The positive action opens this app's details page by package URI, and
        // startSettingsLauncher re-checks the grants on return. The negative action reports the
        // original result.
        getDialogFactory().createSettingsDialog(requireContext(),
            result.keys.toTypedArray(),
            positiveAction = {
                permissionBuilder?.onResult(PermissionResult(result))
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                intent.data = Uri.fromParts("package", requireContext().packageName, null)
                startSettingsLauncher.launch(intent)
            },
            negativeAction = {
                notifyResult(result)
            }).apply {
            // Touching outside does nothing, but a back press still cancels, and the cancel
            // listener then reports the result.
            setCanceledOnTouchOutside(false)
            setOnCancelListener {
                notifyResult(result)
            }
            show()
        }
    }

    /**
     * If no global factory is set, a new DefaultDialogFactory is created on each call.
     */
    private fun getDialogFactory() = PermissionRequester.getDialogFactory() ?: DefaultDialogFactory()

}

package ui

/**
 * Shows the dialogs of a permission request: the rationale while the system asks, and the offer
 * to open the app's settings after a denial that can no longer be asked again.
 */
interface PermissionDialogHost {
    fun showRationaleDialog(permissions: Array<String>)

    /**
     * Receives a Boolean result for each permission name.
     */
    fun showSettingsDialog(result: Map<String, Boolean>)
}

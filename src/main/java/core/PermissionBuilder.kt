package core

/**
 * One permission request of InvisibleFragment: the rationale to show and where the result goes.
 */
class PermissionBuilder(val rationale: String?, private val callback: (PermissionResult) -> Unit) {
    /**
     * Passes the result straight to the constructor's callback and keeps no state.
     */
    fun onResult(result: PermissionResult) {
        callback(result)
    }
}

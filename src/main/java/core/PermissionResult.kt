package core

/**
 * Outcome of a permission request: each asked permission and whether it is granted.
 */
class PermissionResult(val grants: Map<String, Boolean>)

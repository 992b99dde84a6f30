/*
 * Forwards every PrivacyConfig member to the wrapped object and adds PrivacyDialogConfig's
 * resolving methods.
 */
package privacy

class PrivacyConfigDelegate(private val privacyInterface: PrivacyConfig) : PrivacyConfig by privacyInterface, PrivacyDialogConfig

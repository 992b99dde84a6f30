/*
 * Hands out a PrivacyDialogStyle instance on request.
 */
package privacy

interface PrivacyDialogStyleProvider {
    fun getDialogStyle(): PrivacyDialogStyle
}

/*
 * Content-provider OAID source fixed to one authority and the IdentifierId/OAID path.
 */
package oaid;

public class VivoOaidProvider extends ContentProviderOaidProvider {

    public VivoOaidProvider() {
        super("com.vivo.vms.IdProvider", "IdentifierId/OAID");
    }
}

package oaid;

/**
 * OPPO (HeyTap) devices: the ID comes from the system open-ID service.
 */
public class OppoOaidProvider extends ServiceOaidProvider {

    public OppoOaidProvider() {
        // All four arguments are set, unlike the Huawei and Samsung providers.
        super("com.heytap.openid", "com.heytap.openid.IdentifyService",
                "action.com.heytap.openid.OPEN_ID_SERVICE", "com.heytap.openid.IOpenID");
    }
}

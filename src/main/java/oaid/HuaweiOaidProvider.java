package oaid;

/**
 * Huawei and Honor devices: the ID comes from the HMS core open-device-ID service.
 */
public class HuaweiOaidProvider extends ServiceOaidProvider {

    public HuaweiOaidProvider() {
        // Second argument empty, where the OPPO and Samsung providers pass a class name.
        super("com.huawei.hwid", "", "com.uodis.opendevice.OPENIDS_SERVICE",
                "com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
    }
}

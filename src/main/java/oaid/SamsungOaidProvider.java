package oaid;

/**
 * Samsung devices: the ID comes from the system device-ID service.
 */
public class SamsungOaidProvider extends ServiceOaidProvider {

    public SamsungOaidProvider() {
        // Third argument empty, where the Huawei and OPPO providers pass a value.
        super("com.samsung.android.deviceidservice", "com.samsung.android.deviceidservice.DeviceIdService", "",
                "com.samsung.android.deviceidservice.IDeviceIdService");
    }
}

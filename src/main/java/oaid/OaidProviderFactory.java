package oaid;

public class OaidProviderFactory {
    /**
     * Static and assigned only on a match, so an unmatched name reuses the index left by an
     * earlier call, or 0 on the first call, and gets the provider for that index.
     */
    public static int vendorIndex;

    public static OaidProvider createProvider(String manu) {
        if (manu.equals("SAMSUNG")) {
            vendorIndex = 10;
        }
        if (manu.equals("XIAOMI")) {
            vendorIndex = 5;
        }
        if (manu.equals("BLACKSHARK")) {
            vendorIndex = 4;
        }
        if (manu.equals("IQOO")) {
            vendorIndex = 1;
        }
        if (manu.equals("OPPO")) {
            vendorIndex = 0;
        }
        if (manu.equals("VIVO")) {
            vendorIndex = 2;
        }
        if (manu.equals("HONOR")) {
            vendorIndex = 6;
        }
        if (manu.equals("MEIZU")) {
            vendorIndex = 9;
        }
        if (manu.equals("REDMI")) {
            vendorIndex = 3;
        }
        if (manu.equals("HUA_WEI")) {
            vendorIndex = 7;
        }
        if (manu.equals("HUAWEI")) {
            vendorIndex = 8;
        }
        // Several indexes share a class: 1 and 2 share one content-provider class, 3 to 5 share
        // the reflective provider, and 6 to 8 share another service-based class.
        switch (vendorIndex) {
            case 0:
                return new OppoOaidProvider();
            case 2:
            case 1:
                return new VivoOaidProvider();
            case 5:
            case 4:
            case 3:
                return new ReflectiveOaidProvider();
            case 8:
            case 7:
            case 6:
                return new HuaweiOaidProvider();
            case 9:
                return new MeizuOaidProvider();
            case 10:
                return new SamsungOaidProvider();
        }
        return null;
    }
}

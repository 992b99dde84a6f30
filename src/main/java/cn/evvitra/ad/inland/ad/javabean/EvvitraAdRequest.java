package cn.evvitra.ad.inland.ad.javabean;

import java.util.List;

/** A bid request to the ad server (OpenRTB form), written out as JSON. */
public class EvvitraAdRequest {
    /**
     * There are no getters, so whatever writes this out reads the fields directly. A field's name
     * is its key, so renaming a field changes the request.
     */
    private String id;
    private List<ImpBean> imp;
    private AppBean app;
    private DeviceBean device;
    private UserBean user;
    /**
     * In OpenRTB, 1 marks a test request and 0 a live one. An int left unset is 0, not absent.
     */
    private int test;
    /**
     * This is the OpenRTB auction type: 1 is first price, 2 is second price plus.
     */
    private int at;
    /**
     * In OpenRTB, this is the most time in milliseconds the bidder has to answer.
     */
    private int tmax;
    /**
     * These are the template ids this request accepts, alongside the impressions in imp.
     */
    private List<String> templateids;

    public void setId(String id) {
        this.id = id;
    }

    public void setImp(List<ImpBean> imp) {
        this.imp = imp;
    }

    public void setApp(AppBean app) {
        this.app = app;
    }

    public void setDevice(DeviceBean device) {
        this.device = device;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public void setTest(int test) {
        this.test = test;
    }

    public void setAt(int at) {
        this.at = at;
    }

    public void setTmax(int tmax) {
        this.tmax = tmax;
    }

    public void setTemplateids(List<String> templateids) {
        this.templateids = templateids;
    }

    public static class DeviceBean {
        private String os;
        private String osv;
        private String ip;
        private String ua;
        /**
         * w and h are the screen size in pixels.
         */
        private int w;
        private int h;
        private String make;
        private String model;
        /**
         * devicetype and connectiontype take OpenRTB code lists, not free values.
         */
        private int devicetype;
        private int connectiontype;
        private String carrier;
        private GeoBean geo;
        /**
         * Each identifier has a raw field and an Md5 field, and they are set independently.
         */
        private String did;
        private String didmd5;
        private String oaId;
        private String oaIdMd5;
        private String androidId;
        private String androidIdMd5;
        private String gaid;
        private String gaidMd5;

        public void setOs(String os) {
            this.os = os;
        }

        public void setOsv(String osv) {
            this.osv = osv;
        }

        public void setIp(String ip) {
            this.ip = ip;
        }

        public void setUa(String ua) {
            this.ua = ua;
        }

        public void setW(int w) {
            this.w = w;
        }

        public void setH(int h) {
            this.h = h;
        }

        public void setMake(String make) {
            this.make = make;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public void setDevicetype(int devicetype) {
            this.devicetype = devicetype;
        }

        public void setConnectiontype(int connectiontype) {
            this.connectiontype = connectiontype;
        }

        public void setCarrier(String carrier) {
            this.carrier = carrier;
        }

        public void setGeo(GeoBean geo) {
            this.geo = geo;
        }

        public void setDid(String did) {
            this.did = did;
        }

        public void setDidmd5(String didmd5) {
            this.didmd5 = didmd5;
        }

        public void setOaId(String oaId) {
            this.oaId = oaId;
        }

        public void setOaIdMd5(String oaIdMd5) {
            this.oaIdMd5 = oaIdMd5;
        }

        public void setAndroidId(String androidId) {
            this.androidId = androidId;
        }

        public void setAndroidIdMd5(String androidIdMd5) {
            this.androidIdMd5 = androidIdMd5;
        }

        public void setGaid(String gaid) {
            this.gaid = gaid;
        }

        public void setGaidMd5(String gaidMd5) {
            this.gaidMd5 = gaidMd5;
        }

        public static class GeoBean {
            /**
             * lat and lon are in degrees, with ranges of -90 to 90 and -180 to 180. Left unset,
             * they are 0.0, which is a real point rather than an absent one.
             */
            private double lat;
            private double lon;

            public void setLat(double lat) {
                this.lat = lat;
            }

            public void setLon(double lon) {
                this.lon = lon;
            }
        }
    }

    public static class AppBean {
        private String id;
        private String name;
        private String bundle;
        private String ver;

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setBundle(String bundle) {
            this.bundle = bundle;
        }

        public void setVer(String ver) {
            this.ver = ver;
        }
    }

    public static class UserBean {
        private String id;

        public void setId(String id) {
            this.id = id;
        }
    }

    public static class ImpBean {
        private String id;
        private String tagid;
        private int width;
        private int height;
        /**
         * This is an int, so a floor with a fraction cannot be sent.
         */
        private int bidfloor;
        private int deepLink;
        private String adx_tagid;
        /**
         * In OpenRTB, 1 asks for https material only.
         */
        private int secure;
        private String impType;

        public void setId(String id) {
            this.id = id;
        }

        public void setTagid(String tagid) {
            this.tagid = tagid;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public void setBidfloor(int bidfloor) {
            this.bidfloor = bidfloor;
        }

        public void setDeepLink(int deepLink) {
            this.deepLink = deepLink;
        }

        public void setAdx_tagid(String adx_tagid) {
            this.adx_tagid = adx_tagid;
        }

        public void setSecure(int secure) {
            this.secure = secure;
        }

        public void setImpType(String impType) {
            this.impType = impType;
        }
    }
}

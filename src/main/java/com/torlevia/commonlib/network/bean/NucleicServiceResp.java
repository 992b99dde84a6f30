/*
 * Models a reply with public code, msg, a long now and one CityNucleic, which names a city and
 * province, an expiry hour count and a list of NucleicService entries. The fields carry no
 * @SerializedName, so Gson with default naming matches JSON keys to the field names exactly. The
 * toString methods nest, so printing the reply also prints its data and each service.
 */
package com.torlevia.commonlib.network.bean;

import java.util.List;

public class NucleicServiceResp {
    public int code;
    public String msg;
    public long now;
    public NucleicServiceResp.CityNucleic data;

    @Override
    public String toString() {
        return "NucleicServiceResp{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", now=" + now +
                ", data=" + data +
                '}';
    }

    /**
     * Static nested class: it has a no-arg constructor, so Gson runs it and field initializers
     * apply, and it can be constructed by hand without an outer instance.
     */
    public static class CityNucleic {
        public String city;
        public String province;
        /**
         * 72 stays when the key is absent from the reply; a value in the JSON replaces it,
         * including 0.
         */
        public int nucleinExpireHour = 72;
        public List<NucleicService> serviceList;

        @Override
        public String toString() {
            return "CityNucleic{" +
                    "city='" + city + '\'' +
                    ", province='" + province + '\'' +
                    ", nucleinExpireHour=" + nucleinExpireHour +
                    ", serviceList=" + serviceList +
                    '}';
        }
    }

    public static class NucleicService {
        public int type;
        public String serviceName;
        public String originalId;
        public String pagePath;

        @Override
        public String toString() {
            return "NucleicService{" +
                    "type=" + type +
                    ", serviceName='" + serviceName + '\'' +
                    ", originalId='" + originalId + '\'' +
                    ", pagePath='" + pagePath + '\'' +
                    '}';
        }
    }
}

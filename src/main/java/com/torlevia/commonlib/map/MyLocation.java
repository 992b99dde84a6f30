package com.torlevia.commonlib.map;

import android.os.Parcel;
import android.os.Parcelable;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.sug.SuggestionResult;

/**
 * A picked place: its name and address, the city and province it lies in, its coordinates and,
 * in search results, its distance in metres from the map centre. The search key is the text the
 * place was found under (its name unless set).
 */
public class MyLocation implements Parcelable {
    private String name;
    private String address;
    private String city;
    private String province;
    private String key;
    private double latitude;
    private double longitude;
    /**
     * Stays 0 unless setDistance is called, since no constructor fills it.
     */
    private double distance;

    public MyLocation() {
    }

    public MyLocation(String name, String address) {
        this.name = name;
        this.address = address;
    }

    public MyLocation(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public MyLocation(PoiInfo poi) {
        // poi.name becomes both name and key.
        this(poi.name, poi.address);
        province = poi.province;
        city = poi.city;
        key = poi.name;
        // Without a location, latitude and longitude stay 0.0. That cannot be told apart from a
        // real point at 0,0.
        if (poi.location != null) {
            latitude = poi.location.latitude;
            longitude = poi.location.longitude;
        }
    }

    public MyLocation(ReverseGeoCodeResult result) {
        // The full address serves as name, address and key alike.
        this(result.getAddress(), result.getAddress());
        key = result.getAddress();
        // province and city stay null when there is no address detail.
        if (result.getAddressDetail() != null) {
            province = result.getAddressDetail().province;
            city = result.getAddressDetail().city;
        }
        if (result.getLocation() != null) {
            latitude = result.getLocation().latitude;
            longitude = result.getLocation().longitude;
        }
    }

    public MyLocation(SuggestionResult.SuggestionInfo info) {
        // A suggestion sets no province, so it stays null.
        this(info.key, info.address);
        key = info.key;
        city = info.city;
        if (info.pt != null) {
            latitude = info.pt.latitude;
            longitude = info.pt.longitude;
        }
    }

    protected MyLocation(Parcel in) {
        // Fields are read in the exact order writeToParcel writes them. Reordering either side
        // shifts every later value.
        name = in.readString();
        address = in.readString();
        city = in.readString();
        province = in.readString();
        key = in.readString();
        latitude = in.readDouble();
        longitude = in.readDouble();
        distance = in.readDouble();
    }

    public static final Creator<MyLocation> CREATOR = new Creator<MyLocation>() {
        @Override
        public MyLocation createFromParcel(Parcel in) {
            return new MyLocation(in);
        }

        @Override
        public MyLocation[] newArray(int size) {
            return new MyLocation[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match MyLocation(Parcel). Null strings come back as null.
        dest.writeString(name);
        dest.writeString(address);
        dest.writeString(city);
        dest.writeString(province);
        dest.writeString(key);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeDouble(distance);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getKey() {
        // Falls back to name only while key is null, as after MyLocation(name, address). An empty
        // key is returned as is.
        return key != null ? key : name;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }
}

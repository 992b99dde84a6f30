// Stand-in for the Baidu location SDK's fix; the stand-in only ever produces "no fix" results.
package com.baidu.location;

public class BDLocation {
    /** Fix type reported when no position could be determined. */
    public static final int TypeServerError = 167;

    private final int locType;
    private double latitude = Double.MIN_VALUE;
    private double longitude = Double.MIN_VALUE;
    private float radius;
    private float direction = -1f;
    private String city;

    public BDLocation(int locType) {
        this.locType = locType;
    }

    public int getLocType() { return locType; }
    public double getLatitude() { return latitude; }
    public double getLongitude() { return longitude; }
    public float getRadius() { return radius; }
    public float getDirection() { return direction; }
    public String getCity() { return city; }
}

// Stand-in for com.jph.takephoto.compress.CompressConfig (TakePhoto): the size and pixel limits of a compressed image.
package com.jph.takephoto.compress;

public class CompressConfig {
    private int maxSize = 100 * 1024;
    private int maxPixel = 1200;
    private boolean reserveRaw = true;

    public int getMaxSize() { return maxSize; }
    public int getMaxPixel() { return maxPixel; }
    public boolean isEnableReserveRaw() { return reserveRaw; }

    public static class Builder {
        private final CompressConfig config = new CompressConfig();

        public Builder setMaxSize(int bytes) {
            config.maxSize = bytes;
            return this;
        }

        public Builder setMaxPixel(int pixels) {
            config.maxPixel = pixels;
            return this;
        }

        public Builder enableReserveRaw(boolean reserve) {
            config.reserveRaw = reserve;
            return this;
        }

        public CompressConfig create() {
            return config;
        }
    }
}

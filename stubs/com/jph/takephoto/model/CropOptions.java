// Stand-in for com.jph.takephoto.model.CropOptions (TakePhoto): the aspect ratio to crop to.
package com.jph.takephoto.model;

public class CropOptions {
    private int aspectX;
    private int aspectY;
    private boolean withOwnCrop;

    public int getAspectX() { return aspectX; }
    public int getAspectY() { return aspectY; }
    public boolean isWithOwnCrop() { return withOwnCrop; }

    public static class Builder {
        private final CropOptions options = new CropOptions();

        public Builder setAspectX(int x) {
            options.aspectX = x;
            return this;
        }

        public Builder setAspectY(int y) {
            options.aspectY = y;
            return this;
        }

        public Builder setWithOwnCrop(boolean own) {
            options.withOwnCrop = own;
            return this;
        }

        public CropOptions create() {
            return options;
        }
    }
}

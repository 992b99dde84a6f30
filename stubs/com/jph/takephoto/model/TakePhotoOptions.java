// Stand-in for com.jph.takephoto.model.TakePhotoOptions (TakePhoto): general options of a take-photo request.
package com.jph.takephoto.model;

public class TakePhotoOptions {
    private boolean correctImage;

    public boolean isCorrectImage() { return correctImage; }

    public static class Builder {
        private final TakePhotoOptions options = new TakePhotoOptions();

        public Builder setCorrectImage(boolean correct) {
            options.correctImage = correct;
            return this;
        }

        public TakePhotoOptions create() {
            return options;
        }
    }
}

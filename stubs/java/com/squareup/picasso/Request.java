// Stand-in for Picasso's Request; only its Builder (target size, crop, bitmap config) is used.
package com.squareup.picasso;

import android.graphics.Bitmap;

public final class Request {

    private Request() {
    }

    public static final class Builder {
        public int targetWidth;
        public int targetHeight;
        public boolean centerCrop;
        public Bitmap.Config config;

        /**
         * Sizes go unchecked here, while Picasso rejects negative ones or both zero.
         */
        public Builder resize(int targetWidth, int targetHeight) {
            this.targetWidth = targetWidth;
            this.targetHeight = targetHeight;
            return this;
        }

        public Builder a(int targetWidth, int targetHeight) {
            return resize(targetWidth, targetHeight);
        }
    }
}

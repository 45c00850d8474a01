// Plain stand-in for Google Mobile Ads (stubs/): the options of a native-ad request.
package com.google.android.gms.ads.formats;

public class NativeAdOptions {
    /**
     * The real class gives this by getAdChoicesPlacement, not a field.
     */
    public final int adChoicesPlacement;

    private NativeAdOptions(int adChoicesPlacement) {
        this.adChoicesPlacement = adChoicesPlacement;
    }

    public static class Builder {
        private int adChoicesPlacement;

        public Builder setAdChoicesPlacement(int placement) {
            adChoicesPlacement = placement;
            return this;
        }

        public NativeAdOptions build() {
            return new NativeAdOptions(adChoicesPlacement);
        }
    }
}

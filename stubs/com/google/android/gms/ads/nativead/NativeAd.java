// Plain stand-in for Google Mobile Ads (stubs/): the one placeholder native ad, an image ad.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.MediaContent;

import java.util.Collections;
import java.util.List;

/**
 * Unlike the library's abstract NativeAd, this class is built directly by new.
 */
public class NativeAd {
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }

    public static class Image {
        private final Drawable drawable;

        Image(Drawable drawable) {
            this.drawable = drawable;
        }

        public Drawable getDrawable() {
            return drawable;
        }
    }

    public String getHeadline() {
        return "Placeholder ad";
    }

    public String getBody() {
        return "No ad server here: this ad stands in for one.";
    }

    public String getCallToAction() {
        return "Open";
    }

    public Image getIcon() {
        return new Image(new ColorDrawable(0xFF1E88E5));
    }

    public MediaContent getMediaContent() {
        return new MediaContent();
    }

    public List<Image> getImages() {
        return Collections.singletonList(new Image(new ColorDrawable(0xFFB0BEC5)));
    }
}

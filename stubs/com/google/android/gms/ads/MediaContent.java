// Plain stand-in for Google Mobile Ads (stubs/): the media of a native ad.
package com.google.android.gms.ads;

public class MediaContent {
    /** The placeholder ad is an image ad: it has no video. */
    public Object getVideoController() {
        return null;
    }
}

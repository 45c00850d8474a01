// Plain stand-in for Google Mobile Ads (stubs/): the view that holds a native ad's asset views. A served
// ad would count clicks and impressions on them; the placeholder counts none, and only its image is shown,
// in the image view.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
    private View imageView;

    public NativeAdView(Context context) {
        super(context);
    }

    public void setHeadlineView(View view) {
    }

    public void setBodyView(View view) {
    }

    public void setCallToActionView(View view) {
    }

    public void setIconView(View view) {
    }

    public void setMediaView(MediaView view) {
    }

    public void setImageView(View view) {
        imageView = view;
    }

    /**
     * The real view fills no asset view; this one paints the image view's background.
     */
    public void setNativeAd(NativeAd ad) {
        if (imageView != null)
            imageView.setBackground(ad.getImages().get(0).getDrawable());
    }
}

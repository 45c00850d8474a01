// Plain stand-in for the AdMob library (stubs/): no ad server is reached. The banner is a view that shows
// one placeholder ad; its load raises EVENT_ReceiveAd.
package anywheresoftware.b4a.admobwrapper;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class AdViewWrapper extends ViewWrapper<View> {
    private BA ba;
    private String eventName;

    /** The ad size is what an ad server would be asked for; the placeholder takes the size it is added with. */
    public void Initialize2(BA ba, String eventName, String adUnitId, Object adSize) {
        this.ba = ba;
        this.eventName = eventName.toLowerCase(BA.cul);
        TextView banner = new TextView(ba.context);
        banner.setText("Placeholder ad");
        banner.setGravity(Gravity.CENTER);
        banner.setBackgroundColor(0xFFFFE082);
        banner.setTextColor(0xFF000000);
        setObject(banner);
    }

    public void LoadAd() {
        ba.raiseEventFromUI(getObject(), eventName + "_receivead");
    }

    /** The app never initializes its interstitial, so none is ever loaded. */
    public static class InterstitialAdWrapper extends AbsObjectWrapper<Object> {
        public void LoadAd(BA ba) {
            throw new IllegalStateException("the interstitial ad was not initialized");
        }
    }

    public static class MobileAdsWrapper {
        /** Raises MobileAds_Ready with this object as sender, which it returns. */
        public Object Initialize(BA ba) {
            ba.raiseEventFromUI(this, "mobileads_ready");
            return this;
        }
    }
}

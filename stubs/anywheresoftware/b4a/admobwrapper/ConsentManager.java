// Plain stand-in for the AdMob consent manager (stubs/): no consent server is reached, so the request's
// location stays unknown, and the state stays unknown until the user answers the consent form, a dialog.
package anywheresoftware.b4a.admobwrapper;

import android.app.AlertDialog;

import anywheresoftware.b4a.BA;

public class ConsentManager {
    public static final String STATE_UNKNOWN = "UNKNOWN";
    public static final String STATE_PERSONALIZED = "PERSONALIZED";
    public static final String STATE_NON_PERSONALIZED = "NON_PERSONALIZED";
    private String state = STATE_UNKNOWN;
    private BA ba;
    private String eventName;

    public void Initialize(BA ba, String eventName) {
        this.ba = ba;
        this.eventName = eventName.toLowerCase(BA.cul);
    }

    /** Raises EVENT_InfoUpdated(success); with no server to ask, success is false. */
    public void RequestInfoUpdate() {
        ba.raiseEventFromUI(this, eventName + "_infoupdated", false);
    }

    public String getConsentState() {
        return state;
    }

    public boolean getIsRequestLocationInEeaOrUnknown() {
        return true;
    }

    /** Shows the form on the current activity; the answer raises EVENT_FormResult(success, userPrefersAdFree) in ba. */
    public void ShowConsentForm(BA ba, String privacyPolicyUrl, boolean personalized, boolean nonPersonalized, boolean adFree) {
        AlertDialog.Builder form = new AlertDialog.Builder(ba.currentActivity()).setTitle("Ads and your data")
                .setMessage("Privacy policy: " + privacyPolicyUrl);
        if (personalized)
            form.setPositiveButton("Personalized ads", (d, which) -> answer(ba, STATE_PERSONALIZED));
        if (nonPersonalized)
            form.setNegativeButton("Non-personalized ads", (d, which) -> answer(ba, STATE_NON_PERSONALIZED));
        form.setOnCancelListener(d -> {
            ba.setLastException(new Exception("The consent form was closed without an answer"));
            ba.raiseEvent(this, eventName + "_formresult", false, false);
        });
        form.show();
    }

    private void answer(BA ba, String answer) {
        state = answer;
        ba.raiseEvent(this, eventName + "_formresult", true, false);
    }
}

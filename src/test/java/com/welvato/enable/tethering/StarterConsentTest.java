/*
 * After launch, the starter's consent result must reach main, which logs
 * ConsentStateAvailable:UNKNOWN and shows a form titled "Ads and your data". The form's negative
 * button must then log NON_PERSONALIZED with AdFree false.
 */
package com.welvato.enable.tethering;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class StarterConsentTest {
    @Test
    public void theStartersConsentStateReachesMainWhoseFormTakesTheAnswer() throws Exception {
        AppHost.launch(new Intent());
        assertTrue(AppHost.log().contains("ConsentStateAvailable:UNKNOWN"));
        AlertDialog form = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Ads and your data", shadowOf(form).getTitle().toString());

        form.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The answer to the button goes through the looper, so the log is read only after idle.
        AppHost.idle();
        assertTrue(AppHost.log().contains("Consent form result: NON_PERSONALIZED, AdFree: false"));
    }
}

/*
 * Clicking button2 must start a view of the developer's store page and log "onEvent btn2_click"
 * under the tag B4A or MobclickAgent.
 */
package com.welvato.enable.tethering;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MoreButtonTest {
    @Test
    public void moreOpensTheDevelopersStorePage() throws Exception {
        main activity = AppHost.launch(new Intent()).get();
        activity._button2.getObject().performClick();
        assertEquals("https://play.google.com/store/apps/developer?id=ExampleDeveloper", AppHost.nextStartedUri());
        assertTrue(AppHost.log().contains("onEvent btn2_click"));
    }
}

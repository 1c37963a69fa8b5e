/*
 * Parses server JSON into OrderMatchInfo with Gson and checks what the bean reports: matchRecordId
 * gives the id, playFee gives the fee, matchType 2 counts as paid, and matchType 3 hides its info.
 */
package com.bravatro.xchat_android_core.room.ordertaking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A bare Application keeps the app's own startup out of this bean-only test.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class OrderMatchInfoTest {

    @Test
    public void matchRecordFromServerKeepsIdAndFeeAndTellsPaidMatches() {
        OrderMatchInfo paid = new Gson().fromJson(
                "{\"matchRecordId\":\"77\",\"playFee\":30,\"matchType\":2}", OrderMatchInfo.class);
        assertEquals("77", paid.getId());
        assertEquals(30, paid.getFee().intValue());
        assertTrue(paid.isPaymentType());

        OrderMatchInfo hidden = new Gson().fromJson("{\"id\":\"5\",\"matchType\":3}", OrderMatchInfo.class);
        assertTrue(hidden.hideInfo());
        assertFalse(hidden.isPaymentType());
    }
}

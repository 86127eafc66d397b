/*
 * Checks WheelList's mapping from a wheel label to a length in milliseconds.
 */
package com.talbetor.mommytv.utils;

import static org.junit.Assert.assertEquals;

import com.talbetor.mommytv.AppTestSupport;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class WheelListTest extends AppTestSupport {

    @Test
    public void eachLabelOnTheWheelGivesItsLengthAndAnUnknownOneFifteenMinutes() {
        WheelList wheel = WheelList.getInstance();
        List<Long> lengths = new ArrayList<>();
        for (String label : wheel.getData()) {
            // Labels are upper-cased before the lookup, so the mapping must ignore case.
            lengths.add(wheel.getTimeAsLong(label.toUpperCase()));
        }

        // The seven entries run from 15 minutes (900000 ms) to 3 hours (10800000 ms). A label not
        // on the wheel, such as "4 hours", falls back to 900000 ms.
        assertEquals(Arrays.asList(900000L, 1800000L, 2700000L, 3600000L, 5400000L, 7200000L, 10800000L), lengths);
        assertEquals(900000L, wheel.getTimeAsLong("4 hours"));
    }
}

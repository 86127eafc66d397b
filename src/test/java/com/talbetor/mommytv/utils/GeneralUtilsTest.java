/*
 * Checks GeneralUtils' screen size in pixels and dp on a configured 320x470 dp xhdpi screen, where
 * one dp is two pixels.
 */
package com.talbetor.mommytv.utils;

import static org.junit.Assert.assertEquals;

import com.talbetor.mommytv.AppTestSupport;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

public class GeneralUtilsTest extends AppTestSupport {

    @Test
    @Config(qualifiers = "w320dp-h470dp-xhdpi")
    public void screenSizeInDpIsThePixelsOverTheDensity() {
        GeneralUtils utils = new GeneralUtils(RuntimeEnvironment.getApplication());

        // 320 dp at xhdpi is 640 px, and each dp value is the pixel value halved.
        assertEquals(640, (int) utils.getScreenWidth());
        assertEquals(320, utils.getScreenWidthAsDp());
        assertEquals(utils.getScreenHeight() / 2, utils.getScreenHeightAsDp());
    }
}

/*
 * Checks DateUtils, taken from ApiModule's factory as the app would get it. Before each test the
 * JVM locale is fixed to US and the zone to UTC, so formatted output does not depend on the
 * machine running the tests.
 */
package com.talbetor.mommytv.utils;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;

import com.talbetor.mommytv.AppTestSupport;
import com.talbetor.mommytv.base.ApiModule;
import com.talbetor.mommytv.base.ApiModule_ProvideDateUtilsFactory;
import com.talbetor.mommytv.base.AppModule;
import com.talbetor.mommytv.base.AppModule_ProvideApplicationFactory;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class DateUtilsTest extends AppTestSupport {

    private DateUtils dates;

    @Before
    public void inUtc() {
        Locale.setDefault(Locale.US);
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        // Robolectric's framework clock starts at 1970; a device's shows the time of day
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        ApiModule module = new ApiModule("https://api.test/");
        dates = ApiModule_ProvideDateUtilsFactory.create(module,
                AppModule_ProvideApplicationFactory.create(new AppModule(RuntimeEnvironment.getApplication()))).get();
    }

    @Test
    public void datesShowRelativeToNowOrInTheGivenFormat() {
        SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        // Two hours and one minute back, in the server's ISO form with a literal Z, which matches
        // the UTC default zone. The extra minute keeps the text at "2 hours ago" even if the clock
        // ticks during the test.
        String twoHoursAgo = iso.format(new Date(System.currentTimeMillis() - 2 * 3600 * 1000 - 60 * 1000));

        assertEquals("2 hours ago", dates.getRelativeTime(twoHoursAgo));
        assertEquals("04.05.2019 10:20", dates.getReadableDate("2019-05-04T10:20:30.123Z", "dd.MM.yyyy HH:mm"));
    }

    @Test
    public void anOffsetIsDroppedAndTheTimeReadAsUtc() {
        // The +03:00 offset does not shift the time: 10:20:30 comes out unchanged.
        assertEquals("10:20:30", dates.getReadableDate("2019-05-04T10:20:30+03:00", "HH:mm:ss"));
    }
}

/*
 * Plain JUnit tests of ConstantNew's date and time helpers under a forced default time zone. The
 * zone is restored after each test, because TimeZone.setDefault affects the whole JVM.
 */
package com.app.mobaryatliveappapkred;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Test;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;
import java.util.TimeZone;

public class ConstantNewTest {

    final TimeZone zone = TimeZone.getDefault();

    @After
    public void tearDown() {
        TimeZone.setDefault(zone);
    }

    @Test
    public void dayTextsRoundTripToTheApiDateOverAWholeYear() {
        // At UTC+14, the local day differs from the UTC day for much of each day, so the helpers
        // must follow the local one.
        TimeZone.setDefault(TimeZone.getTimeZone("Pacific/Kiritimati"));
        DateTimeFormatter text = DateTimeFormatter.ofPattern("EEEE yyyy-MM-dd", Locale.ENGLISH);
        // Runs from yesterday to over a year ahead, crossing month and year ends. Each day text
        // must be the English weekday plus the ISO date, and toCardDateFormat must turn it back
        // into the bare ISO date.
        for (int offset = -1; offset <= 366; offset++) {
            LocalDate day = LocalDate.now().plusDays(offset);
            assertEquals(day.format(text), ConstantNew.getDateCurrent(offset));
            assertEquals(day.toString(), ConstantNew.toCardDateFormat(ConstantNew.getDateCurrent(offset)));
        }
        // Text that cannot be parsed comes back unchanged.
        assertEquals("not a day", ConstantNew.toCardDateFormat("not a day"));
        assertEquals(LocalDate.now().getYear(), ConstantNew.getCurrentYear());
    }

    @Test
    public void kickOffTimesAreShownInTheDefaultTimeZone() {
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
        assertEquals("14:05", ConstantNew.getTimeZone("2024-03-10T18:05:00Z"));
        assertEquals("Sun 31 Dec 2023 22:30", ConstantNew.getTimeZoneFull("2024-01-01T03:30:00Z"));
        assertEquals("", ConstantNew.getTimeZone(null));
        assertEquals("TBD", ConstantNew.getTimeZone("TBD"));
    }
}

/*
 * Runs the timing activity under Robolectric. It checks three things. First, the activity starts
 * with the expected title text as the first child of its content frame, and its layout resource
 * resolves to a fixed id. Second, its helper methods print a greeting and a time status to
 * standard output and return a current date. Third, the methods built to fail throw a
 * RuntimeException whose cause has the message "Failed".
 */
package com.velnerel.placeofbelonging.module.timing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.view.ViewGroup;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TimingActivityTest {
    @Test
    public void startsAndShowsItsLayout() {
        TimingActivity activity = Robolectric.setupActivity(TimingActivity.class);
        ViewGroup content = activity.findViewById(android.R.id.content);
        // setupActivity takes the activity through create, start and resume, so the content frame
        // already holds the inflated layout; the cast fails if that first child is not a TextView.
        TextView shown = (TextView) content.getChildAt(0);
        assertEquals("号码归属地", shown.getText().toString());
        // The id is compared with a fixed value, so any shift in the generated resource ids makes
        // this check fail.
        assertEquals(2131428170, activity.getResources().getIdentifier("activity_timing", "layout", activity.getPackageName()));
    }

    @Test
    public void helpersPrintLoopAndDate() {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Standard output is swapped for a buffer so the printed lines can be read back; the
        // finally block puts the console stream back even when a helper throws, so later tests
        // still print normally.
        System.setOut(new PrintStream(printed));
        try {
            TimingUtils.sayHello(new String[0]);
            new TimingActivity().printTimeStatus();
            new TimingUtils().spinOnce();
        } finally {
            System.setOut(out);
        }
        // \R matches any line break, \n or \r\n alike, so the split works whatever separator
        // println wrote; index 0 comes from sayHello and index 1 from printTimeStatus, which may
        // print either status.
        String[] lines = printed.toString().split("\\R");
        assertEquals("Hello", lines[0]);
        assertTrue(lines[1].equals("Time stood still!") || lines[1].equals("Ok, time still moving forward"));
        Date date = new TimingUtils().dateToday();
        // The date must be within 5000 ms of the clock, so it has to carry the current time of
        // day, not just today's date.
        assertTrue(Math.abs(date.getTime() - System.currentTimeMillis()) < 5000);
        assertNotNull(new TimingActivity().now());
    }

    @Test
    public void failMethodsThrowWrappedException() {
        try {
            new TimingUtils().failOnce();
            // fail() throws an AssertionError, which is not a RuntimeException, so if the call
            // returns normally the catch below does not swallow the failure.
            fail();
        } catch (RuntimeException e) {
            // The exception must carry a cause; one thrown without a cause would make getCause()
            // null, and this line would end the test with a NullPointerException.
            assertEquals("Failed", e.getCause().getMessage());
        }
        try {
            new TimingActivity().raiseError();
            fail();
        } catch (RuntimeException e) {
            assertEquals("Failed", e.getCause().getMessage());
        }
    }
}

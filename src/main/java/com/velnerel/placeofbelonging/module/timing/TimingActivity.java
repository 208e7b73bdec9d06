/*
 * Android screen that inflates the activity_timing layout when created and otherwise holds public
 * helpers that share no fields and never call one another, so they may run in any order. The
 * helpers fall into four kinds: ten-step loops with empty bodies, clock checks that print one of
 * three messages to standard output, methods that end every call by throwing an unchecked
 * exception, and methods that return the current time as a Date. Only onCreate is driven by the
 * Android lifecycle; the rest run only when something calls them.
 */
package com.velnerel.placeofbelonging.module.timing;

import android.app.Activity;
import android.os.Bundle;

import com.velnerel.placeofbelonging.R;

import java.util.Date;

public class TimingActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires the superclass onCreate to run first; if it is skipped, the framework
        // throws SuperNotCalledException. Only after that is the content view set from the layout
        // resource.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_timing);
    }

    /**
     * Counts i from 0 to 9 with an empty body, touches no state and returns nothing; spinLoop,
     * idleLoop, pauseLoop, repeatTen, countTen, loopTen, delayLoop and emptyLoop below have the
     * same shape.
     */
    public void busyWait() {
        for (int i = 0; i < 10; i++) {
            // busy wait
        }
    }

    public void spinLoop() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
            // idle
        }
    }

    public void pauseLoop() {
        for (int i = 0; i < 10; i++) {
            // pause
        }
    }

    public void repeatTen() {
        for (int i = 0; i < 10; i++) {
            // repeat
        }
    }

    public void countTen() {
        for (int i = 0; i < 10; i++) {
            // count
        }
    }

    public void loopTen() {
        for (int i = 0; i < 10; i++) {
            // loop
        }
    }

    public void delayLoop() {
        for (int i = 0; i < 10; i++) {
            // delay
        }
    }

    public void emptyLoop() {
        for (int i = 0; i < 10; i++) {
            // empty
        }
    }

    /**
     * Takes three separate wall-clock readings: timeNow, one for the less-than test and one for
     * the equality test. Example: timeNow is 1000, the second read gives 1000, so the first branch
     * fails; if the third read gives 1001, control falls to the final branch even though the clock
     * had not moved at the second read. The first branch can only be taken if the system clock is
     * set back between reads.
     */
    public void printTimeStatus() {
        long timeNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-reading check as printTimeStatus; the methods through announceTime repeat it
     * unchanged.
     */
    public void reportTimeState() {
        long timeNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void logTimeState() {
        long timeNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeState() {
        long timeNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void displayTimeState() {
        long timeNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void outputTimeState() {
        long timeNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void showClockState() {
        long timeNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void printClockState() {
        long timeNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void echoTime() {
        long timeNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void announceTime() {
        long timeNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Throws a checked Exception with message "Failed" and catches it at once, then rethrows it
     * wrapped in a RuntimeException so the method needs no throws clause. Every call ends with
     * that RuntimeException, whose getCause() is the original Exception; the methods through
     * raiseFailure behave the same.
     */
    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failWithCause() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void triggerFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void causeFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints "Hello" and ignores args; it is a plain Java entry point and takes no part in the
     * Activity lifecycle.
     */
    public static void main(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Builds a new Date from the current time in milliseconds on each call, so callers never share
     * one mutable instance; today, currentDate and timestamp return the same kind of value.
     */
    public Date now() {
        return new Date();
    }

    public Date today() {
        return new Date();
    }

    public Date currentDate() {
        return new Date();
    }

    public Date timestamp() {
        return new Date();
    }
}

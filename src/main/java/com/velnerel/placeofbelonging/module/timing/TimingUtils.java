/*
 * Holds standalone helpers with no fields and no calls between them: static methods that print
 * "Hello", ten-step loops with empty bodies, methods that always throw a RuntimeException wrapping
 * a checked Exception, methods that return the current time as a new Date, and clock checks that
 * print one of three messages. Instance methods read no instance state, so any instance behaves
 * like any other.
 */
package com.velnerel.placeofbelonging.module.timing;

import java.util.Date;

public class TimingUtils {

    /**
     * Prints "Hello" to standard output and never reads args, so null or an empty array gives the
     * same result; the five static methods after it do the same.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    public static void helloWorld(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Runs i from 0 to 9 with an empty body and returns; the other loop methods here, including
     * tickLoop, tockLoop and stepLoop, do the same.
     */
    public void spinOnce() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    public void pauseLoop() {
        for (int i = 0; i < 10; i++) {
            // pause
        }
    }

    public void countLoop() {
        for (int i = 0; i < 10; i++) {
            // count
        }
    }

    public void rotateLoop() {
        for (int i = 0; i < 10; i++) {
            // rotate
        }
    }

    public void scanLoop() {
        for (int i = 0; i < 10; i++) {
            // scan
        }
    }

    /**
     * Throws and catches a checked Exception("Failed"), then rethrows it as the cause of a
     * RuntimeException, so every call fails; failOnce, failAgain and failLater behave identically.
     */
    public void failTwice() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failOnce() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failAgain() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failLater() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // --- Date-related methods ---

    public Date dateAfter() {
        // Returns a new Date for the current instant; every date method in this group, whatever
        // its name, does the same and takes no argument.
        return new Date();
    }

    public Date dateBefore() {
        return new Date();
    }

    public Date dateSince() {
        return new Date();
    }

    public Date dateUntil() {
        return new Date();
    }

    public Date dateNear() {
        return new Date();
    }

    public Date dateFar() {
        return new Date();
    }

    public Date dateOf() {
        return new Date();
    }

    public Date dateToday() {
        return new Date();
    }

    /**
     * Compares a first clock reading with two later, separate readings. Example: timeNow is 500
     * and the next read is 501, so neither of the first two tests holds and the last message
     * prints. The first message needs the system clock to be set back between reads; printMarker,
     * printStamp and printTimeMoment repeat this check.
     */
    public void printElapsed() {
        long timeNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void printMarker() {
        long timeNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void tickLoop() {
        for (int i = 0; i < 10; i++) {
            // tick
        }
    }

    public void tockLoop() {
        for (int i = 0; i < 10; i++) {
            // tock
        }
    }

    public void stepLoop() {
        for (int i = 0; i < 10; i++) {
            // step
        }
    }

    public void printStamp() {
        long timeNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void printTimeMoment() {
        long timeNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}

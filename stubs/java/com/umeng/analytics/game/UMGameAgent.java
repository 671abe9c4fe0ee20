/*
 * Stand-in for Umeng's game analytics agent (served nowhere): each call logs what it records.
 */
package com.umeng.analytics.game;

import android.util.Log;

/**
 * Each method only writes its arguments to the log, while Umeng's agent records and reports them.
 */
public class UMGameAgent {
    public static void pay(double money, double coin, int source) {
        Log.i("Umeng", "pay " + money + " " + coin + " " + source);
    }

    public static void startLevel(String level) {
        Log.i("Umeng", "startLevel " + level);
    }

    public static void finishLevel(String level) {
        Log.i("Umeng", "finishLevel " + level);
    }

    public static void failLevel(String level) {
        Log.i("Umeng", "failLevel " + level);
    }

    public static void use(String item, int number, double price) {
        Log.i("Umeng", "use " + item + " " + number + " " + price);
    }

    public static void setPlayerLevel(int level) {
        Log.i("Umeng", "setPlayerLevel " + level);
    }
}

package com.google.android.gms.analytics;

/**
 * Stand-in for the analytics service's tracker. The app only keeps it, one per tracker type, so
 * it holds nothing.
 */
public class Tracker {
}

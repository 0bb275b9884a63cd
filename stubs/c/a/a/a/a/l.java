package c.a.a.a.a;

/**
 * Stand-in for the analytics service's tracker, under the name the app calls it. The app only
 * keeps it, one per tracker type, so it holds nothing.
 */
public class l {
}

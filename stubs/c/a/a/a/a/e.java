package c.a.a.a.a;

import android.app.Activity;
import android.content.Context;

/**
 * Stand-in for the analytics service's entry point, under the name the app calls it; no registry
 * here serves that service. a(Context) gives the one instance, a(xml settings) and c(tracking id)
 * give a new tracker, a(Activity) and b(Activity) take the start and stop reports and send none.
 */
public class e {

    private static e instance;

    public static synchronized e a(Context context) {
        if (instance == null) {
            instance = new e();
        }
        return instance;
    }

    public l a(int xmlResource) {
        return new l();
    }

    public l c(String trackingId) {
        return new l();
    }

    public void a(Activity activity) {
    }

    public void b(Activity activity) {
    }
}

/*
 * Robolectric tests for two accessibility wrappers. AccessibilityRecordWrapper must pass each
 * setter through to the AccessibilityEvent it wraps and base equals and hashCode on that record.
 * AccessibilityObjectWrapper must return the object it was built with.
 */
package android.support.v4.view.accessibility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.accessibility.AccessibilityEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AccessibilityWrapperTest {

    @Test
    public void recordWrapperSettersReachThePlatformRecord() {
        AccessibilityEvent record = AccessibilityEvent.obtain();
        AccessibilityRecordWrapper wrapper = new AccessibilityRecordWrapper(record);
        wrapper.setScrollable(true);
        wrapper.setItemCount(9);
        wrapper.setFromIndex(2);
        wrapper.setToIndex(5);
        wrapper.setScrollX(10);
        wrapper.setScrollY(20);
        wrapper.setMaxScrollX(100);
        wrapper.setMaxScrollY(200);
        assertTrue(record.isScrollable());
        // Joining the seven getters into one string checks them in one assertion, in the order
        // item count, from, to, scroll X, scroll Y, max X, max Y.
        assertEquals("9 2 5 10 20 100 200", record.getItemCount() + " " + record.getFromIndex() + " " + record.getToIndex() + " "
                + record.getScrollX() + " " + record.getScrollY() + " " + record.getMaxScrollX() + " " + record.getMaxScrollY());
        assertEquals(wrapper, new AccessibilityRecordWrapper(record));
        assertEquals(wrapper.hashCode(), new AccessibilityRecordWrapper(record).hashCode());
        // A wrapper of a different event is unequal, and two wrappers of null compare equal
        // without throwing.
        assertNotEquals(wrapper, new AccessibilityRecordWrapper(AccessibilityEvent.obtain(AccessibilityEvent.TYPE_VIEW_CLICKED)));
        assertEquals(new AccessibilityRecordWrapper(null), new AccessibilityRecordWrapper(null));
    }

    @Test
    public void objectWrapperHoldsItsNode() {
        Object node = new Object();
        assertSame(node, new AccessibilityObjectWrapper(node).getWrapped());
    }
}

/*
 * Forwards horizontal and vertical maximum scroll offsets to an accessibility record that callers
 * pass as a plain Object. Each static method casts the argument and calls the matching setter.
 */
package android.support.v4.view.accessibility;

import android.view.accessibility.AccessibilityRecord;

/**
 * Casts the untyped record to the platform AccessibilityRecord. Called from Api15RecordImpl, which
 * the wrapper picks only on API 15 and above.
 */
class AccessibilityRecordBridgeApi15
{
  /**
   * A ClassCastException is thrown if the argument is not an AccessibilityRecord.
   */
  public static void setMaxScrollX(Object paramObject, int paramInt)
  {
    ((AccessibilityRecord)paramObject).setMaxScrollX(paramInt);
  }
  
  public static void setMaxScrollY(Object paramObject, int paramInt)
  {
    ((AccessibilityRecord)paramObject).setMaxScrollY(paramInt);
  }
}

/*
 * Forwards scroll and item-range setters to a platform AccessibilityRecord. Each method casts the
 * untyped argument and calls the platform method of the same name. The record wrapper's
 * implementations for version 14 and later call it.
 */
package android.support.v4.view.accessibility;

import android.view.accessibility.AccessibilityRecord;

/**
 * All methods are static and return nothing; a null record fails at the call.
 */
class AccessibilityRecordBridge
{
  public static void setFromIndex(Object paramObject, int paramInt)
  {
    ((AccessibilityRecord)paramObject).setFromIndex(paramInt);
  }
  
  public static void setScrollable(Object paramObject, boolean paramBoolean)
  {
    ((AccessibilityRecord)paramObject).setScrollable(paramBoolean);
  }
  
  public static void setItemCount(Object paramObject, int paramInt)
  {
    ((AccessibilityRecord)paramObject).setItemCount(paramInt);
  }
  
  public static void setScrollX(Object paramObject, int paramInt)
  {
    ((AccessibilityRecord)paramObject).setScrollX(paramInt);
  }
  
  public static void setScrollY(Object paramObject, int paramInt)
  {
    ((AccessibilityRecord)paramObject).setScrollY(paramInt);
  }
  
  public static void setToIndex(Object paramObject, int paramInt)
  {
    ((AccessibilityRecord)paramObject).setToIndex(paramInt);
  }
}

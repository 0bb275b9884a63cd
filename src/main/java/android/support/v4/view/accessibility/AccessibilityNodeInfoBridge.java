/*
 * Gives the compat accessibility layer typed access to platform AccessibilityNodeInfo objects that
 * it passes around as plain Object. Every method casts its first argument to AccessibilityNodeInfo
 * and forwards to the platform call of the same name, returning that call's result unchanged. No
 * state is kept between calls. Nothing is checked here, so a null argument or an object of another
 * type fails at the cast or the call.
 */
package android.support.v4.view.accessibility;

import android.graphics.Rect;
import android.view.accessibility.AccessibilityNodeInfo;

/**
 * Package-private and made only of static methods, so it is used without creating an instance.
 */
class AccessibilityNodeInfoBridge {
  /**
   * The action value is passed through unchanged, so it must be one that
   * AccessibilityNodeInfo.addAction accepts.
   */
  public static void addAction(Object paramObject, int paramInt)
  {
    ((AccessibilityNodeInfo)paramObject).addAction(paramInt);
  }
  
  /**
   * Writes into the caller's Rect instead of returning a new one, so the caller supplies and owns
   * the Rect.
   */
  public static void getBoundsInParent(Object paramObject, Rect paramRect)
  {
    ((AccessibilityNodeInfo)paramObject).getBoundsInParent(paramRect);
  }
  
  public static void setClassName(Object paramObject, CharSequence paramCharSequence)
  {
    ((AccessibilityNodeInfo)paramObject).setClassName(paramCharSequence);
  }
  
  public static void setCheckable(Object paramObject, boolean paramBoolean)
  {
    ((AccessibilityNodeInfo)paramObject).setCheckable(paramBoolean);
  }
  
  /**
   * Has the same out-parameter contract as getBoundsInParent: the Rect passed in receives the
   * screen coordinates.
   */
  public static void getBoundsInScreen(Object paramObject, Rect paramRect)
  {
    ((AccessibilityNodeInfo)paramObject).getBoundsInScreen(paramRect);
  }
  
  public static void setChecked(Object paramObject, boolean paramBoolean)
  {
    ((AccessibilityNodeInfo)paramObject).setChecked(paramBoolean);
  }
  
  public static void setScrollable(Object paramObject, boolean paramBoolean)
  {
    ((AccessibilityNodeInfo)paramObject).setScrollable(paramBoolean);
  }
  
  /**
   * Returns the platform's action bit mask as is; test for one action with a bitwise AND.
   */
  public static int getActions(Object paramObject)
  {
    return ((AccessibilityNodeInfo)paramObject).getActions();
  }
  
  public static CharSequence getClassName(Object paramObject)
  {
    return ((AccessibilityNodeInfo)paramObject).getClassName();
  }
  
  public static CharSequence getContentDescription(Object paramObject)
  {
    return ((AccessibilityNodeInfo)paramObject).getContentDescription();
  }
  
  public static CharSequence getPackageName(Object paramObject)
  {
    return ((AccessibilityNodeInfo)paramObject).getPackageName();
  }
  
  public static CharSequence getText(Object paramObject)
  {
    return ((AccessibilityNodeInfo)paramObject).getText();
  }
  
  public static boolean isCheckable(Object paramObject)
  {
    return ((AccessibilityNodeInfo)paramObject).isCheckable();
  }
  
  public static boolean isChecked(Object paramObject)
  {
    return ((AccessibilityNodeInfo)paramObject).isChecked();
  }
  
  public static boolean isClickable(Object paramObject)
  {
    return ((AccessibilityNodeInfo)paramObject).isClickable();
  }
  
  public static boolean isEnabled(Object paramObject)
  {
    return ((AccessibilityNodeInfo)paramObject).isEnabled();
  }
  
  public static boolean isFocusable(Object paramObject)
  {
    return ((AccessibilityNodeInfo)paramObject).isFocusable();
  }
  
  public static boolean isFocused(Object paramObject)
  {
    return ((AccessibilityNodeInfo)paramObject).isFocused();
  }
  
  public static boolean isLongClickable(Object paramObject)
  {
    return ((AccessibilityNodeInfo)paramObject).isLongClickable();
  }
  
  public static boolean isPassword(Object paramObject)
  {
    return ((AccessibilityNodeInfo)paramObject).isPassword();
  }
  
  public static boolean isScrollable(Object paramObject)
  {
    return ((AccessibilityNodeInfo)paramObject).isScrollable();
  }
  
  public static boolean isSelected(Object paramObject)
  {
    return ((AccessibilityNodeInfo)paramObject).isSelected();
  }
}

/*
 * Holds an opaque accessibility object and hands it back through getWrapped, stored exactly as
 * given, including null. The static implementation is chosen once at class load from the platform
 * version: one for 19 and up, one for 16 to 18, and one for anything lower.
 */
package android.support.v4.view.accessibility;

import android.os.Build;

public class AccessibilityObjectWrapper
{
  private static WrapperImpl impl;
  /**
   * Final, so the held object never changes after construction.
   */
  private final Object wrapped;
  
  // Picks the implementation matching the running platform version
  static
  {
    if (Build.VERSION.SDK_INT >= 19)
    {
      impl = new Api19WrapperImpl();
    }
    else if (Build.VERSION.SDK_INT >= 16)
    {
      impl = new Api16WrapperImpl();
    }
    else
    {
      impl = new BaseWrapperImpl();
    }
  }
  
  public AccessibilityObjectWrapper(Object paramObject)
  {
    this.wrapped = paramObject;
  }
  
  public Object getWrapped()
  {
    return this.wrapped;
  }
  
  static class BaseWrapperImpl
    implements AccessibilityObjectWrapper.WrapperImpl
  {}
  
  private static class Api16WrapperImpl
    extends AccessibilityObjectWrapper.BaseWrapperImpl
  {}
  
  private static class Api19WrapperImpl
    extends AccessibilityObjectWrapper.BaseWrapperImpl
  {}
  
  static abstract interface WrapperImpl {}
}

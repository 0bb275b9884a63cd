/*
 * Sets scroll position, scroll limits, item count and index range on an accessibility record held
 * as a plain Object. What each setter actually does depends on the platform version. Every public
 * setter hands the stored record to one static RecordImpl picked at class load. BaseRecordImpl
 * ignores all calls, Api14RecordImpl forwards through AccessibilityRecordBridge, Api15RecordImpl
 * adds the max-scroll setters through AccessibilityRecordBridgeApi15, and Api16RecordImpl inherits
 * everything. Equality and the hash code depend only on the held record.
 */
package android.support.v4.view.accessibility;

import android.os.Build;

public class AccessibilityRecordWrapper
{
  /**
   * Static, so every wrapper in the process shares the same implementation for as long as the
   * class is loaded.
   */
  private static RecordImpl impl;
  /**
   * May be null: equals and hashCode allow for that, but the forwarding implementations pass it to
   * the bridge as is.
   */
  private final Object record;
  
  // Picks the implementation matching the running platform version
  static
  {
    if (Build.VERSION.SDK_INT >= 16)
    {
      impl = new Api16RecordImpl();
    }
    else if (Build.VERSION.SDK_INT >= 15)
    {
      impl = new Api15RecordImpl();
    }
    else if (Build.VERSION.SDK_INT >= 14)
    {
      impl = new Api14RecordImpl();
    }
    else
    {
      impl = new BaseRecordImpl();
    }
  }
  
  @Deprecated
  public AccessibilityRecordWrapper(Object paramObject)
  {
    this.record = paramObject;
  }
  
  public void setFromIndex(int paramInt)
  {
    impl.setFromIndex(this.record, paramInt);
  }
  
  public void setScrollable(boolean paramBoolean)
  {
    impl.setScrollable(this.record, paramBoolean);
  }
  
  public void setItemCount(int paramInt)
  {
    impl.setItemCount(this.record, paramInt);
  }
  
  /**
   * Example: on version 14 the implementation is Api14RecordImpl, which does not override this
   * setter, so the call lands in BaseRecordImpl and does nothing. From version 15 on it reaches
   * the platform.
   */
  public void setMaxScrollX(int paramInt)
  {
    impl.setMaxScrollX(this.record, paramInt);
  }
  
  public void setMaxScrollY(int paramInt)
  {
    impl.setMaxScrollY(this.record, paramInt);
  }
  
  public void setScrollX(int paramInt)
  {
    impl.setScrollX(this.record, paramInt);
  }
  
  @Override
  public boolean equals(Object paramObject)
  {
    if (this == paramObject) {
      return true;
    }
    if (paramObject == null) {
      return false;
    }
    // Compares exact classes rather than using instanceof, so a subclass instance never equals a
    // plain wrapper, even when both hold the same record.
    if (AccessibilityRecordWrapper.class != paramObject.getClass()) {
      return false;
    }
    AccessibilityRecordWrapper other = (AccessibilityRecordWrapper)paramObject;
    // Two wrappers with null records are equal; a null record and a non-null record are not.
    if (this.record == null)
    {
      if (other.record != null) {
        return false;
      }
    }
    else if (!this.record.equals(other.record)) {
      return false;
    }
    return true;
  }
  
  public void setScrollY(int paramInt)
  {
    impl.setScrollY(this.record, paramInt);
  }
  
  public void setToIndex(int paramInt)
  {
    impl.setToIndex(this.record, paramInt);
  }
  
  @Override
  public int hashCode()
  {
    // Returns 0 for a null record, so equal wrappers, including two null ones, give the same hash.
    if (this.record == null) {
      return 0;
    }
    return this.record.hashCode();
  }
  
  /**
   * Chosen on version 14 and inherited by the later implementations. It does not override the two
   * max-scroll setters, so they stay no-ops here.
   */
  static class Api14RecordImpl
    extends AccessibilityRecordWrapper.BaseRecordImpl
  {
    @Override
    public void setItemCount(Object paramObject, int paramInt)
    {
      AccessibilityRecordBridge.setItemCount(paramObject, paramInt);
    }
    
    @Override
    public void setScrollable(Object paramObject, boolean paramBoolean)
    {
      AccessibilityRecordBridge.setScrollable(paramObject, paramBoolean);
    }
    
    @Override
    public void setToIndex(Object paramObject, int paramInt)
    {
      AccessibilityRecordBridge.setToIndex(paramObject, paramInt);
    }
    
    @Override
    public void setFromIndex(Object paramObject, int paramInt)
    {
      AccessibilityRecordBridge.setFromIndex(paramObject, paramInt);
    }
    
    @Override
    public void setScrollY(Object paramObject, int paramInt)
    {
      AccessibilityRecordBridge.setScrollY(paramObject, paramInt);
    }
    
    @Override
    public void setScrollX(Object paramObject, int paramInt)
    {
      AccessibilityRecordBridge.setScrollX(paramObject, paramInt);
    }
  }
  
  /**
   * Adds the two max-scroll setters on top of its parent; chosen on version 15 and inherited by
   * Api16RecordImpl.
   */
  static class Api15RecordImpl
    extends AccessibilityRecordWrapper.Api14RecordImpl
  {
    @Override
    public void setMaxScrollY(Object paramObject, int paramInt)
    {
      AccessibilityRecordBridgeApi15.setMaxScrollY(paramObject, paramInt);
    }
    
    @Override
    public void setMaxScrollX(Object paramObject, int paramInt)
    {
      AccessibilityRecordBridgeApi15.setMaxScrollX(paramObject, paramInt);
    }
  }
  
  /**
   * Each method takes the record as its first argument, so one shared instance can serve every
   * wrapper.
   */
  static abstract interface RecordImpl
  {
    public abstract void setItemCount(Object paramObject, int paramInt);
    
    public abstract void setScrollable(Object paramObject, boolean paramBoolean);
    
    public abstract void setMaxScrollY(Object paramObject, int paramInt);
    
    public abstract void setToIndex(Object paramObject, int paramInt);
    
    public abstract void setMaxScrollX(Object paramObject, int paramInt);
    
    public abstract void setFromIndex(Object paramObject, int paramInt);
    
    public abstract void setScrollY(Object paramObject, int paramInt);
    
    public abstract void setScrollX(Object paramObject, int paramInt);
  }
  
  static class Api16RecordImpl
    extends AccessibilityRecordWrapper.Api15RecordImpl
  {}
  
  /**
   * Chosen below version 14; every method has an empty body, so the setters have no effect there.
   */
  static class BaseRecordImpl
    implements AccessibilityRecordWrapper.RecordImpl
  {
    @Override
    public void setItemCount(Object paramObject, int paramInt) {}
    
    @Override
    public void setScrollable(Object paramObject, boolean paramBoolean) {}
    
    @Override
    public void setMaxScrollY(Object paramObject, int paramInt) {}
    
    @Override
    public void setToIndex(Object paramObject, int paramInt) {}
    
    @Override
    public void setMaxScrollX(Object paramObject, int paramInt) {}
    
    @Override
    public void setFromIndex(Object paramObject, int paramInt) {}
    
    @Override
    public void setScrollY(Object paramObject, int paramInt) {}
    
    @Override
    public void setScrollX(Object paramObject, int paramInt) {}
  }
}

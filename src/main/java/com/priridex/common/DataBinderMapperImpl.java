/*
 * Data binding mapper whose layout lookup table is empty, so both getDataBinder overloads return
 * null for any layout id. collectDependencies contributes the library's base adapters mapper.
 */
package com.priridex.common;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper
{

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP;

  static
  {
    // Created with capacity zero and filled nowhere in this class, so get returns SparseIntArray's
    // default 0 for any id.
    SparseIntArray lookup=new SparseIntArray(0);
    INTERNAL_LAYOUT_ID_LOOKUP=lookup;
  }

  public DataBinderMapperImpl()
  {
    super();
  }

  @Override
  public List<DataBinderMapper> collectDependencies()
  {
    // Capacity one matches the single mapper added.
    ArrayList list=new ArrayList(1);
    list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return list;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent d, View view, int layoutId)
  {
    // The tag check runs only for ids with a positive entry; with the empty table it is skipped
    // and null is returned.
    if(DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0)
    {
      if(view.getTag() == null)
      {
        // For a registered layout, a view without a tag is rejected with a RuntimeException.
        throw new RuntimeException("view must have a tag");}
    }
    
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent d, View[] views, int layoutId)
  {
    // A null or empty array skips the check, and only the first view's tag is tested.
    if(views != null && views.length != 0 && DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0)
    {
      if(views[0].getTag() == null)
      {
        throw new RuntimeException("view must have a tag");}
      
    }
    
    return null;
  }

}

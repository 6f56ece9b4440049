/*
 * Maps the four layouts of this module to their binding classes and lists mapper instances for
 * other modules as dependencies. getDataBinder turns a layout resource id into a local index from
 * 1 to 4 through LAYOUT_IDS. It then checks that the root view's tag names the expected layout
 * variant before building the matching binding. getLayoutId goes the other way, from a tag string
 * to a layout resource id, and convertBrIdToString turns a BR id into its variable name. The
 * lookup tables are static and filled once, when their class is first initialized.
 */
package com.garrilix.ccjx;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a layout resource id to a local index from 1 to 4. SparseIntArray.get returns 0 for an id
   * that is not mapped, and getDataBinder reads 0 as not one of these layouts.
   */
  private static final SparseIntArray LAYOUT_IDS = new SparseIntArray(4);

  static {
    LAYOUT_IDS.put(com.garrilix.ccjx.R.layout.fragment_tool_home, 1);
    LAYOUT_IDS.put(com.garrilix.ccjx.R.layout.fragment_tool_web, 2);
    LAYOUT_IDS.put(com.garrilix.ccjx.R.layout.header_consume_list, 3);
    LAYOUT_IDS.put(com.garrilix.ccjx.R.layout.item_consume_rank, 4);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 8 matches the eight mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.common.setting.DataBinderMapperImpl());
    result.add(new com.example.library_mvvm.DataBinderMapperImpl());
    result.add(new com.garrilix.common.DataBinderMapperImpl());
    result.add(new com.garrilix.permission.DataBinderMapperImpl());
    result.add(new com.garrilix.switch_manage.DataBinderMapperImpl());
    result.add(new me.hgj.jetpackmvvm.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside the table, for example 9.
    return BrNameLookup.NAME_BY_ID.get(localId);
  }

  /**
   * Holder class, so the name table is filled only when convertBrIdToString first reads it.
   */
  private static class BrNameLookup {
    static final SparseArray<String> NAME_BY_ID = new SparseArray<String>(9);

    static {
      NAME_BY_ID.put(0, "_all");
      NAME_BY_ID.put(1, "callback");
      NAME_BY_ID.put(2, "click");
      NAME_BY_ID.put(3, "controller");
      NAME_BY_ID.put(4, "errorDescription");
      NAME_BY_ID.put(5, "ipAddress");
      NAME_BY_ID.put(6, "resource");
      NAME_BY_ID.put(7, "type");
      NAME_BY_ID.put(8, "vm");
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mBindingComponent, View view,
      int layoutId) {
    // Example: fragment_tool_web's resource id gives 2, while an unknown layout gives 0, skips the
    // whole block and reaches return null.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // The tag must equal the layout path plus the suffix _0. Any other tag throws instead of
          // building a binding class that may not fit the view tree.
          if ("layout/fragment_tool_home_0".equals(tag)) {
            return new com.garrilix.ccjx.databinding.FragmentToolHomeBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tool_home is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/fragment_tool_web_0".equals(tag)) {
            return new com.garrilix.ccjx.databinding.FragmentToolWebBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tool_web is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/header_consume_list_0".equals(tag)) {
            return new com.garrilix.ccjx.databinding.HeaderConsumeListBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for header_consume_list is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/item_consume_rank_0".equals(tag)) {
            return new com.garrilix.ccjx.databinding.ItemConsumeRankBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_consume_rank is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts outside LAYOUT_IDS.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mBindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    // None of the four layouts has a multi-root binding, so a known layout always ends in null.
    // One case differs: if the first view has no tag, this throws.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.ID_BY_TAG.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Reverse of LAYOUT_IDS, keyed by the same tag strings that getDataBinder checks.
   */
  private static class LayoutIdLookup {
    static final java.util.HashMap<String, Integer> ID_BY_TAG = new java.util.HashMap<String, Integer>(4);

    static {
      ID_BY_TAG.put("layout/fragment_tool_home_0", com.garrilix.ccjx.R.layout.fragment_tool_home);
      ID_BY_TAG.put("layout/fragment_tool_web_0", com.garrilix.ccjx.R.layout.fragment_tool_web);
      ID_BY_TAG.put("layout/header_consume_list_0", com.garrilix.ccjx.R.layout.header_consume_list);
      ID_BY_TAG.put("layout/item_consume_rank_0", com.garrilix.ccjx.R.layout.item_consume_rank);
    }
  }
}

// Stand-in for the data-binding mapper of BaseRecyclerViewAdapterHelper (not on the class path
// here): that library has no layouts bound here.
package com.chad.library;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
}

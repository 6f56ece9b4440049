// Stand-in for the data-binding mapper of JetpackMvvm (me.hgj.jetpackmvvm, not served): no layouts.
package me.hgj.jetpackmvvm;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
}

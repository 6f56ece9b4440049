package com.garrilix.base;

import androidx.databinding.DataBinderMapper;

/** This module's layouts: none bound here yet. */
public class DataBinderMapperImpl extends DataBinderMapper {
}

package com.garrilix.common;

import androidx.databinding.DataBinderMapper;

/** This module's layouts: none bound here yet. */
public class DataBinderMapperImpl extends DataBinderMapper {
}

package com.garrilix.common_ui;

import androidx.databinding.DataBinderMapper;

/** This module's layouts: none bound here yet. */
public class DataBinderMapperImpl extends DataBinderMapper {
}

package com.ralrolio.common_business;

import androidx.databinding.DataBinderMapper;

/** This module's layouts: none bound here yet. */
public class DataBinderMapperImpl extends DataBinderMapper {
}

package com.tz.dln.h5play;

/** This module's binding mapper: none of its layouts is in the tree, so, like lib_coremodel's, it maps none. */
public class DataBinderMapperImpl extends androidx.databinding.MergedDataBinderMapper {
}

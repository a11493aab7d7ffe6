package com.chad.library;

/** Stand-in for the adapter library's binding mapper (its served build has none): it holds no layouts, so it maps none. */
public class DataBinderMapperImpl extends androidx.databinding.MergedDataBinderMapper {
}

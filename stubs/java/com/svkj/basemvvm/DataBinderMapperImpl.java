// Stand-in for com.svkj.basemvvm (not served here): the library's data-binding mapper, with no layouts.
package com.svkj.basemvvm;

import androidx.databinding.MergedDataBinderMapper;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
}

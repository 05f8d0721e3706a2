// Stand-in for com.wpf.tools (not served here): its data-binding mapper, with no layouts.
package com.wpf.tools;

import androidx.databinding.MergedDataBinderMapper;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
}

// Stand-in for the ad SDK com.hhjz.adlib (not served here): its data-binding mapper, with no layouts.
package com.hhjz.adlib;

import androidx.databinding.MergedDataBinderMapper;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
}

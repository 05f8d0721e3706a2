// Stand-in for the androidx.databinding runtime (not served here): the base adapters' mapper, with no layouts.
package androidx.databinding.library.baseAdapters;

import androidx.databinding.MergedDataBinderMapper;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
}

// Stand-in for the androidx.databinding library's own mapper: it owns no layout of this app.
package androidx.databinding.library.baseAdapters;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
}

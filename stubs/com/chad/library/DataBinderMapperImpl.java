// Stand-in for the BaseRecyclerViewAdapterHelper library's mapper: it owns no layout of this app.
package com.chad.library;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
}

package stark.common.core;

import androidx.databinding.DataBinderMapper;

/**
 * Mapper of the core module. It owns no layout of this app.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
}

package stark.common.basic;

import androidx.databinding.DataBinderMapper;

/**
 * Mapper of the basic module. It owns no layout of this app.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
}

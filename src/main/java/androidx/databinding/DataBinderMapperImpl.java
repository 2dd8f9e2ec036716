package androidx.databinding;

/**
 * The mapper DataBindingUtil creates, written by the data-binding compiler in a normal build. It
 * hands every lookup to the app's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * Package-private, so only code in androidx.databinding can construct it.
   */
  DataBinderMapperImpl() {
    addMapper(new com.pelvelix.top_ringtone.DataBinderMapperImpl());
  }
}

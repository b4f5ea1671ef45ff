package androidx.databinding;

/**
 * The mapper DataBindingUtil looks up by this name (normally written by the data-binding compiler):
 * it joins the app's mapper, which brings in the mappers of the libraries it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new net.galviza.client.karacaeu.DataBinderMapperImpl());
  }
}

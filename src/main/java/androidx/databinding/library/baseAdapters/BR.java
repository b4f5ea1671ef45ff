package androidx.databinding.library.baseAdapters;

/** Bindable property ids of the data-binding adapters library: only the all-properties id. */
public class BR {
  public static final int _all = 0;
}

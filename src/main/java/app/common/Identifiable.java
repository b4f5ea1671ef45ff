package app.common;

/** A list row with an id (LoadingItem and the cell models implement it). */
public interface Identifiable {
    String getId();
}

package app.common;

/** A list item with an id (LoadingItem, WelcomeItemModel). */
public interface Identifiable2 {
    String getId();
}

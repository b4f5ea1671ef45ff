package app.calbedex.widget;

/**
 * The widget title style an app may pass to StoriesView.setWidgetTitleStyle.
 */
public final class WidgetTitleStyle {
}

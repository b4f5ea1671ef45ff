package app.calbedex.widget;

/**
 * The story text style an app may pass to StoriesView.setStoryTextStyle.
 */
public final class TextStyle {
}

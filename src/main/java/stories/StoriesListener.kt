package stories

import sdk.SizeListener

/**
 * The size listener HomePageFragment hands to the home page's StoriesView.
 */
class StoriesListener : SizeListener

package listing;

/**
 * One of the entry points that the fragment component (app.altarex.di.AppEntryPoint) merges; the
 * screen it served is not part of this program, so it declares no members.
 */
public interface ListingFragmentCallback {
}

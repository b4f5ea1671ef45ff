package androidx.constraintlayout.core.state;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * Lambda of the app that the shrinker merged into this class: INSTANCE is the tab strategy of a product
 * card's image pager (FormUtils.setupTabs). The tabs are page dots, so a tab gets no text.
 */
public final class PageDotTabStrategy implements TabLayoutMediator.TabConfigurationStrategy {
    public static final PageDotTabStrategy INSTANCE = new PageDotTabStrategy();

    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
    }
}

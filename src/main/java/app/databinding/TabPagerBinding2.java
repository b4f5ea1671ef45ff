/*
 * Gives a generated subclass one place to keep the tab bar and the pager it drives. It declares no
 * variables and needs no setter.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Pairs a TabLayout with a ViewPager2 and declares no bindable variables.
 */
public abstract class TabPagerBinding2 extends ViewDataBinding {



    @NonNull
    public final TabLayout tabs;

    @NonNull
    public final ViewPager2 pager;
 

    public TabPagerBinding2(Object bindingComponent, View root, 
        TabLayout tabs,
        ViewPager2 pager
    ) {
        // Zero observed fields: the tab bar and pager are set up by calling code, not by bound
        // data.
        super(bindingComponent, root, 0);
        this.tabs = tabs;
        this.pager = pager;
  }

 
}

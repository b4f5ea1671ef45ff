package maininjection;

import net.galviza.client.karacaeu.ui.main.EmptyFragment;

/** Injector the fragment component implements for EmptyFragment. */
public interface EmptyFragmentComponent {
    void injectEmptyFragment(EmptyFragment fragment);
}

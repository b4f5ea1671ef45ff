package slideinjectors;

import net.galviza.client.karacaeu.ui.slide.SlideFragment;

/** Injector the fragment component implements for SlideFragment. */
public interface SlideFragmentComponent {
    void inject(SlideFragment fragment);
}

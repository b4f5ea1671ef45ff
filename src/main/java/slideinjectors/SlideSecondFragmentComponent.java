package slideinjectors;

import net.galviza.client.karacaeu.ui.slide.SlideSecondFragment;

/** Injector the fragment component implements for SlideSecondFragment. */
public interface SlideSecondFragmentComponent {
    void inject(SlideSecondFragment fragment);
}

package slideinjectors;

import net.galviza.client.karacaeu.ui.slide.SlideThirdFragment;

/** Injector the fragment component implements for SlideThirdFragment. */
public interface SlideThirdFragmentComponent {
    void inject(SlideThirdFragment fragment);
}

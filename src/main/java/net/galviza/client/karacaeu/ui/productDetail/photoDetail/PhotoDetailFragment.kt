/*
 * A full-screen photo gallery reached through navigation. It reads image URLs and a start index
 * from nav args, fills an ExtendedViewPager with a touch-zoom adapter, and pops the back stack on
 * close. The pager's layout params are replaced once the shared-element enter transition ends.
 */
package net.galviza.client.karacaeu.ui.productDetail.photoDetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.transition.Transition
import androidx.transition.TransitionInflater
import androidx.transition.TransitionListenerAdapter
import app.photo.PhotoDetailFragmentArgs
import app.photo.PhotoPagerAdapter
import net.galviza.client.karacaeu.R
import net.galviza.client.karacaeu.base.view.listener.setSafeOnClickListener

class PhotoDetailFragment : Fragment() {

    private val photoDetailArgs: PhotoDetailFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Both transitions are set in onCreateView, before the view is returned, so they apply to
        // entering and returning. The same rotate transition is used both ways.
        sharedElementEnterTransition =
            TransitionInflater.from(requireContext()).inflateTransition(R.transition.rotate)
        sharedElementReturnTransition =
            TransitionInflater.from(requireContext()).inflateTransition(R.transition.rotate)

        return inflater.inflate(R.layout.fragment_photo_detail, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val viewPager = view.findViewById<ExtendedViewPager>(R.id.pdp_pager_2)
        // The adapter must be set before currentItem. Otherwise the index has no pages to select.
        viewPager.adapter = PhotoPagerAdapter.TouchPhotoPagerAdapter(requireActivity(), photoDetailArgs.imageUrls)

        viewPager.currentItem = photoDetailArgs.currentItem

        view.findViewById<AppCompatButton>(R.id.close)
            .setSafeOnClickListener {
                // Popping back lets the shared-element return transition run toward the previous
                // screen.
                findNavController().popBackStack()
            }

        (sharedElementEnterTransition as Transition).addListener(PagerTransitionListener(viewPager))
    }

    /**
     * Listens only to the enter transition, registered in onViewCreated after the pager exists.
     */
    class PagerTransitionListener(private val pager: ExtendedViewPager) :
        TransitionListenerAdapter() {
        override fun onTransitionEnd(transition: Transition) {
            super.onTransitionEnd(transition)
            // -1 is MATCH_PARENT in both directions, so the pager fills its ConstraintLayout
            // parent once the animation is done. New params carry no constraints from the layout
            // XML.
            pager.layoutParams = ConstraintLayout.LayoutParams(-1, -1)
        }
    }
}

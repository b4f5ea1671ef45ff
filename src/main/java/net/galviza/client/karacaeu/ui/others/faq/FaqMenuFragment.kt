/*
 * Lists FAQ groups loaded by FaqViewModel and navigates onward when a group is picked.
 * initStartRequest asks the view model to fetch. onViewCreated observes faqState with the view
 * lifecycle and submits each OnFaqData list to the adapter. The adapter's click callback is
 * itemSelected, which builds a title and passes it to the next screen along with the group.
 */
package net.galviza.client.karacaeu.ui.others.faq

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.viewModels
import app.databinding.ListEmptyBinding
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import faq.ActionFaqMenuToFaq
import faq.FaqAdapter
import app.ui.listeners2.HtmlHelper
import net.galviza.client.karacaeu.R
import net.galviza.client.karacaeu.base.extension.safeNavigateFromNavController
import net.galviza.client.karacaeu.data.model.FaqGroup
import toolbar.ToolbarConfig

@AndroidEntryPoint
@ToolbarConfig(hasBrandMark = false)
class FaqMenuFragment : Hilt_FaqMenuFragment<ListEmptyBinding, FaqViewModel>() {

    override val viewModel by viewModels<FaqViewModel>()

    override val layoutId: Int
        get() = R.layout.fragment_faq_menu

    /**
     * Created on first access in onBindingInflated, and clicks are routed back to itemSelected.
     */
    val adapter = lazy {
        FaqAdapter(
            ::itemSelected
        )
    }

    private fun itemSelected(group: FaqGroup) {
        // A group title may hold HTML, so fromHtml(...).toString() keeps only its text. A null
        // title falls back to the help string.
        var title = group.title?.let {
            HtmlHelper.htmlFormatter.fromHtml(it).toString()
        } ?: requireContext().getString(R.string.help)

        safeNavigateFromNavController(
            ActionFaqMenuToFaq(
                group,
                title,
            ),
        )
    }

    override fun onBindingInflated() {
        Glide.with(this)
            .load(R.drawable.ic_empty_faqs)
            .into(binding.emptyView.findViewById<ImageView>(R.id.icon))
        emptyView = binding.emptyView
        binding.recyclerView.adapter = adapter.value
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tying the observer to viewLifecycleOwner stops updates once the view is destroyed.
        viewModel.faqState.observe(viewLifecycleOwner, ::render)
    }

    private fun render(faqState: FaqViewModel.FaqState) {
        // Any other FaqState leaves the current list unchanged.
        if (faqState is FaqViewModel.FaqState.OnFaqData) {
            adapter.value.submitList(faqState.faqGroup)
        }
    }

    override fun initStartRequest() {
        viewModel.getFaqs()
    }

    companion object {
        const val defaultIndex = 0
    }
}

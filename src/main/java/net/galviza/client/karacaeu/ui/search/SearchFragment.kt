/*
 * Runs the search screen. Each edit in the search field goes through a conflated Flow to
 * SearchViewModel, by one of two request paths chosen once by isWawLabsNotEmpty. Results come back
 * through the searchState LiveData into SearchAdapter, and scrolling to the bottom asks for the
 * next page of the current OnSearchData state. Voice input, popular-search taps and the clear
 * button all only write into the search field, so they reach the view model through the same text
 * Flow. initResultsView fills the popular searches and, on the WawLabs path, the first product
 * list.
 */
package net.galviza.client.karacaeu.ui.search

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.speech.RecognizerIntent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.coroutineScope
import androidx.navigation.fragment.findNavController
import com.google.android.flexbox.FlexboxLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.SearchFragmentBinding
import app.forms.HashHelper
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import vm.NavRouter
import net.galviza.client.karacaeu.R
import net.galviza.client.karacaeu.base.view.BaseViewModelFragment
import net.galviza.client.karacaeu.base.view.listener.setSafeOnClickListener
import net.galviza.client.karacaeu.ui.home.homev2.HomePageViewModel
import net.galviza.client.karacaeu.ui.home.homev2.ProductHomeAdapter
import net.galviza.client.karacaeu.util.EventHelper
import net.galviza.client.karacaeu.view.SpaceItemDecoration
import pub.devrel.easypermissions.EasyPermissions
import java.util.Locale
import net.galviza.client.karacaeu.data.model.search.SearchItem

/**
 * EasyPermissions reports the outcome of the RECORD_AUDIO request through onPermissionsGranted and
 * onPermissionsDenied below.
 */
@AndroidEntryPoint
class SearchFragment : Hilt_SearchFragment<SearchFragmentBinding, SearchViewModel>(),
    EasyPermissions.PermissionCallbacks {

    // Override the abstract layout property
    override val layoutId = R.layout.fragment_search

    // ViewModel initialization
    override val viewModel: SearchViewModel by viewModels()
    /**
     * This is scoped to the activity, so its events can come from other screens that share it;
     * here they only redraw the two product lists.
     */
    val homeViewModel: HomePageViewModel by activityViewModels { defaultViewModelProviderFactory }

    /**
     * Built lazily so getString runs once the fragment has a context, on first use in init.
     */
    val lastSeenAdapter by lazy {
        ProductHomeAdapter(getString(R.string.last_seen_products), "search")
    }
    val adviceAdapter by lazy {
        ProductHomeAdapter(getString(R.string.related_products), "search")
    }

    /**
     * An item click asks the view model for a URL alias with the item's code and title. The
     * resulting link arrives through viewModel.links, which is observed in onViewCreated.
     */
    val adapter by lazy {
        SearchAdapter({ item ->
            viewModel.getUrlAlias(item.code, item.title)
        }, viewModel)
    }

    // State for speech interaction
    private var speechIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)

    /**
     * Read once per fragment instance and then cached, so a later change to the stored URL is not
     * seen here. It chooses the search path for typed text, popular terms and the initial results.
     */
    val isWawLabsNotEmpty by lazy {
        altarexPref.getWawLabsInitURL().length > 0
    }

    // Register activity result launcher for speech recognition
    private val speechLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Only the first candidate is used. Setting the text fires the watcher in init, so a
            // spoken query is searched like a typed one. A cancel or an empty result leaves the
            // field unchanged.
            result.data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)?.firstOrNull()?.let {
                binding.etSearch.setText(it)
            }
        }
    }

    /**
     * Does nothing when the fragment is not attached. If the permission is missing, recognition
     * waits for the permission callbacks; otherwise it starts at once.
     */
    private fun requestSpeechPermission() {
        context?.let {
            if (!EasyPermissions.hasPermissions(
                    requireContext(),
                    Manifest.permission.RECORD_AUDIO
                )
            ) {
                EasyPermissions.requestPermissions(
                    this,
                    getString(R.string.setting_name_speech),
                    200, // Request code
                    Manifest.permission.RECORD_AUDIO
                )
            } else {
                startSpeechRecognition()
            }
        }
    }

    /**
     * The request code is not checked, so any grant that reaches this fragment starts recognition.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        startSpeechRecognition()
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        // Recognition starts only if RECORD_AUDIO is now held. Otherwise nothing is requested
        // again here.
        if (EasyPermissions.hasPermissions(requireContext(), Manifest.permission.RECORD_AUDIO)) {
            startSpeechRecognition()
        }
    }

    /**
     * The same Intent is reused on every launch; putExtra replaces values under the same keys, so
     * extras do not pile up.
     */
    private fun startSpeechRecognition() {
        speechIntent.putExtra(
            RecognizerIntent.EXTRA_LANGUAGE_MODEL,
            RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
        )
        // The device's default locale is passed as a BCP 47 tag, for example "tr-TR".
        speechIntent.putExtra(
            RecognizerIntent.EXTRA_LANGUAGE,
            Locale.getDefault().toLanguageTag()
        )
        speechIntent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.message_hint_voice_search))
        speechLauncher.launch(speechIntent)
    }

    override fun init() {
        val searchBinding = binding as SearchFragmentBinding
        searchBinding.setViewModel(viewModel)
        searchBinding.rvSearchResults.adapter = adapter
        // Search text changes as a Flow
        val editText = searchBinding.etSearch
        // The watcher is added when the Flow is collected and removed in awaitClose, when the
        // collecting scope is cancelled.
        val searchFlow = callbackFlow<CharSequence?> {
            val watcher = object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {}
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // trySend never suspends the UI thread; with conflate, a slow collector only
                    // sees the latest text.
                    trySend(s?.toString())
                }
            }
            editText.addTextChangedListener(watcher)
            awaitClose {
                editText.removeTextChangedListener(watcher)
            }
        }.conflate()

        // Collect search text changes
        searchFlow.onEach { query ->
            if (query != null) {
                val text = query.toString()
                // With "ab" nothing is requested; "abc" sends a search; "" resets. One- and
                // two-character inputs are still logged below.
                if (text.length > 2 || text.isEmpty()) {
                    if (isWawLabsNotEmpty) {
                        if (text.length > 0) {
                            viewModel.sendSearchWawLabs(query.toString())
                        } else {
                            // Clearing searchState first means the results observer no longer sees
                            // old OnSearchData before the initial data is fetched again.
                            viewModel.searchState.value = null
                            viewModel.getInitWawLabs()
                        }
                    } else {
                        viewModel.sendSearch(query.toString())
                    }
                }
                // Log the typed text and its length
                val length = text.length
                // Logging is skipped when no logger is set. item_count holds the typed text's
                // length, not a number of results.
                EventHelper.logger?.let { logger ->
                    logger.logEvent(
                        logger.searchEventName(),
                        bundleOf(logger.searchTermKey() to text, "item_count" to length)
                    )
                }
            }
        }.launchIn(viewLifecycleOwner.lifecycle.coroutineScope)

        // Observe view state
        viewModel.searchState.observe(viewLifecycleOwner) { state ->
            if (state is SearchViewModel.SearchState.OnSearchData) {
                // Only OnSearchData replaces the list; other states leave the shown results as
                // they are.
                adapter.submitList(state.result?.products?.data?.toList<SearchItem>())
            }
        }

        searchBinding.tvDismiss.setSafeOnClickListener {
            findNavController().popBackStack()
        }

        with(searchBinding.rvPopularSearches) {
            // Flexbox layout options
            (layoutManager as? FlexboxLayoutManager)?.apply {
                // These are the raw flexbox constants: 1 is FlexWrap.WRAP, and 0 is
                // FlexDirection.ROW and JustifyContent.FLEX_START.
                flexWrap = 1
                flexDirection = 0
                justifyContent = 0
            }

            adapter = PopularSearchAdapter { query ->
                if (isWawLabsNotEmpty) {
                    viewModel.sendSearchWawLabs(query)
                } else {
                    viewModel.sendSearch(query)
                }
                // Writing the term into the field also fires the text watcher, which feeds the
                // search Flow.
                searchBinding.etSearch.setText(query)
            }
        }

        searchBinding.rvPopularCategories.adapter = PopularCategoryAdapter()
        // The event's content is ignored; any emission redraws both lists in full.
        homeViewModel.events.observe(viewLifecycleOwner) {
            lastSeenAdapter.notifyDataSetChanged()
            adviceAdapter.notifyDataSetChanged()
        }

        // The icon and the label beside it lead to the same store destination.
        searchBinding.ivStore.setSafeOnClickListener {
            val action = SearchFragmentDirections.actionGlobalStore()
            findNavController().navigate(action)
        }

        searchBinding.tvStore.setSafeOnClickListener {
            val action = SearchFragmentDirections.actionGlobalStore()
            findNavController().navigate(action)
        }

        // The icon and the label beside it both open the scanner.
        searchBinding.ivBarcode.setSafeOnClickListener {
            val action = SearchFragmentDirections.actionSearchToScanner()
            findNavController().navigate(action)
        }

        searchBinding.tvBarcode.setSafeOnClickListener {
            val action = SearchFragmentDirections.actionSearchToScanner()
            findNavController().navigate(action)
        }

        searchBinding.ivClearQuery.setOnClickListener {
            // Empty text takes the reset path in the search Flow.
            searchBinding.etSearch.setText("")
        }

        searchBinding.ivSpeech.setOnClickListener {
            requestSpeechPermission()
        }

        searchBinding.nestedScroll.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, _ ->
            val view = v.getChildAt(v.childCount - 1)
            // The result is zero when the view has scrolled to the end of its last child. For
            // example, a height of 800 plus scrollY 1200 minus a child height of 2000 gives 0.
            val bottom = (v.measuredHeight + v.scrollY) - view.measuredHeight

            // scrollY != 0 keeps a list that is still at the top from counting as the end.
            if (bottom == 0 && scrollY != 0) {
                // For page 2 of 5 this gives 3. Page 5 of 5, missing params or a non-OnSearchData
                // state give null and stop here.
                val nextPage = viewModel.searchState.value?.let {
                    if (it is SearchViewModel.SearchState.OnSearchData && (it.result?.params?.page
                            ?: 0) < (it.result?.params?.totalPage ?: 0)
                    ) it.result?.params?.page?.plus(1) else null
                } ?: return@OnScrollChangeListener

                viewModel.searchState.value?.let {
                    if (it is SearchViewModel.SearchState.OnSearchData) {
                        viewModel.searchState.value?.let { state ->
                            if (state is SearchViewModel.SearchState.OnSearchData) {
                                // The next page is asked for with the current state and its sort
                                // order.
                                viewModel.getPageProduct(state, nextPage, state.result?.params?.sorts)
                            }
                        }
                    }
                }
            }
        })

        searchBinding.btnShowAllResult.setSafeOnClickListener {
            onShowAllListener()
        }

        searchBinding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                onShowAllListener()
                true
            } else {
                false
            }
        }

        // This uses the system display density; at density 2.75, 16dp gives 44px.
        val spacingInPx = (16 * Resources.getSystem().displayMetrics.density).toInt() // 16dp spacing

        // One decoration instance is shared by both product lists.
        val spacingDecoration = SpaceItemDecoration(spacingInPx)
        searchBinding.includeLastSeen.recyclerView.addItemDecoration(spacingDecoration)
        searchBinding.includeAdvice.recyclerView.addItemDecoration(spacingDecoration)
        searchBinding.includeAdvice.recyclerView.adapter=adviceAdapter
        searchBinding.includeLastSeen.recyclerView.adapter = lastSeenAdapter
    }

    /**
     * Nothing happens while there is no query. Both the title and the code of the result screen
     * are the query, sorted by relevance.
     */
    fun onShowAllListener() {
        if (!viewModel.currentQuery.isNullOrEmpty()) {
            val pressedSearch = viewModel.currentQuery
            findNavController().navigate(
                SearchFragmentDirections.actionSearchToSearchResult(
                    title = pressedSearch,
                    code = viewModel.currentQuery,
                    sorts = "relevance"
                )
            )
        }
    }

    override fun onPause() {
        super.onPause()
        // Hides the soft keyboard whenever the screen loses the foreground.
        HashHelper.hideKeyboard(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Focus on EditText and show the keyboard only on first visit
        if (viewModel.firstLoad) {
            val searchEditText = binding.etSearch
            searchEditText.requestFocus()

            val imm =
                requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(searchEditText, InputMethodManager.SHOW_IMPLICIT)

            viewModel.firstLoad = false
        }

        viewModel.links.observe(viewLifecycleOwner) { viewEvent ->
            when (viewEvent) {
                is SearchViewModel.ViewEvent.OnLink -> {
                    // Resets linkEvents to NoLink before navigating; viewEvent still holds the
                    // link and title used below.
                    viewModel.linkEvents.value = SearchViewModel.ViewEvent.NoLink
                    // A breadcrumb title such as "Home > Shoes > Boots" becomes "Boots"; a title
                    // without ">" is used whole.
                    val sourcePage =viewEvent.title?.takeIf { it.contains(">") }
                        ?.let { title ->
                            title.split(">").lastOrNull()?.trim()
                        } ?: viewEvent.title

                    NavRouter.navigateByLinkType(
                        binding.root,
                        viewEvent.link,
                        sourcePage,
                        altarexPref,
                        requireActivity()
                    )
                }

                else -> {}
            }
        }

        viewModel.initResultsView.observe(viewLifecycleOwner) {
            val state = viewModel.searchState.value
            if (state != null && state is SearchViewModel.SearchState.OnSearchData) {
                val searchProducts = state.result?.products?.data
                // Initial data must not overwrite search results already shown on the WawLabs
                // path.
                if (!searchProducts.isNullOrEmpty() && isWawLabsNotEmpty) {
                    return@observe
                }
            }
            val searchQuery = viewModel.currentQuery

            // Term names are mapped as they are; null names stay in the list.
            val popularSearches = it?.searchTerms?.data?.map { it?.name }?.toMutableList()
            (binding.rvPopularSearches.adapter as? PopularSearchAdapter)?.submitList(
                popularSearches
            )

            // On this path the initial products fill the results list, and the empty view and the
            // show-all button are hidden.
            if (isWawLabsNotEmpty) {
                val products = it?.products?.data

                adapter.submitList(products?.toList<SearchItem>())
                binding.layoutEmpty.visibility = View.GONE
                binding.tvResultsTitle.visibility = View.VISIBLE
                binding.rvPopularSearches.visibility = View.VISIBLE
                binding.btnShowAllResult.visibility = View.GONE
            }
        }
    }
}

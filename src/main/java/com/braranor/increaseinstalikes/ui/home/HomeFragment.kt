/*
 * The search button passes the trimmed name to search, which checks input and network, saves the
 * name and asks the view model for a first page. Reaching the bottom of the scroll view calls
 * loadNextPage with the saved cursor. Results come back through mediaResult, which updates the
 * grid, endCursor and hasNextPage, while loading drives the base class's dialog. The adapter and
 * those fields last as long as the fragment; the binding is rebuilt with each view.
 */
package com.braranor.increaseinstalikes.ui.home

import android.net.ConnectivityManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import app.databinding.SearchLayoutBinding
import app.result.Result
import app.sort.prefs.EditorPrefsHolder
import app.trackorder.ui.MediaAdapter
import app.ui.home.HomeViewModel
import app.ui.home.MediaItemClickListener
import com.braranor.increaseinstalikes.R
import com.braranor.increaseinstalikes.core.base.BaseFragment
import com.braranor.increaseinstalikes.core.internal.utils.ProjectUtils
import com.braranor.increaseinstalikes.data.model.AppConfiguration
import javax.inject.Inject

/**
 * Looks up an account's posts by name and shows them in a grid; scrolling to the end loads the
 * next page. The searched name is kept as recent_username for the home greeting.
 */
class HomeFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var appConfiguration: AppConfiguration

    @Inject
    lateinit var userPreference: EditorPrefsHolder

    @Inject
    lateinit var connectivityManager: ConnectivityManager

    /**
     * Scoped to this fragment, so its LiveData and last result outlive view recreation.
     */
    private val viewModel by viewModels<HomeViewModel> { viewModelFactory }
    private var _binding: SearchLayoutBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that span throws
     * NullPointerException.
     */
    val binding get() = _binding!!
    private lateinit var adapter: MediaAdapter
    private var username = ""
    private var endCursor = ""
    private var hasNextPage = false
    /**
     * True while the awaited result is a next page, so the observer does not empty the grid first.
     */
    private var nextPage = false
    // The last result put on the grid. Back from a post's screen the view is made anew and the
    // view model hands its last result again; the kept adapter already holds it.
    private var shownResult: Result<*>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = SearchLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Created once per fragment instance and reused when the view is rebuilt, so the shown
        // items survive.
        if (!::adapter.isInitialized) adapter = MediaAdapter(requireContext(), MediaItemClickListener(this))
        binding.rvPosts.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.rvPosts.adapter = adapter
        binding.btnSearch.setOnClickListener { search(binding.svUsername.query.toString().trim()) }
        binding.root.findViewById<View>(R.id.tv_authorize_access).setOnClickListener {
            findNavController().navigate(R.id.action_navigation_home_to_authorizeAccessFragment)
        }
        // canScrollVertically(1) is false at the bottom, and this fires on every scroll event
        // there; the guards in loadNextPage stop repeat requests.
        binding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, _, _, _, _ ->
            if (!v.canScrollVertically(1)) loadNextPage()
        })
        viewModel.loading.observe(viewLifecycleOwner) {
            if (it) showLoading(requireContext(), layoutInflater) else hideLoading()
        }
        // Compared by identity, so only a new result object is applied, even one equal to the
        // last.
        viewModel.mediaResult.observe(viewLifecycleOwner) { result ->
            if (result === shownResult) return@observe
            shownResult = result
            when (result) {
                is Result.Success -> {
                    // A new search empties the grid before setting items; a next page goes
                    // straight to setItems, so how pages combine rests with MediaAdapter.
                    if (!nextPage) adapter.setItems(emptyList())
                    adapter.setItems(result.value.items.orEmpty())
                    // Without pageInfo the cursor becomes empty and hasNextPage false, so paging
                    // stops until a new search.
                    endCursor = result.value.pageInfo?.endCursor.orEmpty()
                    hasNextPage = result.value.pageInfo?.hasNextPage == true
                }
                is Result.Error -> ProjectUtils.showSnackbar(binding.root, result.errorMessage.message.orEmpty())
            }
        }
    }

    private fun search(name: String) {
        if (name.isEmpty()) {
            ProjectUtils.showSnackbar(binding.root, "Please enter a username.")
        } else if (ProjectUtils.isInternetConnected(connectivityManager)) {
            username = name
            // Reset so the first page's result empties the grid.
            nextPage = false
            // apply saves in the background, so the name is kept even when the fetch then fails.
            userPreference.editor.putString("recent_username", name).apply()
            viewModel.fetchMedia(name, false, "")
        } else {
            ProjectUtils.showSnackbar(binding.root, getString(R.string.connect_internet))
        }
    }

    private fun loadNextPage() {
        // With hasNextPage true, loading false or unset, and a connection, this calls
        // fetchMedia(username, true, endCursor); a loading value of true blocks the call, so
        // bottom-scroll events do not start parallel requests.
        if (hasNextPage && viewModel.loading.value != true && ProjectUtils.isInternetConnected(connectivityManager)) {
            nextPage = true
            viewModel.fetchMedia(username, true, endCursor)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching the adapter first keeps the fragment-lived adapter from holding on to the
        // destroyed RecyclerView.
        binding.rvPosts.adapter = null
        _binding = null
    }
}

/*
 * Shows the tags of one category chosen through navigation arguments and lets the user copy them
 * to the clipboard. onViewCreated takes the category id and name from the arguments and wires the
 * copy button, which asks the view model to join its tags. onActivityCreated then loads that
 * category's tag list from the repository into the view model, observes it with a
 * TagCategoryObserver and attaches a FavoriteIconClickListener to the favorite icon. categoryId
 * has to be set in onViewCreated before onActivityCreated reads it.
 */
package com.braranor.increaseinstalikes.ui.showtag

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs

import com.google.android.material.snackbar.Snackbar

import com.braranor.increaseinstalikes.core.base.BaseFragment
import app.databinding.DetailLayoutBinding
import app.showtags.ShowTagsFragmentArgs
import app.showtags.ShowTagsViewModel
import app.showtags.TagCategoryObserver
import app.showtags.FavoriteIconClickListener

import javax.inject.Inject

class ShowTagsFragment : BaseFragment() {

    private var _binding : DetailLayoutBinding? = null
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Throws before onCreateView and after onDetach clears _binding.
     */
    val binding get() = _binding!!
    val viewModel by viewModels<ShowTagsViewModel> {viewModelFactory}
    private val navArgs by navArgs<ShowTagsFragmentArgs>()
    /**
     * Holds defaultCategoryId until onViewCreated replaces it with the argument; JvmField exposes
     * it as a plain Java field.
     */
    @JvmField var categoryId = defaultCategoryId


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DetailLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A TextView runs marquee scrolling only while it is selected, so this starts it if the
        // layout uses marquee.
        binding.tvSuggestion.isSelected = true
        categoryId = navArgs.categoryId
        binding.tvCategoryName.text = navArgs.categoryName
        binding.btnCopyTag.setOnClickListener {
            val clipboard: ClipboardManager = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The joined tags are placed on the clipboard as plain text under the label "tag".
            val clip: ClipData = ClipData.newPlainText("tag", viewModel.joinTags())
            clipboard.setPrimaryClip(clip)
            Snackbar.make(binding.root, "Tags copied to clipboard.", Snackbar.LENGTH_LONG).show()

        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after onViewCreated, so categoryId already holds the navigation argument rather
        // than the default.
        viewModel.category = viewModel.hashTagRepository.getTagsListByCategory(categoryId)
        viewModel.category?.observe(viewLifecycleOwner,
            TagCategoryObserver(this)
        )
        binding.ivFavorite.setOnClickListener(FavoriteIconClickListener(this))
    }

    override fun onDetach() {
        super.onDetach()
        // Drops the binding reference so the fragment stops holding its views once it is detached.
        _binding = null
    }

    companion object {
         /**
          * Used only until onViewCreated copies in the id from the navigation arguments.
          */
         val defaultCategoryId = 0
    }
}

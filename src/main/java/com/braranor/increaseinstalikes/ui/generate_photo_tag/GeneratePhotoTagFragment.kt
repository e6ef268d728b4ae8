/*
 * Shows an image passed in through navigation arguments beside checkable hashtag chips taken from
 * a randomly chosen stored category, and lets the user generate and copy tags. onCreateView binds
 * the views by hand into HomeLayoutBinding, and onViewCreated uses that binding to load the image,
 * rebuild the chips whenever the observed category changes, and wire two buttons. Generating
 * either charges coins through a network call, when the injected configuration requires it, or
 * schedules a delayed result. In both cases completion is handed to helpers constructed with this
 * fragment.
 */
package com.braranor.increaseinstalikes.ui.generate_photo_tag

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.auth.FirebaseAuth
import com.braranor.increaseinstalikes.R
import app.databinding.HomeLayoutBinding
import app.network.InstagramApi
import app.showtags.ShowTagsViewModel
import com.braranor.increaseinstalikes.core.internal.utils.LoadingDialog
import com.braranor.increaseinstalikes.core.internal.utils.ProjectUtils
import com.braranor.increaseinstalikes.data.model.AppConfiguration
import com.braranor.increaseinstalikes.core.base.BaseFragment
import ui.generatetag.GeneratePhotoTagCallback
import ui.generatetag.GeneratePhotoTagFragmentArgs
import ui.generatetag.ShowResultRunnable
import ui.generatetag.TagCheckListener
import com.braranor.increaseinstalikes.ui.homepage.HomeActivity
import javax.inject.Inject

class GeneratePhotoTagFragment : BaseFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so every binding!! below assumes the view
     * currently exists and throws outside that window.
     */
    var binding: HomeLayoutBinding? = null
    @Inject
    lateinit var viewModelFactory : ViewModelProvider.Factory
    /**
     * Created lazily on first access with the injected factory, so injection must be done before
     * onViewCreated reads it.
     */
    val viewModel: ShowTagsViewModel by viewModels { viewModelFactory }
    private var homeActivity: HomeActivity? = null
    @Inject
    lateinit var appConfiguration: AppConfiguration
    @Inject
    lateinit var apiService: InstagramApi

    private val args: GeneratePhotoTagFragmentArgs by navArgs()

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that is not HomeActivity makes the cast throw. The exception is ignored and
        // homeActivity stays null, which later sends the paid generate path to the
        // not-enough-coins message.
        try {
            homeActivity = context as HomeActivity
        } catch (e: Exception) {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_generate_photo_tag, container, false)
        // Binds every required view; the id of the first missing one is reported
        var missingId = R.id.btn_copyTag
        val btnCopyTag = view.findViewById<Button>(R.id.btn_copyTag)
        if (btnCopyTag != null) {
            missingId = R.id.btn_generate_tag
            val btnGenerateTag = view.findViewById<MaterialButton>(R.id.btn_generate_tag)
            if (btnGenerateTag != null) {
                missingId = R.id.cardView
                val cardView = view.findViewById<MaterialCardView>(R.id.cardView)
                if (cardView != null) {
                    missingId = R.id.chipGroup
                    val chipGroup = view.findViewById<ChipGroup>(R.id.chipGroup)
                    if (chipGroup != null) {
                        missingId = R.id.iv_media
                        val ivMedia = view.findViewById<ImageView>(R.id.iv_media)
                        if (ivMedia != null) {
                            missingId = R.id.materialCardView
                            val materialCardView = view.findViewById<MaterialCardView>(R.id.materialCardView)
                            if (materialCardView != null) {
                                missingId = R.id.textView2
                                val textView2 = view.findViewById<TextView>(R.id.textView2)
                                if (textView2 != null) {
                                    // The cast requires the inflated root to be a ScrollView; any
                                    // other root type throws ClassCastException rather than the
                                    // missing-view error.
                                    binding = HomeLayoutBinding(
                                        view as ScrollView, btnCopyTag, btnGenerateTag, cardView,
                                        chipGroup, ivMedia, materialCardView, textView2
                                    )
                                    return binding!!.root
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returned null; getResourceName turns that id into its full
        // resource name for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (appConfiguration.cutCoinForHashTag) {
            // The "(-2)" in the label matches the two coins checked with canAfford(2) in the click
            // handler.
            binding!!.btnGenerateTag.text = "${getString(R.string.generate_hash_tags)} (-2) Coin"
        }

        // Any exception from reading the argument or starting the Glide load is swallowed, leaving
        // the image view empty.
        try {
            Glide.with(requireContext()).load(args.imageSource).into(binding!!.ivMedia)

        } catch (e: Exception) {
        }

        // Both ends are included, so any id from 1 through 22 can be picked.
        val randNo  = (1..22).random()

        viewModel.category = viewModel.hashTagRepository.hashTagDao.getCategoryById(randNo)
        // The viewLifecycleOwner stops updates once the view is destroyed. Each emitted category
        // clears the group first, so a new emission replaces the chips instead of appending to
        // them.
        viewModel.category?.observe(viewLifecycleOwner) { category ->
            binding!!.chipGroup.removeAllViews()

            category.tags.forEach { tag ->
                val chip = Chip(requireContext(), null, R.attr.chipStyle).apply {
                    text = tag
                    setTextColor(Color.parseColor("#FFFFFF"))
                    isCheckable = true
                    isClickable = true
                    // This is a case-sensitive substring test, so a tag such as "followmore" also
                    // gets the gray background; every other tag uses the fixed custom color.
                    if (tag.contains("more")) {
                        setChipBackgroundColorResource(android.R.color.darker_gray)
                    } else {
                        chipBackgroundColor = ColorStateList.valueOf(Color.parseColor("#0E9BAF"))
                    }
                    setOnCheckedChangeListener(TagCheckListener(this@GeneratePhotoTagFragment))
                }
                binding!!.chipGroup.addView(chip)
            }
        }


        binding!!.btnGenerateTag.setOnClickListener {
            // A new dialog is shown on every click, so each failure branch below hides it before
            // showing its snackbar.
            loadingDialog = LoadingDialog(requireContext(), layoutInflater)
            loadingDialog?.showLoadingDialog()
            if (appConfiguration.cutCoinForHashTag) {
                // If homeActivity is null the check short-circuits, so homeActivity!! is only
                // reached when it is non-null.
                if (homeActivity == null || !homeActivity!!.canAfford(2)) {
                    hideLoadingDialog()
                    ProjectUtils.showSnackbar(
                        binding!!.root, "You don't have enough coins. Please purchase some coin"
                    )
                } else {
                    try {
                        // A signed-out user or an account without an email makes these !! throw;
                        // the catch then hides the dialog and shows the error message.
                        val firebaseUser = FirebaseAuth.getInstance().currentUser!!
                        val email = firebaseUser.email!!
                        val uid = firebaseUser.uid

                        // The request runs asynchronously and its result goes to a callback built
                        // with this fragment; the dialog is not hidden here.
                        apiService.cutOnePoint(email, uid).enqueue(GeneratePhotoTagCallback(this))

                    } catch (e: Exception) {
                        hideLoadingDialog()
                        ProjectUtils.showSnackbar(
                            binding!!.root, "Unable to generate hashtags. Please try again."
                        )
                    }
                }
            } else {
                // Without coin charging nothing is sent, and the runnable runs about 3000 ms later
                // on the main thread, where this click listener created the Handler.
                Handler().postDelayed(ShowResultRunnable(this@GeneratePhotoTagFragment), 3000)
            }
        }

        binding!!.btnCopyTag.setOnClickListener {
            val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The copied text comes from joinTags; "tag" is only the clip's label.
            val clip = ClipData.newPlainText("tag", viewModel.joinTags())
            clipboard.setPrimaryClip(clip)
            Snackbar.make(binding!!.root, "Tags copied to clipboard.", Snackbar.LENGTH_LONG).show()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the destroyed views, since the fragment instance can
        // outlive its view.
        binding = null
    }
}

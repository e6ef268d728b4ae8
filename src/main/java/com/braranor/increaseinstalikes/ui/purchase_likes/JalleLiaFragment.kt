/*
 * Shows the coin-priced products for one media item and places orders for it. Navigation arguments
 * supply the preview image, the target URL and a count for each category. The view model loads
 * products for a category and reports order results; both are observed here and end up in the
 * recycler adapter or a snackbar. The spinner picks the category, and the first load always asks
 * for "likes". A buy tap goes through onBuy, which checks the host activity's coin balance before
 * placeOrder reads the spinner's current category and sends the order.
 */
package com.braranor.increaseinstalikes.ui.purchase_likes

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter

import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.braranor.increaseinstalikes.R
import com.braranor.increaseinstalikes.core.internal.utils.ProjectUtils
import com.braranor.increaseinstalikes.data.network.response.ApiResponse
import com.braranor.increaseinstalikes.ui.homepage.HomeActivity

import com.braranor.increaseinstalikes.core.base.BaseFragment
import app.databinding.SpinnerLayoutBinding
import app.jallelia.JalleLiaFragmentArgs
import app.jallelia.JalleLiaItemListener
import app.jallelia.JalleLiaViewModel
import app.result.Result
import app.trackorder.ui.CoinProductAdapter

import java.util.Locale
import javax.inject.Inject

class JalleLiaFragment : BaseFragment(), CoinProductAdapter.OnBuyClickListener {

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws.
     */
    private var _binding: SpinnerLayoutBinding? = null
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val purchaseConfig by navArgs<JalleLiaFragmentArgs>()
    private lateinit var adapter: CoinProductAdapter
    private val binding get() = _binding!!
    private val productsViewModel by viewModels<JalleLiaViewModel> { viewModelFactory }
    @Inject
    lateinit var connectivityManager: ConnectivityManager
    /**
     * placeOrder lowercases the selected entry both to pick a count and as the category sent with
     * the order, so each entry must match a branch there.
     */
    private val categories = arrayOf("Likes", "Views", "Comments")
    @JvmField
    var firstLoad: Boolean = true
    /**
     * Stays null when the host is not a HomeActivity, because the failed cast is caught; onBuy
     * then shows the not-enough-coins message.
     */
    private var homeActivity: HomeActivity? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            homeActivity = context as HomeActivity
        }catch (ex: Exception){}
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        try {
            Glide.with(requireContext()).load(purchaseConfig.imageSource).into(binding.ivMedia);
        }catch (ex: Exception){}
        // LiveData delivers values only once the view lifecycle is started, so by the time these
        // observers run, adapter below has been assigned.
        productsViewModel.run {

            // Hides the loading view shown by placeOrder.
            orderResult.observe(viewLifecycleOwner, Observer {
                hideLoading()
                when (it) {
                    is Result.Success -> ProjectUtils.showSnackbar(binding.root, it.value.message)
                    is Result.Error -> ProjectUtils.showSnackbar(binding.root, it.errorMessage.message ?: "Unknown error")
                }
            })

            productsResult.observe(viewLifecycleOwner, Observer {
                // Hides the loading view shown by loadCategory.
                hideLoading()
                when (it) {
                    is Result.Success -> adapter.products = it.value.products ?: emptyList()
                    is Result.Error -> ProjectUtils.showSnackbar(binding.root, it.errorMessage.message ?: "Unknown error")
                }
                // Also runs on error, so the list redraws with whatever products it held before.
                adapter.notifyDataSetChanged()
            })
        }
        adapter = CoinProductAdapter(requireContext(), this)
        binding.rvProducts.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@JalleLiaFragment.adapter
        }

        // This local adapter shadows the field, which is why the apply block above names the field
        // through this@JalleLiaFragment.
        val adapter = ArrayAdapter(
            requireContext(), android.R.layout.simple_spinner_dropdown_item, categories
        )
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.spnrCategory.adapter = adapter
        binding.spnrCategory.onItemSelectedListener = JalleLiaItemListener(this)
        // "likes" matches the spinner's first entry, "Likes", which is selected by default.
        loadCategory("likes")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = SpinnerLayoutBinding.inflate(inflater, container, false)

        return binding.root
    }

     fun loadCategory(category: String) {
         ProjectUtils.printLog("category", category)
         showLoading(requireContext(), layoutInflater)
        productsViewModel.fetchProducts(category)
    }

    /**
     * Orders only when the host says it can afford coin_needed; with no HomeActivity it shows the
     * insufficient-coins message, and if the check throws, it orders anyway.
     */
    override fun onBuy(item: ApiResponse.Product) {
        try {
            if(homeActivity!=null){
                if(homeActivity!!.canAfford(item.coin_needed)){
                    placeOrder(item)
                    return
                }
            }
            ProjectUtils.showSnackbar(binding.root, "You don't have enough coins to order this package.")
        }catch (ex: Exception){
            placeOrder(item)
        }

    }

    fun placeOrder(item: ApiResponse.Product) {
        if(ProjectUtils.isInternetConnected(connectivityManager)){
            showLoading(requireContext(), layoutInflater)
            val selectedCategory= binding.spnrCategory.selectedItem.toString()
            // For example, selecting "Views" gives "views", so viewsCount is sent with category
            // "views"; an entry with no branch sends 0.
            val loadCount = when(selectedCategory.lowercase(Locale.ENGLISH)){
                "likes" -> purchaseConfig.likesCount
                "views" -> purchaseConfig.viewsCount
                "comments" -> purchaseConfig.commentsCount
                else -> 0
            }
            productsViewModel.placeOrder(purchaseConfig.imageUrl, item.id, loadCount,
                selectedCategory.lowercase(Locale.ENGLISH))
        }else ProjectUtils.showSnackbar(binding.root, getString(R.string.connect_internet))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}

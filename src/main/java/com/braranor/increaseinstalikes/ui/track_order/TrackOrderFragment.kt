/*
 * Shows the signed-in user's orders in a vertical list. When the host activity is created, it
 * wires the adapter and leaves the screen if purchases are switched off in the shared
 * configuration. After a one-second delay, it asks the server for the user's orders. A non-empty
 * result goes to the adapter; anything else produces a snackbar message. The view binding exists
 * only between onCreateView and onDestroyView, so the delayed task checks it before touching
 * views.
 */
package com.braranor.increaseinstalikes.ui.track_order

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.braranor.increaseinstalikes.core.base.BaseFragment
import app.trackorder.ui.TrackOrderAdapter
import app.network.InstagramApi
import app.databinding.ListItemBinding
import app.ui.order.link.OrderLinkOpener
import com.google.firebase.auth.FirebaseAuth
import com.braranor.increaseinstalikes.core.internal.utils.ProjectUtils
import com.braranor.increaseinstalikes.data.model.AppConfiguration
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

class TrackOrderFragment : BaseFragment() {

    @Inject
    lateinit var apiService: InstagramApi

    @Inject
    lateinit var appConfiguration: AppConfiguration

    lateinit var adapter: TrackOrderAdapter

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.rvTrackOrder.layoutManager = LinearLayoutManager(
            requireContext(),
            RecyclerView.VERTICAL,
            false
        )
        binding.rvTrackOrder.setHasFixedSize(true)

        adapter = TrackOrderAdapter(requireContext(), OrderLinkOpener(this))
        binding.rvTrackOrder.adapter = adapter

        try {
            // If reading the flag throws, the exception is swallowed and loading continues as
            // though purchases were enabled.
            if (!appConfiguration.purchaseServiceEnabled) {
                requireActivity().onBackPressed()
                return
            }
        } catch (ignore: Exception) { }

        // The one-second wait runs on the main thread's Handler. The body below re-checks _binding
        // because the view may be gone by then.
        Handler().postDelayed({
            // The screen may have been left, or the phone turned, during the wait.
            if (_binding == null) return@postDelayed

            showLoading(requireContext(), layoutInflater)

            val userId = FirebaseAuth.getInstance().currentUser?.uid

            viewLifecycleOwner.lifecycleScope.launch {
                try {
                    // A signed-out user has a null uid, so the !! throws here and the generic
                    // error snackbar appears.
                    val response = apiService.trackOrder(userId!!)

                    val responseData = response.body()

                    if (response.isSuccessful && responseData != null) {
                        val orders = responseData.orders
                        // An empty list is reported with a snackbar instead of being passed on, so
                        // the adapter keeps whatever it already holds.
                        if (orders.isNotEmpty()) {
                            adapter.setOrders(orders)
                        } else {
                            ProjectUtils.showSnackbar(binding.root, "No orders found.")
                        }
                    } else {
                        ProjectUtils.showSnackbar(binding.root, "Unable to read data. Try again")
                    }
                } catch (e: CancellationException) {
                    // The view went away during the request: there is nothing left to tell.
                    throw e
                } catch (e: Exception) {
                    ProjectUtils.showSnackbar(binding.root, "Unable to read data. Try again")
                } finally {
                    // This runs on every exit, whether success, error or cancellation, so the
                    // loader shown before launch is hidden each time.
                    hideLoading()
                }
            }
        }, 1000)
    }

    /**
     * Non-null only from onCreateView until onDestroyView. Reading binding outside that span
     * throws through its !!.
     */
    var _binding: ListItemBinding? = null

    val binding: ListItemBinding
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ListItemBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {

        const val DEFAULT_INDEX = 0

    }
}

/*
 * Shows the signed-in customer's kids as a list and opens a detail dialog to add, edit or remove
 * one. onCreateView builds the view models, fills the static texts and registers observers on the
 * loading flag, toast messages, customer data and kids state. It then starts a customer refresh
 * and loads apparel and shoe sizes. The static companion functions take the fragment as an
 * argument and rebuild the list or open the dialog. Two flags keep requests apart: kidSavePending
 * allows one open dialog at a time, and addKidInProgress allows one add, update or remove request
 * at a time.
 */
package com.fenlatia.android.ui.navigation.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import analytics.core.AnalyticsTracker
import analytics.core.PageContext
import app.ui.binding.CategoryPageBinding as FragmentKidsBinding
import app.customer.ConfigSource
import app.di.AppComponent.ViewModelComponentImpl
import app.elvetro.ui.BaseNavigationFragment
import app.account.navigation.MyKidsCustomerObserver
import app.account.navigation.MyKidsKidCallback
import app.account.navigation.MyKidsLoadingObserver
import app.account.navigation.MyKidsNotifyObserver
import app.account.navigation.MyKidsRefreshObserver
import app.popup.NotifyConfig
import app.kids.detail.KidDetailFragment
import app.account.menu.KidsAdapter
import com.fenlatia.android.analytics.adobe.MainPage
import com.fenlatia.android.api.models.Kid
import com.fenlatia.android.api.models.SizeFilterType
import com.fenlatia.android.config.DynamicTextKey
import com.fenlatia.android.ui.common.popup.NotifyType
import com.fenlatia.android.ui.common.popup.dialog.kids.KidDetailType
import com.fenlatia.android.viewmodels.account.KidsViewModel
import com.fenlatia.android.viewmodels.auth.CustomerViewModel
import app.util.ViewUtils
import kotlinx.coroutines.launch

class MyKidsFragment : BaseNavigationFragment() {

    /**
     * These texts are read from the config once, when the fragment is constructed, not each time
     * the view is created.
     */
    private val kidsTitle = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_AccountMain_KidsMenuTitle)
    private val addKidLabel = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_Kids_addAKid)
    private val disclaimerText = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_Kids_Disclaimer)
    private val detailsErrorText = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_Kids_DetailsError)

    lateinit var binding: FragmentKidsBinding
    private lateinit var customerViewModel: CustomerViewModel
    private lateinit var kidsViewModel: KidsViewModel
    private var kidsAdapter: KidsAdapter? = null

    /**
     * Set when a kid dialog opens and cleared by the dialog's dismiss, save or remove callback, so
     * repeated taps open only one dialog.
     */
    private var kidSavePending: Boolean = false

    override fun getPageContext(): PageContext {
        return PageContext(MainPage.Account, "My Kids", AnalyticsTracker.currentPage?.getDisplayName())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        (getViewModelComponent() as ViewModelComponentImpl).run {
            modelFactory = viewModelFactory()
            baseViewModel = newBaseViewModel()
            // This view model is constructed directly, not through the provider, so each
            // onCreateView call makes a new instance.
            kidsViewModel = KidsViewModel(appComponent.apiServiceProvider.get())
        }

        binding = FragmentKidsBinding.inflate(inflater, container, false)

        // Scoped to the activity, so this instance is shared with other fragments of the same
        // activity.
        customerViewModel = ViewModelProvider(requireActivity(), modelFactory).get(CustomerViewModel::class.java)
        binding.titleText.text = kidsTitle
        binding.footerText.text = disclaimerText
        binding.primaryButton.text = addKidLabel

        kidsViewModel.addKidInProgress.observe(viewLifecycleOwner, MyKidsLoadingObserver(this))

        kidsViewModel.toastMessage.observe(viewLifecycleOwner, MyKidsNotifyObserver(this))
        kidsViewModel.repository.getCustomerLiveData().observe(viewLifecycleOwner, MyKidsCustomerObserver(this))

        binding.imageView.setOnClickListener { findNavController().popBackStack() }
        binding.primaryButton.setOnClickListener { showKidDialog() }

        // distinctUntilChanged passes a kids state on only when it differs from the previous one,
        // so equal states do not trigger another refresh.
        kidsViewModel.kidsState.distinctUntilChanged().observe(viewLifecycleOwner, MyKidsRefreshObserver(this))

        // With no customer id, an empty string is passed on instead of null.
        val customerId = customerViewModel.getCustomerIdOrNull() ?: ""
        kidsViewModel.viewModelScope.launch {
            kidsViewModel.refreshCustomer(customerId)
        }

        kidsViewModel.getSizes(SizeFilterType.apparel)
        kidsViewModel.getSizes(SizeFilterType.shoe)

        return binding.rootView
    }

    fun getCustomerViewModel(): CustomerViewModel {
        return customerViewModel
    }

    fun getKidsViewModel(): KidsViewModel {
        return kidsViewModel
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun showKidDialog(kid: Kid? = null) {
        if (kidSavePending) return
        kidSavePending = true
        // The current values are taken once, when the dialog opens, and an empty list is used if a
        // source has no value yet.
        val apparelSizes = kidsViewModel.repository.getSavedSizeDetailsLiveData().value ?: listOf()
        val shoeSizes = kidsViewModel.repository.getSizeDetailsLiveData().value ?: listOf()

        val dismissCallback = {
            kidSavePending = false
        }
        //add or update kid
        val saveCallback: (Kid) -> Unit = { it: Kid ->
            kidSavePending = false
            if(it.id == null || it.id!!.isBlank()){
                // An id that is null or blank marks a kid that is not stored yet, so it is added.
                // A request is skipped while addKidInProgress reads true, and the flag is set
                // before the request is launched.
                val customerId = customerViewModel.getCustomerIdOrNull() ?: ""
                if (kidsViewModel.addKidInProgress.value != true) {
                    kidsViewModel.addKidInProgress.postValue(true)
                    kidsViewModel.viewModelScope.launch {
                        kidsViewModel.addKid(customerId, it)
                    }
                }
            } else {
                // A non-blank id marks a stored kid, so it is updated under the same in-progress
                // check.
                val customerId = customerViewModel.getCustomerIdOrNull() ?: ""
                if (kidsViewModel.addKidInProgress.value != true) {
                    kidsViewModel.addKidInProgress.postValue(true)
                    kidsViewModel.viewModelScope.launch {
                        kidsViewModel.updateKid(customerId, it)
                    }
                }
            }
        }

        //remove kid
        val removeCallback: (Kid) -> Unit = { it: Kid ->
            kidSavePending = false
            val customerId = customerViewModel.getCustomerIdOrNull() ?: ""
            if (kidsViewModel.addKidInProgress.value != true) {
                // Removal uses the same addKidInProgress flag, so it cannot start while an add or
                // update is still marked as running.
                kidsViewModel.addKidInProgress.postValue(true)
                kidsViewModel.viewModelScope.launch {
                    kidsViewModel.removeKid(customerId, it)
                }
            }
        }
        // This only shows an error popup. It leaves kidSavePending as it is, because the dialog
        // stays open.
        val missingInfoCallback = {
            showPopup(
                NotifyConfig(
                    type = NotifyType.ALERT_ERROR,
                    message = detailsErrorText
                )
            )
        }

        // With no kid given, the dialog opens in Add mode with a new empty Kid(). Otherwise it
        // opens in Edit mode with the given kid.
        KidDetailFragment(if (kid == null) KidDetailType.Add else KidDetailType.Edit).apply {
            this.kid = kid ?: Kid()
            this.apparelSizes = apparelSizes
            this.shoeSizes = shoeSizes
            this.saveCallback = saveCallback
            this.dismissCallback = dismissCallback
            this.missingInfoCallback = missingInfoCallback
            this.removeCallback = removeCallback
        }.show(childFragmentManager, KidDetailFragment::class.java.simpleName)
    }

    companion object {
        @JvmStatic
        fun onKidClicked(fragment: MyKidsFragment, kid: Kid?) {
            fragment.showKidDialog(kid)
        }

        @JvmStatic
        fun populateKids(fragment: MyKidsFragment){
            // The customer's current value is read directly. A null customer or null kids list
            // gives an empty list.
            val customer = fragment.kidsViewModel.repository.getCustomerLiveData().value
            val kids: List<Kid> = customer?.kids ?: emptyList()

            // Each call makes a new adapter and attaches it, replacing any earlier one.
            fragment.kidsAdapter = KidsAdapter().apply {
                showEmptyState = kids.isEmpty()
                notifyDataSetChanged()
                this.kids = kids
                notifyDataSetChanged()
                // The click callback gets the same list the adapter shows.
                onKidClick = MyKidsKidCallback(fragment, kids )
            }
            fragment.binding.recyclerView.adapter = fragment.kidsAdapter
            // The disclaimer footer is visible only when there are no kids.
            ViewUtils.setVisible(fragment.binding.footerText, kids.isEmpty())
        }
    }
}

/*
 * Screen listing saved accounts. The layout binding receives the view model's account list and
 * fills a HomeAdapter, while this fragment toggles an empty-state animation and drives the
 * dialogs. The add button opens AddAccountDialogFragment with empty arguments. Tapping a row
 * stores it in selectedAccountEntity, asks for verification, then offers delete, edit or view.
 * Edit and view reopen the add dialog prefilled from that row, and delete passes through a
 * confirmation dialog before calling the DAO.
 */
package com.sp.pwdmanager.ui.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.sp.pwdmanager.R
import com.sp.pwdmanager.data.local.AppDB
import com.sp.pwdmanager.data.local.enitity.AccountEntity
import com.sp.pwdmanager.databinding.FragmentAccountBinding
import com.sp.pwdmanager.ui.base.BaseRecyclerViewAdapter
import com.sp.pwdmanager.ui.home.AddAccountDialogFragment
import com.sp.pwdmanager.ui.home.ConfirmationDialogFragment
import com.sp.pwdmanager.ui.home.HomeAdapter
import com.sp.pwdmanager.ui.home.OptionDialogFragment
import com.sp.pwdmanager.ui.home.VerificationDialogFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AccountFragment : Hilt_AccountFragment() {
    var binding : FragmentAccountBinding? = null


    private val viewModel: AccountViewModel by viewModels()


    @JvmField
    var appDB: AppDB? = null
    /**
     * The most recently tapped row. The nested dialog callbacks read it later, so it has to live
     * on the fragment rather than in the click handler.
     */
    var selectedAccountEntity: AccountEntity? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
         binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_account, container, false)
        // With the view model and lifecycle owner set, the binding observes accountList itself and
        // refills the adapter when it changes.
        binding?.viewModel = viewModel
        binding?.lifecycleOwner = this
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Empty arguments open the dialog for a new account; showAccDetails supplies an action
        // flag and values for existing ones.
        binding?.addAccountFloatingActionButton?.setOnClickListener {
            val bundle = Bundle()
            val addAccountDialogFragment = AddAccountDialogFragment()
            addAccountDialogFragment.arguments = bundle
            addAccountDialogFragment.show(
                requireActivity().supportFragmentManager,
                AddAccountDialogFragment.TAG
            )
        }
        // The adapter starts empty; once it is attached below, the binding's next pass copies
        // accountList into it.
        val mHomeAdapter = HomeAdapter(
            requireContext(),
            ArrayList(),
            object : BaseRecyclerViewAdapter.RecyclerItemClickListener {
                override fun onItemClick(item: Any?, position: Int) {
                    selectedAccountEntity = item as AccountEntity
                    val verificationDialogFragment = VerificationDialogFragment()
                    verificationDialogFragment.show(
                        requireActivity().supportFragmentManager, VerificationDialogFragment.TAG
                    )
                    // The listener is assigned right after show; the dialog is committed
                    // asynchronously, so it is in place before the user can verify.
                    verificationDialogFragment.dissmissListener =
                        object : VerificationDialogFragment.OnDissmissListener {
                            override fun onVerifySuccess() {
                                val optionDialogFragment = OptionDialogFragment()

                                optionDialogFragment.show(
                                    requireActivity().supportFragmentManager,
                                    OptionDialogFragment.TAG
                                )
                                optionDialogFragment.optionSelectListner =
                                    object : OptionDialogFragment.OnOptionSelectListner {
                                        override fun onDelete() {
                                            val bundle = Bundle()
                                            // The confirmation dialog takes its button labels,
                                            // title and message from these bundle keys.
                                            bundle.putString(
                                                "buttonAccept", getString(R.string.text_delete)
                                            )
                                            bundle.putString(
                                                "buttonDecline", getString(R.string.text_cancel)
                                            )
                                            bundle.putString(
                                                "title", getString(R.string.text_delete)
                                            )
                                            bundle.putString(
                                                "message",
                                                getString(R.string.text_delete_confirmation)
                                            )

                                            val confirmationDialogFragment =
                                                ConfirmationDialogFragment()
                                            confirmationDialogFragment.arguments = bundle
                                            confirmationDialogFragment.show(
                                                requireActivity().supportFragmentManager,
                                                ConfirmationDialogFragment.TAG
                                            )

                                            confirmationDialogFragment.onButtonClickListener =
                                                object :
                                                    ConfirmationDialogFragment.OnButtonClickListener {
                                                    override fun onAcceptClick() {
                                                        confirmationDialogFragment.dismiss()
                                                        // Room's LiveData query re-emits after the row is
                                                        // removed, so the binding and observer update the
                                                        // list without a manual refresh.
                                                        appDB?.accountDao()
                                                            ?.deleteSelectedAcc(selectedAccountEntity!!)

                                                    }

                                                    override fun onRejectClick() {
                                                        confirmationDialogFragment.dismiss()
                                                    }
                                                }

                                        }

                                        override fun onEdit() {
                                            // true opens the dialog in edit mode, and false (in
                                            // onView) opens it read-only, passed under the
                                            // "action" key.
                                            showAccDetails(true)
                                        }

                                        override fun onView() {
                                            showAccDetails(false)

                                        }
                                    }
                            }
                        }
                }
            })
        binding?.pwdRecyclerView?.adapter = mHomeAdapter

        // This observer only toggles the empty-state animation; the list contents are pushed by
        // the binding.
        viewModel.accountList.observe(viewLifecycleOwner, Observer {
            // A null or empty list shows the animation, for example after the last account is
            // deleted.
            if (it.isNullOrEmpty()) {
                binding?.accountLottieAnimationView?.visibility = View.VISIBLE
                it.size
            } else {
                binding?.accountLottieAnimationView?.visibility = View.GONE
                it.size
            }

        })

    }

    /**
     * Builds the arguments AddAccountDialogFragment reads for an existing row. The !! requires a
     * row to have been tapped, and toString turns a null name or credential into the text "null".
     */
    private fun showAccDetails(isEdit: Boolean) {
        val bundle = Bundle()
        bundle.putBoolean("action", isEdit)
        bundle.putInt("acc_id", selectedAccountEntity!!.id)
        bundle.putString("name", selectedAccountEntity?.name.toString())
        bundle.putString("credential", selectedAccountEntity?.credential.toString())
        val addAccountDialogFragment = AddAccountDialogFragment()

        addAccountDialogFragment.arguments = bundle
        addAccountDialogFragment.show(
            requireActivity().supportFragmentManager, AddAccountDialogFragment.TAG
        )
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

}

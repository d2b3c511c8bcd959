/*
 * Shows a dialog without a title for adding, editing or viewing an account's name and credential,
 * and writes changes through the injected database's account DAO. onViewCreated first registers
 * the button's click handler, then fills and locks fields from the "name" and "credential"
 * arguments, and finally sets the button label and title from the optional Boolean "action"
 * argument. The click handler branches on the button's label at click time, so that label decides
 * the mode: Save inserts a new entity, Update rewrites the entity whose id is the "acc_id"
 * argument, and OK only closes. Credentials pass through performEncrypt before they are stored,
 * and a prefilled credential is decrypted for display.
 */
package com.sp.pwdmanager.ui.home

import android.content.Context
import android.os.Bundle
import android.util.Base64
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import com.sp.pwdmanager.R
import com.sp.pwdmanager.data.local.AppDB
import com.sp.pwdmanager.data.local.enitity.AccountEntity
import com.sp.pwdmanager.databinding.DialogFragmentAddAccountBinding
import com.sp.pwdmanager.utils.AesSecurity
import com.sp.pwdmanager.utils.performEncrypt
import com.sp.pwdmanager.utils.Utility.showToast
import dagger.hilt.android.AndroidEntryPoint
import java.nio.charset.Charset
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import javax.inject.Inject
import kotlin.text.Charsets

@AndroidEntryPoint
class AddAccountDialogFragment : Hilt_AddAccountDialogFragment() {

    @Inject
    @JvmField
    var appDB: AppDB? = null
    /**
     * Set in onCreateView, and every access goes through ?. so a null binding leaves the views
     * untouched.
     */
    private var binding: DialogFragmentAddAccountBinding? = null

    companion object {
        /**
         * Holds the fully qualified class name.
         */
        val TAG: String = AddAccountDialogFragment::class.java.name
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Removes the title bar and applies R.style.DialogStyle; this has to happen in onCreate,
        // before the dialog is built.
        setStyle(STYLE_NO_TITLE, R.style.DialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflated without a parent, and its root becomes the dialog's content view.
        binding = DialogFragmentAddAccountBinding.inflate(LayoutInflater.from(context))
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.apply {
            saveAppCompatButton?.apply {
                setOnClickListener {
                    // Read on each click, so it reflects the label assigned at the end of
                    // onViewCreated rather than the state when the listener was registered.
                    val action = this.text

                    // Save and Update both pass through validation, OK only dismisses, and any
                    // other label does nothing.
                    if (action == getString(R.string.text_update) || action == getString(R.string.text_save)) {

                        val accountName = binding?.accountNameAppCompatEditText?.text.toString()
                        val credential = binding?.credentialAppCompatEditText?.text.toString()

                        // The name is checked before the credential, so when both are blank only
                        // the name error shows, and in either error case the dialog stays open.
                        when {
                            accountName.isBlank() -> {
                                // Short toast with the custom layout
                                val context = requireContext()
                                val message = getString(R.string.error_name)
                                if (message.isNotEmpty()) {
                                    val layout = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                                        .inflate(R.layout.custome_toast_short, null)
                                    (layout.findViewById<View>(R.id.textToShow) as TextView).text = message
                                    val toast = Toast(context)
                                    // Places the toast at the bottom of the screen, full width,
                                    // raised by 120 pixels.
                                    toast.setGravity(Gravity.BOTTOM or Gravity.FILL_HORIZONTAL, 0, 120)
                                    toast.duration = Toast.LENGTH_SHORT
                                    toast.view = layout
                                    toast.show()
                                }
                            }
                            credential.isBlank() -> {
                                // Short toast with the custom layout
                                val context = requireContext()
                                val message = getString(R.string.error_credential)
                                if (message.isNotEmpty()) {
                                    val layout = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                                        .inflate(R.layout.custome_toast_short, null)
                                    (layout.findViewById<View>(R.id.textToShow) as TextView).text = message
                                    val toast = Toast(context)
                                    toast.setGravity(Gravity.BOTTOM or Gravity.FILL_HORIZONTAL, 0, 120)
                                    toast.duration = Toast.LENGTH_SHORT
                                    toast.view = layout
                                    toast.show()
                                }
                            }
                            else -> {
                                // Reads the label again to choose between insert and update, and
                                // both branches end in dismiss().
                                if (binding?.saveAppCompatButton?.text == getString(R.string.text_save)) {
                                    // Only the name and credential are set, so id keeps the
                                    // entity's default value.
                                    val insertModel = AccountEntity()
                                    insertModel.name =
                                        binding?.accountNameAppCompatEditText?.text.toString()
                                    insertModel.credential =
                                        binding?.credentialAppCompatEditText?.text.toString().performEncrypt()

                                    appDB?.accountDao()?.insert(insertModel)

                                    showToast(
                                        requireContext(),
                                        getString(R.string.toast_add_successfully)
                                    )
                                } else if (binding?.saveAppCompatButton?.text == getString(R.string.text_update)) {
                                    val model = AccountEntity()
                                    // Update mode needs an Int stored under "acc_id", and a
                                    // missing key or a value of another type makes this cast
                                    // throw. Because the entity is built from scratch, any fields
                                    // other than id, name and credential keep their defaults.
                                    model.id = requireArguments().get("acc_id") as Int

                                    model.name =
                                        binding?.accountNameAppCompatEditText?.text.toString()
                                    model.credential =
                                        binding?.credentialAppCompatEditText?.text.toString()
                                            .performEncrypt()

                                    appDB?.accountDao()?.updateAccount(model)

                                    showToast(requireContext(), getString(R.string.toast_updated_successfully))
                                }
                                dismiss()
                            }
                        }
                    } else if (action == getString(R.string.text_ok)) {
                        dismiss()
                    }
                }
            }

            // A prefilled name is locked, and without a "name" argument the field stays editable.
            if (arguments != null && requireArguments().containsKey("name")) {
                binding?.accountNameAppCompatEditText?.setText(
                    requireArguments().get("name").toString()
                )
                binding?.accountNameAppCompatEditText?.isEnabled = false
            } else {
                binding?.accountNameAppCompatEditText?.isEnabled = true
            }
            if (arguments != null && requireArguments().containsKey("credential")) {
                // toString turns the stored value into text, which is then Base64-decoded before
                // it is decrypted.
                val encrypted = requireArguments().get("credential").toString()
                // Decrypt the stored credential; shows an empty text on failure
                var decrypted = ""
                try {
                    // The IV comes from the UTF-8 bytes of AesSecurity.salt and the key from the
                    // UTF-8 bytes of AesSecurity.encyptKey, used with the AesSecurity.CIPHER_NAME
                    // transformation.
                    val ivSpec = IvParameterSpec(AesSecurity.salt.toByteArray(Charset.forName("UTF-8")))
                    val cipher = Cipher.getInstance(AesSecurity.CIPHER_NAME)
                    cipher.init(
                        Cipher.DECRYPT_MODE,
                        SecretKeySpec(AesSecurity.encyptKey.toByteArray(Charsets.UTF_8), "AES"),
                        ivSpec
                    )
                    decrypted = String(cipher.doFinal(Base64.decode(encrypted, Base64.DEFAULT)), Charsets.UTF_8)
                } catch (e: Exception) {
                }
                binding?.credentialAppCompatEditText?.setText(decrypted)
                // Locked for viewing; Update mode enables it again further down.
                binding?.credentialAppCompatEditText?.isEnabled = false
            }

            val action: String
            val title: String

            if (arguments != null && requireArguments().containsKey("action")) {
                // The cast needs a Boolean under "action": true selects Update, and false selects
                // the read-only OK view.
                if (requireArguments().get("action") as Boolean) {
                    action = getString(R.string.text_update)
                    title = getString(R.string.title_add_account_update)

                    // Runs after the prefill steps above, so it overrides the locks they set and
                    // leaves both fields editable.
                    binding?.credentialAppCompatEditText?.isEnabled = true
                    binding?.accountNameAppCompatEditText?.isEnabled = true

                } else {
                    // Fields that were prefilled above stay disabled, so this mode only displays
                    // the account.
                    action = getString(R.string.text_ok)
                    title = getString(R.string.title_your_account_information)
                }
            } else {
                // Without an "action" argument the dialog adds a new account, and a name lock set
                // from a "name" argument still applies.
                action = getString(R.string.text_save)
                title = getString(R.string.title_add_account_information)
                binding?.credentialAppCompatEditText?.isEnabled = true
            }



            // The click handler compares against this label, so changing these strings or this
            // choice changes what a click does.
            binding?.saveAppCompatButton?.text = action
            binding?.titleAppCompatTextView?.text = title
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

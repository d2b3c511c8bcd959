/*
 * Lets the user either set a first six-digit PIN or change an existing one, depending on the
 * boolean "isPinChanged" extra on the launching intent. onCreate reads that flag and sets the
 * title, the button label and whether the current-PIN field is shown. It then wires show/hide
 * checkboxes and text listeners that enable the submit button only while both new-PIN fields hold
 * six characters. The click handler validates the input in a fixed order, showing a custom short
 * toast for the first failure. On success it writes pin1 to AppPreffs.userPin, opens HomeActivity
 * and finishes.
 */
package com.sp.pwdmanager.ui.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil

import com.sp.pwdmanager.R
import com.sp.pwdmanager.databinding.ActivityPinSetupBinding
import com.sp.pwdmanager.ui.base.BaseActivity
import com.sp.pwdmanager.utils.extensions.onTextChanged
import com.sp.pwdmanager.utils.pref.AppPreffs

class SetupPinActivity : BaseActivity(){
    /**
     * Assigned in onCreate; every later access goes through ?. so a call made while it is still
     * null does nothing instead of throwing.
     */
    var binding : ActivityPinSetupBinding? = null
    /**
     * Mode flag: false means first-time setup, true means changing a stored PIN. The toolbar
     * title, the button text, the current-field visibility, the enable rule and the click
     * validation all branch on it.
     */
    var isPinChanged = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this,R.layout.activity_pin_setup)

        // A null intent or a missing extra falls back to setup mode. The else branch gives the
        // same result as getBooleanExtra's default of false.
        if(intent!=null && intent.hasExtra("isPinChanged")){
            isPinChanged = intent.getBooleanExtra("isPinChanged",false)
        }else{
            isPinChanged = false
        }
        binding?.pinToolbar?.findViewById<ImageView>(R.id.backImageView)?.visibility = View.GONE

        // Title and button label are picked once here; the mode cannot change while the screen is
        // alive.
        val title = if (isPinChanged) getString(R.string.title_changed_pin) else getString(R.string.title_setup_pin)
        val buttonText = if (isPinChanged) getString(R.string.text_update) else getString(R.string.text_setup)

        binding?.pinToolbar?.findViewById<AppCompatTextView>(R.id.titleAppCompatTextView)?.text = title
        binding?.setUpPinAppCompatButton?.text = buttonText



        // Numeric password input brings up a number keyboard and masks the digits by default. The
        // show/hide checkboxes below override only the masking.
        binding?.currentPinAppCompatEditText?.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
        binding?.pin2AppCompatEditText?.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
        binding?.pin1AppCompatEditText?.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD


        // The current-PIN field and its checkbox exist on screen only in change mode; the click
        // handler also reads that field only when isPinChanged is true.
        if (isPinChanged) {
            binding?.currentPinAppCompatEditText?.visibility = View.VISIBLE
            binding?.showHideCurrentPinAppCompatCheckBox?.visibility = View.VISIBLE

        } else {
            binding?.currentPinAppCompatEditText?.visibility = View.GONE
            binding?.showHideCurrentPinAppCompatCheckBox?.visibility = View.GONE
        }


        // Checked swaps in HideReturnsTransformationMethod so the digits show; unchecked restores
        // masking. Afterwards the cursor is placed at the end of the text, or at 0 when the field
        // is empty.
        binding?.showHidePin1AppCompatCheckBox?.setOnCheckedChangeListener { _, isChecked ->
            binding?.pin1AppCompatEditText.let {
                if(isChecked) it?.transformationMethod = HideReturnsTransformationMethod.getInstance()
                else it?.transformationMethod = PasswordTransformationMethod.getInstance()

                if(it?.text.isNullOrEmpty()) it?.setSelection(0)
                else it?.setSelection(it!!.text.length)
            }
        }

        // Same show/hide behaviour as the pin1 toggle, applied to the current-PIN field.
        binding?.showHideCurrentPinAppCompatCheckBox?.setOnCheckedChangeListener { _, isChecked ->
            binding?.currentPinAppCompatEditText.let {
                if(isChecked) it?.transformationMethod = HideReturnsTransformationMethod.getInstance()
                else it?.transformationMethod = PasswordTransformationMethod.getInstance()

                if(it?.text.isNullOrEmpty()) it?.setSelection(0)
                else it?.setSelection(it!!.text.length)
            }
        }

        // Same as the pin1 toggle, except the numeric password input type is set again before the
        // transformation changes. Both branches set the same type.
        binding?.showHidePin2AppCompatCheckBox?.setOnCheckedChangeListener { _, isChecked ->
            binding?.pin2AppCompatEditText.let {
                if(isChecked){
                    it?.inputType =InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
                    it?.transformationMethod = HideReturnsTransformationMethod.getInstance()
                }
                else{
                    it?.inputType =InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
                    it?.transformationMethod = PasswordTransformationMethod.getInstance()
                }

                if(it?.text.isNullOrEmpty()) it?.setSelection(0)
                else it?.setSelection(it!!.text.length)
            }
        }

        // Acts only when the current field reaches exactly six characters; any other length leaves
        // the button state as it was. Example: in change mode with pin1 and pin2 both six digits,
        // typing the sixth current digit enables the button.
        binding?.currentPinAppCompatEditText?.onTextChanged { string ->
            if(string.isNotEmpty() && string.length==6){
                val pin1Length = binding?.pin1AppCompatEditText?.length()
                val pin2Length = binding?.pin2AppCompatEditText?.length()
                val submitButton = binding?.setUpPinAppCompatButton
                if(pin1Length==6 && pin2Length==6){
                    if(isPinChanged){
                        // The current field's length is checked again here. Inside this listener
                        // that check is already known to be six, so the button is enabled.
                        submitButton?.isEnabled = binding?.currentPinAppCompatEditText?.length() == 6
                    }else{
                        submitButton?.isEnabled = true
                    }
                }else{
                    submitButton?.isEnabled = false
                }
            }
        }

        // Any length other than six disables the button. Example: pin2 "12345" gives disabled. In
        // setup mode, pin2 "123456" with pin1 "654321" gives enabled, because matching is only
        // checked on click.
        binding?.pin2AppCompatEditText?.onTextChanged { string ->
            if(string.isNotEmpty() && string.length==6){
                val pin1Length = binding?.pin1AppCompatEditText?.length()
                val pin2Length = binding?.pin2AppCompatEditText?.length()
                val submitButton = binding?.setUpPinAppCompatButton
                // Both new fields must be full; in change mode the current field must also hold
                // six characters before the button is enabled.
                if(pin1Length==6 && pin2Length==6){
                    if(isPinChanged){
                        submitButton?.isEnabled = binding?.currentPinAppCompatEditText?.length() == 6
                    }else{
                        submitButton?.isEnabled = true
                    }
                }else{
                    submitButton?.isEnabled = false
                }
            } else binding?.setUpPinAppCompatButton?.isEnabled = false
        }
        // Same enable rule as the pin2 listener, mirrored so that the field edited last decides
        // the button state.
        binding?.pin1AppCompatEditText?.apply {
            onTextChanged { string ->
                if(string.isNotEmpty() && string.length==6){
                    val pin1Length = binding?.pin1AppCompatEditText?.length()
                    val pin2Length = binding?.pin2AppCompatEditText?.length()
                    val submitButton = binding?.setUpPinAppCompatButton
                    if(pin1Length==6 && pin2Length==6){
                        if(isPinChanged){
                            submitButton?.isEnabled = binding?.currentPinAppCompatEditText?.length() == 6
                        }else{
                            submitButton?.isEnabled = true
                        }
                    }else{
                        submitButton?.isEnabled = false
                    }
                } else binding?.setUpPinAppCompatButton?.isEnabled = false
            }
        }



        // Checks run in this order: current PIN empty, current PIN differs from the stored one
        // (change mode only), pin1 empty, pin2 empty, pins differ, new PIN equals the old one
        // (change mode only). The first failure shows its toast and nothing is saved.
        binding?.setUpPinAppCompatButton?.setOnClickListener {
            // trim drops surrounding whitespace, so a PIN is compared and stored without it.
            val pin1 = binding?.pin1AppCompatEditText?.text.toString().trim()
            val pin2 = binding?.pin2AppCompatEditText?.text.toString().trim()

            if(isPinChanged){

                val currentPin = binding?.currentPinAppCompatEditText?.text.toString().trim()
                if(currentPin.isEmpty()){
                    val msg = getString(R.string.empty_current_pin)
                    // An empty resource string ends the click with no toast, and nothing is saved.
                    if(msg.isEmpty()) return@setOnClickListener

                    // Every message toast is built the same way. The custom_toast_short layout is
                    // inflated and its textToShow view gets the message. The toast is placed full
                    // width at the bottom with a 120 px vertical offset and shown for the short
                    // duration.
                    val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                    val layout = inflater.inflate(R.layout.custome_toast_short,null)
                    val text = layout.findViewById(R.id.textToShow) as TextView
                    text.text = msg

                    val toast = Toast(this)
                    toast.setGravity(Gravity.FILL_HORIZONTAL or Gravity.BOTTOM, 0, 120)
                    toast.duration = Toast.LENGTH_SHORT
                    toast.view = layout
                    toast.show()
                    return@setOnClickListener
                }else{
                    // An exact string comparison with the stored PIN. Example: stored "123456" and
                    // entered "123457" shows the invalid-PIN toast and returns.
                    if(currentPin!=AppPreffs.userPin){
                        val msg = getString(R.string.current_pin_is_invalid)
                        if(msg.isEmpty()) return@setOnClickListener

                        val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                        val layout = inflater.inflate(R.layout.custome_toast_short,null)
                        val text = layout.findViewById(R.id.textToShow) as TextView
                        text.text = msg

                        val toast = Toast(this)
                        toast.setGravity(Gravity.FILL_HORIZONTAL or Gravity.BOTTOM, 0, 120)
                        toast.duration = Toast.LENGTH_SHORT
                        toast.view = layout
                        toast.show()

                        return@setOnClickListener
                    }
                }
            }

            // pin1 empty, pin2 empty and the mismatch check form one else-if chain, so only the
            // first failing message appears. No return is needed here because the save sits in the
            // final else branch.
            if(pin1.isEmpty()){
                val msg = getString(R.string.empty_pin1)
                if(msg.isEmpty()) return@setOnClickListener

                val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                val layout = inflater.inflate(R.layout.custome_toast_short,null)
                val text = layout.findViewById(R.id.textToShow) as TextView
                text.text = msg

                val toast = Toast(this)
                toast.setGravity(Gravity.FILL_HORIZONTAL or Gravity.BOTTOM, 0, 120)
                toast.duration = Toast.LENGTH_SHORT
                toast.view = layout
                toast.show()
            }
            else if(pin2.isEmpty()){
                val msg = getString(R.string.empty_pin2)
                if(msg.isEmpty()) return@setOnClickListener

                val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                val layout = inflater.inflate(R.layout.custome_toast_short,null)
                val text = layout.findViewById(R.id.textToShow) as TextView
                text.text = msg

                val toast = Toast(this)
                toast.setGravity(Gravity.FILL_HORIZONTAL or Gravity.BOTTOM, 0, 120)
                toast.duration = Toast.LENGTH_SHORT
                toast.view = layout
                toast.show()
            }
            else if(!pin1.equals(pin2,true)){

                val msg = getString(R.string.empty_both_pin_not_match)
                if(msg.isEmpty()) return@setOnClickListener

                val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                val layout = inflater.inflate(R.layout.custome_toast_short,null)
                val text = layout.findViewById(R.id.textToShow) as TextView
                text.text = msg

                val toast = Toast(this)
                toast.setGravity(Gravity.FILL_HORIZONTAL or Gravity.BOTTOM, 0, 120)
                toast.duration = Toast.LENGTH_SHORT
                toast.view = layout
                toast.show()
            }
            else{
                if(isPinChanged){
                    // In change mode the new PIN must differ from the stored one. Example: stored
                    // "123456" with both new fields "123456" is rejected with the "should not be
                    // old" toast.
                    if(pin1 == AppPreffs.userPin){

                        val msg = getString(R.string.pin_should_not_be_old)
                        if(msg.isEmpty()) return@setOnClickListener

                        val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                        val layout = inflater.inflate(R.layout.custome_toast_short,null)
                        val text = layout.findViewById(R.id.textToShow) as TextView
                        text.text = msg

                        val toast = Toast(this)
                        toast.setGravity(Gravity.FILL_HORIZONTAL or Gravity.BOTTOM, 0, 120)
                        toast.duration = Toast.LENGTH_SHORT
                        toast.view = layout
                        toast.show()
                        return@setOnClickListener
                    }else{
                        val msg = getString(R.string.pin_updated_successfully)
                        // The success toast appears only when the message is non-empty, but the
                        // PIN is saved and the screen moves on either way.
                        if(msg.isNotEmpty()){
                            val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                            val layout = inflater.inflate(R.layout.custome_toast_short,null)
                            val text = layout.findViewById(R.id.textToShow) as TextView
                            text.text = msg

                            val toast = Toast(this)
                            toast.setGravity(Gravity.FILL_HORIZONTAL or Gravity.BOTTOM, 0, 120)
                            toast.duration = Toast.LENGTH_SHORT
                            toast.view = layout
                            toast.show()
                        }
                    }
                }else{
                    // In setup mode no comparison with a stored PIN is made; the matching pair is
                    // accepted directly.
                    val msg = getString(R.string.pin_set_successfully)
                    if(msg.isNotEmpty()){
                        val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                        val layout = inflater.inflate(R.layout.custome_toast_short,null)
                        val text = layout.findViewById(R.id.textToShow) as TextView
                        text.text = msg

                        val toast = Toast(this)
                        toast.setGravity(Gravity.FILL_HORIZONTAL or Gravity.BOTTOM, 0, 120)
                        toast.duration = Toast.LENGTH_SHORT
                        toast.view = layout
                        toast.show()
                    }
                }

                AppPreffs.userPin = pin1
                val intent = Intent(this,HomeActivity::class.java)
                startActivity(intent)
                // finish removes this screen from the back stack, so going back from HomeActivity
                // does not return here.
                finish()

            }
        }
    }
}

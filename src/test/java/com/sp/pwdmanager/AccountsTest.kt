/*
 * Drives the account page of HomeActivity under Robolectric. Before each test the app is started,
 * the stored PIN set to "123456", the activity created and resumed, and the app's database opened.
 * Tests change data through the DAO or the dialogs, click views found through the bindings, and
 * compare what the list, the dialogs, the last toast and the accountEntity table show. Stored
 * credentials are compared with Utility.performEncrypt of the plain text, so those checks hold
 * only while that transform gives the same output for the same input.
 */
package com.sp.pwdmanager

import android.text.InputType
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.sp.pwdmanager.data.local.AppDB
import com.sp.pwdmanager.data.local.enitity.AccountEntity
import com.sp.pwdmanager.databinding.DialogConfirmationBinding
import com.sp.pwdmanager.databinding.DialogFragmentAddAccountBinding
import com.sp.pwdmanager.databinding.DialogFragmentPinVerificationBinding
import com.sp.pwdmanager.databinding.DilaogFragmentOptionBinding
import com.sp.pwdmanager.ui.account.AccountFragment
import com.sp.pwdmanager.ui.home.AddAccountDialogFragment
import com.sp.pwdmanager.ui.home.ConfirmationDialogFragment
import com.sp.pwdmanager.ui.home.HomeActivity
import com.sp.pwdmanager.ui.home.OptionDialogFragment
import com.sp.pwdmanager.ui.home.VerificationDialogFragment
import com.sp.pwdmanager.utils.Utility
import com.sp.pwdmanager.utils.pref.AppPreffs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/**
 * With LazyApplication ON, Robolectric builds the Application object lazily instead of before each
 * test.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class AccountsTest {

    private lateinit var home: HomeActivity
    private lateinit var db: AppDB

    @Before
    fun openHome() {
        val app = startApp()
        // Set before the activity is built; openOption and the PIN test type these same six
        // digits, while "000000" is refused.
        AppPreffs.userPin = "123456"
        // setup() takes the activity through create, start and resume, so onCreate has already put
        // AccountFragment in the container.
        home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        db = AppDB.getDB(app)
    }

    /**
     * The cast fails if the settings page is showing, and binding!! throws while the fragment's
     * binding is still null.
     */
    private val list
        get() = (home.supportFragmentManager.findFragmentById(R.id.homeFragmentContainer) as AccountFragment).binding!!

    /**
     * Reads the name from each laid-out row, taking the row's first child as its TextView; only
     * children currently attached to the RecyclerView are counted.
     */
    private fun shownNames() = (0 until list.pwdRecyclerView.childCount)
        .map { ((list.pwdRecyclerView.getChildAt(it) as ViewGroup).getChildAt(0) as TextView).text.toString() }

    /**
     * Rows come in id order as (id, name, credential); generateSequence stops at the first null,
     * when the cursor runs out, and use closes the cursor.
     */
    private fun rows() = db.query("SELECT id, name, credential FROM accountEntity ORDER BY id", null).use { c ->
        generateSequence { if (c.moveToNext()) Triple(c.getInt(0), c.getString(1), c.getString(2)) else null }.toList()
    }

    private fun seedTwo() {
        db.accountDao().insert(AccountEntity(Utility.performEncrypt("secret1"), 0, "Mail"))
        db.accountDao().insert(AccountEntity(Utility.performEncrypt("secret2"), 0, "Bank"))
        // The list is awaited rather than read right after the inserts.
        waitFor { shownNames() == listOf("Mail", "Bank") }
    }

    /**
     * Returns null when no dialog with that tag is showing; the caller chooses the binding type.
     */
    private fun <T : ViewDataBinding> shown(tag: String): T? = home.shownDialog(tag)

    /** Taps the row, gives the PIN and picks one of the options: 0 view, 1 edit, 2 delete. */
    private fun openOption(row: Int, option: Int) {
        // The row index counts laid-out children, as shownNames does.
        list.pwdRecyclerView.getChildAt(row).performClick()
        val pin = shown<DialogFragmentPinVerificationBinding>(VerificationDialogFragment.TAG)!!
        pin.pinTextInputEditText.setText("123456")
        pin.verifyAppCompatButton.performClick()
        val options = shown<DilaogFragmentOptionBinding>(OptionDialogFragment.TAG)!!
        listOf(options.viewConstraintLayout, options.editConstraintLayout, options.deleteConstraintLayout)[option]
            .performClick()
    }

    @Test
    fun listShowsTheStoredNamesAndTheEmptyStateWhenThereAreNone() {
        // The empty state is awaited first, since the page starts with no rows.
        waitFor { list.accountLottieAnimationView.visibility == View.VISIBLE }
        assertEquals(emptyList<String>(), shownNames())
        seedTwo()
        assertEquals(View.GONE, list.accountLottieAnimationView.visibility)
        // deleteAccount with no argument leaves no rows, and the animation comes back.
        db.accountDao().deleteAccount()
        waitFor { shownNames().isEmpty() }
        assertEquals(View.VISIBLE, list.accountLottieAnimationView.visibility)
    }

    @Test
    fun addRefusesABlankNameOrCredentialAndStoresTheCredentialEncrypted() {
        // Each pass walks one account through both refusals and then a save, so the table ends
        // with Mail before Bank.
        for ((name, credential) in listOf("Mail" to "secret1", "Bank" to "secret2")) {
            list.addAccountFloatingActionButton.performClick()
            val add = shown<DialogFragmentAddAccountBinding>(AddAccountDialogFragment.TAG)!!
            assertEquals("Add account", add.titleAppCompatTextView.text.toString())
            // A width above zero shows both fields were laid out inside the dialog.
            assertTrue(add.accountNameAppCompatEditText.width > 0 && add.credentialAppCompatEditText.width > 0)
            add.credentialAppCompatEditText.setText(credential)
            add.saveAppCompatButton.performClick()
            assertEquals("Please enter an account name", lastToast())
            add.accountNameAppCompatEditText.setText(name)
            // A single space counts as blank, so the credential check ignores whitespace.
            add.credentialAppCompatEditText.setText(" ")
            add.saveAppCompatButton.performClick()
            assertEquals("Please enter a credential", lastToast())
            add.credentialAppCompatEditText.setText(credential)
            add.saveAppCompatButton.performClick()
            assertEquals("Account added successfully", lastToast())
            assertNull(shown<DialogFragmentAddAccountBinding>(AddAccountDialogFragment.TAG))
        }
        waitFor { shownNames() == listOf("Mail", "Bank") }
        val stored = rows()
        assertEquals(listOf("Mail", "Bank"), stored.map { it.second })
        assertEquals(listOf(Utility.performEncrypt("secret1"), Utility.performEncrypt("secret2")), stored.map { it.third })
        // Neither stored credential is empty or contains the plain text's "secret" prefix.
        stored.forEach { assertNotEquals("", it.third); assertFalse(it.third.contains("secret")) }
    }

    @Test
    fun tappingARowAsksForThePinAndOnlyTheRightOneOpensTheOptions() {
        seedTwo()
        list.pwdRecyclerView.getChildAt(1).performClick()
        val pin = shown<DialogFragmentPinVerificationBinding>(VerificationDialogFragment.TAG)!!
        assertTrue(pin.pinTextInputEditText.width > 0)
        // Whether the check box is ticked or not, the field's input class stays numeric; masking
        // with TYPE_MASK_CLASS ignores the variation bits.
        for (show in listOf(true, false)) {
            pin.showHidePinAppCompatCheckBox.isChecked = show
            assertEquals(InputType.TYPE_CLASS_NUMBER, pin.pinTextInputEditText.inputType and InputType.TYPE_MASK_CLASS)
        }
        // Verify stays disabled while the field is empty.
        assertFalse(pin.verifyAppCompatButton.isEnabled)
        pin.pinTextInputEditText.setText("000000")
        assertTrue(pin.verifyAppCompatButton.isEnabled)
        pin.verifyAppCompatButton.performClick()
        assertEquals("Incorrect PIN", lastToast())
        assertNull(shown<DilaogFragmentOptionBinding>(OptionDialogFragment.TAG))

        pin.pinTextInputEditText.setText("123456")
        pin.verifyAppCompatButton.performClick()
        assertTrue(shown<DilaogFragmentOptionBinding>(OptionDialogFragment.TAG) != null)
        assertNull(shown<DialogFragmentPinVerificationBinding>(VerificationDialogFragment.TAG))
    }

    @Test
    fun viewShowsTheNameAndDecryptedCredentialReadOnly() {
        seedTwo()
        // Row 1 is Bank, so the details show its decrypted credential, secret2, with both fields
        // disabled and OK closing the dialog.
        openOption(row = 1, option = 0)
        val details = shown<DialogFragmentAddAccountBinding>(AddAccountDialogFragment.TAG)!!
        assertEquals("Your account information", details.titleAppCompatTextView.text.toString())
        assertEquals("Bank", details.accountNameAppCompatEditText.text.toString())
        assertEquals("secret2", details.credentialAppCompatEditText.text.toString())
        assertFalse(details.accountNameAppCompatEditText.isEnabled)
        assertFalse(details.credentialAppCompatEditText.isEnabled)
        assertEquals("OK", details.saveAppCompatButton.text.toString())
        details.saveAppCompatButton.performClick()
        assertNull(shown<DialogFragmentAddAccountBinding>(AddAccountDialogFragment.TAG))
    }

    @Test
    fun editSavesTheChangedNameAndEncryptedCredentialToTheSameRow() {
        seedTwo()
        // The first row's id is kept so the later check proves the update reused it.
        val (id, _, _) = rows()[0]
        openOption(row = 0, option = 1)
        val edit = shown<DialogFragmentAddAccountBinding>(AddAccountDialogFragment.TAG)!!
        assertEquals("Update account", edit.titleAppCompatTextView.text.toString())
        assertEquals("secret1", edit.credentialAppCompatEditText.text.toString())
        assertTrue(edit.accountNameAppCompatEditText.isEnabled && edit.credentialAppCompatEditText.isEnabled)
        edit.accountNameAppCompatEditText.setText("Work mail")
        edit.credentialAppCompatEditText.setText("secret3")
        edit.saveAppCompatButton.performClick()
        assertEquals("Account updated successfully", lastToast())
        waitFor { shownNames() == listOf("Work mail", "Bank") }
        assertEquals(Triple(id, "Work mail", Utility.performEncrypt("secret3")), rows()[0])
        // Still two rows: the edit changed the row in place rather than adding one.
        assertEquals(2, rows().size)
    }

    @Test
    fun deleteAsksFirstAndOnlyAcceptRemovesTheRow() {
        seedTwo()
        openOption(row = 0, option = 2)
        val confirm = shown<DialogConfirmationBinding>(ConfirmationDialogFragment.TAG)!!
        assertEquals("Delete", confirm.titleTextView.text.toString())
        assertEquals("Do you want to delete this account?", confirm.messageTextView.text.toString())
        assertEquals("Cancel", confirm.declineButton.text.toString())
        // Cancel closes the dialog and leaves both rows.
        confirm.declineButton.performClick()
        assertNull(shown<DialogConfirmationBinding>(ConfirmationDialogFragment.TAG))
        assertEquals(listOf("Mail", "Bank"), rows().map { it.second })

        // The options are opened again because declining closed the confirmation.
        openOption(row = 0, option = 2)
        shown<DialogConfirmationBinding>(ConfirmationDialogFragment.TAG)!!.acceptButton.performClick()
        // Accept removes row 0, Mail, from both the list and the table.
        waitFor { shownNames() == listOf("Bank") }
        assertEquals(listOf("Bank"), rows().map { it.second })
    }
}

package com.velnerel.placeofbelonging.module.link

import android.Manifest
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

/**
 * Asks the system for read and write contacts: both granted loads the contacts, else a toast.
 */
class PermissionSuccessAction(private val fragment: ContactsFragment) : () -> Unit {
    override fun invoke() {
        // Registered on demand (the fragment has long started, so it can't register a launcher of
        // its own) and dropped once answered.
        var launcher: ActivityResultLauncher<Array<String>>? = null
        launcher = fragment.requireActivity().activityResultRegistry.register(
            "contacts_permission", ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            launcher?.unregister()
            if (result[Manifest.permission.READ_CONTACTS] == true && result[Manifest.permission.WRITE_CONTACTS] == true) {
                RetryLoadAction(fragment).invoke()
            } else {
                PermissionDeniedAction(fragment).invoke()
            }
        }
        launcher.launch(arrayOf(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS))
    }
}

/*
 * Builds any requested ViewModel type by passing its Java class to CommonUtils.createViewModel and
 * ignores the creation extras.
 */
package app.session2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import app.util.CommonUtils
import kotlin.reflect.KClass

object ViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T =
        CommonUtils.createViewModel(modelClass.java)
}

package handlers

import com.belvilin.rigvision.data.local.ALocalParameter
import com.belvilin.rigvision.viewmodels.ABoxesCellViewModel
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * The validation job saveConfig runs blocking as ParameterValidationJob(parameter, model, result,
 * completion). It looks up whether the cell's parameter is a used parameter whose settings changed
 * in the well's cached database, and leaves the changed ids (or null without a screen) in result.
 */
class ParameterValidationJob(
    private val parameter: ALocalParameter,
    private val model: ABoxesCellViewModel,
    private val result: Ref.ObjectRef<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val screen = model.screenLive.value
        val database = if (screen != null) model.databaseFactory.getInstance(screen.masterWellId) else null
        result.element = database?.parameterDao()?.getUsedParamChangesByName(listOf(parameter.paramName))
    }
}

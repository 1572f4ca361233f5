package com.belvilin.rigvision.viewmodels

import androidx.lifecycle.I
import androidx.lifecycle.K_2
import androidx.lifecycle.ViewModel
import app.alerts.state.AlertUtils
import app.alerts.state.LoginPreferences
import com.belvilin.rigvision.data.ACompany
import com.belvilin.rigvision.data.AWell
import com.belvilin.rigvision.data.AWellsFilter
import api.RigvisionApi
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.delay

class AWellsViewModel (
    val dispatcher: CoroutineContext,
    val api: RigvisionApi,
    val session: LoginPreferences
) : ViewModel() {
	private val loader = AlertUtils()

	val filter = K_2(AWellsFilter())
	@Suppress("unused")
	val count = K_2(0)

	@JvmField
	val loadingFlag = K_2(false)
	val loading: K_2<Boolean> = loadingFlag

	val busyFlag = K_2(true)
	val busy: K_2<Boolean> = busyFlag

	val mutableWells = K_2(mutableListOf<ACompany>())
	val wells: K_2<MutableList<ACompany>> = mutableWells

	private val mutableItems = K_2(mutableListOf<AWell>())
	val items: K_2<MutableList<AWell>> = mutableItems

	val selected = K_2(false)

	@JvmField
	val cache = mutableMapOf<Int, String>()

	/** filter, under the shrunk name the filter sheet's check boxes read */
	@JvmField
	val f: I<AWellsFilter> = filter

	/** count (the selected company's index in wells), under the shrunk name the filter sheet's spinner writes */
	@JvmField
	val g: K_2<Int> = count

	/** loading, under the name the filter sheet raises it by */
	val isLoading: K_2<Boolean> get() = loadingFlag

	/** wells (the companies, the placeholder first), under the name the filter sheet reads */
	val companies: K_2<MutableList<ACompany>> get() = mutableWells

	/** the spinner's entries: the companies, each shown by its name (ACompany.toString) */
	val companyNames: K_2<MutableList<ACompany>> get() = mutableWells

	/** count, under the name the filter sheet's spinner selection reads */
	val selectedCompanyIndex: K_2<Int> get() = count

	/** the session, under the name the filter sheet stores the filter through */
	val repository: LoginPreferences get() = session

	init {
		// start from a copy of the session's filter
		filter.j(session.wellsFilter.copy())
	}

	/**
	 * Reads the filter stored in the session, not this model's own copy held in filter.
	 */
	suspend fun loadWells() {
		busyFlag.k(true)
		// short pause before the request
		delay(1500)

		// A companyId of -1 is sent as null, so the request carries no company restriction.
		val myCompanyId = if (session.wellsFilter.companyId == -1) null else session.wellsFilter.companyId
		val active = session.wellsFilter.active
		val inactive = session.wellsFilter.inactive
		val completed = session.wellsFilter.completed

		//fire off web request
		val response = api.getWells(
			myCompanyId,
			active,
			inactive,
			completed
		)

		//anything arrive?
		val result = response.body()
		// On an unsuccessful response or a null body, the previous items stay as they were.
		if (response.isSuccessful && result != null) {
			// A new list instance is posted each time instead of changing the current one.
			mutableItems.k(mutableListOf<AWell>().apply {
				addAll(result.items)
			})
		}

		busyFlag.k(false)
	}
}

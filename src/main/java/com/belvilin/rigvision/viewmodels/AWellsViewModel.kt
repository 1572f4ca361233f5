package com.belvilin.rigvision.viewmodels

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

	private val filter = K_2(AWellsFilter())
	@Suppress("unused")
	val count = K_2(0)

	private val loadingFlag = K_2(false)
	val loading: K_2<Boolean> = loadingFlag

	val busyFlag = K_2(true)
	val busy: K_2<Boolean> = busyFlag

	val mutableWells = K_2(mutableListOf<ACompany>())
	val wells: K_2<MutableList<ACompany>> = mutableWells

	private val mutableItems = K_2(mutableListOf<AWell>())
	val items: K_2<MutableList<AWell>> = mutableItems

	val selected = K_2(false)

	private val cache = mutableMapOf<Int, MutableMap<Int, List<AWell>>>()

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

package sorting

import com.belvilin.rigvision.data.AIadcWell

/**
 * Orders of the IADC well list: wells by name and number, rigs by name.
 */
object WellSorter {
    @JvmField
    val iadcWellSorter: Comparator<AIadcWell> = compareBy({ it.wellName }, { it.wellNumber })

    @JvmField
    val iadcRigSorter: Comparator<AIadcWell> = compareBy { it.rigName }
}

/*
 * Binds a page-list screen to a view model's isLoading and pages LiveData. While loading, the
 * progress bar and loading text are shown; afterwards the pages go to a PhotoAdapter, and an empty
 * message appears if there are none. The public constructor maps five views from the root, and the
 * init block clears their tags and calls invalidateAll, so the first pass binds everything. Bit
 * 0x1 comes from the isLoading observer, 0x2 from the pages observer, 0x4 from setViewModel and
 * 0x8 from invalidateAll. executeBindings takes and clears these bits under lock.
 */
package app.databinding

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.theme.BaseBinding
import androidx.databinding.ViewDataBinding
import app.adapter.PhotoAdapter
import com.belvilin.rigvision.viewmodels.AIadcWellReportPdfViewModel

/**
 * Slots in bindings: 0 is the root ConstraintLayout, 1 the empty message, 2 the list, 3 the
 * progress bar and 4 the loading text.
 */
class AIadcWellReportPdfBinding private constructor(root: View, bindings: Array<Any?>) : BaseBinding(2, root, null) {

    @JvmField
    var viewModel: AIadcWellReportPdfViewModel? = null

    @JvmField
    val emptyView: TextView = bindings[1] as TextView

    @JvmField
    val progressBar: ProgressBar = bindings[3] as ProgressBar

    @JvmField
    val loadingText: TextView = bindings[4] as TextView

    @JvmField
    val recyclerView: RecyclerView = bindings[2] as RecyclerView

    // Each bit marks a binding that has to be refreshed on the next executeBindings()
    @JvmField
    var mDirtyFlags = -1L

    constructor(root: View) : this(root, BaseBinding.mapBindings(root, 5, null, null))

    /**
     * mDirtyFlags starts at -1 with every bit set, and invalidateAll below replaces it with 8
     * before the first pass. Tags are cleared and the root tagged before that rebind is requested.
     */
    init {
        emptyView.setTag(null)
        progressBar.setTag(null)
        loadingText.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        recyclerView.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    /** Sets the view model (bit 0x4, read by every view binding) and rebinds. */
    fun setViewModel(viewModel: AIadcWellReportPdfViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 0x4L
        }
        requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlags = synchronized(this) {
            val flags = this.mDirtyFlags
            this.mDirtyFlags = 0L
            flags
        }
        val viewModel = this.viewModel
        var listEmpty = true
        var viewModelPdfImages: MutableLiveData<*>? = null
        val androidViewVisibility1: Int
        val notLoading: Boolean
        var pdfImages: ArrayList<*>?

        if ((dirtyFlags and 0xfL) != 0L) {
            // isLoading is read whenever any input bit is set. pages is read only when 0xe (pages,
            // view model or invalidateAll) matches, so a loading-only change leaves the adapter
            // alone.
            val viewModelLoading: MutableLiveData<*>? = if (viewModel != null) viewModel.isLoading else null
            updateLiveDataRegistration(0, viewModelLoading)
            val loading = ViewDataBinding.safeUnbox(if (viewModelLoading != null) viewModelLoading.getValue() as Boolean? else null)
            if ((dirtyFlags and 0xdL) != 0L) {
                dirtyFlags = dirtyFlags or (if (loading) 128L else 64L)
            }
            // This value is shared by the progress bar and the loading text: GONE (8) once loading
            // is false, VISIBLE (0) while loading. The 0xd mask excludes the pages bit.
            if ((dirtyFlags and 0xdL) != 0L && !loading) {
                androidViewVisibility1 = 8
            } else {
                androidViewVisibility1 = 0
            }
            notLoading = !loading
            // 0x20 marks the not-loading case, the only one in which the page count decides the
            // empty message; 0x10 marks loading.
            if ((dirtyFlags and 0xfL) != 0L) {
                if (notLoading) {
                    dirtyFlags = dirtyFlags or 0x20L
                } else {
                    dirtyFlags = dirtyFlags or 0x10L
                }
            }
            if ((dirtyFlags and 0xeL) != 0L) {
                viewModelPdfImages = if (viewModel != null) viewModel.pages else null
                updateLiveDataRegistration(1, viewModelPdfImages)
                pdfImages = if (viewModelPdfImages != null) viewModelPdfImages.getValue() as ArrayList<*>? else null
            } else {
                pdfImages = null
            }
        } else {
            pdfImages = null
            notLoading = false
            androidViewVisibility1 = 0
        }

        // pages is read again for the empty check because a loading-only change (0x1) skipped the
        // earlier read.
        if ((dirtyFlags and 0x20L) != 0L) {
            if (viewModel != null) {
                viewModelPdfImages = viewModel.pages
            }
            updateLiveDataRegistration(1, viewModelPdfImages)
            if (viewModelPdfImages != null) {
                pdfImages = viewModelPdfImages.getValue() as ArrayList<*>?
            }
            if ((pdfImages?.size ?: 0) != 0) {
                listEmpty = false
            }
        } else {
            listEmpty = false
        }
        val emptyFlags = dirtyFlags and 0xfL
        val androidViewVisibilityEmptyListView: Int
        if (emptyFlags != 0L) {
            // The empty message is VISIBLE only when isLoading is false and pages is null or has
            // zero items. For example, loading false with 3 pages gives GONE.
            if (!notLoading) {
                listEmpty = false
            }
            if (emptyFlags != 0L) {
                dirtyFlags = dirtyFlags or (if (listEmpty) 512L else 256L)
            }
            if (!listEmpty) {
                androidViewVisibilityEmptyListView = 8
            } else {
                androidViewVisibilityEmptyListView = 0
            }
        } else {
            androidViewVisibilityEmptyListView = 0
        }

        if ((dirtyFlags and 0xfL) != 0L) {
            this.emptyView.setVisibility(androidViewVisibilityEmptyListView)
        }
        if ((dirtyFlags and 0xdL) != 0L) {
            progressBar.setVisibility(androidViewVisibility1)
            this.loadingText.setVisibility(androidViewVisibility1)
        }
        // Only a missing adapter or a PhotoAdapter receives the pages; an adapter of any other
        // type is left as it is.
        if ((dirtyFlags and 0xeL) != 0L) {
            val recyclerView = this.recyclerView
            val images = pdfImages!!
            val regular = recyclerView.adapter
            if (regular == null) {
                // A PhotoAdapter is created only when the list has none. Later passes reuse it and
                // just replace files before notifying.
                val appAdaptersPhotoAdapter = PhotoAdapter()
                appAdaptersPhotoAdapter.files = ArrayList<Any?>()
                recyclerView.adapter = appAdaptersPhotoAdapter
                appAdaptersPhotoAdapter.files = images
                appAdaptersPhotoAdapter.notifyDataSetChanged()
            } else if (regular is PhotoAdapter) {
                val appAdaptersPhotoAdapter = recyclerView.adapter as PhotoAdapter
                appAdaptersPhotoAdapter.files = images
                appAdaptersPhotoAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Sets only 0x8, which every mask in executeBindings includes, so a full rebind reads both
     * LiveData values and updates all views.
     */
    override fun invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 8L
        }
        this.requestRebind()
    }

    /**
     * Slot 0 is isLoading and slot 1 is pages, matching the registrations in executeBindings. Each
     * handler marks a change only for fieldId 0.
     */
    override fun onFieldChange(`object`: Any?, localFieldId: Int, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return this.onChangeViewModelLoading(`object` as LiveData<*>?, fieldId)
            }
            1 -> {
                return this.onChangeViewModelPdfImages(`object` as LiveData<*>?, fieldId)
            }
        }
        return false
    }

    private fun onChangeViewModelLoading(`object`: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            this.mDirtyFlags = mDirtyFlags or 0x1L
        }
        return true
    }

    private fun onChangeViewModelPdfImages(`object`: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            this.mDirtyFlags = mDirtyFlags or 0x2L
        }
        return true
    }
}

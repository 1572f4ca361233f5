/*
 * Abstract holder for two buttons, a progress bar, a RecyclerView and a view model slot, where
 * three further fields are second names for the same views.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.belvilin.rigvision.viewmodels.AWellNotesViewModel;

public abstract class WellNotesBinding extends W.j_2 {

  public final Button saveButton;
  public final Button cancelButton;
  public final ProgressBar progressBar;
  public final RecyclerView notesList;
  /**
   * Stays null until assigned.
   */
  public AWellNotesViewModel viewModel;
  /** notesList and the two sort buttons (cancelButton: by time, saveButton: by depth), under the names the notes screen uses. */
  public final RecyclerView recyclerView;
  public final Button clearButton;
  public final Button selectAllButton;

  public WellNotesBinding(
          Object callback,
          View container,
          Button firstView,
          Button secondView,
          ProgressBar progressBar,
          RecyclerView progressList
  ) {
    super(2, container, callback);
    this.saveButton = firstView;
    this.cancelButton = secondView;
    this.progressBar = progressBar;
    this.notesList = progressList;
    // The aliases hold the same instances: recyclerView is notesList, clearButton is cancelButton,
    // and selectAllButton is saveButton. Anything set through one name shows through the other.
    this.recyclerView = progressList;
    this.clearButton = secondView;
    this.selectAllButton = firstView;

  }
}

/*
 * Abstract holder of one TextView, with a factory that inflates the recyclerview_wells_header
 * layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.belvilin.rigvision.R;

public abstract class SingleTextBinding extends W.j_2 {

  public final TextView textView;

  public SingleTextBinding(Object callback, View container, TextView firstView) {
    super(0, container, callback);
    this.textView = firstView;

  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout parameters and the caller adds the view.
   */
  public static SingleTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.recyclerview_wells_header, root, attachToRoot);
  }
}

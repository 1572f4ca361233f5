package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.belvilin.rigvision.R;

/**
 * Base for layouts with a single text view. Subclasses add the binding logic.
 */
public abstract class SingleTextBinding extends androidx.databinding.ViewDataBinding {

  public final TextView textView;

  public SingleTextBinding(Object callback, View container, TextView firstView) {
    super(callback, container, 0);
    this.textView = firstView;

  }

  @Override
  public boolean setVariable(int variableId, Object value) {
    return false;
  }

  public static SingleTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.recyclerview_wells_header, root, attachToRoot);
  }
}

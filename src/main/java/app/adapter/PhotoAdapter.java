/*
 * Shows image files in a RecyclerView from a list of path strings. Each created PhotoViewHolder
 * wraps an inflated icon binding. Each bind turns the path at that position into a File and loads
 * it into the icon view through a file URI.
 */
package app.adapter;

import android.net.Uri;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.IconBinding;
import app.util.MathInterpolation;

import com.belvilin.rigvision.R;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.ArrayList;

public final class PhotoAdapter extends RecyclerView.Adapter {

    /**
     * Raw list of file path strings. It has no initializer, so it must be assigned before the
     * RecyclerView queries the adapter.
     */
    public ArrayList files;

    @Override
    public final int getItemCount() {
        return this.files.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        PhotoViewHolder photoViewHolder = (PhotoViewHolder) viewHolder;
        Object item = this.files.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "get(...)");
        File photoFile = new File((String) item);

        ImageView iconView = ((IconBinding) photoViewHolder.binding).iconView;
        iconView.setImageURI(Uri.fromFile(photoFile));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Object inflatedBinding = MathInterpolation.inflate(parent, R.layout.recyclerview_pdf_image, parent, false, "inflate(...)");
        return new PhotoViewHolder((IconBinding) inflatedBinding);
    }
}

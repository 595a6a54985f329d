package app.ui.viewholder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Every holder takes clicks on its whole row and handles them in its own onClick.
 */
public abstract class BindableViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    /**
     * Last bound data object; null until the first bind.
     */
    public Object item;

    public BindableViewHolder(@NonNull View itemView) {
        super(itemView);
        itemView.setOnClickListener(this);
    }

    /**
     * Bind data object to the binding of ViewHolder.
     *
     * @param item Data object to bind.
     */
    public abstract void bind(Object item);
}

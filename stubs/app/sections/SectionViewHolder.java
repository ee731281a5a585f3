/*
 * Stand-in for the unserved sectioned-recyclerview library's view holder (afollestad's SectionedViewHolder),
 * under the name the app uses.
 */
package app.sections;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SectionViewHolder extends RecyclerView.ViewHolder {

    public SectionViewHolder(View itemView) {
        super(itemView);
    }
}

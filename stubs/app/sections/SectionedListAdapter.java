/*
 * Stand-in for the unserved sectioned-recyclerview library's adapter (afollestad's SectionedRecyclerViewAdapter),
 * under the names the app uses: a RecyclerView adapter whose groups each show a header row (view type -2) followed
 * by their child rows. Every group is expanded and, as in the library by default, no group shows a footer.
 */
package app.sections;

import androidx.recyclerview.widget.RecyclerView;

public abstract class SectionedListAdapter<VH extends SectionViewHolder> extends RecyclerView.Adapter<VH> {

    protected static final int VIEW_TYPE_HEADER = -2;
    protected static final int VIEW_TYPE_ITEM = -1;

    public abstract int getGroupCount();

    public abstract int getChildCount(int groupPosition);

    public abstract void onBindGroupHeader(VH holder, int groupPosition, boolean expanded);

    /** The library's group footer; footers are not shown. */
    public abstract void onBindGroupPlaceholder(VH holder, int groupPosition);

    public abstract void onBindChildView(VH holder, int groupPosition, int childPosition, int absolutePosition);

    public int getChildType(int groupPosition, int childPosition, int absolutePosition) {
        return VIEW_TYPE_ITEM;
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (int group = 0; group < getGroupCount(); group++) {
            // An empty group still gets a header row here, unlike the library, which by default
            // shows no header for an empty section.
            count += 1 + getChildCount(group);
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        int[] place = locate(position);
        return place[1] < 0 ? VIEW_TYPE_HEADER : getChildType(place[0], place[1], position);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        int[] place = locate(position);
        if (place[1] < 0) {
            onBindGroupHeader(holder, place[0], true);
        } else {
            onBindChildView(holder, place[0], place[1], position);
        }
    }

    /** The group of an adapter position, and the child in it (-1 for the group's header). */
    private int[] locate(int position) {
        int group = 0;
        while (position > getChildCount(group)) {
            position -= 1 + getChildCount(group);
            group++;
        }
        return new int[]{group, position - 1};
    }
}

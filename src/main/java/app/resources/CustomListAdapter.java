/*
 * Sticky-header list adapter contract that restates the header id and header view methods used to
 * group rows under shared headers.
 */
package app.resources;

import android.view.View;
import android.view.ViewGroup;
import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public interface CustomListAdapter extends StickyListHeadersAdapter {

    long getHeaderId(int position);

    View getHeaderView(int position, View convertView, ViewGroup parent);

}

package app.resources;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

public interface CustomListAdapter extends ListAdapter {

    long getItemId2(int position);

    View getView2(int position, View convertView, ViewGroup parent);

}

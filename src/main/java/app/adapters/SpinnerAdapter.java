/*
 * Turns a list of SpinnerModel items into rows of the row_spinner_dialog layout, showing each
 * item's title in the Oswald regular typeface. getView inflates a row only when no recycled view
 * is given and keeps its TextView in a SpinnerItemHolder tag, so rebinding only sets the text and
 * face.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import app.util.AppUtils;

import com.zalbemex.burn.models.SpinnerModel;
import com.zalbemex.xshadyside.R;

import java.util.ArrayList;

public class SpinnerAdapter extends BaseAdapter {

    private Context context;
    /**
     * Held by reference; getCount and getItem read it directly, so an index outside 0 to size
     * minus one throws IndexOutOfBoundsException.
     */
    private ArrayList<SpinnerModel> items;
    private LayoutInflater inflater;

    public SpinnerAdapter(Context context, ArrayList<SpinnerModel> items) {
        this.context = context;
        this.items = items;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public int getCount() {
        return items.size();
    }

    public Object getItem(int position) {
        return items.get(position);
    }

    public long getItemId(int position) {
        return 0;
    }

    public View getView(int position, View convertView, ViewGroup parentView) {
        SpinnerItemHolder holder;
        if (convertView == null) {
            // Inflating without a parent means the layout_ attributes on the row layout's root are
            // not applied.
            convertView = inflater.inflate(R.layout.row_spinner_dialog, null);
            holder = new SpinnerItemHolder();
            holder.title = (TextView) convertView.findViewById(R.id.tv_title);
            convertView.setTag(holder);
        } else {
            holder = (SpinnerItemHolder)convertView.getTag();
        }
        String title = items.get(position).getTitle();
        // The text is set on every bind because a recycled row still holds the previous item's
        // title.
        holder.title.setText(title);
        // Reapplied on every bind, including for recycled rows, although the face is the same for
        // every row.
        holder.title.setTypeface(AppUtils.getOswaldRegularTypeface(context));
        return convertView;
    }

    private class SpinnerItemHolder {
        TextView title;
    }

}

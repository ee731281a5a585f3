/*
 * Shows a list of strings as spinner rows using the row_spinner_dialog layout, with the Oswald
 * regular typeface set once when each row is inflated. The list is kept in this class rather than
 * handed to ArrayAdapter, so getItem, getCount and getPosition are overridden to read it. getView
 * reuses recycled rows through a StringSpinnerHolder tag.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import base.BaseActivity;
import app.util.AppUtils;

import com.zalbemex.xshadyside.R;

import java.util.List;

public class StringSpinnerAdapter extends ArrayAdapter<String> {

    private List<String> items;
    private LayoutInflater inflater;
    private BaseActivity activity;
    public StringSpinnerAdapter(BaseActivity activity, int layoutResourceId,List<String> items) {
        // Only the context and layout id go to ArrayAdapter, so its own item store stays empty.
        // The overrides below must keep reading the items field for counts and lookups to match.
        super(activity, layoutResourceId);
        this.items = items;
        this.activity = activity;
        inflater = LayoutInflater.from(activity.getApplicationContext());
    }

    @Override
    public String getItem(int position) {
        return items.get(position);
    }

    /**
     * Returns the index of the first equal string, or -1 when it is absent; with duplicates, only
     * the first index is found.
     */
    public int getPosition(String župa) {
        return items.indexOf(župa);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {

        StringSpinnerHolder holder;
        if (view == null) {
            view = inflater.inflate(R.layout.row_spinner_dialog,null);
            holder = new StringSpinnerHolder();
            holder.title = (TextView) view.findViewById(R.id.tv_title);
            // Set once at inflation, since a recycled row keeps its TextView and typeface.
            holder.title.setTypeface(AppUtils.getOswaldRegularTypeface(activity));
            view.setTag(holder);
        } else {
            holder = (StringSpinnerHolder) view.getTag();
        }
        // The text is reset on each bind because a recycled row still holds its previous string.
        String data = items.get(position);
        holder.title.setText(data);
        return view;
    }

    private class StringSpinnerHolder {
        private TextView title;
    }

}

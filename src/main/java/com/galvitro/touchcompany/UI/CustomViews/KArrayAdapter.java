/*
 * An ArrayAdapter whose filter ignores the typed constraint and returns the whole item list every
 * time, then refreshes the views.
 */
package com.galvitro.touchcompany.UI.CustomViews;

import android.content.Context;
import android.util.Log;
import android.widget.ArrayAdapter;
import android.widget.Filter;

import java.util.List;

public class KArrayAdapter<T> extends ArrayAdapter<T> {

    private Filter filter = new KNoFilter();
    /**
     * The same list reference given to the constructor; the filter reads its current size on each
     * run.
     */
    public List<T> items;

    public KArrayAdapter(Context context, int resource, List<T> objects) {
        super(context, resource, objects);
        Log.v("Zed", "Adapter created " + filter);
        items = objects;

    }

    @Override
    public Filter getFilter() {
        return filter;
    }

    private class KNoFilter extends Filter {

        /**
         * The constraint is never examined; the results hold the full list, with count equal to
         * its size.
         */
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            results.values = items;
            results.count = items.size();
            return results;
        }

        /**
         * Does not apply the results; it only redraws from the adapter's current data.
         */
        protected void publishResults(CharSequence constraint, FilterResults results) {
            notifyDataSetChanged();
        }
    }
}

/*
 * Feeds a RecyclerView with Bluetooth reset options, each paired with a flag saying whether it is
 * shown as selected. Every row is a freshly built OptionView. The holder looks up its card, icon,
 * name and checkmark views by id, and bind fills them and sends a card tap to the listener with
 * that row's option. The adapter keeps the list it was given instead of copying it, so changes to
 * that list show only after the caller notifies the adapter.
 */
package com.fenvevo.merchant.reader.troubleshooting;

import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.fenvevo.merchant.reader.R;
import com.fenvevo.merchant.reader.troubleshooting.model.BtResetOption;
import com.fenvevo.merchant.reader.ui.views.OptionView;

import java.util.List;

public class BtResetOptionAdapter extends RecyclerView.Adapter<BtResetOptionAdapter.ViewHolder> {

    private Listener mListener;
    private final List<Pair<BtResetOption, Boolean>> mOptions;

    public BtResetOptionAdapter(final List<Pair<BtResetOption, Boolean>> options, final Listener listener) {
        mOptions = options;
        mListener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the view shows no rows instead of failing.
        return mOptions == null ? 0 : mOptions.size();
    }

    @Override
    public void onBindViewHolder(final BtResetOptionAdapter.ViewHolder holder, final int position) {
        final Pair<BtResetOption, Boolean> option = mOptions.get(position);
        // Null entries are skipped, leaving a recycled row showing whatever it held before.
        if (null != option) {
            holder.bind(option, mListener);
        }
    }

    @Override
    public BtResetOptionAdapter.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        OptionView optionView = new OptionView(parent.getContext());
        return new BtResetOptionAdapter.ViewHolder(optionView);
    }

    public interface Listener {
        void onBtResetOptionSelected(final BtResetOption option);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public MaterialCardView mBtResetOptionCardView;
        public ImageView mBtResetOptionImage;
        public TextView mBtResetOptionName;
        public ImageView mBtResetOptionCheckmark;

        public ViewHolder(final View itemView) {
            super(itemView);
            mBtResetOptionCardView = (MaterialCardView) itemView.findViewById(R.id.option_card_view);
            mBtResetOptionImage = (ImageView) itemView.findViewById(R.id.iv_option_image);
            mBtResetOptionName = (TextView) itemView.findViewById(R.id.tv_option_name);
            mBtResetOptionCheckmark = (ImageView) itemView.findViewById(R.id.iv_option_checkmark);
        }

        public void bind(final Pair<BtResetOption, Boolean> option, final Listener listener) {
            BtResetOption resetOption = option.first;
            mBtResetOptionName.setText(resetOption.getText());
            mBtResetOptionImage.setImageResource(resetOption.getIcon());
            // INVISIBLE rather than GONE keeps the checkmark's space reserved, so the row layout
            // does not shift between the selected and unselected states.
            mBtResetOptionCheckmark.setVisibility(option.second ? View.VISIBLE : View.INVISIBLE);
            // A new click listener is set on every bind, so a recycled card reports the option it
            // currently shows.
            mBtResetOptionCardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    listener.onBtResetOptionSelected(resetOption);
                }
            });
        }
    }
}

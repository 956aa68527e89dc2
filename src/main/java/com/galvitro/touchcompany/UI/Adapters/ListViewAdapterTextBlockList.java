/*
 * Lists text blocks by name and text with a delete icon, and deletes a block first on the server
 * and then locally. getView recycles rows through a Holder tag and rebinds the delete icon's
 * listener to the current position on each call. Deletion needs at least two blocks.
 * deleteTextBlockItem sends a DeleteListItem to setTextBlock. On a successful response it deletes
 * the Realm record with the same id, removes the item from the shared list and calls
 * textBlockWasDeleted.
 */
package com.galvitro.touchcompany.UI.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvitro.touchcompany.Models.AdapterModels.ModelTextBlockList;
import com.galvitro.touchcompany.Models.NetworkModels.DeleteListItem;
import com.galvitro.touchcompany.Models.RealmModels.User.UserTokensModel;
import com.galvitro.touchcompany.Network.APIError;
import com.galvitro.touchcompany.Network.RestClient;
import com.galvitro.touchcompany.R;
import com.galvitro.touchcompany.Utils.Util;

import io.realm.Realm;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Adapter for the text block list
 */
public class ListViewAdapterTextBlockList extends BaseAdapter {
    Context context;
    LayoutInflater inflater;
    /**
     * This list is the caller's list, held by reference and public. A delete here removes the item
     * from it directly.
     */
    public List<ModelTextBlockList> textBlockListsList;
    TextBlockAdapterCallBack textBlockAdapterCallBack;
    boolean isFromInvoice = false;

    public ListViewAdapterTextBlockList(List<ModelTextBlockList> list, Context context, TextBlockAdapterCallBack textBlockAdapterCallBack1, boolean isFromInvoice){
        textBlockListsList = list;
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        textBlockAdapterCallBack = textBlockAdapterCallBack1;
        this.isFromInvoice = isFromInvoice;
    }

    /**
     * Called only after a successful server delete and the local removal. The implementer must
     * refresh the list view.
     */
    public interface TextBlockAdapterCallBack {
        void textBlockWasDeleted();
    }

    @Override
    public int getCount() {
        return textBlockListsList.size();
    }

    @Override
    public Object getItem(int i) {
        return textBlockListsList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup arg2) {
        TextView name;
        TextView text;
        ImageView deleteItem;

        if (view == null) {
            view = inflater.inflate(R.layout.list_row_text_block, null);
            name = (TextView) view.findViewById(R.id.price_grup_list);
            text = (TextView) view.findViewById(R.id.price_euro_list);
            deleteItem = (ImageView) view.findViewById(R.id.deleteBtn_delete);

            view.setTag(new Holder(name, text, deleteItem));

        } else {
            Holder holder = (Holder) view.getTag();
            name = holder.name;
            text = holder.text;
            deleteItem = holder.deleteItem;
        }

        // Both cells are set on every bind, so a recycled row never keeps the previous block's
        // text.
        name.setText(textBlockListsList.get(i).getName());
        text.setText(textBlockListsList.get(i).getText());

        // Setting the listener again on every bind ties the click to the block this row currently
        // shows.
        deleteItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // At least one text block must remain. With a single block, the click only shows a
                // toast.
                if(textBlockListsList.size() > 1) {
                    deleteTextBlockItem(i);
                }
                else{
                    Util.showShortToast(context, context.getString(R.string.invalid_deleteLastItem));
                }
            }
        });

        return view;
    }

    /**
     * Being static, the holder keeps no reference to the adapter. It caches the two text cells and
     * the delete icon.
     */
    static class Holder {
        TextView name;
        TextView text;
        ImageView deleteItem;

        public Holder(TextView name, TextView text, ImageView deleteItem) {
            this.name = name;
            this.text = text;
            this.deleteItem = deleteItem;
        }
    }

    /**
     * The index must be valid when this is called. The request is authorized with "token "
     * followed by the first stored UserTokensModel token.
     */
    private void deleteTextBlockItem(final int i) {

        UserTokensModel userToken = Realm.getDefaultInstance().where(UserTokensModel.class).findFirst();

        // The block itself is kept so the handler can find it after the list may have changed
        // during the call.
        final ModelTextBlockList item = textBlockListsList.get(i);
        DeleteListItem deleteListItem = new DeleteListItem(item.getId(), true);
        // The call is asynchronous. On Android, Retrofit delivers its callbacks on the main
        // thread.
        RestClient.networkHandler().setTextBlock("token " + userToken.getToken(), deleteListItem).enqueue(new Callback<ModelTextBlockList>() {
            @Override
            public void onResponse(Call<ModelTextBlockList> call, Response<ModelTextBlockList> response) {
                // On a non-success HTTP status, APIError handles the response and the list and
                // Realm stay unchanged.
                if (!response.isSuccessful()) {
                    new APIError(context, response);
                    return;
                }

                // The clicked item is located again, as other deletions may have shifted the list.
                final int index = textBlockListsList.indexOf(item);
                if (index < 0) {
                    return;
                }

                // ModelTextBlockList is queried as a Realm class by id. Only a record that still
                // exists is deleted.
                Realm.getDefaultInstance().executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        ModelTextBlockList textBlock = Realm.getDefaultInstance().where(ModelTextBlockList.class).equalTo("id", item.getId()).findFirst();
                        if(textBlock != null){
                            textBlock.deleteFromRealm();
                        }
                    }
                });

                // Removal uses the index of the clicked item as found after the response.
                textBlockListsList.remove(index);
                // Realm and the list are both updated before the owner is notified.
                textBlockAdapterCallBack.textBlockWasDeleted();

                Util.showShortToast(context, context.getResources().getString(R.string.item_removed));
            }

            @Override
            public void onFailure(Call<ModelTextBlockList> call, Throwable t) {
                // When no response arrives, only a toast is shown; nothing local changes.
                Util.showShortToast(context, context.getResources().getString(R.string.cannot_connect_to_server));
            }
        });

    }
}

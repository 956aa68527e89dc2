/*
 * Does all of its work in the constructor. It parses the error body, falls back to a message built
 * from the status code and shows a short toast; the object keeps no state.
 */
package com.galvitro.touchcompany.Network;

import android.content.Context;

import com.galvitro.touchcompany.Models.NetworkModels.MyErrorMessage;
import com.galvitro.touchcompany.R;
import com.galvitro.touchcompany.Utils.Util;
import com.google.gson.Gson;

import retrofit2.Response;

/**
 * Shows the user the message of an unsuccessful answer ({"Message": "..."}), or its error code
 * when it carries none.
 */
public class APIError {

    public APIError(Context context, Response<?> response) {
        String message;
        try {
            // A null error body, a body that isn't JSON, or an empty body that parses to null all
            // end in a RuntimeException caught below, which leaves message null.
            MyErrorMessage error = new Gson().fromJson(response.errorBody().charStream(), MyErrorMessage.class);
            message = error.getMessage();
        } catch (RuntimeException e) {
            message = null;
        }
        // The body has already been read by this point, so it is consumed even when no toast can
        // be shown.
        if (context == null)
            return;
        // An empty message counts as missing. For a 500 answer, the server_error text is shown
        // filled in with 500.
        if (message == null || message.isEmpty())
            message = context.getResources().getString(R.string.server_error, response.code());
        Util.showShortToast(context, message);
    }
}

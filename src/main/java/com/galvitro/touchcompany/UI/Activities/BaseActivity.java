/*
 * Puts the stored company name in each subclass's action bar and, when a logo address is stored,
 * downloads that image in the background and shows it scaled beside the title. onPostCreate
 * triggers this after the subclass's onCreate has set its layout. A missing action bar, missing
 * user data or a failed download leaves the bar as it was.
 */
package com.galvitro.touchcompany.UI.Activities;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.galvitro.touchcompany.Models.RealmModels.User.UserGeneralData;

import java.io.IOException;

import io.realm.Realm;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The activities' base: their action bar shows the company's name and logo.
 */
public class BaseActivity extends AppCompatActivity {

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        setLogoAndTitle();
    }

    /**
     * Shows the stored company's name as the title and its logo, once loaded, beside it.
     */
    public void setLogoAndTitle() {
        final ActionBar actionBar = getSupportActionBar();
        UserGeneralData userGeneralData = Realm.getDefaultInstance().where(UserGeneralData.class).findFirst();
        if (actionBar == null || userGeneralData == null) {
            return;
        }
        // An empty or missing company name keeps the activity's own title.
        if (userGeneralData.getCompany() != null && !userGeneralData.getCompany().isEmpty()) {
            actionBar.setTitle(userGeneralData.getCompany());
        }
        String logo = userGeneralData.getCompanyLogo();
        if (logo == null || logo.isEmpty()) {
            return;
        }
        new OkHttpClient().newCall(new Request.Builder().url(logo).build()).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // OkHttp runs this on a background thread; the body is decoded here and closed
                // before the view work is posted to the UI thread. A non-success status or an
                // undecodable body yields null and no logo.
                final Bitmap bitmap = response.isSuccessful() ? BitmapFactory.decodeStream(response.body().byteStream()) : null;
                response.close();
                if (bitmap == null) {
                    return;
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The logo is 40 dp tall and keeps its aspect ratio: at density 2.0 the
                        // height is 80 px, and a 300 by 150 bitmap becomes 300 * 80 / 150 = 160 px
                        // wide.
                        int size = (int) (40 * getResources().getDisplayMetrics().density);
                        actionBar.setLogo(new BitmapDrawable(getResources(), Bitmap.createScaledBitmap(bitmap, bitmap.getWidth() * size / bitmap.getHeight(), size, true)));
                        actionBar.setDisplayUseLogoEnabled(true);
                        actionBar.setDisplayShowHomeEnabled(true);
                    }
                });
            }

            @Override
            public void onFailure(Call call, IOException e) {
            }
        });
    }
}

/*
 * Shows each user with their email, name and a readable list of their permissions. getView builds
 * that list by joining labels from getPermissionFromId. That method resolves each label from a
 * string resource named "user_permission_" plus the permission id. Row views are reused through a
 * Holder kept in each view's tag.
 */
package com.galvitro.touchcompany.UI.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galvitro.touchcompany.Models.RealmModels.User.UserPermissionsDetails;
import com.galvitro.touchcompany.R;

import java.util.ArrayList;
import java.util.List;

public class UserMgmAdapter extends BaseAdapter {

  List<UserPermissionsDetails> userPermissionsList = new ArrayList<>();
  Context context;
  LayoutInflater inflater;

  public UserMgmAdapter(Context context, List<UserPermissionsDetails> userPermissionsList) {
    this.userPermissionsList = userPermissionsList;
    this.context = context;
    inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
  }

  @Override public int getCount() {
    return userPermissionsList.size();
  }

  @Override public Object getItem(int i) {
    return userPermissionsList.get(i);
  }

  @Override public long getItemId(int i) {
    return i;
  }

  @Override
  public View getView(int i, View v, ViewGroup vg) {
    TextView textViewEmail;
    TextView textViewName;
    TextView textViewAccess;

    // A null v means there is no recycled row, so the three text views are found once and cached
    // in the tag.
    if (v == null) {
      v = inflater.inflate(R.layout.element_user_mgm, null);

      textViewEmail = (TextView) v.findViewById(R.id.userMgmElement_textView_email);
      textViewName = (TextView) v.findViewById(R.id.userMgmElement_textView_name);
      textViewAccess = (TextView) v.findViewById(R.id.userMgmElement_textView_access);

      v.setTag(new Holder(textViewEmail, textViewName, textViewAccess));
    } else {
      Holder holder = (Holder) v.getTag();
      textViewEmail = holder.textViewEmail;
      textViewName = holder.textViewName;
      textViewAccess = holder.textViewAccess;
    }

    textViewEmail.setText(userPermissionsList.get(i).getEmail());
    textViewName.setText(userPermissionsList.get(i).getName());

    // A user with no permissions gets "-" as the access text.
    if (userPermissionsList.get(i).getUserPermissions().size() > 0) {
      String access = "";
      // Every label but the last is followed by ",\n", so ids 1 and 3 yield the label for 1, a
      // comma and line break, then the label for 3 with no trailing separator.
      for (int j = 0; j < userPermissionsList.get(i).getUserPermissions().size(); j++) {
        if (j == (userPermissionsList.get(i).getUserPermissions().size() - 1)) {
          access += getPermissionFromId((userPermissionsList.get(i).getUserPermissions().get(j).getId()));
        } else {
          access += getPermissionFromId((userPermissionsList.get(i).getUserPermissions().get(j).getId())) + ",\n";
        }
      }
      textViewAccess.setText(access);
    } else {
      textViewAccess.setText("-");
    }

    return v;
  }

  /**
   * getIdentifier returns 0 when no such resource exists, and getString(0) then throws. The catch
   * turns that into an empty label, which is still joined with its separator.
   */
  public String getPermissionFromId(int id) {
    try {
      int resourceId = context.getResources()
          .getIdentifier("user_permission_" + id, "string", context.getPackageName());
      return context.getString(resourceId);
    } catch (Exception e) {
      return "";
    }
  }

  /**
   * Caches a row's three text views so recycled rows skip findViewById.
   */
  static class Holder {

    TextView textViewEmail;
    TextView textViewName;
    TextView textViewAccess;

    public Holder(TextView textViewEmail, TextView textViewName, TextView textViewAccess) {
      this.textViewEmail = textViewEmail;
      this.textViewName = textViewName;
      this.textViewAccess = textViewAccess;
    }
  }
}
